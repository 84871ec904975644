import giovynet.serial.Com;

	/** 
	 * Esta clase se utiliza para saber si el comando es decimal y 
	 * lo envia directamente.
	 * <br>
	 * This class is used for know if the command is deciaml and send directly.
	 */
 public class ComandoDecimal{
 	/**
 	 * Este metodo se utiliza para reconocer los valores decimales. <br>
 	 * <br>
 	 * This method is used for recognize the decimal values. 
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
 public boolean ComanDecimal(String cm,Com com1){
 	boolean b;
 	char com;
 	int num;
 	 try{
	  	// Only an optional sign and decimal digits are accepted. Anything else throws and returns
	  	// false, so the caller tries hexadecimal next; "27" sends the single value 27.
	  	num=Integer.valueOf(cm);
	  	com=(char)num;
  		com1.sendSingleData(com);
	  	b=true;
  	}catch(Exception e){
  		b=false;
  	}
  	return b;
 }
}
