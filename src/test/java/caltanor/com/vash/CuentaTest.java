package caltanor.com.vash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.google.firebase.iid.FirebaseInstanceId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The account jobs (sign in, sign up, recover password) and the home screen with its drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CuentaTest extends WithBackend {

    // ---- sign in ----

    @Test
    public void signInChecksEmailAndPasswordBeforeCalling() {
        Activity a = AppHost.start(IniciarSesion.class);
        for (String correo : new String[]{"", "ana.correo.mx", "ana@correo"}) {
            ShadowToast.reset();
            AppHost.type(a, "Correo Electrónico", correo);
            AppHost.click(a, "Entrar");
            assertEquals("Coloca correctamente el Correo Electrónico", ShadowToast.getTextOfLatestToast());
        }
        AppHost.type(a, "Correo Electrónico", "ana@correo.mx");
        AppHost.click(a, "Entrar");
        assertEquals("Coloca un Password", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextIntent(0));
    }

    @Test
    public void wrongPasswordShowsTheServersDescription() throws Exception {
        registrar("ana@correo.mx", "secreta", "Ana");
        Activity a = AppHost.start(IniciarSesion.class);
        AppHost.type(a, "Correo Electrónico", "ana@correo.mx");
        AppHost.type(a, "Contraseña", "otra");
        AppHost.click(a, "Entrar");
        assertEquals("Correo electrónico o contraseña incorrectos.", AppHost.toast(5000));
        assertNull(AppHost.nextIntent(0));
    }

    @Test
    public void goodPasswordOpensSystemMainAndTheNextStartGoesStraightThere() throws Exception {
        registrar("ana@correo.mx", "secreta", "Ana");
        Activity a = AppHost.start(IniciarSesion.class);
        AppHost.type(a, "Correo Electrónico", "ana@correo.mx");
        AppHost.type(a, "Contraseña", "secreta");
        AppHost.click(a, "Entrar");
        assertEquals(SystemMain.class, AppHost.next(5000).getClass());
        caltanor.com.vo.IniciarSesion guardada = new caltanor.com.vo.IniciarSesion().getObject(RuntimeEnvironment.getApplication());
        assertEquals("Ana", guardada.getNombre());
        assertEquals(1, guardada.getId());

        AppHost.start(MainActivity.class);
        assertEquals(SystemMain.class.getName(), AppHost.nextIntent(1000).getComponent().getClassName());
    }

    // ---- sign up ----

    @Test
    public void registrarseChecksItsFieldsInOrder() {
        Activity a = AppHost.start(Registrarse.class);
        String[][] casos = {
            {"ana@correo", "", "", "Coloca correctamente el Correo Electrónico"},
            {"ana@correo.mx", "", "", "Coloca un Password"},
            {"ana@correo.mx", "secreta", "", "Coloca un Password"},
            {"ana@correo.mx", "secreta", "secret", "Las contraseñas no coinciden"}};
        for (String[] c : casos) {
            ShadowToast.reset();
            AppHost.type(a, "Correo Electrónico", c[0]);
            AppHost.type(a, "Contraseña", c[1]);
            AppHost.type(a, "Confirmar Contraseña", c[2]);
            AppHost.click(a, "Siguiente");
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertNull(AppHost.dialog());
    }

    @Test
    public void usedEmailIsRefused() throws Exception {
        registrar("ana@correo.mx", "secreta", "Ana");
        primerPaso("ana@correo.mx", 0);
        assertEquals("El correo electrónico ya está registrado.", AppHost.toast(5000));
        assertNull(AppHost.nextIntent(0));
    }

    @Test
    public void personaSignsUpLandsInSystemMainAndCanSignIn() throws Exception {
        primerPaso("beto@correo.mx", 0);
        RegistrarsePersona p = (RegistrarsePersona) AppHost.next(5000);
        AppHost.type(p, "Nombre", "Beto");
        AppHost.type(p, "Apellido(s)", "Ruiz");
        AppHost.type(p, "Teléfono", "5511112222");
        esperar(() -> !p.listPaises.isEmpty());
        p.dropdownPais.setSelection(1);
        esperar(() -> !p.listCiudades.isEmpty());
        p.dropdownCiudad.setSelection(2);
        boton(p, "Registrarse").performClick();
        assertEquals(SystemMain.class, AppHost.next(5000).getClass());
        assertTrue(iniciaSesion("beto@correo.mx", "secreta").contains("\"c_nombre\":\"Beto\""));
        BackendServer.Cliente c = server.clientes.get(1);
        assertEquals("Persona", c.tipo);
        assertEquals(2, c.ciudadId);
    }

    @Test
    public void empresaSignsUpWithItsGiro() throws Exception {
        primerPaso("fletes@empresa.mx", 1);
        RegistrarseEmpresa e = (RegistrarseEmpresa) AppHost.next(5000);
        AppHost.type(e, "Nombre de la empresa", "Fletes SA");
        AppHost.type(e, "Teléfono", "5533334444");
        esperar(() -> !e.listPaises.isEmpty() && !e.listOcupaciones.isEmpty());
        e.dropdownPais.setSelection(1);
        esperar(() -> !e.listCiudades.isEmpty());
        e.dropdownCiudad.setSelection(1);
        e.dropdownGiro.setSelection(2);
        boton(e, "Registrarse").performClick();
        assertEquals(SystemMain.class, AppHost.next(5000).getClass());
        BackendServer.Cliente c = server.clientes.get(1);
        assertEquals("Empresa", c.tipo);
        assertEquals(2, c.giroId);
        assertTrue(iniciaSesion("fletes@empresa.mx", "secreta").contains("\"c_nombre\":\"Fletes SA\""));
    }

    /** Registrarse with a good e-mail and password and the type at position tipo, confirmed with "Si". */
    private void primerPaso(String correo, int tipo) {
        Registrarse a = (Registrarse) AppHost.start(Registrarse.class);
        AppHost.type(a, "Correo Electrónico", correo);
        AppHost.type(a, "Contraseña", "secreta");
        AppHost.type(a, "Confirmar Contraseña", "secreta");
        a.dropdown.setSelection(tipo);
        AppHost.run(50);
        AppHost.click(a, "Siguiente");
        AlertDialog confirmar = (AlertDialog) AppHost.dialog();
        assertEquals("¿Está escrito correctamente tu correo electrónico?. " + correo,
            ((TextView) confirmar.findViewById(android.R.id.message)).getText().toString());
        confirmar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    // ---- recover password ----

    @Test
    public void recoverPasswordSendsANewOneAndGoesBackToLogin() throws Exception {
        registrar("ana@correo.mx", "secreta", "Ana");
        Activity a = AppHost.start(RecuperarContrasena.class);
        AppHost.click(a, "Recuperar");
        assertEquals("Coloca correctamente tu Correo Electrónico", ShadowToast.getTextOfLatestToast());

        AppHost.type(a, "Correo Electrónico", "ana@correo.mx");
        AppHost.click(a, "Recuperar");
        esperar(() -> AppHost.dialog() instanceof AlertDialog);
        AlertDialog d = (AlertDialog) AppHost.dialog();
        assertEquals("Te hemos enviado un correo electrónico con tu nueva contraseña.",
            ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Login.class.getName(), AppHost.nextIntent(1000).getComponent().getClassName());
        assertThrows(BackendServer.Rechazo.class, () -> iniciaSesion("ana@correo.mx", "secreta"));
    }

    // ---- home, drawer and push token ----

    @Test
    public void homeGreetsByNameOpensTheServicesAndSendsThePushToken() throws Exception {
        caltanor.com.vo.IniciarSesion sesion = sesion("ana@correo.mx", "Ana");
        SystemMain main = (SystemMain) AppHost.start(SystemMain.class);
        AppHost.find(main, "Hola, Ana");
        ListView lista = main.listView;
        lista.performItemClick(lista.getChildAt(1), 1, 1);
        assertEquals(Mudanza1.class.getName(), AppHost.nextIntent(1000).getComponent().getClassName());
        lista.performItemClick(lista.getChildAt(2), 2, 2);
        assertEquals(CargamentoLigero1.class.getName(), AppHost.nextIntent(1000).getComponent().getClassName());
        String token = FirebaseInstanceId.getInstance().getToken();
        esperar(() -> server.clientes.get(sesion.getId()).tokens.contains(token));
    }

    @Test
    public void drawerOpensItsScreensAndCountsTheOrdersNeedingAttention() throws Exception {
        caltanor.com.vo.IniciarSesion sesion = sesion("ana@correo.mx", "Ana");
        Map<String, String> datos = new HashMap<>();
        datos.put("cliente_id", "" + sesion.getId());
        datos.put("totalImages", "0");
        datos.put("pedidoMudanza", "{\"servicio\":1,\"deLatitude\":19.4,\"deLongitude\":-99.1,\"aLatitude\":19.5,\"aLongitude\":-99.2}");
        server.endpoints.get("formula").handle(datos);
        server.pedidos.get(1).monto = "1500.00"; // quoted, the quote not yet answered

        SystemMain main = (SystemMain) AppHost.start(SystemMain.class);
        NavigationView nav = (NavigationView) main.findViewById(R.id.navview);
        esperar(() -> "Pedidos (1)".equals(nav.getMenu().findItem(R.id.pedidos).getTitle().toString()));
        int[] items = {R.id.inicio, R.id.perfil, R.id.pedidos};
        Class<?>[] pantallas = {SystemMain.class, Perfil.class, Pedidos.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            Intent next = AppHost.nextIntent(1000);
            assertEquals(pantallas[i].getName(), next.getComponent().getClassName());
        }
    }

    // ---- helpers ----

    private String iniciaSesion(String correo, String pass) throws Exception {
        Map<String, String> datos = new HashMap<>();
        datos.put("user", correo);
        datos.put("pass", pass);
        return server.endpoints.get("inicioSesionClientes").handle(datos);
    }

    /** Keeps the app running until the condition holds, for at most 5 s. */
    private static void esperar(BooleanSupplier condicion) {
        long fin = System.currentTimeMillis() + 5000;
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > fin) {
                throw new AssertionError("timed out waiting");
            }
            AppHost.run(50);
        }
    }

    /** The shown button with this text (a toolbar title may carry the same text). */
    private static Button boton(Activity activity, String text) {
        Button b = boton(activity.getWindow().getDecorView(), text);
        if (b == null) {
            throw new AssertionError("no button \"" + text + "\": " + AppHost.texts(activity));
        }
        return b;
    }

    private static Button boton(View v, String text) {
        if (v instanceof Button && v.isShown() && text.equals(((Button) v).getText().toString())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = boton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
