/*
 * Drives the moving (Mudanza) and light-cargo (CargamentoLigero) wizards under Robolectric, from a
 * SystemMain list row through each step to the Cotizar tap that posts the order to the in-process
 * backend server, then reads the posted JSON back field by field. Helpers find views by their
 * visible text or hint and reach neighbouring widgets by their position in the same parent row.
 * Place-picker and gallery answers are fed back through shadowOf(...).receiveResult. Each step
 * helper expects the activity the previous step opened, and the values that direcciones and
 * inventario enter must match what assertDirecciones and assertInventario check. Other tests open
 * single steps or the quote screen directly to check refusals and answers.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.location.places.ui.PlacePickerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vlk.multimager.activities.GalleryActivity;
import com.vlk.multimager.utils.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import caltanor.com.vo.IniciarSesion;
import caltanor.com.vo.PedidoMudanza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two order wizards from SystemMain's rows to the server, the quote a push opens, and their input checks. */
@RunWith(RobolectricTestRunner.class)
public class PedidoMudanzaTest extends WithBackend {

    /**
     * Full Mudanza run: the first Cotizar meets a refusing server, the second succeeds, and
     * MODIFICAR must bring the saved values back into step 1.
     */
    @Test
    public void mudanzaPasoAPasoLlegaAlServidorSeGuardaYModificarLaConserva() throws Exception {
        sesion("ana@correo.mx", "Ana");
        // Row 1 of SystemMain's list is the Mudanza wizard, row 2 the cargo wizard.
        Activity a = fila(1);
        assertEquals(Mudanza1.class, a.getClass());
        direcciones(a);
        a = siguiente(a, Mudanza2.class);

        // Spinner 0 on step 2 is the schedule; index 1 asks for a date and time, while leaving it
        // untouched gives "hoy" true, as the cargo test shows. run(200) lets the screen react to
        // the selection before the date field is tapped.
        spinners(a).get(0).setSelection(1);
        AppHost.run(200);
        AppHost.click(a, "dd/mm/yyyy");
        DatePickerDialog fecha = (DatePickerDialog) AppHost.dialog();
        // DatePicker months are zero-based, so month 4 is May, which the field shows as 05.
        fecha.updateDate(2030, 4, 15);
        fecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(100);
        // Confirming the date opens a time picker right away, so the next shown dialog is that
        // picker.
        TimePickerDialog hora = (TimePickerDialog) AppHost.dialog();
        // 19:30 is after six in the evening, so Siguiente shows the night-hours notice and the
        // payload carries horarioNocturno 1.
        hora.updateTime(19, 30);
        hora.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(100);
        assertEquals("15/05/2030", AppHost.find(a, "dd/mm/yyyy").getText().toString());
        AppHost.click(a, "Siguiente");
        assertTrue(mensaje().startsWith("A partir de las 6 de la tarde es considerado horario nocturno"));
        // Accepting the night-hours notice is what moves the wizard on to step 3.
        a = aceptar(Mudanza3.class);

        // Index 0 is the first switch with this label on screen.
        opcion(a, "¿Acomodar mueble(s)?:", 0).performClick();
        opcion(a, "¿Volar mueble(s)?:", 0).performClick();
        // The description field is only found once the volar switch is on.
        AppHost.type(a, "Descripción del volado", "Piano por la ventana");
        a = siguiente(a, Mudanza4.class);

        inventario(a);
        a = siguiente(a, Mudanza5.class);

        // The file is kept so its path can later be compared with the image path saved on the
        // device.
        File foto = foto(a);
        Activity resumen = siguiente(a, Mudanza6.class);

        List<String> textos = AppHost.texts(resumen);
        assertTrue(textos.contains("Mudanza para el: 15/05/2030 19:30 p.m."));
        assertTrue(textos.contains("Direccion: Av. Reforma 1, CDMX"));
        // The real formula handler is swapped for one that throws Rechazo; the toast must show its
        // message and the summary screen stays open for a retry.
        BackendServer.Endpoint formula = server.endpoints.get("formula");
        server.endpoints.put("formula", p -> { throw new BackendServer.Rechazo("Servicio no disponible."); });
        AppHost.click(resumen, "Cotizar");
        AppHost.run(1000);
        assertEquals("Servicio no disponible.", ShadowToast.getTextOfLatestToast());
        // Restoring the handler lets the second Cotizar reach the server.
        server.endpoints.put("formula", formula);
        AppHost.click(resumen, "Cotizar");
        assertEquals(Mudanza10.class, AppHost.next(5000).getClass());

        // Only one order exists after two Cotizar taps, because the refused call stored nothing.
        assertEquals(1, server.pedidos.size());
        BackendServer.Pedido pedido = server.pedidos.values().iterator().next();
        JsonObject o = pedido.datos;
        assertEquals(1, o.get("servicio").getAsInt());
        assertDirecciones(o);
        // "hoy" is false because a date was picked on step 2.
        assertFalse(o.get("hoy").getAsBoolean());
        assertEquals("15/05/2030", o.get("fecha").getAsString());
        assertEquals("19:30 p.m.", o.get("hora").getAsString());
        assertEquals(1, o.get("horarioNocturno").getAsInt());
        assertTrue(o.get("acomodar").getAsBoolean());
        assertTrue(o.get("volar").getAsBoolean());
        assertEquals("Piano por la ventana", o.get("descVolar").getAsString());
        assertInventario(o);
        assertEquals(1, pedido.imagenes.size());
        assertFalse(pedido.imagenes.get(0).trim().isEmpty());

        // getObject reads the order stored on the device; it must carry the server's id and keep
        // the local file path of the photo rather than the uploaded data.
        PedidoMudanza guardado = new PedidoMudanza().getObject(resumen);
        assertEquals("" + pedido.id, guardado.getId());
        assertEquals(foto.getPath(), guardado.getImages().get(0).getImagePath());

        // MODIFICAR restarts the wizard at step 1 with the stored addresses, housing type, floors
        // and elevator.
        AppHost.click(resumen, "MODIFICAR");
        Activity otraVez = AppHost.next(1000);
        assertEquals(Mudanza1.class, otraVez.getClass());
        assertNotNull(AppHost.find(otraVez.getWindow().getDecorView(), "Av. Reforma 1, CDMX"));
        assertNotNull(AppHost.find(otraVez.getWindow().getDecorView(), "Calle Luna 5, Puebla"));
        // Spinners 2 and 3 are the destination's housing type and floors; direcciones set them to
        // index 1 and 4, shown as "Departamento" and "5".
        assertEquals("Departamento", spinners(otraVez).get(2).getSelectedItem());
        assertEquals("5", spinners(otraVez).get(3).getSelectedItem());
        assertTrue(opcion(otraVez, "¿Se utilizará elevador?:", 1).isChecked());
    }

