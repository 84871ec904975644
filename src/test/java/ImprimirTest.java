/*
 * Tests that Imprimir and AppletImp turn bracketed commands into the expected printer bytes, sent
 * over a real serial-port name. A script started once for the whole class stands in for the
 * printer on PUERTO and appends every byte it receives to ARCHIVO. Each test prints, then calls
 * recibido, which returns only the bytes added since the previous call through the shared leidos
 * offset. A test that prints without calling recibido leaves its bytes to be counted by the next
 * test that reads.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Pruebas de cada trabajo del applet, a traves del controlador sustituto en stubs/
 * y de la impresora sustituta stubs/impresora.sh, que guarda lo recibido en un archivo.
 */
public class ImprimirTest {
	static final String PUERTO="ttyPRUEBA0";
	static final Path ARCHIVO=Paths.get("target","impreso-pruebas.bin");
	static Process impresora;
	static int leidos=0;

	@BeforeAll
	static void iniciarImpresora() throws Exception{
		// Clears output from an earlier run, so leidos can start at zero.
		Files.deleteIfExists(ARCHIVO);
		impresora=new ProcessBuilder("stubs/impresora.sh",PUERTO,ARCHIVO.toString()).inheritIO().start();
		// Polls for /dev/ttyPRUEBA0 up to 50 times, 100 ms apart (about 5 s), and carries on
		// without failing if it never appears.
		for(int i=0;i<50&&!Files.exists(Paths.get("/dev",PUERTO));i++)
			Thread.sleep(100);
	}

	@AfterAll
	static void detenerImpresora() throws Exception{
		impresora.destroy();
		impresora.waitFor();
	}

	/** Los bytes que la impresora recibio desde la ultima llamada. */
	static byte[] recibido() throws Exception{
		long antes=-1;
		// Waits until the file size stops changing across one 300 ms pause, for at most 20 rounds
		// (about 6 s); starting at -1 forces at least one pause.
		for(int i=0;i<20&&Files.size(ARCHIVO)!=antes;i++){
			antes=Files.size(ARCHIVO);
			Thread.sleep(300);
		}
		byte[] todo=Files.readAllBytes(ARCHIVO);
		// Bytes before leidos belong to earlier jobs and are skipped.
		byte[] nuevo=Arrays.copyOfRange(todo,leidos,todo.length);
		leidos=todo.length;
		return nuevo;
	}

	/** Une numeros (un byte cada uno) y textos en un arreglo de bytes. */
	static byte[] bytes(Object... partes){
		ByteArrayOutputStream b=new ByteArrayOutputStream();
		for(Object p:partes)
			if(p instanceof String)
				b.writeBytes(((String)p).getBytes());
			else
				b.write((Integer)p);
		return b.toByteArray();
	}

	static Imprimir imprimir(String s){
		Imprimir impresion=new Imprimir();
		// Closing the port after each job sends it before recibido reads; Com.close sleeps 100 ms
		// first.
		impresion.enviarDatos(s,PUERTO);
		impresion.cerrarPuerto();
		return impresion;
	}

	@Test
	void revisaSiElPuertoEstaLibre(){
		assertTrue(new AbrirPuerto(PUERTO).libre());
		assertFalse(new AbrirPuerto("ttyNOEXISTE").libre());
	}

	@Test
	void enviaTextoYCasosDefinidos() throws Exception{
		Imprimir impresion=imprimir("[NORMAL][FUENTEB][DERECHA][SUBRAYADO2]Hola[SALTOLINEA][INVERTIR]x[INVERTIR][CORTARPAPEL]");
		// Every job that reaches the printer ends with 0x0A, 0x0D.
		assertArrayEquals(bytes(0x1B,0x61,0,0x1B,0x21,0,0x1B,0x2D,0,0x1D,0x42,0, 0x1B,0x21,1, 0x1B,0x61,2, 0x1B,0x2D,2,
			"Hola",13,10, 0x1D,0x42,1,"x",0x1D,0x42,0, 0x1D,0x56,0x42, 0x0A,0x0D),recibido());
		assertTrue(impresion.imprimido());
		assertFalse(impresion.error());
	}

