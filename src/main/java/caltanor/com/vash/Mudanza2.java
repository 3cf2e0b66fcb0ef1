/*
 * Collects when the moving truck should arrive, as one step of a multi-screen moving order, and
 * stores it in the saved order before opening Mudanza3. onCreate loads the session and the saved
 * PedidoMudanza from local memory, then setUpComponents builds every view in code and restores
 * earlier choices from that order, and last an offline warning may appear. The schedule dropdown
 * shows or hides a date row and a time row; the date picker chains into the time picker, and both
 * write formatted text into etFecha and etHora. The Siguiente button checks those fields and hands
 * off to cambiarActivity(View), which fills the order through Mudanzas.setHorarios, saves it with
 * setMudanzasLocalMemory and switches screens, asking for confirmation first when the hour is 18
 * or later. The view fields, the order and the shared Handler are assigned in onCreate and
 * setUpComponents and then read by the listeners and the pickers.
 */
package caltanor.com.vash;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.Calendar;

import caltanor.com.bo.Mudanzas;
import caltanor.com.constants.Constants;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

public class Mudanza2 extends AppCompatActivity {
    /**
     * Separators and zero padding used by obtenerFecha and obtenerHora to build the dd/mm/yyyy and
     * hh:mm texts.
     */
    private static final String BARRA = "/";
    private static final String CERO = "0";
    private static final String DOS_PUNTOS = ":";
    /**
     * Colors and the dropdown item layout handed to the Functions helpers while views are built;
     * colorToolbar holds a color resource id, not a color value.
     */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    /**
     * Screen size copied from functions in setUpComponents; largoWindow drives most widths
     * computed there, so it has to be read before any view is sized.
     */
    int altoWindow = 0;
    int largoWindow = 0;
    /**
     * One Handler shared with the session and order loaders, activityLoaded and
     * functions.cambiarActivity; cambiarActivity(Class, Registrarse) stops it before leaving.
     */
    final Handler timer = new Handler();
    String iniciarSesion_object = "";
    /**
     * Order carried across the moving screens; it is replaced by the copy loaded in onCreate and
     * again by each setHorarios result before being saved, and setUpComponents checks it for null
     * before reading it.
     */
    PedidoMudanza pedidoMudanza;
    /**
     * Last dialog shown; each createDialog call receives the current value and its result is
     * stored back here.
     */
    AlertDialog dialog;
    Functions functions;
    caltanor.com.vo.IniciarSesion IniciarSesion;
    Mudanzas mudanzasBo;
    SmoothProgressBar progressBarTop;
    AppCompatSpinner dropdownHorario;
    EditText etFecha, etHora;
    ImageButton ibObtenerFecha;
    ImageButton ibObtenerHora;
    LinearLayout linearLayout, linearLayout2;
    /**
     * Current date and time captured once, when the activity object is built; the pickers open at
     * these values, and mes keeps Calendar's month numbering from 0, which DatePickerDialog also
     * expects.
     */
    public final Calendar c = Calendar.getInstance();
    final int mes = c.get(Calendar.MONTH);
    final int dia = c.get(Calendar.DAY_OF_MONTH);
    final int anio = c.get(Calendar.YEAR);
    final int hora = c.get(Calendar.HOUR_OF_DAY);
    final int minuto = c.get(Calendar.MINUTE);
    // Activity useful params
    private DrawerLayout drawerLayout;
    private NavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Setup Functions
        functions = new Functions();
        // functions is created first because every later step uses it, and this call runs before
        // super.onCreate and setContentView.
        functions.noStatusBar(this);

        super.onCreate(savedInstanceState);
        // The drawer shell is set as content here; the screen's own layout, mudanza2, is placed
        // into its layout_stub later in setUpComponents.
        setContentView(R.layout.drawable);

