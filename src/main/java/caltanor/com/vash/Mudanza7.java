/*
 * Shows a moving-service quote and lets the user accept or reject it. onCreate rebuilds the
 * session and the stored order from local memory, then builds the screen in setUpComponents. Each
 * onResume calls getMonto, which fetches the amount, prints it in the intro text, writes the
 * returned price and id into the order and saves it back to local memory. Both buttons go through
 * postAceptar, which posts the decision and then moves to Mudanza11 on accept or SystemMain on
 * reject. If the server answers with an error, the message replaces the intro text and both
 * buttons are hidden.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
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
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

import caltanor.com.bo.Mudanzas;
import caltanor.com.dao.CallAPI;
import caltanor.com.dao.CallAPIOrderMudanza;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

public class Mudanza7 extends AppCompatActivity {
    Functions functions;
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    caltanor.com.vo.IniciarSesion IniciarSesion;
    SmoothProgressBar progressBarTop;
    /**
     * Default colours for the text and buttons built in code; colorToolbar holds a colour resource
     * id, not a colour value.
     */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    /**
     * Window size values stay 0 until setUpComponents reads them from functions; the card and
     * button widths are derived from largoWindow.
     */
    int altoWindow = 0;
    int largoWindow = 0;
    /**
     * Handler passed to every local-memory and activity-change helper, so they all share this
     * screen's main-thread queue.
     */
    final Handler timer = new Handler();

    TextView intro;
    AppCompatButton btnAceptar;
    AppCompatButton btnNoAceptar;

    /**
     * The order built on earlier screens; the button listeners read this field at click time, so
     * they send whatever getMonto last wrote into it.
     */
    PedidoMudanza pedidoMudanza;
    Mudanzas mudanzasBo;
    CallAPIOrderMudanza callAPIOrderMudanza;

    HashMap<String, String> map;
    ProgressDialog dialogP;
    AlertDialog dialog;

    /**
     * Passed unchanged to the session loader in onCreate and never reassigned here.
     */
    String iniciarSesion_object = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so any window change it makes is in place
        // before the layout is inflated.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);

        // The loader receives the field while it is still null and returns the instance used from
        // then on; postAceptar reads its id as cliente_id, so this must run before any click.
        IniciarSesion = new caltanor.com.bo.IniciarSesion()
                .setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);

        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // The freshly created order is only a starting value; the helper's return value replaces
        // it.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        // Runs after both loads because setMenuToolBar receives the restored IniciarSesion.
        setUpComponents();

        // Offline only shows a dialog; creation still finishes and onResume still calls getMonto.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this, builder, dialog);
        }
    }

    private void setUpComponents() {
        // setScreenDimensions must run before the two getters, or both sizes stay at their initial
        // value.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        drawerLayout = findViewById(R.id.drawer_layout);
        // Inflates the mudanza7 layout into the stub; the mudanza_card and mudanza_main_layout
        // lookups below depend on it being inflated first.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza7, this);

        progressBarTop = findViewById(R.id.progressBarTop);
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);

        navView = (NavigationView) findViewById(R.id.navview);
        functions.setMenuToolBar(0, "COTIZACIÓN", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        // Keeps the top progress bar drawn above the views added to the layout.
        progressBarTop.bringToFront();

        // Created empty; getMonto or an error branch fills its text later.
        intro = new TextView(this);
        intro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        intro.setTextColor(colorComponente);

        btnAceptar = new AppCompatButton(this);
        btnAceptar.setText("Aceptar");
        btnAceptar.setClickable(true);
        Functions.setButtonTint(btnAceptar, ColorStateList.valueOf(Color.parseColor("#ffc107")));
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Mudanza7][setUpComponents][btnAceptar][onClick] ");
                // 1 marks the quote as accepted; postAceptar later uses the same value to choose
                // Mudanza11 as the next screen.
                postAceptar(1, pedidoMudanza, Functions.getActivity(v));
            }
        });
        btnAceptar.setTextColor(colorTextoBotones);

        btnNoAceptar = new AppCompatButton(this);
        btnNoAceptar.setText("No Aceptar");
        btnNoAceptar.setClickable(true);
        Functions.setButtonTint(btnNoAceptar, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnNoAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Mudanza7][setUpComponents][btnNoAceptar][onClick] ");
                // -1 marks the quote as rejected, which sends the user to SystemMain after a
                // successful post.
                postAceptar(-1, pedidoMudanza, Functions.getActivity(v));
            }
        });
        btnNoAceptar.setTextColor(colorTextoBotones);

        RelativeLayout mudanza_card_1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // Width is the window width less 20 before conversion, e.g. a largoWindow of 360 passes
        // 340 to convertSize; height is 135 units.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 135));
        params.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7));
        mudanza_card_1.addView(intro, params);

        RelativeLayout mudanza_card_2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 30));
        params2.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 7));

        LinearLayout background = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        params3.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 10));
        // Buttons are appended after the layout's existing children, Aceptar first and No Aceptar
        // below it.
        background.addView(btnAceptar, params3);

        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        params4.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 15), functions.convertSize(this, 7), functions.convertSize(this, 10));
        background.addView(btnNoAceptar, params4);
    }

    private void postAceptar(final int aceptar, final PedidoMudanza pedidoMudanza, final Activity activity) {
        // Sets the value on the shared order before the map is built, so the "aceptar" entry reads
        // it back from the order.
        pedidoMudanza.setAceptar(aceptar);
        Log.d("Debug: ", "[Mudanza7][postAceptar]");
        // Three empty strings handed to execute; this call's behaviour comes from the constructor
        // arguments.
        String[] url = new String[]{"", "", ""};
        HashMap<String, String> map = new HashMap<>();
        // pedido_id is the id getMonto last stored from the server's formula response, not
        // necessarily the id loaded in onCreate.
        map.put("pedido_id", pedidoMudanza.getId());
        map.put("aceptar", String.valueOf(pedidoMudanza.getAceptar()));
        map.put("servicio", String.valueOf(pedidoMudanza.getServicio()));
        map.put("cliente_id", String.valueOf(IniciarSesion.getId()));
        Log.d("Debug: ", "[Mudanza7][postAceptar] pedidoMudanza.getId(): " + pedidoMudanza.getId());

        // Sends the map as a POST with progressBarTop and the "Cargando..." text;
        // continueOnPostExecute receives the raw response body.
        new CallAPI(progressBarTop, functions.getActivity(activity), "https://mudanzas.example/app/api/aceptarPresupuesto", "POST", map, "Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                try {
                    Log.d("Debug: ", "[Mudanza7][generarCotizacion] Response: " + result.toString());
                    // An empty body is handled like a server error: message shown, buttons hidden.
                    if (!result.equals("")) {
                        ResponseJSON responseJSON = functions.stringToJson(result);
                        // Success must be exactly "TRUE"; any other value, including lowercase,
                        // takes the error branch, and a null value throws into the catch below.
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            Log.d("Debug: ", "[Mudanza7][continueOnPostExecute] Id pedido: " + pedidoMudanza.getId());

                            // Uses the captured argument rather than the order field, so
                            // navigation follows the button that was pressed.
                            if(aceptar==1){
                                functions.cambiarActivity(functions.getActivity(activity), Mudanza11.class, timer);
                            }else{
                                functions.cambiarActivity(functions.getActivity(activity), SystemMain.class, timer);
                            }
                        } else {
                            // Both buttons are hidden and nothing on this screen shows them again,
                            // even when onResume refetches the amount.
                            functions.toaster(Mudanza7.this, responseJSON.getDescription());
                            intro.setText(responseJSON.getDescription());
                            btnAceptar.setVisibility(View.GONE);
                            btnNoAceptar.setVisibility(View.GONE);
                        }
                    } else {
                        functions.toaster(Mudanza7.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                        intro.setText("Un error ha ocurrido, intenténtelo de nuev más tarde.");
                        btnAceptar.setVisibility(View.GONE);
                        btnNoAceptar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(Mudanza7.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                }
            }
        }.execute(url);
    }

    private void getMonto(final TextView intro, final PedidoMudanza pedidoMudanza, final Activity activity) {
        Log.d("Debug: ", "[Mudanza7][getMonto]");
        // The first element is "2" here and "1" in generarCotizacion; CallAPIOrderMudanza receives
        // it through execute.
        String[] url = new String[]{"2", "", ""};

        // The request object is kept in a field and replaced on every call, so only the latest
        // request is referenced.
        callAPIOrderMudanza = new CallAPIOrderMudanza(IniciarSesion, pedidoMudanza, mudanzasBo, progressBarTop, functions.getActivity(activity), "https://mudanzas.example/app/api/monto", "GET", "Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                try {
                    Log.d("Debug: ", "[Mudanza7][generarCotizacion] Response: " + result.toString());
                    if (!result.equals("")) {
                        ResponseJSON responseJSON = functions.stringToJson(result);
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            // Price and formula id are both taken from the same parsed response by
                            // the Mudanzas helper.
                            String price = mudanzasBo.getPriceFormulaJson(responseJSON);
                            String idFormula = mudanzasBo.getIdFormulaJson(responseJSON);

                            // The price string is inserted as returned, e.g. "1500" shows "Total a
                            // pagar: $1500 MXN".
                            intro.setText("Cotización:\n\nTotal a pagar: $"+price+" MXN\n\nRecuerda que si declaras todos los objetos antes de aceptar tu tarifa. tendremos transportistas de carga felices y clientes felices.");
                            pedidoMudanza.setMonto_total(price);
                            // Overwrites the order id with the formula id; postAceptar then sends
                            // this value as pedido_id.
                            pedidoMudanza.setId(idFormula);
                            // Saves the updated price and id to local memory so a later load of
                            // the order reads the new values.
                            mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, activity);
                            Log.d("Debug: ", "[Mudanza7][continueOnPostExecute] Id pedido: " + pedidoMudanza.getId());
                        } else {
                            functions.toaster(Mudanza7.this, responseJSON.getDescription());
                            intro.setText(responseJSON.getDescription());
                            btnAceptar.setVisibility(View.GONE);
                            btnNoAceptar.setVisibility(View.GONE);
                        }
                    } else {
                        functions.toaster(Mudanza7.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                        intro.setText("Un error ha ocurrido, intenténtelo de nuev más tarde.");
                        btnAceptar.setVisibility(View.GONE);
                        btnNoAceptar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(Mudanza7.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    intro.setText("Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    btnAceptar.setVisibility(View.GONE);
                    btnNoAceptar.setVisibility(View.GONE);
                }
            }
        };
        callAPIOrderMudanza.execute(url);
    }

    /**
     * Posts to the formula endpoint and fills the screen the same way getMonto does, but does not
     * save the order to local memory.
     */
    private void generarCotizacion(final TextView intro, final PedidoMudanza pedidoMudanza, final Activity activity) {
        Log.d("Debug: ", "[Mudanza7][generarCotizacion]");
        String[] url = new String[]{"1", "", ""};

        callAPIOrderMudanza = new CallAPIOrderMudanza(IniciarSesion, pedidoMudanza, mudanzasBo, progressBarTop, functions.getActivity(activity), "https://mudanzas.example/app/api/formula", "POST", "Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                try {
                    Log.d("Debug: ", "[Mudanza7][generarCotizacion] Response: " + result.toString());
                    if (!result.equals("")) {
                        ResponseJSON responseJSON = functions.stringToJson(result);
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            String price = mudanzasBo.getPriceFormulaJson(responseJSON);
                            String idFormula = mudanzasBo.getIdFormulaJson(responseJSON);

                            intro.setText("Cotización:\n\nTotal a pagar: $"+price+" MXN\n\nRecuerda que si declaras todos los objetos antes de aceptar tu tarifa. tendremos transportistas de carga felices y clientes felices.");
                            pedidoMudanza.setMonto_total(price);
                            // The formula id replaces the order id in memory only; it is lost if
                            // the order is reloaded from local memory.
                            pedidoMudanza.setId(idFormula);
                            Log.d("Debug: ", "[Mudanza7][continueOnPostExecute] Id pedido: " + pedidoMudanza.getId());
                        } else {
                            functions.toaster(Mudanza7.this, responseJSON.getDescription());
                            intro.setText(responseJSON.getDescription());
                            btnAceptar.setVisibility(View.GONE);
                            btnNoAceptar.setVisibility(View.GONE);
                        }
                    } else {
                        functions.toaster(Mudanza7.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                        intro.setText("Un error ha ocurrido, intenténtelo de nuev más tarde.");
                        btnAceptar.setVisibility(View.GONE);
                        btnNoAceptar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(Mudanza7.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    intro.setText("Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    btnAceptar.setVisibility(View.GONE);
                    btnNoAceptar.setVisibility(View.GONE);
                }
            }
        };
        callAPIOrderMudanza.execute(url);
    }

    /**
     * Saves the current order before switching, so Mudanza8 reads the latest price and id when it
     * loads it.
     */
    private void cambiarActivity(View v) {
        Log.d("Debug: ", "[Mudanza7][cambiarActivity]");
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);

        functions.cambiarActivity(Functions.getActivity(v), Mudanza8.class, timer);
    }

    @Override
    public void onStart() {
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
        // Runs on every resume, including a return from the background, so the quote is refetched
        // and the intro text replaced each time.
        getMonto(intro, pedidoMudanza, this);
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
        // finish runs while the activity is already being destroyed, before the superclass
        // teardown.
        finish();
        super.onDestroy();
        // Both lines only ask the VM to collect garbage; the VM may ignore the request.
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
}
