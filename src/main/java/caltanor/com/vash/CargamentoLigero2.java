/*
 * Screen in the light-cargo request flow where the user picks an item of Constants.HORARIO and,
 * for the second item, a date and an hour through picker dialogs. onCreate restores the session
 * and the saved PedidoMudanza from local memory through Mudanzas, then setUpComponents builds the
 * cards, rows and buttons and restores any saved date, hour and dropdown choice. The Siguiente
 * button checks that the date and hour are filled when the second item is selected, then
 * cambiarActivity copies the choice into pedidoMudanza, saves it and moves to CargamentoLigero3.
 * An hour of 18 or later first shows a night-rate dialog, and only its Ok button saves and moves
 * on.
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
import android.view.SoundEffectConstants;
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
import caltanor.com.vo.Registrarse;

public class CargamentoLigero2 extends AppCompatActivity{

    /****************************************/
    /*                CLASSES               */
    Functions functions;
    /**
     * Reads and writes pedidoMudanza in local memory and copies the dropdown, date and hour into
     * it. It is shared by onCreate, setUpComponents and cambiarActivity.
     */
    Mudanzas mudanzasBo;
    /**
     * Session object rebuilt in onCreate and handed to setMenuToolBar to build the drawer menu.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * Order being built across the flow. It is replaced by what getMudanzasLocalMemory returns,
     * and the code checks it for null before each use.
     */
    PedidoMudanza pedidoMudanza;
    /*                CLASSES               */
    /****************************************/

    /****************************************/
    /*                 VIEWS                */
    SmoothProgressBar progressBarTop;
    /**
     * Built from Constants.HORARIO. Position 0 hides and clears the date and hour rows, and
     * position 1 shows them.
     */
    AppCompatSpinner dropdownHorario;
    ImageButton ibObtenerFecha, ibObtenerHora;
    /**
     * One dialog field reused by the offline warning, both help icons and the night-rate
     * confirmation. createDialog receives the previous value and returns the one stored back here.
     */
    AlertDialog dialog;
    /**
     * Both fields are filled only by the pickers or by restored values. An empty text means
     * nothing was chosen, and the Siguiente check relies on that.
     */
    EditText etFecha, etHora;
    /**
     * linearLayout holds the date row (help icon, field, calendar button) and linearLayout2 the
     * hour row.
     */
    LinearLayout linearLayout, linearLayout2;
    /*                 VIEWS               */
    /***************************************/

    /***************************************/
    /*                GLOBALS              */
    //Colores del layout en gral.
    int colorComponente = Color.BLACK, colorTextoToolbar = Color.WHITE, colorToolbar = R.color.vash_color_1;
    /**
     * dropdownLayout is the item layout passed to setDropDown for the horario spinner.
     */
    int colorHolders = Color.LTGRAY, colorTextoBotones = Color.WHITE, dropdownLayout = R.layout.simple_spinner_dropdown_item;
    //Alto y largo de la ventana en px
    int altoWindow = 0, largoWindow = 0;
    //Timer para actividades
    final Handler timer = new Handler();
    //Navigation drawer.
    private DrawerLayout drawerLayout;
    /**
     * Drawer menu view, looked up in setUpComponents and passed to setMenuToolBar.
     */
    private NavigationView navView;
    //Obtener los datos de la sesión.
    String iniciarSesion_object = "";
    //Variables si se requiere poner fecha
    public final Calendar c = Calendar.getInstance();
    /**
     * These values are read once, when the activity object is created, so the pickers open at that
     * moment and not at click time. Calendar months start at 0 for January, which is what
     * DatePickerDialog expects. The hour is on the 24-hour clock.
     */
    final int mes = c.get(Calendar.MONTH);
    final int dia = c.get(Calendar.DAY_OF_MONTH);
    final int anio = c.get(Calendar.YEAR);
    final int hora = c.get(Calendar.HOUR_OF_DAY);
    final int minuto = c.get(Calendar.MINUTE);
    /*                GLOBALS              */
    /***************************************/

    /***************************************/
    /*              CONSTANTS              */
    private static final String BARRA=("/"), DOS_PUNTOS=(":"), CERO=("0");
    /*              CONSTANTS              */
    /***************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Functions is created and noStatusBar is applied before super.onCreate and setContentView
        // run.
        functions = new Functions();
        functions.noStatusBar(CargamentoLigero2.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);
        // Restores the logged-in session into the field of the same name, with the activity and
        // timer passed along.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // Must run before setUpComponents, which reads pedidoMudanza to refill the date, hour and
        // dropdown.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);
        setUpComponents();
        // Runs after the screen is built. The dialog only informs the user: its Ok button just
        // closes it and nothing else is stopped.
        if (!functions.isOnline(CargamentoLigero2.this))
        {
            AlertDialog.Builder dialogBuilder=this.functions.buildDialog(CargamentoLigero2.this, "No hay conexión a internet o tu señal es muy débil.");
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            this.dialog=this.functions.createDialog(CargamentoLigero2.this, dialogBuilder, this.dialog);
        }
    }

    private void setUpComponents() {
        // Resource dimensions in pixels for the help icon's width, height and top margin, shared
        // by both input rows.
        int marginTopImageHelp=(int)CargamentoLigero2.this.getResources().getDimension(R.dimen.help_image_margin_top_mudanza3), ancho=(int)CargamentoLigero2.this.getResources().getDimension(R.dimen.help_image_width), altoHelp=(int)CargamentoLigero2.this.getResources().getDimension(R.dimen.help_image_height);
        // Caches the screen size. largoWindow then sizes every card child, for example
        // (largoWindow-20) for the dropdown and the rows.
        this.functions.setScreenDimensions(CargamentoLigero2.this);
        largoWindow=this.functions.getLargoWindow();
        altoWindow=this.functions.getAltoWindow();
        this.drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
        // Inflates mudanza2 into the layout stub before the findViewById calls that follow.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza2, CargamentoLigero2.this);
        progressBarTop=(SmoothProgressBar)findViewById(R.id.progressBarTop);
        Toolbar toolbar=functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, CargamentoLigero2.this, colorToolbar, 1);
        functions.setToolbarBackButton(CargamentoLigero2.this, toolbar, colorTextoToolbar);
        // The back arrow starts CargamentoLigero1 with a new Intent instead of finishing this
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Functions.getActivity(view), CargamentoLigero1.class);
                startActivity(intent);
            }
        });
        navView=(NavigationView) findViewById(R.id.navview);
        this.functions.setMenuToolBar(0, "CARGAMENTO", toolbar, this.colorTextoToolbar, this.drawerLayout, this.navView, this.IniciarSesion, this.progressBarTop, CargamentoLigero2.this);
        // Keeps the progress bar drawn above the toolbar and drawer content.
        progressBarTop.bringToFront();
        RelativeLayout card=(RelativeLayout)findViewById(R.id.mudanza_card_1), card2=(RelativeLayout)findViewById(R.id.mudanza_card_2);
        TextView textoPedido=new TextView(CargamentoLigero2.this);
        textoPedido.setTextColor(colorComponente);
        textoPedido.setText("Por favor especifique a que fecha y hora se requiere que llegue el servicio de cargamento al lugar de donde te vas a mudar (toma en cuenta que el camión puede demorar algunos minutos antes de llegar):");
        textoPedido.setTypeface(null, Typeface.BOLD);
        textoPedido.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero2.this, 15));
        dropdownHorario=functions.setDropDown(Constants.HORARIO, dropdownLayout, CargamentoLigero2.this, colorComponente);
        //Bindear comportamiento del dropdown.
        dropdownHorario.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing the fields at position 0 means a hidden date or hour is neither checked
                // by Siguiente nor copied by setHorarios. Any other position leaves the rows as
                // they are.
                if (position == 0)
                {
                    linearLayout.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    etFecha.setText("");
                    etHora.setText("");
                } else if (position == 1)
                {
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout2.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //Creamos la sección de input fecha.
        ImageView ayudaFecha=new ImageView(CargamentoLigero2.this);
        ayudaFecha.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ayudaFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialogBuilder=functions.buildDialog(Functions.getActivity(v), "Es requerida una fecha (día, mes y año) en la que necesitas que llegue tu camión.");
                dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog=functions.createDialog(Functions.getActivity(v), dialogBuilder, dialog);
            }
        });
        etFecha=new EditText(CargamentoLigero2.this);
        etFecha.setHint("dd/mm/yyyy");
        etFecha.setInputType(InputType.TYPE_CLASS_DATETIME|InputType.TYPE_DATETIME_VARIATION_DATE);
        etFecha.setTextColor(colorComponente);
        // The field cannot take focus, so no keyboard opens. A tap calls obtenerFecha, so the text
        // always has the dd/mm/yyyy shape built there.
        etFecha.setFocusable(false);
        etFecha.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero2.this, 15));
        etFecha.setClickable(true);
        etFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                obtenerFecha();
            }
        });
        // A saved date is restored only when the order is not marked as hoy, which matches the
        // rows being shown at the end of setUpComponents.
        if (this.pedidoMudanza != null)
        {
            if (!this.pedidoMudanza.isHoy())
            {
                this.etFecha.setText(this.pedidoMudanza.getFecha());
            }
        }
        ibObtenerFecha=new ImageButton(CargamentoLigero2.this);
        ibObtenerFecha.setImageResource(R.drawable.ic_date_range_black_24dp);
        ibObtenerFecha.setBackgroundDrawable(null);
        ibObtenerFecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                obtenerFecha();
            }
        });
        // Date row. The field width is convertSize(largoWindow/2) plus 75; the 75 is added after
        // the conversion, so it is not scaled by convertSize.
        linearLayout=new LinearLayout(CargamentoLigero2.this);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ancho, altoHelp);
        params.setMargins(0, marginTopImageHelp, functions.convertSize(CargamentoLigero2.this, 7), 0);
        linearLayout.addView(ayudaFecha, params);
        linearLayout.addView(etFecha, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, (largoWindow/2))+75, functions.convertSize(CargamentoLigero2.this, 50)));
        linearLayout.addView(ibObtenerFecha, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, 50), functions.convertSize(CargamentoLigero2.this, 50)));
        // Hidden at first. It is shown by dropdown position 1 or by the restore step at the end of
        // setUpComponents.
        linearLayout.setVisibility(View.GONE);
        //Creamos la sección de input hora.
        ImageView ayudaHora=new ImageView(CargamentoLigero2.this);
        ayudaHora.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ayudaHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialogBuilder=functions.buildDialog(Functions.getActivity(v), "Hora de la fecha a la que quieres que llegue tu camión. Recuerda que debes de tomar en cuenta que el camión puede tardar unos minutos en llegar al lugar de donde se moverá la carga.");
                dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog=functions.createDialog(Functions.getActivity(v), dialogBuilder, dialog);
            }
        });
        // Like etFecha, it is read-only for the keyboard. Taps open obtenerHora, which writes
        // "HH:mm a.m./p.m.".
        etHora=new EditText(CargamentoLigero2.this);
        etHora.setHint("hh:mm");
        etHora.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero2.this, 15));
        etHora.setInputType(InputType.TYPE_CLASS_DATETIME|InputType.TYPE_DATETIME_VARIATION_DATE);
        etHora.setTextColor(colorComponente);
        etHora.setFocusable(false);
        etHora.setClickable(true);
        etHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                obtenerHora();
            }
        });
        // A saved hour is restored under the same not-hoy rule as the date.
        if (this.pedidoMudanza != null)
        {
            if (!this.pedidoMudanza.isHoy())
            {
                this.etHora.setText(this.pedidoMudanza.getHora());
            }
        }
        ibObtenerHora=new ImageButton(CargamentoLigero2.this);
        ibObtenerHora.setImageResource(R.drawable.ic_update_black_24dp);
        ibObtenerHora.setBackgroundDrawable(null);
        ibObtenerHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obtenerHora();
            }
        });
        // Hour row, laid out with the same icon size, margins and widths as the date row.
        linearLayout2=new LinearLayout(CargamentoLigero2.this);
        LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(ancho, altoHelp);
        param.setMargins(0, marginTopImageHelp, functions.convertSize(CargamentoLigero2.this, 7), 0);
        linearLayout2.addView(ayudaHora, param);
        linearLayout2.addView(etHora, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, (largoWindow/2))+75, functions.convertSize(CargamentoLigero2.this, 50)));
        linearLayout2.addView(ibObtenerHora, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, 50), functions.convertSize(CargamentoLigero2.this, 50)));
        // Screen's main vertical layout; the Siguiente button is appended to it below the cards.
        LinearLayout linearLayout3=(LinearLayout)findViewById(R.id.mudanza_main_layout);
        //Crear botón siguiente.
        AppCompatButton btnSiguiente = new AppCompatButton(CargamentoLigero2.this);
        btnSiguiente.setText("Siguiente");
        btnSiguiente.setClickable(true);
        Functions.setButtonTint(btnSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[CargamentoLigero2][setUpComponents][btnSiguiente][onClick] ");
                Log.d("Debug ", "[CargamentoLigero2][setUpComponents][btnSiguiente][onClick] " + "etFecha: " + etFecha.getText());
                Log.d("Debug ", "[CargamentoLigero2][setUpComponents][btnSiguiente][onClick] " + "etHora: " + etHora.getText());
                // Empty fields are rejected only when the selected item equals HORARIO[1]. The
                // date is checked before the hour, so the user sees at most one toast per tap.
                if (etFecha.getText().toString().equals("") && dropdownHorario.getSelectedItem().toString().equals(Constants.HORARIO[1] ))
                {
                    functions.toaster(Functions.getActivity(view), "Completa corractamente la fecha");
                } else if (etHora.getText().toString().equals("") && dropdownHorario.getSelectedItem().toString().equals(Constants.HORARIO[1] ))
                {
                    functions.toaster(Functions.getActivity(view), "Completa corractamente la hora");
                } else {
                    // Calls the View overload, which decides whether the night-rate confirmation
                    // is needed.
                    cambiarActivity(view);
                }
            }
        });
        btnSiguiente.setTextColor(this.colorTextoBotones);
        // Instruction text box, 110 converted units high and (largoWindow-50) wide, placed in the
        // first card.
        RelativeLayout.LayoutParams paramsTextoPedido=new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, (largoWindow-50)), functions.convertSize(CargamentoLigero2.this, 110));
        paramsTextoPedido.setMargins(functions.convertSize(CargamentoLigero2.this, 7), functions.convertSize(CargamentoLigero2.this, 7), functions.convertSize(CargamentoLigero2.this, 7), 10);
        card.addView(textoPedido, paramsTextoPedido);
        RelativeLayout.LayoutParams params2=new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, (largoWindow-20)), functions.convertSize(CargamentoLigero2.this, 50));
        params2.setMargins(functions.convertSize(CargamentoLigero2.this, 7), functions.convertSize(CargamentoLigero2.this, 10), functions.convertSize(CargamentoLigero2.this, 7), 0);
        card2.addView(dropdownHorario, params2);
        RelativeLayout.LayoutParams params3=new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, (largoWindow-20)), functions.convertSize(CargamentoLigero2.this, 50));
        // Top margins of 10, 70 and 130 stack the dropdown, the date row and the hour row inside
        // card2, 60 units apart.
        params3.setMargins(functions.convertSize(CargamentoLigero2.this, 7), functions.convertSize(CargamentoLigero2.this, 70), functions.convertSize(CargamentoLigero2.this, 7), 0);
        card2.addView(linearLayout, params3);
        RelativeLayout.LayoutParams params4=new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, (largoWindow-20)), functions.convertSize(CargamentoLigero2.this, 50));
        params4.setMargins(functions.convertSize(CargamentoLigero2.this, 7), functions.convertSize(CargamentoLigero2.this, 130), functions.convertSize(CargamentoLigero2.this, 7), 0);
        card2.addView(linearLayout2, params4);
        LinearLayout.LayoutParams ps1=new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero2.this, (largoWindow-20)), functions.convertSize(CargamentoLigero2.this, 50));
        // Bottom margin of 50 leaves space under the button at the end of the main layout.
        ps1.setMargins(functions.convertSize(CargamentoLigero2.this, 7), functions.convertSize(CargamentoLigero2.this, 10), functions.convertSize(CargamentoLigero2.this, 7), 50);
        linearLayout3.addView(btnSiguiente, ps1);
        // Hands the progress bar and timer to activityLoaded with a 2000 ms value.
        functions.activityLoaded(this.timer, this.progressBarTop, 2000);
        // Restores the saved dropdown choice from isHoy. When the order is not hoy, the rows are
        // shown here directly, so the restored date and hour are visible.
        if (this.pedidoMudanza != null)
        {
            this.mudanzasBo.setDropdownHorario(this.dropdownHorario, this.pedidoMudanza.isHoy());
            if (!this.pedidoMudanza.isHoy())
            {
                this.linearLayout.setVisibility(View.VISIBLE);
                this.linearLayout2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens a 24-hour time picker, since the final argument is true, starting at the captured hour
     * and minute. Both parts are padded to two digits and a suffix is added without changing to
     * 12-hour form. For example, 7 and 5 give "07:05 a.m.", and 18 and 30 give "18:30 p.m.".
     * cambiarActivity later parses the text before the colon as the hour.
     */
    private void obtenerHora(){
        TimePickerDialog recogerHora = new TimePickerDialog(CargamentoLigero2.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                //Formateo el hora obtenido: antepone el 0 si son menores de 10
                String horaFormateada =  (hourOfDay < 10)? CERO + hourOfDay : String.valueOf(hourOfDay);
                //Formateo el minuto obtenido: antepone el 0 si son menores de 10
                String minutoFormateado = (minute < 10)? CERO + minute:String.valueOf(minute);
                //Obtengo el valor a.m. o p.m., dependiendo de la selección del usuario
                String AM_PM;
                if(hourOfDay < 12) {
                    AM_PM = "a.m.";
                } else {
                    AM_PM = "p.m.";
                }
                //Muestro la hora con el formato deseado
                etHora.setText(horaFormateada + DOS_PUNTOS + minutoFormateado + " " + AM_PM);
            }
            //Estos valores deben ir en ese orden
            //Al colocar en false se muestra en formato 12 horas y no 24
        }, hora, minuto, true);
        recogerHora.show();
    }

    /**
     * Opens a date picker at the captured day, month and year. The 0-based month is shifted by one
     * and both parts are padded. For example, day 5 with monthOfYear 1 gives "05/02/" followed by
     * the year. Choosing a date then opens obtenerHora at once, so the user sets the hour next.
     */
    private void obtenerFecha() {
        DatePickerDialog recogerFecha = new DatePickerDialog(CargamentoLigero2.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //Esta variable lo que realiza es aumentar en uno el mes ya que comienza desde 0 = enero
                final int mesActual = monthOfYear + 1;
                //Formateo el día obtenido: antepone el 0 si son menores de 10
                String diaFormateado = (dayOfMonth < 10)? CERO + String.valueOf(dayOfMonth):String.valueOf(dayOfMonth);
                //Formateo el mes obtenido: antepone el 0 si son menores de 10
                String mesFormateado = (mesActual < 10)? CERO + String.valueOf(mesActual):String.valueOf(mesActual);
                etFecha.setText(diaFormateado + BARRA + mesFormateado + BARRA + year);
                obtenerHora();
            }
            //El datePicker se abre con la fecha actual
        }, anio, mes, dia);
        //Muestro el widget
        recogerFecha.show();
    }

    /**
     * The last argument to setHorarios is 1 only on the night branch, when the hour is 18 or
     * later, and 0 otherwise. Each branch that moves on saves pedidoMudanza to local memory before
     * calling cambiarActivity.
     */
    private void cambiarActivity(View v) {
        Log.d("Debug: ", "[CargamentoLigero2][cambiarActivity]");
        if (dropdownHorario.getSelectedItem().toString() == Constants.HORARIO[0])
        {
            pedidoMudanza = this.mudanzasBo.setHorarios(this.pedidoMudanza, dropdownHorario, etFecha, etHora, 0);
            this.mudanzasBo.setMudanzasLocalMemory(this.pedidoMudanza, Functions.getActivity(v));
            functions.cambiarActivity(Functions.getActivity(v), CargamentoLigero3.class, timer);
        } else {
            // etHora holds "HH:mm a.m." or "HH:mm p.m.", so part[0] is the two-digit hour. For
            // example, "18:30 p.m." gives 18.
            String[] part = etHora.getText().toString().split(":");
            Log.d("Debug: ", "[CargamentoLigero2][cambiarActivity] " + "Hora: " + part[0]);
            // Hours from 18 onward count as night time and need the user's confirmation before
            // moving on.
            if (Integer.parseInt(part[0].toString()) >= 18)
            {
                // pedidoMudanza is updated before the dialog opens, but it is saved only on Ok.
                // Cancel keeps the user on this screen with the updated in-memory object unsaved.
                pedidoMudanza = this.mudanzasBo.setHorarios(this.pedidoMudanza, dropdownHorario, etFecha, etHora, 1);
                AlertDialog.Builder dialogBuilder=functions.buildDialog(Functions.getActivity(v), "A partir de las 6 de la tarde es considerado horario nocturno, por lo que tu cotización se puede ver afectada por un costo más alto.");
                dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, Functions.getActivity(v));
                        functions.cambiarActivity(Functions.getActivity(v), CargamentoLigero3.class, timer);
                        dialog.cancel();
                    }
                });
                dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog=functions.createDialog(Functions.getActivity(v), dialogBuilder, dialog);
            } else {
                // Daytime hour: the choice is saved with flag 0 and the flow moves straight to
                // CargamentoLigero3.
                pedidoMudanza = this.mudanzasBo.setHorarios(this.pedidoMudanza, dropdownHorario, etFecha, etHora, 0);
                this.mudanzasBo.setMudanzasLocalMemory(this.pedidoMudanza, Functions.getActivity(v));
                functions.cambiarActivity(Functions.getActivity(v), CargamentoLigero3.class, timer);
            }
        }
    }

    /**
     * Overload that stops the timer and starts the given activity, sending the Registrarse object
     * as JSON in the "registrarse" extra.
     */
    private void cambiarActivity(Class destino, Registrarse registrarse){
        this.functions.stopTimer(timer);
        Intent myIntent = new Intent(CargamentoLigero2.this, destino);
        myIntent.putExtra("registrarse", new Gson().toJson(registrarse));
        startActivity(myIntent);
    }

    /*                DEBUG                  */
    @Override
    public void onStart(){
        // Lifecycle callbacks from here on only log and call the superclass.
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }

    @Override
    public void onResume(){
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
    public void onDestroy(){
        Log.d("DEBUG: ", "onDestroy:");
        // finish is called from onDestroy, and then a garbage collection is requested twice. The
        // System.gc call only asks the runtime to collect.
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /*                DEBUG                  */
}
