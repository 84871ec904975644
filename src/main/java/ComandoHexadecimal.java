import giovynet.serial.Com;

/** 
* Esta clase se utiliza para saber si el comando es hexadecimal y lo envia 
* directamente como un solo valor.
* <br>
* This class is used for know if the command is hexadecimal and send it directly
* as a single value.
*/
 public class ComandoHexadecimal{
 
 /**
  * Este metodo se utiliza para reconocer los valores hexadecimales. <br>
  * <br>
  * This method is used for recognize the hexadecimal values. 
  * @param cm 
  * Es del tipo String e indica el comando.<br>
  * This variable is type of String and indicate the command.<br>
  * @param com1 
  * Es el objeto a traves del cual se envian los datos al puerto.<br>
  * Is the object to send the data to the port.<br>
  * @return 
  * Regresa 'true' si fue impreso correctamente o 'false' de lo contrario.<br>
  * Return 'true' if was printed correctly or 'false' otherwise.<br>
  */
 public boolean ComanHexadecimal(String cm,Com com1){
 	boolean b;
 	char com;
 	int num;
  	String cad="";
  
 	try{
  		// Only a lowercase "0x" prefix is stripped, so "0x1B" sends 27. Without the prefix no
  		// digits are collected and parsing fails, and a name shorter than two characters also
  		// throws; every failure returns false.
  		if(cm.toCharArray()[0]=='0'&&cm.toCharArray()[1]=='x')
   			for(int j=2;j<cm.toCharArray().length;j++)
    			cad=cad+cm.charAt(j);
  		num=Integer.parseInt(cad,16);
  		com=(char)num;
  		com1.sendSingleData(com);
  		b=true;
 	}catch(Exception e){
  		b=false;
 	}
 
 return b;
 }
}
