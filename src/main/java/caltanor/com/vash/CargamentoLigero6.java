/*
 * Builds a read-only summary screen for a moving order and lets the user either request a quote or
 * go back and edit the order. onCreate loads the session object and the order from local memory,
 * and only then does setUpComponents run, because every label and the drawer menu read those two
 * objects. setUpComponents creates one TextView per order field, places each one with a fixed top
 * margin inside six RelativeLayout cards, and appends two buttons. Cotizar hands the order to
 * CallAPIOrderMudanza, whose callback stores the returned formula id, saves the order again and
 * opens Mudanza10, while MODIFICAR opens CargamentoLigero1.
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
 * Almost every view is created as a local inside setUpComponents. The fields below are what
 * outlive that method: the click listeners and the callback built in generarCotizacion reach
 * functions, mudanzasBo, timer, activity and the order through them after setup has returned.
 * Anything a new handler needs later must be kept in a field too.
 */
public class CargamentoLigero6 extends AppCompatActivity {

    /**
     * Found in the root drawable layout. It is used only to hand to functions.setMenuToolBar
     * together with navView, so the drawer menu and the toolbar share the same DrawerLayout
     * instance.
     */
    private DrawerLayout drawerLayout;
    /**
     * Looked up after the toolbar is built and passed straight to setMenuToolBar. This class never
     * reads it again.
     */
    private NavigationView navView;
    /**
     * Shared in three places: the toolbar menu setup, functions.activityLoaded at the end of
     * setup, and CallAPIOrderMudanza during the quote request. All three receive this same
     * instance.
     */
    SmoothProgressBar progressBarTop;
    /**
     * Declared with the value-object type, but filled by the business-object IniciarSesion from
     * local memory. At the time of that call the field still holds its default null, so the loader
     * gets null as its first argument and its return value replaces the field.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * Assigned once in onCreate from local memory. setUpComponents reads it to fill every label,
     * and the Cotizar listener passes it to generarCotizacion, whose callback changes its id
     * before saving it again.
     */
    PedidoMudanza pedidoMudanza;

    /**
     * Applied as the text colour of every TextView built in setUpComponents, both body lines and
     * section titles.
     */
    int colorComponente = Color.BLACK;
    /**
     * Used for the back-arrow tint and passed to setMenuToolBar, so the toolbar icon and the menu
     * use one colour.
     */
    int colorTextoToolbar = Color.WHITE;
    /**
     * Holds a colour resource id rather than a resolved colour int, unlike the Color constants
     * around it. It is given to functions.setActionBar in that form.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    /**
     * Set as the text colour of both the Cotizar and the MODIFICAR buttons.
     */
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    /**
     * Zero until setUpComponents copies it from functions after setScreenDimensions. It is only
     * written in this class and never read.
     */
    int altoWindow = 0;
    /**
     * Screen width copied from functions during setup. Every view width is computed as
     * convertSize(this, largoWindow - 20); for example, a stored value of 360 gives
     * convertSize(this, 340). The value must therefore be set before any LayoutParams is built.
     */
    int largoWindow = 0;
    /**
     * One Handler shared by the local-memory loaders, both activity switches and activityLoaded.
     * It is created when the activity object is constructed and is never replaced.
     */
    final Handler timer = new Handler();

    /**
     * Passed unchanged to setIniciarSesionLocalMemory and never reassigned in this class.
     */
    String iniciarSesion_object = "";
    /**
     * Created first in onCreate, before super.onCreate, because the status-bar call right after it
     * needs the instance. It is later reached from the quote callback through
     * CargamentoLigero6.this.
     */
    Functions functions;
    /**
     * Kept as a field, not a local, because the quote callback calls getIdFormulaJson and
     * setMudanzasLocalMemory on this same instance.
     */
    Mudanzas mudanzasBo;


    ProgressDialog dialogP;
    /**
     * Alias of this activity. It gives the anonymous callback an Activity to pass to
     * functions.getActivity and setMudanzasLocalMemory.
     */
    Activity activity = this;

    /**
     * Passed into functions.createDialog and overwritten with the dialog it returns. On the first
     * onCreate it is still null when passed in.
     */
    AlertDialog dialog;


    //DEFAULT METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Functions Bo initalization
        functions = new Functions();
        // Runs before super.onCreate and setContentView, so whatever it changes on the window is
        // in place before the layout is inflated. Moving it below setContentView would change that
        // order.
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        // The root layout supplies drawer_layout, navview and layout_stub. The screen's own
        // content, mudanza6, is placed into layout_stub later by setIncludeLayout.
        setContentView(R.layout.drawable);

