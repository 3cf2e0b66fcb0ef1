/*
 * Runs the payment step of a move order: it loads the saved session and order, lets the user pick,
 * add or delete a saved card, and charges the chosen card. onCreate loads state from local memory
 * and calls setUpComponents, which creates every view and click handler. Each onResume then calls
 * getTarjetas, which refills the dropdown and the parallel card arrays from the server. The Pay
 * handler later reads those arrays. getTarjetas touches btnPagar, btnEliminar and tarjetasDrop, so
 * setUpComponents must have run before the first onResume. Confirming Pay posts the session, the
 * order and the card id, then opens the processing screen on success.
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
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import caltanor.com.bo.Mudanzas;
import caltanor.com.bo.Tarjetas;
import caltanor.com.dao.CallAPI;
import caltanor.com.dao.CallAPIAsync;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

/**
 * Screen that lists the client's saved cards in a dropdown and sends the selected card with the
 * order to the payment service.
 */
public class Mudanza8 extends AppCompatActivity {
    //Variables globales
    Functions functions;
    /**
     * Card logic: turns the server response into the card arrays, maps a dropdown label back to
     * its id, and deletes cards.
     */
    Tarjetas tarjetasBo;
    /**
     * Loads the stored move order in onCreate.
     */
    Mudanzas mudanzasBo;

    /**
     * Session restored in onCreate; its id keys the card query and the whole object is serialized
     * into the payment request.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    SmoothProgressBar progressBarTop;
    /**
     * Current move order; its getMonto_total appears in the confirmation text and the object is
     * serialized into the payment request.
     */
    PedidoMudanza pedidoMudanza;

    //Drawer
    private DrawerLayout drawerLayout;
    private NavigationView navView;

    //Ints
    int altoWindow;
    int largoWindow;
    int colorComponente;
    int colorTextoToolbar;
    int colorToolbar;
    int colorTextoBotones;
    int colorHolders;
    int dropdownLayout;
    /**
     * Card ids, reallocated by getTarjetas to the size of the response data and filled by
     * setTarjetasJson, parallel to tarjetas_numeros.
     */
    int tarjetas_ids [];
    //Strings
    String iniciarSesion_object;
    /**
     * Card labels shown in the dropdown, filled in the same call as tarjetas_ids.
     */
    String tarjetas_numeros [];
    //Ad hoc
    ArrayList arrayTarjetas = new ArrayList();

    //Components
    TextView intro;
    AppCompatButton btnAgregar;
    AppCompatButton btnPagar;
    AppCompatButton btnEliminar;
    AppCompatSpinner tarjetasDrop;

    //Dialog
    AlertDialog dialog;
    ProgressDialog dialogProgress;
    //Handler
    final Handler timer = new Handler();
    final Handler timerAsync = new Handler();


    //Contructor
    public Mudanza8(){
        // Defaults set before onCreate; colorToolbar holds a color resource id, while the other
        // color fields hold color values. The zero-length arrays make any read before the first
        // card load see no cards.
        colorComponente = Color.BLACK;
        colorTextoToolbar = Color.WHITE;
        colorToolbar = R.color.vash_color_1;
        colorHolders = Color.LTGRAY;
        colorTextoBotones = Color.WHITE;
        dropdownLayout = R.layout.simple_spinner_dropdown_item;
        altoWindow = 0;
        largoWindow = 0;
        iniciarSesion_object = "";
        tarjetas_ids = new int[0];
        tarjetas_numeros = new String[0];
    }

    /**
     * noStatusBar runs before super.onCreate. The session and order are loaded before
     * setUpComponents, because the toolbar menu setup receives IniciarSesion.
     */
    @Override protected void onCreate(Bundle savedInstanceState){
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);
        // The returned object replaces the IniciarSesion field, which is still unset at this
        // point.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion,iniciarSesion_object,this,timer);
        mudanzasBo = new Mudanzas();
        pedidoMudanza = new PedidoMudanza();
        // The empty order is only a starting value; the stored order returned by
        // getMudanzasLocalMemory replaces it.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza,Mudanza8.this,timer);
        tarjetasBo = new Tarjetas();
        setUpComponents();
        // When offline, the screen only shows a dismissible warning; it still builds, and onResume
        // still requests the cards.
        if (!functions.isOnline(this)) {
            final AlertDialog.Builder builder = functions.buildDialog(this,"No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            dialog = functions.createDialog(this,builder,dialog);
        }

    }

