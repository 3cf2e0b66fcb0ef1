/*
 * Runs the first step of a moving request: the user picks the origin and destination dwelling
 * type, floor count, address and elevator use, then continues to Mudanza2. onCreate restores the
 * session and any saved PedidoMudanza from local memory before setUpComponents builds every widget
 * in code, so the widgets can be prefilled from that saved order. Tapping an address field or
 * location icon opens the place picker with request code 1 (origin) or 2 (destination).
 * onActivityResult writes the chosen address and coordinates into pedidoMudanza. The Siguiente
 * button checks both addresses, then cambiarActivity copies all widget values into pedidoMudanza,
 * stores it and moves on.
 */
package caltanor.com.vash;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.bo.Mudanzas;
import caltanor.com.constants.Constants;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

/**
 * Widgets that event handlers or cambiarActivity read after setUpComponents returns are kept as
 * fields. Purely local layout pieces stay as locals inside setUpComponents.
 */
public class Mudanza1 extends AppCompatActivity {

    /**
     * Helper used for almost all view building, dialogs, sizing and navigation. It is created
     * before super.onCreate because noStatusBar is called with it ahead of the superclass setup.
     */
    Functions functions;
    SmoothProgressBar progressBarTop;
    /**
     * Loading dialog reference, replaced by each loadingDialog call. It is dismissed in
     * onActivityResult after a picker returns, and at the end of the Siguiente click handler.
     */
    ProgressDialog dialogProg;
    /**
     * One AlertDialog reference shared by the offline warning, the intro message and every help
     * icon. Each caller passes it to createDialog and stores the returned dialog, so only the most
     * recent one is held here.
     */
    AlertDialog dialog;

    private DrawerLayout drawerLayout;
    private NavigationView navView;
    /**
     * Origin floor-count row (help icon, label, floors spinner), placed in card 2 by
     * setUpComponents.
     */
    LinearLayout deNumRow;
    /**
     * These labels are fields because the dwelling-type listeners rewrite their text. They are
     * assigned later in setUpComponents than the listeners are registered. Spinner selection
     * callbacks arrive only after the views are laid out, so the labels exist by then.
     */
    TextView seleccionePisos, seleccioneAPisos;



    /**
     * Origin dwelling-type spinner, filled from Constants.TIPO_VIVIENDA. cambiarActivity passes it
     * to setDirecciones.
     */
    AppCompatSpinner dropdown ;
    /**
     * Origin floors spinner, filled from Constants.PISOS. It is read in cambiarActivity.
     */
    AppCompatSpinner dropdown_de_num;
    /**
     * Destination dwelling-type spinner. It mirrors dropdown, but for the destination card.
     */
    AppCompatSpinner dropdown_a_vivienda;
    /**
     * Destination floors spinner. It is read in cambiarActivity.
     */
    AppCompatSpinner dropdown_a_num;
    /**
     * Elevator switches for origin and destination. They are prefilled from the saved order and
     * read in cambiarActivity.
     */
    SwitchCompat deElevador, aElevador;

    /**
     * Address fields. Their text comes only from the saved order or from picker results in
     * onActivityResult. The Siguiente handler compares them to decide whether to continue.
     */
    EditText deAddress, aAddress;

    /**
     * Session object restored in onCreate. setUpComponents passes it to the toolbar drawer menu.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * The moving order being built. It is loaded from local memory, receives coordinates in
     * onActivityResult, and is filled and saved again in cambiarActivity.
     */
    PedidoMudanza pedidoMudanza;

    /**
     * Business helper that loads and saves the order and maps saved values onto the spinners.
     */
    Mudanzas mudanzasBo;


    /**
     * Text colour for labels and spinner items.
     */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Unlike the other colour fields, this is a colour resource id, not a packed colour int. It is
     * handed to setActionBar as is.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    /**
     * Row layout passed to every setDropDown call, so all four spinners share the same item view.
     */
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;

    /**
     * Screen dimensions read from functions right after setScreenDimensions. largoWindow is the
     * base width for every row and card child below.
     */
    int altoWindow = 0;
    int largoWindow =0;

