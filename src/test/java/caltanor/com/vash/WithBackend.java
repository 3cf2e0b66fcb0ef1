package caltanor.com.vash;

import android.os.Environment;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import caltanor.com.utils.Functions;

/** Tests whose app talks to the backend stand-in, started in-process on a free port and named by vash.server. */
public abstract class WithBackend {

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("vash.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopBackend() {
        System.clearProperty("vash.server");
        server.stop();
    }

    /** Creates an account on the server, as sign-up does. */
    protected void registrar(String correo, String pass, String nombre) throws Exception {
        Map<String, String> datos = new HashMap<>();
        datos.put("user", correo);
        datos.put("pass", pass);
        datos.put("tipo", "Persona");
        datos.put("nombre", nombre);
        datos.put("apellido", "López");
        datos.put("telefono", "5512345678");
        datos.put("pais_id", "1");
        datos.put("ciudad_id", "1");
        server.endpoints.get("registrarseClientes").handle(datos);
    }

    /** A signed-in client: the account exists and its session is stored on the device, as sign-in leaves it. */
    protected caltanor.com.vo.IniciarSesion sesion(String correo, String nombre) throws Exception {
        registrar(correo, "secreta", nombre);
        Map<String, String> datos = new HashMap<>();
        datos.put("user", correo);
        datos.put("pass", "secreta");
        String respuesta = server.endpoints.get("inicioSesionClientes").handle(datos);
        caltanor.com.vo.IniciarSesion sesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionJson(
                new Functions().stringToJson(respuesta), new caltanor.com.vo.IniciarSesion(correo, "secreta"));
        new File(Environment.getExternalStorageDirectory(), "VASH").mkdirs();
        sesion.saveObject(sesion);
        return sesion;
    }
}