    /**
     * Cargo run with no date, two volado entries and the same inventory; one order is placed first
     * so the new one is the second on the server.
     */
    @Test
    public void cargamentoLigeroPasoAPasoLlegaAlServidorComoServicio2() throws Exception {
        BackendServer.Pedido primero = pedidoEnServidor(sesion("ana@correo.mx", "Ana"));
        Activity a = fila(2);
        assertEquals(CargamentoLigero1.class, a.getClass());
        direcciones(a);
        a = siguiente(a, CargamentoLigero2.class);
        // Step 2 is left untouched, so the summary reads "Hoy Mismo" and the payload has "hoy"
        // true.
        a = siguiente(a, CargamentoLigero3.class);
        opcion(a, "¿Acomodar?:", 0).performClick();
        // The two "¿Volado?:" switches map to volar and volarA; the second one's text must arrive
        // as descVolarA.
        opcion(a, "¿Volado?:", 0).performClick();
        opcion(a, "¿Volado?:", 1).performClick();
        // The descriptions are matched by hint, in layout order, so index 0 belongs to the first
        // volado and index 1 to the second.
        List<TextView> volados = todos(a.getWindow().getDecorView(), "Descripción del volado", new ArrayList<TextView>());
        volados.get(0).setText("Caja fuerte de 300 kg por la ventana");
        volados.get(1).setText("Sofá por la azotea");
        a = siguiente(a, CargamentoLigero4.class);
        // The inventory's description field must not start out with the volado text typed on step
        // 3.
        assertFalse(AppHost.find(a, "Descripción de los objetos chicos, medianos, grandes y frágiles.").getText().toString().startsWith("Caja fuerte"));
        inventario(a);
        a = siguiente(a, CargamentoLigero5.class);
        foto(a);
        Activity resumen = siguiente(a, CargamentoLigero6.class);
        assertTrue(AppHost.texts(resumen).contains("Cargamento para: Hoy Mismo"));
        AppHost.click(resumen, "Cotizar");
        assertEquals(Mudanza10.class, AppHost.next(5000).getClass());

        // pedidoEnServidor's order makes a count of 2, and the test reads the second value as the
        // cargo order.
        assertEquals(2, server.pedidos.size());
        BackendServer.Pedido pedido = new ArrayList<>(server.pedidos.values()).get(1);
        JsonObject o = pedido.datos;
        assertEquals(2, o.get("servicio").getAsInt());
        assertDirecciones(o);
        assertTrue(o.get("hoy").getAsBoolean());
        assertTrue(o.get("acomodar").getAsBoolean());
        assertTrue(o.get("volar").getAsBoolean());
        assertTrue(o.get("volarA").getAsBoolean());
        assertEquals("Sofá por la azotea", o.get("descVolarA").getAsString());
        assertInventario(o);
        assertEquals(1, pedido.imagenes.size());
        assertEquals("" + pedido.id, new PedidoMudanza().getObject(resumen).getId());
    }

