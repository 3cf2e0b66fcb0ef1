package caltanor.com.vash;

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
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.bo.Mudanzas;
import caltanor.com.constants.Constants;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

/**
 * Every widget is built in code rather than inflated. The fields below keep only the views whose
 * state is read later by cambiarActivity, by the setMemoria methods or by the shift methods. Icons
 * and labels stay local to setUpComponents and live on only inside their row layouts.
 */
public class Mudanza4 extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    /**
     * Text color used for every heading, label and counter created here. It is also passed to
     * setDropDown for the two spinners.
     */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    /**
     * This holds a color resource id, not a resolved color value, and it is handed as-is to
     * functions.setActionBar.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    /**
     * Layout resource id for spinner dropdown rows. It is passed to functions.setDropDown for both
     * the medium-object and the small-object spinners.
     */
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    Functions functions;
    /**
     * Counts taps on any fragile switch of any item, because every generateFragil listener shares
     * this one field. The explanation dialog is shown only while the count is still 0, so it
     * appears at most once per activity instance, whichever switch is tapped first.
     */
    int fragil = 0;
    /**
     * This is the same once-per-activity counter as fragil, but it is shared by every wrap switch
     * created through generateEnvolver.
     */
    int envolver = 0;
    /**
     * Order loaded from local memory in onCreate. It may be null, and every restore path checks
     * for null before reading from it. cambiarActivity replaces it with the copies returned by
     * setMuebles, setElectrodomesticos and setObjetos before saving.
     */
    PedidoMudanza pedidoMudanza;
    /**
     * Business object used three ways: to load and save the order, to preselect the spinners from
     * saved values, and to copy widget states into the order when leaving the screen.
     */
    Mudanzas mudanzasBo;
    /**
     * Session value object returned by the session loader in onCreate. It must be set before
     * setUpComponents, because setMenuToolBar receives it.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    int altoWindow = 0;
    /**
     * Window width read from Functions after setScreenDimensions. Full-width rows use
     * largoWindow-20 and labels use largoWindow/2 with a small offset, and every one of these
     * values passes through convertSize before use.
     */
    int largoWindow = 0;
    /**
     * Card 1 (furniture). Children are added in a fixed order, and desplazarMuebles identifies
     * rows by their child index, so the order of the generateViewCard calls defines every renglon
     * value passed for card 1.
     */
    RelativeLayout relativelayout;
    /**
     * Card 2 (appliances). desplazarElectrodomesticos walks its children by index, so the order of
     * the generateViewCard2 calls fixes the renglon numbers used in the appliance section.
     */
    RelativeLayout relativelayout2;
    /**
     * Card 3 (other objects, boxes and description). desplazarObjetos walks its children by index,
     * so the order of the addView and generateViewCard3 calls fixes its start index.
     */
    RelativeLayout relativelayout3;
    /**
     * Single shared dialog handle. Every help or warning builder on this screen passes the current
     * value to functions.createDialog and stores the dialog it returns back here.
     */
    AlertDialog dialog;
    /**
     * Help icon size and top margin come from dimension resources. getDimension returns pixels as
     * a float, which the int casts in setUpComponents truncate; these sizes are then used
     * directly, without convertSize.
     */
    int help_image_width;
    int help_image_height;
    int help_image_top;
    /**
     * Minus icon size and top margin, read once in setUpComponents and reused by every counter
     * row.
     */
    int minus_image_width;
    int minus_image_height;
    int minus_image_top;
    /**
     * Plus icon size and top margin, read once in setUpComponents and reused by every counter row.
     */
    int plus_image_width;
    int plus_image_height;
    int plus_image_top;
    /**
     * A single Handler shared by the session loader, the order loader, activityLoaded and the
     * screen change in cambiarActivity.
     */
    final Handler timer = new Handler();
    /**
     * Passed unchanged to setIniciarSesionLocalMemory together with the current session field.
     */
    String iniciarSesion_object = "";
    /**
     * The session and the saved order must be loaded before setUpComponents runs, because building
     * the menu and restoring the row values both read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        // This call is made before super.onCreate and setContentView, so whatever window change it
        // applies is in place before the layout is set.
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        // The drawable layout is the outer shell. The mudanza4 content is placed into its stub
        // later by setIncludeLayout, and only after that can the cards be found with findViewById.
        setContentView(R.layout.drawable);
        /*************************************************************** Inicio las preferencias de usuario  ********************************************************************************/
        {
            caltanor.com.bo.IniciarSesion iniciarSesionBo = new caltanor.com.bo.IniciarSesion();
            // The loader receives the current session field, the object string, this activity and
            // the shared Handler. It returns the session instance that the rest of the screen
            // uses.
            IniciarSesion = iniciarSesionBo.setIniciarSesionLocalMemory(IniciarSesion,iniciarSesion_object,this,timer);
        }
        /*********************************************************** Traigo lo almacenado en memoria local ************************************************************************/
        {
            pedidoMudanza = new PedidoMudanza();
            mudanzasBo = new Mudanzas();
            // An empty PedidoMudanza is passed in and replaced by whatever getMudanzasLocalMemory
            // returns. Later code checks the result for null, so a missing saved order simply
            // leaves every counter at 0.
            pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);
        }
        // The form is built before the connectivity check, so it is complete even when the device
        // is offline.
        setUpComponents();
        // Going offline only shows an informational dialog. Nothing on the form is disabled, and
        // Ok just cancels the dialog.
        if(!functions.isOnline(this)){
            AlertDialog.Builder alert = functions.buildDialog(this,"No hay conexión a internet o tu señal es muy débil.");
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            // The dialog returned by createDialog replaces the shared handle.
            dialog=functions.createDialog(this,alert,dialog);
        }
    }
    /**
     * Option switches, one per item and option. Each switch's parent LinearLayout is the option
     * row that gets shown or hidden. setMemoria sets their checked state, and cambiarActivity
     * passes every one of them to the business object.
     */
    SwitchCompat fragilVitrinas;
    SwitchCompat envolverVitrinas;
    SwitchCompat fragilRoperos;
    SwitchCompat envolverRoperos;
    SwitchCompat fragilTocadores;
    SwitchCompat envolverTocadores;
    SwitchCompat fragilEscritoriosGrandes;
    SwitchCompat envolverEscritoriosGrandes;
    SwitchCompat fragilEscritoriosChicos;
    SwitchCompat envolverEscritoriosChicos;
    SwitchCompat desarmarCamasIndividuales;
    SwitchCompat fragilCamasIndividuales;
    SwitchCompat envolverCamasIndividuales;
    SwitchCompat desarmarLiteras;
    SwitchCompat fragilLiteras;
    SwitchCompat envolverLiteras;
    SwitchCompat desarmarCunas;
    SwitchCompat fragilCunas;
    SwitchCompat envolverCunas;
    SwitchCompat desarmarCamasMatrimoniales;
    SwitchCompat fragilCamasMatrimoniales;
    SwitchCompat envolverCamasMatrimoniales;
    SwitchCompat desarmarCamasQueen;
    SwitchCompat fragilCamasQueen;
    SwitchCompat envolverCamasQueen;
    SwitchCompat desarmarCamasKing;
    SwitchCompat fragilCamasKing;
    SwitchCompat envolverCamasKing;
    SwitchCompat desarmarEscritoriosChicos;
    SwitchCompat desarmarEscritoriosGrandes;
    SwitchCompat desarmarArchiverosChicos;
    SwitchCompat fragilArchiverosChicos;
    SwitchCompat envolverArchiverosChicos;
    SwitchCompat desarmarArchiverosGrandes;
    SwitchCompat fragilArchiverosGrandes;
    SwitchCompat envolverArchiverosGrandes;
    SwitchCompat desarmarRefrigeradoresGrandes;
    SwitchCompat fragilRefrigeradoresGrandes;
    SwitchCompat envolverRefrigeradoresGrandes;
    SwitchCompat fragilMesasDeCentro;
    SwitchCompat envolverMesasDeCentro;
    SwitchCompat fragilMesasLaterales;
    SwitchCompat envolverMesasLaterales;
    SwitchCompat envolverSillasComedor;
    SwitchCompat fragilSillasComedor;
    SwitchCompat fragilComedoresConCristal;
    SwitchCompat envolverComedoresConCristal;
    SwitchCompat fragilComedoresSinCristal;
    SwitchCompat envolverComedoresSinCristal;
    SwitchCompat fragilAntecomedores;
    SwitchCompat envolverAntecomedores;
    SwitchCompat fragilComedoresJardin;
    SwitchCompat envolverComedoresJardin;
    SwitchCompat fragilBuros;
    SwitchCompat envolverBuros;
    SwitchCompat fragilLibreros;
    SwitchCompat desarmarLibreros;
    SwitchCompat envolverLibreros;
    SwitchCompat fragilSalas;
    SwitchCompat envolverSalas;
    SwitchCompat fragilRefrigeradoresChicos;
    SwitchCompat envolverRefrigeradoresChicos;
    SwitchCompat fragilEstufasConHorno;
    SwitchCompat envolverEstufasConHorno;
    SwitchCompat fragilLavadorasConSecadora;
    SwitchCompat desarmarLavadorasConSecadora;
    SwitchCompat envolverLavadorasConSecadora;
    SwitchCompat fragilLavadoraSinSecadora;
    SwitchCompat envolverLavadoraSinSecadora;
    SwitchCompat fragilSecadoraSinLavadora;
    SwitchCompat envolverSecadoraSinLavadora;
    SwitchCompat fragilLavavajillas;
    SwitchCompat envolverLavavajillas;
    SwitchCompat fragilObjetosGrandes;
    SwitchCompat envolverObjetosGrandes;
    SwitchCompat desarmarObjetosGrandes;
    SwitchCompat desarmarRoperos;
    SwitchCompat desarmarVitrinas;
    /**
     * Assemble switches exist only for items built with the five-row variants. Items built with
     * generateMuebles or generateElectrodomesticos have no assemble or disassemble switch at all.
     */
    SwitchCompat armarArchiverosChicos;
    SwitchCompat armarArchiverosGrandes;
    SwitchCompat armarCamasIndividuales;
    SwitchCompat armarCamasKing;
    SwitchCompat armarCamasMatrimoniales;
    SwitchCompat armarCamasQueen;
    SwitchCompat armarCunas;
    SwitchCompat armarEscritoriosChicos;
    SwitchCompat armarEscritoriosGrandes;
    SwitchCompat armarLavadorasConSecadora;
    SwitchCompat armarLibreros;
    SwitchCompat armarLiteras;
    SwitchCompat armarObjetosGrandes;
    SwitchCompat armarRefrigeradoresGrandes;
    SwitchCompat armarRoperos;
    SwitchCompat armarVitrinas;
    /**
     * Free-text description of the other objects. Siguiente lets the user continue with it empty
     * only when the small and medium spinners both show "0" and the large-object counter is 0.
     */
    EditText comentariosOtros;
    /**
     * Label shown above the description box. It gets role id 7, which desplazarObjetos recognises.
     */
    TextView comentariosOtrosText;
    /**
     * These spinners are read only when Siguiente is pressed, first for validation and then in
     * cambiarActivity. Their selection listeners do nothing.
     */
    AppCompatSpinner dropdownObjetosChicos;
    AppCompatSpinner dropdownObjetosMedianos;
    /**
     * Each counter holds its count as a decimal string from 0 to 99. suma and resta parse it with
     * Integer.parseInt, and the expand and collapse listeners compare it with the string "1".
     */
    TextView numAntecomedores;
    TextView numArchiverosChicos;
    TextView numArchiverosGrandes;
    TextView numBuros;
    TextView numCajasComprar;
    TextView numCajasEmpacar;
    TextView numCamasIndividuales;
    TextView numCamasKing;
    TextView numCamasMatrimoniales;
    TextView numCamasQueen;
    TextView numComedoresConCristal;
    TextView numComedoresJardin;
    TextView numComedoresSinCristal;
    TextView numCunas;
    TextView numEscritoriosChicos;
    TextView numEscritoriosGrandes;
    TextView numEstufasConHorno;
    TextView numLavadoraSinSecadora;
    TextView numLavadorasConSecadora;
    TextView numLavavajillas;
    TextView numLibreros;
    TextView numLiteras;
    TextView numMesasDeCentro;
    TextView numMesasLaterales;
    TextView numObjetosGrandes;
    TextView numObjetosMedianos;
    TextView numRefrigeradoresChicos;
    TextView numRefrigeradoresGrandes;
    TextView numRoperos;
    TextView numSalas;
    TextView numSecadoraSinLavadora;
    TextView numSillasComedor;
    TextView numTocadores;
    TextView numVitrinas;
    /**
     * Progress bar found in the inflated layout. It is handed to setMenuToolBar and, at the end of
     * setup, to activityLoaded.
     */
    SmoothProgressBar progressBarTop;

    /**
     * Order of work: measure the window, load icon sizes, set up the drawer and toolbar, create
     * every row, add the rows to the cards at fixed offsets, add Siguiente, then restore saved
     * values. Restoring must come last, because it shifts card children that have to be attached
     * already.
     */
    private void setUpComponents() {
        // Must run before the two getters below, because they read the dimensions this call
        // stores.
        functions.setScreenDimensions(this);

        // Only the width is used later in this class, for row widths and label widths.
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        // These are raw pixel values from resources, unlike most other sizes here, which go
        // through convertSize.
        help_image_top = (int) getResources().getDimension(R.dimen.help_image_margin_top_mudanza4);
        help_image_width = (int) getResources().getDimension(R.dimen.help_image_width);
        help_image_height = (int) getResources().getDimension(R.dimen.help_image_height);
        minus_image_top = (int) getResources().getDimension(R.dimen.minus_image_margin_top);
        minus_image_width = (int) getResources().getDimension(R.dimen.minus_image_width);
        minus_image_height = (int) getResources().getDimension(R.dimen.minus_image_height);
        plus_image_top = (int) getResources().getDimension(R.dimen.plus_image_margin_top);
        plus_image_width = (int) getResources().getDimension(R.dimen.plus_image_width);
        plus_image_height = (int) getResources().getDimension(R.dimen.plus_image_height);

        //region Drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        // Fills the layout stub with mudanza4. The three cards and mudanza_main_layout are found
        // further down and exist only after this call.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza4, this);

        //region Barra de progreso
        progressBarTop = findViewById(R.id.progressBarTop);
        // The toolbar returned here is the one used for the back arrow and the drawer menu below.
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        // Adds the back arrow, tinted with the toolbar text color. The listener below decides
        // where the arrow leads.
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);

        // The back arrow opens Mudanza3 with a new Intent. This activity is not finished here, and
        // nothing on this screen is saved on this path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Functions.getActivity resolves the activity from the clicked view, and that
                // activity becomes the Intent's context.
                Intent IntentRegresar = new Intent(Functions.getActivity(view), Mudanza3.class);
                startActivity(IntentRegresar);
            }
        });

        // The navigation view must be found before setMenuToolBar, which receives it together with
        // the drawer.
        navView = findViewById(R.id.navview);
        // The menu setup reads the session object, which is why onCreate loads the session before
        // calling setUpComponents.
        functions.setMenuToolBar(0, "MUDANZA", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        // Raised above its siblings so the card content does not cover it.
        progressBarTop.bringToFront();
        // After this line the bar's id no longer matches R.id.progressBarTop, so later code
        // reaches it through the progressBarTop field, not through findViewById.
        progressBarTop.setId(10);
        //endregion
        //endregion

        //region Card #1: Muebles
        //region Textos de tamaño y color
        TextView textoMuebles = new TextView(this);
        // Heading size is convertSize(20) applied as pixels. Every heading on this screen uses the
        // same call, and the labels inside rows use 15.
        textoMuebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textoMuebles.setTextColor(colorComponente);
        textoMuebles.setText("Coloca el número de muebles: ");
        // Role id 0 marks a card heading. desplazarMuebles never moves child 0, while the other
        // two shift methods rebuild it with a top margin of 10, which is the same value its card
        // params set.
        textoMuebles.setId(0);
        //endregion

        //region Textos y Contadores de Movimiento de Números
        //region Camas Individuales
        ImageView iconoCamasIndividuales = new ImageView(this);
        // Every item follows the same pattern: a help icon, a label, a minus icon, the counter, a
        // plus icon and the LinearLayout row that holds them. Only the counter is kept in a field,
        // because other methods read and restore it.
        TextView etiquetaCamasIndividuales = new TextView(this);
        ImageView iconoContadorCamasIndividuales = new ImageView(this);
        numCamasIndividuales = new TextView(this);
        ImageView iconoAccionCamasIndividuales = new ImageView(this);
        LinearLayout layoutCamasIndividuales = new LinearLayout(this);

        ImageView iconoArmarCamasIndividuales = new ImageView(this);
        TextView etiquetaArmarCamasIndividuales = new TextView(this);
        LinearLayout layoutArmarCamasIndividuales = new LinearLayout(this);
        // Option rows start GONE. They become visible only when the counter reaches 1 through the
        // plus icon, or when setMemoriaMuebles restores a non-zero saved count.
        layoutArmarCamasIndividuales.setVisibility(LinearLayout.GONE);
        // The switch is stored in its field first, because generateArmar inserts that same
        // instance into the row.
        armarCamasIndividuales = new SwitchCompat(this);
        // The row receives role id 3. The shift methods rebuild a 50-high, full-width row for it
        // while keeping or shifting its top margin.
        generateArmar(iconoArmarCamasIndividuales, armarCamasIndividuales, etiquetaArmarCamasIndividuales, layoutArmarCamasIndividuales);

        ImageView iconoDesarmarCamasIndividuales = new ImageView(this);
        TextView etiquetaDesarmarCamasIndividuales = new TextView(this);
        LinearLayout layoutDesarmarCamasIndividuales = new LinearLayout(this);
        layoutDesarmarCamasIndividuales.setVisibility(LinearLayout.GONE);
        desarmarCamasIndividuales = new SwitchCompat(this);
        // The disassemble row receives role id 4, which the shift methods handle just like ids 3,
        // 5 and 6.
        generateDesarmar(iconoDesarmarCamasIndividuales, desarmarCamasIndividuales, etiquetaDesarmarCamasIndividuales, layoutDesarmarCamasIndividuales);

        ImageView iconoEnvolverCamasIndividuales = new ImageView(this);
        TextView etiquetaEnvolverCamasIndividuales = new TextView(this);
        LinearLayout layoutEnvolverCamasIndividuales = new LinearLayout(this);
        layoutEnvolverCamasIndividuales.setVisibility(LinearLayout.GONE);
        envolverCamasIndividuales = new SwitchCompat(this);
        // The wrap row receives role id 5. Its switch shows the wrap explanation on the first wrap
        // tap anywhere on the screen.
        generateEnvolver(iconoEnvolverCamasIndividuales, envolverCamasIndividuales, etiquetaEnvolverCamasIndividuales, layoutEnvolverCamasIndividuales);

        ImageView iconoFragilCamasIndividuales = new ImageView(this);
        TextView etiquetaFragilCamasIndividuales = new TextView(this);
        LinearLayout layoutFragilCamasIndividuales = new LinearLayout(this);
        layoutFragilCamasIndividuales.setVisibility(LinearLayout.GONE);
        fragilCamasIndividuales = new SwitchCompat(this);
        // The fragile row receives role id 6. Its explanation dialog is shared with every other
        // fragile switch through the fragil counter.
        generateFragil(iconoFragilCamasIndividuales, fragilCamasIndividuales, etiquetaFragilCamasIndividuales, layoutFragilCamasIndividuales);


        // renglon 7 is the child index where the next item's block starts in card 1. The heading
        // is child 0 and these five rows are children 1 to 5, and one more child follows the
        // separator call, so expanding or collapsing this item shifts children 7 onward by 190.
        generateMueblesArmar(pedidoMudanza, iconoCamasIndividuales, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: " +
                        "80, 90 o 105 cm, longitud: 190, 200 o 210 cm. Incluye las cabeceras. Normalmente éste mueble requiere de desarmado de la base.",
                etiquetaCamasIndividuales, "Camas individuales:", iconoContadorCamasIndividuales, numCamasIndividuales, iconoAccionCamasIndividuales, layoutCamasIndividuales, layoutArmarCamasIndividuales,
                layoutDesarmarCamasIndividuales, layoutEnvolverCamasIndividuales, layoutFragilCamasIndividuales, 7);
        //endregion

        //region Camas Matrimoniales
        ImageView iconoCamasMatrimoniales = new ImageView(this);
        TextView etiquetaCamasMatrimoniales = new TextView(this);
        ImageView iconoContadorCamasMatrimoniales = new ImageView(this);
        // The counter field is assigned before generateMueblesArmar, which writes "0" into it and
        // attaches the plus and minus listeners.
        numCamasMatrimoniales = new TextView(this);
        ImageView iconoAccionCamasMatrimoniales = new ImageView(this);
        LinearLayout layoutCamasMatrimoniales = new LinearLayout(this);

        ImageView iconoArmarCamasMatrimoniales = new ImageView(this);
        TextView etiquetaArmarCamasMatrimoniales = new TextView(this);
        LinearLayout layoutArmarCamasMatrimoniales = new LinearLayout(this);
        // Hidden until the double-bed count reaches 1. The row itself was already placed at its
        // absolute offset by generateViewCardArmar(130, …).
        layoutArmarCamasMatrimoniales.setVisibility(LinearLayout.GONE);
        armarCamasMatrimoniales = new SwitchCompat(this);
        generateArmar(iconoArmarCamasMatrimoniales, armarCamasMatrimoniales, etiquetaArmarCamasMatrimoniales, layoutArmarCamasMatrimoniales);

        ImageView iconoDesarmarCamasMatrimoniales = new ImageView(this);
        TextView etiquetaDesarmarCamasMatrimoniales = new TextView(this);
        LinearLayout layoutDesarmarCamasMatrimoniales = new LinearLayout(this);
        layoutDesarmarCamasMatrimoniales.setVisibility(LinearLayout.GONE);
        desarmarCamasMatrimoniales = new SwitchCompat(this);
        // Same disassemble row pattern. Its switch is later read by cambiarActivity and restored
        // by setMemoriaMuebles.
        generateDesarmar(iconoDesarmarCamasMatrimoniales, desarmarCamasMatrimoniales, etiquetaDesarmarCamasMatrimoniales, layoutDesarmarCamasMatrimoniales);

        ImageView iconoEnvolverCamasMatrimoniales = new ImageView(this);
        TextView etiquetaEnvolverCamasMatrimoniales = new TextView(this);
        LinearLayout layoutEnvolverCamasMatrimoniales = new LinearLayout(this);
        layoutEnvolverCamasMatrimoniales.setVisibility(LinearLayout.GONE);
        envolverCamasMatrimoniales = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverCamasMatrimoniales, envolverCamasMatrimoniales, etiquetaEnvolverCamasMatrimoniales, layoutEnvolverCamasMatrimoniales);

        ImageView iconoFragilCamasMatrimoniales = new ImageView(this);
        TextView etiquetaFragilCamasMatrimoniales = new TextView(this);
        LinearLayout layoutFragilCamasMatrimoniales = new LinearLayout(this);
        layoutFragilCamasMatrimoniales.setVisibility(LinearLayout.GONE);
        fragilCamasMatrimoniales = new SwitchCompat(this);
        // The fragile explanation appears only on the first fragile tap anywhere on the screen,
        // because every fragile switch shares one counter.
        generateFragil(iconoFragilCamasMatrimoniales, fragilCamasMatrimoniales, etiquetaFragilCamasMatrimoniales, layoutFragilCamasMatrimoniales);

        // renglon 13 is 7 + 6, since the previous five-row block plus its separator take six
        // children. Children from index 13 onward move by 190 when the double-bed count goes from
        // 0 to 1 or from 1 to 0.
        generateMueblesArmar(pedidoMudanza, iconoCamasMatrimoniales, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: " +
                        "120, 135 o 150 cm, longitud: 200 o 210 cm. Normalmente éste mueble requiere de desarmado de la base.",
                etiquetaCamasMatrimoniales, "Camas matrimoniales:", iconoContadorCamasMatrimoniales, numCamasMatrimoniales, iconoAccionCamasMatrimoniales, layoutCamasMatrimoniales, layoutArmarCamasMatrimoniales,
                layoutDesarmarCamasMatrimoniales, layoutEnvolverCamasMatrimoniales, layoutFragilCamasMatrimoniales, 13);
        //endregion

        //region #Camas Queen
        ImageView iconoCamasQueen = new ImageView(this);
        TextView etiquetaCamasQueen = new TextView(this);
        ImageView iconoContadorCamasQueen = new ImageView(this);
        numCamasQueen = new TextView(this);
        ImageView iconoAccionCamasQueen = new ImageView(this);
        LinearLayout layoutCamasQueen = new LinearLayout(this);

        ImageView iconoArmarCamasQueen = new ImageView(this);
        TextView etiquetaArmarCamasQueen = new TextView(this);
        LinearLayout layoutArmarCamasQueen = new LinearLayout(this);
        layoutArmarCamasQueen.setVisibility(LinearLayout.GONE);
        armarCamasQueen = new SwitchCompat(this);
        armarCamasQueen = new SwitchCompat(this);
        // Same assemble row pattern. The switch is the instance held in armarCamasQueen when
        // generateArmar runs.
        generateArmar(iconoArmarCamasQueen, armarCamasQueen, etiquetaArmarCamasQueen, layoutArmarCamasQueen);

        ImageView iconoDesarmarCamasQueen = new ImageView(this);
        TextView etiquetaDesarmarCamasQueen = new TextView(this);
        LinearLayout layoutDesarmarCamasQueen = new LinearLayout(this);
        layoutDesarmarCamasQueen.setVisibility(LinearLayout.GONE);
        desarmarCamasQueen = new SwitchCompat(this);
        // Disassemble row for queen beds, role id 4, hidden until the count reaches 1.
        generateDesarmar(iconoDesarmarCamasQueen, desarmarCamasQueen, etiquetaDesarmarCamasQueen, layoutDesarmarCamasQueen);

        ImageView iconoEnvolverCamasQueen = new ImageView(this);
        TextView etiquetaEnvolverCamasQueen = new TextView(this);
        LinearLayout layoutEnvolverCamasQueen = new LinearLayout(this);
        layoutEnvolverCamasQueen.setVisibility(LinearLayout.GONE);
        envolverCamasQueen = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverCamasQueen, envolverCamasQueen, etiquetaEnvolverCamasQueen, layoutEnvolverCamasQueen);

        ImageView iconoFragilCamasQueen = new ImageView(this);
        TextView etiquetaFragilCamasQueen = new TextView(this);
        LinearLayout layoutFragilCamasQueen = new LinearLayout(this);
        layoutFragilCamasQueen.setVisibility(LinearLayout.GONE);
        fragilCamasQueen = new SwitchCompat(this);
        generateFragil(iconoFragilCamasQueen, fragilCamasQueen, etiquetaFragilCamasQueen, layoutFragilCamasQueen);

        // renglon 19 is 13 + 6. A queen-bed expansion moves the king, bunk-bed and later blocks
        // down by convertSize(190).
        generateMueblesArmar(pedidoMudanza, iconoCamasQueen, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: " +
                        "160 cm, longitud: 210 cm.  Normalmente éste mueble requiere de desarmado de la base.",
                etiquetaCamasQueen, "Camas Queen:", iconoContadorCamasQueen, numCamasQueen, iconoAccionCamasQueen, layoutCamasQueen, layoutArmarCamasQueen,
                layoutDesarmarCamasQueen, layoutEnvolverCamasQueen, layoutFragilCamasQueen, 19);
        //endregion

        //region #Camas King
        ImageView iconoCamasKing = new ImageView(this);
        TextView etiquetaCamasKing = new TextView(this);
        ImageView iconoContadorCamasKing = new ImageView(this);
        // Counter field for king beds, read by setMemoriaMuebles and passed to setMuebles in
        // cambiarActivity.
        numCamasKing = new TextView(this);
        ImageView iconoAccionCamasKing = new ImageView(this);
        LinearLayout layoutCamasKing = new LinearLayout(this);

        ImageView iconoArmarCamasKing = new ImageView(this);
        TextView etiquetaArmarCamasKing = new TextView(this);
        LinearLayout layoutArmarCamasKing = new LinearLayout(this);
        layoutArmarCamasKing.setVisibility(LinearLayout.GONE);
        armarCamasKing = new SwitchCompat(this);
        // Assemble row for king beds, role id 3, hidden until the count reaches 1 or a saved count
        // is restored.
        generateArmar(iconoArmarCamasKing, armarCamasKing, etiquetaArmarCamasKing, layoutArmarCamasKing);

        ImageView iconoDesarmarCamasKing = new ImageView(this);
        TextView etiquetaDesarmarCamasKing = new TextView(this);
        LinearLayout layoutDesarmarCamasKing = new LinearLayout(this);
        layoutDesarmarCamasKing.setVisibility(LinearLayout.GONE);
        desarmarCamasKing = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarCamasKing, desarmarCamasKing, etiquetaDesarmarCamasKing, layoutDesarmarCamasKing);

        ImageView iconoEnvolverCamasKing = new ImageView(this);
        TextView etiquetaEnvolverCamasKing = new TextView(this);
        LinearLayout layoutEnvolverCamasKing = new LinearLayout(this);
        layoutEnvolverCamasKing.setVisibility(LinearLayout.GONE);
        envolverCamasKing = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverCamasKing, envolverCamasKing, etiquetaEnvolverCamasKing, layoutEnvolverCamasKing);

        ImageView iconoFragilCamasKing = new ImageView(this);
        TextView etiquetaFragilCamasKing = new TextView(this);
        LinearLayout layoutFragilCamasKing = new LinearLayout(this);
        layoutFragilCamasKing.setVisibility(LinearLayout.GONE);
        fragilCamasKing = new SwitchCompat(this);
        generateFragil(iconoFragilCamasKing, fragilCamasKing, etiquetaFragilCamasKing, layoutFragilCamasKing);

        // renglon 25 is 19 + 6, the index right after the queen block's six children.
        generateMueblesArmar(pedidoMudanza, iconoCamasKing, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: " +
                        "180, 200 o 210 cm (la anchura de dos camas individuales), longitud: 210 cm. Normalmente éste mueble requiere de desarmado de la base.",
                etiquetaCamasKing, "Camas King:", iconoContadorCamasKing, numCamasKing, iconoAccionCamasKing, layoutCamasKing, layoutArmarCamasKing,
                layoutDesarmarCamasKing, layoutEnvolverCamasKing, layoutFragilCamasKing, 25);
        //endregion

        //region Literas
        ImageView iconoLiteras = new ImageView(this);
        TextView etiquetaLiteras = new TextView(this);
        ImageView iconoContadorLiteras = new ImageView(this);
        // Counter for bunk beds. Its label text "Literas:" is what triggers the extra mattress
        // prompt in generateMueblesArmar.
        numLiteras = new TextView(this);
        ImageView iconoAccionLiteras = new ImageView(this);
        LinearLayout layoutLiteras = new LinearLayout(this);

        ImageView iconoArmarLiteras = new ImageView(this);
        TextView etiquetaArmarLiteras = new TextView(this);
        LinearLayout layoutArmarLiteras = new LinearLayout(this);
        layoutArmarLiteras.setVisibility(LinearLayout.GONE);
        armarLiteras = new SwitchCompat(this);
        // Assemble row for bunk beds, built like every other assemble row.
        generateArmar(iconoArmarLiteras, armarLiteras, etiquetaArmarLiteras, layoutArmarLiteras);

        ImageView iconoDesarmarLiteras = new ImageView(this);
        TextView etiquetaDesarmarLiteras = new TextView(this);
        LinearLayout layoutDesarmarLiteras = new LinearLayout(this);
        layoutDesarmarLiteras.setVisibility(LinearLayout.GONE);
        desarmarLiteras = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarLiteras, desarmarLiteras, etiquetaDesarmarLiteras, layoutDesarmarLiteras);

        ImageView iconoEnvolverLiteras = new ImageView(this);
        TextView etiquetaEnvolverLiteras = new TextView(this);
        LinearLayout layoutEnvolverLiteras = new LinearLayout(this);
        layoutEnvolverLiteras.setVisibility(LinearLayout.GONE);
        envolverLiteras = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverLiteras, envolverLiteras, etiquetaEnvolverLiteras, layoutEnvolverLiteras);

        ImageView iconoFragilLiteras = new ImageView(this);
        TextView etiquetaFragilLiteras = new TextView(this);
        LinearLayout layoutFragilLiteras = new LinearLayout(this);
        layoutFragilLiteras.setVisibility(LinearLayout.GONE);
        fragilLiteras = new SwitchCompat(this);
        generateFragil(iconoFragilLiteras, fragilLiteras, etiquetaFragilLiteras, layoutFragilLiteras);

        // renglon 31 is 25 + 6. Because this label contains "Litera", going from 0 to 1 here also
        // asks the user to enter the number of bunk-bed mattresses.
        generateMueblesArmar(pedidoMudanza, iconoLiteras, "Mueble formado por dos o más camas superpuestas. Requiere de desarmado.",
                etiquetaLiteras, "Literas:", iconoContadorLiteras, numLiteras, iconoAccionLiteras, layoutLiteras, layoutArmarLiteras,
                layoutDesarmarLiteras, layoutEnvolverLiteras, layoutFragilLiteras, 31);
        //endregion

        //region Cunas
        ImageView iconoCunas = new ImageView(this);
        TextView etiquetaCunas = new TextView(this);
        ImageView iconoContadorCunas = new ImageView(this);
        // Counter for cribs, restored from getCunas in setMemoriaMuebles.
        numCunas = new TextView(this);
        ImageView iconoAccionCunas = new ImageView(this);
        LinearLayout layoutCunas = new LinearLayout(this);

        ImageView iconoArmarCunas = new ImageView(this);
        TextView etiquetaArmarCunas = new TextView(this);
        LinearLayout layoutArmarCunas = new LinearLayout(this);
        layoutArmarCunas.setVisibility(LinearLayout.GONE);
        armarCunas = new SwitchCompat(this);
        generateArmar(iconoArmarCunas, armarCunas, etiquetaArmarCunas, layoutArmarCunas);

        ImageView iconoDesarmarCunas = new ImageView(this);
        TextView etiquetaDesarmarCunas = new TextView(this);
        LinearLayout layoutDesarmarCunas = new LinearLayout(this);
        layoutDesarmarCunas.setVisibility(LinearLayout.GONE);
        desarmarCunas = new SwitchCompat(this);
        // Disassemble row for cribs, role id 4, hidden until the count reaches 1.
        generateDesarmar(iconoDesarmarCunas, desarmarCunas, etiquetaDesarmarCunas, layoutDesarmarCunas);

        ImageView iconoEnvolverCunas = new ImageView(this);
        TextView etiquetaEnvolverCunas = new TextView(this);
        LinearLayout layoutEnvolverCunas = new LinearLayout(this);
        layoutEnvolverCunas.setVisibility(LinearLayout.GONE);
        envolverCunas = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverCunas, envolverCunas, etiquetaEnvolverCunas, layoutEnvolverCunas);

        ImageView iconoFragilCunas = new ImageView(this);
        TextView etiquetaFragilCunas = new TextView(this);
        LinearLayout layoutFragilCunas = new LinearLayout(this);
        layoutFragilCunas.setVisibility(LinearLayout.GONE);
        fragilCunas = new SwitchCompat(this);
        generateFragil(iconoFragilCunas, fragilCunas, etiquetaFragilCunas, layoutFragilCunas);

        // renglon 37 is 31 + 6. This is the last five-row block before the three-row dining
        // blocks.
        generateMueblesArmar(pedidoMudanza, iconoCunas, "Cama pequeña con bordes elevados o barandillas en la que duermen los bebés y los niños pequeños; generalmente se puede mecer.",
                etiquetaCunas, "Cunas:", iconoContadorCunas, numCunas, iconoAccionCunas, layoutCunas, layoutArmarCunas,
                layoutDesarmarCunas, layoutEnvolverCunas, layoutFragilCunas, 37);
        //endregion

        //region Comedor Con Cristal
        ImageView iconoComedoresConCristal = new ImageView(this);
        TextView etiquetaComedoresConCristal = new TextView(this);
        ImageView iconoContadorComedoresConCristal = new ImageView(this);
        // Dining tables with glass have only wrap and fragile options, so the three-row
        // generateMuebles variant is used.
        numComedoresConCristal = new TextView(this);
        ImageView iconoAccionComedoresConCristal = new ImageView(this);
        LinearLayout layoutComedoresConCristal = new LinearLayout(this);

        ImageView iconoEnvolverComedoresConCristal = new ImageView(this);
        TextView etiquetaEnvolverComedoresConCristal = new TextView(this);
        LinearLayout layoutEnvolverComedoresConCristal = new LinearLayout(this);
        // Only two option rows exist for this item, so its expansion shifts later children by 100
        // instead of 190.
        layoutEnvolverComedoresConCristal.setVisibility(LinearLayout.GONE);
        envolverComedoresConCristal = new SwitchCompat(this);
        // Wrap row for glass dining tables, role id 5.
        generateEnvolver(iconoEnvolverComedoresConCristal, envolverComedoresConCristal, etiquetaEnvolverComedoresConCristal, layoutEnvolverComedoresConCristal);

        ImageView iconoFragilComedoresConCristal = new ImageView(this);
        TextView etiquetaFragilComedoresConCristal = new TextView(this);
        LinearLayout layoutFragilComedoresConCristal = new LinearLayout(this);
        layoutFragilComedoresConCristal.setVisibility(LinearLayout.GONE);
        fragilComedoresConCristal = new SwitchCompat(this);
        // Fragile row for glass dining tables, role id 6.
        generateFragil(iconoFragilComedoresConCristal, fragilComedoresConCristal, etiquetaFragilComedoresConCristal, layoutFragilComedoresConCristal);

        // renglon 41 is 37 + 4, because a three-row block (main row, wrap, fragile) plus its
        // separator takes four children. Its plus and minus listeners shift children 41 onward by
        // 100.
        generateMuebles(pedidoMudanza, iconoComedoresConCristal, "Lugar en el cual las personas se reúnen para ingerir alimentos. Estos comedores tienen un cristal encima del mueble o son muebles muy delicados echos de cristal.",
                etiquetaComedoresConCristal, "Comedores con cristal:", iconoContadorComedoresConCristal, numComedoresConCristal, iconoAccionComedoresConCristal,
                layoutComedoresConCristal, layoutEnvolverComedoresConCristal, layoutFragilComedoresConCristal, 41);
        //endregion

        //region Comedor sin cristal
        ImageView iconoComedoresSinCristal = new ImageView(this);
        TextView etiquetaComedoresSinCristal = new TextView(this);
        ImageView iconoContadorComedoresSinCristal = new ImageView(this);
        // Counter for dining tables without glass.
        numComedoresSinCristal = new TextView(this);
        ImageView iconoAccionComedoresSinCristal = new ImageView(this);
        LinearLayout layoutComedoresSinCristal = new LinearLayout(this);

        ImageView iconoEnvolverComedoresSinCristal = new ImageView(this);
        TextView etiquetaEnvolverComedoresSinCristal = new TextView(this);
        LinearLayout layoutEnvolverComedoresSinCristal = new LinearLayout(this);
        layoutEnvolverComedoresSinCristal.setVisibility(LinearLayout.GONE);
        envolverComedoresSinCristal = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverComedoresSinCristal, envolverComedoresSinCristal, etiquetaEnvolverComedoresSinCristal, layoutEnvolverComedoresSinCristal);

        ImageView iconoFragilComedoresSinCristal = new ImageView(this);
        TextView etiquetaFragilComedoresSinCristal = new TextView(this);
        LinearLayout layoutFragilComedoresSinCristal = new LinearLayout(this);
        layoutFragilComedoresSinCristal.setVisibility(LinearLayout.GONE);
        fragilComedoresSinCristal = new SwitchCompat(this);
        generateFragil(iconoFragilComedoresSinCristal, fragilComedoresSinCristal, etiquetaFragilComedoresSinCristal, layoutFragilComedoresSinCristal);

        // renglon 45 is 41 + 4. It uses the three-row variant with a shift of 100.
        generateMuebles(pedidoMudanza, iconoComedoresSinCristal, "Lugar en el cual las personas se reúnen para ingerir alimentos. Estos comedores no tienen un cristal encima del mueble.",
                etiquetaComedoresSinCristal, "Comedores sin cristal:", iconoContadorComedoresSinCristal, numComedoresSinCristal, iconoAccionComedoresSinCristal,
                layoutComedoresSinCristal, layoutEnvolverComedoresSinCristal, layoutFragilComedoresSinCristal, 45);
        //endregion

        //region Comedor de Jardin
        ImageView iconoComedoresJardin = new ImageView(this);
        TextView etiquetaComedoresJardin = new TextView(this);
        ImageView iconoContadorComedoresJardin = new ImageView(this);
        // Counter for garden dining sets.
        numComedoresJardin = new TextView(this);
        ImageView iconoAccionComedoresJardin = new ImageView(this);
        LinearLayout layoutComedoresJardin = new LinearLayout(this);

        ImageView iconoEnvolverComedoresJardin = new ImageView(this);
        TextView etiquetaEnvolverComedoresJardin = new TextView(this);
        LinearLayout layoutEnvolverComedoresJardin = new LinearLayout(this);
        layoutEnvolverComedoresJardin.setVisibility(LinearLayout.GONE);
        envolverComedoresJardin = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverComedoresJardin, envolverComedoresJardin, etiquetaEnvolverComedoresJardin, layoutEnvolverComedoresJardin);

        ImageView iconoFragilComedoresJardin = new ImageView(this);
        TextView etiquetaFragilComedoresJardin = new TextView(this);
        LinearLayout layoutFragilComedoresJardin = new LinearLayout(this);
        layoutFragilComedoresJardin.setVisibility(LinearLayout.GONE);
        fragilComedoresJardin = new SwitchCompat(this);
        generateFragil(iconoFragilComedoresJardin, fragilComedoresJardin, etiquetaFragilComedoresJardin, layoutFragilComedoresJardin);

        // renglon 49 is 45 + 4.
        generateMuebles(pedidoMudanza, iconoComedoresJardin, "Lugar en el cual las personas se reúnen para ingerir alimentos. Este mueble se encuentra en el jardín.",
                etiquetaComedoresJardin, "Comedores de Jardín:", iconoContadorComedoresJardin, numComedoresJardin, iconoAccionComedoresJardin, layoutComedoresJardin, layoutEnvolverComedoresJardin,
                layoutFragilComedoresJardin, 49);
        //endregion

        //region Antecomedores
        ImageView iconoAntecomedores = new ImageView(this);
        TextView etiquetaAntecomedores = new TextView(this);
        ImageView iconoContadorAntecomedores = new ImageView(this);
        // Counter for breakfast nooks.
        numAntecomedores = new TextView(this);
        ImageView iconoAccionAntecomedores = new ImageView(this);
        LinearLayout layoutAntecomedores = new LinearLayout(this);

        ImageView iconoEnvolverAntecomedores = new ImageView(this);
        TextView etiquetaEnvolverAntecomedores = new TextView(this);
        LinearLayout layoutEnvolverAntecomedores = new LinearLayout(this);
        layoutEnvolverAntecomedores.setVisibility(LinearLayout.GONE);
        envolverAntecomedores = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverAntecomedores, envolverAntecomedores, etiquetaEnvolverAntecomedores, layoutEnvolverAntecomedores);

        ImageView iconoFragilAntecomedores = new ImageView(this);
        TextView etiquetaFragilAntecomedores = new TextView(this);
        LinearLayout layoutFragilAntecomedores = new LinearLayout(this);
        layoutFragilAntecomedores.setVisibility(LinearLayout.GONE);
        fragilAntecomedores = new SwitchCompat(this);
        generateFragil(iconoFragilAntecomedores, fragilAntecomedores, etiquetaFragilAntecomedores, layoutFragilAntecomedores);

        // renglon 53 is 49 + 4.
        generateMuebles(pedidoMudanza, iconoAntecomedores, "Mueble que se ubica generalmente entre la cocina y el comedor, que se usa para desayunar, comer o cenar de " +
                "manera informal.", etiquetaAntecomedores, "Antecomedores:", iconoContadorAntecomedores, numAntecomedores, iconoAccionAntecomedores, layoutAntecomedores, layoutEnvolverAntecomedores, layoutFragilAntecomedores, 53);
        //endregion

        //region Sillas del comedor
        ImageView iconoSillasComedor = new ImageView(this);
        TextView etiquetaSillasComedor = new TextView(this);
        ImageView iconoContadorSillasComedor = new ImageView(this);
        // Counter for dining chairs.
        numSillasComedor = new TextView(this);
        ImageView iconoAccionSillasComedor = new ImageView(this);
        LinearLayout layoutSillasComedor = new LinearLayout(this);

        ImageView iconoEnvolverSillasComedor = new ImageView(this);
        TextView etiquetaEnvolverSillasComedor = new TextView(this);
        LinearLayout layoutEnvolverSillasComedor = new LinearLayout(this);
        layoutEnvolverSillasComedor.setVisibility(LinearLayout.GONE);
        envolverSillasComedor = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverSillasComedor, envolverSillasComedor, etiquetaEnvolverSillasComedor, layoutEnvolverSillasComedor);

        ImageView iconoFragilSillasComedor = new ImageView(this);
        TextView etiquetaFragilSillasComedor = new TextView(this);
        LinearLayout layoutFragilSillasComedor = new LinearLayout(this);
        layoutFragilSillasComedor.setVisibility(LinearLayout.GONE);
        fragilSillasComedor = new SwitchCompat(this);
        generateFragil(iconoFragilSillasComedor, fragilSillasComedor, etiquetaFragilSillasComedor, layoutFragilSillasComedor);

        // renglon 57 is 53 + 4.
        generateMuebles(pedidoMudanza, iconoSillasComedor, "Asiento individual con patas y respaldo que están en los comedores o antecomedores.",
                etiquetaSillasComedor, "Sillas de los Comedores:", iconoContadorSillasComedor, numSillasComedor, iconoAccionSillasComedor, layoutSillasComedor,
                layoutEnvolverSillasComedor, layoutFragilSillasComedor, 57);
        //endregion

        //region Salas
        ImageView iconoSalas = new ImageView(this);
        TextView etiquetaSalas = new TextView(this);
        ImageView iconoContadorSalas = new ImageView(this);
        // Counter for sofas, counted by piece as the label says. It is stored through getSillones
        // and setMuebles.
        numSalas = new TextView(this);
        ImageView iconoAccionSalas = new ImageView(this);
        LinearLayout layoutSalas = new LinearLayout(this);

        ImageView iconoEnvolverSalas = new ImageView(this);
        TextView etiquetaEnvolverSalas = new TextView(this);
        LinearLayout layoutEnvolverSalas = new LinearLayout(this);
        layoutEnvolverSalas.setVisibility(LinearLayout.GONE);
        envolverSalas = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverSalas, envolverSalas, etiquetaEnvolverSalas, layoutEnvolverSalas);

        ImageView iconoFragilSalas = new ImageView(this);
        TextView etiquetaFragilSalas = new TextView(this);
        LinearLayout layoutFragilSalas = new LinearLayout(this);
        layoutFragilSalas.setVisibility(LinearLayout.GONE);
        fragilSalas = new SwitchCompat(this);
        generateFragil(iconoFragilSalas, fragilSalas, etiquetaFragilSalas, layoutFragilSalas);

        // renglon 61 is 57 + 4.
        generateMuebles(pedidoMudanza, iconoSalas, "Muebles que se encuentran en la sala de estar donde se sienta o se acuesta la gente. Especificar por piezas cuantos sillones tiene.",
                etiquetaSalas, "Sillones (por piezas):", iconoContadorSalas, numSalas, iconoAccionSalas, layoutSalas, layoutEnvolverSalas, layoutFragilSalas, 61);
        //endregion

        //region Tocadores
        ImageView iconoTocadores = new ImageView(this);
        TextView etiquetaTocadores = new TextView(this);
        ImageView iconoContadorTocadores = new ImageView(this);
        // Counter for dressing tables.
        numTocadores = new TextView(this);
        ImageView iconoAccionTocadores = new ImageView(this);
        LinearLayout layoutTocadores = new LinearLayout(this);

        ImageView iconoEnvolverTocadores = new ImageView(this);
        TextView etiquetaEnvolverTocadores = new TextView(this);
        LinearLayout layoutEnvolverTocadores = new LinearLayout(this);
        layoutEnvolverTocadores.setVisibility(LinearLayout.GONE);
        envolverTocadores = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverTocadores, envolverTocadores, etiquetaEnvolverTocadores, layoutEnvolverTocadores);

        ImageView iconoFragilTocadores = new ImageView(this);
        TextView etiquetaFragilTocadores = new TextView(this);
        LinearLayout layoutFragilTocadores = new LinearLayout(this);
        layoutFragilTocadores.setVisibility(LinearLayout.GONE);
        fragilTocadores = new SwitchCompat(this);
        generateFragil(iconoFragilTocadores, fragilTocadores, etiquetaFragilTocadores, layoutFragilTocadores);

        // renglon 65 is 61 + 4.
        generateMuebles(pedidoMudanza, iconoTocadores, "Mueble parecido a una mesa de escritorio pero más estrecho, provisto de un espejo y a menudo cajones, que sirve para el arreglo personal.",
                etiquetaTocadores, "Tocadores:", iconoContadorTocadores, numTocadores, iconoAccionTocadores, layoutTocadores, layoutEnvolverTocadores, layoutFragilTocadores, 65);
        //endregion

        //region Buros
        ImageView iconoBuros = new ImageView(this);
        TextView etiquetaBuros = new TextView(this);
        ImageView iconoContadorBuros = new ImageView(this);
        // Counter for bedside tables.
        numBuros = new TextView(this);
        ImageView iconoAccionBuros = new ImageView(this);
        LinearLayout layoutBuros = new LinearLayout(this);

        ImageView iconoEnvolverBuros = new ImageView(this);
        TextView etiquetaEnvolverBuros = new TextView(this);
        LinearLayout layoutEnvolverBuros = new LinearLayout(this);
        layoutEnvolverBuros.setVisibility(LinearLayout.GONE);
        envolverBuros = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverBuros, envolverBuros, etiquetaEnvolverBuros, layoutEnvolverBuros);

        ImageView iconoFragilBuros = new ImageView(this);
        TextView etiquetaFragilBuros = new TextView(this);
        LinearLayout layoutFragilBuros = new LinearLayout(this);
        layoutFragilBuros.setVisibility(LinearLayout.GONE);
        fragilBuros = new SwitchCompat(this);
        generateFragil(iconoFragilBuros, fragilBuros, etiquetaFragilBuros, layoutFragilBuros);

        // renglon 69 is 65 + 4. It is the last three-row block before the desks.
        generateMuebles(pedidoMudanza, iconoBuros, "Mesa auxiliar pequeña que se pone junto a la cabecera de la cama.",
                etiquetaBuros, "Burós:", iconoContadorBuros, numBuros, iconoAccionBuros, layoutBuros, layoutEnvolverBuros, layoutFragilBuros, 69);
        //endregion

        //region Escritorios Grandes
        ImageView iconoEscritoriosGrandes = new ImageView(this);
        TextView etiquetaEscritoriosGrandes = new TextView(this);
        ImageView iconoContadorEscritoriosGrandes = new ImageView(this);
        // Large desks go back to five rows: assemble, disassemble, wrap and fragile.
        numEscritoriosGrandes = new TextView(this);
        ImageView iconoAccionEscritoriosGrandes = new ImageView(this);
        LinearLayout layoutEscritoriosGrandes = new LinearLayout(this);

        ImageView iconoArmarEscritoriosGrandes = new ImageView(this);
        TextView etiquetaArmarEscritoriosGrandes = new TextView(this);
        LinearLayout layoutArmarEscritoriosGrandes = new LinearLayout(this);
        layoutArmarEscritoriosGrandes.setVisibility(LinearLayout.GONE);
        armarEscritoriosGrandes = new SwitchCompat(this);
        // Assemble row for large desks, hidden until the count reaches 1.
        generateArmar(iconoArmarEscritoriosGrandes, armarEscritoriosGrandes, etiquetaArmarEscritoriosGrandes, layoutArmarEscritoriosGrandes);

        ImageView iconoDesarmarEscritoriosGrandes = new ImageView(this);
        TextView etiquetaDesarmarEscritoriosGrandes = new TextView(this);
        LinearLayout layoutDesarmarEscritoriosGrandes = new LinearLayout(this);
        layoutDesarmarEscritoriosGrandes.setVisibility(LinearLayout.GONE);
        desarmarEscritoriosGrandes = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarEscritoriosGrandes, desarmarEscritoriosGrandes, etiquetaDesarmarEscritoriosGrandes, layoutDesarmarEscritoriosGrandes);

        ImageView iconoEnvolverEscritoriosGrandes = new ImageView(this);
        TextView etiquetaEnvolverEscritoriosGrandes = new TextView(this);
        LinearLayout layoutEnvolverEscritoriosGrandes = new LinearLayout(this);
        layoutEnvolverEscritoriosGrandes.setVisibility(LinearLayout.GONE);
        envolverEscritoriosGrandes = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverEscritoriosGrandes, envolverEscritoriosGrandes, etiquetaEnvolverEscritoriosGrandes, layoutEnvolverEscritoriosGrandes);

        ImageView iconoFragilEscritoriosGrandes = new ImageView(this);
        TextView etiquetaFragilEscritoriosGrandes = new TextView(this);
        LinearLayout layoutFragilEscritoriosGrandes = new LinearLayout(this);
        layoutFragilEscritoriosGrandes.setVisibility(LinearLayout.GONE);
        fragilEscritoriosGrandes = new SwitchCompat(this);
        generateFragil(iconoFragilEscritoriosGrandes, fragilEscritoriosGrandes, etiquetaFragilEscritoriosGrandes, layoutFragilEscritoriosGrandes);

        // renglon 75 is 69 + 6, the index after the bedside-table block plus this block's six
        // children. Expanding moves the later blocks by 190.
        generateMueblesArmar(pedidoMudanza, iconoEscritoriosGrandes, "Mueble constituido por un tablero para escribir y normalmente cajones o compartimentos sobre él. Mayor a 1.20m x 1.20m",
                etiquetaEscritoriosGrandes, "Escritorios Grandes:", iconoContadorEscritoriosGrandes, numEscritoriosGrandes, iconoAccionEscritoriosGrandes, layoutEscritoriosGrandes,
                layoutArmarEscritoriosGrandes, layoutDesarmarEscritoriosGrandes, layoutEnvolverEscritoriosGrandes, layoutFragilEscritoriosGrandes, 75);
        //endregion

        //region Escritorios Chicos
        ImageView iconoEscritoriosChicos = new ImageView(this);
        TextView etiquetaEscritoriosChicos = new TextView(this);
        ImageView iconoContadorEscritoriosChicos = new ImageView(this);
        // Counter for small desks.
        numEscritoriosChicos = new TextView(this);
        ImageView iconoAccionEscritoriosChicos = new ImageView(this);
        LinearLayout layoutEscritoriosChicos = new LinearLayout(this);

        ImageView iconoArmarEscritoriosChicos = new ImageView(this);
        TextView etiquetaArmarEscritoriosChicos = new TextView(this);
        LinearLayout layoutArmarEscritoriosChicos = new LinearLayout(this);
        layoutArmarEscritoriosChicos.setVisibility(LinearLayout.GONE);
        armarEscritoriosChicos = new SwitchCompat(this);
        generateArmar(iconoArmarEscritoriosChicos, armarEscritoriosChicos, etiquetaArmarEscritoriosChicos, layoutArmarEscritoriosChicos);

        ImageView iconoDesarmarEscritoriosChicos = new ImageView(this);
        TextView etiquetaDesarmarEscritoriosChicos = new TextView(this);
        LinearLayout layoutDesarmarEscritoriosChicos = new LinearLayout(this);
        layoutDesarmarEscritoriosChicos.setVisibility(LinearLayout.GONE);
        desarmarEscritoriosChicos = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarEscritoriosChicos, desarmarEscritoriosChicos, etiquetaDesarmarEscritoriosChicos, layoutDesarmarEscritoriosChicos);

        ImageView iconoEnvolverEscritoriosChicos = new ImageView(this);
        TextView etiquetaEnvolverEscritoriosChicos = new TextView(this);
        LinearLayout layoutEnvolverEscritoriosChicos = new LinearLayout(this);
        layoutEnvolverEscritoriosChicos.setVisibility(LinearLayout.GONE);
        envolverEscritoriosChicos = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverEscritoriosChicos, envolverEscritoriosChicos, etiquetaEnvolverEscritoriosChicos, layoutEnvolverEscritoriosChicos);

        ImageView iconoFragilEscritoriosChicos = new ImageView(this);
        TextView etiquetaFragilEscritoriosChicos = new TextView(this);
        LinearLayout layoutFragilEscritoriosChicos = new LinearLayout(this);
        layoutFragilEscritoriosChicos.setVisibility(LinearLayout.GONE);
        fragilEscritoriosChicos = new SwitchCompat(this);
        generateFragil(iconoFragilEscritoriosChicos, fragilEscritoriosChicos, etiquetaFragilEscritoriosChicos, layoutFragilEscritoriosChicos);

        // renglon 81 is 75 + 6.
        generateMueblesArmar(pedidoMudanza, iconoEscritoriosChicos, "Mueble constituido por un tablero para escribir y normalmente cajones o compartimentos sobre él. Menor o igual a 1.20m x 1.20m",
                etiquetaEscritoriosChicos, "Escritorios Chicos:", iconoContadorEscritoriosChicos, numEscritoriosChicos, iconoAccionEscritoriosChicos, layoutEscritoriosChicos,
                layoutArmarEscritoriosChicos, layoutDesarmarEscritoriosChicos, layoutEnvolverEscritoriosChicos, layoutFragilEscritoriosChicos, 81);
        //endregion

        //region Libreros
        ImageView iconoLibreros = new ImageView(this);
        TextView etiquetaLibreros = new TextView(this);
        ImageView iconoContadorLibreros = new ImageView(this);
        // Counter for bookcases.
        numLibreros = new TextView(this);
        ImageView iconoAccionLibreros = new ImageView(this);
        LinearLayout layoutLibreros = new LinearLayout(this);

        ImageView iconoArmarLibreros = new ImageView(this);
        TextView etiquetaArmarLibreros = new TextView(this);
        LinearLayout layoutArmarLibreros = new LinearLayout(this);
        layoutArmarLibreros.setVisibility(LinearLayout.GONE);
        armarLibreros = new SwitchCompat(this);
        generateArmar(iconoArmarLibreros, armarLibreros, etiquetaArmarLibreros, layoutArmarLibreros);

        ImageView iconoDesarmarLibreros = new ImageView(this);
        TextView etiquetaDesarmarLibreros = new TextView(this);
        LinearLayout layoutDesarmarLibreros = new LinearLayout(this);
        layoutDesarmarLibreros.setVisibility(LinearLayout.GONE);
        desarmarLibreros = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarLibreros, desarmarLibreros, etiquetaDesarmarLibreros, layoutDesarmarLibreros);

        ImageView iconoEnvolverLibreros = new ImageView(this);
        TextView etiquetaEnvolverLibreros = new TextView(this);
        LinearLayout layoutEnvolverLibreros = new LinearLayout(this);
        layoutEnvolverLibreros.setVisibility(LinearLayout.GONE);
        envolverLibreros = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverLibreros, envolverLibreros, etiquetaEnvolverLibreros, layoutEnvolverLibreros);

        ImageView iconoFragilLibreros = new ImageView(this);
        TextView etiquetaFragilLibreros = new TextView(this);
        LinearLayout layoutFragilLibreros = new LinearLayout(this);
        layoutFragilLibreros.setVisibility(LinearLayout.GONE);
        fragilLibreros = new SwitchCompat(this);
        generateFragil(iconoFragilLibreros, fragilLibreros, etiquetaFragilLibreros, layoutFragilLibreros);

        // renglon 87 is 81 + 6.
        generateMueblesArmar(pedidoMudanza, iconoLibreros, "Mueble con estantes en el que se colocan libros.",
                etiquetaLibreros, "Libreros:", iconoContadorLibreros, numLibreros, iconoAccionLibreros, layoutLibreros, layoutArmarLibreros,
                layoutDesarmarLibreros, layoutEnvolverLibreros, layoutFragilLibreros, 87);
        //endregion

        //region Roperos
        ImageView iconoRoperos = new ImageView(this);
        TextView etiquetaRoperos = new TextView(this);
        ImageView iconoContadorRoperos = new ImageView(this);
        // Counter for wardrobes.
        numRoperos = new TextView(this);
        ImageView iconoAccionRoperos = new ImageView(this);
        LinearLayout layoutRoperos = new LinearLayout(this);

        ImageView iconoArmarRoperos = new ImageView(this);
        TextView etiquetaArmarRoperos = new TextView(this);
        LinearLayout layoutArmarRoperos = new LinearLayout(this);
        layoutArmarRoperos.setVisibility(LinearLayout.GONE);
        armarRoperos = new SwitchCompat(this);
        generateArmar(iconoArmarRoperos, armarRoperos, etiquetaArmarRoperos, layoutArmarRoperos);

        ImageView iconoDesarmarRoperos = new ImageView(this);
        TextView etiquetaDesarmarRoperos = new TextView(this);
        LinearLayout layoutDesarmarRoperos = new LinearLayout(this);
        layoutDesarmarRoperos.setVisibility(LinearLayout.GONE);
        desarmarRoperos = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarRoperos, desarmarRoperos, etiquetaDesarmarRoperos, layoutDesarmarRoperos);

        ImageView iconoEnvolverRoperos = new ImageView(this);
        TextView etiquetaEnvolverRoperos = new TextView(this);
        LinearLayout layoutEnvolverRoperos = new LinearLayout(this);
        layoutEnvolverRoperos.setVisibility(LinearLayout.GONE);
        envolverRoperos = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverRoperos, envolverRoperos, etiquetaEnvolverRoperos, layoutEnvolverRoperos);

        ImageView iconoFragilRoperos = new ImageView(this);
        TextView etiquetaFragilRoperos = new TextView(this);
        LinearLayout layoutFragilRoperos = new LinearLayout(this);
        layoutFragilRoperos.setVisibility(LinearLayout.GONE);
        fragilRoperos = new SwitchCompat(this);
        generateFragil(iconoFragilRoperos, fragilRoperos, etiquetaFragilRoperos, layoutFragilRoperos);

        // renglon 93 is 87 + 6.
        generateMueblesArmar(pedidoMudanza, iconoRoperos, "Armario que se destina a guardar ropa.",
                etiquetaRoperos, "Roperos (Closets):", iconoContadorRoperos, numRoperos, iconoAccionRoperos, layoutRoperos, layoutArmarRoperos,
                layoutDesarmarRoperos, layoutEnvolverRoperos, layoutFragilRoperos, 93);
        //endregion

        //region Vitrinas
        ImageView iconoVitrinas = new ImageView(this);
        TextView etiquetaVitrinas = new TextView(this);
        ImageView iconoContadorVitrinas = new ImageView(this);
        // Counter for display cabinets.
        numVitrinas = new TextView(this);
        ImageView iconoAccionVitrinas = new ImageView(this);
        LinearLayout layoutVitrinas = new LinearLayout(this);

        ImageView iconoArmarVitrinas = new ImageView(this);
        TextView etiquetaArmarVitrinas = new TextView(this);
        LinearLayout layoutArmarVitrinas = new LinearLayout(this);
        layoutArmarVitrinas.setVisibility(LinearLayout.GONE);
        armarVitrinas = new SwitchCompat(this);
        generateArmar(iconoArmarVitrinas, armarVitrinas, etiquetaArmarVitrinas, layoutArmarVitrinas);

        ImageView iconoDesarmarVitrinas = new ImageView(this);
        TextView etiquetaDesarmarVitrinas = new TextView(this);
        LinearLayout layoutDesarmarVitrinas = new LinearLayout(this);
        layoutDesarmarVitrinas.setVisibility(LinearLayout.GONE);
        desarmarVitrinas = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarVitrinas, desarmarVitrinas, etiquetaDesarmarVitrinas, layoutDesarmarVitrinas);

        ImageView iconoEnvolverVitrinas = new ImageView(this);
        TextView etiquetaEnvolverVitrinas = new TextView(this);
        LinearLayout layoutEnvolverVitrinas = new LinearLayout(this);
        layoutEnvolverVitrinas.setVisibility(LinearLayout.GONE);
        envolverVitrinas = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverVitrinas, envolverVitrinas, etiquetaEnvolverVitrinas, layoutEnvolverVitrinas);

        ImageView iconoFragilVitrinas = new ImageView(this);
        TextView etiquetaFragilVitrinas = new TextView(this);
        LinearLayout layoutFragilVitrinas = new LinearLayout(this);
        layoutFragilVitrinas.setVisibility(LinearLayout.GONE);
        fragilVitrinas = new SwitchCompat(this);
        generateFragil(iconoFragilVitrinas, fragilVitrinas, etiquetaFragilVitrinas, layoutFragilVitrinas);

        // renglon 99 is 93 + 6.
        generateMueblesArmar(pedidoMudanza, iconoVitrinas, "Una vitrina es un mueble cerrado y acristalado que se utiliza para exponer artículos frágiles o valiosos: porcelana, joyas, libros antiguos, vajillas, etc.",
                etiquetaVitrinas, "Vitrinas:", iconoContadorVitrinas, numVitrinas, iconoAccionVitrinas, layoutVitrinas, layoutArmarVitrinas,
                layoutDesarmarVitrinas, layoutEnvolverVitrinas, layoutFragilVitrinas, 99);
        //endregion

        //region Mesas De Centro
        ImageView iconoMesasDeCentro = new ImageView(this);
        ImageView iconoAccionMesasDeCentro = new ImageView(this);
        TextView etiquetaMesasDeCentro = new TextView(this);
        ImageView iconoContadorMesasDeCentro = new ImageView(this);
        // Counter for coffee tables. In this block the plus icon is created before the label,
        // which does not affect the layout because generateMuebles adds the views in its own
        // order.
        numMesasDeCentro = new TextView(this);
        LinearLayout layoutMesasDeCentro = new LinearLayout(this);

        ImageView iconoEnvolverMesasDeCentro = new ImageView(this);
        TextView etiquetaEnvolverMesasDeCentro = new TextView(this);
        LinearLayout layoutEnvolverMesasDeCentro = new LinearLayout(this);
        layoutEnvolverMesasDeCentro.setVisibility(LinearLayout.GONE);
        envolverMesasDeCentro = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverMesasDeCentro, envolverMesasDeCentro, etiquetaEnvolverMesasDeCentro, layoutEnvolverMesasDeCentro);

        ImageView iconoFragilMesasDeCentro = new ImageView(this);
        TextView etiquetaFragilMesasDeCentro = new TextView(this);
        LinearLayout layoutFragilMesasDeCentro = new LinearLayout(this);
        layoutFragilMesasDeCentro.setVisibility(LinearLayout.GONE);
        fragilMesasDeCentro = new SwitchCompat(this);
        generateFragil(iconoFragilMesasDeCentro, fragilMesasDeCentro, etiquetaFragilMesasDeCentro, layoutFragilMesasDeCentro);

        // renglon 103 is 99 + 4, because coffee tables use the three-row variant.
        generateMuebles(pedidoMudanza, iconoMesasDeCentro, "Mesa pequeña que se utiliza en el centro de una sala para poner objetos referentes al uso de la habitación. Se sitúa en el centro de lugares de espera en conjunto con otros tipos de inmuebles. Por lo general es de forma cubica. La mesa de centro es auténtica protagonista en el salón, junto con el sofá. " +
                "Las mesas de centro suelen medir 120 x 80 centímetros y su altura standard es de 40-50 centímetros. ",
                etiquetaMesasDeCentro, "Mesas de Centro:", iconoContadorMesasDeCentro, numMesasDeCentro, iconoAccionMesasDeCentro, layoutMesasDeCentro, layoutEnvolverMesasDeCentro, layoutFragilMesasDeCentro, 103);
        //endregion

        //region Mesas Laterales
        ImageView iconoMesasLaterales = new ImageView(this);
        TextView etiquetaMesasLaterales = new TextView(this);
        ImageView iconoContadorMesasLaterales = new ImageView(this);
        // Counter for side tables.
        numMesasLaterales = new TextView(this);
        ImageView iconoAccionMesasLaterales = new ImageView(this);
        LinearLayout layoutMesasLaterales = new LinearLayout(this);

        ImageView iconoEnvolverMesasLaterales = new ImageView(this);
        TextView etiquetaEnvolverMesasLaterales = new TextView(this);
        LinearLayout layoutEnvolverMesasLaterales = new LinearLayout(this);
        layoutEnvolverMesasLaterales.setVisibility(LinearLayout.GONE);
        envolverMesasLaterales = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverMesasLaterales, envolverMesasLaterales, etiquetaEnvolverMesasLaterales, layoutEnvolverMesasLaterales);

        ImageView iconoFragilMesasLaterales = new ImageView(this);
        TextView etiquetaFragilMesasLaterales = new TextView(this);
        LinearLayout layoutFragilMesasLaterales = new LinearLayout(this);
        layoutFragilMesasLaterales.setVisibility(LinearLayout.GONE);
        fragilMesasLaterales = new SwitchCompat(this);
        generateFragil(iconoFragilMesasLaterales, fragilMesasLaterales, etiquetaFragilMesasLaterales, layoutFragilMesasLaterales);

        // renglon 107 is 103 + 4.
        generateMuebles(pedidoMudanza, iconoMesasLaterales, "Mesa de pequeño tamaño que se coloca al lado de la cama. A veces sirve de soporte para una lámpara.",
                etiquetaMesasLaterales, "Mesas Laterales:", iconoContadorMesasLaterales, numMesasLaterales, iconoAccionMesasLaterales, layoutMesasLaterales, layoutEnvolverMesasLaterales, layoutFragilMesasLaterales, 107);
        //endregion

        //region Archiveros Grandes
        ImageView iconoArchiverosGrandes = new ImageView(this);
        TextView etiquetaArchiverosGrandes = new TextView(this);
        ImageView iconoContadorArchiverosGrandes = new ImageView(this);
        // Counter for large filing cabinets.
        numArchiverosGrandes = new TextView(this);
        ImageView iconoAccionArchiverosGrandes = new ImageView(this);
        LinearLayout layoutArchiverosGrandes = new LinearLayout(this);

        ImageView iconoArmarArchiverosGrandes = new ImageView(this);
        TextView etiquetaArmarArchiverosGrandes = new TextView(this);
        LinearLayout layoutArmarArchiverosGrandes = new LinearLayout(this);
        layoutArmarArchiverosGrandes.setVisibility(LinearLayout.GONE);
        armarArchiverosGrandes = new SwitchCompat(this);
        generateArmar(iconoArmarArchiverosGrandes, armarArchiverosGrandes, etiquetaArmarArchiverosGrandes, layoutArmarArchiverosGrandes);

        ImageView iconoDesarmarArchiverosGrandes = new ImageView(this);
        TextView etiquetaDesarmarArchiverosGrandes = new TextView(this);
        LinearLayout layoutDesarmarArchiverosGrandes = new LinearLayout(this);
        layoutDesarmarArchiverosGrandes.setVisibility(LinearLayout.GONE);
        desarmarArchiverosGrandes = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarArchiverosGrandes, desarmarArchiverosGrandes, etiquetaDesarmarArchiverosGrandes, layoutDesarmarArchiverosGrandes);

        ImageView iconoEnvolverArchiverosGrandes = new ImageView(this);
        TextView etiquetaEnvolverArchiverosGrandes = new TextView(this);
        LinearLayout layoutEnvolverArchiverosGrandes = new LinearLayout(this);
        layoutEnvolverArchiverosGrandes.setVisibility(LinearLayout.GONE);
        envolverArchiverosGrandes = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverArchiverosGrandes, envolverArchiverosGrandes, etiquetaEnvolverArchiverosGrandes, layoutEnvolverArchiverosGrandes);

        ImageView iconoFragilArchiverosGrandes = new ImageView(this);
        TextView etiquetaFragilArchiverosGrandes = new TextView(this);
        LinearLayout layoutFragilArchiverosGrandes = new LinearLayout(this);
        layoutFragilArchiverosGrandes.setVisibility(LinearLayout.GONE);
        fragilArchiverosGrandes = new SwitchCompat(this);
        generateFragil(iconoFragilArchiverosGrandes, fragilArchiverosGrandes, etiquetaFragilArchiverosGrandes, layoutFragilArchiverosGrandes);

        // renglon 113 is 107 + 6.
        generateMueblesArmar(pedidoMudanza, iconoArchiverosGrandes, "Mueble o caja que sirve para guardar fichas o documentos de manera ordenada.",
                etiquetaArchiverosGrandes, "Archiveros Grandes:", iconoContadorArchiverosGrandes, numArchiverosGrandes, iconoAccionArchiverosGrandes, layoutArchiverosGrandes, layoutArmarArchiverosGrandes,
                layoutDesarmarArchiverosGrandes, layoutEnvolverArchiverosGrandes, layoutFragilArchiverosGrandes, 113);
        //endregion

        //region Archiveros Chicos
        ImageView iconoArchiverosChicos = new ImageView(this);
        TextView etiquetaArchiverosChicos = new TextView(this);
        ImageView iconoContadorArchiverosChicos = new ImageView(this);
        // Counter for small filing cabinets, the last item on card 1.
        numArchiverosChicos = new TextView(this);
        ImageView iconoAccionArchiverosChicos = new ImageView(this);
        LinearLayout layoutArchiverosChicos = new LinearLayout(this);

        ImageView iconoArmarArchiverosChicos = new ImageView(this);
        TextView etiquetaArmarArchiverosChicos = new TextView(this);
        LinearLayout layoutArmarArchiverosChicos = new LinearLayout(this);
        layoutArmarArchiverosChicos.setVisibility(LinearLayout.GONE);
        armarArchiverosChicos = new SwitchCompat(this);
        generateArmar(iconoArmarArchiverosChicos, armarArchiverosChicos, etiquetaArmarArchiverosChicos, layoutArmarArchiverosChicos);

        ImageView iconoDesarmarArchiverosChicos = new ImageView(this);
        TextView etiquetaDesarmarArchiverosChicos = new TextView(this);
        LinearLayout layoutDesarmarArchiverosChicos = new LinearLayout(this);
        layoutDesarmarArchiverosChicos.setVisibility(LinearLayout.GONE);
        desarmarArchiverosChicos = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarArchiverosChicos, desarmarArchiverosChicos, etiquetaDesarmarArchiverosChicos, layoutDesarmarArchiverosChicos);

        ImageView iconoEnvolverArchiverosChicos = new ImageView(this);
        TextView etiquetaEnvolverArchiverosChicos = new TextView(this);
        LinearLayout layoutEnvolverArchiverosChicos = new LinearLayout(this);
        layoutEnvolverArchiverosChicos.setVisibility(LinearLayout.GONE);
        envolverArchiverosChicos = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverArchiverosChicos, envolverArchiverosChicos, etiquetaEnvolverArchiverosChicos, layoutEnvolverArchiverosChicos);

        ImageView iconoFragilArchiverosChicos = new ImageView(this);
        TextView etiquetaFragilArchiverosChicos = new TextView(this);
        LinearLayout layoutFragilArchiverosChicos = new LinearLayout(this);
        layoutFragilArchiverosChicos.setVisibility(LinearLayout.GONE);
        fragilArchiverosChicos = new SwitchCompat(this);
        generateFragil(iconoFragilArchiverosChicos, fragilArchiverosChicos, etiquetaFragilArchiverosChicos, layoutFragilArchiverosChicos);

        // renglon 119 is 113 + 6. Nothing follows this block in card 1, so the shift moves no
        // child unless more children are added after it.
        generateMueblesArmar(pedidoMudanza, iconoArchiverosChicos, "Mueble o caja que sirve para guardar fichas o documentos de manera ordenada.",
                etiquetaArchiverosChicos, "Archiveros Chicos:", iconoContadorArchiverosChicos, numArchiverosChicos, iconoAccionArchiverosChicos, layoutArchiverosChicos, layoutArmarArchiverosChicos,
                layoutDesarmarArchiverosChicos, layoutEnvolverArchiverosChicos, layoutFragilArchiverosChicos, 119);
        //endregion
        //endregion
        //endregion

        //region Card #2: Electrodomesticos
        //region Textos de Tamaño y Color
        TextView textoElectrodomesticos = new TextView(this);
        textoElectrodomesticos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textoElectrodomesticos.setTextColor(colorComponente);
        textoElectrodomesticos.setText("Coloca el número de electrodomésticos: ");
        // Role id 0 marks this as the card 2 heading. desplazarElectrodomesticos keeps it in
        // place, with top margin 10.
        textoElectrodomesticos.setId(0);
        //endregion

        //region Textos y Contadores de Movimiento de Números
        //region Refrigeradores Grandes
        ImageView iconoRefrigeradoresGrandes = new ImageView(this);
        TextView etiquetaRefrigeradoresGrandes = new TextView(this);
        ImageView iconoContadorRefrigeradoresGrandes = new ImageView(this);
        // Counter for large refrigerators.
        numRefrigeradoresGrandes = new TextView(this);
        ImageView iconoAccionRefrigeradoresGrandes = new ImageView(this);
        LinearLayout layoutRefrigeradoresGrandes = new LinearLayout(this);

        ImageView iconoArmarRefrigeradoresGrandes = new ImageView(this);
        TextView etiquetaArmarRefrigeradoresGrandes = new TextView(this);
        LinearLayout layoutArmarRefrigeradoresGrandes = new LinearLayout(this);
        layoutArmarRefrigeradoresGrandes.setVisibility(LinearLayout.GONE);
        armarRefrigeradoresGrandes = new SwitchCompat(this);
        generateArmar(iconoArmarRefrigeradoresGrandes, armarRefrigeradoresGrandes, etiquetaArmarRefrigeradoresGrandes, layoutArmarRefrigeradoresGrandes);

        ImageView iconoDesarmarRefrigeradoresGrandes = new ImageView(this);
        TextView etiquetaDesarmarRefrigeradoresGrandes = new TextView(this);
        LinearLayout layoutDesarmarRefrigeradoresGrandes = new LinearLayout(this);
        layoutDesarmarRefrigeradoresGrandes.setVisibility(LinearLayout.GONE);
        desarmarRefrigeradoresGrandes = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarRefrigeradoresGrandes, desarmarRefrigeradoresGrandes, etiquetaDesarmarRefrigeradoresGrandes, layoutDesarmarRefrigeradoresGrandes);

        ImageView iconoEnvolverRefrigeradoresGrandes = new ImageView(this);
        TextView etiquetaEnvolverRefrigeradoresGrandes = new TextView(this);
        LinearLayout layoutEnvolverRefrigeradoresGrandes = new LinearLayout(this);
        layoutEnvolverRefrigeradoresGrandes.setVisibility(LinearLayout.GONE);
        envolverRefrigeradoresGrandes = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverRefrigeradoresGrandes, envolverRefrigeradoresGrandes, etiquetaEnvolverRefrigeradoresGrandes, layoutEnvolverRefrigeradoresGrandes);

        ImageView iconoFragilRefrigeradoresGrandes = new ImageView(this);
        TextView etiquetaFragilRefrigeradoresGrandes = new TextView(this);
        LinearLayout layoutFragilRefrigeradoresGrandes = new LinearLayout(this);
        layoutFragilRefrigeradoresGrandes.setVisibility(LinearLayout.GONE);
        fragilRefrigeradoresGrandes = new SwitchCompat(this);
        generateFragil(iconoFragilRefrigeradoresGrandes, fragilRefrigeradoresGrandes, etiquetaFragilRefrigeradoresGrandes, layoutFragilRefrigeradoresGrandes);

        // renglon 6 in card 2: the heading is child 0 and these five rows are children 1 to 5, so
        // children from index 6 onward, starting with the first child after this block, move by
        // 190. The card 1 items use a start index one further on.
        generateElectrodomesticosArmar(pedidoMudanza, iconoRefrigeradoresGrandes, "Medidas cm (alto x ancho x fondo)175 x 90 x 85 aprox. " +
                        "Tiene puertas una a lado de la otra. Tiene dispensadores de agua y/o hielo." +
                        " El refrigerador, la refrigeradora o el frigorífico, la nevera, la heladera, el frigider, el aparato de frío es un dispositivo empleado " +
                        "principalmente en cocina y en laboratorio, se mantiene a una temperatura de entre 2 y 6 °C y también, frecuentemente, un compartimento extra" +
                        " utilizado para congelación (a \u221218 °C) llamado congelador.",
                etiquetaRefrigeradoresGrandes, "Refrigeradores Grandes (Duplex):", iconoContadorRefrigeradoresGrandes, numRefrigeradoresGrandes, iconoAccionRefrigeradoresGrandes, layoutRefrigeradoresGrandes,
                layoutArmarRefrigeradoresGrandes, layoutDesarmarRefrigeradoresGrandes, layoutEnvolverRefrigeradoresGrandes, layoutFragilRefrigeradoresGrandes, 6);
        //endregion

        //region Refrigeradores Chicos
        ImageView iconoRefrigeradoresChicos = new ImageView(this);
        TextView etiquetaRefrigeradoresChicos = new TextView(this);
        ImageView iconoContadorRefrigeradoresChicos = new ImageView(this);
        // Counter for small refrigerators, which have only wrap and fragile options.
        numRefrigeradoresChicos = new TextView(this);
        ImageView iconoAccionRefrigeradoresChicos = new ImageView(this);
        LinearLayout layoutRefrigeradoresChicos = new LinearLayout(this);

        ImageView iconoEnvolverRefrigeradoresChicos = new ImageView(this);
        TextView etiquetaEnvolverRefrigeradoresChicos = new TextView(this);
        LinearLayout layoutEnvolverRefrigeradoresChicos = new LinearLayout(this);
        layoutEnvolverRefrigeradoresChicos.setVisibility(LinearLayout.GONE);
        envolverRefrigeradoresChicos = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverRefrigeradoresChicos, envolverRefrigeradoresChicos, etiquetaEnvolverRefrigeradoresChicos, layoutEnvolverRefrigeradoresChicos);

        ImageView iconoFragilRefrigeradoresChicos = new ImageView(this);
        TextView etiquetaFragilRefrigeradoresChicos = new TextView(this);
        LinearLayout layoutFragilRefrigeradoresChicos = new LinearLayout(this);
        layoutFragilRefrigeradoresChicos.setVisibility(LinearLayout.GONE);
        fragilRefrigeradoresChicos = new SwitchCompat(this);
        generateFragil(iconoFragilRefrigeradoresChicos, fragilRefrigeradoresChicos, etiquetaFragilRefrigeradoresChicos, layoutFragilRefrigeradoresChicos);

        // renglon 10 is 6 + 4, and a three-row block shifts by 100.
        generateElectrodomesticos(pedidoMudanza, iconoRefrigeradoresChicos, "Medidas cm (alto x ancho x fondo)164 x 54.5 x 67.6 aprox. " +
                        "Tiene puertas una arriba de la otra." +
                        "El refrigerador, la refrigeradora o el frigorífico, la nevera, la heladera, el frigider, el aparato de frío es un dispositivo empleado " +
                        "principalmente en cocina y en laboratorio, se mantiene a una temperatura de entre 2 y 6 °C y" +
                        " también, frecuentemente, un compartimento extra utilizado para congelación (a \u221218 °C) llamado congelador.",
                etiquetaRefrigeradoresChicos, "Refrigeradores Chicos (Sencillos):", iconoContadorRefrigeradoresChicos, numRefrigeradoresChicos, iconoAccionRefrigeradoresChicos,
                layoutRefrigeradoresChicos, layoutEnvolverRefrigeradoresChicos, layoutFragilRefrigeradoresChicos, 10);
        //endregion

        //region Lavadoras con Secadora
        ImageView iconoLavadorasConSecadora = new ImageView(this);
        TextView etiquetaLavadorasConSecadora = new TextView(this);
        ImageView iconoContadorLavadorasConSecadora = new ImageView(this);
        // Counter for washer-dryer units. The label has no trailing colon, unlike the other
        // labels.
        numLavadorasConSecadora = new TextView(this);
        ImageView iconoAccionLavadorasConSecadora = new ImageView(this);
        LinearLayout layoutLavadorasConSecadora = new LinearLayout(this);

        ImageView iconoArmarLavadorasConSecadora = new ImageView(this);
        TextView etiquetaArmarLavadorasConSecadora = new TextView(this);
        LinearLayout layoutArmarLavadorasConSecadora = new LinearLayout(this);
        layoutArmarLavadorasConSecadora.setVisibility(LinearLayout.GONE);
        armarLavadorasConSecadora = new SwitchCompat(this);
        generateArmar(iconoArmarLavadorasConSecadora, armarLavadorasConSecadora, etiquetaArmarLavadorasConSecadora, layoutArmarLavadorasConSecadora);

        ImageView iconoDesarmarLavadorasConSecadora = new ImageView(this);
        TextView etiquetaDesarmarLavadorasConSecadora = new TextView(this);
        LinearLayout layoutDesarmarLavadorasConSecadora = new LinearLayout(this);
        layoutDesarmarLavadorasConSecadora.setVisibility(LinearLayout.GONE);
        desarmarLavadorasConSecadora = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarLavadorasConSecadora, desarmarLavadorasConSecadora, etiquetaDesarmarLavadorasConSecadora, layoutDesarmarLavadorasConSecadora);

        ImageView iconoEnvolverLavadorasConSecadora = new ImageView(this);
        TextView etiquetaEnvolverLavadorasConSecadora = new TextView(this);
        LinearLayout layoutEnvolverLavadorasConSecadora = new LinearLayout(this);
        layoutEnvolverLavadorasConSecadora.setVisibility(LinearLayout.GONE);
        envolverLavadorasConSecadora = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverLavadorasConSecadora, envolverLavadorasConSecadora, etiquetaEnvolverLavadorasConSecadora, layoutEnvolverLavadorasConSecadora);

        ImageView iconoFragilLavadorasConSecadora = new ImageView(this);
        TextView etiquetaFragilLavadorasConSecadora = new TextView(this);
        LinearLayout layoutFragilLavadorasConSecadora = new LinearLayout(this);
        layoutFragilLavadorasConSecadora.setVisibility(LinearLayout.GONE);
        fragilLavadorasConSecadora = new SwitchCompat(this);
        generateFragil(iconoFragilLavadorasConSecadora, fragilLavadorasConSecadora, etiquetaFragilLavadorasConSecadora, layoutFragilLavadorasConSecadora);

        // renglon 16 is 10 + 6.
        generateElectrodomesticosArmar(pedidoMudanza, iconoLavadorasConSecadora, "Lavadora de ropa que incluye la secadora de ropa normalmente en la parte de arriba como un único electrodoméstico." +
                        " Normalmente requiere de desarmado.",
                etiquetaLavadorasConSecadora, "Centro de Lavado", iconoContadorLavadorasConSecadora, numLavadorasConSecadora, iconoAccionLavadorasConSecadora, layoutLavadorasConSecadora,
                layoutArmarLavadorasConSecadora, layoutDesarmarLavadorasConSecadora, layoutEnvolverLavadorasConSecadora, layoutFragilLavadorasConSecadora, 16);
        //endregion

        //region Lavadoras sin secadora
        ImageView iconoLavadoraSinSecadora = new ImageView(this);
        TextView etiquetaLavadoraSinSecadora = new TextView(this);
        ImageView iconoContadorLavadoraSinSecadora = new ImageView(this);
        // Counter for washers without a dryer.
        numLavadoraSinSecadora = new TextView(this);
        ImageView iconoAccionLavadoraSinSecadora = new ImageView(this);
        LinearLayout layoutLavadoraSinSecadora = new LinearLayout(this);

        ImageView iconoEnvolverLavadoraSinSecadora = new ImageView(this);
        TextView etiquetaEnvolverLavadoraSinSecadora = new TextView(this);
        LinearLayout layoutEnvolverLavadoraSinSecadora = new LinearLayout(this);
        layoutEnvolverLavadoraSinSecadora.setVisibility(LinearLayout.GONE);
        envolverLavadoraSinSecadora = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverLavadoraSinSecadora, envolverLavadoraSinSecadora, etiquetaEnvolverLavadoraSinSecadora, layoutEnvolverLavadoraSinSecadora);

        ImageView iconoFragilLavadoraSinSecadora = new ImageView(this);
        TextView etiquetaFragilLavadoraSinSecadora = new TextView(this);
        LinearLayout layoutFragilLavadoraSinSecadora = new LinearLayout(this);
        layoutFragilLavadoraSinSecadora.setVisibility(LinearLayout.GONE);
        fragilLavadoraSinSecadora = new SwitchCompat(this);
        generateFragil(iconoFragilLavadoraSinSecadora, fragilLavadoraSinSecadora, etiquetaFragilLavadoraSinSecadora, layoutFragilLavadoraSinSecadora);

        // renglon 20 is 16 + 4.
        generateElectrodomesticos(pedidoMudanza, iconoLavadoraSinSecadora, "Lavadora de ropa sin la secadora de ropa incluido.",
                etiquetaLavadoraSinSecadora, "Lavadoras:", iconoContadorLavadoraSinSecadora, numLavadoraSinSecadora, iconoAccionLavadoraSinSecadora,
                layoutLavadoraSinSecadora, layoutEnvolverLavadoraSinSecadora, layoutFragilLavadoraSinSecadora, 20);
        //endregion

        //region Secadoras sin lavadora
        ImageView iconoSecadoraSinLavadora = new ImageView(this);
        TextView etiquetaSecadoraSinLavadora = new TextView(this);
        ImageView iconoContadorSecadoraSinLavadora = new ImageView(this);
        // Counter for dryers without a washer.
        numSecadoraSinLavadora = new TextView(this);
        ImageView iconoAccionSecadoraSinLavadora = new ImageView(this);
        LinearLayout layoutSecadoraSinLavadora = new LinearLayout(this);

        ImageView iconoEnvolverSecadoraSinLavadora = new ImageView(this);
        TextView etiquetaEnvolverSecadoraSinLavadora = new TextView(this);
        LinearLayout layoutEnvolverSecadoraSinLavadora = new LinearLayout(this);
        layoutEnvolverSecadoraSinLavadora.setVisibility(LinearLayout.GONE);
        envolverSecadoraSinLavadora = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverSecadoraSinLavadora, envolverSecadoraSinLavadora, etiquetaEnvolverSecadoraSinLavadora, layoutEnvolverSecadoraSinLavadora);

        ImageView iconoFragilSecadoraSinLavadora = new ImageView(this);
        TextView etiquetaFragilSecadoraSinLavadora = new TextView(this);
        LinearLayout layoutFragilSecadoraSinLavadora = new LinearLayout(this);
        layoutFragilSecadoraSinLavadora.setVisibility(LinearLayout.GONE);
        fragilSecadoraSinLavadora = new SwitchCompat(this);
        generateFragil(iconoFragilSecadoraSinLavadora, fragilSecadoraSinLavadora, etiquetaFragilSecadoraSinLavadora, layoutFragilSecadoraSinLavadora);

        // renglon 24 is 20 + 4.
        generateElectrodomesticos(pedidoMudanza, iconoSecadoraSinLavadora, "Secadora de ropa sin la lavadora.",
                etiquetaSecadoraSinLavadora, "Secadoras:", iconoContadorSecadoraSinLavadora, numSecadoraSinLavadora, iconoAccionSecadoraSinLavadora,
                layoutSecadoraSinLavadora, layoutEnvolverSecadoraSinLavadora, layoutFragilSecadoraSinLavadora, 24);
        //endregion

        //region Lavavajillas
        ImageView iconoLavavajillas = new ImageView(this);
        TextView etiquetaLavavajillas = new TextView(this);
        ImageView iconoContadorLavavajillas = new ImageView(this);
        // Counter for dishwashers.
        numLavavajillas = new TextView(this);
        ImageView iconoAccionLavavajillas = new ImageView(this);
        LinearLayout layoutLavavajillas = new LinearLayout(this);

        ImageView iconoEnvolverLavavajillas = new ImageView(this);
        TextView etiquetaEnvolverLavavajillas = new TextView(this);
        LinearLayout layoutEnvolverLavavajillas = new LinearLayout(this);
        layoutEnvolverLavavajillas.setVisibility(LinearLayout.GONE);
        envolverLavavajillas = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverLavavajillas, envolverLavavajillas, etiquetaEnvolverLavavajillas, layoutEnvolverLavavajillas);

        ImageView iconoFragilLavavajillas = new ImageView(this);
        TextView etiquetaFragilLavavajillas = new TextView(this);
        LinearLayout layoutFragilLavavajillas = new LinearLayout(this);
        layoutFragilLavavajillas.setVisibility(LinearLayout.GONE);
        fragilLavavajillas = new SwitchCompat(this);
        generateFragil(iconoFragilLavavajillas, fragilLavavajillas, etiquetaFragilLavavajillas, layoutFragilLavavajillas);

        // renglon 28 is 24 + 4.
        generateElectrodomesticos(pedidoMudanza, iconoLavavajillas, "Electrodoméstico para lavar la vajilla, los cubiertos y los utensilios de cocina.",
                etiquetaLavavajillas, "Lavavajillas:", iconoContadorLavavajillas, numLavavajillas, iconoAccionLavavajillas, layoutLavavajillas, layoutEnvolverLavavajillas, layoutFragilLavavajillas, 28);
        //endregion

        //region Estufas con Horno
        ImageView iconoEstufasConHorno = new ImageView(this);
        TextView etiquetaEstufasConHorno = new TextView(this);
        ImageView iconoContadorEstufasConHorno = new ImageView(this);
        // Counter for stoves with an oven, the last appliance row.
        numEstufasConHorno = new TextView(this);
        ImageView iconoAccionEstufasConHorno = new ImageView(this);
        LinearLayout layoutEstufasConHorno = new LinearLayout(this);

        ImageView iconoEnvolverEstufasConHorno = new ImageView(this);
        TextView etiquetaEnvolverEstufasConHorno = new TextView(this);
        LinearLayout layoutEnvolverEstufasConHorno = new LinearLayout(this);
        layoutEnvolverEstufasConHorno.setVisibility(LinearLayout.GONE);
        envolverEstufasConHorno = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverEstufasConHorno, envolverEstufasConHorno, etiquetaEnvolverEstufasConHorno, layoutEnvolverEstufasConHorno);

        ImageView iconoFragilEstufasConHorno = new ImageView(this);
        TextView etiquetaFragilEstufasConHorno = new TextView(this);
        LinearLayout layoutFragilEstufasConHorno = new LinearLayout(this);
        layoutFragilEstufasConHorno.setVisibility(LinearLayout.GONE);
        fragilEstufasConHorno = new SwitchCompat(this);
        generateFragil(iconoFragilEstufasConHorno, fragilEstufasConHorno, etiquetaFragilEstufasConHorno, layoutFragilEstufasConHorno);

        // renglon 32 is 28 + 4.
        generateElectrodomesticos(pedidoMudanza, iconoEstufasConHorno, "Estufa: aparato para calentar un recinto que consiste en un recipiente cerrado, de metal o materiales cerámicos, en cuyo interior se quema. " +
                        "Horno:  es un dispositivo que genera calor y que lo mantiene dentro de un compartimiento cerrado. Normalmente el horno está debajo de la estufa.",
                etiquetaEstufasConHorno, "Estufas con horno:", iconoContadorEstufasConHorno, numEstufasConHorno, iconoAccionEstufasConHorno, layoutEstufasConHorno,
                layoutEnvolverEstufasConHorno, layoutFragilEstufasConHorno, 32);
        //endregion
        //endregion
        //endregion

        //region Card #3: Otros
        //region Textos de tamaño y color
        TextView textoOtros = new TextView(this);
        textoOtros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textoOtros.setTextColor(colorComponente);
        textoOtros.setText("Coloca el número de otros muebles, objetos y cajas:");
        // Role id 0 for the card 3 heading. desplazarObjetos rebuilds it with top margin 10 and
        // keeps that margin, because the start index is above 0.
        textoOtros.setId(0);

        comentariosOtrosText = new TextView(this);
        comentariosOtrosText.setText("Describa ampliamente los otros objetos que estás transportando:");
        comentariosOtrosText.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        comentariosOtrosText.setTextColor(colorComponente);
        // Role id 7 is recognised by desplazarObjetos, which rebuilds it as a 50-high full-width
        // row while moving its top margin.
        comentariosOtrosText.setId(7);

        comentariosOtros = new EditText(this);
        comentariosOtros.setHint("Descripción de los objetos chicos, medianos, grandes y frágiles.");
        comentariosOtros.setInputType(InputType.TYPE_CLASS_TEXT);
        // The box starts empty. The saved text is copied in only when isVolar() is true, and
        // setMemoriaObjetos copies it again later whenever it is non-empty.
        comentariosOtros.setText("");
        // Without this check a null order would throw here. The same guard protects every other
        // read of pedidoMudanza.
        if (pedidoMudanza != null) {
            if (pedidoMudanza.isVolar()) {
                comentariosOtros.setText(pedidoMudanza.getDescObjetosExtras());
            }
        }
        comentariosOtros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        comentariosOtros.setClickable(true);
        // Role id 8 lets desplazarObjetos move the description box with the rows above it.
        comentariosOtros.setId(8);
        //endregion

        //region Objetos Grandes
        ImageView iconoObjetosGrandes = new ImageView(this);
        TextView etiquetaObjetosGrandes = new TextView(this);
        ImageView iconoContadorObjetosGrandes = new ImageView(this);
        // Counter for large objects, read by the Siguiente validation: any non-zero value requires
        // a description.
        numObjetosGrandes = new TextView(this);
        ImageView iconoAccionObjetosGrandes = new ImageView(this);
        LinearLayout layoutObjetosGrandes = new LinearLayout(this);

        ImageView iconoArmarObjetosGrandes = new ImageView(this);
        TextView etiquetaArmarObjetosGrandes = new TextView(this);
        LinearLayout layoutArmarObjetosGrandes = new LinearLayout(this);
        layoutArmarObjetosGrandes.setVisibility(LinearLayout.GONE);
        armarObjetosGrandes = new SwitchCompat(this);
        generateArmar(iconoArmarObjetosGrandes, armarObjetosGrandes, etiquetaArmarObjetosGrandes, layoutArmarObjetosGrandes);

        ImageView iconoDesarmarObjetosGrandes = new ImageView(this);
        TextView etiquetaDesarmarObjetosGrandes = new TextView(this);
        LinearLayout layoutDesarmarObjetosGrandes = new LinearLayout(this);
        layoutDesarmarObjetosGrandes.setVisibility(LinearLayout.GONE);
        desarmarObjetosGrandes = new SwitchCompat(this);
        generateDesarmar(iconoDesarmarObjetosGrandes, desarmarObjetosGrandes, etiquetaDesarmarObjetosGrandes, layoutDesarmarObjetosGrandes);

        ImageView iconoEnvolverObjetosGrandes = new ImageView(this);
        TextView etiquetaEnvolverObjetosGrandes = new TextView(this);
        LinearLayout layoutEnvolverObjetosGrandes = new LinearLayout(this);
        layoutEnvolverObjetosGrandes.setVisibility(LinearLayout.GONE);
        envolverObjetosGrandes = new SwitchCompat(this);
        generateEnvolver(iconoEnvolverObjetosGrandes, envolverObjetosGrandes, etiquetaEnvolverObjetosGrandes, layoutEnvolverObjetosGrandes);

        ImageView iconoFragilObjetosGrandes = new ImageView(this);
        TextView etiquetaFragilObjetosGrandes = new TextView(this);
        LinearLayout layoutFragilObjetosGrandes = new LinearLayout(this);
        layoutFragilObjetosGrandes.setVisibility(LinearLayout.GONE);
        fragilObjetosGrandes = new SwitchCompat(this);
        generateFragil(iconoFragilObjetosGrandes, fragilObjetosGrandes, etiquetaFragilObjetosGrandes, layoutFragilObjetosGrandes);

        // renglon 6 in card 3 means everything after these five rows moves by 190, including the
        // medium and small spinner rows, both box counters, the description label and the
        // description box. The description views are passed in as well.
        generateObjetosArmar(pedidoMudanza, iconoObjetosGrandes, "Mesas de billar, Caminadoras, Fuentes, Pianos.",
                etiquetaObjetosGrandes, "Objetos Grandes:", iconoContadorObjetosGrandes, numObjetosGrandes, iconoAccionObjetosGrandes, layoutObjetosGrandes, layoutArmarObjetosGrandes,
                layoutDesarmarObjetosGrandes, layoutEnvolverObjetosGrandes, layoutFragilObjetosGrandes, comentariosOtrosText, comentariosOtros, 6);
        //endregion

        //region Objetos Medianos
        ImageView iconoAyudaMedianos = new ImageView(this);
        // The medium-object row is built by hand because it uses a spinner instead of plus and
        // minus icons.
        iconoAyudaMedianos.setImageResource(R.drawable.ic_help_outline_black_24dp);
        iconoAyudaMedianos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help text lists examples of medium objects. It is shown in the dialog that
                // createDialog returns and stores.
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Cajas medianas, bicicletas, Bocinas Grandes, Macetas Grandes, Espejos Grandes, Cuadros Grandes.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.cancel();
                    }
                });
                // The new dialog replaces the shared handle.
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });

        TextView etiquetaMedianos = new TextView(this);
        etiquetaMedianos.setText("Objetos Medianos:");
        etiquetaMedianos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        etiquetaMedianos.setTextColor(colorComponente);

        // The spinner choices come from Constants.OBJETOS_MEDIANOS, and Siguiente compares the
        // selected item's text with "0".
        dropdownObjetosMedianos = functions.setDropDown(Constants.OBJETOS_MEDIANOS, dropdownLayout, this, colorComponente);

        // Preselection happens only when a saved order exists. Otherwise the spinner shows
        // whatever setDropDown selected.
        if (pedidoMudanza != null) {
            mudanzasBo.setDropdownObjetoMediano(dropdownObjetosMedianos, pedidoMudanza.getObjetos_medianos());
        }

        // These listeners are empty. The value is read only when Siguiente is pressed.
        dropdownObjetosMedianos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        numObjetosMedianos = new TextView(this);
        numObjetosMedianos.setText("0");
        numObjetosMedianos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        numObjetosMedianos.setTextColor(colorComponente);

        LinearLayout layoutMedianos = new LinearLayout(this);
        // The help icon uses the resource pixel size, while the label and spinner sizes go through
        // convertSize. Label width is largoWindow/2 - 10 and the spinner is 110 wide.
        LinearLayout.LayoutParams paramsMedianos = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        paramsMedianos.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        layoutMedianos.addView(iconoAyudaMedianos, paramsMedianos);
        // The label gets half the window width minus 10, matching the labels in the counter rows
        // so the columns line up.
        layoutMedianos.addView(etiquetaMedianos, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow / 2 - 10), functions.convertSize(this, 50)));
        // Role id 1 makes desplazarObjetos treat this row like a counter row when it is shifted.
        layoutMedianos.setId(1);
        layoutMedianos.addView(dropdownObjetosMedianos, new LinearLayout.LayoutParams(functions.convertSize(this, 110), functions.convertSize(this, 50)));
        //endregion

        //region Objetos Chicos
        ImageView iconoAyudaChicos = new ImageView(this);
        iconoAyudaChicos.setImageResource(R.drawable.ic_help_outline_black_24dp);
        iconoAyudaChicos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Cajas chicas, objetos electrónicos chicos (estereos), bolsas de ropa, macetas chicas, espejos chicos, cuadros chicos.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });

        TextView etiquetaChicos = new TextView(this);
        etiquetaChicos.setText("Objetos Chicos:");
        etiquetaChicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        etiquetaChicos.setTextColor(colorComponente);

        // Same construction as the medium row, filled from Constants.OBJETOS_CHICOS.
        dropdownObjetosChicos = functions.setDropDown(Constants.OBJETOS_CHICOS, dropdownLayout, this, colorComponente);

        if (pedidoMudanza != null) {
            // Preselection uses the saved small-object value, and only when an order was loaded.
            mudanzasBo.setDropdownObjetosChicos(dropdownObjetosChicos, pedidoMudanza.getObjetos_chicos());
        }

        dropdownObjetosChicos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The help icon gets a top margin of convertSize(10) and a right margin of convertSize(7),
        // the same as the medium row.
        LinearLayout layoutChicos = new LinearLayout(this);
        LinearLayout.LayoutParams paramsChicos = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        paramsChicos.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 7), 0);

        layoutChicos.addView(iconoAyudaChicos, paramsChicos);
        layoutChicos.addView(etiquetaChicos, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow / 2 - 10), functions.convertSize(this, 50)));
        layoutChicos.addView(dropdownObjetosChicos, new LinearLayout.LayoutParams(functions.convertSize(this, 110), functions.convertSize(this, 50)));
        // Role id 1, so desplazarObjetos moves this row like any counter row.
        layoutChicos.setId(1);
        //endregion

        //region Cajas a Comprar
        ImageView iconoCajasComprar = new ImageView(this);
        TextView etiquetaCajasComprar = new TextView(this);
        ImageView iconoContadorCajasComprar = new ImageView(this);
        // Counter for boxes to buy. Its value is restored from getCajas_comprar and sent to
        // setObjetos.
        numCajasComprar = new TextView(this);
        ImageView iconoAccionCajasComprar = new ImageView(this);
        LinearLayout layoutCajasComprar = new LinearLayout(this);

        // Box counters have no option rows. generateObjetos only wires the help dialog and the
        // plus and minus buttons, so changing this count never shifts other children.
        generateObjetos(pedidoMudanza, iconoCajasComprar, "Cajas que se llevarán a tu vivienda para que se utilizen en tu mudanza.",
                etiquetaCajasComprar, "Cajas a Comprar:", iconoContadorCajasComprar, numCajasComprar, iconoAccionCajasComprar, layoutCajasComprar, 8);
        //endregion

        //region Cajas a Empacar
        ImageView iconoCajasEmpacar = new ImageView(this);
        TextView etiquetaCajasEmpacar = new TextView(this);
        ImageView iconoContadorCajasEmpacar = new ImageView(this);
        numCajasEmpacar = new TextView(this);
        ImageView iconoAccionCajasEmpacar = new ImageView(this);
        LinearLayout layoutCajasEmpacar = new LinearLayout(this);

        // Boxes to pack use the same counter-only row. The help text warns that packing costs
        // extra.
        generateObjetos(pedidoMudanza, iconoCajasEmpacar, "Se refiere a empacar en cajas los objetos dentro del lugar de donde te mudas por parte del mudancero." +
                        " Ésto tiene un costo extra.",
                etiquetaCajasEmpacar, "Cajas a Empacar:", iconoContadorCajasEmpacar, numCajasEmpacar, iconoAccionCajasEmpacar, layoutCajasEmpacar, 10);
        //endregion
        //endregion

        //region Boton Siguiente
        LinearLayout layoutMudanzaMain = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        AppCompatButton botonSiguiente = new AppCompatButton(this);
        botonSiguiente.setText("Siguiente");
        botonSiguiente.setClickable(true);
        // Tints the button blue using a color parsed from a hex string.
        Functions.setButtonTint(botonSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        botonSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the standard click sound by hand before validating.
                v.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                // Debug trace of the Siguiente tap.
                Log.d("Debug ", "[Mudanza4][setUpComponents][btnSiguiente][onClick] ");
                // Sin otros objetos no hace falta descripción; con ellos se exige una
                if(dropdownObjetosChicos.getSelectedItem().toString().equals("0") && dropdownObjetosMedianos.getSelectedItem().toString().equals("0")
                        && Integer.parseInt(numObjetosGrandes.getText().toString()) == 0 || !comentariosOtros.getText().toString().equals("")) {
                    // Because && binds tighter than ||, the user continues when all three object
                    // counts are zero or when the description is not empty. For example, chicos
                    // "3", medianos "0", grandes 0 with "libros" typed continues, while the same
                    // counts with an empty box go to the else branch.
                    cambiarActivity(v);
                } else {
                    // The warning does not block any later tap. The user can type the description
                    // and press Siguiente again.
                    AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Por favor, agregue una descripción de los otros objetos grandes," +
                            " medianos y/o chicos que transportará");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.cancel();
                        }
                    });
                    dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
                    // Moves focus to the description box so the user can type right away.
                    comentariosOtros.requestFocus();
                }
            }
        });
        // Button text color is set after the listener. Order does not matter here.
        botonSiguiente.setTextColor(colorTextoBotones);
        //endregion
        //endregion

        //region Añadir Views
        //region Card #1:
        relativelayout = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // The heading spans largoWindow - 20 and sits at top margin 10, the same values
        // desplazarMuebles reapplies for role id 0.
        RelativeLayout.LayoutParams paramsCard1 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        paramsCard1.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        relativelayout.addView(textoMuebles, paramsCard1);

        // Rows are placed at 70, 110, 150, 190 and 230, and the separator call gets 116. Blocks
        // are 60 apart while their option rows are hidden.
        generateViewCardArmar(70, layoutCamasIndividuales, layoutArmarCamasIndividuales, layoutDesarmarCamasIndividuales,
                layoutEnvolverCamasIndividuales, layoutFragilCamasIndividuales);

        // The double-bed block starts at 130 = 70 + 60. Its option rows sit at 170, 210, 250 and
        // 290 until a shift moves them.
        generateViewCardArmar(130, layoutCamasMatrimoniales, layoutArmarCamasMatrimoniales,
                layoutDesarmarCamasMatrimoniales, layoutEnvolverCamasMatrimoniales, layoutFragilCamasMatrimoniales);

        // The queen-bed block starts at 190 and its separator call gets 236.
        generateViewCardArmar(190, layoutCamasQueen, layoutArmarCamasQueen, layoutDesarmarCamasQueen,
                layoutEnvolverCamasQueen, layoutFragilCamasQueen);

        // The king-bed block starts at 250 and its separator call gets 296.
        generateViewCardArmar(250, layoutCamasKing, layoutArmarCamasKing, layoutDesarmarCamasKing,
                layoutEnvolverCamasKing, layoutFragilCamasKing);

        // The bunk-bed block starts at 310 and its separator call gets 356.
        generateViewCardArmar(310, layoutLiteras, layoutArmarLiteras, layoutDesarmarLiteras,
                layoutEnvolverLiteras, layoutFragilLiteras);

        // The crib block starts at 370 and its separator call gets 416.
        generateViewCardArmar(370, layoutCunas, layoutArmarCunas, layoutDesarmarCunas, layoutEnvolverCunas, layoutFragilCunas);

        // A three-row block: the main row at 430, wrap at 470, fragile at 510, and the separator
        // call gets 476.
        generateViewCard(430, layoutComedoresConCristal, layoutEnvolverComedoresConCristal, layoutFragilComedoresConCristal);

        // The block without glass starts at 490. Its hidden rows are at 530 and 570.
        generateViewCard(490, layoutComedoresSinCristal, layoutEnvolverComedoresSinCristal, layoutFragilComedoresSinCristal);

        // The garden dining block starts at 550 and its separator call gets 596.
        generateViewCard(550, layoutComedoresJardin, layoutEnvolverComedoresJardin, layoutFragilComedoresJardin);

        // The breakfast-nook block starts at 610 and its separator call gets 656.
        generateViewCard(610, layoutAntecomedores, layoutEnvolverAntecomedores, layoutFragilAntecomedores);

        // The dining-chair block starts at 670 and its separator call gets 716.
        generateViewCard(670, layoutSillasComedor, layoutEnvolverSillasComedor, layoutFragilSillasComedor);

        // The sofa block starts at 730 and its separator call gets 776.
        generateViewCard(730, layoutSalas, layoutEnvolverSalas, layoutFragilSalas);

        // The dressing-table block starts at 790 and its separator call gets 836.
        generateViewCard(790, layoutTocadores, layoutEnvolverTocadores, layoutFragilTocadores);

        // The bedside-table block starts at 850 and its separator call gets 896.
        generateViewCard(850, layoutBuros, layoutEnvolverBuros, layoutFragilBuros);

        // The five-row large-desk block starts at 910, with option rows at 950 to 1070.
        generateViewCardArmar(910, layoutEscritoriosGrandes, layoutArmarEscritoriosGrandes,
                layoutDesarmarEscritoriosGrandes, layoutEnvolverEscritoriosGrandes, layoutFragilEscritoriosGrandes);

        // The small-desk block starts at 970 and its separator call gets 1016.
        generateViewCardArmar(970, layoutEscritoriosChicos, layoutArmarEscritoriosChicos,
                layoutDesarmarEscritoriosChicos, layoutEnvolverEscritoriosChicos, layoutFragilEscritoriosChicos);

        // The bookcase block starts at 1030 and its separator call gets 1076.
        generateViewCardArmar(1030, layoutLibreros, layoutArmarLibreros, layoutDesarmarLibreros,
                layoutEnvolverLibreros, layoutFragilLibreros);

        // The wardrobe block starts at 1090 and its separator call gets 1136.
        generateViewCardArmar(1090, layoutRoperos, layoutArmarRoperos,
                layoutDesarmarRoperos, layoutEnvolverRoperos, layoutFragilRoperos);

        // The display-cabinet block starts at 1150 and its separator call gets 1196.
        generateViewCardArmar(1150, layoutVitrinas, layoutArmarVitrinas,
                layoutDesarmarVitrinas, layoutEnvolverVitrinas, layoutFragilVitrinas);

        // The coffee-table block starts at 1210, with hidden rows at 1250 and 1290.
        generateViewCard(1210, layoutMesasDeCentro, layoutEnvolverMesasDeCentro, layoutFragilMesasDeCentro);

        // The side-table block starts at 1270 and its separator call gets 1316.
        generateViewCard(1270, layoutMesasLaterales, layoutEnvolverMesasLaterales, layoutFragilMesasLaterales);

        // The large filing-cabinet block starts at 1330 and its separator call gets 1376.
        generateViewCardArmar(1330, layoutArchiverosGrandes, layoutArmarArchiverosGrandes,
                layoutDesarmarArchiverosGrandes, layoutEnvolverArchiverosGrandes, layoutFragilArchiverosGrandes);

        // The last card 1 block starts at 1390, with option rows down to 1550.
        generateViewCardArmar(1390, layoutArchiverosChicos, layoutArmarArchiverosChicos,
                layoutDesarmarArchiverosChicos, layoutEnvolverArchiverosChicos, layoutFragilArchiverosChicos);
        //endregion

        //region Card #2:
        relativelayout2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        // Same heading geometry as card 1: width largoWindow - 20 and top margin 10.
        RelativeLayout.LayoutParams paramsCard2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        paramsCard2.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        relativelayout2.addView(textoElectrodomesticos, paramsCard2);

        // Rows at 80, 120, 160, 200 and 240, and the separator call gets 126.
        generateViewCard2Armar(80, layoutRefrigeradoresGrandes, layoutArmarRefrigeradoresGrandes, layoutDesarmarRefrigeradoresGrandes,
                layoutEnvolverRefrigeradoresGrandes, layoutFragilRefrigeradoresGrandes);

        // Rows at 140, 180 and 220, and the separator call gets 186.
        generateViewCard2(140, layoutRefrigeradoresChicos, layoutEnvolverRefrigeradoresChicos, layoutFragilRefrigeradoresChicos);

        // The washer-dryer block starts at 200 and its option rows run to 360.
        generateViewCard2Armar(200, layoutLavadorasConSecadora, layoutArmarLavadorasConSecadora,
                layoutDesarmarLavadorasConSecadora, layoutEnvolverLavadorasConSecadora, layoutFragilLavadorasConSecadora);

        // The block starts at 260 and its separator call gets 306.
        generateViewCard2(260, layoutLavadoraSinSecadora, layoutEnvolverLavadoraSinSecadora, layoutFragilLavadoraSinSecadora);

        // The block starts at 320 and its separator call gets 366.
        generateViewCard2(320, layoutSecadoraSinLavadora, layoutEnvolverSecadoraSinLavadora, layoutFragilSecadoraSinLavadora);

        // The block starts at 380 and its separator call gets 426.
        generateViewCard2(380, layoutLavavajillas, layoutEnvolverLavavajillas, layoutFragilLavavajillas);

        // The last appliance block starts at 440 and its separator call gets 486.
        generateViewCard2(440, layoutEstufasConHorno, layoutEnvolverEstufasConHorno, layoutFragilEstufasConHorno);
        //endregion

        //region Card #3:
        relativelayout3 = (RelativeLayout) findViewById(R.id.mudanza_card_3);
        // Card 3 heading, same geometry as the other cards.
        RelativeLayout.LayoutParams paramsCard3 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        paramsCard3.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        relativelayout3.addView(textoOtros, paramsCard3);

        // The large-object rows sit at 80 to 240, and the separator call gets 126.
        generateViewCard3Armar(80, layoutObjetosGrandes, layoutArmarObjetosGrandes, layoutDesarmarObjetosGrandes,
                layoutEnvolverObjetosGrandes, layoutFragilObjetosGrandes);

        // The medium spinner row sits at 130, which is 50 below the large-object row while its
        // option rows are hidden.
        RelativeLayout.LayoutParams paramsSeparadorMedianos = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        // The top margin of 130 is converted here. desplazarObjetos later keeps or shifts this
        // converted value.
        paramsSeparadorMedianos.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 130), functions.convertSize(this, 7), 0);
        relativelayout3.addView(layoutMedianos, paramsSeparadorMedianos);
        // The separator call gets 182, just under the medium row.
        functions.setSeparador(182, paramsSeparadorMedianos, this, relativelayout3);

        RelativeLayout.LayoutParams paramsSeparadorChicos = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        // The small spinner row sits at 186. The bottom margin of 30 is passed without
        // convertSize, and desplazarObjetos resets it to 0 when it rebuilds this row's params.
        paramsSeparadorChicos.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 186), functions.convertSize(this, 7), 30);
        relativelayout3.addView(layoutChicos, paramsSeparadorChicos);
        // The separator call gets 238, under the small row.
        functions.setSeparador(238, paramsSeparadorChicos, this, relativelayout3);

        // The box-to-buy row sits at 252 and its separator call gets 298.
        generateViewCard3(252, layoutCajasComprar);

        // The box-to-pack row sits at 308 and its separator call gets 354.
        generateViewCard3(308, layoutCajasEmpacar);

        RelativeLayout.LayoutParams paramsComentariosTexto = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        // The description label sits at 364, directly under the last counter row.
        paramsComentariosTexto.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 364), functions.convertSize(this, 7), functions.convertSize(this, 7));
        relativelayout3.addView(comentariosOtrosText, paramsComentariosTexto);

        RelativeLayout.LayoutParams paramsComentarios = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        // The description box sits at 394, 30 below its label.
        paramsComentarios.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 394), functions.convertSize(this, 7), functions.convertSize(this, 7));
        relativelayout3.addView(comentariosOtros, paramsComentarios);
        //endregion

        LinearLayout.LayoutParams paramsBoton = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        // The bottom margin of 50 is a raw value, unlike the converted side and top margins.
        paramsBoton.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 20), functions.convertSize(this, 7), 50);
        // The button goes into the main LinearLayout, not into a card, so none of the shift
        // methods ever moves it.
        layoutMudanzaMain.addView(botonSiguiente, paramsBoton);
        //endregion

        setMemoriaMuebles();

        // The three restore calls run after every card child is attached, because each non-zero
        // saved count makes its shift method walk the card's children, and the results of the
        // shifts add up.
        setMemoriaElectrodomesticos();

        // Restores the large-object rows, both box counters and the description.
        setMemoriaObjetos();

        // Hands the shared Handler, the progress bar and the value 2000 to activityLoaded, once
        // everything above is built.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * Decrements the count shown in the TextView but never below 0. At "0" the text is left
     * untouched.
     */
    public void resta (TextView numero){
        // The text is parsed as a decimal integer, which works because this class only ever writes
        // digits into counters.
        int num = Integer.parseInt(numero.getText().toString());
        // Example: "3" becomes "2", and "0" stays "0" because this branch is skipped.
        if(num>0){
            num -=1;
            numero.setText(Integer.toString(num));
        }
    }

    /**
     * Increments the count shown in the TextView, up to a ceiling of 99.
     */
    public void suma (TextView numero){
        int num = Integer.parseInt(numero.getText().toString());
        // At 99 the value stays 99, and the text is still rewritten below.
        if(num<99){
            num +=1;
        }
        // The text is written outside the if, so a counter at 99 keeps showing "99".
        numero.setText(Integer.toString(num));
    }


    /**
     * Adds a three-row block (main, wrap, fragile) to card 1 at posicion, posicion+40 and
     * posicion+80, then calls setSeparador with posicion+46 and the last row's params. The four
     * children this produces are what the renglon values count.
     */
    public void generateViewCard(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera){
        RelativeLayout.LayoutParams paramsPrimera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        // The top margin is the converted posicion. Left and right margins are convertSize(7) and
        // the bottom margin is 0.
        paramsPrimera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout.addView(primera,paramsPrimera);

        RelativeLayout.LayoutParams paramsSegunda = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        // Each following row sits 40 lower, so the 50-high rows overlap by 10.
        paramsSegunda.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout.addView(segunda,paramsSegunda);

        RelativeLayout.LayoutParams paramsTercera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsTercera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout.addView(tercera,paramsTercera);

        // The separator value is posicion + 60 - 14, which is 46 below the block's first row.
        functions.setSeparador(posicion + 60 -14,paramsTercera,this,relativelayout);

    }

    /**
     * Adds a five-row block (main, assemble, disassemble, wrap, fragile) to card 1 at 40 steps
     * from posicion, followed by one separator call.
     */
    public void generateViewCardArmar(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera, LinearLayout cuarto, LinearLayout quinto){
        RelativeLayout.LayoutParams paramsPrimera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsPrimera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout.addView(primera,paramsPrimera);

        RelativeLayout.LayoutParams paramsSegunda = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsSegunda.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout.addView(segunda,paramsSegunda);

        RelativeLayout.LayoutParams paramsTercera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsTercera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout.addView(tercera,paramsTercera);

        RelativeLayout.LayoutParams paramsCuarto = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsCuarto.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+120),functions.convertSize(this,7),0);
        relativelayout.addView(cuarto,paramsCuarto);

        RelativeLayout.LayoutParams paramsQuinto = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        // The fifth row sits at posicion+160. That is why expanding these blocks shifts later
        // blocks by 190, which moves the next block from posicion+60 to posicion+250.
        paramsQuinto.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+160),functions.convertSize(this,7),0);
        relativelayout.addView(quinto,paramsQuinto);

        // The separator value is based on posicion, not on the last row, so it gets the same
        // offset as in the three-row variant.
        functions.setSeparador(posicion + 60 -14,paramsQuinto,this,relativelayout);

    }

    /**
     * The card 2 version of generateViewCard: same offsets, but the rows go into relativelayout2.
     */
    public void generateViewCard2(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera){
        RelativeLayout.LayoutParams paramsPrimera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsPrimera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout2.addView(primera,paramsPrimera);

        RelativeLayout.LayoutParams paramsSegunda = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsSegunda.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout2.addView(segunda,paramsSegunda);

        RelativeLayout.LayoutParams paramsTercera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsTercera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout2.addView(tercera,paramsTercera);

        // The separator call gets posicion+46 and card 2.
        functions.setSeparador(posicion + 60 -14,paramsTercera,this,relativelayout2);

    }

    /**
     * Adds a single counter row to card 3, for the box counters, plus one separator call at
     * posicion+46.
     */
    public void generateViewCard3(int posicion, LinearLayout primera){
        RelativeLayout.LayoutParams paramsPrimera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsPrimera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout3.addView(primera,paramsPrimera);

        // The separator is tied to the row's params and to card 3.
        functions.setSeparador(posicion + 60 -14,paramsPrimera,this,relativelayout3);

    }

    /**
     * The five-row block for card 2, with the same offsets as generateViewCardArmar.
     */
    public void generateViewCard2Armar(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera, LinearLayout cuarto, LinearLayout quinto){
        RelativeLayout.LayoutParams paramsPrimera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsPrimera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout2.addView(primera,paramsPrimera);

        RelativeLayout.LayoutParams paramsSegunda = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsSegunda.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout2.addView(segunda,paramsSegunda);

        RelativeLayout.LayoutParams paramsTercera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsTercera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout2.addView(tercera,paramsTercera);

        RelativeLayout.LayoutParams paramsCuarto = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsCuarto.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+120),functions.convertSize(this,7),0);
        relativelayout2.addView(cuarto,paramsCuarto);

        RelativeLayout.LayoutParams paramsQuinto = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsQuinto.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+160),functions.convertSize(this,7),0);
        relativelayout2.addView(quinto,paramsQuinto);

        // Separator call for card 2 at posicion+46.
        functions.setSeparador(posicion + 60 -14,paramsQuinto,this,relativelayout2);

    }

    /**
     * The five-row block for card 3, used for the large-object item.
     */
    public void generateViewCard3Armar(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera, LinearLayout cuarto, LinearLayout quinto){
        RelativeLayout.LayoutParams paramsPrimera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsPrimera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout3.addView(primera,paramsPrimera);

        RelativeLayout.LayoutParams paramsSegunda = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsSegunda.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout3.addView(segunda,paramsSegunda);

        RelativeLayout.LayoutParams paramsTercera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsTercera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout3.addView(tercera,paramsTercera);

        RelativeLayout.LayoutParams paramsCuarto = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsCuarto.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+120),functions.convertSize(this,7),0);
        relativelayout3.addView(cuarto,paramsCuarto);

        RelativeLayout.LayoutParams paramsQuinto = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsQuinto.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+160),functions.convertSize(this,7),0);
        relativelayout3.addView(quinto,paramsQuinto);

        // Separator call for card 3 at posicion+46.
        functions.setSeparador(posicion + 60 -14,paramsQuinto,this,relativelayout3);

    }

    /**
     * Adds a main row and one option row to card 3 at posicion and posicion+40, with the separator
     * call at posicion+96.
     */
    public void generateViewCard3Empacar(int posicion, LinearLayout primera, LinearLayout segunda){
        RelativeLayout.LayoutParams paramsPrimera = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsPrimera.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout3.addView(primera,paramsPrimera);

        RelativeLayout.LayoutParams paramsSegunda = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsSegunda.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout3.addView(segunda,paramsSegunda);

        // The separator value uses 110 instead of 60, which puts it 96 below posicion.
        functions.setSeparador(posicion + 110 -14,paramsSegunda,this,relativelayout3);

    }


    //------------------- cargar campos !--------------------------


    public void generateEmpacar(ImageView ayuda, SwitchCompat empacar, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente EMPACAR
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        // The help icon opens a dialog explaining packing and its extra cost, and stores the
        // dialog in the shared handle.
        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Se refiere a empacar en cajas los objetos dentro del lugar de donde te mudas por parte del mudancero. Ésto tiene un costo extra.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
            dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        // Label for the packing option, sized like the other option labels.
        etiqueta.setText("¿Empacar?:");
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);
        empacar = new SwitchCompat(this);
        empacar.setChecked(false);


        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        // The help icon gets a top margin of convertSize(13) and a raw right margin of 40.
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(empacar, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        // Role id 3 is the same tag as the assemble rows, so the shift methods treat this row the
        // same way.
        linear.setId(3);

    }

    /**
     * Fills a fragile option row: a help icon, the label "¿Frágil?:" and the passed switch,
     * unchecked. The row gets role id 6.
     */
    public void generateFragil(ImageView ayuda, SwitchCompat fragiliza, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente FRAGIL
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        // The help icon always opens the fragile explanation. The switch below shows the same text
        // only once.
        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Frágil: no se envuelven los objetos, simplemente tiene un trato preferencial para evitar daños, ésto es simplemente informativo y no tiene un costo adicional.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
                dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        etiqueta.setText("¿Frágil?:");
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);

        // Starts unchecked. setMemoria later checks it from the saved order when that order has a
        // non-zero count.
        fragiliza.setChecked(false);
        // Runs on every tap, whether the switch is turning on or off. The switch state itself is
        // read later by cambiarActivity.
        fragiliza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first fragile tap in this activity instance shows the explanation,
                // because every fragile switch shares the fragil counter.
                if(fragil == 0) {
                    AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                            "Frágil: no se envuelven los objetos, simplemente tiene un trato preferencial para evitar daños, ésto es simplemente informativo y no tiene un costo adicional.");
                    ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    });
                    dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
                }
                // The counter keeps growing with each tap. Only its being 0 matters.
                fragil++;
            }
        });

        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        // The help icon margins are the same as in every option row: top convertSize(13), right
        // 40.
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(fragiliza, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        // Role id 6 lets the shift methods recognise fragile rows.
        linear.setId(6);

    }

    /**
     * Fills a wrap option row: a help icon, the label "¿Envolver?:" and the passed switch,
     * unchecked. The row gets role id 5.
     */
    public void generateEnvolver(ImageView ayuda, SwitchCompat envuelve, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente ENVOLVER
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Se refiere a envolver los muebles u objetos en el lugar de donde te mudas para que no se impacten o tengan daños durante la carga, descarga y traslado de los muebles durante la mudanza.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
                dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        etiqueta.setText("¿Envolver?:");
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);

        // Starts unchecked. The saved wrap flag is applied in setMemoria.
        envuelve.setChecked(false);

        // As with the fragile switch, this runs on every tap and only the first one shows text.
        envuelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared envolver counter: the first wrap tap on any item shows the longer wrap
                // explanation, which also names typical materials.
                if(envolver == 0) {
                    AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                            "Envolver los muebles u objetos en el lugar de donde te mudas para que no se impacten o tengan daños durante la carga, " +
                                    "descarga y traslado de los muebles durante la mudanza. Normalmente se utiliza materiales como; playo, Plástico burbuja, etc.");
                    ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    });
                    dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
                }
                // Incremented on every tap. Only the value 0 controls the dialog.
                envolver++;
            }
        });




        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(envuelve, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        // Role id 5 lets the shift methods recognise wrap rows.
        linear.setId(5);

    }

    /**
     * Fills a disassemble option row: a help icon, the label "¿Desarmar?:" and the unchecked
     * switch. There is no first-tap dialog here. The row gets role id 4.
     */
    public void generateDesarmar(ImageView ayuda, SwitchCompat desarmar, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente DESARMAR
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        // The help icon explains what disassembly covers, from bed bases to doors, in a dialog
        // stored in the shared handle.
        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Se refiere a desarmar los muebles, bases de camas,  desarmar puertas de algún cuarto o cocina para que pueda entrar un mueble u objeto, desarmar puertas" +
                                " del refrigerador,  desarmar escritorios, desarmar lavadora con su secadora u objetos dentro del lugar de donde se va a mudar para poder cargarlos" +
                                " de forma sencilla y que pasen por las puertas o cubos de escaleras.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
                dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        etiqueta.setText("¿Desarmar?:");
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);
        // Starts unchecked until setMemoria applies a saved flag.
        desarmar.setChecked(false);

        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(desarmar, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        // Role id 4 lets the shift methods recognise disassemble rows.
        linear.setId(4);


    }

    /**
     * Fills an assemble option row: a help icon, the label "¿Armar?:" and the unchecked switch.
     * The row gets role id 3.
     */
    public void generateArmar(ImageView image_help,SwitchCompat armarSwitch,TextView texto_pregunta,
                              LinearLayout linearAyuda){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), "Se refiere a armar los muebles, armar bases de camas, armar puertas de algún cuarto o cocina, armar puertas del refrigerador,  armar escritorios, armar lavadora con su secadora u objeto que lo requiere dentro del lugar a donde se va a mudar.");
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });
        texto_pregunta.setText("¿Armar?:");
        texto_pregunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        texto_pregunta.setTextColor(colorComponente);
        // The switch stays unchecked until setMemoria applies a saved value or the user taps it.
        armarSwitch.setChecked(false);

        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, functions.convertSize(this, 13), 40, 0);
        linearAyuda.addView(image_help, parametersAyuda);
        linearAyuda.addView(texto_pregunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)+25), functions.convertSize(this, 50)));
        linearAyuda.addView(armarSwitch,new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));
        // Role id 3 lets the shift methods recognise assemble rows.
        linearAyuda.setId(3);
    }
    /**
     * Builds a three-row counter item: the help icon, label, minus, count and plus go into
     * linearAyuda, and the two slider rows are the wrap and fragile rows. The order parameter p is
     * accepted but not read. The listeners use renglon and a shift of 100.
     */
    public void generateMuebles(final PedidoMudanza p, final ImageView image_help, final String helpstr,
                                final TextView texto_pregunta,
                                final String label_NumeroMuebles, final ImageView resta_Muebles,
                                final TextView numero_Muebles, final ImageView suma_Muebles,
                                LinearLayout linearAyuda,final LinearLayout linearslider1,
                                final LinearLayout linearslider2,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), helpstr);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        // The label text comes from the caller, for example "Burós:".
        texto_pregunta.setText(label_NumeroMuebles);
        texto_pregunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_pregunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        // The minus check runs before resta, so the collapse happens exactly on the 1 to 0 step.
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A count of "1" means this tap will reach 0: both option rows hide and later
                // children move up.
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.GONE);
                    linearslider2.setVisibility(View.GONE);
                    // sentido 2 means up. Example for bedside tables (renglon 69): every child
                    // from index 69 on moves up by convertSize(100).
                    desplazarMuebles(2,renglon,100);
                }
                // The decrement happens after the collapse check. At 0 neither the decrement nor
                // the collapse happens.
                resta(numero_Muebles);
            }
        });

        // Every counter starts at "0". setMemoria overwrites it afterwards when a saved count
        // exists.
        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        // The plus check runs after suma, so the expand happens only when the count has just
        // reached "1".
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                suma(numero_Muebles);
                // Going from 2 to 3 does nothing here, because the rows are already visible and
                // shifted.
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.VISIBLE);
                    linearslider2.setVisibility(View.VISIBLE);
                    // sentido 1 means down by convertSize(100), which makes room for the two
                    // 50-high rows now shown at +40 and +80.
                    desplazarMuebles(1,renglon,100);
                }
            }
        });

        // The help icon uses the resource top margin and a right margin of convertSize(7).
        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        // The label is largoWindow/2 - 10 wide. The counter is a 30×30 box between the icons.
        linearAyuda.addView(texto_pregunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        // The plus icon gets a raw right margin of 40.
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        // Role id 1 marks a counter row for the shift methods.
        linearAyuda.setId(1);
    }
    /**
     * The five-row counter item, with assemble, disassemble, wrap and fragile rows. The listeners
     * shift later card 1 children by 190 via desplazarMuebles. The order parameter p is not read.
     */
    public void generateMueblesArmar(final PedidoMudanza p, final ImageView image_help, final String helpstr,
                                     final TextView texto_pregunta,
                                     final String label_NumeroMuebles, final ImageView resta_Muebles,
                                     final TextView numero_Muebles, final ImageView suma_Muebles,
                                     LinearLayout linearAyuda, final LinearLayout linearArmar, final LinearLayout linearDesArmar,
                                     final LinearLayout linearEnvolver,final LinearLayout linearFragil,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), helpstr);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        texto_pregunta.setText(label_NumeroMuebles);
        texto_pregunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_pregunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        // Collapsing hides all four option rows, then moves later children up by convertSize(190).
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.GONE);
                    linearDesArmar.setVisibility(View.GONE);
                    linearEnvolver.setVisibility(View.GONE);
                    linearFragil.setVisibility(View.GONE);
                    // Example: collapsing king beds (renglon 25) moves children 25 onward, the
                    // bunk-bed block and everything below it, up by 190.
                    desplazarMuebles(2,renglon,190);
                }
                resta(numero_Muebles);
            }
        });

        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        // Expanding shows the four rows at +40 to +160 and pushes later blocks down by 190, so the
        // next block moves from +60 to +250.
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                suma(numero_Muebles);
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.VISIBLE);
                    linearDesArmar.setVisibility(View.VISIBLE);
                    linearEnvolver.setVisibility(View.VISIBLE);
                    linearFragil.setVisibility(View.VISIBLE);
                    // Down-shift for this item's renglon. Blocks that were already expanded move
                    // too, because they are later children.
                    desplazarMuebles(1,renglon,190);
                    // The only label passed here that contains "Litera" is "Literas:", so the
                    // mattress prompt appears only when the bunk-bed count goes from 0 to 1.
                    if(label_NumeroMuebles.indexOf("Litera")!= -1){
                        AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), "Por favor ingrese el número de colchones de las literas que se tienen.");
                        mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
                    }
                }
            }
        });


        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        linearAyuda.addView(texto_pregunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        // Role id 1, same as every counter row.
        linearAyuda.setId(1);
    }
    // Moves every row from index renglon on (except the first) down (sentido == 1) or up by altura
    public void desplazarMuebles(int sentido,int renglon,int altura){
        // The starting params object is replaced in each branch below whenever the child's role id
        // is one of 0 to 6.
        RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow-20), functions.convertSize(functions.getActivity(this), 50));
        int id;
        View childView;
        RelativeLayout.LayoutParams parametersChild;
        // Walks card 1 children in the order they were added, which is why child indices match the
        // renglon values.
        for (int i = 0; i < relativelayout.getChildCount(); i++) {
            childView = relativelayout.getChildAt(i);
            id = relativelayout.getChildAt(i).getId();
            // The child's current params supply the top margin that is either kept or shifted. The
            // new params object supplies the width, height and other margins.
            parametersChild = (RelativeLayout.LayoutParams) childView.getLayoutParams();
            // Role ids 3 to 6 (option rows) and 1 (counter rows) get the same 50-high, full-width
            // params with side margins convertSize(7).
            if(id == 6) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 5) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 4) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 3) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 2) {//linear line
                // Role id 2 gets a one-pixel-high line of width largoWindow with a top margin of
                // -14, the code's "linear line".
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow), functions.convertSize(functions.getActivity(this), 1));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),-14), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 1){
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow-20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 0){
                // Role id 0, the heading, is rebuilt with a top margin of 10. The index check
                // below never touches child 0 in this method.
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 50));
                parameters.setMargins(functions.convertSize(this,7),functions.convertSize(this,10), functions.convertSize(this,7), 0);
            }
            // Children before renglon keep their top margin but still receive freshly built
            // params, so any bottom margin they had is reset to 0.
            if(renglon > i && i != 0){
                parameters.topMargin = parametersChild.topMargin;
                childView.setLayoutParams(parameters);

            }else if (i != 0){
                // Example: expanding single beds with renglon 7 moves the double-bed row from
                // convertSize(130) to convertSize(130) + convertSize(190). Collapsing subtracts
                // the same amount, so the moves cancel out.
                if (sentido == 1){
                    parameters.topMargin = parametersChild.topMargin+ functions.convertSize(functions.getActivity(this), altura);
                }else{
                    parameters.topMargin = parametersChild.topMargin- functions.convertSize(functions.getActivity(this), altura);
                }
                childView.setLayoutParams(parameters);
            }
        }
    }
    /**
     * The appliance version of generateMuebles: the same three-row behaviour with a shift of 100,
     * but it moves card 2 children through desplazarElectrodomesticos.
     */
    public void generateElectrodomesticos(final PedidoMudanza p, final ImageView image_help, final String helpstr,
                                          final TextView texto_pregunta,
                                          final String label_NumeroMuebles, final ImageView resta_Muebles,
                                          final TextView numero_Muebles, final ImageView suma_Muebles,
                                          LinearLayout linearAyuda,final LinearLayout linearslider1,
                                          final LinearLayout linearslider2,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), helpstr);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        texto_pregunta.setText(label_NumeroMuebles);
        texto_pregunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_pregunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.GONE);
                    linearslider2.setVisibility(View.GONE);
                    // Example: collapsing small refrigerators (renglon 10) moves children 10
                    // onward in card 2 up by 100.
                    desplazarElectrodomesticos(2,renglon,100);
                }
                resta(numero_Muebles);
            }
        });

        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        // Expanding on the 0 to 1 step shows wrap and fragile and shifts card 2 down by 100.
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                suma(numero_Muebles);
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.VISIBLE);
                    linearslider2.setVisibility(View.VISIBLE);
                    desplazarElectrodomesticos(1,renglon,100);
                }
            }
        });

        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        linearAyuda.addView(texto_pregunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        linearAyuda.setId(1);
    }
    /**
     * The five-row appliance item, with a shift of 190 in card 2. The order parameter p is not
     * read.
     */
    public void generateElectrodomesticosArmar(final PedidoMudanza p, final ImageView image_help, final String helpstr,
                                               final TextView texto_pregunta,
                                               final String label_NumeroMuebles, final ImageView resta_Muebles,
                                               final TextView numero_Muebles, final ImageView suma_Muebles,
                                               LinearLayout linearAyuda,final LinearLayout linearArmar,final LinearLayout linearDesArmar,
                                               final LinearLayout linearEnvolver,final LinearLayout linearFragil,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), helpstr);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        texto_pregunta.setText(label_NumeroMuebles);
        texto_pregunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_pregunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.GONE);
                    linearDesArmar.setVisibility(View.GONE);
                    linearEnvolver.setVisibility(View.GONE);
                    linearFragil.setVisibility(View.GONE);
                    // Collapsing large refrigerators (renglon 6) moves every card 2 child from
                    // index 6 on up by 190.
                    desplazarElectrodomesticos(2,renglon,190);
                }
                resta(numero_Muebles);
            }
        });

        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                suma(numero_Muebles);
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.VISIBLE);
                    linearDesArmar.setVisibility(View.VISIBLE);
                    linearEnvolver.setVisibility(View.VISIBLE);
                    linearFragil.setVisibility(View.VISIBLE);
                    // Down-shift for the appliance block. Rows before inicio keep their top
                    // margin.
                    desplazarElectrodomesticos(1,renglon,190);
                    if(label_NumeroMuebles.indexOf("Litera")!= -1){
                        AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), "Por favor ingrese el número de colchones de las literas que se tienen.");
                        mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
                    }
                }
            }
        });


        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        linearAyuda.addView(texto_pregunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        linearAyuda.setId(1);
    }

	// Rows from index "inicio" onward are moved down (sentido == 1) or up by "move"
	public void desplazarElectrodomesticos(int sentido, int inicio, int move){
		// Same rebuild-by-role approach as desplazarMuebles, applied to card 2.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this),largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
		// Unlike desplazarMuebles, child 0 is not skipped. Because inicio is at least 6, it falls
		// in the keep branch and gets its margin reapplied.
		for(int x=0; x<relativelayout2.getChildCount(); x++){
			View componente=relativelayout2.getChildAt(x);
			int componente_id=relativelayout2.getChildAt(x).getId();
			RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) componente.getLayoutParams();
			// Role ids 1 and 3 to 6 get full-width 50-high params, id 2 gets the one-pixel line,
			// and id 0 gets the heading params.
			if(componente_id==6){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==5){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==4){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==3){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==2){
				// The line is width largoWindow and height 1, with a top margin of -14 before the
				// kept or shifted value replaces it.
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow), functions.convertSize(functions.getActivity(Mudanza4.this),1));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),-14), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==1){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==0){
				// Heading params use this activity directly, not getActivity, for the conversion.
				param = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza4.this,largoWindow-20), functions.convertSize(Mudanza4.this,50));
				param.setMargins(functions.convertSize(Mudanza4.this,7), functions.convertSize(Mudanza4.this,10), functions.convertSize(Mudanza4.this,7), 0);
			}
			// Children before inicio keep their current top margin.
			if(inicio>x){
				param.topMargin = param2.topMargin;
				componente.setLayoutParams(param);
			}else{
				// Example: expanding washer-dryers (inicio 16) moves the washer block from
				// convertSize(260) by convertSize(190).
				if(sentido == 1){
					param.topMargin = param2.topMargin + functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}else{
					param.topMargin = param2.topMargin - functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}
				componente.setLayoutParams(param);
			}
		}
	}
	
    /**
     * Counter-only row used for the box counts. It wires help, minus and plus, with the count
     * floored at 0 and capped at 99, and sets role id 1. The order, vo, and rengloneliminar are
     * accepted but not read.
     */
    public void generateObjetos(PedidoMudanza vo, ImageView help_image, String helpstr, TextView name, String name_str, ImageView minus_image, final TextView text, ImageView plus_image, LinearLayout linear_2, final int rengloneliminar) {
		help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
		help_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), helpstr);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
			}	
		});
		name.setText(name_str);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,15));
		name.setTextColor(colorComponente);
		minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
		// Minus only calls resta, so nothing is hidden or shifted.
		minus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				resta(text);
			}	  
		});
		// The count starts at "0" until setMemoriaObjetos restores a saved value.
		text.setText("0");
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,20));
		text.setTextColor(colorComponente);
		plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);
		// Plus only calls suma, capped at 99.
		plus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				suma(text);
			}	  
		});
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(help_image_width, help_image_height); 
		param.setMargins(0,help_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(help_image, param);
		linear_2.addView(name, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,(largoWindow/2)-10), functions.convertSize(Mudanza4.this,50)));
		LinearLayout.LayoutParams minus = new LinearLayout.LayoutParams(minus_image_width, minus_image_height); 
		minus.setMargins(0,minus_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(minus_image, minus);
		linear_2.addView(text, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,30), functions.convertSize(Mudanza4.this,30)));
		LinearLayout.LayoutParams plus = new LinearLayout.LayoutParams(plus_image_width, plus_image_height); 
		plus.setMargins(0,plus_image_top,40,0);
		linear_2.addView(plus_image, plus);
		// Role id 1 lets desplazarObjetos move this row when a large-object expansion shifts card
		// 3.
		linear_2.setId(1);
	}
	/**
	 * The five-row large-object item in card 3, shifting by 190 through desplazarObjetos. The
	 * description views obserText and obserEdit are passed in but not used in the body.
	 */
	public void generateObjetosArmar(PedidoMudanza vo, ImageView help_image, String helpstr, TextView name, String name_str, ImageView minus_image, final TextView text, ImageView plus_image, LinearLayout linear_2, final LinearLayout linear_2_a, final LinearLayout linear_2_b, final LinearLayout linear_2_c, final LinearLayout linear_2_d, TextView obserText, EditText obserEdit, final int rengloneliminar) {
		help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
		help_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), helpstr);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
			}	
		});
		name.setText(name_str);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,15));
		name.setTextColor(colorComponente);
		minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
		// Collapsing on the 1 to 0 step hides the four option rows and moves card 3 children from
		// rengloneliminar on up by 190.
		minus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.GONE);
					linear_2_b.setVisibility(LinearLayout.GONE);
					linear_2_c.setVisibility(LinearLayout.GONE);
					linear_2_d.setVisibility(LinearLayout.GONE);
					// With rengloneliminar 6, this moves the spinner rows, the box rows and the
					// description views up together.
					desplazarObjetos(2, rengloneliminar,190);
				}
				resta(text);
			}	  
		});
		text.setText("0");
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,20));
		text.setTextColor(colorComponente);
		plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);
		// Expanding on the 0 to 1 step shows the four rows at +40 to +160 and pushes everything
		// after them down by 190.
		plus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View v) {
				suma(text);
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.VISIBLE);
					linear_2_b.setVisibility(LinearLayout.VISIBLE);
					linear_2_c.setVisibility(LinearLayout.VISIBLE);
					linear_2_d.setVisibility(LinearLayout.VISIBLE);
					// Example: the medium row moves from convertSize(130) to convertSize(130) +
					// convertSize(190).
					desplazarObjetos(1, rengloneliminar,190);
					if(name_str.indexOf("Litera")!=-1){
						AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), "Por favor ingrese el número de colchones de las literas que se tienen.");
						builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
						dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
					}
				}
			}	  
		});
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(help_image_width, help_image_height); 
		param.setMargins(0,help_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(help_image, param);
		linear_2.addView(name, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,(largoWindow/2)-10), functions.convertSize(Mudanza4.this,50)));
		LinearLayout.LayoutParams minus = new LinearLayout.LayoutParams(minus_image_width, minus_image_height); 
		minus.setMargins(0,minus_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(minus_image, minus);
		linear_2.addView(text, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,30), functions.convertSize(Mudanza4.this,30)));
		LinearLayout.LayoutParams plus = new LinearLayout.LayoutParams(plus_image_width, plus_image_height); 
		plus.setMargins(0,plus_image_top,40,0);
		linear_2.addView(plus_image, plus);
		linear_2.setId(1);
	}
	/**
	 * A counter item with a single option row. Reaching 1 shows that row and shifts card 3 down by
	 * 50, and returning to 0 hides it and shifts back.
	 */
	public void generateObjetosEmpacar(PedidoMudanza vo, ImageView help_image, String helpstr, TextView name, String name_str, ImageView minus_image, final TextView text, ImageView plus_image, LinearLayout linear_2, final LinearLayout linear_2_a, final int rengloneliminar) {
		help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
		help_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), helpstr);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
			}	
		});
		name.setText(name_str);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,15));
		name.setTextColor(colorComponente);
		minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
		minus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.GONE);
					// A shift of 50 matches the single extra 50-high row.
					desplazarObjetos (2, rengloneliminar,50);
				}
				resta(text);
			}	  
		});
		text.setText("0");
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,20));
		text.setTextColor(colorComponente);
		plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);
		plus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View v) { 
				suma(text);
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.VISIBLE);
					// Down-shift of 50 for card 3 children from rengloneliminar onward.
					desplazarObjetos(1, rengloneliminar,50);
					if(name_str.indexOf("Litera")!=-1){
						AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), "Por favor ingrese el número de colchones de las literas que se tienen.");
						builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
						dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
					}
				}
			}	  
		});
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(help_image_width, help_image_height); 
		param.setMargins(0,help_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(help_image, param);
		linear_2.addView(name, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,(largoWindow/2)-10), functions.convertSize(Mudanza4.this,50)));
		LinearLayout.LayoutParams minus = new LinearLayout.LayoutParams(minus_image_width, minus_image_height); 
		minus.setMargins(0,minus_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(minus_image, minus);
		linear_2.addView(text, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,30), functions.convertSize(Mudanza4.this,30)));
		LinearLayout.LayoutParams plus = new LinearLayout.LayoutParams(plus_image_width, plus_image_height); 
		plus.setMargins(0,plus_image_top,40,0);
		linear_2.addView(plus_image, plus);
		linear_2.setId(1);
	}
	// Rows from index "inicio" onward are moved down (sentido == 1) or up by "move"
	public void desplazarObjetos(int sentido, int inicio, int move){
		// The card 3 version of the shift. It also recognises role ids 7 and 8, the description
		// label and the description box.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this),largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
		for(int x=0; x<relativelayout3.getChildCount(); x++){
			View componente=relativelayout3.getChildAt(x);
			int componente_id=relativelayout3.getChildAt(x).getId();
			RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) componente.getLayoutParams();
			// Ids 8, 7, 6, 5, 4, 3 and 1 all get the same full-width 50-high params with side
			// margins convertSize(7). Any bottom margin set at creation, such as the raw 30 on the
			// small spinner row, is dropped.
			if(componente_id==8){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==7){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==6){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==5){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==4){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==3){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==2){
				// The line role uses the same one-pixel geometry as in the other cards.
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow), functions.convertSize(functions.getActivity(Mudanza4.this),1));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),-14), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==1){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==0){
				param = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza4.this,largoWindow-20), functions.convertSize(Mudanza4.this,50));
				param.setMargins(functions.convertSize(Mudanza4.this,7), functions.convertSize(Mudanza4.this,10), functions.convertSize(Mudanza4.this,7), 0);
			}
			// Children before inicio keep their top margin. With inicio 6, that means the heading
			// and the five large-object rows.
			if(inicio>x){
				param.topMargin = param2.topMargin;
				componente.setLayoutParams(param);
			}else{
				if(sentido == 1){
					param.topMargin = param2.topMargin + functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}else{
					param.topMargin = param2.topMargin - functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}
				componente.setLayoutParams(param);
			}
		}
	}

    /**
     * Restores card 1 from the saved order. Each non-zero count sets the counter text and the
     * switches, shows the option rows through each switch's parent LinearLayout, and applies the
     * same down-shift as a 0 to 1 plus tap.
     */
    public void setMemoriaMuebles() {
        // A null order leaves every counter at "0" and every option row hidden.
        if (pedidoMudanza != null) {
            //Camas Individuales
            if (pedidoMudanza.getCamas_individuales() != 0) {
                // The count is written as-is, without passing through suma.
                numCamasIndividuales.setText(String.valueOf(pedidoMudanza.getCamas_individuales()));
                armarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_armar());
                desarmarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_desarmar());
                envolverCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_envolver());
                fragilCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_fragil());

                ((LinearLayout) armarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasIndividuales.getParent()).setVisibility(View.VISIBLE);

                // Same call as the plus listener uses. The shifts add up: with both single and
                // double beds restored, children from index 13 on move by 190 twice.
                desplazarMuebles(1, 7, 190);
            }
            //Camas Matrimoniales
            if (pedidoMudanza.getCamas_matrimoniales() != 0) {
                // Restores the double-bed count and its four flags.
                numCamasMatrimoniales.setText(String.valueOf(pedidoMudanza.getCamas_matrimoniales()));
                armarCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_armar());
                desarmarCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_desarmar());
                envolverCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_envolver());
                fragilCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_fragil());

                ((LinearLayout) armarCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 13 on. Any earlier shift is already in their top margins,
                // because the params are read fresh on each call.
                desplazarMuebles(1, 13, 190);
            }
            //Camas Queen
            if (pedidoMudanza.getCamas_queen() != 0) {
                // Restores the queen-bed count and its four flags.
                numCamasQueen.setText(String.valueOf(pedidoMudanza.getCamas_queen()));
                armarCamasQueen.setChecked(pedidoMudanza.isCamas_queen_armar());
                desarmarCamasQueen.setChecked(pedidoMudanza.isCamas_queen_desarmar());
                envolverCamasQueen.setChecked(pedidoMudanza.isCamas_queen_envolver());
                fragilCamasQueen.setChecked(pedidoMudanza.isCamas_queen_fragil());

                ((LinearLayout) armarCamasQueen.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasQueen.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasQueen.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasQueen.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 19 on by 190.
                desplazarMuebles(1, 19, 190);
            }
            //Camas King
            if (pedidoMudanza.getCamas_king() != 0) {
                // Restores the king-bed count and its four flags.
                numCamasKing.setText(String.valueOf(pedidoMudanza.getCamas_king()));
                armarCamasKing.setChecked(pedidoMudanza.isCamas_king_armar());
                desarmarCamasKing.setChecked(pedidoMudanza.isCamas_king_desarmar());
                envolverCamasKing.setChecked(pedidoMudanza.isCamas_king_envolver());
                fragilCamasKing.setChecked(pedidoMudanza.isCamas_king_fragil());

                ((LinearLayout) armarCamasKing.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasKing.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasKing.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasKing.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 25 on by 190.
                desplazarMuebles(1, 25, 190);
            }
            //Literas
            if (pedidoMudanza.getLiteras() != 0) {
                // Restores the bunk-bed count and flags. No mattress prompt appears here, because
                // only the plus listener shows it.
                numLiteras.setText(String.valueOf(pedidoMudanza.getLiteras()));
                armarLiteras.setChecked(pedidoMudanza.isLiteras_armar());
                desarmarLiteras.setChecked(pedidoMudanza.isLiteras_desarmar());
                envolverLiteras.setChecked(pedidoMudanza.isLiteras_envolver());
                fragilLiteras.setChecked(pedidoMudanza.isLiteras_fragil());

                ((LinearLayout) armarLiteras.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarLiteras.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverLiteras.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLiteras.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 31 on by 190.
                desplazarMuebles(1, 31, 190);
            }
            //Cunas
            if (pedidoMudanza.getCunas() != 0) {
                // Restores the crib count and its four flags.
                numCunas.setText(String.valueOf(pedidoMudanza.getCunas()));
                armarCunas.setChecked(pedidoMudanza.isCunas_armar());
                desarmarCunas.setChecked(pedidoMudanza.isCunas_desarmar());
                envolverCunas.setChecked(pedidoMudanza.isCunas_envolver());
                fragilCunas.setChecked(pedidoMudanza.isCunas_fragil());

                ((LinearLayout) armarCunas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCunas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCunas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCunas.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 37 on by 190.
                desplazarMuebles(1, 37, 190);
            }
            //Comedores de cristal
            if (pedidoMudanza.getComedores_de_cristal() != 0) {
                // Glass dining tables have only wrap and fragile flags to restore.
                numComedoresConCristal.setText(String.valueOf(pedidoMudanza.getComedores_de_cristal()));
                envolverComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_envolver());
                fragilComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_fragil());

                ((LinearLayout) envolverComedoresConCristal.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilComedoresConCristal.getParent()).setVisibility(View.VISIBLE);

                // A three-row item, so the shift is 100, from index 41.
                desplazarMuebles(1, 41, 100);
            }
            //Comedores sin cristal
            if (pedidoMudanza.getComedores_sin_cristal() != 0) {
                // Restores the count and two flags for dining tables without glass.
                numComedoresSinCristal.setText(String.valueOf(pedidoMudanza.getComedores_sin_cristal()));
                envolverComedoresSinCristal.setChecked(pedidoMudanza.isComedores_sin_cristal_envolver());
                fragilComedoresSinCristal.setChecked(pedidoMudanza.isComedores_sin_cristal_fragil());

                ((LinearLayout) envolverComedoresSinCristal.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilComedoresSinCristal.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 45 on by 100.
                desplazarMuebles(1, 45, 100);
            }
            //Comedores de jardin
            if (pedidoMudanza.getComedores_de_jardin() != 0) {
                // Restores the garden dining count and flags.
                numComedoresJardin.setText(String.valueOf(pedidoMudanza.getComedores_de_jardin()));
                envolverComedoresJardin.setChecked(pedidoMudanza.isComedores_de_jardin_envolver());
                fragilComedoresJardin.setChecked(pedidoMudanza.isComedores_de_jardin_fragil());

                ((LinearLayout) envolverComedoresJardin.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilComedoresJardin.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 49 on by 100.
                desplazarMuebles(1, 49, 100);
            }
            //Antecomedores
            if (pedidoMudanza.getAntecomedores() != 0) {
                // Restores the breakfast-nook count and flags.
                numAntecomedores.setText(String.valueOf(pedidoMudanza.getAntecomedores()));
                envolverAntecomedores.setChecked(pedidoMudanza.isAntecomedores_envolver());
                fragilAntecomedores.setChecked(pedidoMudanza.isAntecomedores_fragil());

                ((LinearLayout) envolverAntecomedores.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilAntecomedores.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 53 on by 100.
                desplazarMuebles(1, 53, 100);
            }
            //Sillas de comedor
            if (pedidoMudanza.getSillas_de_comedores() != 0) {
                // Restores the dining-chair count and flags.
                numSillasComedor.setText(String.valueOf(pedidoMudanza.getSillas_de_comedores()));
                envolverSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_envolver());
                fragilSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_fragil());

                ((LinearLayout) envolverSillasComedor.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilSillasComedor.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 57 on by 100.
                desplazarMuebles(1, 57, 100);
            }
            //Sillones
            if (pedidoMudanza.getSillones() != 0) {
                // The sofa count is stored as getSillones but shown in numSalas.
                numSalas.setText(String.valueOf(pedidoMudanza.getSillones()));
                envolverSalas.setChecked(pedidoMudanza.isSillones_envolver());
                fragilSalas.setChecked(pedidoMudanza.isSillones_fragil());

                ((LinearLayout) envolverSalas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilSalas.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 61 on by 100.
                desplazarMuebles(1, 61, 100);
            }
            //Tocadores
            if (pedidoMudanza.getTocadores() != 0) {
                // Restores the dressing-table count and flags.
                numTocadores.setText(String.valueOf(pedidoMudanza.getTocadores()));
                envolverTocadores.setChecked(pedidoMudanza.isTocadores_envolver());
                fragilTocadores.setChecked(pedidoMudanza.isTocadores_fragil());

                ((LinearLayout) envolverTocadores.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilTocadores.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 65 on by 100.
                desplazarMuebles(1, 65, 100);
            }
            //Buros
            if (pedidoMudanza.getBuros() != 0) {
                // Restores the bedside-table count and flags.
                numBuros.setText(String.valueOf(pedidoMudanza.getBuros()));
                envolverBuros.setChecked(pedidoMudanza.isBuros_envolver());
                fragilBuros.setChecked(pedidoMudanza.isBuros_fragil());

                ((LinearLayout) envolverBuros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilBuros.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 69 on by 100.
                desplazarMuebles(1, 69, 100);
            }
            //Escritorios grandes
            if (pedidoMudanza.getEscritorios_grandes() != 0) {
                // Large desks restore all four switches.
                numEscritoriosGrandes.setText(String.valueOf(pedidoMudanza.getEscritorios_grandes()));
                armarEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_armar());
                desarmarEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_desarmar());
                envolverEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_envolver());
                fragilEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_fragil());

                ((LinearLayout) armarEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);

                // A five-row item, so the shift is 190, from index 75.
                desplazarMuebles(1, 75, 190);
            }
            //Escritorios chicos
            if (pedidoMudanza.getEscritorios_chicos() != 0) {
                // Restores the small-desk count and its four flags.
                numEscritoriosChicos.setText(String.valueOf(pedidoMudanza.getEscritorios_chicos()));
                armarEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_armar());
                desarmarEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_desarmar());
                envolverEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_envolver());
                fragilEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_fragil());

                ((LinearLayout) armarEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 81 on by 190.
                desplazarMuebles(1, 81, 190);
            }
            //Libreros
            if (pedidoMudanza.getLibreros() != 0) {
                // Restores the bookcase count and its four flags.
                numLibreros.setText(String.valueOf(pedidoMudanza.getLibreros()));
                armarLibreros.setChecked(pedidoMudanza.isLibreros_armar());
                desarmarLibreros.setChecked(pedidoMudanza.isLibreros_desarmar());
                envolverLibreros.setChecked(pedidoMudanza.isLibreros_envolver());
                fragilLibreros.setChecked(pedidoMudanza.isLibreros_fragil());

                ((LinearLayout) armarLibreros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarLibreros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverLibreros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLibreros.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 87 on by 190.
                desplazarMuebles(1, 87, 190);
            }
            //Roperos
            if (pedidoMudanza.getRoperos() != 0) {
                // Restores the wardrobe count and its four flags.
                numRoperos.setText(String.valueOf(pedidoMudanza.getRoperos()));
                armarRoperos.setChecked(pedidoMudanza.isRoperos_armar());
                desarmarRoperos.setChecked(pedidoMudanza.isRoperos_desarmar());
                envolverRoperos.setChecked(pedidoMudanza.isRoperos_envolver());
                fragilRoperos.setChecked(pedidoMudanza.isRoperos_fragil());

                ((LinearLayout) armarRoperos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarRoperos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverRoperos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilRoperos.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 93 on by 190.
                desplazarMuebles(1, 93, 190);
            }
            //Vitrinas
            if (pedidoMudanza.getVitrinas() != 0) {
                // Restores the display-cabinet count and its four flags.
                numVitrinas.setText(String.valueOf(pedidoMudanza.getVitrinas()));
                armarVitrinas.setChecked(pedidoMudanza.isVitrinas_armar());
                desarmarVitrinas.setChecked(pedidoMudanza.isVitrinas_desarmar());
                envolverVitrinas.setChecked(pedidoMudanza.isVitrinas_envolver());
                fragilVitrinas.setChecked(pedidoMudanza.isVitrinas_fragil());

                ((LinearLayout) armarVitrinas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarVitrinas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverVitrinas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilVitrinas.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 99 on by 190.
                desplazarMuebles(1, 99, 190);
            }
            //Mesas de centro
            if (pedidoMudanza.getMesas_de_centro() != 0) {
                // Restores the coffee-table count and its two flags.
                numMesasDeCentro.setText(String.valueOf(pedidoMudanza.getMesas_de_centro()));
                envolverMesasDeCentro.setChecked(pedidoMudanza.isMesas_de_centro_envolver());
                fragilMesasDeCentro.setChecked(pedidoMudanza.isMesas_de_centro_fragil());

                ((LinearLayout) envolverMesasDeCentro.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilMesasDeCentro.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 103 on by 100.
                desplazarMuebles(1, 103, 100);
            }
            //Mesas laterales
            if (pedidoMudanza.getMesas_laterales() != 0) {
                // Restores the side-table count and its two flags.
                numMesasLaterales.setText(String.valueOf(pedidoMudanza.getMesas_laterales()));
                envolverMesasLaterales.setChecked(pedidoMudanza.isMesas_laterales_envolver());
                fragilMesasLaterales.setChecked(pedidoMudanza.isMesas_laterales_fragil());

                ((LinearLayout) envolverMesasLaterales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilMesasLaterales.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 107 on by 100.
                desplazarMuebles(1, 107, 100);
            }
            //Archiveros grandes
            if (pedidoMudanza.getArchiveros_grandes() != 0) {
                // Restores the large filing-cabinet count and its four flags.
                numArchiverosGrandes.setText(String.valueOf(pedidoMudanza.getArchiveros_grandes()));
                armarArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_armar());
                desarmarArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_desarmar());
                envolverArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_envolver());
                fragilArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_fragil());

                ((LinearLayout) armarArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);

                // Shifts children from 113 on by 190.
                desplazarMuebles(1, 113, 190);
            }
            //Archiveros chicos
            if (pedidoMudanza.getArchiveros_chicos() != 0) {
                // Restores the small filing-cabinet count and its four flags.
                numArchiverosChicos.setText(String.valueOf(pedidoMudanza.getArchiveros_chicos()));
                armarArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_armar());
                desarmarArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_desarmar());
                envolverArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_envolver());
                fragilArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_fragil());

                ((LinearLayout) armarArchiverosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarArchiverosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverArchiverosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilArchiverosChicos.getParent()).setVisibility(View.VISIBLE);

                // Index 119 is the end of card 1's children as built here, so this shift has
                // nothing after it to move.
                desplazarMuebles(1, 119, 190);
            }
        }
    }




    /**
     * Restores card 2 using the same pattern, with desplazarElectrodomesticos and the appliance
     * renglon values.
     */
    public void setMemoriaElectrodomesticos() {
        // A null order leaves all appliance counters at "0".
        if (pedidoMudanza != null) {
            if(pedidoMudanza.getRefrigeradores_grandes() != 0) {
                numRefrigeradoresGrandes.setText(String.valueOf(pedidoMudanza.getRefrigeradores_grandes()));

                armarRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_armar());
                desarmarRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_desarmar());
                envolverRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_envolver());
                fragilRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_fragil());

                ((LinearLayout) armarRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);

                // Shifts card 2 children from 6 on by 190, the same as the plus listener does.
                desplazarElectrodomesticos(1, 6, 190);
            }
            if(pedidoMudanza.getRefrigeradores_chicos() != 0){
                numRefrigeradoresChicos.setText(String.valueOf(pedidoMudanza.getRefrigeradores_chicos()));

                envolverRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_envolver());
                fragilRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_fragil());

                ((LinearLayout) envolverRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);

                // A three-row item, so the shift is 100, from index 10.
                desplazarElectrodomesticos(1, 10,100);
            }
            if(pedidoMudanza.getLavadoras_con_secadoras() != 0) {
                numLavadorasConSecadora.setText(String.valueOf(pedidoMudanza.getLavadoras_con_secadoras()));

                armarLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_armar());
                desarmarLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_desarmar());
                envolverLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_envolver());
                fragilLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_fragil());

                ((LinearLayout) armarLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);

                // Shifts from 16 on by 190 for washer-dryers.
                desplazarElectrodomesticos(1, 16, 190);
            }
            if(pedidoMudanza.getLavadoras_sin_secadoras() != 0){
                numLavadoraSinSecadora.setText(String.valueOf(pedidoMudanza.getLavadoras_sin_secadoras()));

                envolverLavadoraSinSecadora.setChecked(pedidoMudanza.isLavadoras_sin_secadoras_envolver());
                fragilLavadoraSinSecadora.setChecked(pedidoMudanza.isLavadoras_sin_secadoras_fragil());

                ((LinearLayout) envolverLavadoraSinSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLavadoraSinSecadora.getParent()).setVisibility(View.VISIBLE);

                // Shifts from 20 on by 100.
                desplazarElectrodomesticos(1, 20,100);
            }
            if(pedidoMudanza.getSecadoras_sin_lavadoras() != 0) {
                numSecadoraSinLavadora.setText(String.valueOf(pedidoMudanza.getSecadoras_sin_lavadoras()));

                envolverSecadoraSinLavadora.setChecked(pedidoMudanza.isSecadoras_sin_lavadoras_envolver());
                fragilSecadoraSinLavadora.setChecked(pedidoMudanza.isSecadoras_sin_lavadoras_fragil());

                ((LinearLayout) envolverSecadoraSinLavadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilSecadoraSinLavadora.getParent()).setVisibility(View.VISIBLE);

                // Shifts from 24 on by 100.
                desplazarElectrodomesticos(1, 24, 100);
            }
            if(pedidoMudanza.getLavavajillas() != 0) {
                numLavavajillas.setText(String.valueOf(pedidoMudanza.getLavavajillas()));

                envolverLavavajillas.setChecked(pedidoMudanza.isLavavajillas_envolver());
                fragilLavavajillas.setChecked(pedidoMudanza.isLavavajillas_fragil());

                ((LinearLayout) envolverLavavajillas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLavavajillas.getParent()).setVisibility(View.VISIBLE);

                // Shifts from 28 on by 100.
                desplazarElectrodomesticos(1, 28, 100);
            }
            if(pedidoMudanza.getEstufas_con_horno() != 0) {
                numEstufasConHorno.setText(String.valueOf(pedidoMudanza.getEstufas_con_horno()));

                envolverEstufasConHorno.setChecked(pedidoMudanza.isEstufas_con_horno_envolver());
                fragilEstufasConHorno.setChecked(pedidoMudanza.isEstufas_con_horno_fragil());

                ((LinearLayout) envolverEstufasConHorno.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilEstufasConHorno.getParent()).setVisibility(View.VISIBLE);

                // Shifts from 32 on by 100 for stoves, the last appliance.
                desplazarElectrodomesticos(1, 32, 100);
            }
        }
    }


    /**
     * Restores card 3: the large-object rows, both box counters and the description. The spinners
     * were preselected earlier in setUpComponents.
     */
    public void setMemoriaObjetos() {
        if (pedidoMudanza != null) {
            if(pedidoMudanza.getObjetos_grandes() != 0) {
                // The large-object count feeds the Siguiente validation, so a restored non-zero
                // count requires a description.
                numObjetosGrandes.setText(String.valueOf(pedidoMudanza.getObjetos_grandes()));

                armarObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_armar());
                desarmarObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_desarmar());
                envolverObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_envolver());
                fragilObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_fragil());

                ((LinearLayout) armarObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilObjetosGrandes.getParent()).setVisibility(View.VISIBLE);

                // Shifts every card 3 child from index 6 on by 190, the same as the plus listener
                // does.
                desplazarObjetos(1, 6, 190);
            }
            // Box counters have no option rows, so only their text is restored.
            if(pedidoMudanza.getCajas_comprar() != 0) { numCajasComprar.setText(String.valueOf(pedidoMudanza.getCajas_comprar())); }
            if(pedidoMudanza.getCajas_empacar() != 0) { numCajasEmpacar.setText(String.valueOf(pedidoMudanza.getCajas_empacar())); }
            // A non-empty saved description is copied in whether or not isVolar() is true, so it
            // overrides the earlier conditional fill.
            if(!pedidoMudanza.getDescObjetosExtras().equals("")) {
                comentariosOtros.setText(pedidoMudanza.getDescObjetosExtras().toString());
            }
        }
    }



    /**
     * Copies the whole form into the order in three steps (furniture, appliances, objects). Each
     * step receives and returns the order. The result is saved to local memory before Mudanza5
     * opens.
     */
    private void cambiarActivity(View view) {
        Log.d("Debug: ", "[Mudanza4][cambiarActivity]");
        // The argument order follows the card 1 rows. Three-row items pass only the counter, wrap
        // and fragile, and five-row items also pass assemble and disassemble.
        pedidoMudanza = mudanzasBo.setMuebles(
                pedidoMudanza,
                numCamasIndividuales,       armarCamasIndividuales,      desarmarCamasIndividuales,      envolverCamasIndividuales,      fragilCamasIndividuales,
                numCamasMatrimoniales,       armarCamasMatrimoniales,      desarmarCamasMatrimoniales,      envolverCamasMatrimoniales,      fragilCamasMatrimoniales,
                numCamasQueen,       armarCamasQueen,      desarmarCamasQueen,      envolverCamasQueen,      fragilCamasQueen,
                numCamasKing,       armarCamasKing,      desarmarCamasKing,      envolverCamasKing,      fragilCamasKing,
                numLiteras,       armarLiteras,      desarmarLiteras,      envolverLiteras,      fragilLiteras,
                numCunas,       armarCunas,      desarmarCunas,      envolverCunas,      fragilCunas,
                numComedoresConCristal, envolverComedoresConCristal,        fragilComedoresConCristal,
                numComedoresSinCristal, envolverComedoresSinCristal,        fragilComedoresSinCristal,
                numComedoresJardin, envolverComedoresJardin,        fragilComedoresJardin,
                numAntecomedores, envolverAntecomedores,        fragilAntecomedores,
                numSillasComedor, envolverSillasComedor,        fragilSillasComedor,
                numSalas, envolverSalas,        fragilSalas,
                numTocadores, envolverTocadores,        fragilTocadores,
                numBuros, envolverBuros,        fragilBuros,
                numEscritoriosGrandes,       armarEscritoriosGrandes,      desarmarEscritoriosGrandes,      envolverEscritoriosGrandes,      fragilEscritoriosGrandes,
                numEscritoriosChicos,       armarEscritoriosChicos,      desarmarEscritoriosChicos,      envolverEscritoriosChicos,      fragilEscritoriosChicos,
                numLibreros,       armarLibreros,      desarmarLibreros,      envolverLibreros,      fragilLibreros,
                numRoperos,       armarRoperos,      desarmarRoperos,      envolverRoperos,      fragilRoperos,
                numVitrinas,       armarVitrinas,      desarmarVitrinas,      envolverVitrinas,      fragilVitrinas,
                numMesasDeCentro,  envolverMesasDeCentro,     fragilMesasDeCentro,
                numMesasLaterales,  envolverMesasLaterales,     fragilMesasLaterales,
                numArchiverosGrandes,     armarArchiverosGrandes,    desarmarArchiverosGrandes, envolverArchiverosGrandes, fragilArchiverosGrandes,
                numArchiverosChicos,     armarArchiverosChicos,    desarmarArchiverosChicos, envolverArchiverosChicos, fragilArchiverosChicos
        );
        // Receives the order returned by setMuebles, so the furniture values carry through to the
        // next step.
        pedidoMudanza = mudanzasBo.setElectrodomesticos(
                pedidoMudanza,
                numRefrigeradoresGrandes,          armarRefrigeradoresGrandes,           desarmarRefrigeradoresGrandes,            envolverRefrigeradoresGrandes,            fragilRefrigeradoresGrandes,
                numRefrigeradoresChicos,                                                 envolverRefrigeradoresChicos,             fragilRefrigeradoresChicos,
                numLavadorasConSecadora,           armarLavadorasConSecadora,            desarmarLavadorasConSecadora,             envolverLavadorasConSecadora,             fragilLavadorasConSecadora,
                numLavadoraSinSecadora,                                                   envolverLavadoraSinSecadora,      fragilLavadoraSinSecadora,
                numSecadoraSinLavadora,                                                  envolverSecadoraSinLavadora,      fragilSecadoraSinLavadora,
                numLavavajillas,                                                                                                    envolverLavavajillas,             fragilLavavajillas,
                numEstufasConHorno,         envolverEstufasConHorno,          fragilEstufasConHorno

        );

        // The objects step reads the two spinners, the large-object widgets, both box counters and
        // the description box.
        pedidoMudanza = mudanzasBo.setObjetos(
                pedidoMudanza,
                dropdownObjetosChicos,
                dropdownObjetosMedianos,
                numObjetosGrandes,          armarObjetosGrandes,          desarmarObjetosGrandes,            envolverObjetosGrandes,     fragilObjetosGrandes,
                numCajasComprar, numCajasEmpacar,
                comentariosOtros
        );
        // The order is stored before the screen change, so returning to this activity can restore
        // it through getMudanzasLocalMemory.
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);

        // The screen change goes through functions with the shared Handler, not through a direct
        // startActivity call.
        functions.cambiarActivity(Functions.getActivity(view), Mudanza5.class, timer);
    }




    //Funciones para el control de las aplicaciones
    @Override
    public void onStart(){
        // onStart, onResume, onPause and onStop only log a debug line and defer to the superclass.
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }
    @Override
    public void onResume(){
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }
    @Override
    public void onPause(){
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
        Log.d("DEBUG: ", "onDestroy:");

        // Calls finish() while the activity is already being destroyed, then super.onDestroy(),
        // then requests garbage collection through both Runtime and System.
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
