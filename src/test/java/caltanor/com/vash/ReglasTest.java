/*
 * Unit tests, under Robolectric for the Android classes, of the helpers the screens rest on. They
 * cover the JSON envelope parsing, card brand and HTTP calls of Functions, and the Mudanzas and
 * Tarjetas business objects that turn server rows into lists and request parameters. They also
 * cover the saved-object readers of the vo classes and the inventory counters of two screens.
 * Input is built as the server sends it: sobre wraps data in the
 * success/description/recordsTotal/data envelope, and fila makes a full pedidos row with chosen
 * fields replaced. Failure cases go through lanza, which passes on any RuntimeException and fails
 * otherwise.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import caltanor.com.bo.Mudanzas;
import caltanor.com.bo.Tarjetas;
import caltanor.com.utils.Functions;
import caltanor.com.vo.IniciarSesion;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules, branches and error paths of Functions, bo and vo that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ReglasTest {

    /**
     * One Functions instance per test object; JUnit builds a new object for each test method, so
     * nothing carries over between tests.
     */
    private final Functions functions = new Functions();

    @Test
    public void sobreDeRespuesta() {
        ResponseJSON r = functions.stringToJson(
                "{\"success\":\"TRUE\",\"description\":\"Contraseña incorrecta, inténtalo\",\"recordsTotal\":\"2\",\"data\":[{\"id\":1}]}");
        assertEquals("TRUE", r.getSuccess());
        assertEquals("Contraseña incorrecta, inténtalo", r.getDescription());
        // recordsTotal sent as the string "2" is read as the integer 2; the next checks show a
        // JSON number such as 7 is read too.
        assertEquals(2, r.getRecordsTotal());
        // A JSON boolean true is not the text TRUE that every caller compares with.
        assertFalse("TRUE".equals(functions.stringToJson(sobre("true", "[]")).getSuccess()));
        assertEquals(7, functions.stringToJson("{\"success\":\"FALSE\",\"description\":\"\",\"recordsTotal\":7,\"data\":[]}").getRecordsTotal());
        // Each envelope lacks description, recordsTotal or data, has a null recordsTotal, has an
        // object where data must be an array, or is not an object at all, and stringToJson must
        // throw on every one.
        for (String roto : new String[]{
                "{\"success\":\"TRUE\",\"recordsTotal\":0,\"data\":[]}",
                "{\"success\":\"TRUE\",\"description\":\"\",\"data\":[]}",
                "{\"success\":\"TRUE\",\"description\":\"\",\"recordsTotal\":0}",
                "{\"success\":\"TRUE\",\"description\":\"\",\"recordsTotal\":null,\"data\":[]}",
                "{\"success\":\"TRUE\",\"description\":\"\",\"recordsTotal\":0,\"data\":{}}",
                "[]"}) {
            lanza("accepted " + roto, () -> functions.stringToJson(roto)); // every caller catches it and shows nothing
        }
    }

    @Test
    public void marcaDeTarjetaPorElPrimerDigito() {
        // These four numbers start with 3, 4, 5 and 6; only the first three map to a brand, and 6
        // falls to "Unknown".
        assertEquals("AMEX", functions.getMarcaDeTarjeta("378282246310005"));
        assertEquals("VISA", functions.getMarcaDeTarjeta("4111111111111111"));
        assertEquals("MASTERCARD", functions.getMarcaDeTarjeta("5555555555554444"));
        assertEquals("Unknown", functions.getMarcaDeTarjeta("6011111111111117"));
    }

    @Test
    public void llamadasFallidasDevuelvenTextoVacio() throws Exception {
        int cerrado;
        // Binding port 0 and closing the socket yields a port that most likely has no listener, so
        // both calls meet a refused connection and must return "" rather than throw.
        try (ServerSocket s = new ServerSocket(0)) {
            cerrado = s.getLocalPort();
        }
        HashMap<String, String> datos = new HashMap<>();
        datos.put("id", "1");
        assertEquals("", functions.performGetCall("http://127.0.0.1:" + cerrado + "/app/api/pedidos", datos));
        assertEquals("", functions.performPostCall("http://127.0.0.1:" + cerrado + "/app/api/formula", datos));

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same body, with status 500 for paths ending in "roto" and 200
        // otherwise, so the "" for roto comes from the status code alone.
        server.createContext("/", ex -> {
            byte[] cuerpo = "{\"success\":\"TRUE\"}".getBytes("UTF-8");
            ex.sendResponseHeaders(ex.getRequestURI().getPath().endsWith("roto") ? 500 : 200, cuerpo.length);
            ex.getResponseBody().write(cuerpo);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/api/";
            assertEquals("{\"success\":\"TRUE\"}", functions.performPostCall(base + "formula", datos));
            assertEquals("", functions.performGetCall(base + "roto", datos));
            // A null value breaks the form encoding: the server answers 200, yet the call gives "".
            datos.put("token", null);
            assertEquals("", functions.performPostCall(base + "tokenClientes", datos));
        } finally {
            // Stopping with delay 0 closes the server at once, also when an assertion above
            // failed.
            server.stop(0);
        }
    }

    @Test
    public void pedidosDescartaFilasIncompletasYCuentaLasQuePidenAtencion() {
        // Each row differs from the full template in one or two fields, so each drop or count
        // below is due to those fields alone.
        JsonArray filas = new JsonArray();
        for (JsonObject f : Arrays.asList(
                fila(1, "flete_presupuesto_aceptado", null),                                   // pending quote: attention
                fila(2, "flete_de_pisos", null),                                               // dropped
                fila(3, "flete_fecha_y_hora_a_mandar", "2019-05-01"),                          // dropped: no time
                fila(4, "flete_hoyMismo", 1, "flete_fecha_y_hora_a_mandar", null, "flete_aceptar", -1), // new photos: attention
                fila(5, "flete_monto_total", "4500.00"),                                       // quoted and answered
                fila(6, "flete_aceptar", -1, "flete_monto_total", "4500.00"),                  // quoted: no attention
                fila(7, "flete_de_latitude", "19,43"),                                         // dropped: comma decimal
                fila(8, "flete_hoyMismo", null))) {                                           // dropped
            filas.add(f);
        }
        // The success value is passed quoted, so the envelope carries the text TRUE that
        // setPedidos accepts.
        List<PedidoMudanza> pedidos = new Mudanzas().setPedidos(functions.stringToJson(sobre("\"TRUE\"", filas.toString())));

        List<String> ids = new ArrayList<>();
        List<Integer> avisos = new ArrayList<>();
        for (PedidoMudanza p : pedidos) {
            ids.add(p.getId());
            avisos.add(p.getNotificacionesMenu());
        }
        // Dropped rows leave no gap: the kept ids come back in input order, and only row 1 gets a
        // menu count of 1, the rest 2.
        assertEquals(Arrays.asList("1", "4", "5", "6"), ids);
        assertEquals(Arrays.asList(1, 2, 2, 2), avisos);
    }

    @Test
    public void formulaYMontoLeenElPrimerDatoYMontoSoloEnviaIdYServicio() {
        Mudanzas bo = new Mudanzas();
        ResponseJSON texto = functions.stringToJson(sobre("\"TRUE\"", "[{\"id\":\"123\",\"price\":\"4500.00\"},{\"id\":\"9\",\"price\":\"1\"}]"));
        // The first data element is read even when more follow; id and price may be strings or
        // JSON numbers, so 4500.5 comes back as the text "4500.5", while an empty array or a first
        // element without id throws.
        assertEquals("123", bo.getIdFormulaJson(texto));
        assertEquals("4500.00", bo.getPriceFormulaJson(texto));
        ResponseJSON numeros = functions.stringToJson(sobre("\"TRUE\"", "[{\"id\":123,\"price\":4500.5}]"));
        assertEquals("123", bo.getIdFormulaJson(numeros));
        assertEquals("4500.5", bo.getPriceFormulaJson(numeros));
        for (String data : new String[]{"[]", "[{\"price\":\"1\"}]"}) {
            lanza("an id from " + data, () -> bo.getIdFormulaJson(functions.stringToJson(sobre("\"TRUE\"", data))));
        }

        PedidoMudanza pedido = new PedidoMudanza();
        pedido.setId("77");
        pedido.setServicio(2);
        pedido.setDeAddress("Av. Reforma 1, CDMX");
        pedido.setMonto_total("4500.00");
        IniciarSesion cliente = new IniciarSesion();
        cliente.setId(3);
        // The map must hold exactly cliente_id as text and pedidoMudanza as the JSON of an order
        // with only id and servicio; comparing parsed trees makes field order irrelevant.
        HashMap<String, String> params = bo.setParamsMonto(pedido, cliente);

        PedidoMudanza soloIdYServicio = new PedidoMudanza();
        soloIdYServicio.setId("77");
        soloIdYServicio.setServicio(2);
        assertEquals(2, params.size());
        assertEquals("3", params.get("cliente_id"));
        assertEquals(JsonParser.parseString(new Gson().toJson(soloIdYServicio)), JsonParser.parseString(params.get("pedidoMudanza")));
        // The address is still set afterwards, so the reduced JSON is built without clearing the
        // caller's pedido.
        assertEquals("Av. Reforma 1, CDMX", pedido.getDeAddress());
    }

    @Test
    public void tarjetasDelServidorYElIdDeLaElegida() {
        // pagos_id arrives once as a number and once as a string, and both must land in ids as the
        // ints 5 and 9.
        ResponseJSON r = functions.stringToJson(sobre("\"TRUE\"", "[{\"pagos_id\":5,\"pagos_numero\":\"************4242\",\"pagos_tipo\":\"VISA\"},"
                + "{\"pagos_id\":\"9\",\"pagos_numero\":\"************4444\",\"pagos_tipo\":\"MASTERCARD\"}]"));
        int[] ids = new int[2];
        String[] textos = new String[2];
        Tarjetas bo = new Tarjetas();
        // Besides returning the list, setTarjetasJson fills the given ids and textos arrays in
        // place, each text being the number and type joined by one space.
        ArrayList<caltanor.com.vo.Tarjetas> lista = bo.setTarjetasJson(r, new ArrayList<caltanor.com.vo.Tarjetas>(), ids, textos);

        assertEquals(2, lista.size());
        assertTrue(Arrays.equals(new int[]{5, 9}, ids));
        assertEquals(Arrays.asList("************4242 VISA", "************4444 MASTERCARD"), Arrays.asList(textos));
        // The lookup needs the full display text and returns that card's id; any other text, even
        // the number without its type, gives 0.
        assertEquals(9, bo.findKeyInArrayList(lista, "************4444 MASTERCARD"));
        assertEquals(0, bo.findKeyInArrayList(lista, "No hay tarjetas"));
        assertEquals(0, bo.findKeyInArrayList(lista, "************4242"));
    }

    @Test
    public void archivosGuardadosQueNoSonTextoSeRechazan() throws Exception {
        File vash = new File(Environment.getExternalStorageDirectory(), "VASH");
        // saveObject gives false while the VASH folder on external storage is missing, so the
        // folder is made only afterwards.
        assertFalse("saved without its folder", new IniciarSesion().saveObject(new IniciarSesion()));
        vash.mkdirs();

        // Objects whose text is valid JSON, so only the guard keeps them out.
        guardarObjeto(new File(vash, "sesion.txt"), new StringBuilder("{\"id\":1,\"nombre\":\"Intruso\"}"));
        // The file holds a serialized StringBuilder rather than a String, so getObject must give
        // null although its text is valid JSON for the type.
        assertNull(new IniciarSesion().getObject(RuntimeEnvironment.getApplication()));
        guardarObjeto(new File(vash, "pedidoMudanza.txt"), new StringBuilder("{\"servicio\":2,\"deAddress\":\"Otra\"}"));
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertNull(new PedidoMudanza().getObject(activity));
        // With the saved order rejected and null as the last argument, the result must serialize
        // exactly like a fresh PedidoMudanza.
        PedidoMudanza nuevo = new Mudanzas().getMudanzasLocalMemory(new PedidoMudanza(), activity, null);
        assertEquals(JsonParser.parseString(new Gson().toJson(new PedidoMudanza())), JsonParser.parseString(new Gson().toJson(nuevo)));

        // A stored String passes the guard.
        IniciarSesion sesion = new IniciarSesion("ana@correo.mx", "secreta");
        sesion.setId(4);
        // What saveObject writes is accepted by getObject, so id 4 survives the round trip.
        assertTrue(sesion.saveObject(sesion));
        assertEquals(4, new IniciarSesion().getObject(RuntimeEnvironment.getApplication()).getId());
    }

    @Test
    public void contadoresDelInventarioQuedanEntre0y99() {
        Mudanza4 mudanza = Robolectric.buildActivity(Mudanza4.class).get();
        CargamentoLigero4 cargamento = Robolectric.buildActivity(CargamentoLigero4.class).get();
        // Each case is start text, operation and expected text: 0 minus stays 0 and 99 plus stays
        // 99, so both screens keep counters within 0 to 99.
        String[][] casos = {{"0", "-", "0"}, {"1", "-", "0"}, {"98", "+", "99"}, {"99", "+", "99"}, {"0", "+", "1"}};
        for (String[] caso : casos) {
            // The activities are only built, not created, so suma and resta are called directly on
            // fresh TextViews, one per screen per case.
            TextView[] contador = {new TextView(RuntimeEnvironment.getApplication()), new TextView(RuntimeEnvironment.getApplication())};
            contador[0].setText(caso[0]);
            contador[1].setText(caso[0]);
            if (caso[1].equals("-")) {
                mudanza.resta(contador[0]);
                cargamento.resta(contador[1]);
            } else {
                mudanza.suma(contador[0]);
                cargamento.suma(contador[1]);
            }
            assertEquals(Arrays.toString(caso), Arrays.asList(caso[2], caso[2]),
                    Arrays.asList(contador[0].getText().toString(), contador[1].getText().toString()));
        }
    }

    // ---- inputs as the server sends them ----

    private static String sobre(String success, String data) {
        // The success value goes in unquoted, so callers pass "\"TRUE\"" for a string or "true"
        // for a JSON boolean; recordsTotal is always 1, whatever data holds.
        return "{\"success\":" + success + ",\"description\":\"\",\"recordsTotal\":1,\"data\":" + data + "}";
    }

    /** A pedidos row as the server sends it, with id and the given key/value pairs replaced; a null value is JSON null. */
    private static JsonObject fila(int id, Object... cambios) {
        JsonObject o = JsonParser.parseString("{\"flete_id\":0,\"flete_hoyMismo\":0,\"flete_presupuesto_aceptado\":1,\"flete_horario_nocturno\":0,\"flete_tipo_servicio\":1,"
                + "\"flete_aceptar\":0,\"flete_fecha_y_hora_a_mandar\":\"2019-05-01 10:30:00\",\"flete_created_at\":\"2019-04-30 09:00:00\","
                + "\"flete_monto_total\":null,\"flete_de_tipo\":\"Casa\",\"flete_de_pisos\":2,\"flete_de_direccion\":\"Av. Juárez 10\","
                + "\"flete_de_elevador\":0,\"flete_de_latitude\":19.43,\"flete_de_longitude\":-99.13,\"flete_de_volar\":0,\"flete_de_descVolar\":\"\","
                + "\"flete_a_tipo\":\"Departamento\",\"flete_a_pisos\":3,\"flete_a_direccion\":\"Calle Roble 5\",\"flete_a_elevador\":1,"
                + "\"flete_a_latitude\":19.40,\"flete_a_longitude\":-99.16,\"flete_a_volar\":0,\"flete_a_descVolar\":\"\",\"flete_cargar\":1,"
                + "\"flete_descargar\":1,\"flete_traslado\":1,\"flete_acomodar\":0}").getAsJsonObject();
        // Pairs are read two at a time, so an odd count throws on the last key. For example,
        // fila(6, "flete_aceptar", -1, "flete_monto_total", "4500.00") sets aceptar to the number
        // -1 and monto to the string "4500.00".
        o.addProperty("flete_id", id);
        for (int i = 0; i < cambios.length; i += 2) {
            Object v = cambios[i + 1];
            o.add((String) cambios[i], v == null ? JsonNull.INSTANCE : new Gson().toJsonTree(v));
        }
        return o;
    }

    /**
     * Any RuntimeException counts as the expected failure; only a call that returns normally
     * reaches fail.
     */
    private static void lanza(String mensaje, Runnable llamada) {
        try {
            llamada.run();
        } catch (RuntimeException esperado) {
            return;
        }
        fail(mensaje);
    }

    private static void guardarObjeto(File file, Object contenido) throws Exception {
        // Java serialization writes the object with its class, so the file imitates a stored
        // object of the given type rather than plain text.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(contenido);
        }
    }
}
