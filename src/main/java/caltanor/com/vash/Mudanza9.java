/*
 * Builds a form, entirely in code, where a signed-in client enters a payment card's holder name,
 * number, expiry and CVC, or fills them by scanning the card with the card.io camera screen.
 * onCreate restores the session object first, and setUpComponents then creates and places every
 * view and wires the listeners. The camera icon calls onScan, and onActivityResult copies the
 * scanned card into the fields, the preview images and the shared tarjetas object. Pressing
 * Agregar checks the fields in order and then calls cambiarActivity, which posts the card with the
 * number cut to its last four digits and, on a success reply, hands tarjetas to
 * conektaCreateTokenCard with Mudanza8 as the next screen.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.card.payment.CardIOActivity;
import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.util.HashMap;

import caltanor.com.classes.ConektaClass;
import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;
import caltanor.com.vo.Tarjetas;

/**
 * Keeps the form views in fields because the click handlers and onActivityResult run after
 * setUpComponents has returned and must read or fill the same views.
 */
public class Mudanza9 extends AppCompatActivity{

    /**
     * onActivityResult matches this code to recognise a card.io result; with any other code the
     * field copy is skipped.
     */
    private static final int MY_SCAN_REQUEST_CODE = 100;

    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Unlike the colour fields around it, this holds a colour resource id rather than a colour
     * value, and it is passed as is to functions.setActionBar.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    /**
     * Both stay 0 until setUpComponents reads them from functions; every row width below is
     * derived from largoWindow.
     */
    int altoWindow = 0;
    int largoWindow = 0;
    Functions functions;
    ProgressDialog dialogProgress;
    /**
     * The most recent dialog, shared by the no-internet warning and the CVC help; each call to
     * functions.createDialog gets it and replaces it with the return value.
     */
    AlertDialog dialog;
    private NavigationView navView;
    private DrawerLayout drawerLayout;
    SmoothProgressBar progressBarTop;
    /**
     * A Handler made during construction on the main thread, so it posts to that thread's looper;
     * it goes to the session restore and to functions.activityLoaded.
     */
    final Handler timer = new Handler();
    LinearLayout linearLayout4;
    /**
     * Null until onCreate replaces it with the result of setIniciarSesionLocalMemory; the name
     * field and the clienteId in cambiarActivity read from it, so that call must come before
     * setUpComponents.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * The card being assembled: a scan fills it, a submit overwrites it from the fields, and it is
     * then passed whole to conektaCreateTokenCard.
     */
    Tarjetas tarjetas;
    EditText nombreDeTarjeta;
    EditText numerosDeTarjeta;
    EditText mesDeTarjeta;
    EditText anoDeTarjeta;
    EditText cvc;
    AppCompatButton btnAgregar;
    String iniciarSesion_object = "";
    TextView intro;

    /**
     * Both preview images stay GONE until a scan result arrives.
     */
    private ImageView mResultImage;
    private ImageView mResultCardTypeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate because noStatusBar needs it, and that call is made before
        // setContentView installs the layout.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);
        // The session is restored before setUpComponents because the name field is prefilled from
        // it.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion,iniciarSesion_object,this,timer);

        // A new card object for each instance of the activity.
        tarjetas = new Tarjetas();

        setUpComponents();

