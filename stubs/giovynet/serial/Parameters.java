/*
 * Sustituto del controlador serial Giovynet (giovynet.serial.Parameters),
 * que ningún registro sirve: guarda el puerto y la velocidad que usa Com.
 *
 * Stand-in for the Giovynet serial driver; hands on to jSerialComm.
 */
package giovynet.serial;

public class Parameters {
 String puerto;
 Baud velocidad;

 public void setPort(String puerto){
 	this.puerto=puerto;
 }

 public void setBaudRate(Baud velocidad){
 	this.velocidad=velocidad;
 }
}