    /**
     * Handler shared by the local-memory loaders, activityLoaded and functions.cambiarActivity.
     */
    final Handler timer = new Handler();

    /* ------------------------- Datos para sesion */
    String iniciarSesion_object = "";

    /**
     * Order matters here. The status bar is removed before super.onCreate, and the layout is set
     * before any findViewById. The session and order are loaded before setUpComponents because
     * that method reads pedidoMudanza to prefill fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);
        Functions.verifyStoragePermissions(this);

        // The call returns the restored session object, which replaces the field. The field itself
        // is still null when it is passed in.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // The loaded order replaces the freshly created one. setUpComponents wraps every prefill
        // in a null check on this result, and falls back to defaults such as unchecked switches.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        //------------------------- Todos los componentes
        setUpComponents();


        // The offline warning is shown only after the views are built. Its single Ok button just
        // closes it, so the screen stays usable without a connection.
        if (!functions.isOnline(this)){
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this, builder, dialog);
        }



    }

    /**
     * Builds the whole form in code. Each row is a horizontal LinearLayout of a 25x25 help icon,
     * which opens an explanatory AlertDialog, followed by a label and an input. Rows go into
     * RelativeLayout cards at fixed top margins, and the Siguiente button goes into the main
     * layout. Sizes pass through convertSize so they scale with the device.
     */
    private void setUpComponents(){

        // Obtencion de datos de pantalla
        functions.setScreenDimensions(this);
        // This must follow setScreenDimensions, otherwise these getters would not reflect the
        // current screen.
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        // Añade los componentes visuales de la vista
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Inflates the mudanza1 content into the stub of the drawer layout before the findViewById
        // calls that follow.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza1, this);

        // Barra de progreso
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);