    /**
     * Builds the toolbar, the menu and the programmatic views, and attaches them to the payment
     * layout with sizes derived from the screen width.
     */
    private void setUpComponents(){
        Log.d("Debug: ","[Pago][setUpComponents][init]");
        //Variables de limite
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        //Layout
        drawerLayout= findViewById(R.id.drawer_layout);
        // The payment layout goes into the stub before the toolbar and card containers are looked
        // up.
        functions.setIncludeLayout(R.id.layout_stub,R.layout.pago,this);
        //Progress
        progressBarTop = findViewById(R.id.progressBarTop);
        //Toolbar
        Toolbar toolbar = functions.setActionBar(R.id.pago_main,R.layout.toolbar_custom_view2,this,colorToolbar,1);
        functions.setToolbarBackButton(this,toolbar,colorTextoToolbar);

        // Back navigation starts Mudanza7 as a new activity instead of finishing this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Functions.getActivity(v),Mudanza7.class);
                startActivity(intent);
            }
        });

        //Toolbar menu
        navView= findViewById(R.id.navview);
        functions.setMenuToolBar(0,"PAGO",toolbar,colorTextoToolbar,drawerLayout,navView, IniciarSesion,progressBarTop,this);
        //bringFront
        progressBarTop.bringToFront();

        //Componentes
        intro = new TextView(this);
        intro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        intro.setTextColor(colorComponente);
        intro.setText("Por favor seleccione o agregue un método de pago: ");

        btnEliminar = new AppCompatButton(this);
        btnEliminar.setText("Eliminar");
        btnEliminar.setClickable(true);
        functions.setButtonTint(btnEliminar,ColorStateList.valueOf(Color.parseColor("#dc3545")));
        btnEliminar.setOnClickListener(new AppCompatButton.OnClickListener(){
            @Override
            public void onClick(View view){
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ","[Mudanza8][setUpComponents][btnEliminar][onClick] tarjetasDrop: "+tarjetasDrop.getSelectedItem());
                // The selected label is split on spaces, and all the pieces go to
                // eliminarTarjetas. The button stays hidden until a successful card load, so the
                // placeholder labels are not normally sent.
                String tarjetaCortado [] = tarjetasDrop.getSelectedItem().toString().split(" ");
                tarjetasBo.eliminarTarjetas(Mudanza8.class,progressBarTop,tarjetaCortado, IniciarSesion, functions.getActivity(view.getContext()));
            }
        });
        btnEliminar.setTextColor(colorTextoBotones);
        // Shown only after getTarjetas receives a successful card list.
        btnEliminar.setVisibility(View.GONE);

        // Placeholder entry shown until getTarjetas replaces the dropdown contents.
        String [] texto = new String[1];
        texto[0] = "Cargando...";
        tarjetasDrop = functions.setDropDown(texto,dropdownLayout,this,colorComponente);

        btnAgregar = new AppCompatButton(this);
        btnAgregar.setText("Agregar Método de Pago");
        btnAgregar.setClickable(true);
        functions.setButtonTint(btnAgregar,ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnAgregar.setOnClickListener(new AppCompatButton.OnClickListener(){
            @Override
            public void onClick(View view){
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ","[Mudanza8][setUpComponents][btnAgregar][onClick] ");
                // The card is added on Mudanza9; on return, onResume reloads the list.
                cambiarActivity(view,Mudanza9.class);
            }
        });
        btnAgregar.setTextColor(colorTextoBotones);

        btnPagar = new AppCompatButton(this);
        btnPagar.setText("Pagar");
        btnPagar.setClickable(true);
        functions.setButtonTint(btnPagar,ColorStateList.valueOf(Color.parseColor("#ffc107")));
        btnPagar.setOnClickListener(new AppCompatButton.OnClickListener(){
            @Override
            public void onClick(final View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ","[Mudanza8][setUpComponents][btnPagar][onClick] ");
                // The confirmation shows the order total; nothing is charged until the positive
                // button is pressed.
                final AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v),"Al Aceptar se procederá al cargo de la tarjeta seleccionada por:\n\n$ "+pedidoMudanza.getMonto_total()+" MXN para tu servicio de mudanza.");
                builder.setNegativeButton("Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.setPositiveButton("Pagar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Resolves the id by matching the selected label against
                                // arrayTarjetas, which is valid only while the dropdown and the
                                // list come from the same response.
                                int tarjetaId = tarjetasBo.findKeyInArrayList(arrayTarjetas,tarjetasDrop.getSelectedItem().toString());
                                HashMap<String,String> postData = new HashMap<String,String>();
                                // The request carries three fields: the session and the order as
                                // Gson JSON, and the card id as a decimal string.
                                postData.put("cliente_json",new Gson().toJson(IniciarSesion));
                                postData.put("mudanza_json",new Gson().toJson(pedidoMudanza));
                                postData.put("pago_id",String.valueOf(tarjetaId));
                                Log.d("Debug: ","[Mudanza8][setUpComponents] pago_id: "+tarjetaId);
                                // Reuses the callAPI field. An empty result shows the generic
                                // error. A success flag of "TRUE" moves to Pago_procesando. Any
                                // other flag shows the server's description. Any exception while
                                // reading the result shows the generic error.
                                callAPI = new CallAPI(progressBarTop,activity,"https://mudanzas.example/app/api/procesarPago","POST",postData,"Cargando...") {
                                    @Override public void continueOnPostExecute(String result) {
                                        try{
                                            Log.d("Debug: ","Response: "+result.toString());
                                            if(!result.equals("")) {
                                                ResponseJSON responseJson = functions.stringToJson(result);
                                                if (responseJson.getSuccess().equals("TRUE")) {
                                                    functions.toaster(Mudanza8.this,"Pago en proceso y revisión del pedido.");
                                                    cambiarActivity(v,Pago_procesando.class);
                                                }else{
                                                    functions.toaster(Mudanza8.this,responseJson.getDescription());
                                                }
                                            }else{
                                                functions.toaster(Mudanza8.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                                            }

                                        }catch(Exception e) {
                                            e.printStackTrace();
                                            Log.d("Debug: ",""+e.toString());
                                            functions.toaster(Mudanza8.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                                        }
                                    }
                                };
                                // paramsAsync holds three empty strings; the request data travels
                                // in postData passed to the constructor.
                                callAPI.execute(paramsAsync);
                                dialog.cancel();
                            }
                        });
                // The dialog field is replaced by the new confirmation, which is also what the
                // offline warning stored.
                dialog = functions.createDialog(Functions.getActivity(v),builder,dialog);
            }
        });
        btnPagar.setTextColor(colorTextoBotones);

        //Páginas
        RelativeLayout pagoCard = findViewById(R.id.pago_card_1);
        // Card rows are stacked by top margins of 7, 67 and 137 (intro, dropdown, delete button).
        // Each is largoWindow minus 20 wide, and every size passes through convertSize.
        RelativeLayout.LayoutParams rv1 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,75));
        rv1.setMargins(functions.convertSize(this,7),functions.convertSize(this,7),functions.convertSize(this,7),functions.convertSize(this,7));
        pagoCard.addView(intro,rv1);
        rv1 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,75));
        rv1.setMargins(functions.convertSize(this,7),functions.convertSize(this,67),functions.convertSize(this,7),functions.convertSize(this,7));
        pagoCard.addView(tarjetasDrop,rv1);
        rv1 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rv1.setMargins(functions.convertSize(this,7),functions.convertSize(this,137),functions.convertSize(this,7),functions.convertSize(this,7));
        pagoCard.addView(btnEliminar,rv1);

        LinearLayout pagoMainLayout = findViewById(R.id.pago_main_layout);
        // Add and Pay go below the card in the main linear layout, with the same width and a
        // margin of 10 above and below.
        LinearLayout.LayoutParams lpb = new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        lpb.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this,7),functions.convertSize(this,10));
        pagoMainLayout.addView(btnAgregar,lpb);
        lpb = new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        lpb.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this,7),functions.convertSize(this,10));
        pagoMainLayout.addView(btnPagar,lpb);

        //Timer
        functions.activityLoaded(timer,progressBarTop,2000);
        Log.d("Debug: ","[Mudanza8][setUpComponents][fin]");
    }
    /**
     * Resolves the activity from the view and hands the switch, with the shared timer, to
     * Functions.
     */
    private void cambiarActivity(View v,Class claseClass){
        Log.d("Debug: ","[Mudanza8][cambiarActivity]");
        functions.cambiarActivity(Functions.getActivity(v),claseClass,timer);
    }
