/*
 * Sustituto del controlador serial Giovynet (giovynet.serial.Baud),
 * que ningún registro sirve: las velocidades del puerto.
 *
 * Stand-in for the Giovynet serial driver; hands on to jSerialComm.
 */
package giovynet.serial;

public enum Baud {
 _9600(9600);

 final int valor;

 Baud(int valor){
 	this.valor=valor;
 }
}
