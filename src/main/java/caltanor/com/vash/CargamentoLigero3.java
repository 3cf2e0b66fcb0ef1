/*
 * Builds the screen where a light cargo move picks its services at origin and destination:
 * transfer, loading, unloading, arranging, and a "volado" at each end. onCreate loads the session
 * and the saved PedidoMudanza order from local memory, then setUpComponents creates every row in
 * code, seeds each switch from that order, and places the rows into three cards by top margin. The
 * two volado switches show or hide their description label and field through change listeners.
 * Siguiente checks those descriptions and asks for confirmation when transfer is off, then
 * cambiarActivity writes the switches back into the order, saves it and opens CargamentoLigero4.
 * The toolbar back arrow opens CargamentoLigero2 without saving.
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

/**
 * @name CargamentoLigero3 Clase Actividad, lógica
 * Información relacionada con el cargamento de articulos
 */
public class CargamentoLigero3 extends AppCompatActivity {

    // Functions
    Functions functions;

    /**
     * Both are looked up in setUpComponents and handed to setMenuToolBar together with the
     * toolbar, so the side menu is wired once, during the screen build.
     */
    private DrawerLayout drawerLayout;
    private NavigationView navView;

    /**
     * The same instance loads the saved order in onCreate and stores the updated one in
     * cambiarActivity.
     */
    Mudanzas mudanzasBo;

    SmoothProgressBar progressBarTop;

    /**
     * The order read from local memory, which can be null; every read in setUpComponents checks
     * for null first and falls back to a default, and cambiarActivity replaces it with the result
     * of setServicios.
     */
    PedidoMudanza pedidoMudanza;

    /**
     * Label and field for the origin volado (no suffix) and destination volado (A suffix). They
     * are fields, not locals, because the switch listeners and the Siguiente button read them
     * after setUpComponents returns.
     */
    TextView descVolarText, descVolarTextA;
    EditText descVolar, descVolarA;

    /**
     * colorComponente, colorTextoToolbar, colorHolders and colorTextoBotones are color ints.
     * colorToolbar holds a color resource id, and dropdownLayout holds a layout id.
     */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;

    /**
     * Filled by setUpComponents right after setScreenDimensions; largoWindow is what sets the row,
     * title and button widths.
     */
    int altoWindow = 0, largoWindow = 0;

    /**
     * Created when the activity is constructed, so the no-argument Handler binds to that thread's
     * Looper. The one Handler is passed to the session and order loaders, to activityLoaded and to
     * the activity change.
     */
    final Handler timer = new Handler();

    // Dialog
    AlertDialog dialog;

    // Objetos del Layout
    SwitchCompat Desarmar, empacar, envolver, armar, desempacar, desenvolver, traslado, cargar, desCargar, acomodar, volar, volarA;

    AppCompatSpinner dropdownHorario;

    // Objetos del M-V-BO
    caltanor.com.vo.IniciarSesion IniciarSesion;

    /**
     * Passed as it stands to setIniciarSesionLocalMemory in onCreate; nothing in this class
     * assigns it afterwards.
     */
    String iniciarSesion_object = "";