        //Toolbar
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        // The back arrow starts SystemMain as a new activity rather than finishing this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Functions.getActivity(v), SystemMain.class);
                startActivity(intent);
            }
        });

        // Menu del toolbar
        navView = (NavigationView) findViewById(R.id.navview);
        // The drawer menu receives the title, toolbar, session and progress bar, so it can show
        // session-dependent items and progress.
        functions.setMenuToolBar(0, "MUDANZA", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);

        // Raises the progress bar above sibling views so it is not hidden by the content added
        // below.
        progressBarTop.bringToFront();

        // Primer Card RelativeLayout
        RelativeLayout card1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);

        // Texto
        TextView introText = new TextView(this);
        introText.setTextColor(colorComponente);
        introText.setText("Para poder asignarle un presupuesto inmediato de su mudanza necesitamos que nos ayude a llenar los siguientes datos:");
        introText.setTypeface(null, Typeface.BOLD);
        // Text size is given in raw pixels, taken from convertSize, so the scaling done by
        // convertSize applies directly.
        introText.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        // This intro dialog opens on every setUpComponents run, in addition to the same intro text
        // placed in card 1. It tells the user that each option has a question-mark help button.
        AlertDialog.Builder builder = functions.buildDialog(this, "Para poder asignarle un presupuesto inmediato de su mudanza necesitamos que nos ayude a llenar los siguientes datos. \n\nRecuerda que tiene un botón de lado de cada opción con signo de interrogación que te explicará a detalle la opción que no comprendas.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog = functions.createDialog(this, builder, dialog);

        // Card 2
        RelativeLayout card2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);


        // Texto Origen
        TextView originLabel = new TextView(this);
        originLabel.setText("¿De donde se muda? (Origen):");
        originLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        originLabel.setTextColor(colorComponente);


        // Boton info
        final ImageView originHelp = new ImageView(this);
        originHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        // Every help icon follows this pattern: build a dialog with one Ok button that cancels it,
        // then store the result in the shared dialog field. Functions.getActivity(v) recovers the
        // activity from the clicked view.
        originHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Selecciona la vivienda actual de donde se va a mudar.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });



        // Drop Down
        dropdown = functions.setDropDown(Constants.TIPO_VIVIENDA, dropdownLayout, this, colorComponente);
        if (pedidoMudanza != null){
            mudanzasBo.setDropdownVivienda(dropdown, pedidoMudanza.getDeLugar());
        }

        // Cambia el texto de pisos segun el tipo de vivienda seleccionado
        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    seleccionePisos.setText("# de Pisos");
                }
                else if (position == 1){
                    seleccionePisos.setText("Piso del Departamento");
                }
                else if (position == 2){
                    seleccionePisos.setText("# de Pisos");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Linear layout para contener manualmente
        LinearLayout originRow = new LinearLayout(this);

        // Paramatros para boton de info
        LinearLayout.LayoutParams originHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        // Margins are left, top, right, bottom. The 10-unit top offset centres the 25-unit icon
        // against the 50-unit row, and the right margin separates it from the input.
        originHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego boton de info y campo de dropdown al layout
        originRow.addView(originHelp, originHelpParams);
        // The spinner gets largoWindow-70 before conversion, leaving room for the icon and its
        // margins. For example, if largoWindow is 400, convertSize receives 330.
        originRow.addView(dropdown, new LinearLayout.LayoutParams(functions.convertSize(this,  largoWindow-70), functions.convertSize(this,50)));


        // Piso
        // Boton info
        final ImageView deNumHelp = new ImageView(this);
        deNumHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        deNumHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Si usted seleccionó un departamento u oficina. Es obligatorio poner el piso en el cual se encuentra ubicado el departamento u oficina. \n\nSi usted seleccionó casa, coloque el número de pisos que tiene su casa.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });


        seleccionePisos = new TextView(this);
        seleccionePisos.setText("# de pisos:");
        seleccionePisos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        seleccionePisos.setTextColor(colorComponente);


        // Floors spinner filled from Constants.PISOS. It is preset to the saved origin floor value
        // when an order was restored.
        dropdown_de_num = functions.setDropDown(Constants.PISOS,dropdownLayout, this, colorComponente);
        if (pedidoMudanza != null){
            mudanzasBo.setDropdownPisos(dropdown_de_num, pedidoMudanza.getDePisos());
        }

        // Linear layout para contener manualmente
        deNumRow = new LinearLayout(this);
        // Gives the row a resource id and makes its visibility explicit.
        deNumRow.setId(R.id.deNumPisos);
        deNumRow.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams deNumHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        deNumHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego Texto y campo de dropdown al layout
        deNumRow.addView(deNumHelp, deNumHelpParams);
        // The label takes half the window width minus 10 (integer division). For example, if
        // largoWindow is 375, convertSize receives 177. The spinner after it gets a fixed 100.
        deNumRow.addView(seleccionePisos, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow/2-10), functions.convertSize(this,50)));
        deNumRow.addView(dropdown_de_num, new LinearLayout.LayoutParams(functions.convertSize(this, 100), functions.convertSize(this,50)));

        // Boton de info de direccion

        final ImageView deAddressHelp = new ImageView(this);
        deAddressHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        deAddressHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Selecciona la dirección de donde te vas a mudar.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });

        // Both the location icon and the address field launch the picker with request code 1.
        // onActivityResult uses that code to route the result to the origin fields.
        ImageView deLocationIcon = new ImageView(this);
        deLocationIcon.setImageResource(R.drawable.ic_my_location_black_24dp);
        deLocationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Google maps
                progressBarTop.setVisibility(View.VISIBLE);
                // The progress bar and loading dialog are shown before the picker opens.
                // onActivityResult hides both whether or not a place was chosen.
                dialogProg = functions.loadingDialog(Functions.getActivity(v), dialogProg, "Cargando...");
                functions.openPickerMap(1, Functions.getActivity(v));
            }
        });

        deAddress = new EditText(this);
        deAddress.setHint("Dirección del lugar");
        deAddress.setInputType(InputType.TYPE_CLASS_TEXT);
        // Not focusable, so the keyboard never opens and the address can only come from the
        // picker. Clickable, so a tap still reaches the listener below.
        deAddress.setFocusable(false);
        deAddress.setClickable(true);
        // The cursor and underline get the same hex colour, applied through the Functions helpers.
        functions.setCursorColorEditText(deAddress, Color.parseColor("#2facb2"));
        functions.setLineColorEditText(deAddress,Color.parseColor("#2facb2"));
        deAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));

        deAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Google maps
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(v), dialogProg, "Cargando...");
                functions.openPickerMap(1, Functions.getActivity(v));
            }
        });

        // Restores the saved origin address text. The saved coordinates stay on pedidoMudanza
        // untouched.
        if (pedidoMudanza != null){
            deAddress.setText(pedidoMudanza.getDeAddress());
        }

        LinearLayout deRow = new LinearLayout(this);

        // Paramatros para boton de info
        LinearLayout.LayoutParams deAddressHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        deAddressHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego EditText al layout
        deRow.addView(deAddressHelp, deAddressHelpParams);
        // Here 75 is added after conversion, whereas other widths convert the whole expression.
        // For example, if largoWindow is 360, the width is convertSize(180) plus 75 pixels.
        deRow.addView(deAddress, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow/2)+75, functions.convertSize(this,50)));

        LinearLayout.LayoutParams deLocationParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        // These margins are raw pixels that do not go through convertSize, unlike the margins of
        // the help icons.
        deLocationParams.setMargins(0, 20, 40, 0);
        deRow.addView(deLocationIcon, deLocationParams);


        // Boton de info de Ascensor

        final ImageView deElevadorHelp = new ImageView(this);
        deElevadorHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        deElevadorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Indique si el servicio de mudanza de donde se va a mudar va a poder utilizar el elevador del lugar para bajar la mudanza.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });


        // Texto
        TextView deElevadorLabel = new TextView(this);
        deElevadorLabel.setText("¿Se utilizará elevador?:");
        deElevadorLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        deElevadorLabel.setTextColor(colorComponente);


        // Switch
        deElevador = new SwitchCompat(this);
        if (pedidoMudanza != null){
            if (pedidoMudanza.isDeElevador()){
                deElevador.setChecked(true);
            }
            else {
                deElevador.setChecked(false);
            }
        }
        else {
            deElevador.setChecked(false);
        }


        // Agrega todo al layout
        LinearLayout deElevadorRow = new LinearLayout(this);

        // Paramatros para boton de info
        LinearLayout.LayoutParams deElevadorHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        deElevadorHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego Texto y switch al layout
        deElevadorRow.addView(deElevadorHelp, deElevadorHelpParams);
        // The label width is largoWindow/2+25 before conversion, followed by a fixed 50-unit
        // switch.
        deElevadorRow.addView(deElevadorLabel, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow/2+25), functions.convertSize(this,50)));
        deElevadorRow.addView(deElevador, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this,50)));


        // Card 3
        RelativeLayout card3 = (RelativeLayout) findViewById(R.id.mudanza_card_3);


        // Texto Destino
        TextView destinoLabel = new TextView(this);
        // The destination card repeats the origin card's structure with the destination getters
        // and request code 2.
        destinoLabel.setText("¿A donde se muda? (Destino):");
        destinoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        destinoLabel.setTextColor(colorComponente);


        // Boton de info de vivienda destino

        final ImageView aViviendaHelp = new ImageView(this);
        aViviendaHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        aViviendaHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Selecciona la vivienda actual a donde se va a mudar.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });

        // Drop Down
        dropdown_a_vivienda = functions.setDropDown(Constants.TIPO_VIVIENDA, dropdownLayout, this, colorComponente);
        if (pedidoMudanza != null){
            mudanzasBo.setDropdownVivienda(dropdown_a_vivienda, pedidoMudanza.getaLugar());
        }

        // Cambia el texto de pisos segun el tipo de vivienda seleccionado
        dropdown_a_vivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    seleccioneAPisos.setText("# de Pisos");
                }
                else if (position == 1){
                    seleccioneAPisos.setText("Piso del Departamento");
                }
                else if (position == 2){
                    seleccioneAPisos.setText("# de Pisos");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Linear layout para contener manualmente
        LinearLayout aViviendaRow = new LinearLayout(this);

        // Paramatros para boton de info
        LinearLayout.LayoutParams aViviendaHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        aViviendaHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego boton de info y campo de dropdown al layout
        aViviendaRow.addView(aViviendaHelp, aViviendaHelpParams);
        aViviendaRow.addView(dropdown_a_vivienda, new LinearLayout.LayoutParams(functions.convertSize(this,  largoWindow-70), functions.convertSize(this,50)));

        // Piso a

        if (pedidoMudanza != null){
            mudanzasBo.setDropdownVivienda(dropdown_a_vivienda, pedidoMudanza.getaLugar());
        }

        // Boton info
        final ImageView aPisosHelp = new ImageView(this);
        aPisosHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        aPisosHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Si usted seleccionó un departamento u oficina. Es obligatorio poner el piso en el cual se encuentra ubicado el departamento u oficina. \n\nSi usted seleccionó casa, coloque el número de pisos que tiene su casa.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });


        seleccioneAPisos = new TextView(this);
        seleccioneAPisos.setText("# de pisos:");
        seleccioneAPisos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        seleccioneAPisos.setTextColor(colorComponente);

        // Destination floors spinner, preset from the saved destination floor value.
        dropdown_a_num = functions.setDropDown(Constants.PISOS,dropdownLayout, this, colorComponente);
        if (pedidoMudanza != null){
            mudanzasBo.setDropdownPisos(dropdown_a_num, pedidoMudanza.getaPisos());
        }

        // Linear layout para contener manualmente
        LinearLayout aPisosRow = new LinearLayout(this);
        aPisosRow.setId(R.id.deNumPisos);
        aPisosRow.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams aPisosHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        aPisosHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego Texto y campo de dropdown al layout
        aPisosRow.addView(aPisosHelp, aPisosHelpParams);
        aPisosRow.addView(seleccioneAPisos, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow/2-10), functions.convertSize(this,50)));
        aPisosRow.addView(dropdown_a_num, new LinearLayout.LayoutParams(functions.convertSize(this, 100), functions.convertSize(this,50)));


        // Boton de info de direccion a

        final ImageView aAddressHelp = new ImageView(this);
        aAddressHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        aAddressHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Selecciona la dirección a donde te vas a mudar.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });

        ImageView aLocationIcon = new ImageView(this);
        aLocationIcon.setImageResource(R.drawable.ic_my_location_black_24dp);
        // Request code 2 makes onActivityResult write the destination address and coordinates.
        aLocationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Google maps
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(v), dialogProg, "Cargando...");
                functions.openPickerMap(2, Functions.getActivity(v));
            }
        });

        aAddress = new EditText(this);
        aAddress.setHint("Dirección del lugar");
        aAddress.setInputType(InputType.TYPE_CLASS_TEXT);
        // Like the origin field, it is non-focusable and clickable, so only the picker sets its
        // text.
        aAddress.setFocusable(false);

        aAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));

        aAddress.setClickable(true);
        aAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Google maps
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(v), dialogProg, "Cargando...");
                functions.openPickerMap(2, Functions.getActivity(v));
            }
        });


        if (pedidoMudanza != null){
            aAddress.setText(pedidoMudanza.getaAddress());
        }

        LinearLayout aAddressRow = new LinearLayout(this);

        // Paramatros para boton de info
        LinearLayout.LayoutParams aAddressHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        aAddressHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego EditText al layout
        aAddressRow.addView(aAddressHelp, aAddressHelpParams);
        aAddressRow.addView(aAddress, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow/2)+75, functions.convertSize(this,50)));

        LinearLayout.LayoutParams aLocationParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        aLocationParams.setMargins(0, 20, 40, 0);
        aAddressRow.addView(aLocationIcon, aLocationParams);


        // Boton de info de Ascensor

        final ImageView aElevadorHelp = new ImageView(this);
        aElevadorHelp.setImageResource(R.drawable.ic_help_outline_black_24dp);
        aElevadorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Indique si el servicio de mudanza a donde se va a mudar va a poder utilizar el elevador del lugar para bajar la mudanza.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });


        // Texto
        TextView aElevadorLabel = new TextView(this);
        aElevadorLabel.setText("¿Se utilizará elevador?:");
        aElevadorLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        aElevadorLabel.setTextColor(colorComponente);


        // Switch
        aElevador = new SwitchCompat(this);
        // The unconditional false is overridden only when a saved order reports an elevator at the
        // destination.
        aElevador.setChecked(false);
        if (pedidoMudanza != null){
            if (pedidoMudanza.isaElevador()){
                aElevador.setChecked(true);
            }
            else {
                aElevador.setChecked(false);
            }
        }
        else{
            aElevador.setChecked(false);
        }

        // Agrega todo al layout
        LinearLayout aElevadorRow = new LinearLayout(this);

        // Paramatros para boton de info
        LinearLayout.LayoutParams aElevadorHelpParams = new LinearLayout.LayoutParams(functions.convertSize(this, 25),functions.convertSize(this, 25));
        aElevadorHelpParams.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 10), 0);


        // Agrego Texto y switch al layout
        aElevadorRow.addView(aElevadorHelp, aElevadorHelpParams);
        // This row uses the same widths as the origin elevator row so both cards line up.
        aElevadorRow.addView(aElevadorLabel, new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow/2+25), functions.convertSize(this,50)));
        aElevadorRow.addView(aElevador, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this,50)));


        // LinearLayout principal
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mudanza_main_layout);


        // Boton para continuar
        AppCompatButton button = new AppCompatButton(this);
        button.setText("Siguiente");
        button.setClickable(true);
        Functions.setButtonTint(button, ColorStateList.valueOf(Color.parseColor("#007bff")));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The progress bar and loading dialog appear at the start and are hidden at the
                // end of the handler on every branch. When the confirmation dialog opens, they are
                // already hidden before the user answers it.
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(v), dialogProg, "Cargando...");
                v.playSoundEffect(SoundEffectConstants.CLICK);
                // The destination is checked before the origin, and both empty cases show the same
                // toast without leaving the screen. The equality test compares the exact text. For
                // example, two addresses of "Calle 5" open a confirmation dialog where Continuar
                // proceeds and Cancelar stays.
                if (aAddress.getText().toString().equals("")){
                    functions.toaster(Functions.getActivity(v), "Completa corractamente la dirección");
                }
                else if (deAddress.getText().toString().equals("")){
                    functions.toaster(Functions.getActivity(v), "Completa corractamente la dirección");
                }
                else if (deAddress.getText().toString().equals(aAddress.getText().toString())){
                    AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Las dos direccionas de las viviendas son iguales, ¿Es correcto?");
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is closed first, then cambiarActivity saves the order and
                            // navigates.
                            dialog.cancel();
                            cambiarActivity(v);
                        }
                    });
                    dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
                }
                else {
                    // Distinct, non-empty addresses continue without asking.
                    cambiarActivity(v);
                }

                progressBarTop.setVisibility(View.GONE);
                functions.dismissloadingDialog(dialogProg);
            }
        });
        button.setTextColor(colorTextoBotones);


        // AÑADO TODOS LOS COMPONENTES


        // Card 1

        RelativeLayout.LayoutParams introParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,70));
        introParams.setMargins(functions.convertSize(this, 7),functions.convertSize(this, 5),functions.convertSize(this, 7),20);
        card1.addView(introText, introParams);


        // Card 2

        RelativeLayout.LayoutParams originLabelParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        // Card children are stacked by top margin alone: the label at 10, then rows at 60, 110,
        // 160 and 210. Each row is 50 tall, so each one starts where the previous one ends.
        originLabelParams.setMargins(functions.convertSize(this, 7),functions.convertSize(this, 10),functions.convertSize(this, 7),0);
        card2.addView(originLabel, originLabelParams);

        RelativeLayout.LayoutParams originRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        originRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 60),functions.convertSize(this, 7),0);
        card2.addView(originRow, originRowParams);


        RelativeLayout.LayoutParams deNumRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        deNumRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 110),functions.convertSize(this, 7),0);
        card2.addView(deNumRow, deNumRowParams);

        RelativeLayout.LayoutParams deRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        deRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 160),functions.convertSize(this, 7),0);
        card2.addView(deRow, deRowParams);


        RelativeLayout.LayoutParams deElevadorRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        deElevadorRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 210),functions.convertSize(this, 7),0);
        card2.addView(deElevadorRow, deElevadorRowParams);


        // Card 3

        RelativeLayout.LayoutParams destinoLabelParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        destinoLabelParams.setMargins(functions.convertSize(this, 7),functions.convertSize(this, 10),functions.convertSize(this, 7),0);
        card3.addView(destinoLabel, destinoLabelParams);


        // The destination card uses the same 60/110/160/210 offsets so both cards share one
        // layout.
        RelativeLayout.LayoutParams aViviendaRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        aViviendaRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 60),functions.convertSize(this, 7),0);
        card3.addView(aViviendaRow, aViviendaRowParams);

        RelativeLayout.LayoutParams aPisosRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        aPisosRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 110),functions.convertSize(this, 7),0);
        card3.addView(aPisosRow, aPisosRowParams);

        RelativeLayout.LayoutParams aAddressRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        aAddressRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 160),functions.convertSize(this, 7),0);
        card3.addView(aAddressRow, aAddressRowParams);


        RelativeLayout.LayoutParams aElevadorRowParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow), functions.convertSize(this,50));
        aElevadorRowParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 210),functions.convertSize(this, 7),0);
        card3.addView(aElevadorRow, aElevadorRowParams);


        // Principal

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this,50));
        buttonParams.setMargins(functions.convertSize(this, 10),functions.convertSize(this, 10),functions.convertSize(this, 10),functions.convertSize(this, 10));
        mainLayout.addView(button, buttonParams);

        // Hands the timer and progress bar to activityLoaded with the value 2000, after all views
        // are attached.
        functions.activityLoaded(timer, progressBarTop, 2000);

    }

    /**
     * Marks the order with servicio 1, then setDirecciones copies the spinners, address texts and
     * switches into it. The returned order replaces the field. Saving must come after that copy,
     * or the stored order would lack the form values. Coordinates written earlier by
     * onActivityResult are already on the order passed in.
     */
    private void cambiarActivity(View v){
        pedidoMudanza.setServicio(1);
        pedidoMudanza = mudanzasBo.setDirecciones(pedidoMudanza, dropdown, dropdown_de_num, deAddress, deElevador, dropdown_a_vivienda, dropdown_a_num, aAddress, aElevador);
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);
        functions.cambiarActivity(Functions.getActivity(v), Mudanza2.class, timer);
    }

    /**
     * Called when the place picker returns. The progress bar and loading dialog are cleared first,
     * so a cancelled pick also removes them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // after user done with selecting location

        progressBarTop.setVisibility(View.GONE);
        functions.dismissloadingDialog(dialogProg);

        if (resultCode == RESULT_OK) {
            // With RESULT_OK, the picked Place is read from the returned intent, and its
            // coordinates and address text are used below.
            final Place place = PlacePicker.getPlace(this, data);
            // get coordinates and stuff
            final Double latitude = place.getLatLng().latitude;
            final Double longitude = place.getLatLng().longitude;

            place.getName();
            final CharSequence address = place.getAddress();
            place.getPhoneNumber();
            place.getId();

            // Request code 1 fills the origin field and coordinates, and 2 fills the destination.
            // The coordinates stay only on pedidoMudanza until cambiarActivity saves the order.
            if (requestCode == 1){
                deAddress.setText(address);

                // Guarda temporalmente los datos del lugar
                pedidoMudanza.setDeLatitude(latitude);
                pedidoMudanza.setDeLongitude(longitude);

            }
            if (requestCode == 2){
                aAddress.setText(address);

                // Guarda temporalmente los datos del lugar
                pedidoMudanza.setaLatitude(latitude);
                pedidoMudanza.setaLongitude(longitude);

            }
        } else {
            // Results that are not RESULT_OK go to the superclass. Successful results are handled
            // here only.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Calls finish before the superclass teardown, then requests garbage collection through both
     * Runtime and System; the VM treats such requests only as hints.
     */
    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }

}
