/*
 * Shows a read-only summary of a moving order loaded from local memory, and lets the user send it
 * for a quote or go back and change it. onCreate loads the session and the order, then
 * setUpComponents builds one TextView per field and places them into six cards by fixed top
 * margins, with two buttons added to the main linear layout. Tapping Cotizar hides that button and
 * calls generarCotizacion, which posts the order through CallAPIOrderMudanza. A response whose
 * success is "TRUE" puts the returned id into the order, saves it and moves on to Mudanza10; any
 * other outcome shows a toast and shows the button again.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.bo.Mudanzas;
import caltanor.com.dao.CallAPIOrderMudanza;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

/**
 * Activity for the review step of the moving order. The order is read while the rows are built,
 * and it is changed only in generarCotizacion, when the quote id arrives. The rows are created in
 * code; only their containers (the drawer, the six cards and the main linear layout) are looked up
 * by id. So the order, size and position of every row are set in setUpComponents.
 */
public class Mudanza6 extends AppCompatActivity {
    /**
     * Business object for the order. onCreate uses it to load the order from local memory, it is
     * handed to CallAPIOrderMudanza, and on a successful quote it pulls the formula id out of the
     * response and writes the updated order back to local memory.
     */
    Mudanzas mudanzasBo;
    /**
     * Session object. onCreate fills it through the session loader before any view exists, and the
     * same instance is then passed to the toolbar menu setup and to the quote request, so both see
     * the loaded session rather than a fresh one.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * Helper instance that nearly every step goes through: window flags, screen size, dialogs,
     * sizes, toolbar, buttons, toasts and activity changes. It is assigned as the very first
     * statement of onCreate, because every later step in that method and in setUpComponents calls
     * it.
     */
    Functions functions;
    /**
     * The order being reviewed. Every summary row reads it once when it is built, so a later
     * change to this object does not update the text already on screen. generarCotizacion receives
     * the same reference and stores the quote id on it before saving.
     */
    PedidoMudanza pedidoMudanza;
    //colores y theme
    int colorComponente = Color.BLACK;
    /**
     * Color for the toolbar's back arrow and menu text, passed both to setToolbarBackButton and to
     * setMenuToolBar so the two match.
     */
    int colorTextoToolbar = Color.WHITE;
    /**
     * Unlike the other color fields, which hold color values such as Color.BLACK, this holds a
     * color resource id from R.color; it is handed to setActionBar as it is, so it must stay a
     * resource id.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    //dimesiones de la pantalla
    int altoWindow = 0;
    /**
     * Window dimensions, zero until setUpComponents copies them from the helper. largoWindow
     * drives the width of every row and button as largoWindow - 20 before size conversion; for
     * example 360 gives convertSize(this, 340).
     */
    int largoWindow = 0;
    //componentes de la vista
    //top
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    /**
     * Thin progress bar at the top of the screen. The same instance goes to the menu setup, to the
     * quote request and to activityLoaded, and it is brought to the front so later views do not
     * cover it.
     */
    SmoothProgressBar progressBarTop;
    //custom progress dialog
    ProgressDialog dialogP;



    //crear el timer
    final Handler timer = new Handler();
    /**
     * Passed unchanged into the session loader in onCreate; nothing in this class assigns it
     * afterwards.
     */
    String iniciarSesion_object = "";
    /**
     * Reference to this activity for the anonymous listener and request classes, where a bare this
     * would mean the inner object; generarCotizacion and its callback use it to get the activity
     * and to save the order.
     */
    Activity activity = this;

    //para cotizar
    AppCompatButton btnCotizar;
    /**
     * Holds the dialog that onCreate builds when there is no connection; the current value is
     * passed to createDialog and replaced by what it returns.
     */
    AlertDialog dialog;

