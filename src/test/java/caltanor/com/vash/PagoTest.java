package caltanor.com.vash;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import caltanor.com.bo.Mudanzas;
import caltanor.com.vo.PedidoMudanza;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved cards (Pago), adding a card (Pago_seleccionar, Mudanza9) and paying an order (Mudanza8). */
// card.io's classes (class file 51) carry no stack map frames; instrumenting them makes the JVM able to load them.
@Config(instrumentedPackages = "io.card.payment")
@RunWith(RobolectricTestRunner.class)
public class PagoTest extends WithBackend {

    static final String VISA = "************4242 VISA";
    static final String ANO = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);

    int cliente;

    @Before
    public void cliente() throws Exception {
        cliente = sesion("ana@correo.mx", "Ana").getId();
    }

    @Test
    public void listsTheCardsAndDeletesTheSelectedOne() throws Exception {
        guardarTarjeta("4242424242424242", "VISA");
        guardarTarjeta("5555555555554444", "MASTERCARD");
        Activity pago = AppHost.start(Pago.class);
        esperar(pago, VISA);
        ((Spinner) AppHost.find(pago, VISA).getParent()).setSelection(1);
        AppHost.run(100);
        AppHost.click(pago, "Eliminar");
        esperarToast("Tu tarjeta fue eliminada exitosamente.");
        Activity recargada = AppHost.next(2000);
        assertEquals(Pago.class, recargada.getClass());
        esperar(recargada, VISA);
        assertEquals(1, ((Spinner) AppHost.find(recargada, VISA).getParent()).getCount());
    }

    @Test
    public void cardFormsCheckEachField() {
        for (Class<? extends Activity> pantalla : Arrays.asList(Pago_seleccionar.class, Mudanza9.class)) {
            Activity form = AppHost.start(pantalla);
            AppHost.type(form, "Nombre del tarjetahabiente", "");
            assertToast(form, "Complete correctamente el nombre.");
            AppHost.type(form, "Nombre del tarjetahabiente", "Ana López");
            assertToast(form, "Complete correctamente el número.");
            AppHost.type(form, "5555444433332222", "4242424242424242");
            assertToast(form, "Complete correctamente el mes.");
            AppHost.type(form, "12", "di");
            assertToast(form, "Complete correctamente el mes.");
            AppHost.type(form, "12", "12");
            assertToast(form, "Complete correctamente el año.");
            AppHost.type(form, "2020", ANO);
            assertToast(form, "Complete correctamente el CCV.");
        }
    }

    @Test
    public void typedCardIsSavedTokenisedAndListedOnMudanza8() {
        Activity pagoMudanza = AppHost.start(Mudanza8.class);
        esperar(pagoMudanza, "No hay tarjetas");
        AppHost.click(pagoMudanza, "Agregar Método de Pago");
        Activity form = AppHost.next(2000);
        assertEquals(Mudanza9.class, form.getClass());
        AppHost.type(form, "5555444433332222", "4242424242424242");
        AppHost.type(form, "12", "12");
        AppHost.type(form, "2020", ANO);
        AppHost.type(form, "123", "123");
        AppHost.click(form, "Agregar");
        Activity listado = AppHost.next(5000);
        assertEquals(Mudanza8.class, listado.getClass());
        esperar(listado, VISA);
    }

    @Test
    public void scannedCardIsSavedTokenisedAndListedOnPago() {
        Activity pago = AppHost.start(Pago.class);
        esperar(pago, "No hay tarjetas");
        AppHost.click(pago, "Agregar Método de Pago");
        Activity form = AppHost.next(2000);
        assertEquals(Pago_seleccionar.class, form.getClass());
        ((Pago_seleccionar) form).onScan(null);
        ShadowActivity.IntentForResult escaneo = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(CardIOActivity.class.getName(), escaneo.intent.getComponent().getClassName());
        CreditCard tarjeta = new CreditCard("4242424242424242", 12, Integer.parseInt(ANO), "123", null, null);
        shadowOf(form).receiveResult(escaneo.intent, Activity.RESULT_OK,
                new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, tarjeta));
        AppHost.click(form, "Agregar");
        Activity listado = AppHost.next(5000);
        assertEquals(Pago.class, listado.getClass());
        esperar(listado, VISA);
    }

    @Test
    public void payRefusedShowsTheRefusalAndStays() throws Exception {
        Activity pagoMudanza = pedidoConTarjeta();
        AppHost.click(pagoMudanza, "Pagar");
        View confirmar = AppHost.dialog().getWindow().getDecorView();
        assertNotNull(AppHost.texts(confirmar).toString(), AppHost.find(confirmar,
                "Al Aceptar se procederá al cargo de la tarjeta seleccionada por:\n\n$ 1850.50 MXN para tu servicio de mudanza."));
        AppHost.find(confirmar, "Pagar").performClick();
        esperarToast("Pago rechazado: el procesador de pagos no está disponible.");
        assertNull(AppHost.nextIntent(500));
    }

    @Test
    public void payAcceptedOpensPagoProcesando() throws Exception {
        Map<String, String> enviado = pagoAceptado();
        Activity pagoMudanza = pedidoConTarjeta();
        AppHost.click(pagoMudanza, "Pagar");
        AppHost.find(AppHost.dialog().getWindow().getDecorView(), "Pagar").performClick();
        esperarToast("Pago en proceso y revisión del pedido.");
        assertEquals(Pago_procesando.class, AppHost.next(2000).getClass());
        assertEquals(String.valueOf(server.tarjetas.keySet().iterator().next()), enviado.get("pago_id"));
        assertTrue(enviado.get("mudanza_json"), enviado.get("mudanza_json").contains("\"id\":\"41\""));
    }

    @Test
    public void aFailedCardReloadStillPaysWithTheShownCard() throws Exception {
        Map<String, String> enviado = pagoAceptado();
        Activity pagoMudanza = pedidoConTarjeta();
        server.endpoints.put("tarjetasClientes", p -> "");
        new Instrumentation().callActivityOnResume(pagoMudanza);
        esperarToast("Un error ha ocurrido, inténtelo de nuev más tarde.");
        AppHost.click(pagoMudanza, "Pagar");
        AppHost.find(AppHost.dialog().getWindow().getDecorView(), "Pagar").performClick();
        esperarToast("Pago en proceso y revisión del pedido.");
        assertEquals(String.valueOf(server.tarjetas.keySet().iterator().next()), enviado.get("pago_id"));
    }

    /** The payment processor accepts every charge; the returned map gets what the app sent. */
    private Map<String, String> pagoAceptado() {
        final Map<String, String> enviado = new HashMap<>();
        server.endpoints.put("procesarPago", p -> {
            enviado.putAll(p);
            return BackendServer.ok("Pago aplicado", new JsonArray());
        });
        return enviado;
    }

    /** The stored order 41 of $1850.50, as the wizard leaves it, and Mudanza8 showing the client's card. */
    private Activity pedidoConTarjeta() throws Exception {
        PedidoMudanza pedido = new PedidoMudanza();
        pedido.setId("41");
        pedido.setMonto_total("1850.50");
        new Mudanzas().setMudanzasLocalMemory(pedido, Robolectric.buildActivity(Activity.class).get());
        guardarTarjeta("4242424242424242", "VISA");
        Activity pagoMudanza = AppHost.start(Mudanza8.class);
        esperar(pagoMudanza, VISA);
        return pagoMudanza;
    }

    private void guardarTarjeta(String numero, String tipo) throws Exception {
        Map<String, String> datos = new HashMap<>();
        datos.put("nombre", "Ana López");
        datos.put("numbers", "************" + numero.substring(12));
        datos.put("mes", "12");
        datos.put("ano", ANO);
        datos.put("ccv", "123");
        datos.put("tipo", tipo);
        datos.put("clienteId", String.valueOf(cliente));
        server.endpoints.get("tarjetaNuevaClientes").handle(datos);
    }

    private static void assertToast(Activity form, String texto) {
        AppHost.click(form, "Agregar");
        assertEquals(texto, ShadowToast.getTextOfLatestToast());
    }

    private static void esperar(Activity activity, String texto) {
        long fin = System.currentTimeMillis() + 5000;
        while (AppHost.find(activity.getWindow().getDecorView(), texto) == null && System.currentTimeMillis() < fin) {
            AppHost.run(100);
        }
        AppHost.find(activity, texto);
    }

    private static void esperarToast(String texto) {
        long fin = System.currentTimeMillis() + 5000;
        while (!texto.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < fin) {
            AppHost.run(100);
        }
        assertEquals(texto, ShadowToast.getTextOfLatestToast());
    }
}
