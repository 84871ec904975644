/*
 * Sustituto del controlador serial Giovynet (giovynet.serial.Com),
 * que ningún registro sirve: entrega el trabajo a jSerialComm.
 *
 * Stand-in for the Giovynet serial driver; hands on to jSerialComm.
 */
package giovynet.serial;

import com.fazecast.jSerialComm.SerialPort;

public class Com {
 private SerialPort puerto;

 /**
  * Abre el puerto indicado a la velocidad indicada (8 bits, sin paridad, 1 bit de parada).
  * <br>
  * Opens the given port at the given rate (8N1); throws when it can't.
  */
 public Com(Parameters parameters) throws Exception{
 	puerto=SerialPort.getCommPort(parameters.puerto);
 	puerto.setComPortParameters(parameters.velocidad.valor,8,SerialPort.ONE_STOP_BIT,SerialPort.NO_PARITY);
 	if(!puerto.openPort())
 		throw new Exception("No se pudo abrir el puerto "+parameters.puerto);
 }

 /**
  * Envía un solo byte al puerto.
  * <br>
  * Sends one byte to the port; throws when the write fails.
  */
 public void sendSingleData(int dato) throws Exception{
 	if(puerto.writeBytes(new byte[]{(byte)dato},1)!=1)
 		throw new Exception("No se pudo escribir en el puerto "+puerto.getSystemPortName());
 }

 /**
  * Cierra el puerto. jSerialComm descarta al cerrar lo que aún no ha salido; en un puerto
  * real antes espera a que salga, en una pseudo-terminal no: aquí se le da tiempo.
  * <br>
  * Closes the port, giving the bytes sent time to leave it first.
  */
 public void close() throws Exception{
 	Thread.sleep(100);
 	puerto.closePort();
 }
}
