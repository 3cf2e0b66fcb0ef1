/*
 * Builds a password-recovery screen in code: an instruction text, an email field and a button are
 * created at runtime and stacked at fixed top margins inside the layout's RelativeLayout. onCreate
 * creates the Functions helper first, builds the views, then shows a warning dialog when Functions
 * reports no connection. Pressing the button sends the typed email as "user" by POST through an
 * anonymous CallAPI subclass. Its continueOnPostExecute shows a confirmation dialog that leads to
 * Login on success, or a toast with the server's description or a generic error. The timer Handler
 * is shared with Functions for the load delay and for leaving to Login.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class RecuperarContrasena extends AppCompatActivity {

    //Variables de la clase
    Functions functions;
    // Temporizador de la actividad
    final Handler timer = new Handler();
    /**
     * The email field. The button listener reads it twice: for the empty check and as the "user"
     * parameter of the request.
     */
    AppCompatEditText recuperar;
    SmoothProgressBar progressBarTop;
    TextView recuperarTexto;
    /**
     * Holds the last dialog shown. createDialog receives it with each new builder and its result
     * is stored back, so the offline warning and the success dialog both pass through this field.
     */
    AlertDialog dialog;

    //Color de la letra en los labels y editText
    int colorComponente = Color.WHITE;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Unlike the colour values around it, this is a colour resource id, handed as is to
     * setActionBar.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;

    //Variables para almacenar el tamaño de la pantalla del dispositivo
    int altoWindow = 0, largoWindow = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper must exist here because noStatusBar is called on it before super.onCreate and
        // setContentView.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recuperar_contrasena);
        // Must follow setContentView, because setUpComponents finds recuperar_contrasena and
        // progressBarTop by id in the inflated layout.
        setUpComponents();
        // The connectivity check runs after the form is built, so the warning appears over it; its
        // only button cancels the dialog and the form stays in use.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this, builder, dialog);
        }
    }

    private void setUpComponents() {
        // Dimensions are measured first so largoWindow, read next, can size the button and every
        // layout width below.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        Toolbar toolbar = functions.setActionBar(R.id.recuperar_contrasena_main, R.layout.toolbar_custom_view2, this, colorToolbar, 0);
        toolbar.setTitle("Recuperar Contraseña");
        toolbar.setTitleTextColor(colorTextoToolbar);
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        // The back arrow starts a new Login activity; this activity is not finished here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Login.class);
                startActivity(intent);
            }
        });

        // RelativeLayout para los componentes
        RelativeLayout relativeLayoutRecuperar = (RelativeLayout) findViewById(R.id.recuperar_contrasena);

        // REcipiente de progressBar
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        progressBarTop.bringToFront();

        // Texto de instrucciones
        recuperarTexto = new TextView(this);
        recuperarTexto.setText("");
        // Size is set in pixels from convertSize(this, 17), the same conversion used for the
        // widths and margins below, so text and layout scale together.
        recuperarTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,17));
        recuperarTexto.setTextColor(colorComponente);
        recuperarTexto.setWidth(100);
        recuperarTexto.setText("Ingresa tu correo electrónico para recuperar tu contraseña:");


        // EditText Correo
        recuperar = new AppCompatEditText(this);
        recuperar.setHint("Correo Electrónico");
        recuperar.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        recuperar.setTextColor(colorComponente);
        recuperar.setHintTextColor(colorHolders);
        recuperar.setLinkTextColor(colorComponente);
        recuperar.setDrawingCacheBackgroundColor(colorComponente);
        functions.setCursorColorEditText(recuperar, colorComponente);
        functions.setLineColorEditText(recuperar, colorComponente);

        // Boton recuperar
        AppCompatButton btnRecuperar = new AppCompatButton(this);
        btnRecuperar.setText("Recuperar");
        btnRecuperar.setClickable(true);
        // These LinearLayout params are replaced by the RelativeLayout params passed with the
        // button to addView further down.
        btnRecuperar.setLayoutParams(new LinearLayout.LayoutParams(largoWindow/2, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnRecuperar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[RegistrarseEmpresa][setUpComponents][btnSiguiente]");

                // Validacion de correo
                if (recuperar.getText().toString().equals("")) {
                    Log.d("Debug ", "[RegistrarseEmpresa][setUpComponents][btnSiguiente] Nombre vacío");
                    Toast.makeText(RecuperarContrasena.this, "Coloca correctamente tu Correo Electrónico", Toast.LENGTH_SHORT).show();
                    recuperar.requestFocus();
                } else {
                    Log.d("Debug ", "[RecuperarContrasena][setUpComponents][btnSiguiente] Todo Lleno Correctamente");
                    Log.d("Debug ", "[RecuperarContrasena][setUpComponents][btnFinalizar] Correo: " + recuperar.getText().toString());

                    // Only the email is sent, under the key "user"; the server is left to decide
                    // whether the account exists.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("user", recuperar.getText().toString());
                    // The URL, method, params and loading text go to the CallAPI constructor;
                    // execute is called with this array of three empty strings.
                    String[] p = {"", "", ""};
                    (new CallAPI(progressBarTop, functions.getActivity(v.getContext()), "https://backend.example/app/api/recuperarContrasenaClientes", "POST", params, "Cargando...") {
                        // Runs with the response body. Being an anonymous subclass, it can reach
                        // v, functions, timer and the dialog field of this activity.
                        @Override
                        public void continueOnPostExecute(String result) {
                            try {
                                // A null result throws on toString here and ends in the catch
                                // below, which prints the stack trace and shows a generic
                                // message.
                                Log.d("Debug: ", "Response: " + result.toString());

                                // An empty body skips parsing and goes straight to the generic
                                // error toast.
                                if (!result.equals("")) {
                                    // Parses the body into a ResponseJSON, whose success and
                                    // description fields pick the branch below.
                                    ResponseJSON responseJSON = functions.stringToJson(result);
                                    // Success is only the exact, case-sensitive string "TRUE". Any
                                    // other value shows the server's description instead. A null
                                    // success value throws and ends in the catch.
                                    if (responseJSON.getSuccess().equals("TRUE")) {
                                        // The success dialog is built from the button's context,
                                        // which the activity is cast from.
                                        AlertDialog.Builder builder = functions.buildDialog((Activity) v.getContext(), "Te hemos enviado un correo electrónico con tu nueva contraseña.");
                                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                // Closing the dialog leaves for Login through
                                                // functions.cambiarActivity, which is also given the
                                                // shared timer.
                                                functions.cambiarActivity((Activity) v.getContext(), Login.class, timer);
                                            }
                                        });
                                        dialog = functions.createDialog((Activity) v.getContext(), builder, dialog);
                                    } else {
                                        // On any non-"TRUE" success value, the server's
                                        // description is shown to the user as is.
                                        functions.toaster(RecuperarContrasena.this, responseJSON.getDescription());
                                    }
                                } else {
                                    functions.toaster(RecuperarContrasena.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                functions.toaster(RecuperarContrasena.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                            }
                        }
                    }).execute(p);
                }
            }
        });
        btnRecuperar.setTextColor(colorTextoBotones);
        // The tint comes from a hex string parsed at runtime, not from the colour fields above.
        Functions.setButtonTint(btnRecuperar, ColorStateList.valueOf(Color.parseColor("#dc3545")));

        // All three views get the same size, the window width minus 25 and a height of 50, each
        // through convertSize. Only the top margin differs: 10, 70 and 130, so text, field and
        // button sit 60 units apart.
        RelativeLayout.LayoutParams recuperarTextoLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 25), functions.convertSize(this,50));
        recuperarTextoLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,10), functions.convertSize(this,7), 0);
        relativeLayoutRecuperar.addView(recuperarTexto, recuperarTextoLayoutParams);

        RelativeLayout.LayoutParams recuperarTextLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 25), functions.convertSize(this,50));
        recuperarTextLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,70), functions.convertSize(this,7), 0);
        relativeLayoutRecuperar.addView(recuperar, recuperarTextLayoutParams);

        RelativeLayout.LayoutParams recuperarButtonLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 25), functions.convertSize(this,50));
        recuperarButtonLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,130), functions.convertSize(this,7), 0);
        relativeLayoutRecuperar.addView(btnRecuperar, recuperarButtonLayoutParams);

        // Called once every view has been added, with the timer, the progress bar and a delay of
        // 2000.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    private void cambiarActivity(Class activity, caltanor.com.vo.Registrarse registrarse) {
        functions.stopTimer(timer);
        Intent intent = new Intent(this, activity);
        intent.putExtra("registrarse", (new Gson()).toJson(registrarse));
        startActivity(intent);
    }

    /**
     * Logs the lifecycle step, then defers to the superclass; the overrides that follow do the
     * same.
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
        // Calls finish from inside onDestroy, then requests garbage collection through both
        // Runtime and System after super.onDestroy.
        this.finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