    /**
     * The quote screen shows the server's amount; No Aceptar stores -1 and returns to SystemMain,
     * Aceptar stores 1 and opens Mudanza11, and an unknown order hides both answers.
     */
    @Test
    public void cotizacionMuestraElMontoYAceptarONoAceptarLoResponde() throws Exception {
        IniciarSesion cliente = sesion("ana@correo.mx", "Ana");
        BackendServer.Pedido pedido = pedidoEnServidor(cliente);

        Activity cotizacion = cotizacion("Total a pagar");
        // The order has a monto once Mudanza7 has loaded it, and that is the amount the screen
        // shows and saves on the device.
        assertNotNull(pedido.monto);
        assertTrue(AppHost.texts(cotizacion).toString().contains("Total a pagar: $" + pedido.monto + " MXN"));
        assertEquals(pedido.monto, new PedidoMudanza().getObject(cotizacion).getMonto_total());
        AppHost.click(cotizacion, "No Aceptar");
        assertEquals(SystemMain.class, AppHost.next(3000).getClass());
        assertEquals(-1, pedido.presupuesto);

        AppHost.click(cotizacion("Total a pagar"), "Aceptar");
        assertEquals(Mudanza11.class, AppHost.next(3000).getClass());
        assertEquals(1, pedido.presupuesto);

        // With no orders left on the server, Mudanza7 must show the not-found text and offer no
        // answer buttons.
        server.pedidos.clear();
        cotizacion = cotizacion("No se encontró el pedido.");
        assertNull(AppHost.find(cotizacion.getWindow().getDecorView(), "Aceptar"));
        assertNull(AppHost.find(cotizacion.getWindow().getDecorView(), "No Aceptar"));
    }

    /**
     * For both wizards: no address, then only the destination, each refuse Siguiente with the same
     * toast; equal addresses ask for confirmation, and accepting goes on.
     */
    @Test
    public void direccionVaciaOIgualSeAvisa() throws Exception {
        sesion("ana@correo.mx", "Ana");
        for (Class<? extends Activity> paso : new Class[]{Mudanza1.class, CargamentoLigero1.class}) {
            // Deleting the order file kept on external storage makes each wizard's first step open
            // with empty addresses, regardless of the previous pass.
            new File(Environment.getExternalStorageDirectory(), "VASH/pedidoMudanza.txt").delete();
            Activity a = AppHost.start(paso);
            assertEquals("Completa corractamente la dirección", avisoAlSeguir(a));
            lugar(a, 1, "Calle Luna 5, Puebla", 19.04, -98.20);
            assertEquals("Completa corractamente la dirección", avisoAlSeguir(a));
            // Putting the destination's address into the origin field makes both addresses equal.
            lugar(a, 0, "Calle Luna 5, Puebla", 19.04, -98.20);
            AppHost.click(a, "Siguiente");
            assertEquals("Las dos direccionas de las viviendas son iguales, ¿Es correcto?", mensaje());
            aceptar(paso == Mudanza1.class ? Mudanza2.class : CargamentoLigero2.class);
        }
    }