        //Get objects from local Memory, IniciarSesion for master menu and pedidoMudanza for order details
        //**********************************************IniciarSesion*****************************************************
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        //**********************************************pedidoMudanza*****************************************************************
        pedidoMudanza = new PedidoMudanza();
        // Kept in the field so the order loaded here and the one saved after a quote go through
        // the same Mudanzas instance.
        mudanzasBo = new Mudanzas();
        // The fresh PedidoMudanza is only an argument; the loader's return value replaces it.
        // setUpComponents reads this result for every label, so the load must stay above the
        // setUpComponents call.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        //SetUp Objects
        setUpComponents();
        // The connectivity check runs after the screen is fully built, so the summary is shown
        // even when offline. The dialog only informs the user and does not block the buttons.
        if(!functions.isOnline(this)){
            // The builder is created through functions so the message dialog gets that helper's
            // common setup. Only the positive button is added here.
            AlertDialog.Builder builder = functions.buildDialog(this,"No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Closing the dialog is the only action. Nothing is retried, and the user
                    // stays on this screen with Cotizar still enabled.
                    dialog.cancel();
                }
            });
            // The built dialog is kept in the field, so a later call of this block would pass the
            // previous dialog back into createDialog.
            dialog = functions.createDialog(this, builder, dialog);
        }
    }


    //Components SetUp Methods
    private void setUpComponents() {
        // Called before the two getters below, which take no arguments and return whatever
        // functions holds once the dimensions have been set for this activity.
        functions.setScreenDimensions(this);
        // Every width in this method is derived from this value, so it has to be read before the
        // first LayoutParams is created further down.
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        // Found in the root layout set by setContentView. It does not depend on the mudanza6
        // content inserted next.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);


        // Inserts the mudanza6 content into layout_stub. The lookups of the cards and of
        // mudanza_main_layout below come after this call, so views it adds can be found by
        // findViewById.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza6, this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);

        //SetUp toolbar on custom view
        final Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        //Back arrow button
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        // Replaces the back arrow's handling with an explicit jump. A new CargamentoLigero5 is
        // started and this activity is not finished here, so both stay in the task until something
        // else ends them.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // The Intent context comes from the clicked view through the static
                // Functions.getActivity rather than from this.
                Intent intent = new Intent(Functions.getActivity(view), CargamentoLigero5.class);
                startActivity(intent);

            }
        });
        // Looked up after the toolbar exists, because setMenuToolBar below needs the toolbar and
        // this view together.
        navView = (NavigationView) findViewById(R.id.navview);
        // Receives the session object loaded in onCreate, which is why that load must come before
        // setUpComponents. Also receives the screen title and the shared progress bar.
        functions.setMenuToolBar(0, "CARGAMENTO", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);

        // Moves the progress bar to the end of its parent's drawing order, so sibling views set up
        // earlier do not draw over it.
        progressBarTop.bringToFront();

        //-------------------------------------------------------Texto-------------------------------------------------------

        TextView tvInstrucciones = new TextView(this);
        // With COMPLEX_UNIT_PX the value from convertSize is used directly as
        // pixels. Every label below uses the same call: 15 for body text and 20 for section
        // titles.
        tvInstrucciones.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        // The instruction text gets the body size and colour like every other line. Its box height
        // is fixed later at convertSize(this, 75).
        tvInstrucciones.setTextColor(colorComponente);
        // The text is long and wraps inside a fixed-height box, so changing it may require
        // changing the 75-unit height used when it is added to the first card.
        tvInstrucciones.setText("Por favor revise que tu pedido sea el correcto para generar tu cotización. Recuerda que debes declarar todos tus muebles," +
                " electrodomésticos, objetos, etc.");


        //Visual representation of order
        TextView tvFecha =new TextView(this);
        // The date line has two forms. When isHoy is true the stored date and hour are not shown
        // at all; otherwise both are printed.
        if(pedidoMudanza.isHoy()){
            tvFecha.setText("Cargamento para: Hoy Mismo");
        }else{
            // Date and hour are joined with one space. If either getter returns null, Java string
            // concatenation prints the word null in its place.
            tvFecha.setText("Cargamento para el: "+pedidoMudanza.getFecha()+" "+pedidoMudanza.getHora());
        }
        tvFecha.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvFecha.setTextColor(colorComponente);

        TextView tvTituloOrigen =new TextView(this);
        tvTituloOrigen.setText("De donde se mueve la carga (Origen):");
        tvTituloOrigen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        tvTituloOrigen.setTextColor(colorComponente);

        TextView tvLugarOrigen =new TextView(this);
        // Origin lines are plain concatenation of the order's getters after fixed Spanish labels.
        // No formatting or fallback text is applied.
        tvLugarOrigen.setText("Lugar: "+ pedidoMudanza.getDeLugar());
        tvLugarOrigen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvLugarOrigen.setTextColor(colorComponente);

        TextView tvPisoOrigen =new TextView(this);
        // String.valueOf turns the floor value into text, so a stored 3 shows as Piso: 3.
        tvPisoOrigen.setText("Piso: "+String.valueOf(pedidoMudanza.getDePisos()));
        tvPisoOrigen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvPisoOrigen.setTextColor(colorComponente);

        TextView tvDireccionOrigen =new TextView(this);
        tvDireccionOrigen.setText("Direccion: "+ pedidoMudanza.getDeAddress());
        tvDireccionOrigen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDireccionOrigen.setTextColor(colorComponente);

        TextView tvTrasladar =new TextView(this);
        // Each yes/no line starts as no and switches to si only when its flag is true. For
        // example, isTrasladar() false leaves Traslado de carga: no. The same pattern is repeated
        // for every service flag below.
        String trasladar = "no";
        if(pedidoMudanza.isTrasladar()){
            trasladar = "si";
        }
        tvTrasladar.setText("Traslado de carga: "+trasladar);
        tvTrasladar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvTrasladar.setTextColor(colorComponente);

        TextView tvCargar =new TextView(this);
        // Same default-to-no pattern, driven by isCargar.
        String cargar= "no";
        if(pedidoMudanza.isCargar()){
            cargar = "si";
        }
        tvCargar.setText("Cargado: "+cargar);
        tvCargar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCargar.setTextColor(colorComponente);

        TextView tvDesarmar =new TextView(this);
        // Same pattern, driven by isDesarmar.
        String desarmar= "no";
        if(pedidoMudanza.isDesarmar()){
            desarmar = "si";
        }
        tvDesarmar.setText("Desarmar muebles: "+desarmar);
        tvDesarmar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDesarmar.setTextColor(colorComponente);

        TextView tvEnvolver =new TextView(this);
        // Same pattern, driven by isEnvolver.
        String envolver= "no";
        if(pedidoMudanza.isEnvolver()){
            envolver = "si";
        }
        tvEnvolver.setText("Envolver muebles: "+envolver);
        tvEnvolver.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvEnvolver.setTextColor(colorComponente);

        TextView tvEmpacar =new TextView(this);
        // Same pattern, driven by isEmpacar.
        String empacar= "no";
        if(pedidoMudanza.isEmpacar()){
            empacar = "si";
        }
        tvEmpacar.setText("Empacar muebles: "+empacar);
        tvEmpacar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvEmpacar.setTextColor(colorComponente);

        TextView tvVolar =new TextView(this);
        // The volar value drives two things: this si/no text, and later whether tvDescVolar is
        // added to the card at all.
        String volar = "no";
        if(pedidoMudanza.isVolar()){
            volar = "si";
        }
        tvVolar.setText("Volar muebles: "+volar);
        tvVolar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvVolar.setTextColor(colorComponente);

        TextView tvDescVolar =new TextView(this);
        // Built on every run, but added to a card only when isVolar is true, so its text matters
        // only in that case.
        tvDescVolar.setText("Descripción del volado: "+ pedidoMudanza.getDescVolar());
        tvDescVolar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDescVolar.setTextColor(colorComponente);

        TextView tvTituloDestino =new TextView(this);
        tvTituloDestino.setText("A donde se mueve la carga (Destino):");
        tvTituloDestino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        tvTituloDestino.setTextColor(colorComponente);


        TextView tvLugarDestino=new TextView(this);
        // Destination lines mirror the origin ones, using the a-prefixed getters in place of the
        // De-prefixed ones.
        tvLugarDestino.setText("Lugar: "+ pedidoMudanza.getaLugar());
        tvLugarDestino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvLugarDestino.setTextColor(colorComponente);

        TextView tvPisoDestino =new TextView(this);
        // Same String.valueOf conversion as the origin floor, using getaPisos.
        tvPisoDestino.setText("Piso: "+String.valueOf(pedidoMudanza.getaPisos()));
        tvPisoDestino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvPisoDestino.setTextColor(colorComponente);

        TextView tvDireccionDestino =new TextView(this);
        tvDireccionDestino.setText("Direccion: "+ pedidoMudanza.getaAddress());
        tvDireccionDestino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDireccionDestino.setTextColor(colorComponente);

        TextView tvDescargar =new TextView(this);
        // Same default-to-no pattern, driven by isDescargar.
        String descargar= "no";
        if(pedidoMudanza.isDescargar()){
            descargar= "si";
        }
        tvDescargar.setText("Descargado: "+descargar);
        tvDescargar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDescargar.setTextColor(colorComponente);

        TextView tvArmar =new TextView(this);
        // Same pattern, driven by isArmar.
        String armar= "no";
        if(pedidoMudanza.isArmar()){
            armar= "si";
        }
        tvArmar.setText("Armado de muebles: "+armar);
        tvArmar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvArmar.setTextColor(colorComponente);

        TextView tvDesenvolver =new TextView(this);
        // Same pattern, driven by isDesenvolver.
        String desenvolver= "no";
        if(pedidoMudanza.isDesenvolver()){
            desenvolver = "si";
        }
        tvDesenvolver.setText("Desenvolver muebles: "+desenvolver);
        tvDesenvolver.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDesenvolver.setTextColor(colorComponente);

        TextView tvDesempacar =new TextView(this);
        // Same pattern, driven by isDesempacar.
        String desempacar= "no";
        if(pedidoMudanza.isDesempacar()){
            desempacar = "si";
        }
        tvDesempacar.setText("Desempacar muebles: "+desempacar);
        tvDesempacar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDesempacar.setTextColor(colorComponente);

        TextView tvAcomodar =new TextView(this);
        // Same pattern, driven by isAcomodar.
        String acomodar= "no";
        if(pedidoMudanza.isAcomodar()){
            acomodar= "si";
        }
        tvAcomodar.setText("Acomodar carga: "+acomodar);
        tvAcomodar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvAcomodar.setTextColor(colorComponente);

        TextView tvVolarA =new TextView(this);
        // Destination counterpart of volar. It also decides whether tvDescVolarA is added to the
        // destination card.
        String volarA= "no";
        if(pedidoMudanza.isVolarA()){
            volarA= "si";
        }
        tvVolarA.setText("Volar muebles: "+volarA);
        tvVolarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvVolarA.setTextColor(colorComponente);

        TextView tvDescVolarA =new TextView(this);
        // Built on every run, but attached to the destination card only when isVolarA is true.
        tvDescVolarA.setText("Descripción del volado: "+ pedidoMudanza.getDescVolarA());
        tvDescVolarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDescVolarA.setTextColor(colorComponente);



        // Section title uses size 20, against 15 for item lines. Its size and colour are set
        // before the text, which has the same result as the other order.
        TextView tvTituloMuebles =new TextView(this);
        tvTituloMuebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        tvTituloMuebles.setTextColor(colorComponente);
        tvTituloMuebles.setText("Lista de Muebles:");


        // Item entries show the count followed by tab-indented flag lines. A flag shows Si only
        // when it is set and the count is non-zero; for example, a count of 0 with the armar flag
        // true prints Armar: no. Four flags make five text lines, which is why these entries get a
        // 120-unit box later.
        TextView tvCamasIndividuales =new TextView(this);
        tvCamasIndividuales.setText(
                "Camas individuales: "+ pedidoMudanza.getCamas_individuales()
                +"\n\tArmar: "+((pedidoMudanza.isCamas_individuales_armar() && pedidoMudanza.getCamas_individuales()!=0)?"Si":"no")
                +"\n\tDesarmar: "+((pedidoMudanza.isCamas_individuales_desarmar() && pedidoMudanza.getCamas_individuales()!=0)?"Si":"no")
                +"\n\tEnvolver: "+((pedidoMudanza.isCamas_individuales_envolver() && pedidoMudanza.getCamas_individuales()!=0)?"Si":"no")
                +"\n\tFragil: "+((pedidoMudanza.isCamas_individuales_fragil() && pedidoMudanza.getCamas_individuales()!=0)?"Si":"no")
        );
        tvCamasIndividuales.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCamasIndividuales.setTextColor(colorComponente);

        // Same five-line count-and-flags format, for matrimonial beds.
        TextView tvCamasMatrimoniales =new TextView(this);
        tvCamasMatrimoniales.setText(
                "Camas matrimoniales: "+ pedidoMudanza.getCamas_matrimoniales()
                +"\n\tArmar: "+(( pedidoMudanza.isCamas_matrimoniales_armar() && pedidoMudanza.getCamas_matrimoniales()!=0)?"Si":"no")
                +"\n\tDesarmar: "+((pedidoMudanza.isCamas_matrimoniales_desarmar() && pedidoMudanza.getCamas_matrimoniales()!=0)?"Si":"no")
                +"\n\tEnvolver: "+((pedidoMudanza.isCamas_matrimoniales_envolver() && pedidoMudanza.getCamas_matrimoniales()!=0)?"Si":"no")
                +"\n\tFragil: "+((pedidoMudanza.isCamas_matrimoniales_fragil() && pedidoMudanza.getCamas_matrimoniales()!=0)?"Si":"no")
        );
        tvCamasMatrimoniales.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCamasMatrimoniales.setTextColor(colorComponente);

        // Same five-line format, for queen beds.
        TextView tvCamasQueen =new TextView(this);
        tvCamasQueen.setText(
                "Camas queen: "+ pedidoMudanza.getCamas_queen()
                +"\n\tArmar: "+(( pedidoMudanza.isCamas_queen_armar() && pedidoMudanza.getCamas_queen()!=0)?"Si":"no")
                +"\n\tDesarmar: "+((pedidoMudanza.isCamas_queen_desarmar() && pedidoMudanza.getCamas_queen()!=0)?"Si":"no")
                +"\n\tEnvolver: "+((pedidoMudanza.isCamas_queen_envolver() && pedidoMudanza.getCamas_queen()!=0)?"Si":"no")
                +"\n\tFragil: "+((pedidoMudanza.isCamas_queen_fragil() && pedidoMudanza.getCamas_queen()!=0)?"Si":"no")
        );
        tvCamasQueen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCamasQueen.setTextColor(colorComponente);

        // Same five-line format, for king beds.
        TextView tvCamasKing =new TextView(this);
        tvCamasKing.setText(
                "Camas king: "+ pedidoMudanza.getCamas_king()
                +"\n\tArmar: "+(( pedidoMudanza.isCamas_king_armar() && pedidoMudanza.getCamas_king()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isCamas_king_desarmar() && pedidoMudanza.getCamas_king()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isCamas_king_envolver() && pedidoMudanza.getCamas_king()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isCamas_king_fragil() && pedidoMudanza.getCamas_king()!=0)?"Si":"no")
        );
        tvCamasKing.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCamasKing.setTextColor(colorComponente);

        // Same five-line format, for bunk beds.
        TextView tvLiteras =new TextView(this);
        tvLiteras.setText(
                "Literas: "+ pedidoMudanza.getLiteras()
                +"\n\tArmar: "+(( pedidoMudanza.isLiteras_armar() && pedidoMudanza.getLiteras()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isLiteras_desarmar() && pedidoMudanza.getLiteras()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isLiteras_envolver() && pedidoMudanza.getLiteras()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isLiteras_fragil() && pedidoMudanza.getLiteras()!=0)?"Si":"no")
        );
        tvLiteras.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvLiteras.setTextColor(colorComponente);

        // Same five-line format, for cribs.
        TextView tvCunas =new TextView(this);
        tvCunas.setText(
                "Cunas: "+ pedidoMudanza.getCunas()
                +"\n\tArmar: "+(( pedidoMudanza.isCunas_armar() && pedidoMudanza.getCunas()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isCunas_desarmar() && pedidoMudanza.getCunas()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isCunas_envolver() && pedidoMudanza.getCunas()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isCunas_fragil() && pedidoMudanza.getCunas()!=0)?"Si":"no")
        );
        tvCunas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCunas.setTextColor(colorComponente);

        // Only Envolver and Fragil are listed for this item, so the text has three lines and the
        // box added later is 60 units high instead of 120. The count must still be non-zero for
        // either flag to read Si.
        TextView tvComedoresCristal =new TextView(this);
        tvComedoresCristal.setText(
                "Comedores con cristal: "+ pedidoMudanza.getComedores_de_cristal()
                +"\n\tEnvolver: "+(( pedidoMudanza.isComedores_de_cristal_envolver() && pedidoMudanza.getComedores_de_cristal()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isComedores_de_cristal_fragil() && pedidoMudanza.getComedores_de_cristal()!=0)?"Si":"no")
        );
        tvComedoresCristal.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvComedoresCristal.setTextColor(colorComponente);

        // Same three-line format, for dining sets without glass.
        TextView tvComedoresSinCristal =new TextView(this);
        tvComedoresSinCristal.setText(
                "Comedores sin cristal: "+ pedidoMudanza.getComedores_sin_cristal()
                +"\n\tEnvolver: "+(( pedidoMudanza.isComedores_sin_cristal_envolver() && pedidoMudanza.getComedores_sin_cristal()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isComedores_sin_cristal_fragil() && pedidoMudanza.getComedores_sin_cristal()!=0)?"Si":"no")
        );
        tvComedoresSinCristal.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvComedoresSinCristal.setTextColor(colorComponente);

        // Same three-line format, for garden dining sets.
        TextView tvComedoresJardin =new TextView(this);
        tvComedoresJardin.setText(
                "Comedores de jardín: "+ pedidoMudanza.getComedores_de_jardin()
                +"\n\tEnvolver: "+(( pedidoMudanza.isComedores_de_jardin_envolver() && pedidoMudanza.getComedores_de_jardin()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isComedores_de_jardin_fragil() && pedidoMudanza.getComedores_de_jardin()!=0)?"Si":"no")
        );
        tvComedoresJardin.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvComedoresJardin.setTextColor(colorComponente);

        // Same three-line format, for breakfast nooks.
        TextView tvAntecomedores =new TextView(this);
        tvAntecomedores.setText(
                "Antecomedores: "+ pedidoMudanza.getAntecomedores()
                +"\n\tEnvolver: "+(( pedidoMudanza.isAntecomedores_envolver() && pedidoMudanza.getAntecomedores()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isAntecomedores_fragil() && pedidoMudanza.getAntecomedores()!=0)?"Si":"no")
        );
        tvAntecomedores.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvAntecomedores.setTextColor(colorComponente);

        // Same three-line format, for dining chairs.
        TextView tvSillasComedores =new TextView(this);
        tvSillasComedores.setText(
                "Sillas de los Comedores: "+ pedidoMudanza.getSillas_de_comedores()
                +"\n\tEnvolver: "+(( pedidoMudanza.isSillas_de_comedores_envolver() && pedidoMudanza.getSillas_de_comedores()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isSillas_de_comedores_fragil() && pedidoMudanza.getSillas_de_comedores()!=0)?"Si":"no")
        );
        tvSillasComedores.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvSillasComedores.setTextColor(colorComponente);

        // Same three-line format; the label says the count is per piece.
        TextView tvSillones =new TextView(this);
        tvSillones.setText(
                "Sillones (por piezas): "+ pedidoMudanza.getSillones()
                +"\n\tEnvolver: "+(( pedidoMudanza.isSillones_envolver() && pedidoMudanza.getSillones()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isSillones_fragil() && pedidoMudanza.getSillones()!=0)?"Si":"no")
        );
        tvSillones.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvSillones.setTextColor(colorComponente);

        // Same three-line format, for dressers.
        TextView tvTocadores =new TextView(this);
        tvTocadores.setText(
                "Tocadores: "+ pedidoMudanza.getTocadores()
                +"\n\tEnvolver: "+(( pedidoMudanza.isTocadores_envolver() && pedidoMudanza.getTocadores()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isTocadores_fragil() && pedidoMudanza.getTocadores()!=0)?"Si":"no")
        );
        tvTocadores.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvTocadores.setTextColor(colorComponente);

        // Same three-line format, for nightstands.
        TextView tvBuros =new TextView(this);
        tvBuros.setText(
                "Buros: "+ pedidoMudanza.getBuros()
                +"\n\tEnvolver: "+(( pedidoMudanza.isBuros_envolver() && pedidoMudanza.getBuros()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isBuros_fragil() && pedidoMudanza.getBuros()!=0)?"Si":"no")
        );
        tvBuros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvBuros.setTextColor(colorComponente);

        // Back to the five-line format with Armar and Desarmar. The matching box added later is
        // 120 units high.
        TextView tvEscritoriosGrandes =new TextView(this);
        tvEscritoriosGrandes.setText(
                "Escritorios Grandes: "+ pedidoMudanza.getEscritorios_grandes()
                +"\n\tArmar: "+(( pedidoMudanza.isEscritorios_grandes_armar() && pedidoMudanza.getEscritorios_grandes()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isEscritorios_grandes_desarmar() && pedidoMudanza.getEscritorios_grandes()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isEscritorios_grandes_envolver() && pedidoMudanza.getEscritorios_grandes()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isEscritorios_grandes_fragil() && pedidoMudanza.getEscritorios_grandes()!=0)?"Si":"no")
        );
        tvEscritoriosGrandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvEscritoriosGrandes.setTextColor(colorComponente);

        // Same five-line format, for small desks.
        TextView tvEscritoriosChicos =new TextView(this);
        tvEscritoriosChicos.setText(
                "Escritorios Chicos: "+ pedidoMudanza.getEscritorios_chicos()
                +"\n\tArmar: "+(( pedidoMudanza.isEscritorios_chicos_armar() && pedidoMudanza.getEscritorios_chicos()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isEscritorios_chicos_desarmar() && pedidoMudanza.getEscritorios_chicos()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isEscritorios_chicos_envolver() && pedidoMudanza.getEscritorios_chicos()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isEscritorios_chicos_fragil() && pedidoMudanza.getEscritorios_chicos()!=0)?"Si":"no")
        );
        tvEscritoriosChicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvEscritoriosChicos.setTextColor(colorComponente);

        // Same five-line format, for bookcases.
        TextView tvLibreros =new TextView(this);
        tvLibreros.setText(
                "Libreros: "+ pedidoMudanza.getLibreros()
                +"\n\tArmar: "+(( pedidoMudanza.isLibreros_armar() && pedidoMudanza.getLibreros()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isLibreros_desarmar() && pedidoMudanza.getLibreros()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isLibreros_envolver() && pedidoMudanza.getLibreros()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isLibreros_fragil() && pedidoMudanza.getLibreros()!=0)?"Si":"no")
        );
        tvLibreros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvLibreros.setTextColor(colorComponente);

        // Same five-line format, for wardrobes.
        TextView tvRoperos =new TextView(this);
        tvRoperos.setText(
                "Roperos (Closets): "+ pedidoMudanza.getRoperos()
                +"\n\tArmar: "+(( pedidoMudanza.isRoperos_armar() && pedidoMudanza.getRoperos()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isRoperos_desarmar() && pedidoMudanza.getRoperos()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isRoperos_envolver() && pedidoMudanza.getRoperos()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isRoperos_fragil() && pedidoMudanza.getRoperos()!=0)?"Si":"no")
        );
        tvRoperos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvRoperos.setTextColor(colorComponente);

        // Same five-line format, for display cabinets.
        TextView tvVitrinas =new TextView(this);
        tvVitrinas.setText(
                "Vitrinas: "+ pedidoMudanza.getVitrinas()
                +"\n\tArmar: "+(( pedidoMudanza.isVitrinas_armar() && pedidoMudanza.getVitrinas()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isVitrinas_desarmar() && pedidoMudanza.getVitrinas()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isVitrinas_envolver() && pedidoMudanza.getVitrinas()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isVitrinas_fragil() && pedidoMudanza.getVitrinas()!=0)?"Si":"no")
        );
        tvVitrinas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvVitrinas.setTextColor(colorComponente);

        // Three-line format, for centre tables.
        TextView tvMesasCentro =new TextView(this);
        tvMesasCentro.setText(
                "Mesas de Centro: "+ pedidoMudanza.getMesas_de_centro()
                +"\n\tEnvolver: "+(( pedidoMudanza.isMesas_de_centro_envolver() && pedidoMudanza.getMesas_de_centro()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isMesas_de_centro_fragil() && pedidoMudanza.getMesas_de_centro()!=0)?"Si":"no")
        );
        tvMesasCentro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvMesasCentro.setTextColor(colorComponente);

        // Three-line format, for side tables.
        TextView tvMesasLaterales =new TextView(this);
        tvMesasLaterales.setText(
                "Mesas Laterales: "+ pedidoMudanza.getMesas_laterales()
                +"\n\tEnvolver: "+(( pedidoMudanza.isMesas_laterales_envolver() && pedidoMudanza.getMesas_laterales()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isMesas_laterales_fragil() && pedidoMudanza.getMesas_laterales()!=0)?"Si":"no")
        );
        tvMesasLaterales.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvMesasLaterales.setTextColor(colorComponente);

        // Five-line format, for large filing cabinets.
        TextView tvArchiverosGrandes =new TextView(this);
        tvArchiverosGrandes.setText(
                "Archiveros Grandes: "+ pedidoMudanza.getArchiveros_grandes()
                +"\n\tArmar: "+(( pedidoMudanza.isArchiveros_grandes_armar() && pedidoMudanza.getArchiveros_grandes()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isArchiveros_grandes_desarmar() && pedidoMudanza.getArchiveros_grandes()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isArchiveros_grandes_envolver() && pedidoMudanza.getArchiveros_grandes()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isArchiveros_grandes_fragil() && pedidoMudanza.getArchiveros_grandes()!=0)?"Si":"no")
        );
        tvArchiverosGrandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvArchiverosGrandes.setTextColor(colorComponente);

        // Five-line format, for small filing cabinets.
        TextView tvArchiverosChicos =new TextView(this);
        tvArchiverosChicos.setText(
                "Archiveros Chicos: "+ pedidoMudanza.getArchiveros_chicos()
                +"\n\tArmar: "+(( pedidoMudanza.isArchiveros_chicos_armar() && pedidoMudanza.getArchiveros_chicos()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isArchiveros_chicos_desarmar() && pedidoMudanza.getArchiveros_chicos()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isArchiveros_chicos_envolver() && pedidoMudanza.getArchiveros_chicos()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isArchiveros_chicos_fragil() && pedidoMudanza.getArchiveros_chicos()!=0)?"Si":"no")
        );
        tvArchiverosChicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvArchiverosChicos.setTextColor(colorComponente);

        // Title of the appliance card. It uses the same size-20 style as the other section titles.
        TextView tvTituloElectro =new TextView(this);
        tvTituloElectro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        tvTituloElectro.setTextColor(colorComponente);
        tvTituloElectro.setText("Lista de Electrodomésticos: ");

        // Five-line format. Large refrigerators are the only appliance besides the washing centre
        // that lists Armar and Desarmar.
        TextView tvRefrigeradoresGrandes =new TextView(this);
        tvRefrigeradoresGrandes.setText(
                "Refrigeradores Grandes (Duplex): "+ pedidoMudanza.getRefrigeradores_grandes()
                +"\n\tArmar: "+(( pedidoMudanza.isRefrigeradores_grandes_armar() && pedidoMudanza.getRefrigeradores_grandes()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isRefrigeradores_grandes_desarmar() && pedidoMudanza.getRefrigeradores_grandes()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isRefrigeradores_grandes_envolver() && pedidoMudanza.getRefrigeradores_grandes()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isRefrigeradores_grandes_fragil() && pedidoMudanza.getRefrigeradores_grandes()!=0)?"Si":"no")
        );
        tvRefrigeradoresGrandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvRefrigeradoresGrandes.setTextColor(colorComponente);

        // Three-line format, for small refrigerators.
        TextView tvRefrigeradoresChicos =new TextView(this);
        tvRefrigeradoresChicos.setText(
                "Refrigeradores Chicos (Sencillos): "+ pedidoMudanza.getRefrigeradores_chicos()
                +"\n\tEnvolver: "+(( pedidoMudanza.isRefrigeradores_chicos_envolver() && pedidoMudanza.getRefrigeradores_chicos()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isRefrigeradores_chicos_fragil() && pedidoMudanza.getRefrigeradores_chicos()!=0)?"Si":"no")
        );
        tvRefrigeradoresChicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvRefrigeradoresChicos.setTextColor(colorComponente);

        // The Centro de Lavado label is fed by the lavadoras_con_secadoras getters, so that field
        // pair holds this entry.
        TextView tvCentroLavado =new TextView(this);
        tvCentroLavado .setText(
                "Centro de Lavado: "+ pedidoMudanza.getLavadoras_con_secadoras()
                +"\n\tArmar: "+(( pedidoMudanza.isLavadoras_con_secadoras_armar() && pedidoMudanza.getLavadoras_con_secadoras()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isLavadoras_con_secadoras_desarmar() && pedidoMudanza.getLavadoras_con_secadoras()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isLavadoras_con_secadoras_envolver() && pedidoMudanza.getLavadoras_con_secadoras()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isLavadoras_con_secadoras_fragil() && pedidoMudanza.getLavadoras_con_secadoras()!=0)?"Si":"no")
        );
        tvCentroLavado .setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCentroLavado .setTextColor(colorComponente);

        // Three-line format, for washers without dryers.
        TextView tvLavadorasSin =new TextView(this);
        tvLavadorasSin.setText(
                "Lavadoras sin secadoras: "+ pedidoMudanza.getLavadoras_sin_secadoras()
                +"\n\tEnvolver: "+(( pedidoMudanza.isLavadoras_sin_secadoras_envolver() && pedidoMudanza.getLavadoras_sin_secadoras()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isLavadoras_sin_secadoras_fragil() && pedidoMudanza.getLavadoras_sin_secadoras()!=0)?"Si":"no")
        );
        tvLavadorasSin.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvLavadorasSin.setTextColor(colorComponente);

        // Three-line format, for dryers without washers.
        TextView tvSecadorasSin =new TextView(this);
        tvSecadorasSin.setText(
                "Secadoras sin lavadoras: "+ pedidoMudanza.getSecadoras_sin_lavadoras()
                +"\n\tEnvolver: "+(( pedidoMudanza.isSecadoras_sin_lavadoras_envolver() && pedidoMudanza.getSecadoras_sin_lavadoras()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isSecadoras_sin_lavadoras_fragil() && pedidoMudanza.getSecadoras_sin_lavadoras()!=0)?"Si":"no")
        );
        tvSecadorasSin.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvSecadorasSin.setTextColor(colorComponente);

        // Three-line format, for dishwashers.
        TextView tvLavavajillas =new TextView(this);
        tvLavavajillas.setText(
                "Lavavajillas: "+ pedidoMudanza.getLavavajillas()
                +"\n\tEnvolver: "+(( pedidoMudanza.isLavavajillas_envolver() && pedidoMudanza.getLavavajillas()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isLavavajillas_fragil() && pedidoMudanza.getLavavajillas()!=0)?"Si":"no")
        );
        tvLavavajillas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvLavavajillas.setTextColor(colorComponente);

        // Three-line format, for stoves with ovens.
        TextView tvEstufas =new TextView(this);
        tvEstufas.setText(
                "Estufas con horno: "+ pedidoMudanza.getEstufas_con_horno()
                +"\n\tEnvolver: "+(( pedidoMudanza.isEstufas_con_horno_envolver() && pedidoMudanza.getEstufas_con_horno()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isEstufas_con_horno_fragil() && pedidoMudanza.getEstufas_con_horno()!=0)?"Si":"no")
        );
        tvEstufas.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvEstufas.setTextColor(colorComponente);

        // Title of the last card, which holds large objects, the plain counts and the free-text
        // description.
        TextView tvTituloOtros =new TextView(this);
        tvTituloOtros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        tvTituloOtros.setTextColor(colorComponente);
        tvTituloOtros.setText("Lista de otros objetos: ");

        // The only entry in the other-objects card with flags. It uses the five-line format and
        // the 120-unit box.
        TextView tvObjGrandes =new TextView(this);
        tvObjGrandes.setText(
                "Objetos Grandes: "+ pedidoMudanza.getObjetos_grandes()
                +"\n\tArmar: "+(( pedidoMudanza.isObjetos_grandes_armar() && pedidoMudanza.getObjetos_grandes()!=0)?"Si":"no")
                +"\n\tDesarmar: "+(( pedidoMudanza.isObjetos_grandes_desarmar() && pedidoMudanza.getObjetos_grandes()!=0)?"Si":"no")
                +"\n\tEnvolver: "+(( pedidoMudanza.isObjetos_grandes_envolver() && pedidoMudanza.getObjetos_grandes()!=0)?"Si":"no")
                +"\n\tFragil: "+(( pedidoMudanza.isObjetos_grandes_fragil() && pedidoMudanza.getObjetos_grandes()!=0)?"Si":"no")
        );
        tvObjGrandes.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvObjGrandes.setTextColor(colorComponente);

        TextView tvObjMedianos =new TextView(this);
        // Medium objects, small objects and both box counts are shown as bare numbers, with no
        // flag lines.
        tvObjMedianos.setText("Objetos Medianos: "+ pedidoMudanza.getObjetos_medianos());
        tvObjMedianos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvObjMedianos.setTextColor(colorComponente);

        TextView tvObjChicos =new TextView(this);
        tvObjChicos.setText("Objetos Chicos: "+ pedidoMudanza.getObjetos_chicos());
        tvObjChicos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvObjChicos.setTextColor(colorComponente);

        TextView tvCajasComprar =new TextView(this);
        tvCajasComprar.setText("Cajas a comprar: "+ pedidoMudanza.getCajas_comprar());
        tvCajasComprar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCajasComprar.setTextColor(colorComponente);

        TextView tvCajasEmpacar =new TextView(this);
        tvCajasEmpacar.setText("Cajas a empacar: "+ pedidoMudanza.getCajas_empacar());
        tvCajasEmpacar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvCajasEmpacar.setTextColor(colorComponente);

        TextView tvDescOtros =new TextView(this);
        // An empty description is shown as ninguna. The getter must return a non-null String,
        // because equals is called on its result.
        tvDescOtros.setText("Descripción de otros: "+ (pedidoMudanza.getDescObjetosExtras().equals("")?"ninguna":pedidoMudanza.getDescObjetosExtras()));
        tvDescOtros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        tvDescOtros.setTextColor(colorComponente);

        //-------------------------------------------------------Button-------------------------------------------------------
        final AppCompatButton botonCotizar = new AppCompatButton(this);
        // Both buttons are built in code, with the tint applied through the static
        // Functions.setButtonTint using a ColorStateList parsed from a hex string.
        botonCotizar.setText("Cotizar");
        botonCotizar.setClickable(true);
        Functions.setButtonTint(botonCotizar, ColorStateList.valueOf(Color.parseColor("#007bff")));
        // The click plays the standard click sound by hand, logs, and starts the quote. No guard
        // stops repeated taps from starting more than one request.
        botonCotizar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ","[CargamentoLigero6][setUpComponents][btnCotizar][onClick] ");
                // Passes the order field as it is at click time. generarCotizacion captures it as
                // a final parameter for its callback.
                generarCotizacion(pedidoMudanza);
            }
        });
        botonCotizar.setTextColor(colorTextoBotones);

        AppCompatButton botonModificar = new AppCompatButton(this);
        // Appended to the same layout right after Cotizar, with identical size and margins.
        botonModificar.setText("MODIFICAR");
        botonModificar.setClickable(true);
        Functions.setButtonTint(botonModificar, ColorStateList.valueOf(Color.parseColor("#007bff")));
        botonModificar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ","[CargamentoLigero6][setUpComponents][btnCambiar][onClick] ");
                // Goes through the private cambiarActivity helper, which resolves the activity
                // from the view and uses the shared timer.
                cambiarActivity(view, CargamentoLigero1.class);
            }
        });
        botonModificar.setTextColor(colorTextoBotones);

        //-------------------------------------------------------Add Componentes-------------------------------------------------------
        RelativeLayout tarjeta1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // The cards are RelativeLayouts and no layout rules are added, so every child is anchored
        // at the top left and placed only by its top margin. The instruction box is the only child
        // of the first card: width convertSize(largoWindow - 20), height convertSize(75).
        RelativeLayout.LayoutParams lpInstrucciones = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 75));
        // All four margins are passed through convertSize, matching the units used for the width
        // and height.
        lpInstrucciones.setMargins(functions.convertSize(this,7),functions.convertSize(this,7),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1.addView(tvInstrucciones, lpInstrucciones);

        // In this card each top margin is the previous top plus its height plus a gap. For
        // example, the date sits at 10 with height 30, so the title starts at 40; the address sits
        // at 140 with height 40, so the next row starts at 190. Inserting a row means shifting
        // every later margin by hand.
        RelativeLayout tarjeta1b = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        RelativeLayout.LayoutParams lpFecha = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpFecha.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvFecha, lpFecha);

        RelativeLayout.LayoutParams lpTituloOrigen = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        // Title at 40 and left inset 7. Item rows below use a left inset of 15, which indents them
        // under the title.
        lpTituloOrigen.setMargins(functions.convertSize(this,7),functions.convertSize(this,40),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvTituloOrigen, lpTituloOrigen);

        RelativeLayout.LayoutParams lpLugarOrigen = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        // A 10-unit gap follows the title, since the title ends at 70 and this row starts at 80.
        // The rows after it advance by 30.
        lpLugarOrigen.setMargins(functions.convertSize(this,15),functions.convertSize(this,80),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvLugarOrigen, lpLugarOrigen);

        RelativeLayout.LayoutParams lpPisoOrigen = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpPisoOrigen.setMargins(functions.convertSize(this,15),functions.convertSize(this,110),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvPisoOrigen, lpPisoOrigen);

        // The address box is 40 high rather than 30, which is why the next row jumps from 140 to
        // 190.
        RelativeLayout.LayoutParams lpDireccionOrigen = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 40));
        lpDireccionOrigen.setMargins(functions.convertSize(this,15),functions.convertSize(this,140),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvDireccionOrigen, lpDireccionOrigen);

        RelativeLayout.LayoutParams lpTrasladar = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpTrasladar.setMargins(functions.convertSize(this,15),functions.convertSize(this,190),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvTrasladar, lpTrasladar);

        RelativeLayout.LayoutParams lpCargar = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpCargar.setMargins(functions.convertSize(this,15),functions.convertSize(this,220),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvCargar, lpCargar);

        RelativeLayout.LayoutParams lpVolar = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpVolar.setMargins(functions.convertSize(this,15),functions.convertSize(this,250),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta1b.addView(tvVolar, lpVolar);

        // The description row is added only for a true isVolar. When it is false, the card's last
        // child is the Volar row at 250.
        if(pedidoMudanza.isVolar()){
            RelativeLayout.LayoutParams lpDescVolar = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 40));
            // The bottom margin here is the raw number 50, not passed through convertSize like the
            // other three margins.
            lpDescVolar.setMargins(functions.convertSize(this,15),functions.convertSize(this,280),functions.convertSize(this, 7),50);
            tarjeta1b.addView(tvDescVolar, lpDescVolar);
        }


        // The destination card follows the same manual stacking: 10, 50, 80, 110, then 160 after
        // the 40-high address, and 30-unit steps after that.
        RelativeLayout tarjeta2 = (RelativeLayout) findViewById(R.id.mudanza_card_3);
        RelativeLayout.LayoutParams lpTituloDestino = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpTituloDestino.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta2.addView(tvTituloDestino, lpTituloDestino);

        RelativeLayout.LayoutParams lpLugarDestino2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpLugarDestino2.setMargins(functions.convertSize(this,15),functions.convertSize(this,50),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta2.addView(tvLugarDestino, lpLugarDestino2);

        RelativeLayout.LayoutParams lpPisoDestino2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpPisoDestino2.setMargins(functions.convertSize(this,15),functions.convertSize(this,80),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta2.addView(tvPisoDestino, lpPisoDestino2);

        RelativeLayout.LayoutParams lpDireccionDestino2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 40));
        lpDireccionDestino2.setMargins(functions.convertSize(this,15),functions.convertSize(this,110),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta2.addView(tvDireccionDestino, lpDireccionDestino2);

        RelativeLayout.LayoutParams lpDescargar2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpDescargar2.setMargins(functions.convertSize(this,15),functions.convertSize(this,160),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta2.addView(tvDescargar, lpDescargar2);

        RelativeLayout.LayoutParams lpAcomodar2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpAcomodar2.setMargins(functions.convertSize(this,15),functions.convertSize(this,190),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta2.addView(tvAcomodar, lpAcomodar2);

        RelativeLayout.LayoutParams lpVolarA2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpVolarA2.setMargins(functions.convertSize(this,15),functions.convertSize(this,220),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta2.addView(tvVolarA, lpVolarA2);

        // Mirrors the origin case. When isVolarA is true, the description goes at 250 with the
        // same raw 50 bottom margin.
        if(pedidoMudanza.isVolarA()){
            RelativeLayout.LayoutParams lpDescVolarA2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 40));
            lpDescVolarA2.setMargins(functions.convertSize(this,15),functions.convertSize(this,250),functions.convertSize(this, 7),50);
            tarjeta2.addView(tvDescVolarA, lpDescVolarA2);
        }

        // In the furniture card, five-line entries are 120 high and sit 120 apart, so the top of
        // one is the bottom of the previous. For example, cribs at 650 plus 120 gives 770 for the
        // first three-line entry.
        RelativeLayout tarjeta3 = (RelativeLayout) findViewById(R.id.mudanza_card_4);
        RelativeLayout.LayoutParams lpTituloMuebles2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpTituloMuebles2.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvTituloMuebles, lpTituloMuebles2);

        RelativeLayout.LayoutParams lpCamasIndividuales2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpCamasIndividuales2.setMargins(functions.convertSize(this,15),functions.convertSize(this,50),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvCamasIndividuales, lpCamasIndividuales2);

        RelativeLayout.LayoutParams lpCamasMatrimoniales2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpCamasMatrimoniales2.setMargins(functions.convertSize(this,15),functions.convertSize(this,170),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvCamasMatrimoniales, lpCamasMatrimoniales2);

        RelativeLayout.LayoutParams lpCamasQueen2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpCamasQueen2.setMargins(functions.convertSize(this,15),functions.convertSize(this,290),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvCamasQueen, lpCamasQueen2);

        RelativeLayout.LayoutParams lpCamasKing2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpCamasKing2.setMargins(functions.convertSize(this,15),functions.convertSize(this,410),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvCamasKing, lpCamasKing2);

        RelativeLayout.LayoutParams lpLiteras2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpLiteras2.setMargins(functions.convertSize(this,15),functions.convertSize(this,530),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvLiteras, lpLiteras2);

        RelativeLayout.LayoutParams lpCunas2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpCunas2.setMargins(functions.convertSize(this,15),functions.convertSize(this,650),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvCunas, lpCunas2);

        // Three-line entries are 60 high but advance by 80, from 770 through 1330, leaving a
        // 20-unit gap between them.
        RelativeLayout.LayoutParams lpComedoresCristal2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpComedoresCristal2.setMargins(functions.convertSize(this,15),functions.convertSize(this,770),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvComedoresCristal, lpComedoresCristal2);

        RelativeLayout.LayoutParams lpComedoresSinCristal2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpComedoresSinCristal2.setMargins(functions.convertSize(this,15),functions.convertSize(this,850),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvComedoresSinCristal, lpComedoresSinCristal2);

        RelativeLayout.LayoutParams lpComedoresJardin2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpComedoresJardin2.setMargins(functions.convertSize(this,15),functions.convertSize(this,930),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvComedoresJardin, lpComedoresJardin2);

        RelativeLayout.LayoutParams lpAntecomedores2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpAntecomedores2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1010),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvAntecomedores, lpAntecomedores2);

        RelativeLayout.LayoutParams lpSillasComedores2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpSillasComedores2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1090),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvSillasComedores, lpSillasComedores2);

        RelativeLayout.LayoutParams lpSillones2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpSillones2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1170),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvSillones, lpSillones2);

        RelativeLayout.LayoutParams lpTocadores2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpTocadores2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1250),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvTocadores, lpTocadores2);

        RelativeLayout.LayoutParams lpBuros2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpBuros2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1330),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvBuros, lpBuros2);

        // The first five-line desk entry starts at 1410, which is the last three-line top of 1330
        // plus 80. From there entries step by 120 again.
        RelativeLayout.LayoutParams lpEscritoriosGrandes2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpEscritoriosGrandes2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1410),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvEscritoriosGrandes, lpEscritoriosGrandes2);

        RelativeLayout.LayoutParams lpEscritoriosChicos2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpEscritoriosChicos2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1530),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvEscritoriosChicos, lpEscritoriosChicos2);

        RelativeLayout.LayoutParams lpLibreros2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpLibreros2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1650),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvLibreros, lpLibreros2);

        RelativeLayout.LayoutParams lpRoperos2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpRoperos2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1770),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvRoperos, lpRoperos2);

        RelativeLayout.LayoutParams lpVitrinas2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpVitrinas2.setMargins(functions.convertSize(this,15),functions.convertSize(this,1890),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvVitrinas, lpVitrinas2);

        // Table entries return to the 60-high, 80-step rhythm at 2010 and 2090. The filing
        // cabinets then take 2170 and 2290.
        RelativeLayout.LayoutParams lpMesasCentro2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpMesasCentro2.setMargins(functions.convertSize(this,15),functions.convertSize(this,2010),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvMesasCentro, lpMesasCentro2);

        RelativeLayout.LayoutParams lpMesasLaterales2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpMesasLaterales2.setMargins(functions.convertSize(this,15),functions.convertSize(this,2090),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvMesasLaterales, lpMesasLaterales2);

        RelativeLayout.LayoutParams lpArchiverosGrandes2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpArchiverosGrandes2.setMargins(functions.convertSize(this,15),functions.convertSize(this,2170),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvArchiverosGrandes, lpArchiverosGrandes2);

        RelativeLayout.LayoutParams lpArchiverosChicos2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpArchiverosChicos2.setMargins(functions.convertSize(this,15),functions.convertSize(this,2290),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta3.addView(tvArchiverosChicos, lpArchiverosChicos2);


        // The appliance card uses different gaps. After a 120-high entry the next starts 120
        // later, while after a 60-high entry it starts 90 later; for example, 170 to 260 and 380
        // to 470.
        RelativeLayout tarjeta4 = (RelativeLayout) findViewById(R.id.mudanza_card_5);
        RelativeLayout.LayoutParams lpTituloElectro2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpTituloElectro2.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvTituloElectro, lpTituloElectro2);

        RelativeLayout.LayoutParams lpRefrigeradoresGrandes2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpRefrigeradoresGrandes2.setMargins(functions.convertSize(this,15),functions.convertSize(this,50),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvRefrigeradoresGrandes, lpRefrigeradoresGrandes2);

        RelativeLayout.LayoutParams lpRefrigeradoresChicos2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpRefrigeradoresChicos2.setMargins(functions.convertSize(this,15),functions.convertSize(this,170),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvRefrigeradoresChicos, lpRefrigeradoresChicos2);

        RelativeLayout.LayoutParams lpCentroLavado2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpCentroLavado2.setMargins(functions.convertSize(this,15),functions.convertSize(this,260),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvCentroLavado, lpCentroLavado2);

        RelativeLayout.LayoutParams lpLavadorasSin2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpLavadorasSin2.setMargins(functions.convertSize(this,15),functions.convertSize(this,380),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvLavadorasSin, lpLavadorasSin2);

        RelativeLayout.LayoutParams lpSecadorasSin2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpSecadorasSin2.setMargins(functions.convertSize(this,15),functions.convertSize(this,470),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvSecadorasSin, lpSecadorasSin2);

        RelativeLayout.LayoutParams lpLavavajillas2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpLavavajillas2.setMargins(functions.convertSize(this,15),functions.convertSize(this,560),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvLavavajillas, lpLavavajillas2);

        RelativeLayout.LayoutParams lpEstufas2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 60));
        lpEstufas2.setMargins(functions.convertSize(this,15),functions.convertSize(this,650),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta4.addView(tvEstufas, lpEstufas2);

        // The last card: large objects at 50 with height 120, then 30-high rows at 170, 200, 230,
        // 260 and 290.
        RelativeLayout tarjeta5 = (RelativeLayout) findViewById(R.id.mudanza_card_6);

        RelativeLayout.LayoutParams lpTituloOtros2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpTituloOtros2.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta5.addView(tvTituloOtros, lpTituloOtros2);

        RelativeLayout.LayoutParams lpObjGrandes2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 120));
        lpObjGrandes2.setMargins(functions.convertSize(this,15),functions.convertSize(this,50),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta5.addView(tvObjGrandes, lpObjGrandes2);

        RelativeLayout.LayoutParams lpObjMedianos2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpObjMedianos2.setMargins(functions.convertSize(this,15),functions.convertSize(this,170),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta5.addView(tvObjMedianos, lpObjMedianos2);

        RelativeLayout.LayoutParams lpObjChicos2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpObjChicos2.setMargins(functions.convertSize(this,15),functions.convertSize(this,200),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta5.addView(tvObjChicos, lpObjChicos2);

        RelativeLayout.LayoutParams lpCajasComprar2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpCajasComprar2.setMargins(functions.convertSize(this,15),functions.convertSize(this,230),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta5.addView(tvCajasComprar, lpCajasComprar2);

        RelativeLayout.LayoutParams lpCajasEmpacar2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpCajasEmpacar2.setMargins(functions.convertSize(this,15),functions.convertSize(this,260),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta5.addView(tvCajasEmpacar, lpCajasEmpacar2);

        // The description box is fixed at 30 high, so a long description that wraps to more lines
        // may not fit in it.
        RelativeLayout.LayoutParams lpDescOtros = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 30));
        lpDescOtros.setMargins(functions.convertSize(this,15),functions.convertSize(this,290),functions.convertSize(this, 7),functions.convertSize(this,7));
        tarjeta5.addView(tvDescOtros, lpDescOtros);


        // Buttons go to the main LinearLayout rather than a card. addView appends them, so Cotizar
        // and then MODIFICAR follow whatever children the layout already has.
        LinearLayout layoutPrincipal= (LinearLayout) findViewById(R.id.mudanza_main_layout);
        // Buttons use LinearLayout params of the same width formula and a height of
        // convertSize(50), with 10-unit top and bottom margins.
        LinearLayout.LayoutParams lpBotonCotizar = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 50));
        lpBotonCotizar.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this, 7),functions.convertSize(this,10));
        layoutPrincipal.addView(botonCotizar,lpBotonCotizar);

        LinearLayout.LayoutParams lpBotonModificar = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 50));
        lpBotonModificar.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this, 7),functions.convertSize(this,10));
        layoutPrincipal.addView(botonModificar,lpBotonModificar);

        // Called last, after every view has been added. It receives the shared timer and the
        // progress bar together with a delay argument.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    //Call Methods
    private void generarCotizacion(final PedidoMudanza pedidoMudanza) {
        // Builds and starts the request. The response is handled later in continueOnPostExecute,
        // not in this method.
        Log.d("Debug: ", "[CargamentoLigero6][generarCotizacion]");


        // Three strings handed to execute as its arguments. How they are read is up to
        // CallAPIOrderMudanza.
        final String [] parametros={"1","",""};
        // The request object receives the session, the order, the Mudanzas instance, the shared
        // progress bar, the activity, an endpoint, the POST method and a loading message. Only
        // continueOnPostExecute is overridden here.
        CallAPIOrderMudanza callAPIOrderMudanza= new CallAPIOrderMudanza(IniciarSesion, pedidoMudanza, mudanzasBo, progressBarTop,functions.getActivity(activity),"https://movers.example/app/api/formula","POST","Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                // Any exception in the response handling is caught here, its stack trace is
                // printed and the generic error toast is shown. A null result fails at
                // result.toString() and ends up here, not in the empty-string branch.
                try{
                    // Logging calls toString on the result first, so a null result throws here
                    // before any branch runs.
                    Log.d("Debug: ", "[CargamentoLigero6][generarCotizacion] Response: " + result.toString());
                    // An empty response string skips JSON parsing and shows the generic error
                    // toast.
                    if (!result.equals("")) {
                        // The whole response body is parsed into a ResponseJSON through the shared
                        // Functions instance of the enclosing activity.
                        ResponseJSON responseJSON = CargamentoLigero6.this.functions.stringToJson(result);
                        // The success value must equal TRUE exactly, since String.equals is
                        // case-sensitive; true in lower case goes to the else branch. A null
                        // success value throws and is handled by the catch.
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            // The formula id is taken from the parsed response by the Mudanzas
                            // business object, not read directly here.
                            String idFormula= CargamentoLigero6.this.mudanzasBo.getIdFormulaJson(responseJSON);
                            // The id is written onto the same order object this screen displayed,
                            // and that object is then saved. Setting it before the save is what
                            // puts the id into the stored copy.
                            pedidoMudanza.setId(idFormula);
                            CargamentoLigero6.this.mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, CargamentoLigero6.this.activity);
                            // Navigation happens only after the save, so the save has already run
                            // by the time Mudanza10 is started.
                            CargamentoLigero6.this.functions.cambiarActivity(CargamentoLigero6.this.functions.getActivity(CargamentoLigero6.this.activity), Mudanza10.class, CargamentoLigero6.this.timer);
                            Log.d("Debug: ", "[CargamentoLigero6][continueOnPostExecute]");
                        }else{
                            // A response that does not report success shows its own description
                            // field as the toast text.
                            CargamentoLigero6.this.functions.toaster(CargamentoLigero6.this,responseJSON.getDescription());
                        }
                    } else {
                        CargamentoLigero6.this.functions.toaster(CargamentoLigero6.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }

                }catch(Exception e){
                    e.printStackTrace();
                    CargamentoLigero6.this.functions.toaster(CargamentoLigero6.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }
        };
        callAPIOrderMudanza.execute(parametros);
    }

    /**
     * Small wrapper used by the MODIFICAR button. It resolves the hosting activity from the
     * clicked view and passes the shared timer to functions.cambiarActivity.
     */
    private void cambiarActivity(View view, Class clase) {
        Log.d("Debug: ", "[CargamentoLigero6][cambiarActivity]");
        functions.cambiarActivity(functions.getActivity(view), clase, timer);
    }


    @Override
    public void onStart() {
        // onStart, onResume, onPause and onStop only log and then call the superclass method.
        Log.d("DEBUG: ","onStart:");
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

    @Override
    public void onDestroy() {
        Log.d("DEBUG: ", "onDestroy:");
        // finish is called while the activity is already being destroyed, before super.onDestroy.
        finish();
        super.onDestroy();
        // Both calls only ask the runtime to collect garbage. The JVM is free to ignore the
        // request.
        Runtime.getRuntime().gc();
        System.gc();
    }


}// END OF ACTIVITY
