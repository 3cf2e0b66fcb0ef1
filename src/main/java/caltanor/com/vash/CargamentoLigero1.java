/*
 * Runs the first step of a light-cargo order form. The screen collects, for the origin and then
 * the destination, the property type, a floor count, an address chosen in a map place picker, and
 * whether an elevator can be used. onCreate loads the saved session and any stored PedidoMudanza
 * before setUpComponents builds every widget in code and pre-fills it from that order. Picker
 * results come back through onActivityResult and write coordinates into pedidoMudanza. The
 * Siguiente button checks both addresses, then cambiarActivity copies the widget values into the
 * order, saves it locally and opens CargamentoLigero2.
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
import android.util.Log;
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
 * Every form widget is created in code rather than inflated from XML, so the fields below are the
 * only handles cambiarActivity and onActivityResult have on the user's input.
 */
public class CargamentoLigero1 extends AppCompatActivity {

    /**
     * Helper used for layout sizes, dialogs, picker launches and navigation; onCreate assigns it
     * before anything else, because the status-bar call runs even before super.onCreate.
     */
    Functions functions;
    /**
     * Text colour applied to the labels and passed to every setDropDown call in setUpComponents.
     */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Unlike the colour ints beside it, this holds a colour resource id, and setActionBar receives
     * it as it is.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;

    /**
     * Row layout shared by all four spinners, so they all use the same dropdown item look.
     */
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    /**
     * Both stay 0 until setUpComponents reads them after setScreenDimensions; largoWindow is the
     * base for most widths computed there.
     */
    int altoWindow = 0, largoWindow = 0;

    /**
     * Handler created with the activity and shared with the session and order loaders,
     * activityLoaded and cambiarActivity, so all of them post through one queue.
     */
    final Handler timer = new Handler();
    SmoothProgressBar progressBarTop;
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    /**
     * One loading-dialog reference reused by the picker icons, the address fields and the
     * Siguiente button; each new show replaces it, and onActivityResult or the button handler
     * dismisses whatever it currently holds.
     */
    ProgressDialog dialogProg;

    /**
     * Single slot for the last dialog created; the intro, offline, help and confirmation dialogs
     * each overwrite it through createDialog, so it only ever refers to the most recent one.
     */
    AlertDialog dialog;

    /**
     * Kept as fields because cambiarActivity hands all four spinners to setDirecciones when the
     * user advances.
     */
    AppCompatSpinner dropdown, dropdown_de_num, dropdown_a_num, dropdown_a_vivienda;
    EditText deAddress, aAddress;
    /**
     * Labels next to the floor spinners; the property-type listeners rewrite their text when the
     * selection changes.
     */
    TextView seleccionePisos, seleccioneAPisos;
    SwitchCompat deElevador, aElevador;
    LinearLayout linearLayout2;

    /**
     * Session object loaded in onCreate and later passed to setMenuToolBar to build the drawer
     * menu.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    String iniciarSesion_object = "";

    Mudanzas mudanzasBo;
    /**
     * The order being filled in; it can be null after loading, which is why setUpComponents checks
     * for null before every pre-fill.
     */
    PedidoMudanza pedidoMudanza;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper has to exist before super.onCreate, because noStatusBar is called on it
        // first.
        functions = new Functions();
        functions.noStatusBar(CargamentoLigero1.this);
        super.onCreate(savedInstanceState);

        // The content view must be set before setUpComponents, since every findViewById call there
        // searches this layout.
        setContentView(R.layout.drawable);

        Functions.verifyStoragePermissions(this);

