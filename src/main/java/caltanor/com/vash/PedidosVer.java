/*
 * Shows the details of one moving or cargo order as text spread over six card containers. onCreate
 * inflates the screen and calls setUpComponents, which reads the screen width into largoWindow,
 * builds the toolbar and drawer menu, and then calls getPedidos. getPedidos takes the "id" and
 * "servicio" extras of the launching Intent and sends them in a GET to the pedidosById endpoint
 * through an anonymous CallAPI subclass. Its continueOnPostExecute callback parses the reply,
 * stores the first PedidoMudanza in the pedidoMudanza field, builds one TextView per detail and
 * places each in a card by fixed margins. A single Functions instance, created first in onCreate,
 * serves every step.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import caltanor.com.bo.Mudanzas;
import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

/**
 * An activity with no public API of its own beyond getPedidos; it is driven entirely by onCreate,
 * and the only state that changes after setup is pedidoMudanza, largoWindow, altoWindow, the view
 * fields and the dialog. The anonymous CallAPI subclass inside getPedidos is an inner class, so it
 * reads and writes these fields directly and calls this activity's findViewById.
 */
public class PedidosVer extends AppCompatActivity {
    /**
     * Created as the very first statement of onCreate and used by every later step for dialogs,
     * sizes, toasts, screen measurement and toolbar setup; any code that ran before onCreate would
     * find it null.
     */
    Functions functions;
    /**
     * Filled in onCreate from the return value of setIniciarSesionLocalMemory, which receives this
     * field itself while it is still null on a fresh activity. The result is then handed to
     * setMenuToolBar and, as a parameter, to getPedidos.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;

    /**
     * Text color given to every TextView the getPedidos callback builds, titles and detail lines
     * alike; changing it recolors the whole order view at once.
     */
    int colorComponente = Color.BLACK;
    /**
     * Color handed both to setToolbarBackButton and to setMenuToolBar in setUpComponents, so the
     * back arrow and the menu use the same value.
     */
    int colorTextoToolbar = Color.WHITE;
    /**
     * Holds a color resource id, not a resolved color value; setUpComponents passes it unchanged
     * to setActionBar.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;

    /**
     * Both dimensions start at 0 and are set in setUpComponents from the values functions
     * measured. largoWindow feeds every view width in the callback as convertSize(largoWindow -
     * 20); for example a largoWindow of 400 asks convertSize for 380 for each row. setUpComponents
     * assigns it before it starts the request, so the callback never sees the initial 0 through
     * the normal path.
     */
    int altoWindow = 0;
    int largoWindow = 0;

    /**
     * Both drawer views are looked up by id in setUpComponents and handed to setMenuToolBar along
     * with the toolbar they work with.
     */
    private NavigationView navView;
    private DrawerLayout drawerLayout;

    ProgressDialog dialogP;
    /**
     * Looked up in setUpComponents, raised above its siblings there, and shared with CallAPI
     * (through getPedidos) and with activityLoaded. getPedidos receives it as a parameter of the
     * same name that shadows this field.
     */
    SmoothProgressBar progressBarTop;

    /**
     * Created during construction, so the no-argument Handler binds to the Looper of the thread
     * that builds the activity. The same instance goes to the session setup in onCreate and to
     * activityLoaded in setUpComponents.
     */
    final Handler timer = new Handler();

    /**
     * Given an empty PedidoMudanza in onCreate and replaced by the first parsed order when a
     * successful reply arrives; every value the callback displays is read from this field after
     * that replacement.
     */
    PedidoMudanza pedidoMudanza;
    Mudanzas mudanzasBo;
    /**
     * Holds the offline notice built in onCreate; createDialog receives the current value and its
     * return value is stored back here.
     */
    AlertDialog dialog;
    /**
     * Passed as the string argument to setIniciarSesionLocalMemory in onCreate; no code in this
     * class assigns it another value.
     */
    String iniciarSesion_object = "";
    /**
     * The same object as this, captured at construction; setUpComponents passes it to getPedidos,
     * whose callback uses it as the context for new TextViews and for convertSize.
     */
    Activity activity = this;

