import giovynet.serial.Com;

/** 
 * Esta clase contiene los siguientes comandos:<br>
 * <br>	
 * <strong>SALTOLINEA</strong> : Salto de línea utilizando los valores 13 y 10.<br>
 * <strong>CORTARPAPEL</strong> : Corta el papel utilizando el valor 66.<br>
 * <strong>NORMAL </strong>: Carga los siguientes valores:
 * <ul>
 *	<li>Codificación[valor 97] a 0 (izquierda)</li>
 *	<li>Tipo y tamaño de letra [valor 33] a 0</li>
 * <li>Subrayado de 1 pixel [valor 45] a 0</li>
 * <li>Especificar corte de papel [valor 66] a 0</li>
 *	</ul>
 *<br>
 * <strong>FUENTEA</strong> : Carga la 'Fuente A' para la impresora.
 * <br>
 * <strong>FUENTEB</strong> : Carga la 'Fuente B' para la impresora.
 * <br>
 * <strong>FUENTEC</strong> : Carga la 'Fuente C' para la impresora.
 * <br>
 * <strong>FUENTED</strong> : Carga la 'Fuente D' para la impresora.
 * <br>
 * <strong>IZQUIERDA</strong> : Codifica a la izquierda (valor 97).
 * <br>
 * <strong>CENTRO</strong> : Codifica al centro (valor 97).
 * <br>
 * <strong>DERECHA</strong> : Codifica a la derecha (valor 97).
 * <br>
 * <strong>NOSUBRAYADO</strong> : Elimina el subrayado si es que tiene (valor 45).
 * <br>
 * <strong>SUBRAYADO1</strong> : Aplica un valor de 1 pixel de subrayado (valor 45).
 * <br>
 * <strong>SUBRAYADO2</strong> : Aplica un valor de 2 pixeles de subrayado (valor 45).
 * <br>
 * <strong>INVERTIR</strong> : Este comando permite invertir el texto (alternativamente).
 *  (valor 66).
 *
 *  
 *  This class has the follow commands:<br>
 * <br>	
 * <strong>SALTOLINEA</strong> : Line break using the decimal values: 13 and 10.<br>
 * <strong>CORTARPAPEL</strong> : Cut the paper using the decimal value: 66.<br>
 * <strong>NORMAL </strong>: Load of value:
 * <ul>
 *	<li>Codification[decimal value 97] to 0 (left)</li>
 *	<li>Font and size[decimal value 33] to 0</li>
 * <li>Underlined of 1 pixel [decimal value 45] to 0</li>
 * <li>Definition the paper cutting [decimal value 66] to 0</li>
 *	</ul>
 *<br>
 * <strong>FUENTEA</strong> : Load the 'Font A' for the printer.
 * <br>
 * <strong>FUENTEB</strong> : Load the 'Font B' for the printer.
 * <br>
 * <strong>FUENTEC</strong> : Load the 'Font C' for the printer.
 * <br>
 * <strong>FUENTED</strong> : Load the 'Font D' for the printer.
 * <br>
 * <strong>IZQUIERDA</strong> : Codification to the left (decimal value 97).
 * <br>
 * <strong>CENTRO</strong> : Codification to the center (decimal value 97).
 * <br>
 * <strong>DERECHA</strong> : Coddification to the right (decimal value 97).
 * <br>
 * <strong>NOSUBRAYADO</strong> : Delete the underline (decimal value 45).
 * <br>
 * <strong>SUBRAYADO1</strong> : Apply a underline value 1 pixel (decimal value 45).
 * <br>
 * <strong>SUBRAYADO2</strong> : Apply a underline value 2 pixels (decimal value 45).
 * <br>
 * <strong>INVERTIR</strong> : This command allow invert the text (alternatively).
 *  (decimal value 66).
 */
 public class CasosDefinidos {
 /**
  * This holds the INVERTIR toggle as last sent by this object. NORMAL resets it, so the next
  * INVERTIR turns inversion on.
  */
 private boolean invertido=false;
 
 /**
  * Este metodo se utiliza para reconocer los casos definidos de configuración que están contenidos
  * en la clase.<br>
  * <br>
  * <br>
  * This method is used to recognize cases defined configuration that are contained in the class.<br>
  * 
  * @param cm1 
  * Es del tipo String e indica el comando.<br>
  * This variable is type of String and indicate the command.<br>
  * @param com1 
  * Es el objeto a traves del cual se envian los datos al puerto.<br>
  * It's the object to send the data to the port.<br>
  * @return 
  * Regresa true si fue impreso correctamente o false de lo contrario.<br>
  * Return 'true' if was printed correctly or 'false' otherwise.<br>
  */
 public boolean CDefinidos(String cm1, Com com1){
 	boolean b=false;
 	// Names match in any case. This line runs before the try, so a null cm1 throws to the caller
 	// instead of returning false.
 	String cm=cm1.toUpperCase();
	try{
 		// A false result means the name is not one of these commands, and the caller then tries
 		// the decimal, hexadecimal and bar code parsers.
 		if(cm.equals("SALTOLINEA")){
 			com1.sendSingleData(13);
 			com1.sendSingleData(10);
 			b=true;
 		}
 		if(cm.equals("CORTARPAPEL")){
 			com1.sendSingleData(0x1D);
 			com1.sendSingleData(0x56);
 			com1.sendSingleData(0x42);
 			b=true;
 		}
 		// These are four three-byte settings, each ending in 0: alignment (0x61 = 97), font (0x21
 		// = 33), underline (0x2D = 45) and the 0x1D 0x42 setting (66) that INVERTIR also uses.
 		if(cm.equals("NORMAL")){
 			com1.sendSingleData(0x1B);	//Codificacion de caracteres izquierda
 			com1.sendSingleData(0x61);
 			com1.sendSingleData(0);
 			com1.sendSingleData(0x1B);	//Tipo y tamaño de letra
 			com1.sendSingleData(0x21);
 			com1.sendSingleData(0);
 			com1.sendSingleData(0x1B);	//Subrayado
 			com1.sendSingleData(0x2D);
 			com1.sendSingleData(0);
 			com1.sendSingleData(0x1D);
 			com1.sendSingleData(0x42);
 			com1.sendSingleData(0);
 			invertido=false;
 			b=true;
 		}
 		// This shares the 0x1B 0x21 prefix with NORMAL, and the third byte picks the font: 0, 1,
 		// 33 or 57 for A to D.
 		if(cm.equals("FUENTEA")||cm.equals("FUENTEB")||cm.equals("FUENTEC")||cm.equals("FUENTED")){
 			com1.sendSingleData(0x1B);
 			com1.sendSingleData(0x21);
 			if(cm.equals("FUENTEA"))
 				com1.sendSingleData(0);
 			if(cm.equals("FUENTEB"))
 				com1.sendSingleData(1);
 			if(cm.equals("FUENTEC"))
 				com1.sendSingleData(33);
 			if(cm.equals("FUENTED"))
 				com1.sendSingleData(57);
 			b=true;
 		}
		// The third byte is 0 for left, 1 for center and 2 for right.
		if(cm.equals("IZQUIERDA")||cm.equals("CENTRO")||cm.equals("DERECHA")){
 			com1.sendSingleData(0x1B);
 			com1.sendSingleData(0x61);
 			if(cm.equals("IZQUIERDA"))
 				com1.sendSingleData(0);
 			if(cm.equals("CENTRO"))
 				com1.sendSingleData(1);
 			if(cm.equals("DERECHA"))
 				com1.sendSingleData(2);
 			b=true;
 		}
		// The third byte is the underline width in pixels: 0 removes it, or 1 or 2.
		if(cm.equals("NOSUBRAYADO")||cm.equals("SUBRAYADO1")||cm.equals("SUBRAYADO2")){
 			com1.sendSingleData(0x1B);
 			com1.sendSingleData(0x2D);
 			if(cm.equals("NOSUBRAYADO"))
 				com1.sendSingleData(0);
 			if(cm.equals("SUBRAYADO1"))
 				com1.sendSingleData(1);
 			if(cm.equals("SUBRAYADO2"))
 				com1.sendSingleData(2);
 			b=true;
 		}
		if(cm.equals("INVERTIR")){
 			com1.sendSingleData(0x1D);
 			com1.sendSingleData(0x42);
 			// The toggle alternates using only invertido, so raw decimal or hexadecimal bytes that
 			// change inversion do not update it.
 			if(!invertido){
 				com1.sendSingleData(1);
 				invertido=true;}
 			else{
 				com1.sendSingleData(0);
 				invertido=false;}
 			b=true;
 		}
	}catch(Exception e){
 		// Bytes sent before the failure stay sent, and the false result sends the caller on to the
 		// other parsers with the same name.
 		b=false;
 	}
  	return b;
 }
 
 /**
  * Este metodo indica si el texto se encuentra invertido.<br>
  * <br>
  * This method indicates if the text is inverted.
  * @return 'true' si el texto está invertido, 'false' de lo contrario.
  */ 
 public boolean cInvertir(){return invertido;}
 
}
