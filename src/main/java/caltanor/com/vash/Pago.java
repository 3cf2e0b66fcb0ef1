/*
 * Lists the signed-in client's saved payment cards in a dropdown and lets the user delete the
 * selected card or open Pago_seleccionar to add one. onCreate restores the session into
 * IniciarSesion and then builds every widget in code inside the inflated pago layout. onResume
 * calls getTarjetas on every return to the foreground. Its asynchronous GET callback rebuilds
 * tarjetas_ids, tarjetas_numeros and the spinner, and shows btnEliminar only when the response
 * reports success. The delete handler reads the spinner's current text, so it depends on that
 * refresh having run.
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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import caltanor.com.bo.Tarjetas;
import caltanor.com.dao.CallAPIAsync;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class Pago extends AppCompatActivity{
    SmoothProgressBar progressBarTop;
    AppCompatButton btnEliminar, btnAgregar;
    caltanor.com.vo.IniciarSesion IniciarSesion;
    Tarjetas tarjetasBo;
    TextView intro;
    AlertDialog dialog;
    ProgressDialog dialogProgress;
    AppCompatSpinner tarjetasDrop;
    private NavigationView navView;
    Functions functions;
    /**
     * Raw list rebuilt from scratch in each GET callback and filled by tarjetasBo.setTarjetasJson.
     */
    ArrayList arrayTarjetas;

    private DrawerLayout drawerLayout;

    final Handler timer = new Handler();

    /**
     * Styling values used while building the views. altoWindow and largoWindow stay 0 until
     * setUpComponents reads them from functions, and widths are computed as largoWindow minus 20
     * before conversion.
     */
    int colorComponente = Color.BLACK, colorTextoToolbar = Color.WHITE, colorToolbar= R.color.vash_color_1, colorHolders = Color.LTGRAY,
            colorTextoBotones = Color.WHITE, dropdownLayout = R.layout.simple_spinner_dropdown_item,
            altoWindow = 0, largoWindow = 0;

    /**
     * Passed as the serialized session argument to setIniciarSesionLocalMemory in onCreate.
     */
    String iniciarSesion_object = "";

    final Handler timerAsync = new Handler();
    CallAPIAsync callAPIAsync;

    Activity activity;
    int times = 0;

    /**
     * Both arrays start empty and are replaced only on a successful response, each sized to the
     * number of data entries returned.
     */
    int[] tarjetas_ids = new int[]{};
    String[] tarjetas_numeros = new String[]{};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept in a field because the anonymous CallAPIAsync callback passes it to
        // setUpdateDropDown.
        activity = this;

        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drawable);

        // The session is restored before setUpComponents, because setMenuToolBar and getTarjetas
        // both read IniciarSesion.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        tarjetasBo = new Tarjetas();

        setUpComponents();

        // The offline check only shows an informational dialog. Setup has already run, and
        // onResume still calls getTarjetas afterwards.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder alertDialog = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");

            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            // The dialog built from the builder is stored in the dialog field.
            dialog = functions.createDialog(this, alertDialog, dialog);
        }
    }

    private void setUpComponents(){
        Log.d("Debug: ", "[Pago][setUpComponents][init]");

        // Screen dimensions must be measured before largoWindow and altoWindow are read, otherwise
        // every width below would be based on 0.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Inflates the pago layout into the stub. This must happen before the findViewById calls
        // for progressBarTop, pago_card_1 and pago_main_layout, which live in that layout.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.pago, this);

        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        Toolbar toolbar = functions.setActionBar(R.id.pago_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);

        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        // Back navigation starts SystemMain as a new activity rather than finishing this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Functions.getActivity(v), SystemMain.class);
                startActivity(intent);
            }
        });

        navView = (NavigationView) findViewById(R.id.navview);
        functions.setMenuToolBar(5, "PAGO", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        // Raises the progress bar to the top of its parent's drawing order after the toolbar and
        // menu are set up.
        progressBarTop.bringToFront();

        //Se introduce la información
        intro = new TextView(this);
        intro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        intro.setTextColor(colorComponente);
        intro.setText("Por favor seleccione o agregue un método de pago: ");

        //Se establece el buton eliminar
        btnEliminar = new AppCompatButton(this);
        btnEliminar.setText("Eliminar");
        btnEliminar.setClickable(true);
        Functions.setButtonTint(btnEliminar, ColorStateList.valueOf(Color.parseColor("#dc3545")));
        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Pago][setUpComponents][btnEliminar][onClick] tarjetasDrop: " + tarjetasDrop.getSelectedItem());
                // The selected entry is split on single spaces, and all the pieces go to
                // eliminarTarjetas. For example, an entry "Visa 4242" becomes {"Visa", "4242"},
                // and an entry with no spaces becomes a one-element array.
                String tarjetaSeleccionada = tarjetasDrop.getSelectedItem().toString();
                String[] tarjetaInfo = tarjetaSeleccionada.split(" ");

                tarjetasBo.eliminarTarjetas(Pago.class, progressBarTop, tarjetaInfo, IniciarSesion, functions.getActivity(v.getContext()));
            }
        });
        btnEliminar.setTextColor(colorTextoBotones);
        // Hidden until a successful card response. While hidden, the placeholder or "No hay
        // tarjetas" text can never reach the delete handler.
        btnEliminar.setVisibility(View.GONE);

        // Placeholder until getTarjetas replaces the spinner's contents.
        String[] texto = {"Cargando..."};
        // The placeholder entry stays visible until the GET callback replaces the spinner's
        // contents.
        tarjetasDrop = functions.setDropDown(texto, dropdownLayout, this, colorComponente);

        //Se establece el botón agregar
        btnAgregar = new AppCompatButton(this);
        btnAgregar.setText("Agregar Método de Pago");
        btnAgregar.setClickable(true);
        Functions.setButtonTint(btnAgregar, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnAgregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Pago][setUpComponents][btnAgregar][onClick] ");
                cambiarActivity(v, Pago_seleccionar.class);
            }
        });
        btnAgregar.setTextColor(colorTextoBotones);

        RelativeLayout.LayoutParams com_1 = null;
        RelativeLayout pago_card_1 = (RelativeLayout) findViewById(R.id.pago_card_1);
        // Children are stacked inside the RelativeLayout only by their top margins (7, 67 and
        // 137), with no layout rules. For example, with largoWindow 360, each row is 340 units
        // wide before convertSize.
        com_1 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,75));
        com_1.setMargins(functions.convertSize(this,7), functions.convertSize(this,7), functions.convertSize(this,7), functions.convertSize(this,7));
        pago_card_1.addView(intro, com_1);

        com_1 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,75));
        com_1.setMargins(functions.convertSize(this,7), functions.convertSize(this,67), functions.convertSize(this,7), functions.convertSize(this,7));
        pago_card_1.addView(tarjetasDrop, com_1);

        com_1 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        com_1.setMargins(functions.convertSize(this,7), functions.convertSize(this,137), functions.convertSize(this,7), functions.convertSize(this,7));
        pago_card_1.addView(btnEliminar, com_1);

        LinearLayout.LayoutParams com_2 = null;
        LinearLayout pago_main_layout = (LinearLayout) findViewById(R.id.pago_main_layout);
        com_2 = new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        com_2.setMargins(functions.convertSize(this,7), functions.convertSize(this,10), functions.convertSize(this,7), functions.convertSize(this,10));
        // The add button goes into the outer linear layout, below the card, rather than into
        // pago_card_1.
        pago_main_layout.addView(btnAgregar, com_2);

        functions.activityLoaded(timer, progressBarTop, 2000);

        Log.d("Debug: ", "[Pago][setUpComponents][fin]");
    }

    /**
     * Thin wrapper that resolves the Activity from the clicked view and hands it, the target class
     * and the shared timer to functions.cambiarActivity.
     */
    private void cambiarActivity(View v, Class toClass){
        Log.d("Debug: ", "[Pago][cambiarActivity]");
        functions.cambiarActivity(Functions.getActivity(v), toClass, timer);
    }

    /**
     * Requests the cards for the current client, sending clienteId taken from the restored
     * session. The response is handled on CallAPIAsync's continueOnPostExecute.
     */
    public void getTarjetas(){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("clienteId", ""+IniciarSesion.getId());

        // The endpoint and method are already given to the constructor, so execute receives three
        // empty strings.
        String[] urlAndType = new String[]{"", "", ""};

        callAPIAsync = new CallAPIAsync(progressBarTop, this, "https://api.example/app/api/tarjetasClientes", "GET", params, "Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                try {
                    Log.d("Debug: ", "Response: " + result.toString());
                    // Reset on every response, so repeated onResume refreshes do not accumulate
                    // cards.
                    arrayTarjetas = new ArrayList();

                    // An empty body only shows an error toast and leaves the spinner and delete
                    // button as they were.
                    if(!result.equals("")) {
                        ResponseJSON json = functions.stringToJson(result);

                        // Only the exact string "TRUE" counts as success. Any other value shows
                        // "No hay tarjetas" and hides delete.
                        if( json.getSuccess().equals("TRUE") ) {
                            // Arrays are sized to the data count, so three returned cards give
                            // length 3 for both, and setTarjetasJson fills them.
                            tarjetas_ids = new int[json.getDataJson().size()];
                            tarjetas_numeros = new String[json.getDataJson().size()];
                            arrayTarjetas = tarjetasBo.setTarjetasJson(json, arrayTarjetas, tarjetas_ids, tarjetas_numeros);

                            Log.d("Debug: ", "[Pago][continueOnPostExecute]: "+ tarjetas_numeros.length);
                            // setUpdateDropDown returns a spinner that is reassigned here, so
                            // later reads of tarjetasDrop, including the delete handler, see the
                            // new entries.
                            tarjetasDrop = functions.setUpdateDropDown(tarjetas_numeros, tarjetasDrop, dropdownLayout, activity, colorComponente);

                            btnEliminar.setVisibility(View.VISIBLE);
                        } else{
                            String[] texto = {"No hay tarjetas"};
                            tarjetasDrop = functions.setUpdateDropDown(texto, tarjetasDrop, dropdownLayout, activity, colorComponente);
                            btnEliminar.setVisibility(View.GONE);
                        }
                    } else{
                        functions.toaster(Pago.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Debug: ", "" + e.toString());
                    functions.toaster(Pago.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }
        };

        callAPIAsync.execute(urlAndType);
    }

    @Override
    public void onStart(){
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }

    @Override
    public void onResume(){
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the screen returns
        // to the foreground, for example after coming back from Pago_seleccionar.
        getTarjetas();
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
        finish();
        super.onDestroy();
        // Both calls only request a garbage collection from the runtime; neither forces one.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