    /**
     * Order matters here: Functions exists before anything uses it, noStatusBar runs before
     * super.onCreate, setContentView comes before setUpComponents because that method and the
     * later callback look views up by id, and the session and pedidoMudanza are set before
     * setUpComponents starts the request. The connectivity check comes last, so on an offline
     * device the request has already been started when the notice appears.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        // Called ahead of super.onCreate and setContentView, so whatever it changes on this
        // activity is in place before the content view is inflated.
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        // Inflates R.layout.drawable; the ids looked up in setUpComponents and the card ids
        // fetched later in the callback have to resolve in the view tree built here together with
        // the include that setUpComponents sets up.
        setContentView(R.layout.drawable);
        functions.verifyStoragePermissions(this);
        // The current field value and iniciarSesion_object go in, and the returned object replaces
        // the field; timer and this activity are passed along as well.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        // Gives the field a non-null value until a successful reply replaces it with the parsed
        // order.
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // Measures the screen, builds toolbar and menu, and starts the network request for the
        // order; everything after this line runs while that request may already be in flight.
        setUpComponents();
        // Only informs the user: nothing here cancels the request started by setUpComponents or
        // closes the activity when the device is offline.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            // The single button of the offline notice; there is no negative button, so Ok is the
            // only choice the builder offers.
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Closes the notice and does nothing more; the activity stays open with
                    // whatever the request produces.
                    dialog.cancel();
                }
            });
            // The dialog produced from builder is stored in the dialog field, replacing its
            // previous value.
            dialog = functions.createDialog(this, builder, dialog);
        }
    }


    /**
     * Reads the order id and service type from the launching Intent, sends them to the pedidosById
     * endpoint, and returns as soon as the request is started; everything the user sees happens
     * later in continueOnPostExecute. The progressBarTop and activity parameters shadow the fields
     * of the same names, and setUpComponents passes those very fields. Views are only ever added
     * to the cards, never removed, so a second call on the same screen would append a second set
     * of TextViews on top of the first.
     */
    public void getPedidos(final SmoothProgressBar progressBarTop, final Activity activity, final caltanor.com.vo.IniciarSesion IniciarSesion) {
        Log.d("Debug: ","[PedidosVer][getPedidos]");
        // The launching Intent must carry extras: without them getExtras() returns null and the
        // getString call on the next line throws, and neither this method nor onCreate catches it.
        Bundle bundle = activity.getIntent().getExtras();
        // getString returns null for a missing key; both values are then concatenated with ""
        // below rather than checked.
        String id = bundle.getString("id");
        String servicio = bundle.getString("servicio");
        HashMap<String, String> postExecuteParams = new HashMap<String, String>();
        // Concatenating with "" turns a null into the four-letter text "null". Example: an Intent
        // with id "15" and no "servicio" extra sends id=15 and servicio=null as plain strings.
        postExecuteParams.put("id", "" + id);
        postExecuteParams.put("servicio", "" + servicio);
        // Three empty strings handed to execute as its arguments; the endpoint, the method and the
        // parameters reach CallAPI through its constructor instead.
        String[] URI = new String[3];
        URI[0] = "";
        URI[1] = "";
        URI[2] = "";
        // The constructor receives the progress bar, the context returned by
        // functions.getActivity, the endpoint, the method "GET", the parameter map (sent with a
        // GET despite its name) and the waiting message "Cargando..."; continueOnPostExecute is
        // the hook overridden here to consume the reply body as a string.
        new CallAPI(progressBarTop, functions.getActivity(activity), "https://mudanzas.example/app/api/pedidosById", "GET", postExecuteParams, "Cargando...") {
            // Three outcomes: an empty body only shows the generic error toast, a reply whose
            // success field is not exactly "TRUE" shows the server's description, and a successful
            // reply fills the six cards in order one through six.
            @Override
            public void continueOnPostExecute(String result) {
                // Every failure inside the callback is caught here, printed and shown as an error
                // toast. A null result throws at equals, and an empty pedido list throws at get(0).
                // Views added before the exception stay in their cards, so a failure part way
                // through leaves the screen partly filled.
                try {
                    // An empty body counts as no answer and only produces the generic toast; every
                    // non-empty body goes on to the parser.
                    if (!result.equals("")) {
                        // The body is parsed once here to read the success flag and description;
                        // the same raw string is handed again to setPedidosWithObjects below.
                        ResponseJSON responseJSON = functions.stringToJson(result);
                        // Exact, case-sensitive comparison: a reply with "true" or "True" takes
                        // the else branch and shows getDescription() instead of the order.
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            Log.d("Debug: ", "[PedidosVer][getPedidos][continueOnPostExecute]");
                            // A fresh Mudanzas instance turns the reply into a list of orders;
                            // only element 0 is displayed and any further orders in the list are
                            // ignored.
                            ArrayList<PedidoMudanza> list = new Mudanzas().setPedidosWithObjects(responseJSON, result);
                            // Writes the activity's field, not a local, so the order stays
                            // reachable from the activity after the callback returns.
                            pedidoMudanza = list.get(0);
                            // Introductory note for card 1. It is built with the context from
                            // functions.getActivity, while every other TextView below uses
                            // activity directly.
                            TextView texto2 = new TextView(functions.getActivity(activity));
                            // Every TextView here takes its size in pixels (COMPLEX_UNIT_PX) from
                            // convertSize: 15 for detail lines and the introduction, 20 for the
                            // section titles such as origin, destination and the three list
                            // headings.
                            texto2.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            texto2.setTextColor(colorComponente);
                            texto2.setText("Por favor revise que tu pedido sea el correcto para generar tu cotización. Recuerda que debes declarar todos tus muebles, electrodomésticos, objetos, etc.");
                            // Heading of card 2, built from the service type and the date fields
                            // of the order.
                            TextView titulo_pedido = new TextView(activity);
                            // servicio 1 selects the moving wording; any other value, for example
                            // 2, selects the cargo wording. The same test chooses the origin and
                            // destination titles further down.
                            if (pedidoMudanza.getServicio() == 1) {
                                // isHoy takes precedence over the stored date: when it is true,
                                // fecha and hora are not shown at all. Otherwise the heading is
                                // the fixed prefix followed by fecha, one space and hora.
                                if(pedidoMudanza.isHoy())
                                    titulo_pedido.setText("Mudanza para: Hoy Mismo");
                                else
                                    titulo_pedido.setText("Mudanza para el: " + pedidoMudanza.getFecha() + " " + pedidoMudanza.getHora());
                            } else {
                                if(pedidoMudanza.isHoy())
                                    titulo_pedido.setText("Cargamento para: Hoy Mismo");
                                else
                                    titulo_pedido.setText("Cargamento para el: " + pedidoMudanza.getFecha() + " " + pedidoMudanza.getHora());
                            }
                            titulo_pedido.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            titulo_pedido.setTextColor(colorComponente);
                            // Origin section title, one of three lines in this method sized with
                            // convertSize 20 apart from the list headings.
                            TextView titulo_origen = new TextView(activity);
                            if (pedidoMudanza.getServicio() == 1) {
                                titulo_origen.setText("De donde se muda (Origen):");
                            } else {
                                titulo_origen.setText("De donde se mueve la carga (Origen):");
                            }
                            titulo_origen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 20));
                            titulo_origen.setTextColor(colorComponente);
                            // Origin details: place, floor and address, each prefixed with its
                            // Spanish label; the address row is later given a taller 40 slot so a
                            // longer address has room for a second line.
                            TextView de_lugar = new TextView(activity);
                            de_lugar.setText("Lugar: " + pedidoMudanza.getDeLugar());
                            de_lugar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            de_lugar.setTextColor(colorComponente);
                            // The floor number goes through String.valueOf before concatenation;
                            // an origin floor of 3 shows as "Piso: 3".
                            TextView de_pisos = new TextView(activity);
                            de_pisos.setText("Piso: " + String.valueOf(pedidoMudanza.getDePisos()));
                            de_pisos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            de_pisos.setTextColor(colorComponente);
                            TextView de_address = new TextView(activity);
                            de_address.setText("Direccion: " + pedidoMudanza.getDeAddress());
                            de_address.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            de_address.setTextColor(colorComponente);
                            // Origin service flags follow: transport and loading, then
                            // disassembly, wrapping, packing and hoisting.
                            TextView trasladar = new TextView(activity);
                            // Service flags print as lowercase "si" or "no" from the boolean
                            // alone; the furniture lines further down use "Si" and also depend on
                            // the item count.
                            trasladar.setText("Traslado: " + (pedidoMudanza.isTrasladar() ? "si" : "no"));
                            trasladar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            trasladar.setTextColor(colorComponente);
                            TextView cargar = new TextView(activity);
                            cargar.setText("Cargado: " + (pedidoMudanza.isCargar() ? "si" : "no"));
                            cargar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            cargar.setTextColor(colorComponente);
                            TextView desarmar = new TextView(activity);
                            desarmar.setText("Desarmar muebles: " + (pedidoMudanza.isDesarmar() ? "si" : "no"));
                            desarmar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            desarmar.setTextColor(colorComponente);
                            TextView envolver = new TextView(activity);
                            envolver.setText("Envolver muebles: " + (pedidoMudanza.isEnvolver() ? "si" : "no"));
                            envolver.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            envolver.setTextColor(colorComponente);
                            TextView empacar = new TextView(activity);
                            empacar.setText("Empacar muebles: " + (pedidoMudanza.isEmpacar() ? "si" : "no"));
                            empacar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            empacar.setTextColor(colorComponente);
                            // The hoisting flag is always built; its description line below is
                            // only placed into card 2 when isVolar() is true.
                            TextView volar = new TextView(activity);
                            volar.setText("Volar muebles: " + (pedidoMudanza.isVolar() ? "si" : "no"));
                            volar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            volar.setTextColor(colorComponente);
                            // Built even when there is nothing to describe; the isVolar test in
                            // the layout section decides whether it is shown.
                            TextView descripcion_volar = new TextView(activity);
                            descripcion_volar.setText("Descripción del volado: " + pedidoMudanza.getDescVolar());
                            descripcion_volar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            descripcion_volar.setTextColor(colorComponente);
                            // Destination section title, worded by the same servicio test as the
                            // origin title.
                            TextView titulo_destino = new TextView(activity);
                            if (pedidoMudanza.getServicio() == 1) {
                                titulo_destino.setText("A donde se muda (Destino):");
                            } else {
                                titulo_destino.setText("A donde se mueve la carga (Destino):");
                            }
                            titulo_destino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 20));
                            titulo_destino.setTextColor(colorComponente);
                            // Destination details mirror the origin ones, read from the a-prefixed
                            // getters (getaLugar, getaPisos, getaAddress) instead of the
                            // de-prefixed ones.
                            TextView a_lugar = new TextView(activity);
                            a_lugar.setText("Lugar: " + pedidoMudanza.getaLugar());
                            a_lugar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            a_lugar.setTextColor(colorComponente);
                            // Same String.valueOf formatting as the origin floor.
                            TextView a_pisos = new TextView(activity);
                            a_pisos.setText("Piso: " + String.valueOf(pedidoMudanza.getaPisos()));
                            a_pisos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            a_pisos.setTextColor(colorComponente);
                            TextView a_address = new TextView(activity);
                            a_address.setText("Direccion: " + pedidoMudanza.getaAddress());
                            a_address.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            a_address.setTextColor(colorComponente);
                            TextView descargar = new TextView(activity);
                            descargar.setText("Descarga: " + (pedidoMudanza.isDescargar() ? "si" : "no"));
                            descargar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            descargar.setTextColor(colorComponente);
                            TextView armar = new TextView(activity);
                            armar.setText("Armado de muebles: " + (pedidoMudanza.isArmar() ? "si" : "no"));
                            armar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            armar.setTextColor(colorComponente);
                            TextView desenvolver = new TextView(activity);
                            desenvolver.setText("Desenvolver muebles: " + (pedidoMudanza.isDesenvolver() ? "si" : "no"));
                            desenvolver.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            desenvolver.setTextColor(colorComponente);
                            TextView desempacar = new TextView(activity);
                            desempacar.setText("Desempacar muebles: " + (pedidoMudanza.isDesempacar() ? "si" : "no"));
                            desempacar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            desempacar.setTextColor(colorComponente);
                            TextView acomodar = new TextView(activity);
                            acomodar.setText("Acomodar: " + (pedidoMudanza.isAcomodar() ? "si" : "no"));
                            acomodar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            acomodar.setTextColor(colorComponente);
                            // Destination hoisting uses its own flag isVolarA and its own
                            // description getDescVolarA, independent of the origin flag; the label
                            // text is identical to the origin one.
                            TextView volarA = new TextView(activity);
                            volarA.setText("Volar muebles: " + (pedidoMudanza.isVolarA() ? "si" : "no"));
                            volarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            volarA.setTextColor(colorComponente);
                            TextView descripcion_volarA = new TextView(activity);
                            descripcion_volarA.setText("Descripción del volado: " + pedidoMudanza.getDescVolarA());
                            descripcion_volarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            descripcion_volarA.setTextColor(colorComponente);
                            // Heading of card 4, the furniture list; the two later headings use
                            // the same size and color.
                            TextView muebles_titulo = new TextView(activity);
                            muebles_titulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 20));
                            muebles_titulo.setTextColor(colorComponente);
                            muebles_titulo.setText("Lista de Muebles:");
                            //------Camas----
                            TextView camas_individuales = new TextView(activity);
                            // Four-flag pattern: the count, then tab-indented Armar, Desarmar,
                            // Envolver and Fragil lines. Each flag prints "Si" only when it is set
                            // and the count is non-zero, so a flag left set on an item with count
                            // 0 reads "no". Example: count 2 with armar true and the others false
                            // gives "Camas individuales: 2", then "Armar: Si" and three "no"
                            // lines, five lines in all, which is why these rows get 120-high
                            // slots.
                            camas_individuales.setText("Camas individuales: " + pedidoMudanza.getCamas_individuales()
                                    + "\n\tArmar: " + (pedidoMudanza.isCamas_individuales_armar() && pedidoMudanza.getCamas_individuales()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isCamas_individuales_desarmar() && pedidoMudanza.getCamas_individuales()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isCamas_individuales_envolver() && pedidoMudanza.getCamas_individuales()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isCamas_individuales_fragil() && pedidoMudanza.getCamas_individuales()!=0?"Si":"no")
                            );
                            camas_individuales.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            camas_individuales.setTextColor(colorComponente);
                            // The remaining bed types, bunks and cribs repeat the same four-flag
                            // pattern with their own getters, each a five-line text in a 120-high
                            // slot.
                            TextView camas_matrimoniales = new TextView(activity);
                            camas_matrimoniales.setText("Camas matrimoniales: " + pedidoMudanza.getCamas_matrimoniales()
                                    + "\n\tArmar: " + (pedidoMudanza.isCamas_matrimoniales_armar() && pedidoMudanza.getCamas_matrimoniales()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isCamas_matrimoniales_desarmar() && pedidoMudanza.getCamas_matrimoniales()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isCamas_matrimoniales_envolver() && pedidoMudanza.getCamas_matrimoniales()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isCamas_matrimoniales_fragil() && pedidoMudanza.getCamas_matrimoniales()!=0?"Si":"no")
                            );
                            camas_matrimoniales.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            camas_matrimoniales.setTextColor(colorComponente);
                            TextView camas_queen = new TextView(activity);
                            camas_queen.setText("Camas queen: " + pedidoMudanza.getCamas_queen()
                                    + "\n\tArmar: " + (pedidoMudanza.isCamas_queen_armar() && pedidoMudanza.getCamas_queen()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isCamas_queen_desarmar() && pedidoMudanza.getCamas_queen()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isCamas_queen_envolver() && pedidoMudanza.getCamas_queen()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isCamas_queen_fragil() && pedidoMudanza.getCamas_queen()!=0?"Si":"no")
                            );
                            camas_queen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            camas_queen.setTextColor(colorComponente);
                            TextView camas_king = new TextView(activity);
                            camas_king.setText("Camas king: " + pedidoMudanza.getCamas_king()
                                    + "\n\tArmar: " + (pedidoMudanza.isCamas_king_armar() && pedidoMudanza.getCamas_king()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isCamas_king_desarmar() && pedidoMudanza.getCamas_king()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isCamas_king_envolver() && pedidoMudanza.getCamas_king()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isCamas_king_fragil() && pedidoMudanza.getCamas_king()!=0?"Si":"no")
                            );
                            camas_king.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            camas_king.setTextColor(colorComponente);
                            // Bunks follow the same rule: with getLiteras() at 0 every flag line
                            // shows "no" whatever the stored flags hold.
                            TextView literas = new TextView(activity);
                            literas.setText("Literas: " + pedidoMudanza.getLiteras()
                                    + "\n\tArmar: " + (pedidoMudanza.isLiteras_armar() && pedidoMudanza.getLiteras()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isLiteras_desarmar() && pedidoMudanza.getLiteras()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isLiteras_envolver() && pedidoMudanza.getLiteras()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isLiteras_fragil() && pedidoMudanza.getLiteras()!=0?"Si":"no")
                            );
                            literas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            literas.setTextColor(colorComponente);
                            TextView cunas = new TextView(activity);
                            cunas.setText("Cunas: " + pedidoMudanza.getCunas()
                                    + "\n\tArmar: " + (pedidoMudanza.isCunas_armar() && pedidoMudanza.getCunas()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isCunas_desarmar() && pedidoMudanza.getCunas()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isCunas_envolver() && pedidoMudanza.getCunas()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isCunas_fragil() && pedidoMudanza.getCunas()!=0?"Si":"no")
                            );
                            cunas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            cunas.setTextColor(colorComponente);
                            //--Comedores--
                            TextView comedores_de_cristal = new TextView(activity);
                            // Two-flag pattern: the count followed only by Envolver and Fragil,
                            // three lines in all, which is why these rows get 60-high slots. The
                            // same count-non-zero rule applies, so count 0 shows "no" for both
                            // flags.
                            comedores_de_cristal.setText("Comedores con cristal: " + pedidoMudanza.getComedores_de_cristal()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isComedores_de_cristal_envolver() && pedidoMudanza.getComedores_de_cristal()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isComedores_de_cristal_fragil() && pedidoMudanza.getComedores_de_cristal()!=0?"Si":"no")
                            );
                            comedores_de_cristal.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            comedores_de_cristal.setTextColor(colorComponente);
                            TextView comedores_sin_cristal = new TextView(activity);
                            comedores_sin_cristal.setText("Comedores sin cristal: " + pedidoMudanza.getComedores_sin_cristal()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isComedores_sin_cristal_envolver() && pedidoMudanza.getComedores_sin_cristal()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isComedores_sin_cristal_fragil() && pedidoMudanza.getComedores_sin_cristal()!=0?"Si":"no")
                            );
                            comedores_sin_cristal.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            comedores_sin_cristal.setTextColor(colorComponente);
                            TextView comedores_de_jardin = new TextView(activity);
                            comedores_de_jardin.setText("Comedores de jardín: " + pedidoMudanza.getComedores_de_jardin()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isComedores_de_jardin_envolver() && pedidoMudanza.getComedores_de_jardin()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isComedores_de_jardin_fragil() && pedidoMudanza.getComedores_de_jardin()!=0?"Si":"no")
                            );
                            comedores_de_jardin.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            comedores_de_jardin.setTextColor(colorComponente);
                            TextView antecomedores = new TextView(activity);
                            antecomedores.setText("Antecomedores: " + pedidoMudanza.getAntecomedores()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isAntecomedores_envolver() && pedidoMudanza.getAntecomedores()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isAntecomedores_fragil() && pedidoMudanza.getAntecomedores()!=0?"Si":"no")
                            );
                            antecomedores.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            antecomedores.setTextColor(colorComponente);
                            TextView sillas_de_comedores = new TextView(activity);
                            sillas_de_comedores.setText("Sillas de los Comedores: " + pedidoMudanza.getSillas_de_comedores()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isSillas_de_comedores_envolver() && pedidoMudanza.getSillas_de_comedores()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isSillas_de_comedores_fragil() && pedidoMudanza.getSillas_de_comedores()!=0?"Si":"no")
                            );
                            sillas_de_comedores.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            sillas_de_comedores.setTextColor(colorComponente);
                            // The label states sillones are counted by piece, so the number shown
                            // is the piece count returned by getSillones.
                            TextView sillones = new TextView(activity);
                            sillones.setText("Sillones (por piezas): " + pedidoMudanza.getSillones()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isSillones_envolver() && pedidoMudanza.getSillones()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isSillones_fragil() && pedidoMudanza.getSillones()!=0?"Si":"no")
                            );
                            sillones.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            sillones.setTextColor(colorComponente);
                            TextView tocadores = new TextView(activity);
                            tocadores.setText("Tocadores: " + pedidoMudanza.getTocadores()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isTocadores_envolver() && pedidoMudanza.getTocadores()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isTocadores_fragil() && pedidoMudanza.getTocadores()!=0?"Si":"no")
                            );
                            tocadores.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            tocadores.setTextColor(colorComponente);
                            TextView buros = new TextView(activity);
                            buros.setText("Buros: " + pedidoMudanza.getBuros()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isBuros_envolver() && pedidoMudanza.getBuros()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isBuros_fragil() && pedidoMudanza.getBuros()!=0?"Si":"no")
                            );
                            buros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            buros.setTextColor(colorComponente);
                            // Desks, bookcases, wardrobes and display cabinets go back to the
                            // four-flag pattern and the 120-high slots.
                            TextView escritorios_grandes = new TextView(activity);
                            escritorios_grandes.setText("Escritorios Grandes: " + pedidoMudanza.getEscritorios_grandes()
                                    + "\n\tArmar: " + (pedidoMudanza.isEscritorios_grandes_armar() && pedidoMudanza.getEscritorios_grandes()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isEscritorios_grandes_desarmar() && pedidoMudanza.getEscritorios_grandes()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isEscritorios_grandes_envolver() && pedidoMudanza.getEscritorios_grandes()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isEscritorios_grandes_fragil() && pedidoMudanza.getEscritorios_grandes()!=0?"Si":"no")
                            );
                            escritorios_grandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            escritorios_grandes.setTextColor(colorComponente);
                            TextView escritorios_chicos = new TextView(activity);
                            escritorios_chicos.setText("Escritorios Chicos: " + pedidoMudanza.getEscritorios_chicos()
                                    + "\n\tArmar: " + (pedidoMudanza.isEscritorios_chicos_armar() && pedidoMudanza.getEscritorios_chicos()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isEscritorios_chicos_desarmar() && pedidoMudanza.getEscritorios_chicos()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isEscritorios_chicos_envolver() && pedidoMudanza.getEscritorios_chicos()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isEscritorios_chicos_fragil() && pedidoMudanza.getEscritorios_chicos()!=0?"Si":"no")
                            );
                            escritorios_chicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            escritorios_chicos.setTextColor(colorComponente);
                            TextView libreros = new TextView(activity);
                            libreros.setText("Libreros: " + pedidoMudanza.getLibreros()
                                    + "\n\tArmar: " + (pedidoMudanza.isLibreros_armar() && pedidoMudanza.getLibreros()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isLibreros_desarmar() && pedidoMudanza.getLibreros()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isLibreros_envolver() && pedidoMudanza.getLibreros()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isLibreros_fragil() && pedidoMudanza.getLibreros()!=0?"Si":"no")
                            );
                            libreros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            libreros.setTextColor(colorComponente);
                            TextView roperos = new TextView(activity);
                            roperos.setText("Roperos (Closets): " + pedidoMudanza.getRoperos()
                                    + "\n\tArmar: " + (pedidoMudanza.isRoperos_armar() && pedidoMudanza.getRoperos()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isRoperos_desarmar() && pedidoMudanza.getRoperos()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isRoperos_envolver() && pedidoMudanza.getRoperos()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isRoperos_fragil() && pedidoMudanza.getRoperos()!=0?"Si":"no")
                            );
                            roperos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            roperos.setTextColor(colorComponente);
                            TextView vitrinas = new TextView(activity);
                            vitrinas.setText("Vitrinas: " + pedidoMudanza.getVitrinas()
                                    + "\n\tArmar: " + (pedidoMudanza.isVitrinas_armar() && pedidoMudanza.getVitrinas()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isVitrinas_desarmar() && pedidoMudanza.getVitrinas()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isVitrinas_envolver() && pedidoMudanza.getVitrinas()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isVitrinas_fragil() && pedidoMudanza.getVitrinas()!=0?"Si":"no")
                            );
                            vitrinas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            vitrinas.setTextColor(colorComponente);
                            // Centre and side tables use the two-flag pattern again.
                            TextView mesas_centro = new TextView(activity);
                            mesas_centro.setText("Mesas de Centro: " + pedidoMudanza.getMesas_de_centro()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isMesas_de_centro_envolver() && pedidoMudanza.getMesas_de_centro()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isMesas_de_centro_fragil() && pedidoMudanza.getMesas_de_centro()!=0?"Si":"no")
                            );
                            mesas_centro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            mesas_centro.setTextColor(colorComponente);
                            TextView mesas_laterales = new TextView(activity);
                            mesas_laterales.setText("Mesas Laterales: " + pedidoMudanza.getMesas_laterales()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isMesas_laterales_envolver() && pedidoMudanza.getMesas_laterales()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isMesas_laterales_fragil() && pedidoMudanza.getMesas_laterales()!=0?"Si":"no")
                            );
                            mesas_laterales.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            mesas_laterales.setTextColor(colorComponente);
                            TextView archiveros_grandes = new TextView(activity);
                            archiveros_grandes.setText("Archiveros Grandes: " + pedidoMudanza.getArchiveros_grandes()
                                    + "\n\tArmar: " + (pedidoMudanza.isArchiveros_grandes_armar() && pedidoMudanza.getArchiveros_grandes()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isArchiveros_grandes_desarmar() && pedidoMudanza.getArchiveros_grandes()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isArchiveros_grandes_envolver() && pedidoMudanza.getArchiveros_grandes()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isArchiveros_grandes_fragil() && pedidoMudanza.getArchiveros_grandes()!=0?"Si":"no")
                            );
                            archiveros_grandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            archiveros_grandes.setTextColor(colorComponente);
                            TextView archiveros_chicos = new TextView(activity);
                            archiveros_chicos.setText("Archiveros Chicos: " + pedidoMudanza.getArchiveros_chicos()
                                    + "\n\tArmar: " + (pedidoMudanza.isArchiveros_chicos_armar() && pedidoMudanza.getArchiveros_chicos()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isArchiveros_chicos_desarmar() && pedidoMudanza.getArchiveros_chicos()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isArchiveros_chicos_envolver() && pedidoMudanza.getArchiveros_chicos()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isArchiveros_chicos_fragil() && pedidoMudanza.getArchiveros_chicos()!=0?"Si":"no")
                            );
                            archiveros_chicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            archiveros_chicos.setTextColor(colorComponente);
                            // Heading of card 5, the appliance list; the text keeps its trailing
                            // space.
                            TextView electrodomesticos_titulo = new TextView(activity);
                            electrodomesticos_titulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 20));
                            electrodomesticos_titulo.setTextColor(colorComponente);
                            electrodomesticos_titulo.setText("Lista de Electrodomésticos: ");
                            // Large refrigerators use the four-flag pattern; the other appliances
                            // in card 5 except the laundry centre use the two-flag one.
                            TextView refri_grandes = new TextView(activity);
                            refri_grandes.setText("Refrigeradores Grandes (Duplex): " + pedidoMudanza.getRefrigeradores_grandes()
                                    + "\n\tArmar: " + (pedidoMudanza.isRefrigeradores_grandes_armar() && pedidoMudanza.getRefrigeradores_grandes()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isRefrigeradores_grandes_desarmar() && pedidoMudanza.getRefrigeradores_grandes()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isRefrigeradores_grandes_envolver() && pedidoMudanza.getRefrigeradores_grandes()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isRefrigeradores_grandes_fragil() && pedidoMudanza.getRefrigeradores_grandes()!=0?"Si":"no")
                            );
                            refri_grandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            refri_grandes.setTextColor(colorComponente);
                            // Small refrigerators show only Envolver and Fragil, so this row gets
                            // a 60-high slot while the large ones get 120.
                            TextView refri_chicos = new TextView(activity);
                            refri_chicos.setText("Refrigeradores Chicos (Sencillos): " + pedidoMudanza.getRefrigeradores_chicos()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isRefrigeradores_chicos_envolver() && pedidoMudanza.getRefrigeradores_chicos()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isRefrigeradores_chicos_fragil() && pedidoMudanza.getRefrigeradores_chicos()!=0?"Si":"no")
                            );
                            refri_chicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            refri_chicos.setTextColor(colorComponente);
                            // The "Centro de Lavado" line shows the washers-with-dryers count and
                            // flags, the getLavadoras_con_secadoras getters, under the laundry
                            // centre label.
                            TextView centro_lavado = new TextView(activity);
                            centro_lavado.setText("Centro de Lavado: " + pedidoMudanza.getLavadoras_con_secadoras()
                                    + "\n\tArmar: " + (pedidoMudanza.isLavadoras_con_secadoras_armar() && pedidoMudanza.getLavadoras_con_secadoras()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isLavadoras_con_secadoras_desarmar() && pedidoMudanza.getLavadoras_con_secadoras()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isLavadoras_con_secadoras_envolver() && pedidoMudanza.getLavadoras_con_secadoras()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isLavadoras_con_secadoras_fragil() && pedidoMudanza.getLavadoras_con_secadoras()!=0?"Si":"no")
                            );
                            centro_lavado.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            centro_lavado.setTextColor(colorComponente);
                            TextView lavadoras_s_secadoras = new TextView(activity);
                            lavadoras_s_secadoras.setText("Lavadoras sin secadoras: " + pedidoMudanza.getLavadoras_sin_secadoras()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isLavadoras_sin_secadoras_envolver() && pedidoMudanza.getLavadoras_sin_secadoras()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isLavadoras_sin_secadoras_fragil() && pedidoMudanza.getLavadoras_sin_secadoras()!=0?"Si":"no")
                            );
                            lavadoras_s_secadoras.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            lavadoras_s_secadoras.setTextColor(colorComponente);
                            TextView secadoras_s_lavadoras = new TextView(activity);
                            secadoras_s_lavadoras.setText("Secadoras sin lavadoras: " + pedidoMudanza.getSecadoras_sin_lavadoras()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isSecadoras_sin_lavadoras_envolver() && pedidoMudanza.getSecadoras_sin_lavadoras()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isSecadoras_sin_lavadoras_fragil() && pedidoMudanza.getSecadoras_sin_lavadoras()!=0?"Si":"no")
                            );
                            secadoras_s_lavadoras.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            secadoras_s_lavadoras.setTextColor(colorComponente);
                            TextView lavavajillas = new TextView(activity);
                            lavavajillas.setText("Lavavajillas: " + pedidoMudanza.getLavavajillas()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isLavavajillas_envolver() && pedidoMudanza.getLavavajillas()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isLavavajillas_fragil() && pedidoMudanza.getLavavajillas()!=0?"Si":"no")
                            );
                            lavavajillas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            lavavajillas.setTextColor(colorComponente);
                            TextView estufas_con_horno = new TextView(activity);
                            estufas_con_horno.setText("Estufas con horno: " + pedidoMudanza.getEstufas_con_horno()
                                    + "\n\tEnvolver: " + (pedidoMudanza.isEstufas_con_horno_envolver() && pedidoMudanza.getEstufas_con_horno()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isEstufas_con_horno_fragil() && pedidoMudanza.getEstufas_con_horno()!=0?"Si":"no")
                            );
                            estufas_con_horno.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            estufas_con_horno.setTextColor(colorComponente);
                            // Heading of card 6; despite the variable name its text is "Lista de
                            // otros objetos: ", the list of other objects.
                            TextView elec_extras = new TextView(activity);
                            elec_extras.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 20));
                            elec_extras.setTextColor(colorComponente);
                            elec_extras.setText("Lista de otros objetos: ");
                            // Large objects are the only entry in card 6 with flags; the medium
                            // and small counts and the two box counts are single-line texts.
                            TextView objetos_grandes = new TextView(activity);
                            objetos_grandes.setText("Objetos Grandes: " + pedidoMudanza.getObjetos_grandes()
                                    + "\n\tArmar: " + (pedidoMudanza.isObjetos_grandes_armar() && pedidoMudanza.getObjetos_grandes()!=0?"Si":"no")
                                    + "\n\tDesarmar: " + (pedidoMudanza.isObjetos_grandes_desarmar() && pedidoMudanza.getObjetos_grandes()!=0?"Si":"no")
                                    + "\n\tEnvolver: " + (pedidoMudanza.isObjetos_grandes_envolver() && pedidoMudanza.getObjetos_grandes()!=0?"Si":"no")
                                    + "\n\tFragil: " + (pedidoMudanza.isObjetos_grandes_fragil() && pedidoMudanza.getObjetos_grandes()!=0?"Si":"no")
                            );
                            objetos_grandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            objetos_grandes.setTextColor(colorComponente);
                            // Medium and small objects print the count alone, with no flags and no
                            // zero test.
                            TextView objetos_medianos = new TextView(activity);
                            objetos_medianos.setText("Objetos Medianos: " + pedidoMudanza.getObjetos_medianos());
                            objetos_medianos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            objetos_medianos.setTextColor(colorComponente);
                            TextView objetos_chicos = new TextView(activity);
                            objetos_chicos.setText("Objetos Chicos: " + pedidoMudanza.getObjetos_chicos());
                            objetos_chicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            objetos_chicos.setTextColor(colorComponente);
                            // Box counts: boxes to buy and boxes to pack, each a single line.
                            TextView cajas_comprar = new TextView(activity);
                            cajas_comprar.setText("Cajas a comprar: " + pedidoMudanza.getCajas_comprar());
                            cajas_comprar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            cajas_comprar.setTextColor(colorComponente);
                            TextView cajas_empacar = new TextView(activity);
                            cajas_empacar.setText("Cajas a empacar: " + pedidoMudanza.getCajas_empacar());
                            cajas_empacar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            cajas_empacar.setTextColor(colorComponente);
                            TextView desc_otros = new TextView(activity);
                            // An empty description is shown as "ninguna"; any other text,
                            // including one made only of spaces, is shown as returned.
                            desc_otros.setText("Descripción de otros: " + (pedidoMudanza.getDescObjetosExtras().equals("") ? "ninguna" : pedidoMudanza.getDescObjetosExtras()));
                            desc_otros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
                            desc_otros.setTextColor(colorComponente);


                            //--------------------Agregando controles-----------------------------------------------
                            RelativeLayout.LayoutParams layoutParamsConstructor;
                            // findViewById is the enclosing activity's method, not one on the
                            // activity parameter, so the card ids are resolved in this screen's
                            // view tree whatever was passed to getPedidos.
                            RelativeLayout mudanza_card_1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
                            // Card 1 holds only the introduction, in a 75-high slot with 7 on
                            // every side; these two lines compute sizes with the
                            // functions.getActivity context, the rest with activity.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(activity), largoWindow - 20), functions.convertSize(functions.getActivity(activity), 75));
                            layoutParamsConstructor.setMargins(functions.convertSize(functions.getActivity(activity), 7), functions.convertSize(functions.getActivity(activity), 7), functions.convertSize(functions.getActivity(activity), 7), functions.convertSize(functions.getActivity(activity), 7));
                            mudanza_card_1.addView(texto2, layoutParamsConstructor);
                            // Card 2 stacks rows at top margins 10, 40, 80, 110 and 140, then 190,
                            // 220, 250 and 280. Titles sit 7 from the left, detail rows 15.
                            RelativeLayout mudanza_card_2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 7), functions.convertSize(activity, 10), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(titulo_pedido, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 7), functions.convertSize(activity, 40), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(titulo_origen, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 80), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(de_lugar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 110), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(de_pisos, layoutParamsConstructor);
                            // The address row is 40 high instead of 30, and the next row starts 50
                            // later at 190 rather than 30 later.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 40));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 140), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(de_address, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 190), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(trasladar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 220), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(cargar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 250), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_2.addView(volar, layoutParamsConstructor);
                            // The hoisting description is the only optional row in card 2; when
                            // isVolar() is false card 2 ends with the volar row at 250.
                            if(pedidoMudanza.isVolar()) {
                                layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 40));
                                // The bottom margin here is the literal 50 given straight to
                                // setMargins, which takes pixels, while the other three sides go
                                // through convertSize.
                                layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 280), functions.convertSize(activity, 7), 50);
                                mudanza_card_2.addView(descripcion_volar, layoutParamsConstructor);
                            }
                            // Card 3 places the title at 10 and the destination rows at 50, 80,
                            // 110 (the 40-high address), 160, 190, 220 and, when isVolarA() is
                            // true, 250.
                            RelativeLayout mudanza_card_3 = (RelativeLayout) findViewById(R.id.mudanza_card_3);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 7), functions.convertSize(activity, 10), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_3.addView(titulo_destino, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 50), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_3.addView(a_lugar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 80), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_3.addView(a_pisos, layoutParamsConstructor);
                            // Same taller address slot as in card 2; the following row starts at
                            // 160, 50 below.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 40));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 110), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_3.addView(a_address, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 160), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_3.addView(descargar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 190), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_3.addView(acomodar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 220), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_3.addView(volarA, layoutParamsConstructor);
                            // Optional like its counterpart in card 2, with the same raw 50 bottom
                            // margin.
                            if(pedidoMudanza.isVolarA()) {
                                layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 40));
                                layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 250), functions.convertSize(activity, 7), 50);
                                mudanza_card_3.addView(descripcion_volarA, layoutParamsConstructor);
                            }
                            // Card 4 places the title at 10 and the beds, bunks and cribs in
                            // 120-high slots starting at 50 and stepping by 120: 50, 170, 290,
                            // 410, 530 and 650.
                            RelativeLayout mudanza_card_4 = (RelativeLayout) findViewById(R.id.mudanza_card_4);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 7), functions.convertSize(activity, 10), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(muebles_titulo, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 50), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(camas_individuales, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 170), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(camas_matrimoniales, layoutParamsConstructor);
                            // Queen beds in the third 120 step, at 290; the values track the 120
                            // height exactly, leaving no gap between these rows.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 290), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(camas_queen, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 410), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(camas_king, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 530), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(literas, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 650), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(cunas, layoutParamsConstructor);
                            //---Comedores--
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 770), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(comedores_de_cristal, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 850), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(comedores_sin_cristal, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 930), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(comedores_de_jardin, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1010), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(antecomedores, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1090), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(sillas_de_comedores, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1170), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(sillones, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1250), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(tocadores, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1330), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(buros, layoutParamsConstructor);
                            // Back to 120-high four-flag rows after the 80 step from buros at
                            // 1330: 1410, 1530, 1650, 1770 and 1890.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1410), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(escritorios_grandes, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1530), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(escritorios_chicos, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1650), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(libreros, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1770), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(roperos, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 1890), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(vitrinas, layoutParamsConstructor);
                            // Tables return to 60-high slots, at 2010 and 2090, each 80 apart.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 2010), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(mesas_centro, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 2090), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(mesas_laterales, layoutParamsConstructor);
                            // The last rows of card 4, filing cabinets at 2170 and 2290 in
                            // 120-high slots; the lowest one ends at 2410 before the bottom
                            // margin.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 2170), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(archiveros_grandes, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 2290), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_4.addView(archiveros_chicos, layoutParamsConstructor);
                            //----Electrodomesticos----
                            RelativeLayout mudanza_card_5 = (RelativeLayout) findViewById(R.id.mudanza_card_5);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 7), functions.convertSize(activity, 10), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(electrodomesticos_titulo, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 50), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(refri_grandes, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 170), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(refri_chicos, layoutParamsConstructor);
                            // The laundry centre row follows the small refrigerators at 260, 90
                            // after 170, and takes a 120-high slot for its four flags.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 260), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(centro_lavado, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 380), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(lavadoras_s_secadoras, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 470), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(secadoras_s_lavadoras, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 560), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(lavavajillas, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 60));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 650), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_5.addView(estufas_con_horno, layoutParamsConstructor);
                            //---Objetos Extras--------
                            RelativeLayout mudanza_card_6 = (RelativeLayout) findViewById(R.id.mudanza_card_6);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 7), functions.convertSize(activity, 10), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_6.addView(elec_extras, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 120));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 50), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_6.addView(objetos_grandes, layoutParamsConstructor);
                            // The first single-line row starts at 170, directly below the 120-high
                            // large-objects slot that began at 50.
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 170), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_6.addView(objetos_medianos, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 200), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_6.addView(objetos_chicos, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 230), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_6.addView(cajas_comprar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 260), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_6.addView(cajas_empacar, layoutParamsConstructor);
                            layoutParamsConstructor = new RelativeLayout.LayoutParams(functions.convertSize(activity, largoWindow - 20), functions.convertSize(activity, 30));
                            layoutParamsConstructor.setMargins(functions.convertSize(activity, 15), functions.convertSize(activity, 290), functions.convertSize(activity, 7), functions.convertSize(activity, 7));
                            mudanza_card_6.addView(desc_otros, layoutParamsConstructor);

                        } else {
                            // Shown when the reply parses but its success field is not "TRUE"; the
                            // cards stay as they were.
                            functions.toaster(functions.getActivity(activity), responseJSON.getDescription());
                        }
                    } else {
                        // Shown for an empty body; the message is the same one the catch block
                        // shows, so the two cases look identical to the user.
                        functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }

        }.execute(URI);
    }


    /**
     * Called from onCreate after setContentView, and the order inside is load-bearing: the screen
     * is measured before largoWindow is read, the include is set up before any lookup, the toolbar
     * exists before its listener and menu are attached, and getPedidos comes after all of it so
     * the callback finds largoWindow and the views in place.
     */
    private void setUpComponents() {
        // Must run before the two getters below; they return what this call stored in functions.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Sets up the include from layout_stub with R.layout.mudanza6 before any findViewById
        // below and before the callback looks up the card containers.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza6, this);
        // Assigned to the field, which is then passed to setMenuToolBar, getPedidos and
        // activityLoaded.
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        // Builds the toolbar inside mudanza_main from toolbar_custom_view2 with the colorToolbar
        // resource id and the argument 1; the returned Toolbar receives the back button and
        // listener next.
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        // The navigation icon opens Pedidos with a new Intent; the listener itself does not finish
        // this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the static form Functions.getActivity with the clicked view, where other
                // calls use the functions instance.
                Intent i = new Intent(Functions.getActivity(v), Pedidos.class);
                startActivity(i);
            }
        });
        navView = (NavigationView) findViewById(R.id.navview);
        // Menu setup receives 0, the title "PEDIDO", the toolbar, its text color, the drawer
        // views, the session object, the progress bar and this activity.
        functions.setMenuToolBar(0, "PEDIDO", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        // Moves the progress bar to the front of its parent's drawing order so the views added
        // later do not hide it.
        progressBarTop.bringToFront();
        // Starts the request last among the view setup, so largoWindow and every looked-up view
        // are set before any reply can be handled.
        getPedidos(progressBarTop, activity, IniciarSesion);
        // Given the shared timer, the progress bar and 2000, right after the request has been
        // started.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * onStart, onResume, onPause and onStop only log their name and hand over to the superclass.
     */
    @Override
    public void onStart() {
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("DEBUG: ", "onPause:");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d("DEBUG: ", "onStop:");
        super.onStop();
    }

    /**
     * Logs, calls finish() and the superclass teardown, then asks the runtime for a garbage
     * collection twice.
     */
    @Override
    public void onDestroy() {
        Log.d("DEBUG: ", "onDestroy:");
        finish();
        super.onDestroy();
        // Runtime.gc and System.gc only request a collection; the virtual machine decides whether
        // and when one runs.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
