/*
 * Seeds orders on the in-process server by building PedidoMudanza through Mudanzas' own setters
 * with detached widgets and calling the server's handlers directly, then opens the Pedidos list,
 * an order's detail and the image-revision screens and checks what they show and send. Row views
 * come from the list adapter's getView and are read by child position: the icon at 0 and the title
 * and description inside child 1. Dialog helpers wait for an AlertDialog and pick items by their
 * text. The screens fill only after server answers, so helpers poll the main looper in 100 ms
 * slices for up to 5 s.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import caltanor.com.bo.Mudanzas;
import caltanor.com.constants.Constants;
import caltanor.com.vo.IniciarSesion;
import caltanor.com.vo.PedidoMudanza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders list, an order's detail, answering a quote and replacing an order's photos. */
@RunWith(RobolectricTestRunner.class)
public class PedidosTest extends WithBackend {

    /**
     * The application context used to build the detached widgets and the push intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Five orders in five states must list in creation order with matching titles, icons and
     * descriptions.
     */
    @Test
    public void listWithStatuses() throws Exception {
        IniciarSesion ana = sesion("ana@correo.mx", "Ana");
        int revision = pedido(ana, 2, false);
        int imagenes = pedido(ana, 1, true);
        int favor = cotizado(ana, 0);
        int aceptado = cotizado(ana, 1);
        int noAceptado = cotizado(ana, -1);
        // An aceptar of -1 on the server is what makes this row read "Cambiar Imágenes" with the
        // images icon.
        server.pedidos.get(imagenes).aceptar = -1;

        ListView lista = lista(AppHost.start(Pedidos.class));

        assertEquals(Arrays.asList("En Revisión", "Cambiar Imágenes", "Favor de Aceptar", "Presupuesto Aceptado", "Presupuesto No Aceptado"),
                Arrays.asList(titulo(lista, 0), titulo(lista, 1), titulo(lista, 2), titulo(lista, 3), titulo(lista, 4)));
        int[] iconos = {R.drawable.time, R.drawable.images, R.drawable.ready, R.drawable.done, R.drawable.cancelled};
        for (int i = 0; i < iconos.length; i++) {
            // The row's first child is the icon; the Robolectric shadow tells which drawable
            // resource it was made from.
            assertEquals(iconos[i], shadowOf(((ImageView) ((ViewGroup) renglon(lista, i)).getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
        // This order is unscheduled (programado false), so "Para el" shows the server's creado
        // value instead of a date; servicio 2 reads "Cargamento Ligero".
        assertEquals("Para el: " + server.pedidos.get(revision).creado + "\n\nServicio: Cargamento Ligero\n\nDe: Av. Juárez 10\n\nA: Calle Roble 5",
                descripcion(lista, 0));
        assertEquals("Para el: 15/08/2030 10:30:00\n\nServicio: Mudanza\n\nDe: Av. Juárez 10\n\nA: Calle Roble 5", descripcion(lista, 1));
        // Rows 2 to 4 are the quoted orders, and only they add the monto line.
        for (int i = 2; i < 5; i++) {
            int id = new int[]{favor, aceptado, noAceptado}[i - 2];
            assertEquals("Para el: 15/08/2030 10:30:00\n\nServicio: Mudanza\n\nDe: Av. Juárez 10\n\nA: Calle Roble 5\n\nMonto: $"
                    + server.pedidos.get(id).monto + " MXN", descripcion(lista, i));
        }
    }

    @Test
    public void emptyList() throws Exception {
        sesion("ana@correo.mx", "Ana");
        AppHost.start(Pedidos.class);
        assertTrue(AppHost.texts(alerta().getWindow().getDecorView()).contains("No has relizado ningún pedido."));
    }

    @Test
    public void detail() throws Exception {
        IniciarSesion ana = sesion("ana@correo.mx", "Ana");
        int id = pedido(ana, 1, true);

        Activity pedidos = AppHost.start(Pedidos.class);
        // Ver must start an intent carrying the order id as a string extra; the test starts that
        // intent itself.
        opcion(lista(pedidos), 0, "Ver");
        Intent intent = AppHost.nextIntent(1000);
        assertEquals(String.valueOf(id), intent.getStringExtra("id"));
        Activity ver = AppHost.start(intent);

        // Waits for the last text to load; the values trace back to orden, for example Objetos
        // Grandes 2 with armar and envolver on, medium index 3 and small index 4.
        List<String> texts = esperar(ver, "Descripción de otros: piano de cola");
        for (String text : new String[]{"Mudanza para el: 15/08/2030 10:30:00", "Lugar: Casa", "Piso: 2", "Direccion: Av. Juárez 10",
                "Lugar: Departamento", "Piso: 3", "Direccion: Calle Roble 5", "Acomodar: si",
                "Objetos Grandes: 2\n\tArmar: Si\n\tDesarmar: no\n\tEnvolver: Si\n\tFragil: no",
                "Objetos Medianos: 3", "Objetos Chicos: 4", "Cajas a comprar: 5", "Cajas a empacar: 6"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void acceptOrReject() throws Exception {
        // Two pending quotes and one already accepted.
        IniciarSesion ana = sesion("ana@correo.mx", "Ana");
        int aceptar = cotizado(ana, 0);
        int noAceptar = cotizado(ana, 0);
        int cancelar = cotizado(ana, 1);

        // A refused answer leaves the order pending: it still offers both answers.
        BackendServer.Endpoint responder = server.endpoints.get("aceptarPresupuesto");
        server.endpoints.put("aceptarPresupuesto", p -> { throw new BackendServer.Rechazo("Servicio no disponible."); });
        ListView rechazo = lista(AppHost.start(Pedidos.class));
        // With the server refusing, Aceptar must open nothing.
        opcion(rechazo, 0, "Aceptar");
        AppHost.run(1000);
        assertNull(AppHost.nextIntent(0));
        opcion(rechazo, 0, "No Aceptar");
        server.endpoints.put("aceptarPresupuesto", responder);

        String[][] pasos = {{"0", "Aceptar", Mudanza11.class.getName()}, {"1", "No Aceptar", SystemMain.class.getName()},
                {"2", "Cancelar", SystemMain.class.getName()}};
        // Pedidos restarts on each pass so row 0, 1 and 2 are the orders in creation order;
        // Cancelar on the accepted order also stores -1.
        for (String[] paso : pasos) {
            Activity pedidos = AppHost.start(Pedidos.class);
            opcion(lista(pedidos), Integer.parseInt(paso[0]), paso[1]);
            assertEquals(paso[1], paso[2], AppHost.nextIntent(3000).getComponent().getClassName());
        }
        assertEquals(1, server.pedidos.get(aceptar).presupuesto);
        assertEquals(-1, server.pedidos.get(noAceptar).presupuesto);
        assertEquals(-1, server.pedidos.get(cancelar).presupuesto);

        // After the answers, all three rows show their final state.
        ListView lista = lista(AppHost.start(Pedidos.class));
        assertEquals(Arrays.asList("Presupuesto Aceptado", "Presupuesto No Aceptado", "Presupuesto No Aceptado"),
                Arrays.asList(titulo(lista, 0), titulo(lista, 1), titulo(lista, 2)));
    }

    @Test
    public void replacePhotosFromPedidos() throws Exception {
        IniciarSesion ana = sesion("ana@correo.mx", "Ana");
        // The night flag must survive the photo replacement and reappear in the new server order.
        PedidoMudanza nocturno = orden(1, true);
        nocturno.setHorarioNocturno(1);
        int id = enviar(ana, nocturno);
        server.pedidos.get(id).aceptar = -1;

        Activity pedidos = AppHost.start(Pedidos.class);
        opcion(lista(pedidos), 0, "Cambiar Imágenes");
        Activity revision = AppHost.next(1000);
        assertEquals(PedidosRevisionImagenes.class, revision.getClass());
        long fin = System.currentTimeMillis() + 5000;
        // Waits until the screen has loaded the order, shown by its id no longer being null.
        while (((PedidosRevisionImagenes) revision).pedidoMudanza.getId() == null && System.currentTimeMillis() < fin) {
            AppHost.run(100);
        }

        elegirFoto(revision, "nueva.png");
        assertEquals(1, ((RecyclerView) revision.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        AppHost.click(revision, "Finalizar");

        assertEquals(Mudanza10.class.getName(), AppHost.nextIntent(3000).getComponent().getClassName());
        // Finalizar opens one screen only; no second intent follows.
        assertNull(AppHost.nextIntent(1000));
        // Still a single order, now with one image and aceptar reset to 0.
        assertEquals(1, server.pedidos.size());
        BackendServer.Pedido nuevo = server.pedidos.values().iterator().next();
        assertEquals(1, nuevo.imagenes.size());
        assertEquals(0, nuevo.aceptar);
        assertEquals(1, nuevo.datos.get("horarioNocturno").getAsInt());
    }

    @Test
    public void replacePhotosFromPush() throws Exception {
        IniciarSesion ana = sesion("ana@correo.mx", "Ana");
        PedidoMudanza guardado = orden(1, true);
        int id = enviar(ana, guardado);
        server.pedidos.get(id).aceptar = -1;
        // The device keeps the order it sent, with its id and photos, as Mudanza5/6 leave it.
        Mudanzas bo = new Mudanzas();
        guardado.setId(String.valueOf(id));
        // One photo is saved with the order so the push screen has something to show before the
        // new pick.
        bo.setImages(guardado, new ArrayList<>(Arrays.asList(imagen("primera.png"))));
        // A bare Activity serves only as the context for writing the local copy.
        bo.setMudanzasLocalMemory(guardado, Robolectric.buildActivity(Activity.class).get());

        // The push names the order by its id in "data".
        Intent push = new Intent(context, RevisionImagenes.class);
        push.putExtra("data", String.valueOf(id));
        Activity revision = AppHost.start(push);
        RecyclerView fotos = (RecyclerView) revision.findViewById(R.id.recycler_view);
        assertEquals(1, fotos.getAdapter().getItemCount());

        elegirFoto(revision, "segunda.png");
        assertEquals(2, fotos.getAdapter().getItemCount());
        AppHost.click(revision, "Finalizar");

        assertEquals(Mudanza10.class.getName(), AppHost.nextIntent(3000).getComponent().getClassName());
        assertNull(AppHost.nextIntent(1000));
        assertEquals(1, server.pedidos.size());
        // The server order now holds both photos and is back to pending (aceptar 0).
        assertEquals(2, server.pedidos.get(id).imagenes.size());
        assertEquals(0, server.pedidos.get(id).aceptar);
    }

    // ---- orders on the server, put there as the app sends them ----

    /** An order built through the app's own setters, as the wizard's steps fill it. */
    private PedidoMudanza orden(int servicio, boolean programado) {
        // The widgets only carry values: each argument sits in the position Mudanzas reads, e.g.
        // housing index 0 and 1, floors index 1 and 2.
        Mudanzas bo = new Mudanzas();
        PedidoMudanza p = new PedidoMudanza();
        p.setServicio(servicio);
        bo.setDirecciones(p, spinner(Constants.TIPO_VIVIENDA, 0), spinner(Constants.PISOS, 1), texto("Av. Juárez 10"), interruptor(false),
                spinner(Constants.TIPO_VIVIENDA, 1), spinner(Constants.PISOS, 2), texto("Calle Roble 5"), interruptor(true));
        p.setDeLatitude(19.43);
        p.setDeLongitude(-99.13);
        p.setaLatitude(19.40);
        p.setaLongitude(-99.16);
        // A programmed order uses schedule index 1 with a date and a time; otherwise index 0 with
        // empty texts.
        bo.setHorarios(p, spinner(Constants.HORARIO, programado ? 1 : 0), texto(programado ? "15/08/2030" : ""),
                texto(programado ? "10:30 a.m." : ""), 0);
        bo.setServicios(p, interruptor(true), interruptor(true), interruptor(true), interruptor(true), interruptor(false), texto(""),
                interruptor(false), texto(""));
        // These values are the ones the detail test reads back: small index 4, medium index 3,
        // large "2", switches on and off in turn, boxes "5" and "6", and the extra description.
        bo.setObjetos(p, spinner(Constants.OBJETOS_CHICOS, 4), spinner(Constants.OBJETOS_MEDIANOS, 3), texto("2"), interruptor(true),
                interruptor(false), interruptor(true), interruptor(false), texto("5"), texto("6"), texto("piano de cola"));
        return p;
    }

    /**
     * Sends through the formula handler with the same keys as the app and no images, then takes
     * the id from data[0].id in the JSON reply.
     */
    private int enviar(IniciarSesion cliente, PedidoMudanza p) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("cliente_id", String.valueOf(cliente.getId()));
        params.put("pedidoMudanza", new Gson().toJson(p));
        params.put("totalImages", "0");
        String respuesta = server.endpoints.get("formula").handle(params);
        return JsonParser.parseString(respuesta).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private int pedido(IniciarSesion cliente, int servicio, boolean programado) throws Exception {
        return enviar(cliente, orden(servicio, programado));
    }

    /** An order with its quote (monto), then accepted (1), rejected (-1) or left pending (0). */
    private int cotizado(IniciarSesion cliente, int aceptar) throws Exception {
        int id = pedido(cliente, 1, true);
        PedidoMudanza p = new PedidoMudanza();
        p.setId(String.valueOf(id));
        server.endpoints.get("monto").handle(new Mudanzas().setParamsMonto(p, cliente));
        // 0 leaves the quote pending; 1 or -1 is sent through aceptarPresupuesto.
        if (aceptar != 0) {
            Map<String, String> params = new HashMap<>();
            params.put("pedido_id", String.valueOf(id));
            params.put("aceptar", String.valueOf(aceptar));
            params.put("servicio", "1");
            params.put("cliente_id", String.valueOf(cliente.getId()));
            server.endpoints.get("aceptarPresupuesto").handle(params);
        }
        return id;
    }

    /**
     * The spinner is never shown; its selected item is what the setters read.
     */
    private AppCompatSpinner spinner(String[] items, int selected) {
        AppCompatSpinner spinner = new AppCompatSpinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items));
        spinner.setSelection(selected);
        return spinner;
    }

    private EditText texto(String text) {
        EditText view = new EditText(context);
        view.setText(text);
        return view;
    }

    private SwitchCompat interruptor(boolean on) {
        SwitchCompat view = new SwitchCompat(context);
        view.setChecked(on);
        return view;
    }

    // ---- the screens ----

    /** The orders list once Pedidos has it from the server. */
    private ListView lista(Activity pedidos) {
        ListView lista = (ListView) pedidos.findViewById(R.id.listViewCurrentList);
        long fin = System.currentTimeMillis() + 5000;
        // The adapter is set only once Pedidos has the server's answer, so its absence means the
        // list is not filled yet.
        while (lista.getAdapter() == null && System.currentTimeMillis() < fin) {
            AppHost.run(100);
        }
        assertNotNull("the list was not filled", lista.getAdapter());
        return lista;
    }

    private View renglon(ListView lista, int i) {
        return lista.getAdapter().getView(i, null, lista);
    }

    private String titulo(ListView lista, int i) {
        // Child 1 of the row holds the title at 0 and the description at 1.
        return ((TextView) ((ViewGroup) ((ViewGroup) renglon(lista, i)).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    private String descripcion(ListView lista, int i) {
        return ((TextView) ((ViewGroup) ((ViewGroup) renglon(lista, i)).getChildAt(1)).getChildAt(1)).getText().toString();
    }

    /** Taps row i and picks option in the dialog it shows. */
    private void opcion(ListView lista, int i, String option) {
        lista.performItemClick(renglon(lista, i), i, i);
        AppHost.run(100);
        elegir(alerta(), option);
    }

    /** Picks the item whose text is option in a list dialog. */
    private void elegir(AlertDialog dialog, String option) {
        ListView items = dialog.getListView();
        ListAdapter adapter = items.getAdapter();
        List<String> opciones = new ArrayList<>();
        // Collects every item's text so a missing option fails with the options that were offered.
        for (int k = 0; k < adapter.getCount(); k++) {
            opciones.add(adapter.getItem(k).toString());
        }
        int k = opciones.indexOf(option);
        assertTrue(option + " not in " + opciones, k >= 0);
        // No item view is passed; only the position matters to the dialog's listener.
        items.performItemClick(null, k, k);
        AppHost.run(100);
    }

    /** The alert dialog on screen, waited for up to 5 s. */
    private AlertDialog alerta() {
        long fin = System.currentTimeMillis() + 5000;
        Dialog dialog = AppHost.dialog();
        // The shown dialog may be missing or of another kind until the screen reacts, so polling
        // goes on until it is an AlertDialog.
        while (!(dialog instanceof AlertDialog) && System.currentTimeMillis() < fin) {
            AppHost.run(100);
            dialog = AppHost.dialog();
        }
        assertTrue("no dialog", dialog instanceof AlertDialog);
        return (AlertDialog) dialog;
    }

    private List<String> esperar(Activity activity, String text) {
        long fin = System.currentTimeMillis() + 5000;
        while (!AppHost.texts(activity).contains(text) && System.currentTimeMillis() < fin) {
            AppHost.run(100);
        }
        List<String> texts = AppHost.texts(activity);
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    /** Subir Imágenenes, Seleccionar Imágen, and the gallery answers with one new photo. */
    private void elegirFoto(Activity activity, String nombre) throws Exception {
        AppHost.click(activity, "Subir Imágenenes");
        elegir(alerta(), "Seleccionar Imágen");
        Intent galeria = AppHost.nextIntent(1000);
        assertEquals("com.vlk.multimager.activities.GalleryActivity", galeria.getComponent().getClassName());
        Intent data = new Intent();
        data.putParcelableArrayListExtra("BUNDLE_LIST", new ArrayList<>(Arrays.asList(imagen(nombre))));
        shadowOf(activity).receiveResult(galeria, Activity.RESULT_OK, data);
        AppHost.run(100);
    }

    /** A small real PNG in the device's storage, as the gallery lists it. */
    private com.vlk.multimager.utils.Image imagen(String nombre) throws Exception {
        // Writes a 16×16 PNG at the storage root; the Image id comes from the name's hashCode, so
        // different names give the photos their own ids.
        File file = new File(Environment.getExternalStorageDirectory(), nombre);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new com.vlk.multimager.utils.Image(nombre.hashCode(), Uri.fromFile(file), file.getPath(), false);
    }
}
