/*
 * Builds the email-and-password sign-in screen in code, checks the input and sends the credentials
 * to a backend endpoint through an anonymous CallAPI subclass. onCreate lays out the views first
 * and then, if functions.isOnline reports no connection, shows an informational dialog. A valid
 * click fills the iniciarSesionVo field, and the overridden continueOnPostExecute reads the
 * response string. On success the session object is rebuilt from the response and passed to
 * cambiarActivitySystem, which opens SystemMain with that object serialized as JSON. The timer
 * Handler is shared by every Functions call here that takes it.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class IniciarSesion extends AppCompatActivity {

    ImageView logo;
    EditText editUserText, editPassText;
    SmoothProgressBar progressBarTop;
    AlertDialog dialog;
    /**
     * colorToolbar holds a color resource id, not a color value like the others, and is passed as
     * such to setActionBar.
     */
    int colorComponente = Color.WHITE, colorTextoToolbar = Color.WHITE, colorToolbar = R.color.vash_color_1, colorHolders = Color.LTGRAY, colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;
    int altoWindow = 0, largoWindow = 0;
    Functions functions;
    /**
     * The same Handler instance goes to activityLoaded, cambiarActivity and stopTimer, so all of
     * them work on one message queue.
     */
    final Handler timer = new Handler();
    /**
     * Keeps a reference to this activity for use inside the anonymous CallAPI subclass, where this
     * names the subclass instead.
     */
    Activity activity = this;
    /**
     * Set from the typed credentials on each valid click, then replaced by the object
     * setIniciarSesionJson returns when the login succeeds.
     */
    caltanor.com.vo.IniciarSesion iniciarSesionVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iniciar_sesion); //Hay que indicar cual vista es la actual en el momento

        // The form is built before the connectivity check, so it stays usable offline; the dialog
        // only informs, and its Ok button just cancels it.
        setUpComponents();
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            // createDialog receives the current dialog field, and its result replaces that field.
            dialog = functions.createDialog(this, builder, dialog);
        }
    }

    private void setUpComponents() {
        // setScreenDimensions must run before the two getters are read, because every width and
        // margin below is derived from largoWindow and altoWindow.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        Toolbar toolbarCustom = functions.setActionBar(R.id.iniciar_sesion, R.layout.toolbar_custom_view2, this, colorToolbar, 0);  //Seteando costum toolbar
        toolbarCustom.setTitle("Ingresar");
        toolbarCustom.setTitleTextColor(colorTextoToolbar);
        functions.setToolbarBackButton(this, toolbarCustom, colorTextoToolbar);

        toolbarCustom.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow starts a new Login activity instead of finishing this one.
                Intent intentLogin = new Intent(Functions.getActivity(view), Login.class);
                startActivity(intentLogin);
            }
        });

        final RelativeLayout iniciarSesion = (RelativeLayout) findViewById(R.id.iniciarSesion);

        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        progressBarTop.bringToFront();

        logo = new ImageView(this);
        // An android.resource URI built from the package name and drawable id lets setImage load
        // the bundled logo through a Uri.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.vash_logo_version_texto_2);

        functions.setImage(uri, logo, progressBarTop, this);

        editUserText = new EditText(this);
        editUserText.setHint("Correo Electrónico");
        editUserText.setInputType(InputType.TYPE_CLASS_TEXT);
        editUserText.setTextColor(colorComponente);
        editUserText.setHintTextColor(colorHolders);
        editUserText.setLinkTextColor(colorComponente);
        editUserText.setDrawingCacheBackgroundColor(colorComponente);
        functions.setCursorColorEditText(editUserText, colorComponente);
        functions.setLineColorEditText(editUserText, colorComponente);

        editPassText = new EditText(this);
        editPassText.setHint("Contraseña");
        // The password variation masks the typed characters.
        editPassText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editPassText.setTextColor(colorComponente);
        editPassText.setHintTextColor(colorHolders);
        editPassText.setLinkTextColor(colorComponente);
        editPassText.setDrawingCacheBackgroundColor(colorComponente);
        functions.setCursorColorEditText(editPassText, colorComponente);
        functions.setLineColorEditText(editPassText, colorComponente);

        AppCompatButton entrarButton = new AppCompatButton(this);
        entrarButton.setText("Entrar");
        entrarButton.setClickable(true);
        // These LinearLayout params are replaced when the button is added to the RelativeLayout
        // below with its own params.
        entrarButton.setLayoutParams(new LinearLayout.LayoutParams(largoWindow / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        entrarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                if (editUserText.getText().toString().equals("") || editUserText.getText().toString().indexOf("@") == -1 || editUserText.getText().toString().indexOf(".") == -1) {
                    Toast.makeText(IniciarSesion.this, "Coloca correctamente el Correo Electrónico", Toast.LENGTH_SHORT).show();
                    editUserText.requestFocus();
                } else {
                    // Only emptiness is checked, so a password of spaces passes.
                    if (editPassText.getText().toString().equals("")) {
                        Toast.makeText(IniciarSesion.this, "Coloca un Password", Toast.LENGTH_SHORT).show();
                        editPassText.requestFocus();
                    } else {
                        iniciarSesionVo = new caltanor.com.vo.IniciarSesion(editUserText.getText().toString(), editPassText.getText().toString());

                        // The backend receives the credentials under the keys "user" and "pass".
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("user", iniciarSesionVo.getMailIniciarSesion());
                        hashMap.put("pass", iniciarSesionVo.getpassIniciarSesion());

                        // execute receives three empty strings; the credentials travel in hashMap
                        // through the constructor.
                        String[] params = new String[3];
                        params[0] = "";
                        params[1] = "";
                        params[2] = "";

                        // The constructor takes the progress bar, the calling activity, the
                        // endpoint, the "GET" method, the parameter map and a loading message;
                        // continueOnPostExecute handles the response text.
                        new CallAPI(progressBarTop, Functions.getActivity(v), "https://app-backend.example/app/api/inicioSesionClientes", "GET", hashMap, "Cargando...") {

                            @Override
                            public void continueOnPostExecute(String response) {
                                try {
                                    // An empty response gets the generic error toast. A null
                                    // response would throw in equals and reach the catch, which
                                    // shows the same message.
                                    if (!response.equals("")){
                                        ResponseJSON responseJSON = functions.stringToJson(response);

                                        // Only the exact string "TRUE" counts as success; "true"
                                        // or any other value shows the server's description
                                        // instead.
                                        if (responseJSON.getSuccess().equals("TRUE")) {

                                            caltanor.com.bo.IniciarSesion iniciarSesionBO = new caltanor.com.bo.IniciarSesion();
                                            iniciarSesionVo = iniciarSesionBO.setIniciarSesionJson(responseJSON, iniciarSesionVo);
                                            // Uses the activity field to start SystemMain, because
                                            // this here is the CallAPI subclass.
                                            cambiarActivitySystem(SystemMain.class, iniciarSesionVo, activity);
                                        } else {
                                            functions.toaster(IniciarSesion.this, responseJSON.getDescription());
                                        }

                                    } else {
                                        functions.toaster(IniciarSesion.this, "Un error ha ocurrido, inténtenlo de nuev más tarde.");
                                    }

                                } catch (Exception e) {
                                    // Any failure in parsing, mapping or navigation is logged and
                                    // shown as the same generic error.
                                    e.printStackTrace();
                                    functions.toaster(IniciarSesion.this, "Un error ha ocurrido, inténtenlo de nuev más tarde.");
                                }
                            }
                        }.execute(params);
                    }
                }
            }
        });
        entrarButton.setTextColor(colorTextoBotones);
        // setButtonTint is called statically with a fixed hex color parsed into a single-color
        // state list.
        Functions.setButtonTint(entrarButton, ColorStateList.valueOf(Color.parseColor("#007bff")));

        Button olvidasteButton = new Button(this);
        olvidasteButton.setText("¿Olvidaste tu contraseña?");
        // convertSize's result is applied as a raw pixel size.
        olvidasteButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        olvidasteButton.setClickable(true);
        olvidasteButton.setLayoutParams(new LinearLayout.LayoutParams(largoWindow / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        olvidasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                functions.cambiarActivity(Functions.getActivity(v), RecuperarContrasena.class, timer);
            }
        });
        olvidasteButton.setTextColor(colorComponente);
        olvidasteButton.setBackgroundColor(Color.TRANSPARENT);

        // Views are stacked only by top margins (10, 120, 180, 240 and 310 before conversion)
        // because no RelativeLayout rules are set. Each row is the window width minus 20 wide, and
        // the 50-unit rows sit 60 units apart, leaving a 10-unit gap.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, altoWindow / 6));
        logoParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        iniciarSesion.addView(logo, logoParams);

        RelativeLayout.LayoutParams editTextParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        editTextParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 120), functions.convertSize(this, 7), 0);
        iniciarSesion.addView(editUserText, editTextParams);

        RelativeLayout.LayoutParams editPassParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        editPassParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 180), functions.convertSize(this, 7), 0);
        iniciarSesion.addView(editPassText, editPassParams);

        RelativeLayout.LayoutParams iniciarSesionParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        iniciarSesionParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 240), functions.convertSize(this, 7), 0);
        iniciarSesion.addView(entrarButton, iniciarSesionParams);

        RelativeLayout.LayoutParams olvidasteParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        olvidasteParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 310), functions.convertSize(this, 7), 0);
        iniciarSesion.addView(olvidasteButton, olvidasteParams);

        // activityLoaded is handed the shared Handler, the progress bar and 8000.
        functions.activityLoaded(timer, progressBarTop, 8000);
    }

    /*------------------Cambiar el activity por el proper (Switch)---------------------------*/
    public void cambiarActivitySystem(Class cambioActivity, caltanor.com.vo.IniciarSesion iniciarSesionVo, Activity activity) {
        // The shared timer is stopped before leaving. The Intent is built with this, but it is
        // started through the activity argument.
        functions.stopTimer(timer);
        Intent siguienteActivity = new Intent(this, cambioActivity);
        // The response's photo string is replaced by whatever base64ToPNG returns for it under the
        // name "profile", so the next activity gets that value rather than the raw data.
        String foto = iniciarSesionVo.getFoto();
        iniciarSesionVo.setFoto("");
        iniciarSesionVo.setFoto(functions.base64ToPNG(foto, "profile", getApplicationContext()));
        // The whole session object is sent as Gson JSON under the "iniciarSesionVo" extra, and the
        // receiving activity must read it back under that key.
        siguienteActivity.putExtra("iniciarSesionVo", new Gson().toJson(iniciarSesionVo));
        activity.startActivity(siguienteActivity);
    }

    /*--------------------Ejecucion del Activity-----------------------------------*/
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
        // Both calls only request a collection; the runtime may ignore them.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