    /**
     * @name onCreate
     *
     * @param savedInstanceState Instancia del Estado de la Activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // functions must exist before super.onCreate because noStatusBar is called with this
        // activity ahead of it; every later step in the class uses this same instance.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);

        // Layout
        setContentView(R.layout.drawable);

        // Inicializar el iniciar sesion
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        // Obtener mudanzas
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // The fresh PedidoMudanza is passed in and the return value replaces it. setUpComponents
        // has to run after this and after the session load, because it seeds the switches from the
        // order and hands IniciarSesion to the side menu.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);
        setUpComponents();

        // The offline check runs after the form is built, so the warning appears over the whole
        // screen; Ok only cancels it and the form stays usable.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    di.cancel();
                }
            });

            // The current dialog field is passed in and replaced by the returned one, the same
            // pattern every dialog in this class follows.
            dialog = functions.createDialog(this, builder, dialog);
        }
    }

    /**
     * @name setUpComponents
     * Inserta los componentes y los acomoda
     */
    private void setUpComponents() {
        // Top margin and size for the help icons, read once from dimension resources and cast to
        // whole pixels; the same three values are used for all six service rows.
        final int marginTopImageHelp = (int) getResources().getDimension(R.dimen.help_image_margin_top_mudanza3);
        final int w = (int) getResources().getDimension(R.dimen.help_image_width);
        final int h = (int) getResources().getDimension(R.dimen.help_image_height);

        // setScreenDimensions has to run before the two getters below, which read the sizes it
        // stores.
        functions.setScreenDimensions(this);

        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        drawerLayout = findViewById(R.id.drawer_layout);

        // Puts the mudanza3 content into the layout stub; it is called before the card and
        // main-layout lookups further down in this method.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza3, this);

        progressBarTop = findViewById(R.id.progressBarTop);

        // This toolbar is reused for the back button, its click handler and the side menu below.
        Toolbar mToolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        functions.setToolbarBackButton(this, mToolbar, colorTextoToolbar);

        // Boton regresar de imagen
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back starts CargamentoLigero2 with a new Intent and does not finish this screen;
                // nothing chosen here is stored on this path, since only cambiarActivity saves the
                // order.
                Intent goMudanzaBack = new Intent(Functions.getActivity(view), CargamentoLigero2.class);
                startActivity(goMudanzaBack);
            }
        });

        navView = findViewById(R.id.navview);
        // Sets the side menu with the CARGAMENTO title, passing the session loaded in onCreate and
        // the top progress bar.
        functions.setMenuToolBar(0, "CARGAMENTO", mToolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);

        // Raised to the top of its parent's drawing order so it stays above views added later.
        progressBarTop.bringToFront();

        // Texto de Instrucción
        TextView textoInstruccion = new TextView(this);
        textoInstruccion.setTextColor(colorComponente);
        textoInstruccion.setText("Selecciona los servicios que necesitas para tu cargamento además del translado de tu cargamento:");
        // With COMPLEX_UNIT_PX the value from convertSize is applied as raw pixels and not scaled
        // again as sp.
        textoInstruccion.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        // Texto de instrucción del origen
        TextView textoOrigen = new TextView(this);
        textoOrigen.setText("Servicios de donde se mueve la carga (Origen):");
        // Section titles use size 20 while the instruction and row labels use 15, each converted
        // and then applied as raw pixels.
        textoOrigen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textoOrigen.setTextColor(colorComponente);

        // Texto de instrucción del destino
        TextView textoDestino = new TextView(this);
        textoDestino.setText("Servicios a donde se mueve la carga (Destino):");
        textoDestino.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textoDestino.setTextColor(colorComponente);

        // *** Traslado
        // Ayuda de traslado
        ImageView ayudaTraslado = new ImageView(this);
        ayudaTraslado.setImageResource(R.drawable.ic_help_outline_black_24dp);
        // Each help icon opens an information dialog with a single Ok that only cancels it; the
        // dialog is built on the tapped view's activity and stored back in the shared dialog
        // field.
        ayudaTraslado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vista) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(vista), "Se refiere al traslado de los muebles en camión de donde se muda a donde se muda. Si usted se cambia al mismo edificio no es necesario marcar ésta opción.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(vista), builder, dialog);
            }
        });

        // Texto Traslado
        TextView textoTraslado = new TextView(this);
        textoTraslado.setText("¿Trasladar carga?:");
        textoTraslado.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textoTraslado.setTextColor(colorComponente);

        traslado = new SwitchCompat(this);
        traslado.setChecked(true);

        // Acomodar traslado
        if (pedidoMudanza != null) {
            // isTrasladar decides the state; with no order at all the switch stays on, matching
            // the default set just above.
            if (pedidoMudanza.isTrasladar())
                traslado.setChecked(true);
            else {
                traslado.setChecked(false);
            }
        } else
            traslado.setChecked(true);

        traslado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Each row is a horizontal LinearLayout (the default orientation) holding icon, label and
        // switch. The label width before convertSize is half the screen plus 25: with largoWindow
        // 360 that is 180 + 25 = 205, and with 361 integer division still gives 205.
        LinearLayout layoutTraslado = new LinearLayout(this);
        LinearLayout.LayoutParams paramsAyudaTraslado = new LinearLayout.LayoutParams(w, h);
        // The help icon gets the marginTopImageHelp top margin, and 40 is the gap to its right.
        paramsAyudaTraslado.setMargins(0, marginTopImageHelp, 40, 0);
        layoutTraslado.addView(ayudaTraslado, paramsAyudaTraslado);
        layoutTraslado.addView(textoTraslado, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2 + 25)), functions.convertSize(this, 50)));
        layoutTraslado.addView(traslado, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));

        // Ayuda cargado
        ImageView ayudaCargar = new ImageView(this);
        ayudaCargar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ayudaCargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vista) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(vista), "Se refiere a la carga de los muebles desde el lugar de donde se muda al camión de la mudanza.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(vista), builder, dialog);
            }
        });

        // Texto cargado
        TextView textoCargado = new TextView(this);
        textoCargado.setText("¿Cargado?:");
        textoCargado.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textoCargado.setTextColor(colorComponente);

        cargar = new SwitchCompat(this);
        cargar.setChecked(true);

        // Acomodar switchcompat cargar
        if (pedidoMudanza != null) {
            // Same restore as traslado: a saved false turns loading off, and with no order it
            // stays on.
            if (pedidoMudanza.isCargar())
                cargar.setChecked(true);
            else {
                cargar.setChecked(false);
            }
        } else
            cargar.setChecked(true);

        LinearLayout layoutCargado = new LinearLayout(this);
        LinearLayout.LayoutParams paramsAyudaCargado = new LinearLayout.LayoutParams(w, h);
        paramsAyudaCargado.setMargins(0, marginTopImageHelp, 40, 0);
        layoutCargado.addView(ayudaCargar, paramsAyudaCargado);
        layoutCargado.addView(textoCargado, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2 + 25)), functions.convertSize(this, 50)));
        layoutCargado.addView(cargar, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));

        // Ayuda descargado
        ImageView ayudaDescargar = new ImageView(this);
        ayudaDescargar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ayudaDescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vista) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(vista), "Se refiere a la descarga de los muebles desde el camión de la mudanza al lugar a donde se muda.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(vista), builder, dialog);
            }
        });

        // Texto descargado
        TextView textoDescargado = new TextView(this);
        textoDescargado.setText("¿Descargado?:");
        textoDescargado.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textoDescargado.setTextColor(colorComponente);

        desCargar = new SwitchCompat(this);
        desCargar.setChecked(true);

        // Acomodar switchcompat descargar
        if (pedidoMudanza != null) {
            // Unloading follows the same rule and also defaults to on.
            if (pedidoMudanza.isDescargar())
                desCargar.setChecked(true);
            else {
                desCargar.setChecked(false);
            }
        } else
            desCargar.setChecked(true);

        LinearLayout layoutDescargado = new LinearLayout(this);
        LinearLayout.LayoutParams paramsAyudaDescargado = new LinearLayout.LayoutParams(w, h);
        paramsAyudaDescargado.setMargins(0, marginTopImageHelp, 40, 0);
        layoutDescargado.addView(ayudaDescargar, paramsAyudaDescargado);
        layoutDescargado.addView(textoDescargado, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2 + 25)), functions.convertSize(this, 50)));
        layoutDescargado.addView(desCargar, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));

        // Ayuda acomodar
        ImageView ayudaAcomodar = new ImageView(this);
        ayudaAcomodar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ayudaAcomodar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vista) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(vista), "Se refiere a que posteriormente que se descargue el mueble del camión de mudanza, se acomode el mueble en el lugar y posición de donde el cliente quiera que su mueble se ponga y será en el lugar de donde te vas a mudar.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(vista), builder, dialog);
            }
        });

        // Texto acomodar
        TextView textoAcomodar = new TextView(this);
        textoAcomodar.setText("¿Acomodar?:");
        textoAcomodar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textoAcomodar.setTextColor(colorComponente);

        acomodar = new SwitchCompat(this);
        // Arranging is the one service that starts off, and it stays off when there is no saved
        // order.
        acomodar.setChecked(false);

        // Acomodar switchcompat
        if (pedidoMudanza != null) {
            if (pedidoMudanza.isAcomodar())
                acomodar.setChecked(true);
            else {
                acomodar.setChecked(false);
            }
        } else
            acomodar.setChecked(false);

        LinearLayout layoutAcomodar = new LinearLayout(this);
        LinearLayout.LayoutParams paramsAyudaAcomodar = new LinearLayout.LayoutParams(w, h);
        paramsAyudaAcomodar.setMargins(0, marginTopImageHelp, 40, 0);
        layoutAcomodar.addView(ayudaAcomodar, paramsAyudaAcomodar);
        layoutAcomodar.addView(textoAcomodar, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2 + 25)), functions.convertSize(this, 50)));
        layoutAcomodar.addView(acomodar, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));

        // Ayuda volado
        ImageView ayudaVolar = new ImageView(this);
        ayudaVolar.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ayudaVolar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vista) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(vista), "Se refiere a que muchas veces aunque el mueble u objeto se haya desarmado no cabe por las puertas o por el cubo de las escaleras, lo cual requiere bajar el mueble u objeto del lugar de donde se va a mudar por las ventanas o azotea con cuerdas y material especial.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(vista), builder, dialog);
            }
        });

        // Texto Volar
        TextView textoVolar = new TextView(this);
        textoVolar.setText("¿Volado?:");
        textoVolar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textoVolar.setTextColor(colorComponente);

        volar = new SwitchCompat(this);
        // Starts off. The saved value is applied at the end of setUpComponents, once the description views it controls
        // have been created.
        volar.setChecked(false);

        // This fires on every change of the checked state, whether from a tap, a drag or
        // setChecked. Both fields are read when it fires, after they are created below.
        volar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads volar itself rather than isChecked; both hold the new state when this
                // runs. descVolarText and descVolar are still null until they are created below,
                // so volar must not change before then; its early setChecked(false) runs before
                // this listener is attached.
                if (volar.isChecked()) {
                    descVolarText.setVisibility(View.VISIBLE);
                    descVolar.setVisibility(View.VISIBLE);
                } else {
                    descVolarText.setVisibility(View.GONE);
                    descVolar.setVisibility(View.GONE);
                }
            }
        });

        // Same three-part row as the others: help icon, label, switch.
        LinearLayout layoutVolar = new LinearLayout(this);
        LinearLayout.LayoutParams paramsAyudaVolar = new LinearLayout.LayoutParams(w, h);
        paramsAyudaVolar.setMargins(0, marginTopImageHelp, 40, 0);
        layoutVolar.addView(ayudaVolar, paramsAyudaVolar);
        layoutVolar.addView(textoVolar, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2 + 25)), functions.convertSize(this, 50)));
        layoutVolar.addView(volar, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));

        // Texto Desc Volar
        descVolarText = new TextView(this);
        descVolarText.setText("Describa ampliamente el objeto a volar:");
        descVolarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        descVolarText.setTextColor(colorComponente);
        // Starts GONE to match the switch starting off; the listener and the restore at the end of
        // setUpComponents are what make it visible.
        descVolarText.setVisibility(View.GONE);

        descVolar = new EditText(this);
        descVolar.setHint("Descripción del volado");
        descVolar.setInputType(InputType.TYPE_CLASS_TEXT);
        descVolar.setText("");

        // Acomodar edittext descVolar
        if (pedidoMudanza != null) {
            // The saved description is restored only when volado is on in the order; otherwise the
            // field keeps the empty text set just above.
            if (pedidoMudanza.isVolar())
                descVolar.setText(pedidoMudanza.getDescVolar());
        }

        descVolar.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        descVolar.setClickable(true);
        // Hidden until volado is on, either from a click or from the saved order at the end of setUpComponents.
        descVolar.setVisibility(View.GONE);

        ImageView ayudaVolarA = new ImageView(this);
        ayudaVolarA.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ayudaVolarA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vista) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(vista), "Se refiere a que muchas veces aunque el mueble u objeto se haya desarmado no cabe por las puertas o por el cubo de las escaleras, lo cual requiere colocar el mueble u objeto del lugar a donde se va a mudar por las ventanas o azotea con cuerdas y material especial.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        di.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(vista), builder, dialog);
            }
        });

        // Texto Volar Destino
        TextView textoVolarA = new TextView(this);
        textoVolarA.setText("¿Volado?:");
        textoVolarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textoVolarA.setTextColor(colorComponente);

        volarA = new SwitchCompat(this);
        // Same order as for volar: the switch starts off and its listener is attached afterwards.
        volarA.setChecked(false);

        // Same rule as for volar. It reacts to every change of the checked state, and the
        // restore at the end of setUpComponents also sets the visibility of descVolarTextA and descVolarA itself.
        volarA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (volarA.isChecked()) {
                    descVolarTextA.setVisibility(View.VISIBLE);
                    descVolarA.setVisibility(View.VISIBLE);
                } else {
                    descVolarTextA.setVisibility(View.GONE);
                    descVolarA.setVisibility(View.GONE);
                }
            }
        });

        // Texto desc volar destino
        descVolarTextA = new TextView(this);
        descVolarTextA.setText("Describa ampliamente el objeto a volar:");
        descVolarTextA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        descVolarTextA.setTextColor(colorComponente);
        descVolarTextA.setVisibility(View.GONE);

        descVolarA = new EditText(this);
        descVolarA.setHint("Descripción del volado");
        descVolarA.setText("");

        // Acomodar edittext descVolarA
        if (pedidoMudanza != null) {
            // The destination description is restored only when isVolarA is true.
            if (pedidoMudanza.isVolarA())
                descVolarA.setText(pedidoMudanza.getDescVolarA());
        }

        // Here the input type is set after setText, while descVolar sets it before; either order
        // ends with the same text and input type.
        descVolarA.setInputType(InputType.TYPE_CLASS_TEXT);
        descVolarA.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        descVolarA.setClickable(true);
        descVolarA.setVisibility(View.GONE);

        LinearLayout layoutVolarA = new LinearLayout(this);
        LinearLayout.LayoutParams paramsAyudaVolarA = new LinearLayout.LayoutParams(w, h);
        paramsAyudaVolarA.setMargins(0, marginTopImageHelp, 40, 0);
        layoutVolarA.addView(ayudaVolarA, paramsAyudaVolarA);
        layoutVolarA.addView(textoVolarA, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2 + 25)), functions.convertSize(this, 50)));
        layoutVolarA.addView(volarA, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));

        // Only the Siguiente button is added to this container; the service rows go into the three
        // cards.
        LinearLayout layoutMain = findViewById(R.id.mudanza_main_layout);

        // Botón
        AppCompatButton button = new AppCompatButton(this);
        button.setText("Siguiente");
        button.setClickable(true);

        // Background tint built from a fixed hex color string; parseColor accepts the #RRGGBB form
        // used here.
        Functions.setButtonTint(button, ColorStateList.valueOf(Color.parseColor("#007bff")));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug: ", "[CargamentoLigero3][setUpComponents][btnSiguiente][onClick] ");
                // Logs both descriptions and both switch states before validation, so the log
                // shows what the user had at the moment of the tap.
                Log.d("Debug: ", "[CargamentoLigero3][setUpComponents][btnSiguiente][onClick] Desc Volar: " + descVolar.getText() + " " + volar.isChecked());
                Log.d("Debug: ", "[CargamentoLigero3][setUpComponents][btnSiguiente][onClick] Desc VolarA: " + descVolarA.getText() + " " + volarA.isChecked());

                // Checks run in order: origin volado, then destination volado, then transfer. Only
                // the first failing check shows the toast and moves focus, so one field is flagged
                // per tap. Emptiness is an exact comparison with the empty string, so a
                // description made only of spaces passes.
                if (volar.isChecked() && descVolar.getText().toString().equals("")) {
                    Toast.makeText(CargamentoLigero3.this, "Completa correctamente los campos del volado.", Toast.LENGTH_SHORT).show();
                    descVolar.requestFocus();
                } else if (volarA.isChecked() && descVolarA.getText().toString().equals("")) {
                    Toast.makeText(CargamentoLigero3.this, "Completa correctamente los campos del volado.", Toast.LENGTH_SHORT).show();
                    descVolarA.requestFocus();
                } else {
                    // Advertencia de que no se va a trasladar:
                    if (traslado.isChecked())
                        cambiarActivity(v);
                    else {
                        // Reached only when both volado checks pass and transfer is off. Cancelar
                        // just closes the dialog; Continuar closes it and calls cambiarActivity,
                        // the same call a checked transfer makes directly.
                        AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "¿Estás seguro que la mercancía no se va a trasladar en camión?");
                        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                cambiarActivity(v);
                            }
                        });

                        dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);

                    }
                }
            }
        });

        // Textcolor boton
        button.setTextColor(colorTextoBotones);

        // Cards
        RelativeLayout cardUno = findViewById(R.id.mudanza_card_1);
        // The three cards are filled in order: instruction text, origin services, destination
        // services.
        RelativeLayout cardDos = findViewById(R.id.mudanza_card_2);
        RelativeLayout cardTres = findViewById(R.id.mudanza_card_3);

        // Agregando la información a la cardUno
        ///////////////////////////////////////////////////////////////////////////////////////////////
        RelativeLayout.LayoutParams paramsEsquemaTitle = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 60));
        // No RelativeLayout rules are added, so each view sits at the card's top left and is
        // placed only by its margins.
        paramsEsquemaTitle.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardUno.addView(textoInstruccion, paramsEsquemaTitle);

        // Agregando la información a la cardDos
        ///////////////////////////////////////////////////////////////////////////////////////////////
        RelativeLayout.LayoutParams paramsTextoOrigen = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsTextoOrigen.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardDos.addView(textoOrigen, paramsTextoOrigen);

        RelativeLayout.LayoutParams paramLayoutTraslado = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        // Top margins 7, 70, 120 and 170 before convertSize stack the title and three rows. With
        // rows 50 high, 70 + 50 = 120 and 120 + 50 = 170, so consecutive rows touch with no gap.
        paramLayoutTraslado.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 70), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardDos.addView(layoutTraslado, paramLayoutTraslado);

        RelativeLayout.LayoutParams paramsCargado = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsCargado.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 120), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardDos.addView(layoutCargado, paramsCargado);

        RelativeLayout.LayoutParams paramsVolar = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsVolar.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 170), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardDos.addView(layoutVolar, paramsVolar);

        RelativeLayout.LayoutParams paramTitleDescVolar = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        // The volado label and field sit at top margins 230 and 260, below the volado row that
        // ends at 170 + 50 = 220; while GONE they are skipped in layout.
        paramTitleDescVolar.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 230), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardDos.addView(descVolarText, paramTitleDescVolar);

        RelativeLayout.LayoutParams paramsDescVolar = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsDescVolar.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 260), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardDos.addView(descVolar, paramsDescVolar);

        // Agregando la información a la cardTres
        ///////////////////////////////////////////////////////////////////////////////////////////////
        RelativeLayout.LayoutParams paramsTextoDestino = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsTextoDestino.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardTres.addView(textoDestino, paramsTextoDestino);

        RelativeLayout.LayoutParams paramsLayoutDescargado = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        // The destination card reuses the origin offsets, with unloading and arranging in the
        // first two row slots and volado in the third.
        paramsLayoutDescargado.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 70), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardTres.addView(layoutDescargado, paramsLayoutDescargado);

        RelativeLayout.LayoutParams paramsLayoutAcomodar = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsLayoutAcomodar.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 120), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardTres.addView(layoutAcomodar, paramsLayoutAcomodar);

        RelativeLayout.LayoutParams paramsLayoutVolarA = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsLayoutVolarA.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 170), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardTres.addView(layoutVolarA, paramsLayoutVolarA);

        RelativeLayout.LayoutParams paramTitleDescVolarA = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramTitleDescVolarA.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 230), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardTres.addView(descVolarTextA, paramTitleDescVolarA);

        RelativeLayout.LayoutParams paramsDescVolarA = new RelativeLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        paramsDescVolarA.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 260), functions.convertSize(this, 7), functions.convertSize(this, 7));
        cardTres.addView(descVolarA, paramsDescVolarA);

        LinearLayout.LayoutParams paramsButton = new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow - 20)), functions.convertSize(this, 50));
        // The button is as wide as the cards, with a larger top margin of 20 to set it apart from
        // them.
        paramsButton.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 20), functions.convertSize(this, 10), functions.convertSize(this, 7));
        layoutMain.addView(button, paramsButton);

        // Called once every view has been added, with the shared timer and the top progress bar.
        functions.activityLoaded(timer, progressBarTop, 2000);

        // Saved volado state is applied only here, after descVolarText and descVolar exist.
        // setChecked also fires the volar listener; visibility is still set here by hand. A
        // saved true shows the description row; false leaves it GONE, as it was created.
        if (pedidoMudanza != null) {
            if (pedidoMudanza.isVolar()) {
                volar.setChecked(true);
                descVolarText.setVisibility(View.VISIBLE);
                descVolar.setVisibility(View.VISIBLE);
            } else
                volar.setChecked(false);
        } else
            volar.setChecked(false);

        // The destination volado is restored by the same rule: a saved true turns the switch on
        // and shows descVolarTextA and descVolarA.
        if (pedidoMudanza != null) {
            if (pedidoMudanza.isVolarA()) {
                volarA.setChecked(true);
                descVolarTextA.setVisibility(View.VISIBLE);
                descVolarA.setVisibility(View.VISIBLE);
            } else
                volarA.setChecked(false);
        } else
            volarA.setChecked(false);
    }

    /**
     * @param view View de la activity
     * @name cambiarActivity
     * Cambia la Activity una vez cargada la mudanza
     */
    private void cambiarActivity(View view) {
        // setServicios receives the switches and text fields themselves rather than their values,
        // so it reads their state at the moment of the call. Its result replaces pedidoMudanza and
        // is written to local memory before functions.cambiarActivity starts CargamentoLigero4.
        Log.d("Debug: ", "[CargamentoLigero3][cambiarActivity]");
        // Crear el objeto de Servicios ligeros
        pedidoMudanza = mudanzasBo.setServicios(pedidoMudanza, traslado, desCargar, cargar, acomodar, volar, descVolar, volarA, descVolarA);

        // Agregar a la memoria el objeto de mudanzas
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);
        functions.cambiarActivity(Functions.getActivity(view), CargamentoLigero4.class, timer);
    }

    /**
     * @name onStart
     */
    @Override
    public void onStart() {
        // The lifecycle callbacks below only log their name and defer to the superclass; onDestroy
        // adds the cleanup calls.
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }

    /**
     * @name onResume
     */
    @Override
    public void onResume() {
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }

    /**
     * @name onPause
     */
    @Override
    public void onPause() {
        Log.d("DEBUG: ", "onPause:");
        super.onPause();
    }

    /**
     * @name onStop
     */
    @Override
    public void onStop() {
        Log.d("DEBUG: ", "onStop:");
        super.onStop();
    }

    /**
     * @name onDestroy
     */
    @Override
    public void onDestroy() {
        Log.d("DEBUG: ", "onDestroy:");
        // finish is called before the superclass teardown in onDestroy.
        finish();
        super.onDestroy();
        // System.gc is equivalent to Runtime.getRuntime().gc(); each only suggests a collection,
        // which the runtime may skip.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