	@Test
	void enviaBytesDecimalesYHexadecimales() throws Exception{
		imprimir("[27][0x40]");
		assertArrayEquals(bytes(0x1B,0x40,0x0A,0x0D),recibido());
	}

	@Test
	void enviaCodigosEAN() throws Exception{
		Imprimir impresion=imprimir("[EAN13s:750123456789][EAN8:31001234567]");
		assertArrayEquals(bytes(0x1D,0x48,2,0x1D,0x68,75,0x1D,0x6B,2,"750123456789",0,
			0x1D,0x48,3,0x1D,0x68,100,0x1D,0x6B,3,"1234567",0, 0x0A,0x0D),recibido());
		assertFalse(impresion.errorCBarras());

		// An EAN8 with a letter is dropped, but the text around it is still printed.
		impresion=imprimir("a[EAN8s:12a4567]b");
		assertArrayEquals(bytes("ab",0x0A,0x0D),recibido());
		assertTrue(impresion.errorCBarras());
		assertTrue(impresion.error());
	}

	@Test
	void enviaCodigosCode128() throws Exception{
		Imprimir impresion=imprimir("[CODE128Cs:123456][CODE128B:3050Abc]");
		assertArrayEquals(bytes(0x1D,0x48,2,0x1D,0x68,75,0x1D,0x6B,0x49,5,"{C",12,34,56,0,
			0x1D,0x48,3,0x1D,0x68,50,0x1D,0x6B,0x49,5,"{BAbc",0, 0x0A,0x0D),recibido());
		assertFalse(impresion.error());

		// With this code no bytes at all arrive, not even the closing 0x0A 0x0D.
		impresion=imprimir("[CODE128A:2075ab]");
		assertArrayEquals(new byte[0],recibido());
		assertTrue(impresion.errorCBarras());

		imprimir("[CODE128Bs:A B][CODE128A:2075A B]");
		assertArrayEquals(bytes(0x1D,0x48,2,0x1D,0x68,75,0x1D,0x6B,0x49,5,"{BA B",0,
			0x1D,0x48,2,0x1D,0x68,75,0x1D,0x6B,0x49,5,"{AA B",0, 0x0A,0x0D),recibido());

		// Each malformed barcode is skipped on its own, so only "abcd" is printed.
		impresion=imprimir("a[CODE128Cs:123]b[CODE128C:2075123]c[CODE128B:Abc]d");
		assertArrayEquals(bytes("abcd",0x0A,0x0D),recibido());
		assertTrue(impresion.error());
	}

	@Test
	void marcaErrorEnComandoDesconocido() throws Exception{
		Imprimir impresion=imprimir("a[NOEXISTE]b");
		assertArrayEquals(bytes("ab",0x0A,0x0D),recibido());
		assertTrue(impresion.error());
		assertTrue(impresion.imprimido());
	}

	static AppletImp applet(String imprimir,String puerto){
		Map<String,String> parametros=Map.of("Imprimir",imprimir,"puerto",puerto);
		AppletImp applet=new AppletImp();
		// Only getParameter matters here; it serves the two values from the map.
		applet.setStub(new AppletStub(){
			public boolean isActive(){return true;}
			public URL getDocumentBase(){return null;}
			public URL getCodeBase(){return null;}
			public String getParameter(String nombre){return parametros.get(nombre);}
			public AppletContext getAppletContext(){return null;}
			public void appletResize(int ancho,int alto){}
		});
		// init does the printing, so the bytes can be read right after.
		applet.init();
		return applet;
	}

	@Test
	void elAppletImprimeLaPagina() throws Exception{
		AppletImp applet=applet("[CENTRO]Hola",PUERTO);
		assertArrayEquals(bytes(0x1B,0x61,1,"Hola",0x0A,0x0D),recibido());
		assertTrue(applet.b);
		assertFalse(applet.bError);

		// With a port that doesn't exist nothing arrives, and bPuerto stays false.
		applet=applet("Hola","ttyNOEXISTE");
		assertArrayEquals(new byte[0],recibido());
		assertFalse(applet.bPuerto);

		// Empty text still opens the port, but b stays false.
		applet=applet("",PUERTO);
		assertTrue(applet.bPuerto);
		assertFalse(applet.b);
	}
}
