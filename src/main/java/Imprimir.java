import giovynet.serial.Baud;
import giovynet.serial.Com;
import giovynet.serial.Parameters;

/** 
     * This class receives the data and args for the instructions and send this to the port. */
 public class Imprimir{
 /**
  * 'imprimido' es una variable del tipo boolean la cual indica si fue
  * impreso o no; esto para saber si se mandará un mensaje de error o no.
  * <br>
  * 'imprimido' is boolean variable and indicate if it was printed or not, 
  * it will be necessary to send a error message or not.
  */
 private boolean imprimido=false;
 /**
  * 'com1' es el objeto que se utiliza para poder enviar los datos o bytes al
  * puerto o dispositivo.
  * <br>
  * 'com1' is the object to send the data or 'bytes' to the port or device.
  */
 private Com com1;
 /**
  * 'ErrorCBarras' es de tipo boolean y se utiliza para identificar si hubo algún
  * problema con algún código de barras que se esté enviando.
  * <br>
  * 'ErrorCBarras' is type of boolean and is used to identify if have been
  * some problem with send bar code.
  */
 private boolean ErrorCBarras=false;
 /**
  * 'Error' es de tipo boolean y se utiliza para identificar si hubo algún
  * problema ocurrido. 
  * <br>
  * 'Error' is type of boolean and is used to identify if have been
  * some problem.
  */
 private boolean Error=false;
 
/**
 * Este metodo se utiliza para separar los comandos de los datos (texto para la impresión).<p>
 * <br>
 * This method is used to separate the command and data (text for print).
 * @param s 
 * Es la variable del tipo String que contiene los datos a imprimir con sus respectivos datos.
 * <br>
 * This variable is type of String and has the data for print with their respective instructions.
 * @param p 
 * Es una variable tipo String la cual indica el puerto en que se desea ser impreso.
 * <br>
 *	It is a String wich indicates what port it want's to print.
 */
 public void enviarDatos(String s,String p){
 	// Text outside brackets goes to the port one character at a time, and "[NAME]" or
 	// "[NAME:data]" is a command. Any exception ends the whole job with Error set.
 	try{
 		String cm="";//El comando
 		boolean b=false;//Si es impreso o no
 		Parameters parameters=new Parameters();//Aqui se coloca el puerto COM y la velocidad
 		parameters.setPort(p);
 		parameters.setBaudRate(Baud._9600);
 		com1=new Com(parameters);
 		System.out.println("<Envío de datos>");
 		CasosDefinidos cDef=new CasosDefinidos();//Objeto que contiene comandos como NORMAL o CORTARPAPEL
 		ComandoDecimal cD=new ComandoDecimal();//Objeto que contiene todos los comandos según la tabla ASCII Decimal
 		ComandoHexadecimal cH=new ComandoHexadecimal();//Objeto que contiene todos los comandos según la tabla ASCII Hexadecimal
 		CodigoBarras cB=new CodigoBarras();//Objeto que contiene los diferentes tipos de códigos de barras
 		
 	for (int i=0;i<s.toCharArray().length;i++){
 		if(s.toCharArray()[i]=='['){
 			// The name ends at ']' or ':'. If neither follows, the index runs off the end and the
 			// job stops through the catch below.
 			for(i++;s.toCharArray()[i]!=']'&&s.toCharArray()[i]!=':';i++)//Aquí se evalua el comando
 				cm=cm+s.toCharArray()[i];
 			// This skips the terminator, so i now points at the first data character after ':', or
 			// at the text after ']'.
 			i++;
 			cm=cm.trim();//Eliminar espacios de ambos lados
 		
 			// The first parser that accepts the name wins: named commands first, then decimal,
 			// then hexadecimal, then bar codes.
 			b=cDef.CDefinidos(cm,com1);//pregunta si el comando está implementado
 			if(b==false)
 				b=cD.ComanDecimal(cm,com1);//pregunta si el comando es un número decimal			
 			if(b==false)  		
 				b=cH.ComanHexadecimal(cm,com1);//pregunta si el comando es un número hexadecimal	
			if(b==false){ 		//Para el valor i es muy importante que sea recibido así desde esta clase
 				// i must point just after ':' here. The bar code methods read their data from
 				// there and return the index past ']'.
 				int j=cB.CodBarras(cm,s,i,com1);//Pregunta si el comando es un código de barras
 				ErrorCBarras=cB.CBarras();
				// A bar code with bad data still moves i past its ']' but leaves b false, so it is
				// also reported as a failed command.
				if(j>i){//Retorna la nueva posición si fue un código de barras o 0 si no lo fue
					i=j;
					if(ErrorCBarras==false)
						b=true;
					else
						Error=true; 
				}		
    	}
    
    	if(b==false){
    		System.out.println("Comando '"+cm+"' no existe o no esta bien implementado.\n");
    		Error=true;
    	}else
    		imprimido=true;
    	cm="";
    	b=false;
  	}//IF
  
  	if(i<s.toCharArray().length){//Para no salir del arreglo
    	if(s.toCharArray()[i]=='['){//Esto es un poco malillo porque le quita otra posicion al i
     		// A '[' right after a command, as in "[NORMAL][CENTRO]", is stepped back onto so that
     		// the loop's i++ reads it as the next command.
     		i--;
    	}else{
     		com1.sendSingleData(s.toCharArray()[i]);//enviar los datos al puerto
     		System.out.print(s.toCharArray()[i]);
     		imprimido=true;
    	}
   	}
	}//ciclo FOR
	
	// Line feed then carriage return are sent only if text was sent or a command succeeded.
	if(imprimido){//Si ha sido impreso debe regresarse el carro
		com1.sendSingleData(0x0A);
		com1.sendSingleData(0x0D);}
	System.out.println("\n<Fin del envío>");
 	}catch(Exception e){Error=true;}	
 }
 
/**
 * Este metodo se utiliza para indicar la pagina 
 * que se determino si fue impreso o no.<br>
 * <br>
 * < br >
 * This is to indicate if it were printed or not the page.
 * @return 'imprimido'Si fue impreso la página este valor es true, si no lo fue es false.
 * < br >
 * If it were printed the page this value is true, otherwise false.
 */
 public boolean imprimido(){
 	return imprimido;
 }

 /**
  * Este metodo indica si hubo error en el código de barras o no.<br>
  * <br>
  * This method indicates if have been error while printing bar code or not.
  * @return 	'ErrorCBarras'Si hubo error en el código de barras devuelve true, si no lo hubo es false.
  * <br>
  * If it were a mistake wile printing bar code this return true, otherwise false.
  */
 public boolean errorCBarras(){
 	return ErrorCBarras;
 }
 /**
  * Este metodo indica si se mostrará el error de la página que fue mandada a imprimir.<br>
  * <br>
  * This method indicates if an error occurred in the page sent to print.
  * @return  Error Si hubo error en la página devuelve el valor true, si no lo hubo devuelve false.
  * If there is no error on page, returns false.
  */
 public boolean error(){
 	return Error;
 }
 
 /**
  * Este metodo se utiliza para cerrar el puerto
  * <br>
  * This method is used to close the port
  */
 public void cerrarPuerto(){
 	try{
 		com1.close();
 		System.out.println("Puerto cerrado.");
 	}catch(Exception e){
 		e.printStackTrace();
 	}
 }
}