    //LIFECYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that noStatusBar can run first; every later statement
        // in onCreate depends on this instance.
        functions = new Functions();
        functions.noStatusBar(this);
        // noStatusBar is called before super.onCreate and setContentView, so whatever it changes
        // on the window is already set when the content view is attached.
        super.onCreate(savedInstanceState);
        // The content view must be set before setUpComponents, because that method finds the
        // drawer, the progress bar and the cards by id and would get null before this call.
        setContentView(R.layout.drawable);
        //local memory
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        // A fresh order is created only to be passed into the loader; the field is then replaced
        // by whatever object the loader returns.
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // The order must be loaded before setUpComponents, which reads it on almost every row it
        // builds and in the visibility checks for the flight descriptions.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);
        //set up components
        setUpComponents();
        //check si tiene conexion a internet
        if(!functions.isOnline(this)){
            AlertDialog.Builder alerta = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            // The single Ok button only cancels the dialog; it neither retries nor leaves the
            // screen, so a quote can still be attempted while offline.
            alerta.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            //fin listener
            dialog = functions.createDialog(this, alerta, dialog);
        }
    }//end onCreate





    /**
     * Builds the entire screen. It reads the screen size, inflates the page layout into the stub,
     * sets up the toolbar, back arrow and drawer menu, then creates the summary rows, fills the
     * six cards and adds the two buttons. Rows inside a card are placed only by margins on
     * RelativeLayout params with no position rules, so every child is anchored to the card's top
     * left corner and its top margin alone decides its vertical place; changing one row's height
     * means moving every later top margin in that card.
     */
    private void setUpComponents(){
        //obtenemos el tamaño del dispositivo
        functions.setScreenDimensions(this);
         // Read only after setScreenDimensions has run; before that the helper would give back
         // whatever it held, and the fields would stay zero.
         largoWindow = functions.getLargoWindow();
         altoWindow  = functions.getAltoWindow();
        //obtener el drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout); // initiate a DrawerLayout
        // Inflates the mudanza6 layout into the stub. It runs before the progress bar and card
        // lookups below, so any id that belongs to the included layout can be found only after
        // this call.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza6, this);
        //progress bar top
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
         //custom toolbar
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar , 1);
        //boton de flecha atras, en el toolbar
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        //listener del boton atras de toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            // The back arrow starts Mudanza5 with a plain new Intent and does not finish this
            // activity, so this screen remains on the back stack underneath.
            @Override
            public void onClick(View v) {
                // The activity is taken from the clicked view through the static
                // Functions.getActivity, not from the instance helper used elsewhere in this file.
                Intent intent = new Intent(Functions.getActivity(v), Mudanza5.class);
                startActivity(intent);
            }//end onClick
        });//end listener back
        // Find our drawer view
        navView = (NavigationView) findViewById(R.id.navview);
        //establecer el menu del toolbar
        functions.setMenuToolBar(0, "MUDANZA", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        //bring to front progress bar top
        progressBarTop.bringToFront();


        // COMPONENTE ver todo
        TextView renglon22 = new TextView(this);
        // The size from convertSize is applied as raw pixels (COMPLEX_UNIT_PX). The file uses 15
        // for body text and 20 for section titles, so changing either number affects only that
        // row.
        renglon22.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        renglon22.setTextColor(colorComponente);
        // Fixed notice at the top of the summary. Its card row is 75 units tall, taller than the
        // 30 used for single lines, because this text wraps over several lines.
        renglon22.setText("Por favor revise que tu pedido sea el correcto para generar tu cotización. Recuerda que debes declarar todos tus muebles, electrodomésticos, objetos, etc.");

        //cuando
        TextView renglon1 = new TextView(this);
        // A same-day order shows a fixed label; otherwise date and time are joined with one space,
        // exactly as the order returns them, with no formatting here.
        if (pedidoMudanza.isHoy()){
            renglon1.setText("Mudanza para: Hoy Mismo");
        }
        else{
            renglon1.setText("Mudanza para el: " + pedidoMudanza.getFecha() + " " + pedidoMudanza.getHora());
        }
        renglon1.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        renglon1.setTextColor(colorComponente);
        //origen txt
        TextView title_origen = new TextView(this);
        title_origen.setText("De donde se muda (Origen):");
        title_origen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 20));
        title_origen.setTextColor(colorComponente);
        //origen
        TextView origen_txt = new TextView(this);
        origen_txt.setText("Lugar: " + pedidoMudanza.getDeLugar());
        origen_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        origen_txt.setTextColor(colorComponente);
        TextView pisos_origen_txt = new TextView(this);
        // The floor count is converted with String.valueOf and shown as it is; zero appears as
        // "Piso: 0".
        pisos_origen_txt.setText("Piso: " + String.valueOf(pedidoMudanza.getDePisos()));
        pisos_origen_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        pisos_origen_txt.setTextColor(colorComponente);
        TextView origen_address_txt = new TextView(this);
        origen_address_txt.setText("Direccion: " + pedidoMudanza.getDeAddress());
        origen_address_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        origen_address_txt.setTextColor(colorComponente);
        //detalles del origen
        TextView trasladar_mudanza = new TextView(this);
        // Yes or no flags in the origin and destination cards print lowercase "si" or "no", while
        // the furniture and appliance lists print "Si" or "no".
        trasladar_mudanza.setText("Traslado de muebles: " + (pedidoMudanza.isTrasladar()?"si":"no"));
        trasladar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        trasladar_mudanza.setTextColor(colorComponente);
        TextView cargar_mudanza = new TextView(this);
        cargar_mudanza.setText("Cargado de muebles: " + (pedidoMudanza.isCargar()?"si":"no"));
        cargar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        cargar_mudanza.setTextColor(colorComponente);
        TextView desarmar_mudanza = new TextView(this);
        desarmar_mudanza.setText("Desarmar muebles: " + (pedidoMudanza.isDesarmar()?"si":"no"));
        desarmar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        desarmar_mudanza.setTextColor(colorComponente);
        //otros componentes
        TextView envolver_mudanza = new TextView(this);
        envolver_mudanza.setText("Envolver muebles: " + (pedidoMudanza.isEnvolver()?"si":"no"));
        envolver_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        envolver_mudanza.setTextColor(colorComponente);
        TextView empacar_mudanza = new TextView(this);
        empacar_mudanza.setText("Empacar muebles: " + (pedidoMudanza.isEmpacar()?"si":"no"));
        empacar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        empacar_mudanza.setTextColor(colorComponente);
        TextView volar_mudanza = new TextView(this);
        volar_mudanza.setText("Volar muebles: " + (pedidoMudanza.isVolar()?"si":"no"));
        volar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        volar_mudanza.setTextColor(colorComponente);
        TextView desc_volar_mudanza = new TextView(this);
        // Built in every case, but added to the origin card only when isVolar is true, so the
        // description is not shown when flying is off.
        desc_volar_mudanza.setText("Descripción del volado: " + pedidoMudanza.getDescVolar());
        desc_volar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        desc_volar_mudanza.setTextColor(colorComponente);
        //Destino txt
        TextView title_destino = new TextView(this);
        title_destino.setText("A donde se muda (Destino):");
        title_destino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 20));
        title_destino.setTextColor(colorComponente);
        //destino
        TextView destino_txt = new TextView(this);
        // Destination fields come from the getters prefixed with a, matching the origin getters
        // prefixed with De.
        destino_txt.setText("Lugar: " + pedidoMudanza.getaLugar());
        destino_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        destino_txt.setTextColor(colorComponente);
        TextView pisos_destino_txt = new TextView(this);
        pisos_destino_txt.setText("Piso: " + String.valueOf(pedidoMudanza.getaPisos()));
        pisos_destino_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        pisos_destino_txt.setTextColor(colorComponente);
        TextView destino_address_txt = new TextView(this);
        destino_address_txt.setText("Direccion: " + pedidoMudanza.getaAddress());
        destino_address_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        destino_address_txt.setTextColor(colorComponente);
        //detalles del destino
        TextView descargar_mudanza = new TextView(this);
        descargar_mudanza.setText("Descarga de muebles: " + (pedidoMudanza.isDescargar()?"si":"no"));
        descargar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        descargar_mudanza.setTextColor(colorComponente);
        TextView armar_mudanza = new TextView(this);
        armar_mudanza.setText("Armado de muebles: " + (pedidoMudanza.isArmar()?"si":"no"));
        armar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        armar_mudanza.setTextColor(colorComponente);
        TextView desenvolver_mudanza = new TextView(this);
        desenvolver_mudanza.setText("Desenvolver muebles: " + (pedidoMudanza.isDesenvolver()?"si":"no"));
        desenvolver_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        desenvolver_mudanza.setTextColor(colorComponente);
        //otros componentes
        TextView desempacar_mudanza = new TextView(this);
        desempacar_mudanza.setText("Desempacar muebles: " + (pedidoMudanza.isDesempacar()?"si":"no"));
        desempacar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        desempacar_mudanza.setTextColor(colorComponente);
        TextView acomodar_mudanza = new TextView(this);
        acomodar_mudanza.setText("Acomodar muebles: " + (pedidoMudanza.isAcomodar()?"si":"no"));
        acomodar_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        acomodar_mudanza.setTextColor(colorComponente);
        TextView volarA_mudanza = new TextView(this);
        volarA_mudanza.setText("Volar muebles: " + (pedidoMudanza.isVolarA()?"si":"no"));
        volarA_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        volarA_mudanza.setTextColor(colorComponente);
        TextView descVolarA_mudanza = new TextView(this);
        // Added to the destination card only when isVolarA is true, mirroring the origin card.
        descVolarA_mudanza.setText("Descripción del volado: " + pedidoMudanza.getDescVolarA());
        descVolarA_mudanza.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        descVolarA_mudanza.setTextColor(colorComponente);

        //muebles
        TextView title_muebles = new TextView(this);
        title_muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 20));
        title_muebles.setTextColor(colorComponente);
        title_muebles.setText("Lista de Muebles:");
        //revisar si hay algo antes de poner algo en el view
        TextView camas_individuales_cantidad = new TextView(this);
        // Each furniture row is one multi-line string: the count, then tab-indented Armar,
        // Desarmar, Envolver and Fragil lines. A service shows "Si" only when its flag is true and
        // the count is not zero. For example, zero single beds with armar set show "Armar: no",
        // and two beds with armar set show "Armar: Si". Five lines need the 120-unit row height
        // used for these rows in the card.
        camas_individuales_cantidad.setText("Camas individuales: " + pedidoMudanza.getCamas_individuales() + "\n"+
                                         "\tArmar: " + ((pedidoMudanza.isCamas_individuales_armar() && (pedidoMudanza.getCamas_individuales() != 0)) ? "Si" : "no") + "\n" +
                                         "\tDesarmar: " + ((pedidoMudanza.isCamas_individuales_desarmar() && (pedidoMudanza.getCamas_individuales() != 0)) ? "Si" : "no") + "\n" +
                                         "\tEnvolver: " + ((pedidoMudanza.isCamas_individuales_envolver() && (pedidoMudanza.getCamas_individuales() != 0)) ? "Si" : "no") + "\n" +
                                         "\tFragil: " + ((pedidoMudanza.isCamas_individuales_fragil() && (pedidoMudanza.getCamas_individuales() != 0)) ? "Si" : "no"));
        camas_individuales_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        camas_individuales_cantidad.setTextColor(colorComponente);
        TextView camas_matrimoniales_cantidad = new TextView(this);
        // Same five-line pattern as the single beds, so it also needs a 120-unit slot; the count
        // is concatenated as it is, so zero is shown as 0 rather than hidden.
        camas_matrimoniales_cantidad.setText("Camas matrimoniales: " + pedidoMudanza.getCamas_matrimoniales()   + "\n" +
                                             "\tArmar: " + ((pedidoMudanza.isCamas_matrimoniales_armar() && (pedidoMudanza.getCamas_matrimoniales() != 0)) ? "Si" : "no") + "\n" +
                                             "\tDesarmar: " + ((pedidoMudanza.isCamas_matrimoniales_desarmar() && (pedidoMudanza.getCamas_matrimoniales() != 0)) ? "Si" : "no") + "\n" +
                                             "\tEnvolver: " + ((pedidoMudanza.isCamas_matrimoniales_envolver() && (pedidoMudanza.getCamas_matrimoniales() != 0)) ? "Si" : "no") + "\n" +
                                             "\tFragil: " + ((pedidoMudanza.isCamas_matrimoniales_fragil() && (pedidoMudanza.getCamas_matrimoniales() != 0)) ? "Si" : "no"));
        camas_matrimoniales_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        camas_matrimoniales_cantidad.setTextColor(colorComponente);
        TextView camas_queen_cantidad = new TextView(this);
        camas_queen_cantidad.setText("Camas queen: " + pedidoMudanza.getCamas_queen()   + "\n" +
                                             "\tArmar: " + ((pedidoMudanza.isCamas_queen_armar() && (pedidoMudanza.getCamas_queen() != 0)) ? "Si" : "no") + "\n" +
                                             "\tDesarmar: " + ((pedidoMudanza.isCamas_queen_desarmar() && (pedidoMudanza.getCamas_queen() != 0)) ? "Si" : "no") + "\n" +
                                             "\tEnvolver: " + ((pedidoMudanza.isCamas_queen_envolver() && (pedidoMudanza.getCamas_queen() != 0)) ? "Si" : "no") + "\n" +
                                             "\tFragil: " + ((pedidoMudanza.isCamas_queen_fragil() && (pedidoMudanza.getCamas_queen() != 0)) ? "Si" : "no"));
        camas_queen_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        camas_queen_cantidad.setTextColor(colorComponente);
        TextView camas_king_cantidad = new TextView(this);
        camas_king_cantidad.setText("Camas king: " + pedidoMudanza.getCamas_king() + "\n" +
                                             "\tArmar: " + ((pedidoMudanza.isCamas_king_armar() && (pedidoMudanza.getCamas_king() != 0)) ? "Si" : "no") + "\n" +
                                             "\tDesarmar: " + ((pedidoMudanza.isCamas_king_desarmar() && (pedidoMudanza.getCamas_king() != 0)) ? "Si" : "no") + "\n" +
                                             "\tEnvolver: " + ((pedidoMudanza.isCamas_king_envolver() && (pedidoMudanza.getCamas_king() != 0)) ? "Si" : "no") + "\n" +
                                             "\tFragil: " + ((pedidoMudanza.isCamas_king_fragil() && (pedidoMudanza.getCamas_king() != 0)) ? "Si" : "no"));
        camas_king_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        camas_king_cantidad.setTextColor(colorComponente);
        TextView literas_cantidad = new TextView(this);
        literas_cantidad.setText("Literas: " + pedidoMudanza.getLiteras()              + "\n" +
                                             "\tArmar: " + ((pedidoMudanza.isLiteras_armar() && (pedidoMudanza.getLiteras() != 0)) ? "Si" : "no") + "\n" +
                                             "\tDesarmar: " + ((pedidoMudanza.isLiteras_desarmar() && (pedidoMudanza.getLiteras() != 0)) ? "Si" : "no") + "\n" +
                                             "\tEnvolver: " + ((pedidoMudanza.isLiteras_envolver() && (pedidoMudanza.getLiteras() != 0)) ? "Si" : "no") + "\n" +
                                             "\tFragil: " + ((pedidoMudanza.isLiteras_fragil() && (pedidoMudanza.getLiteras() != 0)) ? "Si" : "no"));
        literas_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        literas_cantidad.setTextColor(colorComponente);
        TextView cunas_cantidad = new TextView(this);
        cunas_cantidad.setText("Cunas: " + pedidoMudanza.getCunas() + "\n" +
                                "\tArmar: " + ((pedidoMudanza.isCunas_armar() && (pedidoMudanza.getCunas() != 0)) ? "Si" : "no") + "\n" +
                                "\tDesarmar: " + ((pedidoMudanza.isCunas_desarmar() && (pedidoMudanza.getCunas() != 0)) ? "Si" : "no") + "\n" +
                                "\tEnvolver: " + ((pedidoMudanza.isCunas_envolver() && (pedidoMudanza.getCunas() != 0)) ? "Si" : "no") + "\n" +
                                "\tFragil: " + ((pedidoMudanza.isCunas_fragil() && (pedidoMudanza.getCunas() != 0)) ? "Si" : "no"));
        cunas_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        cunas_cantidad.setTextColor(colorComponente);
        TextView comedores_de_cristal_cantidad = new TextView(this);
        // Dining sets with glass carry only Envolver and Fragil, three lines in all, which is why
        // their row slot is 60 units instead of 120.
        comedores_de_cristal_cantidad.setText("Comedores con cristal: " + pedidoMudanza.getComedores_de_cristal()    + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isComedores_de_cristal_envolver() && (pedidoMudanza.getComedores_de_cristal() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isComedores_de_cristal_fragil() && (pedidoMudanza.getComedores_de_cristal() != 0)) ? "Si" : "no"));
        comedores_de_cristal_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        comedores_de_cristal_cantidad.setTextColor(colorComponente);
        TextView comedores_sin_cristal_cantidad = new TextView(this);
        comedores_sin_cristal_cantidad.setText("Comedores sin cristal: " + pedidoMudanza.getComedores_sin_cristal() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isComedores_sin_cristal_envolver() && (pedidoMudanza.getComedores_sin_cristal() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isComedores_sin_cristal_fragil() && (pedidoMudanza.getComedores_sin_cristal() != 0)) ? "Si" : "no"));
        comedores_sin_cristal_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        comedores_sin_cristal_cantidad.setTextColor(colorComponente);
        TextView comedores_de_jardin_cantidad = new TextView(this);
        comedores_de_jardin_cantidad.setText("Comedores de jardín: " + pedidoMudanza.getComedores_de_jardin()       + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isComedores_de_jardin_envolver() && (pedidoMudanza.getComedores_de_jardin() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isComedores_de_jardin_fragil() && (pedidoMudanza.getComedores_de_jardin() != 0)) ? "Si" : "no"));
        comedores_de_jardin_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        comedores_de_jardin_cantidad.setTextColor(colorComponente);
        TextView antecomedores_cantidad = new TextView(this);
        antecomedores_cantidad.setText("Antecomedores: " + pedidoMudanza.getAntecomedores() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isAntecomedores_envolver() && (pedidoMudanza.getAntecomedores() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isAntecomedores_fragil() && (pedidoMudanza.getAntecomedores() != 0)) ? "Si" : "no"));
        antecomedores_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        antecomedores_cantidad.setTextColor(colorComponente);
        TextView sillas_de_comedores_cantidad = new TextView(this);
        // Chairs follow the same three-line pattern; the zero-count rule still applies, so zero
        // chairs always show "no" for both flags.
        sillas_de_comedores_cantidad.setText("Sillas de los Comedores: " + pedidoMudanza.getSillas_de_comedores() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isSillas_de_comedores_envolver() && (pedidoMudanza.getSillas_de_comedores() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isSillas_de_comedores_fragil() && (pedidoMudanza.getSillas_de_comedores() != 0)) ? "Si" : "no"));
        sillas_de_comedores_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        sillas_de_comedores_cantidad.setTextColor(colorComponente);
        TextView sillones_cantidad = new TextView(this);
        sillones_cantidad.setText("Sillones (por piezas): " + pedidoMudanza.getSillones() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isSillones_envolver() && (pedidoMudanza.getSillones() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isSillones_fragil() && (pedidoMudanza.getSillones() != 0)) ? "Si" : "no"));
        sillones_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        sillones_cantidad.setTextColor(colorComponente);
        TextView tocadores_cantidad = new TextView(this);
        tocadores_cantidad.setText("Tocadores: " + pedidoMudanza.getTocadores() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isTocadores_envolver() && (pedidoMudanza.getTocadores() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isTocadores_fragil() && (pedidoMudanza.getTocadores() != 0)) ? "Si" : "no"));
        tocadores_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        tocadores_cantidad.setTextColor(colorComponente);
        TextView buros_cantidad = new TextView(this);
        buros_cantidad.setText("Buros: " + pedidoMudanza.getBuros() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isBuros_envolver() && (pedidoMudanza.getBuros() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isBuros_fragil() && (pedidoMudanza.getBuros() != 0)) ? "Si" : "no"));
        buros_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        buros_cantidad.setTextColor(colorComponente);
        TextView escritorios_grandes_cantidad = new TextView(this);
        // Large desks return to the five-line pattern, with assembly and disassembly, so their
        // slot in the card is 120 units again.
        escritorios_grandes_cantidad.setText("Escritorios Grandes: " + pedidoMudanza.getEscritorios_grandes()     + "\n" +
            "\tArmar: " + ((pedidoMudanza.isEscritorios_grandes_armar() && (pedidoMudanza.getEscritorios_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isEscritorios_grandes_desarmar() && (pedidoMudanza.getEscritorios_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isEscritorios_grandes_envolver() && (pedidoMudanza.getEscritorios_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isEscritorios_grandes_fragil() && (pedidoMudanza.getEscritorios_grandes() != 0)) ? "Si" : "no"));
        escritorios_grandes_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        escritorios_grandes_cantidad.setTextColor(colorComponente);
        TextView escritorios_chicos_cantidad = new TextView(this);
        escritorios_chicos_cantidad.setText("Escritorios Chicos: " + pedidoMudanza.getEscritorios_chicos()          + "\n" +
            "\tArmar: " + ((pedidoMudanza.isEscritorios_chicos_armar() && (pedidoMudanza.getEscritorios_chicos() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isEscritorios_chicos_desarmar() && (pedidoMudanza.getEscritorios_chicos() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isEscritorios_chicos_envolver() && (pedidoMudanza.getEscritorios_chicos() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isEscritorios_chicos_fragil() && (pedidoMudanza.getEscritorios_chicos() != 0)) ? "Si" : "no"));
        escritorios_chicos_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        escritorios_chicos_cantidad.setTextColor(colorComponente);
        TextView libreros_cantidad = new TextView(this);
        libreros_cantidad.setText("Libreros: " + pedidoMudanza.getLibreros() + "\n" +
            "\tArmar: " + ((pedidoMudanza.isLibreros_armar() && (pedidoMudanza.getLibreros() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isLibreros_desarmar() && (pedidoMudanza.getLibreros() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isLibreros_envolver() && (pedidoMudanza.getLibreros() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isLibreros_fragil() && (pedidoMudanza.getLibreros() != 0)) ? "Si" : "no"));
        libreros_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        libreros_cantidad.setTextColor(colorComponente);
        TextView roperos_cantidad = new TextView(this);
        roperos_cantidad.setText("Roperos (Closets): " + pedidoMudanza.getRoperos()                   + "\n" +
            "\tArmar: " + ((pedidoMudanza.isRoperos_armar() && (pedidoMudanza.getRoperos() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isRoperos_desarmar() && (pedidoMudanza.getRoperos() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isRoperos_envolver() && (pedidoMudanza.getRoperos() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isRoperos_fragil() && (pedidoMudanza.getRoperos() != 0)) ? "Si" : "no"));
        roperos_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        roperos_cantidad.setTextColor(colorComponente);
        TextView vitrinas_cantidad = new TextView(this);
        vitrinas_cantidad.setText("Vitrinas: " + pedidoMudanza.getVitrinas() + "\n" +
            "\tArmar: " + ((pedidoMudanza.isVitrinas_armar() && (pedidoMudanza.getVitrinas() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isVitrinas_desarmar() && (pedidoMudanza.getVitrinas() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isVitrinas_envolver() && (pedidoMudanza.getVitrinas() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isVitrinas_fragil() && (pedidoMudanza.getVitrinas() != 0)) ? "Si" : "no"));
        vitrinas_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        vitrinas_cantidad.setTextColor(colorComponente);
        TextView mesas_de_centro_cantidad = new TextView(this);
        // Coffee tables have only wrap and fragile lines and use a 60-unit slot, like the dining
        // rows.
        mesas_de_centro_cantidad.setText("Mesas de Centro: " + pedidoMudanza.getMesas_de_centro()      + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isMesas_de_centro_envolver() && (pedidoMudanza.getMesas_de_centro() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isMesas_de_centro_fragil() && (pedidoMudanza.getMesas_de_centro() != 0)) ? "Si" : "no"));
        mesas_de_centro_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        mesas_de_centro_cantidad.setTextColor(colorComponente);
        TextView mesas_laterales_cantidad = new TextView(this);
        mesas_laterales_cantidad.setText("Mesas Laterales: " + pedidoMudanza.getMesas_laterales()    + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isMesas_laterales_envolver() && (pedidoMudanza.getMesas_laterales() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isMesas_laterales_fragil() && (pedidoMudanza.getMesas_laterales() != 0)) ? "Si" : "no"));
        mesas_laterales_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        mesas_laterales_cantidad.setTextColor(colorComponente);
        TextView archiveros_grandes_cantidad = new TextView(this);
        archiveros_grandes_cantidad.setText("Archiveros Grandes: " + pedidoMudanza.getArchiveros_grandes()    + "\n" +
            "\tArmar: " + ((pedidoMudanza.isArchiveros_grandes_armar() && (pedidoMudanza.getArchiveros_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isArchiveros_grandes_desarmar() && (pedidoMudanza.getArchiveros_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isArchiveros_grandes_envolver() && (pedidoMudanza.getArchiveros_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isArchiveros_grandes_fragil() && (pedidoMudanza.getArchiveros_grandes() != 0)) ? "Si" : "no"));
        archiveros_grandes_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        archiveros_grandes_cantidad.setTextColor(colorComponente);
        TextView archiveros_chicos_cantidad = new TextView(this);
        archiveros_chicos_cantidad.setText("Archiveros Chicos: " + pedidoMudanza.getArchiveros_chicos()         + "\n" +
            "\tArmar: " + ((pedidoMudanza.isArchiveros_chicos_armar() && (pedidoMudanza.getArchiveros_chicos() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isArchiveros_chicos_desarmar() && (pedidoMudanza.getArchiveros_chicos() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isArchiveros_chicos_envolver() && (pedidoMudanza.getArchiveros_chicos() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isArchiveros_chicos_fragil() && (pedidoMudanza.getArchiveros_chicos() != 0)) ? "Si" : "no"));
        archiveros_chicos_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        archiveros_chicos_cantidad.setTextColor(colorComponente);
        //electrodomesticos
        TextView title_electrodomesticos = new TextView(this);
        title_electrodomesticos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 20));
        title_electrodomesticos.setTextColor(colorComponente);
        title_electrodomesticos.setText("Lista de Electrodomésticos: ");
        TextView refrigeradores_grandes_cantidad = new TextView(this);
        // Large refrigerators are the only appliance row, besides the washer and dryer center,
        // that shows assembly lines; both of these use a 120-unit slot in the appliances card.
        refrigeradores_grandes_cantidad.setText("Refrigeradores Grandes (Duplex): " + pedidoMudanza.getRefrigeradores_grandes() + "\n" +
            "\tArmar: " + ((pedidoMudanza.isRefrigeradores_grandes_armar() && (pedidoMudanza.getRefrigeradores_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isRefrigeradores_grandes_desarmar() && (pedidoMudanza.getRefrigeradores_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isRefrigeradores_grandes_envolver() && (pedidoMudanza.getRefrigeradores_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isRefrigeradores_grandes_fragil() && (pedidoMudanza.getRefrigeradores_grandes() != 0)) ? "Si" : "no"));
        refrigeradores_grandes_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        refrigeradores_grandes_cantidad.setTextColor(colorComponente);
        TextView refrigeradores_chicos_cantidad = new TextView(this);
        // Small refrigerators show only the count, Envolver and Fragil, three lines, so they get a
        // 60-unit slot.
        refrigeradores_chicos_cantidad.setText("Refrigeradores Chicos (Sencillos): " + pedidoMudanza.getRefrigeradores_chicos() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isRefrigeradores_chicos_envolver() && (pedidoMudanza.getRefrigeradores_chicos() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isRefrigeradores_chicos_fragil() && (pedidoMudanza.getRefrigeradores_chicos() != 0)) ? "Si" : "no"));
        refrigeradores_chicos_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        refrigeradores_chicos_cantidad.setTextColor(colorComponente);
        TextView lavadoras_con_secadoras_cantidad = new TextView(this);
        lavadoras_con_secadoras_cantidad.setText("Centro de Lavado: " + pedidoMudanza.getLavadoras_con_secadoras() + "\n" +
            "\tArmar: " + ((pedidoMudanza.isLavadoras_con_secadoras_armar() && (pedidoMudanza.getLavadoras_con_secadoras() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isLavadoras_con_secadoras_desarmar() && (pedidoMudanza.getLavadoras_con_secadoras() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isLavadoras_con_secadoras_envolver() && (pedidoMudanza.getLavadoras_con_secadoras() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isLavadoras_con_secadoras_fragil() && (pedidoMudanza.getLavadoras_con_secadoras() != 0)) ? "Si" : "no"));
        lavadoras_con_secadoras_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        lavadoras_con_secadoras_cantidad.setTextColor(colorComponente);
        TextView lavadoras_sin_secadoras_cantidad = new TextView(this);
        lavadoras_sin_secadoras_cantidad.setText("Lavadoras sin secadoras: " + pedidoMudanza.getLavadoras_sin_secadoras() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isLavadoras_sin_secadoras_envolver() && (pedidoMudanza.getLavadoras_sin_secadoras() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isLavadoras_sin_secadoras_fragil() && (pedidoMudanza.getLavadoras_sin_secadoras() != 0)) ? "Si" : "no"));
        lavadoras_sin_secadoras_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        lavadoras_sin_secadoras_cantidad.setTextColor(colorComponente);
        TextView secadoras_sin_lavadoras_cantidad = new TextView(this);
        secadoras_sin_lavadoras_cantidad.setText("Secadoras sin lavadoras: " + pedidoMudanza.getSecadoras_sin_lavadoras() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isSecadoras_sin_lavadoras_envolver() && (pedidoMudanza.getSecadoras_sin_lavadoras() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isSecadoras_sin_lavadoras_fragil() && (pedidoMudanza.getSecadoras_sin_lavadoras() != 0)) ? "Si" : "no"));
        secadoras_sin_lavadoras_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        secadoras_sin_lavadoras_cantidad.setTextColor(colorComponente);
        TextView lavavajillas_cantidad = new TextView(this);
        lavavajillas_cantidad.setText("Lavavajillas: " + pedidoMudanza.getLavavajillas() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isLavavajillas_envolver() && (pedidoMudanza.getLavavajillas() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isLavavajillas_fragil() && (pedidoMudanza.getLavavajillas() != 0)) ? "Si" : "no"));
        lavavajillas_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        lavavajillas_cantidad.setTextColor(colorComponente);
        TextView estufas_con_horno_cantidad = new TextView(this);
        estufas_con_horno_cantidad.setText("Estufas con horno: " + pedidoMudanza.getEstufas_con_horno() + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isEstufas_con_horno_envolver() && (pedidoMudanza.getEstufas_con_horno() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isEstufas_con_horno_fragil() && (pedidoMudanza.getEstufas_con_horno() != 0)) ? "Si" : "no"));
        estufas_con_horno_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        estufas_con_horno_cantidad.setTextColor(colorComponente);
        //objetos
        TextView title_otros = new TextView(this);
        title_otros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 20));
        title_otros.setTextColor(colorComponente);
        title_otros.setText("Lista de otros objetos: ");
        TextView objetos_grandes_cantidad = new TextView(this);
        // Large objects use the full five-line pattern with the zero-count rule.
        objetos_grandes_cantidad.setText("Objetos Grandes: " + pedidoMudanza.getObjetos_grandes()       + "\n" +
            "\tArmar: " + ((pedidoMudanza.isObjetos_grandes_armar() && (pedidoMudanza.getObjetos_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tDesarmar: " + ((pedidoMudanza.isObjetos_grandes_desarmar() && (pedidoMudanza.getObjetos_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tEnvolver: " + ((pedidoMudanza.isObjetos_grandes_envolver() && (pedidoMudanza.getObjetos_grandes() != 0)) ? "Si" : "no") + "\n" +
            "\tFragil: " + ((pedidoMudanza.isObjetos_grandes_fragil() && (pedidoMudanza.getObjetos_grandes() != 0)) ? "Si" : "no"));
        objetos_grandes_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        objetos_grandes_cantidad.setTextColor(colorComponente);
        TextView objetos_medianos_cantidad = new TextView(this);
        // Medium and small objects, and the two box counts, are single-line rows with no service
        // flags, so each takes a 30-unit slot.
        objetos_medianos_cantidad.setText("Objetos Medianos: " + pedidoMudanza.getObjetos_medianos());
        objetos_medianos_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        objetos_medianos_cantidad.setTextColor(colorComponente);
        TextView objetos_chicos_cantidad = new TextView(this);
        objetos_chicos_cantidad.setText("Objetos Chicos: " + pedidoMudanza.getObjetos_chicos());
        objetos_chicos_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        objetos_chicos_cantidad.setTextColor(colorComponente);
        TextView cajas_comprar_cantidad = new TextView(this);
        cajas_comprar_cantidad.setText("Cajas a comprar: "  + pedidoMudanza.getCajas_comprar());
        cajas_comprar_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        cajas_comprar_cantidad.setTextColor(colorComponente);
        TextView cajas_empacar_cantidad = new TextView(this);
        cajas_empacar_cantidad.setText("Cajas a empacar: " + pedidoMudanza.getCajas_empacar());
        cajas_empacar_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        cajas_empacar_cantidad.setTextColor(colorComponente);
        TextView desc_objetos_cantidad = new TextView(this);
        // An empty description is shown as "ninguna". equals is called on the getter's result, so
        // that result must not be null.
        desc_objetos_cantidad.setText("Descripción de otros: " + (pedidoMudanza.getDescObjetosExtras().equals("") ? "ninguna" : pedidoMudanza.getDescObjetosExtras()));
        desc_objetos_cantidad.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza6.this, 15));
        desc_objetos_cantidad.setTextColor(colorComponente);
        //COMPONENTE btnCotizar
        btnCotizar = new AppCompatButton(this);
        btnCotizar.setText("Cotizar");
        btnCotizar.setClickable(true);
        // Both buttons get the same fixed tint through the helper; their text color comes from
        // colorTextoBotones.
        functions.setButtonTint(btnCotizar, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnCotizar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                // The button is hidden before the request starts, so a second tap cannot send a
                // second quote. It is shown again, with an error toast, when the quote does not
                // succeed.
                btnCotizar.setVisibility(View.GONE);
                p1.playSoundEffect(SoundEffectConstants.CLICK);
                // The tap sound is played by hand because the sound effect is requested directly
                // from the clicked view.
                Log.d("Debug ", "[Mudanza6][setUpComponents][btnCotizar][onClick] ");
                //metodo para guardar y cotizar en esta api
                generarCotizacion(pedidoMudanza);
            }//end onClick
        });//end listener
        btnCotizar.setTextColor(colorTextoBotones);
        //COMPONENTE btnMod
        final AppCompatButton btnMod = new AppCompatButton(this);
        btnMod.setText("MODIFICAR");
        btnMod.setClickable(true);
        functions.setButtonTint(btnMod, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnMod.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                p1.playSoundEffect(SoundEffectConstants.CLICK);
                // Goes to the first step, Mudanza1, through cambiarActivity, which passes the
                // shared timer to the helper.
                Log.d("Debug ", "[Mudanza6][setUpComponents][btnCambiar][onClick] ");
                //volver al inicio del pedido para modificarlo
                cambiarActivity(p1, Mudanza1.class);
            }//end onClick
        });//end listener
        btnMod.setTextColor(colorTextoBotones);

        //notice
        RelativeLayout vista_ver_todo1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // Notice card: one row 75 units tall with 7-unit margins on every side.
        RelativeLayout.LayoutParams params_renglon2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 75));
        params_renglon2.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo1.addView(renglon22, params_renglon2);

        //dateView
        RelativeLayout vista_ver_todo2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        // Date row, top margin 10. The rows below in this card step down from it: origin title at
        // 40, place at 80, floor at 110, address at 140.
        RelativeLayout.LayoutParams params_renglon01 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        params_renglon01.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo2.addView(renglon1, params_renglon01);
        //Origen view
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 40), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo2.addView(title_origen, p);
        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        // Detail rows use a left margin of 15, against 7 for titles, so they appear indented under
        // their heading.
        p2.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 80), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo2.addView(origen_txt, p2);
        RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p3.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 110), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo2.addView(pisos_origen_txt, p3);
        // The address gets 40 units of height for a possible second line, so the next row starts
        // at 190, that is 140 plus 40 plus a 10-unit gap.
        RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 40));
        p4.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 140), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo2.addView(origen_address_txt, p4);
        //detalles del origen
        RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p5.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 190), functions.convertSize(this, 7), functions.convertSize(this, 7));
        // Origin service rows follow at 30-unit steps: transfer at 190, loading at 220, flying at
        // 250.
        vista_ver_todo2.addView(trasladar_mudanza, p5);
        RelativeLayout.LayoutParams p6 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p6.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 220), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo2.addView(cargar_mudanza, p6);
        RelativeLayout.LayoutParams p7 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p7.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 250), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo2.addView(volar_mudanza, p7);
        // The flight description sits at 280, directly under the flying row, and is added only
        // when flying is chosen; otherwise the card ends after the flying row.
        if (pedidoMudanza.isVolar()){
            RelativeLayout.LayoutParams p7_2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 40));
            p7_2.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 280), functions.convertSize(this, 7), 50);
            vista_ver_todo2.addView(desc_volar_mudanza, p7_2);
        }
        //destino view
        RelativeLayout vista_ver_todo3 = (RelativeLayout) findViewById(R.id.mudanza_card_3);
        // Destination card: title at 10, then place at 50, floor at 80 and the 40-unit-tall
        // address at 110, the same pattern as the origin card shifted up because there is no date
        // row.
        RelativeLayout.LayoutParams p8 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p8.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo3.addView(title_destino, p8);
        RelativeLayout.LayoutParams p9 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p9.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 50), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo3.addView(destino_txt, p9);
        RelativeLayout.LayoutParams p10 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p10.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 80), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo3.addView(pisos_destino_txt, p10);
        RelativeLayout.LayoutParams p11 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 40));
        p11.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 110), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo3.addView(destino_address_txt, p11);
        //detalles del destino
        RelativeLayout.LayoutParams p12 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p12.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 160), functions.convertSize(this, 7), functions.convertSize(this, 7));
        // Destination services start at 160, 110 plus 40 for the address plus 10, then acomodar at
        // 190 and flying at 220.
        vista_ver_todo3.addView(descargar_mudanza, p12);
        RelativeLayout.LayoutParams p13 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p13.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 190), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo3.addView(acomodar_mudanza, p13);
        RelativeLayout.LayoutParams p14 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p14.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 220), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo3.addView(volarA_mudanza, p14);
        // Same conditional as the origin card: the description at 250 exists only when flying at
        // the destination is chosen.
        if (pedidoMudanza.isVolarA()){
        RelativeLayout.LayoutParams p14_2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 40));
        p14_2.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 250), functions.convertSize(this, 7), 50);
        vista_ver_todo3.addView(descVolarA_mudanza, p14_2);
        }
        //LISTA DE MUEBLES
        RelativeLayout vista_ver_todo4 = (RelativeLayout) findViewById(R.id.mudanza_card_4);
        // Furniture card: title at 10, first row at 50. The 120-unit rows step by exactly 120 (50,
        // 170, 290, 410, 530, 650), so the five-line blocks touch with no gap.
        RelativeLayout.LayoutParams p12m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p12m.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(title_muebles, p12m);
        RelativeLayout.LayoutParams p13m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p13m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 50), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(camas_individuales_cantidad, p13m);
        RelativeLayout.LayoutParams p14m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p14m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 170), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(camas_matrimoniales_cantidad, p14m);
        RelativeLayout.LayoutParams p15m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p15m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 290), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(camas_queen_cantidad, p15m);
        RelativeLayout.LayoutParams p16m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p16m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 410), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(camas_king_cantidad, p16m);
        RelativeLayout.LayoutParams p17m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p17m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 530), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(literas_cantidad, p17m);
        RelativeLayout.LayoutParams p18m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p18m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 650), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(cunas_cantidad, p18m);
        // The 60-unit, three-line rows step by 80 (770, 850, 930 and so on up to 1330), leaving a
        // 20-unit gap between them.
        RelativeLayout.LayoutParams p19m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 770), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(comedores_de_cristal_cantidad, p19m);
        RelativeLayout.LayoutParams p19_1m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_1m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 850), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(comedores_sin_cristal_cantidad, p19_1m);
        RelativeLayout.LayoutParams p19_2m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_2m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 930), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(comedores_de_jardin_cantidad, p19_2m);
        RelativeLayout.LayoutParams p19_3m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_3m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1010), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(antecomedores_cantidad, p19_3m);
        RelativeLayout.LayoutParams p19_4m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_4m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1090), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(sillas_de_comedores_cantidad, p19_4m);
        RelativeLayout.LayoutParams p19_5m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_5m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1170), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(sillones_cantidad, p19_5m);
        RelativeLayout.LayoutParams p19_6m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_6m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1250), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(tocadores_cantidad, p19_6m);
        RelativeLayout.LayoutParams p19_7m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_7m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1330), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(buros_cantidad, p19_7m);
        // Back to 120-unit rows from 1410: 1330 plus 80 from the last short row, then 1530, 1650,
        // 1770 and 1890 in steps of 120.
        RelativeLayout.LayoutParams p19_8m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p19_8m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1410), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(escritorios_grandes_cantidad, p19_8m);
        RelativeLayout.LayoutParams p19_9m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p19_9m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1530), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(escritorios_chicos_cantidad, p19_9m);
        RelativeLayout.LayoutParams p19_10m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p19_10m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1650), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(libreros_cantidad, p19_10m);
        RelativeLayout.LayoutParams p19_11m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p19_11m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1770), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(roperos_cantidad, p19_11m);
        RelativeLayout.LayoutParams p19_12m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p19_12m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 1890), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(vitrinas_cantidad, p19_12m);
        // Two short rows at 2010 and 2090, then the 120-unit filing cabinet rows at 2170 and 2290;
        // inserting a row anywhere here means moving every top margin after it.
        RelativeLayout.LayoutParams p19_13m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_13m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 2010), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(mesas_de_centro_cantidad, p19_13m);
        RelativeLayout.LayoutParams p19_14m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19_14m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 2090), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(mesas_laterales_cantidad, p19_14m);
        RelativeLayout.LayoutParams p19_15m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p19_15m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 2170), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(archiveros_grandes_cantidad, p19_15m);
        RelativeLayout.LayoutParams p19_16m = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p19_16m.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 2290), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo4.addView(archiveros_chicos_cantidad, p19_16m);
        //LISTA DE ELECTRODOMESTICOS
        RelativeLayout vista_ver_todo5 = (RelativeLayout) findViewById(R.id.mudanza_card_5);
        // Appliances card: title at 10, large refrigerators (120 tall) at 50, so the next row
        // starts at 170.
        RelativeLayout.LayoutParams p12me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p12me.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo5.addView(title_electrodomesticos, p12me);
        RelativeLayout.LayoutParams p13me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p13me.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 50), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo5.addView(refrigeradores_grandes_cantidad, p13me);
        // Small refrigerators are 60 tall at 170 and the washer center follows at 260, a step of
        // 90, so gaps in this card are 30 units, not the 20 used in the furniture card.
        RelativeLayout.LayoutParams p14me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p14me.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 170), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo5.addView(refrigeradores_chicos_cantidad, p14me);
        RelativeLayout.LayoutParams p15me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p15me.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 260), functions.convertSize(this, 7), functions.convertSize(this, 7));
        // The washer center is 120 tall at 260, so the next row begins at 380, then short rows
        // follow at 90-unit steps: 380, 470, 560, 650.
        vista_ver_todo5.addView(lavadoras_con_secadoras_cantidad, p15me);
        RelativeLayout.LayoutParams p16me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p16me.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 380), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo5.addView(lavadoras_sin_secadoras_cantidad, p16me);
        RelativeLayout.LayoutParams p17me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p17me.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 470), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo5.addView(secadoras_sin_lavadoras_cantidad, p17me);
        RelativeLayout.LayoutParams p18me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p18me.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 560), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo5.addView(lavavajillas_cantidad, p18me);
        RelativeLayout.LayoutParams p19me = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 60));
        p19me.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 650), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo5.addView(estufas_con_horno_cantidad, p19me);
        //LISTA DE OTROS OBJETOS
        RelativeLayout vista_ver_todo6 = (RelativeLayout) findViewById(R.id.mudanza_card_6);
        // Other objects card: title at 10, the five-line large objects row (120 tall) at 50, then
        // single lines at 30-unit steps from 170 to 290.
        RelativeLayout.LayoutParams p12oe = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p12oe.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo6.addView(title_otros, p12oe);
        RelativeLayout.LayoutParams p13oe = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 120));
        p13oe.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 50), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo6.addView(objetos_grandes_cantidad, p13oe);
        RelativeLayout.LayoutParams p14oe = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p14oe.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 170), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo6.addView(objetos_medianos_cantidad, p14oe);
        RelativeLayout.LayoutParams p15oe = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p15oe.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 200), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo6.addView(objetos_chicos_cantidad, p15oe);
        RelativeLayout.LayoutParams p16oe = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p16oe.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 230), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo6.addView(cajas_comprar_cantidad, p16oe);
        RelativeLayout.LayoutParams p17oe = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p17oe.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 260), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo6.addView(cajas_empacar_cantidad, p17oe);
        RelativeLayout.LayoutParams p18oe = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        p18oe.setMargins(functions.convertSize(this, 15), functions.convertSize(this, 290), functions.convertSize(this, 7), functions.convertSize(this, 7));
        vista_ver_todo6.addView(desc_objetos_cantidad, p18oe);
        //botones cotizar y modificar
        LinearLayout main = (LinearLayout)findViewById(R.id.mudanza_main_layout);
        // Buttons go into a LinearLayout, which stacks children in the order they are added, so
        // Cotizar sits above Modificar; the margins set only the spacing, not the position.
        LinearLayout.LayoutParams p18 = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        p18.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 10));
        main.addView(btnCotizar, p18);
        LinearLayout.LayoutParams p18s = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        p18s.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 10));
        main.addView(btnMod, p18s);

        //Activity loaded
        functions.activityLoaded(timer, progressBarTop, 2000);
    }//end setUpComponents








    /**
     * Sends the order for a quote. It creates an anonymous CallAPIOrderMudanza with the session,
     * the order, the business object, the progress bar, the activity, the endpoint, the POST
     * method and a loading label, overrides continueOnPostExecute to handle the response string,
     * and starts it with three string arguments. It returns right away; the result is handled only
     * in the callback. The caller hides btnCotizar beforehand, and each failure branch of the
     * callback shows it again.
     */
    private void generarCotizacion(PedidoMudanza pedidoMudanza) {
        Log.d("Debug: ", "[Mudanza6][generarCotizacion]");

        // The three values below are passed to execute in this order, mode, view and data; mode is
        // always "1" and the other two are always empty here.
        String modo_string = "1";
        String vista = "";
        String jsonData = "";

        // The order passed in is the same object held in the field, so the id set in the callback
        // also lands on the field's order.
        new CallAPIOrderMudanza(IniciarSesion, pedidoMudanza, mudanzasBo, progressBarTop, functions.getActivity(activity), "https://moving-app.example/app/api/formula", "POST", "Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                // The whole response handling is wrapped in one try, so any exception, including
                // one from a null result on the log line, ends in the generic toast and shows the
                // button again.
                try {
                    //hacer lo que sea despues del post
                    Log.d("Debug: ", "[Mudanza6][generarCotizacion] Response: " + result.toString());
                    //checar error
                    if (!result.equals("")) {
                        // Reached only for a non-empty result; an empty string skips parsing and
                        // goes straight to the generic error branch.
                        ResponseJSON responseJson = functions.stringToJson(result);
                        // Success is decided by an exact, case-sensitive match on "TRUE"; any
                        // other value, including "true", takes the else branch and shows the
                        // server's description.
                        if(responseJson.getSuccess().equals("TRUE")){
                            // On success the formula id is taken from the parsed response, set on
                            // the order, and the order is saved to local memory before the
                            // activity changes, so the saved copy already holds the id when this
                            // screen is left.
                            String id_formula = mudanzasBo.getIdFormulaJson(responseJson);
                            //guardar el id
                            pedidoMudanza.setId(id_formula);
                            //guardar en memoria el id de la formula
                            mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, activity);
                            //empezar la siguiente actividad
                            functions.cambiarActivity(functions.getActivity(activity), Mudanza10.class, timer);
                            // btnCotizar stays hidden on this path, since the user is being sent
                            // on to Mudanza10.
                            Log.d("Debug: ", "[Mudanza6][continueOnPostExecute]");
                        } else {
                            // Failure reported by the server: its description is shown as the
                            // toast text, and the button comes back so the user can try again.
                            functions.toaster(Mudanza6.this,responseJson.getDescription());
                            btnCotizar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Empty response: a fixed message is shown instead of a server
                        // description, and the button is shown again.
                        functions.toaster(Mudanza6.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                        btnCotizar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // The stack trace goes only to the log; the user sees the same fixed message
                    // as for an empty response.
                    e.printStackTrace();
                    functions.toaster(Mudanza6.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                    btnCotizar.setVisibility(View.VISIBLE);
                }
            }
        }.execute(modo_string, vista, jsonData);
        //fin generarCotizacion
    }








    /**
     * Small wrapper used by the Modificar button. It turns the clicked view into its activity and
     * hands it, the target class and the shared timer to the helper.
     */
    private void cambiarActivity(View v, Class toActivity){
        Log.d("Debug: ", "[Mudanza6][cambiarActivity]");
        functions.cambiarActivity(Functions.getActivity(v), toActivity, timer);
    }//end cambiar activity








    //LIFECYCLE
    @Override
    public void onStart() {
        // The lifecycle overrides below only log and call the superclass; none of them saves or
        // reloads the order.
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }
    @Override
    public void onResume(){
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }
    @Override
    public void onPause (){
        Log.d("DEBUG: ", "onPause:");
        super.onPause();
    }
    @Override
    public void onStop(){
        Log.d("DEBUG: ", "onStop:");
        super.onStop();
    }
    @Override
    public void onDestroy(){
        // finish is called before super.onDestroy, and the collection requests follow it.
        Log.d("DEBUG: ", "onDestroy:");
        finish();
        super.onDestroy();
        //liberar la memoria
        Runtime.getRuntime().gc();
        // Both calls only ask the Java runtime for a collection; the runtime may choose not to run
        // one, so nothing here relies on memory being freed at this point.
        System.gc();
    }

}//end clase
