import giovynet.nativelink.SerialPort;

import java.util.List;

/** 
* Esta clase se utiliza para abrir el puerto.
*/
public class AbrirPuerto {
	/**
	* 'libre' es una variable tipo boolean y es utilizada para saber si
	* el puerto se abrio o no.
	*
	*This is a boolean variable and is used to know if the port was open.
	*/
	private boolean libre=false;
	
	/**
	* Este es el constructor de la clase. <br>
	* <br>
	* Es este metodo se le manda como parametro el puerto en que se desea 
	* imprimir (tipo String).
	*
	* this is the default constructor.<br>
	* <br>
	* It has as a parameter a variable of type String wich 
	* indicates in which port it want's to print.
	* @param puerto es una cadena tipo String la cual indica el puerto en que se desea ser impreso.
	* <br>
	* It is a String wich indicates what port it want's to print.
	*/
  public AbrirPuerto(String puerto){
  	// Any exception from the serial library is only printed and leaves libre false, so to the
  	// caller a failed lookup looks the same as a busy port.
  	try{
    	SerialPort sp = new SerialPort();  
      List<String> portsFree = sp.getFreeSerialPort();
      if(portsFree==null || portsFree.size()<=0)
      	System.out.println("No hay puertos libres.");
      else{
      	for(int i=0;i<portsFree.size();i++){
        	// The match is exact and case-sensitive against the free-port names, and a null puerto
        	// never matches.
        	if(portsFree.get(i).equals(puerto)){
          	libre=true;
         	}
       	}
        
        	if(libre)
        		System.out.println("Puerto "+puerto+" abierto.");
        	else
        		System.out.println("Si hay puertos libres, pero "+puerto+" está ocupado o no existe.");
        
      }
   	}catch(Exception e){
   		e.printStackTrace();
   	}
  }
   
  /**
   * Este metodo regresa un valor boolean indicando si el puerto especificado
   * se encuentra libre o no.<br>
   * <br>
   * regresa 'false' si hay algún problema al abrir el puerto indicado.
   * <br>
   * <br>
   * This method return a boolean value indicating if the port was open or not.
   * return 'false' if there is a problem to open the port.
   * 
   * @return boolean
   */
  public boolean libre(){
  	// This is fixed when the object is built, so later changes in port state are not seen.
  	return libre;
  }
}
