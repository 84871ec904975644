import giovynet.serial.Com;

/** 
* Esta clase se utiliza para saber si  se imprimirá
* un código de barras.
*This class is used for print the bar code
*/
 public class CodigoBarras{
 
 /**
  * La variable 'ErrorCBarras' es del tipo boolean y se utilizar para indicar si
  * hubo algún error con los datos en cuanto al código de barras o no.
  * <br>
  * 
  * The variable 'ErrorCBarras' is type of boolean and is used for indicate 
  * if there is some mistake with the data respect to bar code or not. 
  */
  private boolean ErrorCBarras=false;
  
  /**
   * Este metodo es el encargado de recibir, validar y enviar a procesar solamente
   * los datos para los códigos de barra que admite la clase.<p>
   * <br>
   * This method is responsible for get, validate and send to process only the
   * data (bar code) that admite the class.
   * @param cm Es del tipo String y contiene el comando a ejecutar.<br>
   * This variable is type of String and have the command to execute.
   * @param s Es tipo String y contiene la instrucción a realizar.<br>
   * This variable is type of String and have the data of the instruction.
   * @param i Es el numero actual de la posicion pr la cual se esta recorriendo el String 's'.<br>
   * Is the actual number of the position through which is moving the String 's'.
   * @param com1 Es el objeto a traves del cual se envian los datos al puerto.<br>
   * (Ejemplo : objeto = new Com(parameters))<br>
   * This is the object through which you send the data to the port.<br>
   * (Example: object = new Com (parameters)).<br>
   * @return Regresa la posicion del arreglo 's' en el cual se encuentra el ultimo carácter que no 
   * produce error en el código de barras.<br>
   * <br>
   * Return the position of the string 's' which finish the character wich not produce a mistake in the bar code.
   */
 public int CodBarras(String cm,String s,int i,Com com1){
 	 // j stays 0 for any name not listed, and the caller treats a result that is not past its own
 	 // index as "not a bar code".
 	 int j=0;
 	 if(cm.equals("EAN8s")||cm.equals("EAN13s"))
	 	j=Estandar(cm,s,i,com1);
	 if(cm.equals("EAN8")||cm.equals("EAN13"))
	 	j=NoEstandar(cm,s,i,com1);

	 // A fresh Code128 for each call starts with a clear flag, and its result overwrites this
	 // object's flag.
	 if (cm.equals("CODE128As")||cm.equals("CODE128Bs")||cm.equals("CODE128Cs")){
	 	Code128 c128s=new Code128();
	 	j=c128s.Code128Estandar(cm,s,i,com1);
	 	ErrorCBarras=c128s.CBarras();}
	 	
	 if (cm.equals("CODE128A")||cm.equals("CODE128B")||cm.equals("CODE128C")){
	 	Code128 c128=new Code128();
	 	j=c128.Code(cm,s,i,com1);
	 	ErrorCBarras=c128.CBarras();}
	return j;
 }
 
 /**
  * Este metodo se utiliza para imprimir el código de barras para 
  * EAN8 y EAN13.<br>
  * <br>
  * 
  * This method is used to print the bar code for EAN8 and EAN13.
  * 
  * @param cm Es del tipo String y contiene el comando a ejecutar.<br>
  * This variable is type of String and have the command to execute.
  * @param s Es tipo String y contiene la instrucción a realizar.<br>
  * This variable is type of String and have the data of the instruction.
  * @param i Es el numero actual de la posicion pr la cual se esta recorriendo el String 's'.<br>
  * Is the actual number of the position through which is moving the String 's'.
  * @param com1 Es el objeto a traves del cual se envian los datos al puerto.<br>
  * (Ejemplo : objeto = new Com(parameters))<br>
  * This is the object through which you send the data to the port.<br>
  * (Example: object = new Com (parameters)).<br>* 
  * @return Regresa la posicion del arreglo 's' en el cual se encuentra el ultimo carácter que no 
  * produce error en el código de barras.<br>
  * <br>
  * Return the position of the string 's' which finish the character wich not produce a mistake in the bar code.
  */
 public int NoEstandar(String cm,String s,int i,Com com1){
	// This handles "[EAN8:PHHHdigits]" and "[EAN13:...]": one position digit, three height digits,
	// then the code digits. For example, "[EAN8:20751234567]" gives position 2, height 75 and
	// seven digits.
	String cm2="";
	int tope=0,cont=0;
	int PosNum=0;
	int Altura=0;
 
   	if(cm.equals("EAN8")||cm.equals("EAN13")){} 
   	else 
   		return 0;
 
 
 	if(cm.equals("EAN8"))
		tope=8;
 	if(cm.equals("EAN13"))
		tope=13;
	
	// tope is both the array size and the largest accepted digit count. A further digit overruns
	// vector, and the catch below marks an error.
	int[] vector=new int[tope];
	try{
		cm2=cm2+s.toCharArray()[i];//para la PosicionNum
		i++;
		PosNum=Integer.parseInt(cm2);
 
		cm2="";//Para la altura
		int h=0;
		do{  
			cm2=cm2+s.toCharArray()[i];
			i++;
			h++;
		}while(h<3);
		Altura=Integer.parseInt(cm2);
 
        
		cm2="";
		for (;i<s.toCharArray().length&&cont<=tope&&s.toCharArray()[i]!=']'&&ErrorCBarras==false;i++){
			cm2="";
			while(s.toCharArray()[i]!=']'&&ErrorCBarras==false&&cont<=tope){
				cm2=cm2+s.toCharArray()[i];
				i++;
				try{
					char com=cm2.charAt(0);
					int num=Integer.valueOf(com);
					// Only '0' to '9' are accepted, and the stored value is the character code (48
					// to 57), not the digit.
					if (num<48||num>57)//Si no es un dígito
						ErrorCBarras=true;
					else{
						vector[cont]=num;
						cont++;
        		}//Else
				cm2="";
    		}catch(NumberFormatException nf){ErrorCBarras=true;}
			}//while interno
			// This steps back so that the loop's i++ lands on ']' and the loop stops there.
			if(s.toCharArray()[i]==']')
				i--;
  		}//for externo
	}catch(Exception e){ErrorCBarras=true;}
 
	// The method accepts tope-1 or tope digits: 7 or 8 for EAN8, and 12 or 13 for EAN13. Any other
	// count is an error.
	if (ErrorCBarras==false&&(cont==tope-1||cont==tope)){
		int j=0;
		try{
		//PosicionNumero
		com1.sendSingleData(0x1D);//29
		com1.sendSingleData(0x48);//72
		com1.sendSingleData(PosNum);
		//Altura
		com1.sendSingleData(0x1D);//29
		com1.sendSingleData(0x68);//104
		com1.sendSingleData(Altura);
		//Codigo
		com1.sendSingleData(0x1D);//29
		com1.sendSingleData(0x6B);//107
		// The type byte after 0x1D 0x6B is 3 for EAN8 and 2 for EAN13. No length byte is sent, and
		// the digits end with 0.
		if(cm.equals("EAN8"))
			com1.sendSingleData(3);	
		if(cm.equals("EAN13"))
			com1.sendSingleData(2);
		//Vector
		for (j=0;j<cont ;j++ )
			com1.sendSingleData(vector[j]);
		//Fin
		com1.sendSingleData(0);
		}catch(Exception e){}

		// This returns the index just past ']' so the caller resumes with the text that follows.
		i++;
		return i;}

	else{
		// The flag is also set when the digits are valid but there are too few. Nothing is sent,
		// and the index moves past the next ']'.
		ErrorCBarras=true;
		if(i<s.toCharArray().length){
    for (;s.toCharArray()[i]!=']';i++);
 		i++;}
 		return i;
   	}

}//Fin del metodo EAN
 
 /**
  * Este metodo es utilizado para imprimir el código de barras para EAN8s y EAN13s.<br>
  * <br>
  * 
  * This method used to print bar code for EAN8s and EAN13s. 
  * @param cm Es del tipo String y contiene el comando a ejecutar.<br>
  * This variable is type of String and have the command to execute.
  * @param s Es tipo String y contiene la instrucción a realizar.<br>
  * This variable is type of String and have the data of the instruction.
  * @param i Es el numero actual de la posicion pr la cual se esta recorriendo el String 's'.<br>
  * Is the actual number of the position through which is moving the String 's'.
  * @param com1 Es el objeto a traves del cual se envian los datos al puerto.<br>
  * (Ejemplo : objeto = new Com(parameters))<br>
  * This is the object through which you send the data to the port.<br>
  * (Example: object = new Com (parameters)).<br>
  * 
  * @return Regresa la posicion del arreglo 's' en el cual se encuentra el ultimo carácter que no 
  * produce error en el código de barras.<br>
  * <br>
  * Return the position of the string 's' which finish the character wich not produce a mistake in the bar code.
  */
 public int Estandar(String cm,String s,int i,Com com1){
 // The rules are the same as NoEstandar, except that position is fixed at 2, height is fixed at
 // 75, and digits start right after ':', as in "[EAN13s:123456789012]".
 String cm2="";
 int tope=0,cont=0;
 int Altura=0,PosNum=0;
  	if(cm.equals("EAN8s")||cm.equals("EAN13s")){} 
   else 
   	return 0;
 
   if(cm.equals("EAN8s"))
    tope=8;
   if(cm.equals("EAN13s"))
    tope=13;
 
  	int[] vector=new int[tope];
   try{
    PosNum=2;//Posición de los números del código
    Altura=75;
 
    for (;i<s.toCharArray().length&&cont<=tope&&s.toCharArray()[i]!=']'&&ErrorCBarras==false;i++){
     cm2="";
 
     while(s.toCharArray()[i]!=']'&&ErrorCBarras==false&&cont<=tope){
      cm2=cm2+s.toCharArray()[i];
      i++;
      try{
       char com=cm2.charAt(0);
       int num=Integer.valueOf(com);
       if (num<48||num>57)//Si no es un dígito
        ErrorCBarras=true;
       else{
        vector[cont]=num;
        cont++;
       }//Else
       cm2="";
      }catch(NumberFormatException nf){ErrorCBarras=true;}//catch
     }//while interno
 
     if(s.toCharArray()[i]==']')
      i--;
    }//for externo
   }catch(Exception e){ErrorCBarras=true;}
 
   if (ErrorCBarras==false&&(cont==tope-1||cont==tope)){
    int j=0;
    try{
     	//PosicionNumero
     	com1.sendSingleData(0x1D);//29
     	com1.sendSingleData(0x48);//72
     	com1.sendSingleData(PosNum);
     	//Altura
     	com1.sendSingleData(0x1D);//29
     	com1.sendSingleData(0x68);//104
     	com1.sendSingleData(Altura);
     	//Codigo
     	com1.sendSingleData(0x1D);//29
     	com1.sendSingleData(0x6B);//107
     		if(cm.equals("EAN8s"))
   			com1.sendSingleData(3);	
       if(cm.equals("EAN13s"))
   			com1.sendSingleData(2);
     	//Vector
    	for (j=0;j<cont ;j++ )
   			com1.sendSingleData(vector[j]);
     	//Fin
     	com1.sendSingleData(0);
    }catch(Exception e){}

    i++;
    return i;}
 
   else{
    ErrorCBarras=true;
    if(i<s.toCharArray().length){
    	for (;s.toCharArray()[i]!=']';i++);
   		i++;}
   		return i;
   	}

}//Fin del metodo
 
	/**
	 * Este metodo indica si hubo error en el código de barras o no.<br>
	 * <br>
	 * 
	 * This method return if have been an error while printing the bar code.
	 * @return Devuelve 'true' si hubo error en el código de barras o 'false' de lo contrario.<br>
	 * Return 'true' if it has been an error, 'false' otherwise.
	 */
 public boolean CBarras(){
 	// The EAN methods only ever set this to true, and their loops stop at once while it is true.
 	// The CODE128 branches overwrite it with the new object's result.
 	return ErrorCBarras;
 }
}
