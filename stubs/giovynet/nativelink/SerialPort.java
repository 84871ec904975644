/*
 * Sustituto del controlador serial Giovynet (giovynet.nativelink.SerialPort),
 * que ningún registro sirve: entrega el trabajo a jSerialComm.
 *
 * Stand-in for the Giovynet serial driver; hands on to jSerialComm.
 */
package giovynet.nativelink;

import java.util.ArrayList;
import java.util.List;

public class SerialPort {

 /**
  * Regresa los puertos seriales del sistema que se pueden abrir ahora mismo,
  * por su nombre de sistema (COM3, ttyS0...); cada uno se cierra tras la prueba.
  * <br>
  * Returns the system's serial ports that can be opened right now.
  */
 public List<String> getFreeSerialPort() throws Exception{
 	List<String> libres=new ArrayList<String>();
 	for(com.fazecast.jSerialComm.SerialPort sp:com.fazecast.jSerialComm.SerialPort.getCommPorts()){
 		if(sp.openPort()){
 			sp.closePort();
 			libres.add(sp.getSystemPortName());
 		}
 	}
 	return libres;
 }
}
