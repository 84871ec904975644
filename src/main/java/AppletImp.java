import java.applet.Applet;
import java.awt.Graphics;

/**
* Esta clase tiene la funcion de ejecutar el applet.
* <br>
* El Applet es ejecutado de una pagina html.
*
* This class has a function to execute the applet.
* <br>
* The Applet is executed from a web page.
*/
public class AppletImp extends Applet  {
	/**
	 * init sets these and paint reads them. b means something was printed, bPuerto that the port
	 * was found free, and bError and bBarras are the two kinds of failure.
	 */
	boolean b=false;
	boolean bPuerto=false;
	boolean bBarras=false;
	boolean bError=false;
	
	/**
	* Este metodo se utiliza para activar el applet.
	*
	* This method is used to active the applet.
	*
	*/
 public void init(){
	 
	 String informacion;
	 String puerto;
	 informacion=this.getParameter("Imprimir");//Obtiene la información del doc. html cuya etiqueta es "Imprimir"
	 puerto=this.getParameter("puerto");//Aquí también, con la etiqueta "puerto"
	 // This only checks that the name is among the free ports; Imprimir opens its own connection
	 // with the same name.
	 AbrirPuerto pAbierto=new AbrirPuerto(puerto);
    Imprimir impresion=new Imprimir();
    if(pAbierto.libre()){
      bPuerto=true;
      impresion.enviarDatos(informacion,puerto);
      if (impresion.imprimido()){
       	if(impresion.error()){
       		System.out.println("Impreso con algunos errores.");
       		bError=true;}
       	else{
       		System.out.println("Impreso correctamente.");}
       if (impresion.errorCBarras()){
       		System.out.println("Codigo de barras no impreso.");
       		bBarras=true;}
       		b=true;}
       else
       	System.out.println("No impreso");
       // This is called whether or not anything was printed, and a failure inside it is caught and
       // printed there.
       impresion.cerrarPuerto();
     }
  }

  
  
  /**
  	*Este metodo muestra el resultado de la impresión en el applet.
  	*
  	* This method shows the result of the printing in the applet.
  *
   */
 public void paint(Graphics g){
  	if(b){
   	if(bError){
   		g.drawString("Impreso con algunos errores.",25,25);}
   	else{
   		g.drawString("Impreso correctamente.",45,30);}
   	if (bBarras){
   		g.drawString("Codigo de barras no impreso.",25,40);}
  	}
   else if(bPuerto)
   	g.drawString("No impreso.",80,30);
   else
   	g.drawString("El puerto está ocupado o no existe.",25,30);
}
}
