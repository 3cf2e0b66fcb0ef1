/*
 * Collects which moving services the user wants, split into origin services (traslado, cargar,
 * volar) and destination services (descargar, acomodar, volarA), using switch rows built entirely
 * in code. onCreate loads the session and the saved PedidoMudanza through the bo classes, then
 * setUpComponents builds every row, pre-sets each switch from that order or from a default, and
 * attaches the help dialogs and the Siguiente handler. The switch and description fields are
 * shared between the builder, the listeners and cambiarActivity, which writes them back into the
 * order, stores it and moves on to Mudanza4. The volar description fields must exist before their
 * switches' state is restored, which is why that restore runs last.
 */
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
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.bo.Mudanzas;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

public class Mudanza3 extends AppCompatActivity {

    /**
     * Six of these switches are created in setUpComponents: traslado, cargar, desCargar, acomodar,
     * volar and volarA. Those six are the ones passed to Mudanzas.setServicios when the user
     * advances.
     */
    SwitchCompat traslado, cargar, desCargar, acomodar, volar, volarA, armar, Desarmar, empacar, desempacar, envolver, desenvolver;

    // SPINNER
    AppCompatSpinner dropdownHorario;

    /**
     * Text color applied to every label and heading built in setUpComponents.
     */
    int colorComponente = Color.BLACK;

    // CONSTANTES
    int colorTextoToolbar = Color.WHITE ;
    /**
     * Unlike the other color fields, which hold ARGB values, this holds a color resource id and is
     * passed to setActionBar as such.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;

    /**
     * Created at the very start of onCreate because noStatusBar is called on it before
     * super.onCreate and setContentView.
     */
    Functions functions;
    /**
     * Session object from the vo package, filled in onCreate by the bo class of the same simple
     * name, hence the qualified names. It is later handed to setMenuToolBar.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;

    // SIDE MENU
    private DrawerLayout drawerLayout;
    private NavigationView navView;

    /**
     * Each createDialog call receives the current value and its result replaces it, so this always
     * refers to the dialog created last.
     */
    AlertDialog dialog;

    /**
     * Filled from Functions after setScreenDimensions in setUpComponents; largoWindow drives every
     * computed width, altoWindow is only read.
     */
    int altoWindow = 0, largoWindow = 0;

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity. The same
     * instance goes to the local-memory loaders, activityLoaded and cambiarActivity.
     */
    final Handler timer = new Handler();
    String iniciarSesion_object = "";

    /**
     * Loaded in onCreate and possibly null; every read in setUpComponents checks for null and
     * falls back to a default switch state.
     */
    PedidoMudanza pedidoMudanza;
    Mudanzas mudanzasBo;
    /**
     * Label and input for each volado description. They start as GONE and are shown only while the
     * matching volar or volarA switch is checked.
     */
    TextView descVolarText, descVolarTextA;
    EditText descVolar, descVolarA;
    SmoothProgressBar progressBarTop;

    /**
     * The step order matters: session and order are loaded before setUpComponents because the
     * switches are pre-set from pedidoMudanza while they are built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drawable);

        // The IniciarSesion field, still null here, is passed in and replaced by the returned
        // object.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, Mudanza3.this, timer);

        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // A fresh PedidoMudanza is passed to the loader and then replaced by its result. A null
        // result means the rest of the screen uses default states.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, Mudanza3.this, timer);

        setUpComponents();

        // Runs after the screen is built. The dialog only informs the user; its single Ok button
        // cancels it and nothing else is blocked.
        if( !functions.isOnline(Mudanza3.this) ){
            AlertDialog.Builder b_dialog = functions.buildDialog(Mudanza3.this, "No hay conexión a internet o tu señal es muy débil.");
            b_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialogI, int which){
                    dialogI.cancel();
                }
            });
            dialog = functions.createDialog(Mudanza3.this, b_dialog, dialog);
        }
    }

    /**
     * Each service row is a horizontal LinearLayout holding a help icon, a label and a switch.
     * Rows and description fields are placed inside three RelativeLayout cards by top margins, and
     * the Siguiente button goes into the main LinearLayout.
     */
    private void setUpComponents(){
        /**
         *
         * COMPONENTS LISTENERS
         *
         */
        int marginTopImageHelp = (int)getResources().getDimension(R.dimen.help_image_margin_top_mudanza3);
        int widthHelpImage = (int)getResources().getDimension(R.dimen.help_image_width);
        int heightHelpImage = (int)getResources().getDimension(R.dimen.help_image_height);

        // Must precede the two getters below, which read the dimensions this call records.
        functions.setScreenDimensions(Mudanza3.this);

        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        // SIDE MENU
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza3, Mudanza3.this);

