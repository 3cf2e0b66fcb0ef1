/*
 * Builds a form where a signed-in user enters a credit or debit card, either by typing it or by
 * scanning it with card.io, and then registers it. onCreate loads the session into IniciarSesion.
 * setUpComponents then creates every field in code and stacks the fields inside the pago_card_1
 * RelativeLayout using fixed top margins. The camera icon calls onScan, and its result comes back
 * in onActivityResult, which fills the fields, the shared Tarjetas object and a preview image. The
 * Agregar button checks the fields in order and calls cambiarActivity, which posts a masked card
 * record through CallAPI and, when the success flag is "TRUE", hands the full Tarjetas to
 * ConektaClass along with Pago.class.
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
 * The form widgets are kept as fields because onActivityResult writes scanned values into them and
 * the Agregar listener reads them back at submit time.
 */
public class Pago_seleccionar extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    int colorComponente = 0xff000000;
    int colorTextoToolbar= 0xffffffff;
    /**
     * This is a color resource id, not a color value, and it is passed to functions.setActionBar
     * unchanged.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders =  0xffcccccc;
    int colorTextoBotones = 0xFFFFFFFF;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    int altoWindow   =0;
    /**
     * Filled in setUpComponents from functions.getLargoWindow and used as the base for every row
     * width in the form.
     */
    int largoWindow  =0;
    /**
     * Shared with the session loader in onCreate and with functions.activityLoaded at the end of
     * setUpComponents.
     */
    final Handler timer = new Handler();
    // ---> GLOBAL VARIABLES <--- //
    String iniciarSesion_object = "";
    //Funciones globales
    Functions functions;
    //Objetos
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * The card being registered. It is filled from the scanner result and again from the fields in
     * cambiarActivity, so any edits made after a scan are what get sent.
     */
    Tarjetas tarjetas;
    //Dialogos
    ProgressDialog dialogProgress;
    SmoothProgressBar progressBarTop;
    /**
     * Reused for each alert: the current instance is passed to functions.createDialog and replaced
     * with whatever it returns.
     */
    AlertDialog dialog;
    TextView intro;

    EditText nombreDeTarjeta;
    EditText numerosDeTarjeta;
    EditText anoDeTarjeta;
    EditText mesDeTarjeta;
    EditText cvc;
    /**
     * Row that holds the captured card image and the card-type logo; it stays GONE until a scan
     * returns in onActivityResult.
     */
    LinearLayout linearLayout4;
    AppCompatButton btnAgregar;
    private NavigationView navView;
    /**
     * Besides being shown, this view is the source that functions.setImageViewToBase64 encodes
     * into the image of tarjetas.
     */
    private ImageView mResultImage;
    private ImageView mResultCardTypeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ---> FUNCTIONS
        functions = new Functions();
        // Ocultar la barra de estado de android
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        // The drawer layout must be set before setUpComponents, because every findViewById call
        // there searches it.
        setContentView(R.layout.drawable);
        // Loaded before setUpComponents, which reads the holder's name from it and passes it to
        // the side menu.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion,iniciarSesion_object,this,timer);

        // Created here so that both the scan result and the Agregar flow write into the same
        // instance.
        tarjetas = new Tarjetas();

        setUpComponents();

        // The offline alert is shown only after the form is built, so the screen stays usable
        // behind it.
        if(!functions.isOnline(this)){
            AlertDialog.Builder builder1 = functions.buildDialog(this,"No hay conexión a internet o tu señal es muy débil.");
            builder1.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            dialog = functions.createDialog(this,builder1,dialog);
        }
    }
    /**
     * Builds the whole form in code. largoWindow is read first because every width below is
     * derived from it; each widget is created, styled and then positioned by margins.
     */
    private void setUpComponents(){
        // Obtener las medadas de la pantalla
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();



        // ---> GET COMPONENTS
        // Get drawer layout
        drawerLayout  = (DrawerLayout)findViewById(R.id.drawer_layout);

        // Incluir el layout de pago
        functions.setIncludeLayout( R.id.layout_stub, R.layout.pago, this );

        // Obtener el toolbar
        Toolbar myToolbar = functions.setActionBar(R.id.pago_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);

        //Añadir barra de progreso
        progressBarTop  = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        //Añadir el boton del toolbar
        functions.setToolbarBackButton(this, myToolbar, colorTextoToolbar);
        //Asignar acción al momento de clickearlo
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Pago as a new activity without finishing this one, so this screen stays
                // below it on the back stack.
                Intent intent = new Intent(Functions.getActivity(v), Pago.class);
                startActivity(intent);
            }
        });

        // Obtener el menu lateral
        navView = (NavigationView) findViewById(R.id.navview);
        functions.setMenuToolBar(5, "PAGO", myToolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        // Raises the progress bar above its siblings after the menu setup so that it is drawn on
        // top.
        progressBarTop.bringToFront();

        // ---> DYNAMIC COMPONENTS
        // ---> CONTENT
        intro =new TextView(this);
        intro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        intro.setTextColor(colorComponente);
        intro.setText("Por favor llene los siguientes campos para agregar una tarjeta de crédito o débito: ");
        // ---> NOMBRE DE TARJETA
        TextView nombreDeTarjetaLbl = new TextView(this);
        nombreDeTarjetaLbl.setText("Nombre del tarjetahabiente:");
        nombreDeTarjetaLbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        nombreDeTarjetaLbl.setTextColor(colorComponente);

        nombreDeTarjeta =new EditText(this);
        nombreDeTarjeta.setHint("Nombre del tarjetahabiente");
        // Starts the holder name from the session. The surname, preceded by a space, is appended
        // only when it is non-null, non-empty and not the literal text "null". For example, nombre
        // "Ana" with apellido null gives "Ana", and with apellido "Ruiz" gives "Ana Ruiz".
        nombreDeTarjeta.setText(IniciarSesion.getNombre() + "" + ( (IniciarSesion.getApellido()!= null && IniciarSesion.getApellido().toString()!= null && !IniciarSesion.getApellido().toString().equals(null) && !IniciarSesion.getApellido().equals(null) && !IniciarSesion.getApellido().toString().equals("") && !IniciarSesion.getApellido().equals("") && !IniciarSesion.getApellido().toString().equals("null") && !IniciarSesion.getApellido().equals("null")) ? " "+ IniciarSesion.getApellido() : "" ) );
        nombreDeTarjeta.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        nombreDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));

        // ---> NUMERO DE TARJETA
        numerosDeTarjeta =new EditText(this);
        numerosDeTarjeta.setHint("5555444433332222");
        // Number-class input keeps the keyboard numeric; a scanned value set in onActivityResult
        // does not go through the keyboard.
        numerosDeTarjeta.setInputType(InputType.TYPE_CLASS_NUMBER);
        numerosDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        // ---> CAMERA BUTTON
        ImageView cameraPreview = new ImageView(this);
        cameraPreview.setImageResource(R.drawable.ic_camera_black_24dp);
        cameraPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScan(v);
            }
        });

        LinearLayout linearLayoutTarjetaHorizontal = new LinearLayout(this);
        // The number field takes half the window width plus 25 before conversion, leaving the rest
        // of the row for the 36-unit camera icon and its 7-unit side margins. With largoWindow at
        // 360, the field gets convertSize of 205.
        linearLayoutTarjetaHorizontal.addView(numerosDeTarjeta, new LinearLayout.LayoutParams( functions.convertSize(this,(largoWindow/2)+25), functions.convertSize(this,50) ));
        LinearLayout.LayoutParams cameraPreviewParams = new LinearLayout.LayoutParams(functions.convertSize(this,36), functions.convertSize(this,36));
        cameraPreviewParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,10), functions.convertSize(this,7), functions.convertSize(this,10));
        linearLayoutTarjetaHorizontal.addView(cameraPreview, cameraPreviewParams);

        // ---> FECHA TARJETA
        TextView fechaDeTarjetaLbl = new TextView(this);
        fechaDeTarjetaLbl.setText("Fecha de expiración (MM/AAAA):");
        fechaDeTarjetaLbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        fechaDeTarjetaLbl.setTextColor(colorComponente);

        mesDeTarjeta =new EditText(this);
        mesDeTarjeta.setHint("12");
        // Month, year and CVC use plain text input, so any characters can be typed; only the month
        // gets a digit check in the Agregar listener.
        mesDeTarjeta.setInputType(InputType.TYPE_CLASS_TEXT);
        mesDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));

        TextView diagonal = new TextView(this);
        diagonal.setText("/");
        diagonal.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        diagonal.setTextColor(colorComponente);

        anoDeTarjeta =new EditText(this);
        anoDeTarjeta.setHint("2020");
        anoDeTarjeta.setInputType(InputType.TYPE_CLASS_TEXT);
        anoDeTarjeta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));

        LinearLayout linearLayoutFecha = new LinearLayout(this);
        // Month, slash and year sit side by side in cells that are 100, 25 and 100 units wide.
        linearLayoutFecha.addView(mesDeTarjeta, new LinearLayout.LayoutParams( functions.convertSize(this,100), functions.convertSize(this,50) ));
        linearLayoutFecha.addView(diagonal, new LinearLayout.LayoutParams( functions.convertSize(this,25), functions.convertSize(this,50) ));
        linearLayoutFecha.addView(anoDeTarjeta, new LinearLayout.LayoutParams( functions.convertSize(this,100), functions.convertSize(this,50) ));


        // ---> CVC TARJETA
        ImageView cvcTooltip = new ImageView(this);
        cvcTooltip.setImageResource(R.drawable.ic_help_outline_black_24dp);
        cvcTooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder1 = functions.buildDialog(Functions.getActivity(v),"El código CVV o CVC es un grupo de 3 o 4 números situado en el reverso de la tarjeta de crédito. Dicho código se utiliza como método de seguridad en transacciones en las que la tarjeta no está físicamente presente, como en compras por teléfono o Internet.");
                builder1.setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                // The dialog is built from the clicked view's activity and stored in the same
                // dialog field that onCreate uses.
                dialog = functions.createDialog(Functions.getActivity(v),builder1,dialog);
            }
        });
        TextView cvcTarjetaLbl = new TextView(this);
        cvcTarjetaLbl.setText("CVC ó CVV:");
        cvcTarjetaLbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        cvcTarjetaLbl.setTextColor(colorComponente);

        cvc =new EditText(this);
        cvc.setHint("123");
        cvc.setInputType(InputType.TYPE_CLASS_TEXT);
        cvc.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));

        LinearLayout linearLayoutCVC = new LinearLayout(this);
        LinearLayout.LayoutParams cvcTooltipParams = new LinearLayout.LayoutParams( functions.convertSize(this,25), functions.convertSize(this,25) );
        cvcTooltipParams.setMargins(0,  functions.convertSize(this,10),functions.convertSize(this,10),0);
        linearLayoutCVC.addView(cvcTooltip, cvcTooltipParams);
        linearLayoutCVC.addView(cvcTarjetaLbl, new LinearLayout.LayoutParams( functions.convertSize(this,100), functions.convertSize(this,50) ));
        linearLayoutCVC.addView(cvc, new LinearLayout.LayoutParams( functions.convertSize(this,100), functions.convertSize(this,50) ));

        //CARD REESULT LAYOUT
        mResultImage = new ImageView(this);
        // Both images and their row stay GONE until onActivityResult receives a card image.
        mResultImage.setVisibility(View.GONE);
        mResultCardTypeImage = new ImageView(this);
        mResultCardTypeImage.setVisibility(View.GONE);
        linearLayout4 = new LinearLayout(this);
        linearLayout4.addView(mResultImage, new LinearLayout.LayoutParams( functions.convertSize(this,150), functions.convertSize(this,100) ));
        linearLayout4.addView(mResultCardTypeImage, new LinearLayout.LayoutParams( functions.convertSize(this,80), functions.convertSize(this,30) ));
        linearLayout4.setVisibility(View.GONE);


        // ---> BOTÓN AGREGAR
        btnAgregar = new AppCompatButton(this);
        btnAgregar.setText("Agregar");
        // Habilitar el boton para que escuche los eventos
        btnAgregar.setClickable(true);
        // Asignar un color al componente
        Functions.setButtonTint(btnAgregar, ColorStateList.valueOf(Color.parseColor("#007bff")));
        // Validar los campos y registrar la tarjeta al hacer click
        btnAgregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reproducir el sonido de click del sistema
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Pago][setUpComponents][btnAgregar][onClick] ");
                // Checks the fields from top to bottom and stops at the first failure, showing a
                // toast and focusing that field; cambiarActivity runs only when all five checks
                // pass.
                if(nombreDeTarjeta.getText().toString().equals("")){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el nombre.");
                    nombreDeTarjeta.requestFocus();
                }else if(numerosDeTarjeta.getText().toString().equals("") || numerosDeTarjeta.getText().length() < 5 ){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el número.");
                    numerosDeTarjeta.requestFocus();
                }else if(mesDeTarjeta.getText().toString().equals("") || !mesDeTarjeta.getText().toString().matches("\\d{1,2}") || Integer.parseInt(mesDeTarjeta.getText().toString()) > 12 ){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el mes.");
                    mesDeTarjeta.requestFocus();
                }else if(anoDeTarjeta.getText().toString().equals("") ){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el año.");
                    anoDeTarjeta.requestFocus();
                }else if(cvc.getText().toString().equals("") ){
                    functions.toaster(functions.getActivity(view.getContext()),"Complete correctamente el CCV.");
                    cvc.requestFocus();
                }else{
                    cambiarActivity(view);
                }
            }
        });
        btnAgregar.setTextColor(colorTextoBotones);

        // ---> GET LAYOUTS
        RelativeLayout card1 = (RelativeLayout) findViewById(R.id.pago_card_1);


        // card1 is a RelativeLayout with no position rules, so every child is anchored at the
        // top-left and its vertical position comes only from its top margin. Changing one row's
        // height means shifting every top margin after it.
        RelativeLayout.LayoutParams introParams = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,75 ));
        introParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,7), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(intro, introParams);

        RelativeLayout.LayoutParams nombreDeTarjetaLblParams = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,30 ));
        nombreDeTarjetaLblParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,57), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(nombreDeTarjetaLbl, nombreDeTarjetaLblParams);

        RelativeLayout.LayoutParams nombreDeTarjetaParams = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,50 ));
        // The name field spans 87 to 137, so the number row below starts at 147, leaving a 10-unit
        // gap. The same pattern places the date row at 247, right after its label at 217.
        nombreDeTarjetaParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,87), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(nombreDeTarjeta, nombreDeTarjetaParams);

        RelativeLayout.LayoutParams linearLayoutTarjetaHorizontalParams = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,75 ));
        linearLayoutTarjetaHorizontalParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,147), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(linearLayoutTarjetaHorizontal, linearLayoutTarjetaHorizontalParams);

        RelativeLayout.LayoutParams fechaDeTarjetaLblParams = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,30 ));
        fechaDeTarjetaLblParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,217), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(fechaDeTarjetaLbl, fechaDeTarjetaLblParams);

        RelativeLayout.LayoutParams linearLayoutFechaParams = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,50 ));
        linearLayoutFechaParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,247), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(linearLayoutFecha, linearLayoutFechaParams);

        RelativeLayout.LayoutParams linearLayoutCVCParams = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,50 ));
        // The CVC row starts at 297 and ends at 347; the card preview row follows at 367 with a
        // height of 100 units.
        linearLayoutCVCParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,297), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(linearLayoutCVC, linearLayoutCVCParams);

        RelativeLayout.LayoutParams linearLayout4Params = new RelativeLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,100 ));
        linearLayout4Params.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,367), functions.convertSize(this,7),  functions.convertSize(this,7) );
        card1.addView(linearLayout4, linearLayout4Params);


        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.pago_main_layout);
        LinearLayout.LayoutParams btnAgregarParams = new LinearLayout.LayoutParams( functions.convertSize(this,largoWindow-20), functions.convertSize(this,50 ));
        btnAgregarParams.setMargins(  functions.convertSize(this,7),  functions.convertSize(this,10), functions.convertSize(this,7),  functions.convertSize(this,10) );
        // The button goes into pago_main_layout rather than card1, so it follows that
        // LinearLayout's flow instead of being placed by margins.
        mainLayout.addView(btnAgregar, btnAgregarParams);

        // Passes the shared timer, the top progress bar and 2000 to functions.activityLoaded once
        // the whole form exists.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }
    // ---> CARD IO <--- //
    public void onScan(View pressed) {
        Log.d("Debug: ", "[Pago_seleccionar][onScan]" );
        // The scanner is told to require expiry and CVV, to skip postal code and holder name, and
        // to return the card image that onActivityResult shows and encodes.
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        // The request code 100 is only used within this activity.
        scanIntent.putExtra("io.card.payment.noCamera", false)
                .putExtra("io.card.payment.requireExpiry", true)
                .putExtra("io.card.payment.scanExpiry", true)
                .putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.requirePostalCode", false)
                .putExtra("io.card.payment.restrictPostalCodeToNumericOnly", false)
                .putExtra("io.card.payment.requireCardholderName", false)
                .putExtra("io.card.payment.suppressManual", false)
                .putExtra("io.card.payment.useCardIOLogo", true)
                .putExtra("io.card.payment.languageOrLocale", false)
                .putExtra("io.card.payment.intentSenderIsPayPal", false)
                .putExtra("io.card.payment.keepApplicationTheme", false)
                .putExtra("io.card.payment.guideColor", Color.GREEN)
                .putExtra("io.card.payment.suppressConfirmation", false)
                .putExtra("io.card.payment.suppressScan", false)
                .putExtra("io.card.payment.returnCardImage", true) ;
        // Any exception while launching the scanner is caught here, so a failed start leaves the
        // form as it was.
        try {
            scanIntent.putExtra("io.card.payment.unblurDigits", 0);
            startActivityForResult(scanIntent, 100);
        } catch (NumberFormatException e) {
        } catch (Exception e){
            Log.d("Debug: ", "[Pago_seleccionar][onScan][Exception] error: " + e.toString() );
        }
    }


    private void cambiarActivity(View view){
        Log.d("Debug: ","[Pago][cambiarActivity]");

        // Re-reads every field at submit time, so values typed or corrected after a scan override
        // what the scan stored.
        tarjetas.setNombre(nombreDeTarjeta.getText().toString());
        tarjetas.setNumbers(numerosDeTarjeta.getText().toString());
        tarjetas.setMes(mesDeTarjeta.getText().toString());
        tarjetas.setAno(anoDeTarjeta.getText().toString());
        tarjetas.setCcv(cvc.getText().toString());

        // The brand is derived from the number by functions.getMarcaDeTarjeta only when the stored
        // type equals "Unknown", ignoring case. A type already set by a scan, such as "VISA", is
        // kept.
        if( tarjetas.getTipo().equalsIgnoreCase("Unknown") ){
            tarjetas.setTipo( functions.getMarcaDeTarjeta(tarjetas.getNumbers()) );
        }

        Log.d("Debug: ","[Pago_seleccionar][cambiarActivity] tarjetas.getNombre "+ tarjetas.getNombre());
        Log.d("Debug: ","[Pago_seleccionar][cambiarActivity] tarjetas.getNumbers ************"+ tarjetas.getNumbers().substring(tarjetas.getNumbers().length() - 4));
        Log.d("Debug: ","[Pago_seleccionar][cambiarActivity] tarjetas.getMes "+ tarjetas.getMes());
        Log.d("Debug: ","[Pago_seleccionar][cambiarActivity] tarjetas.getAno "+ tarjetas.getAno());
        Log.d("Debug: ","[Pago_seleccionar][cambiarActivity] tarjetas.getCcv ***");
        Log.d("Debug: ","[Pago_seleccionar][cambiarActivity] tarjetas.getTipo "+ tarjetas.getTipo());

        // Enviar datos por post
        HashMap postData = new HashMap();
        postData.put("nombre",tarjetas.getNombre());
        // The server receives only a masked number: for "5555444433332222" it gets twelve
        // asterisks followed by "2222". The full number stays in tarjetas for ConektaClass.
        postData.put("numbers","************" + tarjetas.getNumbers().substring(tarjetas.getNumbers().length() - 4, tarjetas.getNumbers().length()));
        postData.put("mes",tarjetas.getMes());
        postData.put("ano",tarjetas.getAno());
        postData.put("ccv",tarjetas.getCcv());
        postData.put("tipo",tarjetas.getTipo());
        // Carries the Base64 image set by onActivityResult; without a scan it carries whatever
        // tarjetas.getImage returns.
        postData.put("image",tarjetas.getImage());
        //Insert Client
        postData.put("clienteId",String.valueOf(IniciarSesion.getId()));
        postData.put("transportistaId","0");

        // Three empty strings are passed as the execute arguments, while the URL and post data
        // travel through the constructor.
        String[] parms         = new String[3];
        parms[0] = "";
        parms[1] = "";
        parms[2] = "";

        // Captured as final because, inside the anonymous CallAPI subclass, this refers to the
        // CallAPI instance rather than the activity.
        final Activity activity = this;
        new CallAPI(progressBarTop,this,"https://api-host.example/app/api/tarjetaNuevaClientes","POST",postData, "Cargando...") {
            @Override
            public void continueOnPostExecute(String response) {
                try {
                    Log.d("Debug: ","[Pago_seleccionar][cambiarActivity] Response: " + response.toString() );
                    // There are three outcomes. An empty response shows a generic error. A parsed
                    // response whose success field is exactly "TRUE" continues to ConektaClass.
                    // Any other success value shows the server's description.
                    if(!response.equals("")){
                        ResponseJSON responseJSON = functions.stringToJson(response);
                        if(responseJSON.getSuccess().equals("TRUE") ){
                            //CONEKTA
                            ConektaClass conektaClass = new ConektaClass();
                            // Receives the full Tarjetas, not the masked post data, together with
                            // Pago.class.
                            conektaClass.conektaCreateTokenCard(progressBarTop,IniciarSesion,tarjetas,Pago.class,activity);
                        }else{
                            functions.toaster(Pago_seleccionar.this,responseJSON.getDescription());
                        }
                    }else{
                        functions.toaster(Pago_seleccionar.this,"Un error ha ocurrido, inténtelo de nuev más tarde." );
                    }
                }catch (Exception e){
                    // Any exception while parsing or handling the response, including a null
                    // response, ends in the same generic toast.
                    e.printStackTrace();
                    Log.d("Debug: ","[Pago_seleccionar][cambiarActivity]  error: " +  e.toString());
                    functions.toaster(Pago_seleccionar.this,"Un error ha ocurrido, inténtelo de nuev más tarde." );
                }
            }
        }.execute(parms);
    }

    // ------------------------------------------------------------ //
    // ---> Funciones de los componentes de la actividad        <--- //
    // ------------------------------------------------------------ //

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Debug: ", "[Pago_seleccionar][onActivityResult] ("+ requestCode + ", " + resultCode + ", " + data + ")" );
        // Collects a redacted summary that is used only in the final log line.
        String resultStr = "";
        try {
            Bitmap cardTypeImage = null;
            // Scan data is used only for request code 100 with a scanResult extra; otherwise no
            // field is filled and cardTypeImage stays null.
            if (requestCode == 100 && data != null && data.hasExtra("io.card.payment.scanResult")) {
                CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
                if (scanResult != null) {
                    // Never log a raw card number or CVV
                    resultStr += "Card number: " + scanResult.getRedactedCardNumber() + "\n";

                    CardType cardType = scanResult.getCardType();
                    cardTypeImage = cardType.imageBitmap(this);
                    resultStr += "Card type: " + cardType.name() + " cardType.getDisplayName(null)=" + cardType.getDisplayName(null) + "\n";
                    resultStr += "Expiry: " + scanResult.expiryMonth + "/" + scanResult.expiryYear + "\n";
                    resultStr += "Postal Code: " + scanResult.postalCode + "\n";
                    resultStr += "Cardholder Name: " + scanResult.cardholderName + "\n";

                    // Writing the scanned values into the fields lets the user check them, and
                    // submitting still goes through the Agregar validation.
                    numerosDeTarjeta.setText(scanResult.getFormattedCardNumber());
                    mesDeTarjeta.setText(""+scanResult.expiryMonth);
                    anoDeTarjeta.setText(""+scanResult.expiryYear);
                    cvc.setText(""+scanResult.cvv);

                    // The scanner is not asked for a name, so the holder name comes from the field
                    // as it stands.
                    tarjetas.setNombre(nombreDeTarjeta.getText().toString());
                    tarjetas.setNumbers(numerosDeTarjeta.getText().toString());
                    tarjetas.setMes(mesDeTarjeta.getText().toString());
                    tarjetas.setAno(anoDeTarjeta.getText().toString());
                    tarjetas.setCcv(cvc.getText().toString());
                    // The type is stored as the upper-cased card.io enum name, so cambiarActivity
                    // skips brand detection for any scanned type other than one named Unknown.
                    tarjetas.setTipo(cardType.name().toUpperCase());
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("Debug: ","[Pago_seleccionar][onActivityResult]");
            }

            // Runs for every result, scanned or not. When either bitmap is null, the log calls
            // below throw and the catch ends the method before the preview row is shown.
            Bitmap card = CardIOActivity.getCapturedCardImage(data);
            Log.d("Debug: ","[Pago_seleccionar][onActivityResult] card " + card.toString());
            Log.d("Debug: ","[Pago_seleccionar][onActivityResult] cardTypeImage " + cardTypeImage.toString());

            mResultImage.setImageBitmap(card);
            mResultImage.setVisibility(View.VISIBLE);
            mResultCardTypeImage.setImageBitmap(cardTypeImage);
            mResultCardTypeImage.setVisibility(View.VISIBLE);

            linearLayout4.setVisibility(View.VISIBLE);

            // Encoded after setImageBitmap so that the Base64 string is taken from the captured
            // card; cambiarActivity sends it as image.
            tarjetas.setImage(functions.setImageViewToBase64(mResultImage));

            Log.d("Debug: ","Set result: " + resultStr);


        } catch (Exception e) {
            // Any failure here is only logged; fields already filled before the failure keep their
            // values.
            Log.d("Debug: ","Error: " + e.toString());
        }
    }

    // ------------------------------------------------------------ //
    // ---> Estados y funciones del ciclo de vida de la app     <--- //
    // ------------------------------------------------------------ //
    @Override
    public void onStart() {
        // The lifecycle overrides only log and then delegate to the superclass.
        Log.d("DEBUG: ","onStart:");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d("DEBUG: ","onResume:");
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("DEBUG: ","onPause:");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d("DEBUG: ","onStop:");
        super.onStop();
    }


    @Override
    public void onDestroy() {
        //Eliminar todo lo que contenga la clase
        Log.d("DEBUG: ","onDestroy:");
        // finish is called while the activity is already being destroyed, before super.onDestroy.
        finish();
        super.onDestroy();
        // call the garbage collector
        Runtime.getRuntime().gc();
        // Both garbage-collection calls only request a collection, which the runtime may ignore.
        System.gc();
    }

}