//AsyncCall==============================================================================================================
    CallAPIAsync callAPIAsync;
    CallAPI callAPI;
    /**
     * Set when the instance is created; used as the context for both API calls.
     */
    Activity activity = this;

    String [] paramsAsync = {"", "", ""};
    /**
     * Requests the client's saved cards by clienteId and rebuilds the dropdown. Because onResume
     * calls it, the list refreshes after returning from Mudanza9 or after a delete.
     */
    public void getTarjetas(){
        HashMap<String,String> postData = new HashMap<String,String>();
        postData.put("clienteId",String.valueOf(IniciarSesion.getId()));
        callAPIAsync = new CallAPIAsync(progressBarTop,activity,"https://mudanzas.example/app/api/tarjetasClientes","GET",postData,"Cargando...") {
            @Override public void continueOnPostExecute(String result) {
                try{
                    Log.d("Debug: ","Response: "+result.toString());
                    if(!result.equals("")) {
                        ResponseJSON responseJson = functions.stringToJson(result);
                        if(responseJson.getSuccess().equals("TRUE") ) {
                            // Reset only when the dropdown is refilled below, so the list always
                            // matches the cards the dropdown shows.
                            arrayTarjetas =  new ArrayList();
                            // Both arrays take the size of the data list, e.g. three cards give
                            // length 3, and setTarjetasJson fills them in place.
                            tarjetas_ids = new int[responseJson.getDataJson().size()];
                            tarjetas_numeros = new String[responseJson.getDataJson().size()];
                            arrayTarjetas = tarjetasBo.setTarjetasJson(responseJson,arrayTarjetas,tarjetas_ids,tarjetas_numeros);
                            btnPagar.setVisibility(View.VISIBLE);
                            Log.d("Debug: ","[Mudanza8][continueOnPostExecute]: "+tarjetas_numeros.length);
                            // setUpdateDropDown returns the view that becomes tarjetasDrop, which
                            // the Pay and Delete handlers read.
                            tarjetasDrop = functions.setUpdateDropDown(tarjetas_numeros, tarjetasDrop, dropdownLayout, activity,colorComponente);
                            btnEliminar.setVisibility(View.VISIBLE);
                        }else{
                            // On a non-success response, Pay and Delete are hidden and the
                            // dropdown shows a single placeholder, so no id lookup can run against
                            // an empty list.
                            btnPagar.setVisibility(View.GONE);
                            String [] texto = new String[1];
                            texto[0] = "No hay tarjetas";
                            tarjetasDrop = functions.setUpdateDropDown(texto, tarjetasDrop, dropdownLayout, activity,colorComponente);
                            btnEliminar.setVisibility(View.GONE);
                        }
                    }else{
                        // An empty response only shows a toast; the dropdown and button visibility
                        // keep their previous state.
                        functions.toaster(Mudanza8.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }

                }catch(Exception e) {
                    e.printStackTrace();
                    Log.d("Debug: ",""+e.toString());
                    functions.toaster(Mudanza8.this,"Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }
        };
        callAPIAsync.execute(paramsAsync);
    }

//AsyncCall==============================================================================================================
    @Override public void onStart(){
        Log.d("DEBUG: ","onStart:");
        super.onStart();


    }
    @Override public void onResume(){
        Log.d("DEBUG: ","onResume:");
        super.onResume();
        // Reloads the cards on every return to the screen, including the first start after
        // onCreate.
        getTarjetas();

    }
    @Override public void onPause(){
        Log.d("DEBUG: ","onPause:");
        super.onPause();

    }
    @Override public void onStop(){
        Log.d("DEBUG: ","onStop:");
        super.onStop();

    }
    @Override public void onDestroy(){
        Log.d("DEBUG: ","onDestroy:");
        this.finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();

    }

}