        /**
         * Warn the user when there is no internet connection
         */
        if (!functions.isOnline(this)) {
            //Aviso NO INTERNET
            AlertDialog.Builder dialogBuilder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            // The warning only informs; the form is still built, and a submit still reaches
            // CallAPI.
            dialog = functions.createDialog(this, dialogBuilder, dialog);
            //Fin aviso NO INTERNET
        }
    }

    /**
     * Builds the whole form inside the included pago layout and places each row in a
     * RelativeLayout at a fixed top margin, so rows do not follow one another automatically. It
     * reads the session and the window sizes, so it must run after both are set.
     */
    private void setUpComponents(){
        // Window sizes are read first because every width below is computed from largoWindow.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The include is done before the findViewById calls below, so those lookups can see views
        // that the included layout adds.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.pago, this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);

        /**
         * Create Toolbar
         * Creates the main header of the app.
         */
        Toolbar toolbar2 = functions.setActionBar(R.id.pago_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        // Back navigation starts Mudanza8 as a new activity instead of finishing this one, so this
        // screen stays on the back stack.
        functions.setToolbarBackButton(this,toolbar2,colorTextoToolbar);
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentCambiarActividad = new Intent(Functions.getActivity(view), Mudanza8.class);
                startActivity(intentCambiarActividad);
            }
        });


        /**
         * create the menu side bar on the main layout
         */
        navView = (NavigationView) findViewById(R.id.navview);
        functions.setMenuToolBar(0,"PAGO",toolbar2,colorTextoToolbar,drawerLayout,navView,IniciarSesion,progressBarTop,this);

        /**
         * bring progressbartop to front
         */
        progressBarTop.bringToFront();

        intro = new TextView(this);
        intro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        intro.setTextColor(colorComponente);
        intro.setText("Por favor llene los siguientes campos para agregar una tarjeta de créito o débito: ");

        TextView nombreDeTarjetaTextView = new TextView(this);
        nombreDeTarjetaTextView.setText("Nombre del tarjetahabiente:");
        nombreDeTarjetaTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        nombreDeTarjetaTextView.setTextColor(colorComponente);
        nombreDeTarjeta = new EditText(this);
        nombreDeTarjeta.setHint("Nombre del tarjetahabiente");
        // Prefills the holder name with getNombre and appends a space and getApellido only when
        // the surname is non-null, non-empty and not the literal text "null". Nombre N with
        // apellido A gives "N A", and with apellido "null" gives "N". A null getNombre is
        // concatenated as the text "null".
        nombreDeTarjeta.setText(IniciarSesion.getNombre()+""+((IniciarSesion.getApellido() != null && IniciarSesion.getApellido().toString() != null && !IniciarSesion.getApellido().toString().equals(null) && !IniciarSesion.getApellido().equals(null) && !IniciarSesion.getApellido().toString().equals("") && !IniciarSesion.getApellido().equals("") && !IniciarSesion.getApellido().toString().equals("null") && !IniciarSesion.getApellido().equals("null"))?(" "+IniciarSesion.getApellido()):""));
        nombreDeTarjeta.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        nombreDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        // The hint only shows the expected shape; the number input type limits the keyboard to
        // digits.
        numerosDeTarjeta = new EditText(this);
        numerosDeTarjeta.setHint("5555444433332222");
        numerosDeTarjeta.setInputType(InputType.TYPE_CLASS_NUMBER);
        numerosDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        ImageView camara = new ImageView(this);
        camara.setImageResource(R.drawable.ic_camera_black_24dp);
        // The camera icon is the only path to onScan from the form.
        camara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScan(view);
            }
        });

        LinearLayout layoutInLayout = new LinearLayout(this);
        // The width before conversion is half the window plus 25; a largoWindow of 360 gives 205,
        // and the 36×36 camera icon sits beside it.
        layoutInLayout.addView(numerosDeTarjeta, new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2+25),functions.convertSize(this,50)));
        LinearLayout.LayoutParams layoutInLayoutParams1 = new LinearLayout.LayoutParams(functions.convertSize(this,36),functions.convertSize(this,36));
        layoutInLayoutParams1.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this,7),functions.convertSize(this,10));
        layoutInLayout.addView(camara,layoutInLayoutParams1);


        TextView anoDeTarjetaTextView = new TextView(this);
        anoDeTarjetaTextView.setText("Fecha de expiración (MM/AAAA):");
        anoDeTarjetaTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        anoDeTarjetaTextView.setTextColor(colorComponente);
        // Text input type, so non-digits can be typed; the submit handler rejects them with its
        // regex.
        mesDeTarjeta = new EditText(this);
        mesDeTarjeta.setHint("12");
        mesDeTarjeta.setInputType(InputType.TYPE_CLASS_TEXT);
        mesDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        TextView diagonal = new TextView(this);
        diagonal.setText("/");
        diagonal.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        diagonal.setTextColor(colorComponente);
        // The year is checked on submit only for being non-empty; nothing here limits its format.
        anoDeTarjeta = new EditText(this);
        anoDeTarjeta.setHint("2020");
        anoDeTarjeta.setInputType(InputType.TYPE_CLASS_TEXT);
        anoDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        LinearLayout layoutInLayout1 = new LinearLayout(this);
        layoutInLayout1.addView(mesDeTarjeta, new LinearLayout.LayoutParams(functions.convertSize(this,100),functions.convertSize(this,50)));
        layoutInLayout1.addView(diagonal,new LinearLayout.LayoutParams(functions.convertSize(this,25),functions.convertSize(this,50)));
        layoutInLayout1.addView(anoDeTarjeta,new LinearLayout.LayoutParams(functions.convertSize(this,100),functions.convertSize(this,50)));

        ImageView cvcTooltip = new ImageView(this);
        cvcTooltip.setImageResource(R.drawable.ic_help_outline_black_24dp);
        // Shows a dialog that explains where the CVV/CVC is found; it changes no field.
        cvcTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * Create a dialog
                 */
                AlertDialog.Builder dialogBuilder = functions.buildDialog(Functions.getActivity(view),"El código CVV o CVC es un grupo de 3 o 4 números situado en el reverso de la tarjeta de crédito. Dicho código se utiliza como método de seguridad en transacciones en las que la tarjeta no está físicamente presente, como en compras por teléfono o Internet.");
                dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), dialogBuilder, dialog);
            }
        });

        TextView cvcTarjetaLbl = new TextView(this);
        cvcTarjetaLbl.setText("CVC ó CVV:");
        cvcTarjetaLbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        cvcTarjetaLbl.setTextColor(colorComponente);
        cvc = new EditText(this);
        cvc.setHint("123");
        // Text input type, like month and year; the submit handler only checks that it is
        // non-empty.
        cvc.setInputType(InputType.TYPE_CLASS_TEXT);
        cvc.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));

        LinearLayout layoutInLayoutCCV = new LinearLayout(this);
        LinearLayout.LayoutParams layoutInLayoutCCVparams00 = new LinearLayout.LayoutParams(functions.convertSize(this,25),functions.convertSize(this,25));
        layoutInLayoutCCVparams00.setMargins(0,functions.convertSize(this,10),functions.convertSize(this,10),0);
        layoutInLayoutCCV.addView(cvcTooltip, layoutInLayoutCCVparams00);
        layoutInLayoutCCV.addView(cvcTarjetaLbl, new LinearLayout.LayoutParams(functions.convertSize(this,100),functions.convertSize(this,50)));
        layoutInLayoutCCV.addView(cvc, new LinearLayout.LayoutParams(functions.convertSize(this,100),functions.convertSize(this,50)));

        // The scan preview row stays GONE, along with both of its images, until onActivityResult
        // makes it visible.
        mResultImage = new ImageView(this);
        mResultImage.setVisibility(View.GONE);

        mResultCardTypeImage = new ImageView(this);
        mResultCardTypeImage.setVisibility(View.GONE);

        linearLayout4 = new LinearLayout(this);
        linearLayout4.addView(mResultImage, new LinearLayout.LayoutParams(functions.convertSize(this,150),functions.convertSize(this,100)));
        linearLayout4.addView(mResultCardTypeImage, new LinearLayout.LayoutParams(functions.convertSize(this,80),functions.convertSize(this,30)));
        linearLayout4.setVisibility(View.GONE);

        /**
         * Creates the button that adds the card
         */
        btnAgregar = new AppCompatButton(this);
        btnAgregar.setText("Agregar");
        btnAgregar.setClickable(true);
        // The tint comes from a fixed hex colour, not from the colour fields above.
        Functions.setButtonTint(btnAgregar, ColorStateList.valueOf(Color.parseColor("#007bff")) );
        btnAgregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //click sound
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Pago][setUpComponents][btnAgregar][onClick] ");
                // The checks run in order and stop at the first failure, which shows a toast and
                // moves focus to that field; cambiarActivity runs only when every check passes.
                if(nombreDeTarjeta.getText().toString().equals("")){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el nombre.");
                    nombreDeTarjeta.requestFocus();
                }
                //Card number
                else if(numerosDeTarjeta.getText().toString().equals("") || numerosDeTarjeta.getText().length()<5){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el número.");
                    numerosDeTarjeta.requestFocus();
                }
                //Month
                else if(mesDeTarjeta.getText().toString().equals("") || !mesDeTarjeta.getText().toString().matches("\\d{1,2}") || Integer.parseInt(mesDeTarjeta.getText().toString())>12){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el mes.");
                    mesDeTarjeta.requestFocus();
                }
                //Year
                else if(anoDeTarjeta.getText().toString().equals("")){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el año.");
                    anoDeTarjeta.requestFocus();
                }
                //CVC
                else if(cvc.getText().toString().equals("")){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el CCV.");
                    cvc.requestFocus();
                }
                else{
                    cambiarActivity(view);
                }

            }
        });
        btnAgregar.setTextColor(colorTextoBotones);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.pago_card_1);
        // Rows span largoWindow minus 20 with a margin of 7 on each side; heights and margins go
        // through functions.convertSize.
        RelativeLayout.LayoutParams layoutParams002 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,75));
        layoutParams002.setMargins(functions.convertSize(this,7),functions.convertSize(this,7),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(intro,layoutParams002);

        // Rows are stacked by top margin alone, at tops of 7, 57, 87, 147, 217, 247, 297 and 367
        // before conversion. Making one row taller means moving the margins of every row beneath
        // it.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,30));
        layoutParams1.setMargins(functions.convertSize(this,7),functions.convertSize(this,57),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(nombreDeTarjetaTextView,layoutParams1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        layoutParams.setMargins(functions.convertSize(this,7),functions.convertSize(this,87),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(nombreDeTarjeta,layoutParams);

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,75));
        layoutParams3.setMargins(functions.convertSize(this,7),functions.convertSize(this,147),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(layoutInLayout,layoutParams3);

        RelativeLayout.LayoutParams anoDeTarjetaTextViewParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,30));
        anoDeTarjetaTextViewParams.setMargins(functions.convertSize(this,7),functions.convertSize(this,217),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(anoDeTarjetaTextView,anoDeTarjetaTextViewParams);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        layoutParams4.setMargins(functions.convertSize(this,7),functions.convertSize(this,247),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(layoutInLayout1,layoutParams4);

        RelativeLayout.LayoutParams layoutInLayoutCCVParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        layoutInLayoutCCVParams.setMargins(functions.convertSize(this,7),functions.convertSize(this,297),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(layoutInLayoutCCV,layoutInLayoutCCVParams);

        RelativeLayout.LayoutParams linearLayout4Params = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,100));
        linearLayout4Params.setMargins(functions.convertSize(this,7),functions.convertSize(this,367),functions.convertSize(this,7),functions.convertSize(this,7));
        layout.addView(linearLayout4,linearLayout4Params);


        // The button goes into pago_main_layout rather than the card layout, so the fixed margins
        // above do not apply to it.
        LinearLayout layoutButtons = (LinearLayout) findViewById(R.id.pago_main_layout);
        LinearLayout.LayoutParams btnAgregarParams = new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        btnAgregarParams.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this,7),functions.convertSize(this,10));
        layoutButtons.addView(btnAgregar,btnAgregarParams);

        // Called last, once every view has been added.
        functions.activityLoaded(timer,progressBarTop,2000);
    }

    /**
     * Starts card.io with expiry and CVV required, postal code and cardholder name not requested,
     * and the card image returned; the result comes back through onActivityResult under
     * MY_SCAN_REQUEST_CODE.
     */
    public void onScan(View view) {
        Log.d("Debug: ","[Mudanza9][onScan]" );
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_NO_CAMERA, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
                .putExtra(CardIOActivity.EXTRA_RESTRICT_POSTAL_CODE_TO_NUMERIC_ONLY, false)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false)
                .putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true)
                .putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE,false)
                .putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME,false)
                .putExtra(CardIOActivity.EXTRA_GUIDE_COLOR,0xFF00FF00)
                .putExtra("io.card.payment.intentSenderIsPayPal",false)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_SCAN, false)
                .putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true);
        // If startActivityForResult throws, for example ActivityNotFoundException when the
        // activity is missing, the general catch logs it and the form is left as it was.
        try {
            scanIntent.putExtra(CardIOActivity.EXTRA_UNBLUR_DIGITS, 0);
            startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE);
        }
        catch (NumberFormatException e) {
            // fail silently
        }catch (Exception e){
            Log.d("Debug: ","[Mudanza9][onScan][Exception] error: "+e.toString());
        }
    }

    /**
     * Runs only after the submit checks pass. It copies the fields into tarjetas, derives the
     * brand if needed, posts the data and, on success, starts tokenization.
     */
    private void cambiarActivity(View view){
        Log.d("Debug: ","[Pago][cambiarActivity]" );

        // The fields are read again here, so edits made after a scan override the values the scan
        // stored.
        tarjetas.setNombre(nombreDeTarjeta.getText().toString());
        tarjetas.setNumbers(numerosDeTarjeta.getText().toString());
        tarjetas.setMes(mesDeTarjeta.getText().toString());
        tarjetas.setAno(anoDeTarjeta.getText().toString());
        tarjetas.setCcv(cvc.getText().toString());

        // A scanned type is kept unless it reads "Unknown" in any case. A scan of CardType UNKNOWN
        // stores "UNKNOWN", which matches, so the brand is recomputed from the number by
        // functions.getMarcaDeTarjeta.
        if(tarjetas.getTipo().equalsIgnoreCase("Unknown")){
            tarjetas.setTipo(functions.getMarcaDeTarjeta(tarjetas.getNumbers()));
        }

        Log.d("Debug: ","[Mudanza9][cambiarActivity] tarjetas.getNombre "+tarjetas.getNombre() );
        // Only the last four digits reach the log; the CVC line prints asterisks instead of the
        // value.
        Log.d("Debug: ","[Mudanza9][cambiarActivity] tarjetas.getNumbers ************"+tarjetas.getNumbers().substring(tarjetas.getNumbers().length() - 4) );
        Log.d("Debug: ","[Mudanza9][cambiarActivity] tarjetas.getMes "+tarjetas.getMes() );
        Log.d("Debug: ","[Mudanza9][cambiarActivity] tarjetas.getAno "+tarjetas.getAno() );
        Log.d("Debug: ","[Mudanza9][cambiarActivity] tarjetas.getCcv ***" );
        Log.d("Debug: ","[Mudanza9][cambiarActivity] tarjetas.getTipo "+tarjetas.getTipo() );

        /**
         * Create a HashMap with the card data sent to the server
         */
        HashMap<String, String> queryValues = new HashMap<String, String>();
        queryValues.put("nombre", tarjetas.getNombre());
        // The number is sent as twelve asterisks plus the last four digits, so "5555444433332222"
        // becomes "************2222".
        queryValues.put("numbers", "************"+ tarjetas.getNumbers().substring(tarjetas.getNumbers().length() - 4, tarjetas.getNumbers().length()));
        queryValues.put("mes", tarjetas.getMes());
        queryValues.put("ano", tarjetas.getAno());
        queryValues.put("ccv", tarjetas.getCcv());
        queryValues.put("tipo", tarjetas.getTipo());
        // The image is set only by onActivityResult, so a card entered by hand sends whatever
        // tarjetas already holds.
        queryValues.put("image", tarjetas.getImage());
        // The client id comes from the restored session, and transportistaId is always sent as
        // "0".
        queryValues.put("clienteId", String.valueOf(IniciarSesion.getId()));
        queryValues.put("transportistaId", "0");

        String [] paramsAsync = {"","",""};
        // Captured because inside the anonymous CallAPI subclass, this refers to the CallAPI
        // object rather than the activity.
        final Activity activity = this;
        // continueOnPostExecute is overridden to handle the response text for this POST.
        new CallAPI(progressBarTop,this,"https://api.example/app/api/tarjetaNuevaClientes","POST",queryValues,"Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                try {
                    Log.d("Debug: ", "[Mudanza9][cambiarActivity] Response: " + result.toString());
                    // An empty response gets a generic error toast and nothing is tokenized.
                    if(!result.equals("")){
                        ResponseJSON responseJSON = functions.stringToJson(result);
                        // Only the exact string "TRUE" counts as success and leads to
                        // conektaCreateTokenCard with Mudanza8 as target; any other value shows
                        // the server's description.
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            new ConektaClass().conektaCreateTokenCard(progressBarTop,IniciarSesion,tarjetas, Mudanza8.class, activity);
                        } else{
                            functions.toaster(Mudanza9.this,responseJSON.getDescription());
                         }
                    }else{
                        functions.toaster(Mudanza9.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Debug: ", "[Mudanza9][cambiarActivity]  error: " + e.toString());
                    functions.toaster(Mudanza9.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }
        }.execute(paramsAsync);
    }

    // A function for handling the data in the onActivityResult callback.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity handles the result before this code does.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Debug: ","[Mudanza9][onActivityResult] ("+requestCode+", "+resultCode+", "+data+")" );
        try{
            // Built only for the final log line; nothing in the UI shows it.
            String resultDisplayStr = new String();
            Bitmap cardTypeImage = null;
            // All three conditions must hold; a null intent or a missing extra skips the field
            // copy.
            if (requestCode == MY_SCAN_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                if (scanResult != null) {
                    resultDisplayStr += "Card number: " + scanResult.getRedactedCardNumber() + "\n";
                    CardType scanCardType = scanResult.getCardType();
                    // Kept for the preview row that is shown further below.
                    cardTypeImage = scanCardType.imageBitmap(this);
                    resultDisplayStr += "Card type: " + scanCardType.name() + " cardType.getDisplayName(null)=" + scanCardType.getDisplayName(null) + "\n";
                    resultDisplayStr += "Expiry: " + scanResult.expiryMonth + "/" + scanResult.expiryYear + "\n";
                    resultDisplayStr += "Postal Code: " + scanResult.postalCode + "\n";
                    resultDisplayStr += "Cardholder Name: " + scanResult.cardholderName + "\n";

                    /**
                     * Set the text to the fiels
                     */
                    numerosDeTarjeta.setText(scanResult.getFormattedCardNumber());
                    mesDeTarjeta.setText(scanResult.expiryMonth+"");
                    anoDeTarjeta.setText(scanResult.expiryYear+"");
                    cvc.setText(scanResult.cvv+"");

                    // tarjetas is updated immediately so the scanned type is stored before submit;
                    // the type is the card.io enum name in upper case, for example VISA.
                    tarjetas.setNombre(nombreDeTarjeta.getText().toString());
                    tarjetas.setNumbers(numerosDeTarjeta.getText().toString());
                    tarjetas.setMes(mesDeTarjeta.getText().toString());
                    tarjetas.setAno(anoDeTarjeta.getText().toString());
                    tarjetas.setCcv(cvc.getText().toString());
                    tarjetas.setTipo(scanCardType.name().toUpperCase());
                }
            }
            // else handle other activity results
            else if(resultCode == RESULT_CANCELED){
                Log.d("Debug: ","[Mudanza9][onActivityResult]" );
            }

            // Runs for every result code, including a cancel, so the preview update depends only
            // on what data carries.
            Bitmap card = CardIOActivity.getCapturedCardImage(data);
            // If either bitmap is null, these toString calls throw and control jumps to the catch,
            // so the preview stays hidden and tarjetas gets no image.
            Log.d("Debug: ","[Mudanza9][onActivityResult] card "+card.toString() );
            Log.d("Debug: ","[Mudanza9][onActivityResult] cardTypeImage "+cardTypeImage.toString() );
            mResultImage.setImageBitmap(card);
            mResultImage.setVisibility(View.VISIBLE);

            mResultCardTypeImage.setImageBitmap(cardTypeImage);
            mResultCardTypeImage.setVisibility(View.VISIBLE);

            linearLayout4.setVisibility(View.VISIBLE);

            // Stores the preview encoded as base64 in tarjetas, which cambiarActivity later sends
            // as the "image" value.
            tarjetas.setImage(functions.setImageViewToBase64(mResultImage));

            Log.d("Debug: ", "Set result: " + resultDisplayStr);
        }catch (Exception e) {
            // Exceptions are only logged; fields already filled before the failure keep their
            // scanned values.
            Log.d("Debug: ", "Error: " + e.toString());
        }



    }

    @Override
    public void onStart() {
        Log.d("DEBUG: ","onStart:" );
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d("DEBUG: ","onResume:" );
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("DEBUG: ","onPause:" );
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d("DEBUG: ","onStop:" );
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d("DEBUG: ","onDestroy:" );
        // finish is called here from onDestroy, before the base class runs its own onDestroy.
        finish();
        super.onDestroy();

        // These only ask for a garbage collection; the runtime may ignore the request.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
