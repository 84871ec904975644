import giovynet.serial.Com;

 /**
  * Esta clase es utilizada por la clase 'CodigoBarras' para
  * poder imprimir códigos de barras del tipo CODE128.<br>
  *
  *This class is used by the 'CodigoBarras' class for print bar codes type CODE128.
  * <br>
 */
 public class Code128 {
 /**
  * The flag is set once and never cleared, so each bar code needs a new Code128; CodigoBarras
  * creates one per call.
  */
 private boolean ErrorCBarras=false;//Esta variable es para indicar si hubo error en el código de barras
 
 /**
  * Este metodo se utiliza para imprimir el código de barras CODE128 según sea solicitado por
  * el usuario sin causar conflictos asegurandose de que la instrucción enviada es correcta.<br>
  * <br>
  * 
  * This method is used to print the bar code CODE128 as is requesed by
  * the user without to cause conflicts making sure that the follow instruction is correct.<br>
  * 
  * @param cm Es del tipo String y contiene el comando a ejecutar.<br>
  * This variable is type of String and have the command to execute.
  * @param s Es tipo String y contiene la instrucción a realizar.<br>
  * This variable is type of String and have the data of the instruction.
  * @param k Es el numero actual de la posicion pr la cual se esta recorriendo el String 's'.<br>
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
  public int Code128Estandar(String cm,String s,int k,Com com1){
	// This handles "[CODE128As:data]" and its B and C forms with a fixed position of 2 and height
	// of 75. k must point at the first data character, just after ':'.
	String cm2="";
	String tipoCode="";
	int PosNum=0;
	int Altura=0;
	int [] vector=new int [100];
	int cont=0, i=k;
 
	// Any other name returns 0, which the caller reads as "not a bar code" because 0 is never past
	// its index.
	if(cm.equals("CODE128As")||cm.equals("CODE128Bs")||cm.equals("CODE128Cs")){} 
	else 
		return 0;
 
	try{
	PosNum=2;//Posición de los números del código
	Altura=75;
 
	// Every code starts with the value 123 followed by 65, 66 or 67 for A, B or C, and these two
	// values count toward the length byte.
	if(cm.equals("CODE128As")){
		tipoCode="A";
		vector[cont]=123;
		cont++;
		vector[cont]=65;
		cont++;}
	if(cm.equals("CODE128Bs")){
		tipoCode="B";
		vector[cont]=123;
		cont++;
		vector[cont]=66;
		cont++;}
	if(cm.equals("CODE128Cs")){
		tipoCode="C";
		vector[cont]=123;
		cont++;
		vector[cont]=67;
		cont++;}
 
	for (;i<s.toCharArray().length&&s.toCharArray()[i]!=']'&&ErrorCBarras==false;i++){
		cm2="";
		if (s.toCharArray()[i-1]==':'){ 
			while(s.toCharArray()[i]!=']'&&ErrorCBarras==false){
              try{
				cm2=cm2+s.toCharArray()[i];
				while(cm2.equals(" "))
					cm2=cm2+s.toCharArray()[i+1];
				if(tipoCode.equals("A")){//CODIGO128
					char com=cm2.charAt(0);
					// Integer.valueOf on a char widens it to its code (for example 'A' gives 65),
					// so A and B store character codes directly.
					int num=Integer.valueOf(com);
					if (num>95)//Si no existe caracter ASCII
						ErrorCBarras=true;
					else{
						vector[cont]=num;
						cont++;}}
				else if(tipoCode.equals("B")){  //CODIGO128B
					char com=cm2.charAt(0);
					int num=Integer.valueOf(com);
					while(cm2.equals(" "))
						cm2=cm2+s.toCharArray()[++i];
					if (num<32||num>127)//Si no existe caracter ASCII
						ErrorCBarras=true;
					else{
						vector[cont]=num;
						cont++;}}
				else if(tipoCode.equals("C")){//Código 128C
					// C takes two characters as one decimal pair, so "42" stores 42. An odd digit
					// count pairs the last digit with ']', which fails to parse and sets the
					// error.
					i++;//para tomar el segundo dígito del par
					cm2=cm2+s.toCharArray()[i];
						while(cm2.equals(" "))
						cm2=cm2+s.toCharArray()[++i];
						int num=Integer.valueOf(cm2);
						if(num>99)
						ErrorCBarras=true;
					else{
						vector[cont]=num;
						cont++;}}
				else
					ErrorCBarras=true;
 
				cm2="";
				i++;
              }catch(NumberFormatException nf){ErrorCBarras=true;}
			}//WHILE INTERNO
		}//IF
		// This steps back so that the loop's i++ lands on ']' and the loop ends there.
		if(s.toCharArray()[i]==']')
			i--;
	}//FOR EXTERNO
	}catch(Exception e){}
 
	if(ErrorCBarras==false){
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
			com1.sendSingleData(0x49);//73
			// The length byte is cont, which counts the two prefix values. For "[CODE128Bs:AB]x"
			// it sends 4, then 123, 66, 65, 66, then 0.
			com1.sendSingleData(cont);//contador
			//Vector
			for (j=0;j<cont ;j++ )
				com1.sendSingleData(vector[j]);
			//Fin
			com1.sendSingleData(0);
		}catch(Exception e){}
		// This returns the index just past ']'; in that example it is 14, the 'x'.
		i++;
		return i;}
 
	else{//Busca el fin del código de barras
        // On an error nothing is sent, and the index moves past the next ']' so the caller resumes
        // after the bad bar code.
        if(i<s.toCharArray().length){
		for (;s.toCharArray()[i]!=']';i++);
    i++;}
    return i;}
  }//Fin del método 
 
 
 
  /**
  * Este metodo se utiliza para imprimir el código de barras CODE128A, CODE128B o CODE128C
  * con la posición de los números y la altura indicadas, según sea solicitado por el usuario
  * sin causar conflictos asegurandose de que la instrucción enviada es correcta.<br>
  * <br>
  * 
  * This method is used to print the bar code CODE128A, CODE128B or CODE128C with the
  * given number position and height, as is requesed by the user without to cause
  * conflicts making sure that the follow instruction is correct.<br>
  * 
  * @param cm Es del tipo String y contiene el comando a ejecutar.<br>
  * This variable is type of String and have the command to execute.
  * @param s Es tipo String y contiene la instrucción a realizar.<br>
  * This variable is type of String and have the data of the instruction.
  * @param k Es el numero actual de la posicion pr la cual se esta recorriendo el String 's'.<br>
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
 public int Code(String cm,String s,int k,Com com1){
	// This handles "[CODE128A:PHHHdata]" and its B and C forms, where one position digit and three
	// height digits come before the data. For example, "[CODE128B:2075AB]" gives position 2 and
	// height 75.
	String cm2="";
	String tipoCode="";
	int PosNum=0;
	int Altura=0;
	int [] vector=new int [100];
	int cont=0, i=k;
 
	if(cm.equals("CODE128A")||cm.equals("CODE128B")||cm.equals("CODE128C")){} 
	else 
		return 0;
 
	try{
		// A non-digit here throws NumberFormatException, which is caught below as a bar code
		// error.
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
	if(cm.equals("CODE128A")){
		tipoCode="A";
		vector[cont]=123;
		cont++;
		vector[cont]=65;
		cont++;}
	if(cm.equals("CODE128B")){
		tipoCode="B";
		vector[cont]=123;
		cont++;
		vector[cont]=66;
		cont++;
	}
	if(cm.equals("CODE128C")){
		tipoCode="C";
		vector[cont]=123;
		cont++;
		vector[cont]=67;
		cont++;}
 
	for (;i<s.toCharArray().length&&s.toCharArray()[i]!=']'&&ErrorCBarras==false;i++){
		cm2="";
		while(s.toCharArray()[i]!=']'&&ErrorCBarras==false){
			try{
				cm2=cm2+s.toCharArray()[i];
				while(cm2.equals(" "))
					cm2=cm2+s.toCharArray()[i+1];
				if(tipoCode.equals("A")){//CODIGO128
					char com=cm2.charAt(0);
				  int num=Integer.valueOf(com);
					if (num>95)//Si no existe caracter ASCII
						ErrorCBarras=true;
					else{
						vector[cont]=num;
						cont++;}}
				else if(tipoCode.equals("B")){  //CODIGO128B
					char com=cm2.charAt(0);
					int num=Integer.valueOf(com);
					while(cm2.equals(" "))
						cm2=cm2+s.toCharArray()[++i];
					if (num<32||num>127)//Si no existe caracter ASCII
						ErrorCBarras=true;
					else{
						vector[cont]=num;
						cont++;}}
				else if(tipoCode.equals("C")){//Código 128C
					i++;//para tomar el segundo dígito del par
					cm2=cm2+s.toCharArray()[i];
					while(cm2.equals(" "))
						cm2=cm2+s.toCharArray()[++i];
					int num=Integer.valueOf(cm2);
					if(num>99)
						ErrorCBarras=true;
					else{
						vector[cont]=num;
						cont++;}}
				else
					ErrorCBarras=true;
 
				cm2="";
				i++;
			}catch(NumberFormatException nf){ErrorCBarras=true;}
		}//WHILE INTERNO
		if(s.toCharArray()[i]==']')
			i--;
		}//FOR EXTERNO
	}catch(Exception e){ErrorCBarras=true;}
 
	if(ErrorCBarras==false){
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
			com1.sendSingleData(0x49);//73
			com1.sendSingleData(cont);//contador
			//Vector
			for (j=0;j<cont ;j++ )
				com1.sendSingleData(vector[j]);
			//Fin
			com1.sendSingleData(0);
		}catch(Exception e){}
		i++;
		return i;}
	else{//Busca el fin del código de barras
    	if(i<s.toCharArray().length){
			for (;s.toCharArray()[i]!=']';i++);
   			i++;}
     	return i;
    }
 }//Fin del método 
 
 /**
  * Este metodo indica si hubo error en el código de barras o no.<br>
  * <br>
  * 
  * This method return if have been an error while printing the bar code.
  * @return Devuelve 'true' si hubo error en el código de barras o 'false' de lo contrario.<br>
  * Return 'true' if it has been an error, 'false' otherwise.
  */
 public boolean CBarras(){
 	return ErrorCBarras;
 }
}