    /**
     * For both wizards' step 2: a programmed schedule with no date is refused, and a date without
     * a time is refused with a different toast.
     */
    @Test
    public void fechaYHoraFaltantesSeAvisan() throws Exception {
        sesion("ana@correo.mx", "Ana");
        for (Class<? extends Activity> paso : new Class[]{Mudanza2.class, CargamentoLigero2.class}) {
            Activity a = AppHost.start(paso);
            spinners(a).get(0).setSelection(1);
            AppHost.run(200);
            assertEquals("Completa corractamente la fecha", avisoAlSeguir(a));
            AppHost.click(a, "dd/mm/yyyy");
            ((DatePickerDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.run(100);
            AppHost.dialog().cancel(); // the time picker that follows
            assertEquals("Completa corractamente la hora", avisoAlSeguir(a));
        }
    }

    /**
     * For both wizards' step 3, a volado switch turned on needs its description; on Mudanza4 or
     * CargamentoLigero4, any small objects chosen need the extra description.
     */
    @Test
    public void voladoYOtrosObjetosSinDescripcionSeAvisan() throws Exception {
        sesion("ana@correo.mx", "Ana");
        Object[][] pasos = {{Mudanza3.class, "¿Volar mueble(s)?:", Mudanza4.class}, {CargamentoLigero3.class, "¿Volado?:", CargamentoLigero4.class}};
        for (Object[] paso : pasos) {
            @SuppressWarnings("unchecked")
            Activity a = AppHost.start((Class<? extends Activity>) paso[0]);
            // Dragging the thumb turns the switch on with no click; the description shows all the same.
            opcion(a, (String) paso[1], 0).setChecked(true);
            AppHost.find(a, "Descripción del volado");
            // Turning it off first makes the following click switch it on again, this time through
            // the click path.
            opcion(a, (String) paso[1], 0).setChecked(false);
            opcion(a, (String) paso[1], 0).performClick();
            // The switch is on with an empty description, so Siguiente is refused.
            assertEquals("Completa correctamente los campos del volado.", avisoAlSeguir(a));
            AppHost.type(a, "Descripción del volado", "Piano");
            // The second volado switch is turned on without a description, so the same refusal
            // follows even though the first is filled.
            opcion(a, (String) paso[1], 1).performClick();
            assertEquals("Completa correctamente los campos del volado.", avisoAlSeguir(a));

            @SuppressWarnings("unchecked")
            Activity inventario = AppHost.start((Class<? extends Activity>) paso[2]);
            ((Spinner) junto(AppHost.find(inventario, "Objetos Chicos:"), 1)).setSelection(3);
            // Objetos Chicos is set to spinner index 3 with no description, so a dialog appears
            // and no next screen starts.
            AppHost.click(inventario, "Siguiente");
            assertEquals("Por favor, agregue una descripción de los otros objetos grandes, medianos y/o chicos que transportará", mensaje());
            assertNull(AppHost.nextIntent(0));
        }
    }

    // ---- steps shared by the two wizards ----

    /** SystemMain's row (1 Mudanza, 2 Cargamento Ligero) tapped; the screen it opens. */
    private Activity fila(int fila) {
        // Each pass starts a fresh SystemMain; the row view comes from the adapter's getView so
        // performItemClick has a view to pass.
        ListView lista = (ListView) AppHost.start(SystemMain.class).findViewById(R.id.listViewCurrentList);
        lista.performItemClick(lista.getAdapter().getView(fila, null, lista), fila, fila);
        return AppHost.next(1000);
    }

    /** Step 1: both addresses from the picker, housing types, floors and the destination elevator. */
    private void direcciones(Activity a) {
        // Field 0 is the origin and 1 the destination; the coordinates are the ones
        // assertDirecciones expects.
        lugar(a, 0, "Av. Reforma 1, CDMX", 19.43, -99.13);
        lugar(a, 1, "Calle Luna 5, Puebla", 19.04, -98.20);
        List<Spinner> s = spinners(a);
        // Spinner 0, the origin's type, is left at its default, which the payload reports as
        // "Casa"; index 2 on spinner 1 gives dePisos 3.
        s.get(1).setSelection(2);
        s.get(2).setSelection(1);
        s.get(3).setSelection(4);
        // Index 1 is the destination's elevator switch, so aElevador is true and deElevador stays
        // false.
        opcion(a, "¿Se utilizará elevador?:", 1).performClick();
    }

    /** Step 4: furniture with armar and frágil, an appliance to wrap, a large object to take apart, medium objects, boxes. */
    private void inventario(Activity a) {
        // On a screen where these headers are not shown, find returns null and nothing is tapped.
        for (String lista : new String[]{"Lista de Muebles (+)", "Lista de Electrodomésticos (+)"}) {
            if (AppHost.find(a.getWindow().getDecorView(), lista) != null) {
                AppHost.click(a, lista); // cargo folds these lists
            }
        }
        // Each mas adds one to the counter; siguienteOpcion then finds the question switches that
        // this count makes visible below it.
        mas(a, "Camas individuales:");
        siguienteOpcion(a, "Camas individuales:", "¿Armar?:").performClick();
        siguienteOpcion(a, "Camas individuales:", "¿Frágil?:").performClick();
        mas(a, "Lavadoras:");
        siguienteOpcion(a, "Lavadoras:", "¿Envolver?:").performClick();
        mas(a, "Objetos Grandes:");
        siguienteOpcion(a, "Objetos Grandes:", "¿Desarmar?:").performClick();
        ((Spinner) junto(AppHost.find(a, "Objetos Medianos:"), 1)).setSelection(2);
        // Two taps make cajas_comprar 2, while cajas_empacar stays at 0.
        mas(a, "Cajas a Comprar:");
        mas(a, "Cajas a Comprar:");
        AppHost.type(a, "Descripción de los objetos chicos, medianos, grandes y frágiles.", "Caminadora y dos bicicletas");
    }

    private static void assertDirecciones(JsonObject o) {
        assertEquals("Av. Reforma 1, CDMX", o.get("deAddress").getAsString());
        assertEquals(19.43, o.get("deLatitude").getAsDouble(), 1e-9);
        assertEquals(-99.13, o.get("deLongitude").getAsDouble(), 1e-9);
        assertEquals("Casa", o.get("deLugar").getAsString());
        assertEquals(3, o.get("dePisos").getAsInt());
        assertFalse(o.get("deElevador").getAsBoolean());
        assertEquals("Calle Luna 5, Puebla", o.get("aAddress").getAsString());
        assertEquals(19.04, o.get("aLatitude").getAsDouble(), 1e-9);
        assertEquals(-98.20, o.get("aLongitude").getAsDouble(), 1e-9);
        assertEquals("Departamento", o.get("aLugar").getAsString());
        assertEquals(5, o.get("aPisos").getAsInt());
        assertTrue(o.get("aElevador").getAsBoolean());
    }

    /**
     * Untouched counters arrive as 0 and false; the medium and small objects come from spinners
     * and arrive as strings, index 2 as "2" and the unset one as "0".
     */
    private static void assertInventario(JsonObject o) {
        assertEquals(1, o.get("camas_individuales").getAsInt());
        assertTrue(o.get("camas_individuales_armar").getAsBoolean());
        assertTrue(o.get("camas_individuales_fragil").getAsBoolean());
        assertFalse(o.get("camas_individuales_desarmar").getAsBoolean());
        assertEquals(1, o.get("lavadoras_sin_secadoras").getAsInt());
        assertTrue(o.get("lavadoras_sin_secadoras_envolver").getAsBoolean());
        assertEquals(1, o.get("objetos_grandes").getAsInt());
        assertTrue(o.get("objetos_grandes_desarmar").getAsBoolean());
        assertEquals("2", o.get("objetos_medianos").getAsString());
        assertEquals("0", o.get("objetos_chicos").getAsString());
        assertEquals(2, o.get("cajas_comprar").getAsInt());
        assertEquals(0, o.get("cajas_empacar").getAsInt());
        assertEquals("Caminadora y dos bicicletas", o.get("descObjetosExtras").getAsString());
    }

    /** The i-th address field (0 origin, 1 destination) tapped, and the picker's answer given back as the picker gives it. */
    private static void lugar(Activity a, int i, String direccion, double lat, double lng) {
        // Only shown fields with this hint are collected, in layout order, so index i picks the
        // origin or the destination field.
        todos(a.getWindow().getDecorView(), "Dirección del lugar", new ArrayList<TextView>()).get(i).performClick();
        AppHost.run(100);
        // The tapped field must have started the place picker; that intent is needed to answer it.
        Intent picker = AppHost.nextIntent(1000);
        assertEquals(PlacePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The extras use PlacePickerActivity's own keys; the id differs per field so the two
        // results stay apart.
        Intent lugar = new Intent()
                .putExtra(PlacePickerActivity.EXTRA_ID, "lugar-" + i)
                .putExtra(PlacePickerActivity.EXTRA_NAME, direccion)
                .putExtra(PlacePickerActivity.EXTRA_ADDRESS, direccion)
                .putExtra(PlacePickerActivity.EXTRA_PHONE_NUMBER, "")
                .putExtra(PlacePickerActivity.EXTRA_LATITUDE, lat)
                .putExtra(PlacePickerActivity.EXTRA_LONGITUDE, lng);
        // Delivers the result against the picker intent, so the activity treats it as the answer
        // to its own request.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, lugar);
        AppHost.run(100);
    }

    /** "Siguiente" tapped; the next step, which must be of type next. */
    private static Activity siguiente(Activity a, Class<? extends Activity> next) {
        AppHost.click(a, "Siguiente");
        Activity b = AppHost.next(1000);
        // The message carries the latest toast, which explains why no screen opened.
        assertNotNull("Siguiente on " + a.getClass().getSimpleName() + " opened nothing; toast: " + ShadowToast.getTextOfLatestToast(), b);
        assertEquals(next, b.getClass());
        return b;
    }

    /** "Siguiente" tapped where it must not go on: the toast it shows. */
    private static String avisoAlSeguir(Activity a) {
        // Reset so an older toast is not taken as this tap's answer.
        ShadowToast.reset();
        AppHost.click(a, "Siguiente");
        // A refused step must start no activity at all.
        assertNull(AppHost.nextIntent(0));
        return AppHost.toast(500);
    }

    /** The shown dialog's message. */
    private static String mensaje() {
        Dialog d = AppHost.dialog();
        assertNotNull("no dialog", d);
        // android.R.id.message is the standard message view of an alert dialog.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** The shown dialog's positive button tapped; the screen it opens. */
    private static Activity aceptar(Class<? extends Activity> next) {
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(100);
        Activity b = AppHost.next(1000);
        assertNotNull(b);
        assertEquals(next, b.getClass());
        return b;
    }

    /** The switch beside the i-th label with this text. */
    private static SwitchCompat opcion(Activity a, String etiqueta, int i) {
        // Offset 1 is the view right after the label in the same parent, where the switch sits.
        return (SwitchCompat) junto(todos(a.getWindow().getDecorView(), etiqueta, new ArrayList<TextView>()).get(i), 1);
    }

    /** The switch of this question in the rows that follow the counter row of articulo. */
    private static SwitchCompat siguienteOpcion(Activity a, String articulo, String pregunta) {
        // The label's parent is the counter row and that row's parent the card, so the scan covers
        // only the rows after this article.
        View fila = (View) AppHost.find(a, articulo).getParent();
        ViewGroup tarjeta = (ViewGroup) fila.getParent();
        // The first match after the counter row wins, so the question that belongs to this article
        // is found, not one further down.
        for (int i = tarjeta.indexOfChild(fila) + 1; i < tarjeta.getChildCount(); i++) {
            TextView t = AppHost.find(tarjeta.getChildAt(i), pregunta);
            if (t != null) {
                return (SwitchCompat) junto(t, 1);
            }
        }
        throw new AssertionError(pregunta + " not shown after " + articulo);
    }

    /** The "+" of the counter labelled articulo (label, −, count, +). */
    private static void mas(Activity a, String articulo) {
        // Offset 3 skips the minus button and the count to reach the plus button.
        junto(AppHost.find(a, articulo), 3).performClick();
        AppHost.run(50);
    }

    /**
     * Returns the sibling a given number of places after the label in its parent; past the end
     * getChildAt gives null.
     */
    private static View junto(TextView etiqueta, int desplazamiento) {
        ViewGroup fila = (ViewGroup) etiqueta.getParent();
        return fila.getChildAt(fila.indexOfChild(etiqueta) + desplazamiento);
    }

    /**
     * Depth-first search matching the exact text or hint; a view that is not shown is skipped with
     * its whole subtree, so hidden duplicates never shift the indices.
     */
    private static List<TextView> todos(View v, String texto, List<TextView> into) {
        if (!v.isShown()) {
            return into;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (texto.equals(t.getText().toString()) || (t.getHint() != null && texto.equals(t.getHint().toString()))) {
                into.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                todos(((ViewGroup) v).getChildAt(i), texto, into);
            }
        }
        return into;
    }

    private static List<Spinner> spinners(Activity a) {
        List<Spinner> s = new ArrayList<>();
        collectSpinners(a.getWindow().getDecorView(), s);
        return s;
    }

    private static void collectSpinners(View v, List<Spinner> into) {
        if (v instanceof Spinner) {
            into.add((Spinner) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectSpinners(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /** Step 5: "Subir Imágenenes", "Seleccionar Imágen", and the gallery's answer: one photo on the device. */
    private static File foto(Activity a) throws Exception {
        // The dialog's list item 1 is "Seleccionar Imágen", which opens the gallery.
        AppHost.click(a, "Subir Imágenenes");
        ((AlertDialog) AppHost.dialog()).getListView().performItemClick(null, 1, 1);
        AppHost.run(100);
        Intent galeria = AppHost.nextIntent(1000);
        assertEquals(GalleryActivity.class.getName(), galeria.getComponent().getClassName());
        File foto = imagen();
        ArrayList<Image> elegidas = new ArrayList<>();
        // The picked image points at the written file, so the order later saves that path.
        elegidas.add(new Image(7, Uri.fromFile(foto), foto.getPath(), false));
        // BUNDLE_LIST is the extra under which the gallery returns its picks.
        shadowOf(a).receiveResult(galeria, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("BUNDLE_LIST", elegidas));
        AppHost.run(100);
        return foto;
    }

    /** A 1×1 PNG on the device, as a gallery pick points at. */
    private static File imagen() throws Exception {
        // Flag 0 is Base64.DEFAULT.
        byte[] png = android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/mueble.png");
        // The DCIM folder may not exist on the test device, so it is created first.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(png);
        }
        return f;
    }

    // ---- the quote ----

    /** An order the server has received from this client, stored on the device as Cotizar leaves it. */
    private BackendServer.Pedido pedidoEnServidor(IniciarSesion cliente) throws Exception {
        // Builds a minimal order and calls the formula handler directly, with the same parameters
        // the app sends, skipping the wizard.
        PedidoMudanza p = new PedidoMudanza();
        p.setDeAddress("Av. Reforma 1, CDMX");
        p.setDeLatitude(19.43);
        p.setDeLongitude(-99.13);
        p.setaAddress("Calle Luna 5, Puebla");
        p.setaLatitude(19.04);
        p.setaLongitude(-98.20);
        p.setCamas_king(1);
        p.setImages(new ArrayList<caltanor.com.vo.Image>());
        Map<String, String> datos = new HashMap<>();
        datos.put("cliente_id", "" + cliente.getId());
        datos.put("pedidoMudanza", new Gson().toJson(p));
        datos.put("totalImages", "0");
        server.endpoints.get("formula").handle(datos);
        // The first value is taken as this order, so the server must hold no other order yet.
        BackendServer.Pedido pedido = server.pedidos.values().iterator().next();
        // The server's id is stored with the order on the device, as Cotizar leaves it, so
        // Mudanza7 and getObject find it.
        p.setId("" + pedido.id);
        assertTrue(p.saveObject(p));
        return pedido;
    }

    /** Mudanza7 as the quote push opens it, once it shows a text with this in it. */
    private static Activity cotizacion(String esperado) {
        // The "data" extra carries an order id, as a quote push does.
        Activity a = AppHost.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Mudanza7.class).putExtra("data", "1"));
        // Polls for up to 5 s of wall time, running the main looper in 100 ms slices, since the
        // text appears only after the server answers.
        long end = System.currentTimeMillis() + 5000;
        while (!AppHost.texts(a).toString().contains(esperado)) {
            assertTrue("Mudanza7 shows " + AppHost.texts(a), System.currentTimeMillis() < end);
            AppHost.run(100);
        }
        return a;
    }
}