        // Both the session and the stored order are loaded before setUpComponents, because the
        // toolbar menu and all the widget pre-fills read them.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        pedidoMudanza =  new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // The fresh PedidoMudanza is replaced by whatever the local store returns, and
        // setUpComponents treats a null result as there being no saved order.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        setUpComponents();
        //if connection isn't established, the internet dialog appears
        if (!functions.isOnline(CargamentoLigero1.this)) {
            AlertDialog.Builder dialogBuilder = functions.buildDialog(CargamentoLigero1.this, "No hay conexión a internet o tu señal es muy débil.");
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(CargamentoLigero1.this, dialogBuilder, dialog);
        }
    }

    /**
     * Builds the whole screen in code: the toolbar and drawer, three cards (intro, origin,
     * destination), each made of icon/label/input rows, and the Siguiente button. Widgets are
     * pre-filled from pedidoMudanza when it is not null.
     */
    private void setUpComponents() {
        // This must run first, because largoWindow, read just below, sizes almost every row in the
        // method.
        functions.setScreenDimensions(CargamentoLigero1.this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        //Creating the View
        drawerLayout = findViewById(R.id.drawer_layout);
        // The included form layout is filled into the stub before progressBarTop and the card
        // containers are looked up further down.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza1, CargamentoLigero1.this);
        progressBarTop = findViewById(R.id.progressBarTop);
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, CargamentoLigero1.this, colorToolbar, 1);
        functions.setToolbarBackButton(CargamentoLigero1.this, toolbar, colorTextoToolbar);
        // The back arrow starts SystemMain as a new activity instead of finishing this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(Functions.getActivity(view), SystemMain.class);
                startActivity(intent);
            }
        });
        navView = findViewById(R.id.navview);
        functions.setMenuToolBar(0, "CARGAMENTO", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);

        // bringToFront moves the bar to the end of its parent's child order, so it draws above its
        // siblings.
        progressBarTop.bringToFront();

        //Creating Layouts and all objects in the view:
        //First Layout: Describe your Service
        final RelativeLayout mainLinearLayout = findViewById(R.id.mudanza_card_1);
        // First card: a bold introduction line, sized through convertSize(15).
        final TextView veryImportantTextView = new TextView(CargamentoLigero1.this);
        veryImportantTextView.setTextColor(colorComponente);
        veryImportantTextView.setText("Para poder asignarle un presupuesto inmediato de su cargamento necesitamos que nos ayude a llenar los siguientes datos:");
        veryImportantTextView.setTypeface(null, Typeface.BOLD);
        veryImportantTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 15));

        AlertDialog.Builder helpDialogBuilder = functions.buildDialog(CargamentoLigero1.this, "Para poder asignarle un presupuesto inmediato de su cargamento necesitamos que nos ayude a llenar los siguientes datos. \n\nRecuerda que tiene un botón de lado de cada opción con signo de interrogación que te explicará a detalle la opción que no comprendas.");
        helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });
        // This intro dialog is created during setup, so it comes up every time the activity is
        // created.
        dialog = functions.createDialog(CargamentoLigero1.this, helpDialogBuilder, dialog);
        //First layout: End

        //Second Layout: from where is your cargo
        final RelativeLayout mainLinearLayout2 = findViewById(R.id.mudanza_card_2);

        // Second card: the origin section, with a title plus four rows for property type, floors,
        // address and elevator.
        final TextView typeCargoTextView = new TextView(CargamentoLigero1.this);
        typeCargoTextView.setText("¿De donde se mueve la carga? (Origen):");
        typeCargoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 20));
        typeCargoTextView.setTextColor(colorComponente);
        final ImageView houseHelpImageView = new ImageView(CargamentoLigero1.this);
        houseHelpImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        // Each help icon builds a fresh one-button dialog when clicked; Ok only cancels it, and
        // the field dialog then points at it.
        houseHelpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Selecciona la vivienda actual de donde se va el cargamento.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });

        String[] data = Constants.TIPO_VIVIENDA;
        dropdown = functions.setDropDown(data, dropdownLayout, CargamentoLigero1.this, colorComponente);
        if (pedidoMudanza != null){
            // The stored origin property type is applied before the listener below is attached.
            mudanzasBo.setDropdownVivienda(dropdown, pedidoMudanza.getDeLugar());
        }
        // The listener writes to seleccionePisos, which is only assigned further down in this
        // method, so that label must exist before any selection callback is delivered. Example:
        // position 1 sets "Piso del Departamento"; positions 0 and 2 set "# de Pisos"; any other
        // position leaves the current text.
        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                //TODO consider using a switch case.
                if(position == 0)
                {
                    seleccionePisos.setText("# de Pisos");
                }
                else if(position == 1)
                {
                    seleccionePisos.setText("Piso del Departamento");
                }
                else if(position == 2)
                {
                    seleccionePisos.setText("# de Pisos");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        LinearLayout typeCargoLayout = new LinearLayout(CargamentoLigero1.this);
        // Help icons are 25 by 25 with a top and right margin of 10, all passed through
        // convertSize; every row below repeats this pattern.
        LinearLayout.LayoutParams paramHelp = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        paramHelp.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        typeCargoLayout.addView(houseHelpImageView, paramHelp);
        // The spinner takes the row width minus room for the icon; for example, largoWindow 360
        // gives 290 before conversion.
        typeCargoLayout.addView(dropdown, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow - 70), functions.convertSize(CargamentoLigero1.this, 50)));

        // de container layout
        ImageView numPisosQuestion = new ImageView(CargamentoLigero1.this);
        numPisosQuestion.setImageResource(R.drawable.ic_help_outline_black_24dp);
        numPisosQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Si usted seleccionó un departamento u oficina. Es obligatorio poner el piso en el cual se encuentra ubicado el departamento u oficina. \n\nSi usted seleccionó casa, coloque el número de pisos que tiene su casa.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });
        seleccionePisos = new TextView(CargamentoLigero1.this);
        seleccionePisos.setText("# de pisos:");
        seleccionePisos.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 15));
        seleccionePisos.setTextColor(colorComponente);

        data = Constants.PISOS;
        dropdown_de_num = functions.setDropDown(data, dropdownLayout, CargamentoLigero1.this, colorComponente);
        if (pedidoMudanza != null) {
            // Pre-selects the stored origin floor count in the PISOS spinner.
            mudanzasBo.setDropdownPisos(dropdown_de_num, pedidoMudanza.getDePisos());
        }

        // Origin floors row: help icon, the label that the property-type listener updates, and the
        // floor spinner.
        linearLayout2 = new LinearLayout(CargamentoLigero1.this);
        linearLayout2.setId(R.id.deNumPisos);
        linearLayout2.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams paramQuestion = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        paramQuestion.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        linearLayout2.addView(numPisosQuestion, paramQuestion);
        // largoWindow/2 uses integer division, so 411 gives 205, then 195 after subtracting 10,
        // before convertSize is applied.
        linearLayout2.addView(seleccionePisos, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow/2 - 10), functions.convertSize(CargamentoLigero1.this, 50)));
        linearLayout2.addView(dropdown_de_num, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 100), functions.convertSize(CargamentoLigero1.this, 50)));

        ImageView deHelpImageView = new ImageView(CargamentoLigero1.this);
        deHelpImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        deHelpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Selecciona la dirección de donde se va el cargamento.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });
        ImageView deAddressMap = new ImageView(CargamentoLigero1.this);
        deAddressMap.setImageResource(R.drawable.ic_my_location_black_24dp);
        deAddressMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bar and the loading dialog stay up until onActivityResult dismisses them
                // when the picker returns.
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(view), dialogProg, "Cargando...");
                // Request 1 marks this as the origin pick; onActivityResult routes requestCode 1
                // to deAddress and the De coordinates.
                functions.openPickerMap(1, Functions.getActivity(view));
            }
        });
        deAddress = new EditText(CargamentoLigero1.this);
        deAddress.setHint("Dirección del lugar");
        deAddress.setInputType(InputType.TYPE_CLASS_TEXT);
        // Because it is not focusable but is clickable, the keyboard never edits the field; its
        // text comes only from the stored order or the picker, and a tap opens the picker just
        // like the location icon.
        deAddress.setFocusable(false);
        deAddress.setClickable(true);
        // The cursor and underline colours are set from the same hex value.
        functions.setCursorColorEditText(deAddress, Color.parseColor("#2facb2"));
        functions.setLineColorEditText(deAddress, Color.parseColor("#2facb2"));
        deAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 15));
        deAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(view), dialogProg, "Cargando...");
                functions.openPickerMap(1, Functions.getActivity(view));
            }
        });
        if (pedidoMudanza != null) {
            // Restores the saved origin address text; the coordinates stay on pedidoMudanza and
            // are not reloaded here.
            deAddress.setText(pedidoMudanza.getDeAddress());
        }
        LinearLayout deLinearLayout = new LinearLayout(CargamentoLigero1.this);
        LinearLayout.LayoutParams paramTextDeHelp = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        paramTextDeHelp.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        deLinearLayout.addView(deHelpImageView, paramTextDeHelp);
        // The 75 is added after convertSize, so that call does not scale it, unlike the other
        // dimensions in this row.
        deLinearLayout.addView(deAddress, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow/2) + 75, functions.convertSize(CargamentoLigero1.this, 50)));
        LinearLayout.LayoutParams paramIconDeLocation = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        // These margins are plain numbers, not passed through convertSize like the help-icon
        // margins.
        paramIconDeLocation.setMargins(0, 20, 40, 0);
        deLinearLayout.addView(deAddressMap, paramIconDeLocation);

        ImageView deElevadorQuestion = new ImageView(CargamentoLigero1.this);
        deElevadorQuestion.setImageResource(R.drawable.ic_help_outline_black_24dp);
        deElevadorQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Indique si el servicio de cargamento de donde se mueve va a poder utilizar el elevador del lugar para bajar la carga.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });
        TextView deElevadorText = new TextView(CargamentoLigero1.this);
        deElevadorText.setText("¿Se utilizará elevador?:");
        deElevadorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 15));
        deElevadorText.setTextColor(colorComponente);

        // The switch ends up checked only when a stored order exists and reports the origin
        // elevator as usable; otherwise it stays unchecked.
        deElevador = new SwitchCompat(CargamentoLigero1.this);
        if (pedidoMudanza != null) {
            if (pedidoMudanza.isDeElevador()){
                deElevador.setChecked(true);
            } else {
                deElevador.setChecked(false);
            }
        } else {
            deElevador.setChecked(false);
        }

        LinearLayout deElevadorLayout = new LinearLayout(CargamentoLigero1.this);
        LinearLayout.LayoutParams paramdeElevadorQuestion = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        paramdeElevadorQuestion.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        deElevadorLayout.addView(deElevadorQuestion, paramdeElevadorQuestion);
        deElevadorLayout.addView(deElevadorText, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow/2 + 25), functions.convertSize(CargamentoLigero1.this, 50)));
        deElevadorLayout.addView(deElevador, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 50), functions.convertSize(CargamentoLigero1.this, 50)));



        //Third Layout: To where is your cargo
        final RelativeLayout mainLinearLayout3 = findViewById(R.id.mudanza_card_3);

        // Third card: the destination section, built to mirror the origin rows field for field
        // with the a_ and to_ variables.
        final TextView toCargoTextView = new TextView(CargamentoLigero1.this);
        toCargoTextView.setText("¿A donde se mueve la carga? (Destino):");
        toCargoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 20));
        toCargoTextView.setTextColor(colorComponente);
        final ImageView to_houseHelpImageView = new ImageView(CargamentoLigero1.this);
        to_houseHelpImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        to_houseHelpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Selecciona la vivienda actual a donde se va el cargamento.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });
        data = Constants.TIPO_VIVIENDA;
        dropdown_a_vivienda = functions.setDropDown(data, dropdownLayout, CargamentoLigero1.this, colorComponente);
        if (pedidoMudanza != null){
            mudanzasBo.setDropdownVivienda(dropdown_a_vivienda, pedidoMudanza.getaLugar());
        }
        // Same label rule as the origin listener, applied to seleccioneAPisos, which is also
        // assigned only further down.
        dropdown_a_vivienda.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                //TODO consider using a switch case.
                if(position == 0)
                {
                    seleccioneAPisos.setText("# de Pisos");
                }
                else if(position == 1)
                {
                    seleccioneAPisos.setText("Piso del Departamento");
                }
                else if(position == 2)
                {
                    seleccioneAPisos.setText("# de Pisos");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        LinearLayout to_typeCargoLayout = new LinearLayout(CargamentoLigero1.this);
        LinearLayout.LayoutParams to_paramHelp = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        to_paramHelp.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        to_typeCargoLayout.addView(to_houseHelpImageView, to_paramHelp);
        to_typeCargoLayout.addView(dropdown_a_vivienda, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow - 70), functions.convertSize(CargamentoLigero1.this, 50)));
        if (pedidoMudanza != null){
            mudanzasBo.setDropdownVivienda(dropdown_a_vivienda, pedidoMudanza.getaLugar());
        }


        //a container layout
        ImageView a_numPisosQuestion = new ImageView(CargamentoLigero1.this);
        a_numPisosQuestion.setImageResource(R.drawable.ic_help_outline_black_24dp);
        a_numPisosQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Si usted seleccionó un departamento u oficina. Es obligatorio poner el piso en el cual se encuentra ubicado el departamento u oficina. \n\nSi usted seleccionó casa, coloque el número de pisos que tiene su casa.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });
        seleccioneAPisos = new TextView(CargamentoLigero1.this);
        seleccioneAPisos.setText("# de pisos:");
        seleccioneAPisos.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 15));
        seleccioneAPisos.setTextColor(colorComponente);

        data = Constants.PISOS;
        dropdown_a_num = functions.setDropDown(data, dropdownLayout, CargamentoLigero1.this, colorComponente);
        if (pedidoMudanza != null) {
            // Pre-selects the stored destination floor count.
            mudanzasBo.setDropdownPisos(dropdown_a_num, pedidoMudanza.getaPisos());
        }
        LinearLayout a_linearLayout2 = new LinearLayout(CargamentoLigero1.this);
        a_linearLayout2.setId(R.id.deNumPisos);
        a_linearLayout2.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams a_paramQuestion = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        a_paramQuestion.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        a_linearLayout2.addView(a_numPisosQuestion, a_paramQuestion);
        a_linearLayout2.addView(seleccioneAPisos, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow/2 - 10), functions.convertSize(CargamentoLigero1.this, 50)));
        a_linearLayout2.addView(dropdown_a_num, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 100), functions.convertSize(CargamentoLigero1.this, 50)));

        ImageView aHelpImageView = new ImageView(CargamentoLigero1.this);
        aHelpImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        aHelpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Selecciona la dirección a donde se va el cargamento.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });
        ImageView aAddressMap = new ImageView(CargamentoLigero1.this);
        aAddressMap.setImageResource(R.drawable.ic_my_location_black_24dp);
        aAddressMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(view), dialogProg, "Cargando...");
                // Request 2 sends the picked place to aAddress and the destination coordinates in
                // onActivityResult.
                functions.openPickerMap(2, Functions.getActivity(view));
            }
        });
        aAddress = new EditText(CargamentoLigero1.this);
        aAddress.setHint("Dirección del lugar");
        aAddress.setInputType(InputType.TYPE_CLASS_TEXT);
        // As with deAddress, the field can't be typed into; it is filled by the picker or the
        // stored order.
        aAddress.setFocusable(false);
        aAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 15));
        aAddress.setClickable(true);
        aAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(view), dialogProg, "Cargando...");
                functions.openPickerMap(2, Functions.getActivity(view));
            }
        });
        if (pedidoMudanza != null) {
            aAddress.setText(pedidoMudanza.getaAddress());
        }
        LinearLayout a_linearLayout = new LinearLayout(CargamentoLigero1.this);
        LinearLayout.LayoutParams to_paramTextDeHelp = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        to_paramTextDeHelp.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        a_linearLayout.addView(aHelpImageView, to_paramTextDeHelp);
        a_linearLayout.addView(aAddress, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow/2) + 75, functions.convertSize(CargamentoLigero1.this, 50)));
        LinearLayout.LayoutParams to_paramIconDeLocation = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        to_paramIconDeLocation.setMargins(0, 20, 40, 0);
        a_linearLayout.addView(aAddressMap, to_paramIconDeLocation);

        ImageView aElevadorQuestion = new ImageView(CargamentoLigero1.this);
        aElevadorQuestion.setImageResource(R.drawable.ic_help_outline_black_24dp);
        aElevadorQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder helpDialogBuilder = functions.buildDialog(Functions.getActivity(view), "Indique si el servicio de cargamento a donde se mueve va a poder utilizar el elevador del lugar para bajar la carga.");
                helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), helpDialogBuilder, dialog);
            }
        });
        TextView aElevadorText = new TextView(CargamentoLigero1.this);
        aElevadorText.setText("¿Se utilizará elevador?:");
        aElevadorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) functions.convertSize(CargamentoLigero1.this, 15));
        aElevadorText.setTextColor(colorComponente);

        // The destination switch also ends up checked only when a stored order reports aElevador
        // as true.
        aElevador = new SwitchCompat(CargamentoLigero1.this);
        aElevador.setChecked(false);
        if (pedidoMudanza != null) {
            if (pedidoMudanza.isaElevador()){
                aElevador.setChecked(true);
            } else {
                aElevador.setChecked(false);
            }
        } else {
            aElevador.setChecked(false);
        }
        LinearLayout a_ElevadorLayout = new LinearLayout(CargamentoLigero1.this);
        LinearLayout.LayoutParams to_paramdeElevadorQuestion = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 25), functions.convertSize(CargamentoLigero1.this, 25));
        to_paramdeElevadorQuestion.setMargins(0, functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 10), 0);
        a_ElevadorLayout.addView(aElevadorQuestion, to_paramdeElevadorQuestion);
        a_ElevadorLayout.addView(aElevadorText, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow/2 + 25), functions.convertSize(CargamentoLigero1.this, 50)));
        a_ElevadorLayout.addView(aElevador, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, 50), functions.convertSize(CargamentoLigero1.this, 50)));



        //Main Button
        LinearLayout mainL = findViewById(R.id.mudanza_main_layout);
        // The Siguiente button validates the addresses and then advances the flow.
        AppCompatButton btnSiguiente = new AppCompatButton(CargamentoLigero1.this);
        btnSiguiente.setText("Siguiente");
        btnSiguiente.setClickable(true);
        Functions.setButtonTint(btnSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnSiguiente.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v)
            {
                // The indicator shown here is hidden again at the end of this same handler in
                // every branch, including when the confirmation dialog is still open.
                progressBarTop.setVisibility(View.VISIBLE);
                dialogProg = functions.loadingDialog(Functions.getActivity(v), dialogProg, "Cargando...");
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[CargamentoLigero1][setUpComponents][btnSiguiente][onClick] ");

                Log.d("Debug ", "[CargamentoLigero1][setUpComponents][btnSiguiente][onClick] aAddress: " + aAddress.getText());
                // Checks run in order: the destination first, then the origin, and both give the
                // same toast. Only an exactly empty string fails, so text that is only spaces
                // passes.
                if (aAddress.getText().toString().equals("")) {
                    functions.toaster(Functions.getActivity(v), "Completa corractamente la dirección");
                } else if (deAddress.getText().toString().equals("")) {
                    functions.toaster(Functions.getActivity(v), "Completa corractamente la dirección");
                } else if (deAddress.getText().toString().equals(aAddress.getText().toString())) {
                    AlertDialog.Builder dialogBuilder = functions.buildDialog(Functions.getActivity(v), "Las dos direccionas de las viviendas son iguales, ¿Es correcto?");
                    dialogBuilder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
                    dialogBuilder.setPositiveButton("Continuar", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            cambiarActivity(v);
                        }
                    });
                    dialog = functions.createDialog(Functions.getActivity(v), dialogBuilder, dialog);
                } else {
                    cambiarActivity(v);
                }

                progressBarTop.setVisibility(View.GONE);
                functions.dismissloadingDialog(dialogProg);
            }
        });
        btnSiguiente.setTextColor(colorTextoBotones);

        /*Layout Objects setup*/
        RelativeLayout.LayoutParams txtParam = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 70));
        txtParam.setMargins(functions.convertSize(CargamentoLigero1.this, 7), functions.convertSize(CargamentoLigero1.this, 5), functions.convertSize(CargamentoLigero1.this, 7), 20);

        mainLinearLayout.addView(veryImportantTextView, txtParam);

        RelativeLayout.LayoutParams txtParam2 = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        txtParam2.setMargins(functions.convertSize(CargamentoLigero1.this, 7), functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 7), 0);
        mainLinearLayout2.addView(typeCargoTextView, txtParam2);

        // A RelativeLayout child without position rules sits at the top-left, so each row is
        // placed only by its top margin. The title sits at 10, and the rows at 80, 130, 180 and
        // 230, each 50 tall, so they line up without overlapping.
        RelativeLayout.LayoutParams linearParam = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        linearParam.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 80),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout2.addView(typeCargoLayout, linearParam);

        RelativeLayout.LayoutParams linearParam_a_cargament = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        linearParam_a_cargament.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 130),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout2.addView(linearLayout2, linearParam_a_cargament);

        RelativeLayout.LayoutParams l3_linearParam = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        l3_linearParam.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 180),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout2.addView(deLinearLayout, l3_linearParam);

        RelativeLayout.LayoutParams l4_linearParam = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        l4_linearParam.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 230),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout2.addView(deElevadorLayout, l4_linearParam);

        //Layout 3 setup
        //Destinations
        RelativeLayout.LayoutParams a_txtParam2 = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        a_txtParam2.setMargins(functions.convertSize(CargamentoLigero1.this, 7), functions.convertSize(CargamentoLigero1.this, 10), functions.convertSize(CargamentoLigero1.this, 7), 0);
        mainLinearLayout3.addView(toCargoTextView, a_txtParam2);

        RelativeLayout.LayoutParams a_linearParam = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        a_linearParam.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 80),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout3.addView(to_typeCargoLayout, a_linearParam);

        RelativeLayout.LayoutParams a_linearParam_a_cargament = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        a_linearParam_a_cargament.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 130),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout3.addView(a_linearLayout2, a_linearParam_a_cargament);

        RelativeLayout.LayoutParams a_l3_linearParam = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        a_l3_linearParam.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 180),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout3.addView(a_linearLayout, a_l3_linearParam);

        RelativeLayout.LayoutParams a_l4_linearParam = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow), functions.convertSize(CargamentoLigero1.this, 50));
        a_l4_linearParam.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 230),
                functions.convertSize(CargamentoLigero1.this, 7),
                0);
        mainLinearLayout3.addView(a_ElevadorLayout, a_l4_linearParam);

        //Button Objects Setup
        LinearLayout.LayoutParams btnLinearLayoutParam = new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero1.this, largoWindow - 20), functions.convertSize(CargamentoLigero1.this, 50));
        btnLinearLayoutParam.setMargins(
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 10),
                functions.convertSize(CargamentoLigero1.this, 10));
        mainL.addView(btnSiguiente, btnLinearLayoutParam);

        // Hands the shared timer and the top bar to activityLoaded, passing 2000, once every view
        // has been built.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * Commits the form and moves to CargamentoLigero2. It is called either directly or from the
     * Continuar button of the same-address dialog.
     */
    private void cambiarActivity(View v) {
        Log.d("Debug: ", "[CargamentoLigero1][cambiarActivity]");
        // The service type is set to 2 every time the user advances from this screen.
        pedidoMudanza.setServicio(2);
        // Copies all nine widget values into the order. The saved coordinates from
        // onActivityResult are not among these arguments; they were already written to
        // pedidoMudanza.
        pedidoMudanza = mudanzasBo.setDirecciones(pedidoMudanza, dropdown, dropdown_de_num, deAddress, deElevador, dropdown_a_vivienda, dropdown_a_num, aAddress, aElevador);

        // The order is saved only after setDirecciones, so the stored copy reflects what the
        // widgets show now.
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);

        functions.cambiarActivity(Functions.getActivity(v), CargamentoLigero2.class, timer);
    }

    /*
     * Receives the place chosen in the map picker and fills the origin (request 1)
     * or destination (request 2) address and coordinates.
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This dismissal runs first, for any result, because each picker launch showed the bar and
        // the loading dialog.
        progressBarTop.setVisibility(View.GONE);
        functions.dismissloadingDialog(dialogProg);

        // A result that isn't OK goes to the superclass, and both the address fields and the
        // coordinates keep their previous values.
        if (resultCode == RESULT_OK) {
            Place place = PlacePicker.getPlace(CargamentoLigero1.this, data);
            Double placeLatitude = place.getLatLng().latitude;
            Double placeLongitude = place.getLatLng().longitude;
            CharSequence placeName = place.getName();
            CharSequence placeAddress = place.getAddress();
            // getPhoneNumber is called, but its value isn't kept.
            place.getPhoneNumber();
            String placeId = place.getId();


            // requestCode 1 (origin) and 2 (destination) match the numbers passed to
            // openPickerMap. Each branch writes the displayed address text and the latitude and
            // longitude pair for its side.
            if (requestCode == 1) {
                deAddress.setText(placeAddress);
                pedidoMudanza.setDeLatitude(placeLatitude);
                pedidoMudanza.setDeLongitude(placeLongitude);
            }
            if (requestCode == 2) {
                aAddress.setText(placeAddress);
                pedidoMudanza.setaLatitude(placeLatitude);
                pedidoMudanza.setaLongitude(placeLongitude);
            }

            Log.d("Debug: ", "[MainActivity][onActivityResult] Place ID: " + placeId);
            Log.d("Debug: ", "[MainActivity][onActivityResult] Name: " + placeName);
            Log.d("Debug: ", "[MainActivity][onActivityResult] address: " + placeAddress);
            Log.d("Debug: ", "[MainActivity][onActivityResult] latitude: " + placeLatitude);
            Log.d("Debug: ", "[MainActivity][onActivityResult] longitude: " + placeLongitude);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The lifecycle overrides from here to onStop only log and then delegate to the superclass.
     */
    @Override
    public void onStart(){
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
        this.finish();
        super.onDestroy();
        // Both calls only request a collection; the runtime is free to ignore them.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
