/*
 * Shows the screen a customer sees while a payment is being processed, and also holds the
 * card-capture and card-submission steps used on the payment screens. onCreate loads the stored
 * session, builds the drawer, toolbar and menu, adds a thank-you message and, when offline, shows
 * a warning. onScan opens the card.io scanner, and onActivityResult copies the scan into the card
 * fields and the shared Tarjetas object. cambiarActivity posts that card to the server and, on
 * success, requests a Conekta token. The functions helper, the session, tarjetas and the top
 * progress bar are shared by all of these steps.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.util.Log;
import android.util.TypedValue;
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
 * Every UI element is built or looked up at runtime, so onCreate must run setUpComponents before
 * any other method uses the views.
 */
public class Pago_procesando extends AppCompatActivity {
    int colorComponente=Color.BLACK;
    int colorTextoToolbar=Color.WHITE;
    /**
     * Holds a color resource id, not a color value, unlike the neighbouring color fields.
     */
    int colorToolbar=R.color.vash_color_1;
    int colorHolders=Color.LTGRAY;
    AlertDialog dialog;
    Functions functions;
    Tarjetas tarjetas;
    private ImageView mResultImage;
    private ImageView mResultCardTypeImage;
    LinearLayout linearLayout4;
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    caltanor.com.vo.IniciarSesion IniciarSesion;
    int colorTextoBotones=Color.WHITE;
    int dropdownLayout=R.layout.simple_spinner_dropdown_item;
    EditText nombreDeTarjeta, numerosDeTarjeta, mesDeTarjeta, anoDeTarjeta, cvc;
    AppCompatButton btnAgregar;
    ProgressDialog dialogProgress;
    TextView intro;
    /**
     * Screen size, filled by setUpComponents from the helper and used to size the intro text box.
     */
    int altoWindow=0,largoWindow=0;
    /**
     * One handler shared by the session loader and by activityLoaded for delayed work.
     */
    final Handler timer = new Handler();
    String iniciarSesion_object="";
    SmoothProgressBar progressBarTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper is created before super.onCreate because noStatusBar and every later setup
        // call go through it.
        functions=new Functions();
        functions.noStatusBar(Pago_procesando.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);