        // Iniciar sesión
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);

        //Busqueda del pedido mudanza en memoria
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // The order is loaded before setUpComponents because that method prefills the date, the
        // time and the dropdown from it.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        //Llamado para crear los componentes de la activity
        setUpComponents();

        // error en conexion a internet
        if (!functions.isOnline(this)) {
            // The connection check runs after the views exist, so the warning appears over the
            // finished screen; Ok only cancels it and the form stays usable.
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogo1, int id) {
                    dialogo1.cancel();
                }
            });

            dialog = functions.createDialog(this, builder, this.dialog);
        }
    }

    /**
     * Builds the screen in code: screen size first, then the mudanza2 layout, toolbar and drawer,
     * then the description, the schedule dropdown, the date and time rows and the Siguiente
     * button, and last the restore of saved choices. The dropdown listener reads linearLayout,
     * linearLayout2, etFecha and etHora, which are only assigned further down in this method.
     */
    private void setUpComponents() {
        // Help icon size and its top margin, in pixels from getDimension, truncated to int by the
        // cast.
        int margenSuperior = (int) getResources().getDimension(R.dimen.help_image_margin_top_mudanza3);
        int anchoAyuda = (int) getResources().getDimension(R.dimen.help_image_width);
        int altoAyuda = (int) getResources().getDimension(R.dimen.help_image_height);

        //Setup Functions
        functions.setScreenDimensions(this);
        // largoWindow feeds widths below such as convertSize(largoWindow - 20) for the dropdown,
        // the rows and the button.
        this.largoWindow = functions.getLargoWindow();
        this.altoWindow = functions.getAltoWindow();

        //Creación del layaout de la activity
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Puts R.layout.mudanza2 at layout_stub; the findViewById calls for mudanza_card_1,
        // mudanza_card_2 and mudanza_main_layout run after this line.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza2, this);

        // Objetos en la vista
        this.progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);

        // Se construye la barra de menú
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, this.colorToolbar, 1);
        functions.setToolbarBackButton(this, toolbar, this.colorTextoToolbar);

        // Acción al dar click en el icono de atrás de la Toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow starts Mudanza1 as a new activity; this one is not finished here.
                Intent i = new Intent(Functions.getActivity(view), Mudanza1.class);
                startActivity(i);
            }
        });

        // Se construye el NavigationDrawer (menú hamburguesa)
        this.navView = (NavigationView) findViewById(R.id.navview);
        // The drawer menu receives the session loaded in onCreate, which is why IniciarSesion is
        // loaded before setUpComponents is called.
        functions.setMenuToolBar(0, "MUDANZA", toolbar, this.colorTextoToolbar, this.drawerLayout, this.navView, this.IniciarSesion, this.progressBarTop, this);

        // Barra de progreso
        progressBarTop.bringToFront();

        // Contenedores principales
        RelativeLayout cardUno = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // Description text is sized in raw pixels (COMPLEX_UNIT_PX) with the value from
        // convertSize, like the text fields further down.
        View descripcion = new TextView(this);
        ((TextView) descripcion).setTextColor(this.colorComponente);
        ((TextView) descripcion).setText("Por favor especifique a que fecha y hora se requiere que llegue el servicio de mudanza al lugar de donde" +
                " te vas a mudar (toma en cuenta que el camión puede demorar algunos minutos antes de llegar):");
        ((TextView) descripcion).setTypeface(null, Typeface.BOLD);
        ((TextView) descripcion).setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        RelativeLayout cardDos = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        //Dropdown de horarios
        // The positions of Constants.HORARIO have a meaning here: index 0 and index 1 are checked
        // in the listener, in the validation and in cambiarActivity.
        dropdownHorario = functions.setDropDown(Constants.HORARIO, dropdownLayout, this, colorComponente);
        dropdownHorario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides both rows and empties them, so a date or time picked earlier
                // does not go into the order; position 1 shows them; any other position leaves
                // visibility as it is.
                if (position == 0) {
                    linearLayout.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    etFecha.setText("");
                    etHora.setText("");
                } else if (position == 1) {
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Fecha
        ImageView ivAyudaFecha = new ImageView(this);
        ivAyudaFecha.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ivAyudaFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each help icon opens a one-button dialog, and the resulting dialog replaces the
                // value in the dialog field.
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(view), "Es requerida una fecha (día, mes y año) en la que necesitas que llegue tu camión.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogo1, int id) {
                        dialogo1.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(view), builder, dialog);
            }
        });

        etFecha = new EditText(this);
        etFecha.setHint("dd/mm/yyyy");
        etFecha.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        etFecha.setTextColor(colorComponente);
        // Not focusable, so no keyboard opens, but clickable, so a tap reaches obtenerFecha; the
        // text only changes through the picker or the saved order.
        etFecha.setFocusable(false);
        etFecha.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        etFecha.setClickable(true);
        etFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                obtenerFecha();
            }
        });
        // Si el pedido guardado no es para hoy, se muestra su fecha
        if (this.pedidoMudanza != null) {
            if (!this.pedidoMudanza.isHoy()) {
                etFecha.setText(pedidoMudanza.getFecha());
            }
        }

        ibObtenerFecha = new ImageButton(this);
        ibObtenerFecha.setImageResource(R.drawable.ic_date_range_black_24dp);
        // Removing the background leaves only the calendar icon as the button.
        ibObtenerFecha.setBackgroundDrawable(null);
        ibObtenerFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obtenerFecha();
            }
        });

        linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(anchoAyuda, altoAyuda);
        // Only the help icon gets the top margin from resources and a right gap of 7 converted
        // units.
        params.setMargins(0, margenSuperior, functions.convertSize(this, 7), 0);
        linearLayout.addView(ivAyudaFecha, params);
        // Width is convertSize(largoWindow / 2) plus 75 raw pixels added after conversion; the
        // division is integer, so a largoWindow of 721 passes 360.
        linearLayout.addView(etFecha, new LinearLayout.LayoutParams(functions.convertSize(this, (this.largoWindow / 2)) + 75, functions.convertSize(this, 50)));
        linearLayout.addView(ibObtenerFecha, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));
        // The date row starts hidden and becomes visible when position 1 is selected or when the
        // saved order is not for today.
        linearLayout.setVisibility(View.GONE);

        //Hora
        ImageView ivAyudaHora = new ImageView(this);
        ivAyudaHora.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ivAyudaHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(view), "Hora de la fecha a la que quieres que" +
                        " llegue tu camión. Recuerda que debes de tomar en cuenta que el camión puede tardar unos minutos en llegar al " +
                        "lugar de donde se moverá la carga.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogo1, int id) {
                        dialogo1.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(view), builder, dialog);
            }
        });

        etHora = new EditText(this);
        etHora.setHint("hh:mm");
        etHora.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        etHora.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        etHora.setTextColor(this.colorComponente);
        etHora.setFocusable(false);
        // Same as the date field: no keyboard, and a tap opens obtenerHora.
        etHora.setClickable(true);
        etHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                obtenerHora();
            }
        });
        // Si el pedido guardado no es para hoy, se muestra su hora
        if (this.pedidoMudanza != null) {
            if (!this.pedidoMudanza.isHoy()) {
                etHora.setText(pedidoMudanza.getHora());
            }
        }


        ibObtenerHora = new ImageButton(this);
        ibObtenerHora.setImageResource(R.drawable.ic_update_black_24dp);
        ibObtenerHora.setBackgroundDrawable(null);
        // The clock button and a tap on etHora both call obtenerHora.
        ibObtenerHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obtenerHora();
            }
        });

        linearLayout2 = new LinearLayout(this);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(anchoAyuda, altoAyuda);
        params2.setMargins(0, margenSuperior, functions.convertSize(this, 7), 0);
        linearLayout2.addView(ivAyudaHora, params2);
        // Same width rule as the date field: converted half of largoWindow plus 75 raw pixels.
        linearLayout2.addView(etHora, new LinearLayout.LayoutParams(functions.convertSize(this, (this.largoWindow / 2)) + 75, functions.convertSize(this, 50)));
        linearLayout2.addView(ibObtenerHora, new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));

        // Contenedor principal de embajo, este contiene botones y ancla al boton del final
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        //Botón Siguiente
        AppCompatButton btnSiguiente = new AppCompatButton(this);
        btnSiguiente.setText("Siguiente");
        btnSiguiente.setClickable(true);
        Functions.setButtonTint(btnSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        // Validation runs before anything is saved; a toast stops the step and the user stays on
        // this screen.
        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Mudanza2][setUpComponents][btnSiguiente][onClick] ");
                Log.d("Debug ", "[Mudanza2][setUpComponents][btnSiguiente][onClick] etFecha: " + etFecha.getText());
                Log.d("Debug ", "[Mudanza2][setUpComponents][btnSiguiente][onClick] etHora: " + etHora.getText());
                // Date and time are required only when the selected text equals
                // Constants.HORARIO[1]; with any other option empty fields go straight to
                // cambiarActivity.
                if (etFecha.getText().toString().equals("") && dropdownHorario.getSelectedItem().toString().equals(Constants.HORARIO[1])) {
                    functions.toaster(Functions.getActivity(v), "Completa corractamente la fecha");
                } else if (etHora.getText().toString().equals("") && dropdownHorario.getSelectedItem().toString().equals(Constants.HORARIO[1])) {
                    functions.toaster(Functions.getActivity(v), "Completa corractamente la hora");
                } else {
                    cambiarActivity(v);
                }
            }
        });
        btnSiguiente.setTextColor(this.colorTextoBotones);

        //Se empieza a crear la vista añadiendo los objetos
        //Descripción de la card
        RelativeLayout.LayoutParams descripcionLayout = new RelativeLayout.LayoutParams(functions.convertSize(this, this.largoWindow - 50), functions.convertSize(this, 110));
        // The bottom margin of 10 is raw pixels while the other three go through convertSize.
        descripcionLayout.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), 10);
        cardUno.addView(descripcion, descripcionLayout);


        // Dropdown, date row and time row share cardDos and are stacked by top margins of 10, 70
        // and 130 converted units, each 50 tall, which leaves a gap of 10 between them (10+50=60,
        // 70+50=120).
        RelativeLayout.LayoutParams dpLayout = new RelativeLayout.LayoutParams(functions.convertSize(this, this.largoWindow - 20), functions.convertSize(this, 50));
        dpLayout.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        cardDos.addView(dropdownHorario, dpLayout);

        RelativeLayout.LayoutParams fechaLayout = new RelativeLayout.LayoutParams(functions.convertSize(this, this.largoWindow - 20), functions.convertSize(this, 50));
        fechaLayout.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 70), functions.convertSize(this, 7), 0);
        cardDos.addView(linearLayout, fechaLayout);

        RelativeLayout.LayoutParams horaLayout = new RelativeLayout.LayoutParams(functions.convertSize(this, this.largoWindow - 20), functions.convertSize(this, 50));
        horaLayout.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 130), functions.convertSize(this, 7), 0);
        cardDos.addView(linearLayout2, horaLayout);

        //Lista de botones
        LinearLayout.LayoutParams btnLayout = new LinearLayout.LayoutParams(functions.convertSize(this, this.largoWindow - 20), functions.convertSize(this, 50));
        // Side and top margins are converted; the bottom margin of 50 is raw pixels.
        btnLayout.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 50);
        mainLayout.addView(btnSiguiente, btnLayout);

        // Esconder progressBar
        functions.activityLoaded(this.timer, this.progressBarTop, 2000);
        //Se setean los textFields si es que ya existe información en memoria
        if (this.pedidoMudanza != null) {
            // setDropdownHorario receives the saved isHoy flag, and an order that is not for today
            // reopens both rows, whose fields were already filled above.
            mudanzasBo.setDropdownHorario(dropdownHorario, this.pedidoMudanza.isHoy());
            if (!this.pedidoMudanza.isHoy()) {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the schedule and opens Mudanza3. The last argument to setHorarios is 0 for the
     * HORARIO[0] option and for hours below 18, and 1 for 18 or later; in that last case the order
     * in memory is updated at once but is only stored and the screen changed when the user presses
     * Ok, while Cancel leaves the stored order as it was.
     */
    private void cambiarActivity(View view) {
        Log.d("Debug: ", "[Mudanza2][cambiarActivity]");
        if (dropdownHorario.getSelectedItem().toString() == Constants.HORARIO[0]) {
            pedidoMudanza = mudanzasBo.setHorarios(pedidoMudanza, dropdownHorario, etFecha, etHora, 0);
            mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, Functions.getActivity(view));
            functions.cambiarActivity(Functions.getActivity(view), Mudanza3.class, timer);
        } else {
            // etHora holds text like 19:05 p.m. from obtenerHora, so splitting on the colon leaves
            // the hour in the first part; 19 takes the night branch and 09 parses to 9.
            String[] partesHora = etHora.getText().toString().split(":");
            Log.d("Debug: ", "[Mudanza2][cambiarActivity] Hora: " + partesHora[0]);
            if (Integer.parseInt(partesHora[0].toString()) >= 18) {
                pedidoMudanza = mudanzasBo.setHorarios(pedidoMudanza, dropdownHorario, etFecha, etHora, 1);
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(view), "A partir de las 6 de la" +
                        " tarde es considerado horario nocturno, por lo que tu cotización se puede ver afectada por un costo más alto.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogo1, int id) {
                        // The activity is taken from the button view captured when Siguiente was
                        // pressed.
                        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, Functions.getActivity(view));
                        functions.cambiarActivity(Functions.getActivity(view), Mudanza3.class, timer);
                        dialogo1.cancel();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogo1, int id) {
                        dialogo1.cancel();
                    }
                });

                dialog = functions.createDialog(Functions.getActivity(view), builder, dialog);
            } else {
                // Daytime hours are saved and the screen changes without asking.
                pedidoMudanza = mudanzasBo.setHorarios(pedidoMudanza, dropdownHorario, etFecha, etHora, 0);
                mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, Functions.getActivity(view));
                functions.cambiarActivity(Functions.getActivity(view), Mudanza3.class, timer);
            }
        }
    }

    /**
     * Opens a 24-hour time picker (last argument true) at the hour and minute captured when the
     * activity was built, and writes the pick into etHora.
     */
    private void obtenerHora() {
        TimePickerDialog recogerHora = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                //Formateo el hora obtenido: antepone el 0 si son menores de 10
                String horaFormateada = (i < 10) ? CERO + i : String.valueOf(i);
                //Formateo el minuto obtenido: antepone el 0 si son menores de 10
                String minutoFormateado = (i1 < 10) ? CERO + i1 : String.valueOf(i1);
                //Obtengo el valor a.m. o p.m., dependiendo de la selección del usuario
                String AM_PM;
                // The suffix is added to a 24-hour value: picking 9:05 gives 09:05 a.m., picking
                // 14:30 gives 14:30 p.m.; cambiarActivity reads only the part before the colon.
                if (i < 12) {
                    AM_PM = "a.m.";
                } else {
                    AM_PM = "p.m.";
                }
                //Muestro la hora con el formato deseado
                etHora.setText(horaFormateada + DOS_PUNTOS + minutoFormateado + " " + AM_PM);
            }


        }, hora, minuto, true);
        recogerHora.show();
    }

    /**
     * Opens a date picker at the date captured when the activity was built and writes the pick
     * into etFecha as dd/mm/yyyy.
     */
    private void obtenerFecha() {
        DatePickerDialog recogerFecha = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                //Formateo el dia obtenido: antepone el 0 si son menores de 10
                month += 1;
                // The month arrives counted from 0 and is increased by one above, so day 5 of the
                // first month becomes 05/01/ followed by the year.
                String diaFormateado = (dayOfMonth < 10) ? CERO + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                //Formateo el mes obtenido: antepone el 0 si son menores de 10
                String mesFormateado = (month < 10) ? CERO + String.valueOf(month) : String.valueOf(month);

                //Muestro la fecha con el formato deseado
                etFecha.setText(diaFormateado + BARRA + mesFormateado + BARRA + year);
                // Choosing a date opens the time picker right away, so both fields are filled in
                // one pass.
                obtenerHora();
            }
        }, anio, mes, dia);
        recogerFecha.show();
    }

    /**
     * Stops the shared timer before leaving, then sends registrarse to the next activity as JSON
     * under the registrarse extra.
     */
    private void cambiarActivity(Class activity, caltanor.com.vo.Registrarse registrarse) {
        //Paramos el timer
        functions.stopTimer(this.timer);
        //Intent
        Intent intent = new Intent(this, activity);
        intent.putExtra("registrarse", new Gson().toJson(registrarse));
        startActivity(intent);
    }

    /**
     * The lifecycle overrides below log and call the superclass; onDestroy also calls finish and
     * asks the runtime for garbage collection.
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

    @Override
    public void onDestroy() {
        Log.d("DEBUG: ", "onDestroy:");
        finish();
        super.onDestroy();

        Runtime.getRuntime().gc();
        System.gc();
    }
}