        progressBarTop = (SmoothProgressBar)findViewById(R.id.progressBarTop);

        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, Mudanza3.this, colorToolbar, 1);

        functions.setToolbarBackButton(Mudanza3.this, toolbar, colorTextoToolbar);
        // The navigation icon starts Mudanza2 with a new Intent; this activity is not finished by
        // the handler.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Functions.getActivity(v), Mudanza2.class);
                startActivity(intent);
            }
        });

        navView = (NavigationView) findViewById(R.id.navview);
        functions.setMenuToolBar(0, "MUDANZA", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, Mudanza3.this);

        // Raises the progress bar above its siblings so the included content does not cover it.
        progressBarTop.bringToFront();

        TextView txtDescripcion = new TextView(Mudanza3.this);
        txtDescripcion.setTextColor(colorComponente);
        txtDescripcion.setText("Selecciona los servicios que necesitas para tu mudanza además del translado de tu mudanza:");
        // The result of convertSize is passed as a raw pixel size, so whatever scaling convertSize
        // applies decides the final text size.
        txtDescripcion.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));


        TextView txtOrigen =  new TextView(Mudanza3.this);
        txtOrigen.setText("Servicios de donde se muda (Origen):");
        txtOrigen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 20));
        txtOrigen.setTextColor(colorComponente);

        TextView txtDestino =  new TextView(Mudanza3.this);
        txtDestino.setText("Servicios a donde se muda (Destino):");
        txtDestino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 20));
        txtDestino.setTextColor(colorComponente);

        ImageView img_help_traslado = new ImageView(Mudanza3.this);
        img_help_traslado.setImageResource(R.drawable.ic_help_outline_black_24dp);
        // Each help icon follows this pattern: a dialog built from its text with a single Ok that
        // cancels it, stored in the dialog field.
        img_help_traslado.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                AlertDialog.Builder b_dialog = functions.buildDialog(Functions.getActivity(v), "Se refiere al traslado de los muebles en camión de donde se muda a donde se muda. Si usted se cambia al mismo edificio no es necesario marcar ésta opción.");
                b_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialogI, int which){
                        dialogI.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(v), b_dialog, dialog);
            }
        });

        TextView txtTraslado =  new TextView(Mudanza3.this);
        txtTraslado.setText("¿Trasladar muebles?:");
        txtTraslado.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        txtTraslado.setTextColor(colorComponente);

        traslado = new SwitchCompat(Mudanza3.this);
        // The initial true is overwritten below when an order exists; without an order the switch
        // stays checked.
        traslado.setChecked(true);

        if(pedidoMudanza != null){
            if (pedidoMudanza.isTrasladar()) {
                traslado.setChecked(true);
            }else{
                traslado.setChecked(false);
            }
        }else{
            traslado.setChecked(true);
        }

        traslado.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {}
        });

        LinearLayout row_traslado = new LinearLayout(Mudanza3.this);

        // Row geometry shared by every service row: the icon has fixed pixel dimensions with a top
        // margin and a 40 px right margin, the label is convertSize((largoWindow/2)+25) wide and
        // the switch is convertSize(50) square. For example, with largoWindow 360 the label gets
        // convertSize(205).
        LinearLayout.LayoutParams lp_image = new LinearLayout.LayoutParams(widthHelpImage, heightHelpImage);
        lp_image.setMargins(0, marginTopImageHelp, 40, 0);
        row_traslado.addView(img_help_traslado, lp_image);
        row_traslado.addView(txtTraslado, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, (largoWindow/2) + 25), functions.convertSize(Mudanza3.this, 50)));
        row_traslado.addView(traslado, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, 50), functions.convertSize(Mudanza3.this, 50)));

        ImageView img_help_cargar = new ImageView(Mudanza3.this);
        img_help_cargar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        img_help_cargar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                AlertDialog.Builder b_dialog = functions.buildDialog(Functions.getActivity(v), "Se refiere a la carga de los muebles desde el lugar de donde se muda al camión de la mudanza.");
                b_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialogI, int which){
                        dialogI.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(v), b_dialog, dialog);
            }
        });

        TextView txtCargar =  new TextView(Mudanza3.this);
        txtCargar.setText("¿Cargar muebles?:");
        txtCargar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        txtCargar.setTextColor(colorComponente);

        cargar = new SwitchCompat(Mudanza3.this);
        // Like traslado, cargar defaults to checked when no order was loaded.
        cargar.setChecked(true);

        if(pedidoMudanza != null){
            if (pedidoMudanza.isCargar()) {
                cargar.setChecked(true);
            }else{
                cargar.setChecked(false);
            }
        }else{
            cargar.setChecked(true);
        }

        LinearLayout row_cargar= new LinearLayout(Mudanza3.this);

        LinearLayout.LayoutParams lp_image2 = new LinearLayout.LayoutParams(widthHelpImage, heightHelpImage);
        lp_image2.setMargins(0, marginTopImageHelp, 40, 0);
        row_cargar.addView(img_help_cargar, lp_image2);
        row_cargar.addView(txtCargar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, (largoWindow/2) + 25), functions.convertSize(Mudanza3.this, 50)));
        row_cargar.addView(cargar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, 50), functions.convertSize(Mudanza3.this, 50)));

        ImageView img_help_descargar = new ImageView(Mudanza3.this);
        img_help_descargar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        img_help_descargar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                AlertDialog.Builder b_dialog = functions.buildDialog(Functions.getActivity(v), "Se refiere a la descarga de los muebles desde el camión de la mudanza al lugar a donde se muda.");
                b_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialogI, int which){
                        dialogI.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(v), b_dialog, dialog);
            }
        });

        TextView txtDescargar =  new TextView(Mudanza3.this);
        txtDescargar.setText("¿Descargar muebles?:");
        txtDescargar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        txtDescargar.setTextColor(colorComponente);

        desCargar = new SwitchCompat(Mudanza3.this);
        // Descargar also defaults to checked without a saved order.
        desCargar.setChecked(true);

        if(pedidoMudanza != null){
            if (pedidoMudanza.isDescargar()) {
                desCargar.setChecked(true);
            }else{
                desCargar.setChecked(false);
            }
        }else{
            desCargar.setChecked(true);
        }

        LinearLayout row_descargar= new LinearLayout(Mudanza3.this);

        LinearLayout.LayoutParams lp_image3 = new LinearLayout.LayoutParams(widthHelpImage, heightHelpImage);
        lp_image3.setMargins(0, marginTopImageHelp, 40, 0);
        row_descargar.addView(img_help_descargar, lp_image3);
        row_descargar.addView(txtDescargar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, (largoWindow/2) + 25), functions.convertSize(Mudanza3.this, 50)));
        row_descargar.addView(desCargar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, 50), functions.convertSize(Mudanza3.this, 50)));

        ImageView img_help_acomodar = new ImageView(Mudanza3.this);
        img_help_acomodar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        img_help_acomodar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                AlertDialog.Builder b_dialog = functions.buildDialog(Functions.getActivity(v), "Se refiere a que posteriormente que se descargue el mueble del camión de mudanza, se acomode el mueble en el lugar y posición de donde el cliente quiera que su mueble se ponga y será en el lugar de donde te vas a mudar.");
                b_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialogI, int which){
                        dialogI.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(v), b_dialog, dialog);
            }
        });

        TextView txtAcomodar =  new TextView(Mudanza3.this);
        txtAcomodar.setText("¿Acomodar mueble(s)?:");
        txtAcomodar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        txtAcomodar.setTextColor(colorComponente);

        acomodar = new SwitchCompat(Mudanza3.this);
        // Acomodar is the one row here that defaults to unchecked; only a saved order with
        // isAcomodar true turns it on.
        acomodar.setChecked(false);

        if(pedidoMudanza != null){
            if (pedidoMudanza.isAcomodar()) {
                acomodar.setChecked(true);
            }else{
                acomodar.setChecked(false);
            }
        }else{
            acomodar.setChecked(false);
        }

        LinearLayout row_acomodar= new LinearLayout(Mudanza3.this);

        LinearLayout.LayoutParams lp_image4 = new LinearLayout.LayoutParams(widthHelpImage, heightHelpImage);
        lp_image4.setMargins(0, marginTopImageHelp, 40, 0);
        row_acomodar.addView(img_help_acomodar, lp_image4);
        row_acomodar.addView(txtAcomodar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, (largoWindow/2) + 25), functions.convertSize(Mudanza3.this, 50)));
        row_acomodar.addView(acomodar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, 50), functions.convertSize(Mudanza3.this, 50)));

        ImageView img_help_volar = new ImageView(Mudanza3.this);
        img_help_volar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        img_help_volar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                AlertDialog.Builder b_dialog = functions.buildDialog(Functions.getActivity(v), "Se refiere a que muchas veces aunque el mueble u objeto se haya desarmado no cabe por las puertas o por el cubo de las escaleras, lo cual requiere bajar el mueble u objeto del lugar de donde se va a mudar por las ventanas o azotea con cuerdas y material especial.");
                b_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialogI, int which){
                        dialogI.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(v), b_dialog, dialog);
            }
        });

        TextView txtVolar =  new TextView(Mudanza3.this);
        txtVolar.setText("¿Volar mueble(s)?:");

        txtVolar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        txtVolar.setTextColor(colorComponente);

        volar = new SwitchCompat(Mudanza3.this);
        // Deliberately left unchecked here; the saved value is applied only at the end of
        // setUpComponents.
        volar.setChecked(false);

        // This listener reads descVolarText and descVolar, which are created further down. That is
        // fine only because it first runs on a change of the checked state, after they exist.
        volar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(volar.isChecked()){
                    descVolarText.setVisibility(View.VISIBLE);
                    descVolar.setVisibility(View.VISIBLE);
                }else{
                    descVolarText.setVisibility(View.GONE);
                    descVolar.setVisibility(View.GONE);
                }
            }
        });

        LinearLayout row_volar= new LinearLayout(Mudanza3.this);

        LinearLayout.LayoutParams lp_image5 = new LinearLayout.LayoutParams(widthHelpImage, heightHelpImage);
        lp_image5.setMargins(0, marginTopImageHelp, 40, 0);
        row_volar.addView(img_help_volar, lp_image5);
        row_volar.addView(txtVolar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, (largoWindow/2) + 25), functions.convertSize(Mudanza3.this, 50)));
        row_volar.addView(volar, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, 50), functions.convertSize(Mudanza3.this, 50)));

        descVolarText =  new TextView(Mudanza3.this);
        descVolarText.setText("Describa ampliamente el objeto a volar:");
        descVolarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        descVolarText.setTextColor(colorComponente);
        // Hidden at creation so the description only takes space once volar is checked.
        descVolarText.setVisibility(View.GONE);

        descVolar = new EditText(Mudanza3.this);
        descVolar.setHint("Descripción del volado");
        descVolar.setInputType(InputType.TYPE_CLASS_TEXT);
        descVolar.setText("");

        // The saved description is copied only when the saved order also had volar on. Otherwise
        // the field starts blank, even if the order holds text.
        if(pedidoMudanza != null){
            if(pedidoMudanza.isVolar()){
                descVolar.setText(pedidoMudanza.getDescVolar());
            }
        }

        descVolar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        descVolar.setClickable(true);
        descVolar.setVisibility(View.GONE);

        ImageView img_help_volarA = new ImageView(Mudanza3.this);
        img_help_volarA.setImageResource(R.drawable.ic_help_outline_black_24dp);
        img_help_volarA.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                AlertDialog.Builder b_dialog = functions.buildDialog(Functions.getActivity(v), "Se refiere a que muchas veces aunque el mueble u objeto se haya desarmado no cabe por las puertas o por el cubo de las escaleras, lo cual requiere colocar el mueble u objeto del lugar a donde se va a mudar por las ventanas o azotea con cuerdas y material especial.");
                b_dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialogI, int which){
                        dialogI.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(v), b_dialog, dialog);
            }
        });

        TextView txtVolarA =  new TextView(Mudanza3.this);
        txtVolarA.setText("¿Volar mueble(s)?:");
        txtVolarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        txtVolarA.setTextColor(colorComponente);

        volarA = new SwitchCompat(Mudanza3.this);
        volarA.setChecked(false);

        // Same scheme as volar: descVolarTextA and descVolarA are assigned just below, and the
        // restore at the end of setUpComponents is what first fires this listener.
        volarA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(volarA.isChecked()){
                    descVolarTextA.setVisibility(View.VISIBLE);
                    descVolarA.setVisibility(View.VISIBLE);
                }else{
                    descVolarTextA.setVisibility(View.GONE);
                    descVolarA.setVisibility(View.GONE);
                }
            }
        });

        descVolarTextA =  new TextView(Mudanza3.this);
        descVolarTextA.setText("Describa ampliamente el objeto a volar:");
        descVolarTextA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        descVolarTextA.setTextColor(colorComponente);
        descVolarTextA.setVisibility(View.GONE);

        // Mirrors descVolar but for the destination. Its text is pre-filled only when the saved
        // order had isVolarA true.
        descVolarA = new EditText(Mudanza3.this);
        descVolarA.setHint("Descripción del volado");
        descVolarA.setText("");

        if(pedidoMudanza != null){
            if(pedidoMudanza.isVolarA()){
                descVolarA.setText(pedidoMudanza.getDescVolarA());
            }
        }

        descVolarA.setInputType(InputType.TYPE_CLASS_TEXT);
        descVolarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Mudanza3.this, 15));
        descVolarA.setClickable(true);
        descVolarA.setVisibility(View.GONE);

        LinearLayout row_volarA= new LinearLayout(Mudanza3.this);

        LinearLayout.LayoutParams lp_image6 = new LinearLayout.LayoutParams(widthHelpImage, heightHelpImage);
        lp_image6.setMargins(0, marginTopImageHelp, 40, 0);
        row_volarA.addView(img_help_volarA, lp_image6);
        row_volarA.addView(txtVolarA, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, (largoWindow / 2) + 25), functions.convertSize(Mudanza3.this, 50)));
        row_volarA.addView(volarA, new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, 50), functions.convertSize(Mudanza3.this, 50)));

        // Root LinearLayout that receives the Siguiente button below the three cards.
        LinearLayout main = (LinearLayout)findViewById(R.id.mudanza_main_layout);

        // BOTON
        AppCompatButton btnSiguiente = new AppCompatButton(Mudanza3.this);
        btnSiguiente.setText("Siguiente");
        btnSiguiente.setClickable(true);
        // Applies a fixed blue tint parsed from the hex string through the Functions helper.
        Functions.setButtonTint(btnSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        // Validation order: the origin volado first, then the destination volado; only the first
        // failure shows a toast and takes focus. When both pass, traslado off asks for
        // confirmation and traslado on advances directly.
        btnSiguiente.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug: ", "[Mudanza3][setUpComponents][btnSiguiente][onClick] ");

                Log.d("Debug: ", "[Mudanza3][setUpComponents][btnSiguiente][onClick] Desc Volar: " + descVolar.getText() + " " + volar.isChecked());
                Log.d("Debug: ", "[Mudanza3][setUpComponents][btnSiguiente][onClick] Desc VolarA: " + descVolarA.getText() + " " + volarA.isChecked());

                // Only an exactly empty description fails. For example, volar checked with ""
                // shows the toast and focuses descVolar, while volar checked with "  " passes. A
                // filled description with volar unchecked is never checked.
                if((volar.isChecked()) && (descVolar.getText().toString().equals(""))){
                    Toast.makeText(Mudanza3.this, "Completa correctamente los campos del volado.", Toast.LENGTH_SHORT).show();
                    descVolar.requestFocus();
                }else if((volarA.isChecked()) && (descVolarA.getText().toString().equals(""))){
                    Toast.makeText(Mudanza3.this, "Completa correctamente los campos del volado.", Toast.LENGTH_SHORT).show();
                    descVolarA.requestFocus();
                }else{
                    if(traslado.isChecked()){
                        cambiarActivity(v);
                    }else{
                        // Cancelar only closes the dialog and keeps the user on this screen.
                        // Continuar closes it and advances with the same clicked view.
                        AlertDialog.Builder b_dialog = functions.buildDialog(Functions.getActivity(v), "¿Estás seguro que la mercancía no se va a trasladar en camión?");
                        b_dialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialogI, int which){
                                dialogI.cancel();
                            }
                        });
                        b_dialog.setPositiveButton("Continuar", new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialogI, int which){
                                dialogI.cancel();
                                // v is declared final on onClick so this inner listener can
                                // capture it.
                                cambiarActivity(v);
                            }
                        });
                        dialog = functions.createDialog(Functions.getActivity(v), b_dialog, dialog);
                    }
                }
            }
        });
        btnSiguiente.setTextColor(colorTextoBotones);

        // Card 1 holds the intro text, card 2 the origin rows and card 3 the destination rows.
        RelativeLayout cardView1 = (RelativeLayout)findViewById(R.id.mudanza_card_1);
        RelativeLayout cardView2 = (RelativeLayout)findViewById(R.id.mudanza_card_2);
        RelativeLayout cardView3 = (RelativeLayout)findViewById(R.id.mudanza_card_3);

        // Every card child is convertSize(largoWindow - 20) wide; the intro text is 60 units tall
        // and the other children 50.
        RelativeLayout.LayoutParams lp_txtDescripcion = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 60));
        lp_txtDescripcion.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView1.addView(txtDescripcion, lp_txtDescripcion);

        RelativeLayout.LayoutParams lp_txtOrigen = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtOrigen.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView2.addView(txtOrigen, lp_txtOrigen);

        // These children get no RelativeLayout rules, so each sits at the card's top-left and is
        // placed only by its top margin. In card 2 the heading is at 7, then rows at 60, 110 and
        // 160, the volado label at 220 and its field at 250. Changing one height means shifting
        // every margin after it.
        RelativeLayout.LayoutParams lp_txtTraslado = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtTraslado.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 60), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView2.addView(row_traslado, lp_txtTraslado);

        RelativeLayout.LayoutParams lp_txtCargar = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtCargar.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 110), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView2.addView(row_cargar, lp_txtCargar);

        RelativeLayout.LayoutParams lp_txtVolar = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtVolar.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 160), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView2.addView(row_volar, lp_txtVolar);

        RelativeLayout.LayoutParams lp_descVolarText = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_descVolarText.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 220), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView2.addView(descVolarText, lp_descVolarText);

        RelativeLayout.LayoutParams lp_descVolar= new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_descVolar.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 250), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView2.addView(descVolar, lp_descVolar);

        RelativeLayout.LayoutParams lp_txtDestino = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtDestino.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView3.addView(txtDestino, lp_txtDestino);

        // Card 3 uses the same offsets as card 2: heading at 7, rows at 60, 110 and 160, label at
        // 220 and field at 250.
        RelativeLayout.LayoutParams lp_txtDescargar = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtDescargar.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 60), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView3.addView(row_descargar, lp_txtDescargar);

        RelativeLayout.LayoutParams lp_txtAcomodar = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtAcomodar.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 110), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView3.addView(row_acomodar, lp_txtAcomodar);

        RelativeLayout.LayoutParams lp_txtVolarA = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_txtVolarA.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 160), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView3.addView(row_volarA, lp_txtVolarA);

        RelativeLayout.LayoutParams lp_descVolarTextA = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_descVolarTextA.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 220), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView3.addView(descVolarTextA, lp_descVolarTextA);

        RelativeLayout.LayoutParams lp_descVolarA = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        lp_descVolarA.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 250), functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 7));

        cardView3.addView(descVolarA, lp_descVolarA);

        LinearLayout.LayoutParams lp_btnSiguiente = new LinearLayout.LayoutParams(functions.convertSize(Mudanza3.this, largoWindow - 20), functions.convertSize(Mudanza3.this, 50));
        // The button's right margin is 10 rather than the 7 used on the other sides.
        lp_btnSiguiente.setMargins(functions.convertSize(Mudanza3.this, 7), functions.convertSize(Mudanza3.this, 20), functions.convertSize(Mudanza3.this, 10), functions.convertSize(Mudanza3.this, 7));

        main.addView(btnSiguiente, lp_btnSiguiente);

        // Hands the timer and progress bar to activityLoaded with 2000, after all views are
        // attached.
        functions.activityLoaded(timer, progressBarTop, 2000);

        // The saved volar state is restored after the views are built and added. setChecked also
        // fires the listener; the description visibility is still set here by hand to match.
        if(pedidoMudanza != null){
            if (pedidoMudanza.isVolar()) {
                volar.setChecked(true);
                descVolarText.setVisibility(View.VISIBLE);
                descVolar.setVisibility(View.VISIBLE);

            }else{
                volar.setChecked(false);
            }
        }else{
            volar.setChecked(false);
        }

        // volarA is restored the same way as volar, so descVolarTextA and descVolarA are visible
        // whenever the saved order had isVolarA true.
        if(pedidoMudanza != null){
            if (pedidoMudanza.isVolarA()) {
                volarA.setChecked(true);
                descVolarTextA.setVisibility(View.VISIBLE);
                descVolarA.setVisibility(View.VISIBLE);

            }else{
                volarA.setChecked(false);
            }
        }else{
            volarA.setChecked(false);
        }
    }

    /** CAMBIAR ACTIVITY
     */
    private void cambiarActivity(View v){
        // Reached only from Siguiente after validation, directly or through the Continuar button.
        // It first writes the switch states and descriptions into the order, then stores the order
        // in local memory, then asks Functions to switch to Mudanza4, in that order.
        Log.d("Debug: ", "[Mudanza3][cambiarActivity]");
        // The arguments follow setServicios's parameter list, with desCargar before cargar;
        // reordering them would store flags under the wrong services.
        pedidoMudanza = mudanzasBo.setServicios(pedidoMudanza, traslado, desCargar, cargar, acomodar, volar, descVolar, volarA, descVolarA);
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, Mudanza3.this);

        // Uses the activity resolved from the clicked view together with the shared timer.
        functions.cambiarActivity(Functions.getActivity(v), Mudanza4.class, timer);
    }

    /** METODOS DE CONTROL DE CICLO DE VIDA DE LA APLICACION */
    @Override
    public void onStart() {
        // The lifecycle overrides only log and then delegate to the superclass.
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

    @Override
    public void onDestroy() {
        Log.d("DEBUG: ", "onDestroy:");
        // finish is called while the activity is already being destroyed, before super.onDestroy.
        finish();
        super.onDestroy();
        // Both calls only request a collection from the VM; the runtime decides whether and when
        // it runs.
        Runtime.getRuntime().gc();
        System.gc();
    }

}