        // The session must be loaded before setUpComponents, because setMenuToolBar receives
        // IniciarSesion. The returned object replaces the field.
        IniciarSesion =new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);

        // Each time the activity is created it starts with an empty card holder. The scan and
        // submit steps both write into it.
        tarjetas=new Tarjetas();

        setUpComponents();

        // When offline the screen is still fully built. The dialog's Ok button only closes it.
        if(!functions.isOnline(this)){
            AlertDialog.Builder alert=functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.cancel();
                }
            });

            // The current dialog field is passed in and replaced by the helper's return value.
            dialog=functions.createDialog(this, alert, dialog);
        }
    }

    private void setUpComponents(){
        // The dimensions must be computed here before getLargoWindow and getAltoWindow can read
        // them.
        functions.setScreenDimensions(Pago_procesando.this);
        largoWindow=functions.getLargoWindow();
        altoWindow=functions.getAltoWindow();

        //------------drawer-------------------------
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The payment layout is inserted into the stub before the lookups below, so views from it
        // can be found.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.pago, this);
        //------------progressBar--------------------
        progressBarTop=(SmoothProgressBar) findViewById(R.id.progressBarTop);
        //-------------menu-------------------------
        Toolbar toolbar = functions.setActionBar(R.id.pago_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        // Back navigation starts a new Pago activity instead of finishing this one.
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(functions.getActivity(view), Pago.class);
                startActivity(intent);
            }
        });

        //-------------menu-------------------------
        navView = (NavigationView) findViewById(R.id.navview);
        // Menu index 0 with the title shown in the toolbar. It depends on IniciarSesion already
        // being loaded.
        functions.setMenuToolBar(0, "PROCESANDO", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        // Keeps the progress bar drawn above the toolbar and the content added after it.
        progressBarTop.bringToFront();

        intro=new TextView(this);
        // convertSize turns 15 into pixels, which is why the unit is COMPLEX_UNIT_PX.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(Pago_procesando.this, 15));
        intro.setTextColor(colorComponente);
        //----introducción--------------
        intro.setText("¡Muchas Gracias por tu preferencia!\n\nEstamos procesando y revisando tus datos y tu pago. Estaremos en contacto en un par de minutos a través de una notificación móvil cuando tengamos todo listo. \n\nGracias por tu paciencia.");
        // The width is the window width minus 20 before conversion. For example, largoWindow 360
        // passes 340 to convertSize. The height is 175 before conversion.
        RelativeLayout.LayoutParams mRLparams=new RelativeLayout.LayoutParams(functions.convertSize(Pago_procesando.this, largoWindow-20), functions.convertSize(Pago_procesando.this, 175));
        mRLparams.setMargins(functions.convertSize(Pago_procesando.this, 7),functions.convertSize(Pago_procesando.this, 7),functions.convertSize(Pago_procesando.this, 7),functions.convertSize(Pago_procesando.this, 7));
        RelativeLayout pago_card_1=(RelativeLayout) findViewById(R.id.pago_card_1);
        pago_card_1.addView(intro, mRLparams);

        // Hands the progress bar and the shared handler to activityLoaded with a 2000 ms delay.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * Public with a View parameter, so it can be bound as a layout click handler. Request code 100
     * must match the check in onActivityResult.
     */
    public void onScan(View view) {
        Log.d("Debug: ", "[Pago_seleccionar][onScan]");
        Intent scanIntent = new Intent(this, CardIOActivity.class);

        // The scanner requires expiry and CVV but not postal code or cardholder name, allows
        // manual entry, and returns the card image.
        scanIntent.putExtra(CardIOActivity.EXTRA_NO_CAMERA, false);         //has camera?
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);     //if is necessary fecha de expiracion
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_RESTRICT_POSTAL_CODE_TO_NUMERIC_ONLY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true);                //need logo
        scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, false);//if lenguaje is selected
        // This extra is set by its raw key string, not by a library constant.
        scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
        scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, false); //theme default
        scanIntent.putExtra(CardIOActivity.EXTRA_GUIDE_COLOR, 0xFF00FF00);//guide color
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_SCAN, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_RETURN_CARD_IMAGE, true); //return image

        // If the scanner cannot be started, the failure is only logged and the user stays on this
        // screen.
        try {
            scanIntent.putExtra(CardIOActivity.EXTRA_UNBLUR_DIGITS, 0);
            startActivityForResult(scanIntent, 100);
        }catch (NumberFormatException ex){
        }catch (Exception e){
            Log.d("Debug: ", "[Pago_seleccionar][onScan][Exception] error: "+e.toString());
        }
    }
    /**
     * Copies the five card fields into tarjetas, derives the brand if it is still unknown, and
     * posts a masked copy to the server. Only a successful reply leads to Conekta tokenization,
     * which returns the user to Pago.
     */
    private void cambiarActivity(View view){
        Log.d("Debug: ", "[Pago][cambiarActivity]");
        tarjetas.setNombre(nombreDeTarjeta.getText().toString());
        tarjetas.setNumbers(numerosDeTarjeta.getText().toString());
        tarjetas.setMes(mesDeTarjeta.getText().toString());
        tarjetas.setAno(anoDeTarjeta.getText().toString());
        tarjetas.setCcv(cvc.getText().toString());
        // A scan sets the brand from card.io, so the brand is derived from the number only for
        // cards that were not scanned.
        if(tarjetas.getTipo().equals("Unknown")){
            tarjetas.setTipo(functions.getMarcaDeTarjeta(tarjetas.getNumbers()));
        }
        Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity] tarjetas.getNombre "+tarjetas.getNombre());
        // The card number and the CVV are deliberately left out of the log.
        Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity] tarjetas.getNumbers ****");
        Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity] tarjetas.getMes "+tarjetas.getMes());
        Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity] tarjetas.getAno "+tarjetas.getAno());
        Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity] tarjetas.getCcv ***");
        Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity] tarjetas.getTipo "+tarjetas.getTipo());

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("nombre", tarjetas.getNombre());
        // Only the last four digits are sent, for example 1234567812345678 becomes
        // ************5678. A number shorter than four characters makes substring throw.
        hashMap.put("numbers", "************"+tarjetas.getNumbers().substring(tarjetas.getNumbers().length()-4,tarjetas.getNumbers().length()));
        hashMap.put("mes", tarjetas.getMes());
        hashMap.put("ano", tarjetas.getAno());
        hashMap.put("ccv", tarjetas.getCcv());
        hashMap.put("tipo", tarjetas.getTipo());
        hashMap.put("image", tarjetas.getImage());
        // The customer id comes from the session. The carrier id is always sent as "0".
        hashMap.put("clienteId", String.valueOf(IniciarSesion.getId()));
        hashMap.put("transportistaId", "0");

        // Three empty strings are given to execute as the task parameters.
        String [] params={"","",""};
        // Captured as final so the anonymous callback can pass it to ConektaClass.
        final Activity activity = Pago_procesando.this;

        // POST request that shows "Cargando..." and delivers the raw response text to
        // continueOnPostExecute.
        new CallAPI(progressBarTop, this, "https://api.example/app/api/tarjetaNuevaClientes", "POST", hashMap, "Cargando..."){
            @Override
            public void continueOnPostExecute(String postResult){
                try{
                    Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity] Response: "+postResult.toString());
                    // An empty response is treated as a failure and shown as a generic error
                    // toast.
                    if(!postResult.equals("")) {
                        ResponseJSON responseJSON = functions.stringToJson(postResult);
                        // Only the exact string "TRUE" counts as success. Anything else shows the
                        // server's description.
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            // Tokenization receives the full tarjetas object, not the masked map
                            // sent to the server.
                            new ConektaClass().conektaCreateTokenCard(progressBarTop, IniciarSesion, tarjetas, Pago.class, activity);
                        } else {
                            functions.toaster(Pago_procesando.this, responseJSON.getDescription());
                        }
                    }else{
                        functions.toaster(Pago_procesando.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("Debug: ", "[Pago_seleccionar][cambiarActivity]  error: "+e.toString());
                }
            }
        }.execute(params);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("Debug: ", "[Pago_seleccionar][onActivityResult] ("+requestCode+", "+resultCode+", "+data+")");

        try {
            String resultStr = new String();
            Bitmap cardTypeImage = null;
            if (requestCode == 100 && data != null
                    && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data
                        .getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                if (scanResult != null) {
                    resultStr += "Card number: " + scanResult.getRedactedCardNumber() + "\n";
                    resultStr += "Card number: " + scanResult.getRedactedCardNumber() + "\n";
                    CardType cardType=scanResult.getCardType();
                    cardTypeImage = cardType.imageBitmap(this);
                    resultStr += "Card type: " + cardType.name() + " cardType.getDisplayName(null)="+cardType.getDisplayName(null)+"\n";
                    resultStr += "Expiry: " + scanResult.expiryMonth + "/"
                            + scanResult.expiryYear + "\n";
                    resultStr += "CVV: ***\n";
                    resultStr += "Postal Code: " + scanResult.postalCode
                            + "\n";
                    resultStr += "Cardholder Name: "
                            + scanResult.cardholderName + "\n";
                    // The text fields are filled first, and tarjetas is then read back from them,
                    // so both hold the same values.
                    numerosDeTarjeta.setText(scanResult.getFormattedCardNumber());
                    mesDeTarjeta.setText(""+scanResult.expiryMonth);
                    anoDeTarjeta.setText(""+scanResult.expiryYear);
                    cvc.setText(""+scanResult.cvv);

                    tarjetas.setNombre(nombreDeTarjeta.getText().toString());
                    tarjetas.setNumbers(numerosDeTarjeta.getText().toString());
                    tarjetas.setMes(mesDeTarjeta.getText().toString());
                    tarjetas.setAno(anoDeTarjeta.getText().toString());
                    tarjetas.setCcv(cvc.getText().toString());
                    // An upper-case card.io type name here means cambiarActivity skips brand
                    // derivation, unless card.io itself reports "Unknown".
                    tarjetas.setTipo(cardType.name().toUpperCase());
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("Debug: ", "[Pago_seleccionar][onActivityResult]");
            }

            // The captured image is requested even when the scan branch did not run.
            Bitmap card = CardIOActivity.getCapturedCardImage(data);
            Log.d("Debug: ", "[Pago_seleccionar][onActivityResult] card "+card.toString());
            Log.d("Debug: ", "[Pago_seleccionar][onActivityResult] cardTypeImage "+cardTypeImage.toString());
            // Both images and the card area are made visible only after both bitmaps have been
            // logged.
            mResultImage.setImageBitmap(card);
            mResultImage.setVisibility(View.VISIBLE);
            mResultCardTypeImage.setImageBitmap(cardTypeImage);
            mResultCardTypeImage.setVisibility(View.VISIBLE);

            linearLayout4.setVisibility(View.VISIBLE);
            // Encoded from the ImageView after its bitmap is set. This value is what
            // cambiarActivity sends as "image".
            tarjetas.setImage(functions.setImageViewToBase64(mResultImage));
            Log.d("Debug: ", "Set result: " + resultStr);

        } catch (Exception e) {
            Log.d("Debug: ", "Error: "+e.toString());
        }
    }

    @Override
    public void onStart(){
        // The lifecycle overrides only log and delegate to the superclass.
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
        // Calls finish while already being destroyed, then asks the runtime to collect garbage,
        // which is only a hint.
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
