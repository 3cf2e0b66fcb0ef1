/*
 * First step of sign-up: collects an email, a password typed twice and a user type from a
 * dropdown, then sends the email to the server before moving on. A caltanor.com.vo.Registrarse
 * object carries the data. It is created with the first user type, replaced by a Gson copy when
 * the intent carries a "registrarse" extra, and used to prefill the fields. After confirmation it
 * is filled back from the fields. The button validates locally, asks the user to confirm the
 * email, then sends only the email as "user" by GET. On success the object goes, as JSON in the
 * "registrarse" extra, to RegistrarsePersona or RegistrarseEmpresa, chosen by its type.
 */
package caltanor.com.vash;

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
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

import caltanor.com.constants.Constants;
import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class Registrarse extends AppCompatActivity {

    Functions functions;
    // Temporizador de la actividad
    final Handler timer = new Handler();
    /**
     * Offers the entries of Constants.TIPO_USUARIO. Its selected item becomes the type that picks
     * the next screen.
     */
    AppCompatSpinner dropdown;
    SmoothProgressBar progressBarTop;
    /**
     * The email, password and confirmation fields. All three are prefilled from registrarse and
     * checked in order by the button listener.
     */
    AppCompatEditText editUserText, editPassText, editPass2Text;
    /**
     * The form data carried between screens. onCreate may replace the whole object from the
     * intent, so its values depend on whoever started this activity.
     */
    caltanor.com.vo.Registrarse registrarse;
    /**
     * Last dialog shown. createDialog receives it with each builder and its result is stored back,
     * for both the offline warning and the email confirmation.
     */
    AlertDialog dialog;

    //Color de la letra en los labels y editText
    int colorComponente = Color.WHITE;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;

    //Variables para almacenar el tamaño de la pantalla del dispositivo
    int altoWindow = 0, largoWindow = 0;
    /**
     * Raw JSON read from the "registrarse" extra, kept only long enough to be parsed in onCreate.
     */
    String registrarse_object = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registrarse);
        registrarse = new caltanor.com.vo.Registrarse();
        // Default type for a fresh start. When the intent carries the extra, the whole object,
        // type included, is replaced just below.
        registrarse.setTipo(Constants.TIPO_USUARIO[0]);
        //Caputra de parametros para recuperar registrarse
        Bundle bundle = getIntent().getExtras();
        // Any extras bundle leads to parsing. The JSON is read under "registrarse", the same key
        // cambiarActivity writes, so the form can reopen with earlier values.
        if (bundle != null) {
            registrarse_object = bundle.getString("registrarse");
            registrarse = (new Gson()).fromJson(registrarse_object, caltanor.com.vo.Registrarse.class);
        }
        // Runs after registrarse is settled, because the fields and the dropdown selection are
        // prefilled from it.
        setUpComponents();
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
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        Toolbar toolbar = functions.setActionBar(R.id.registrarse_main, R.layout.toolbar_custom_view2, this, colorToolbar, 0);
        toolbar.setTitle("Registrarse");
        toolbar.setTitleTextColor(colorTextoToolbar);
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Login.class);
                startActivity(intent);
            }
        });

        // RelativeLayout para los componentes
        RelativeLayout relativeLayoutRegistrarse = (RelativeLayout) findViewById(R.id.registrarse);

        // REcipiente de progressBar
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        progressBarTop.bringToFront();

        // EditText Usuario
        editUserText = new AppCompatEditText(this);
        editUserText.setHint("Correo Electrónico");
        editUserText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Prefills the email from the carried object, so returning to this screen shows what was
        // typed before.
        editUserText.setText(registrarse.getCorreo());
        editUserText.setTextColor(colorComponente);
        editUserText.setHintTextColor(colorHolders);
        editUserText.setLinkTextColor(colorComponente);
        editUserText.setDrawingCacheBackgroundColor(colorComponente);
        functions.setCursorColorEditText(editUserText, colorComponente);
        functions.setLineColorEditText(editUserText, colorComponente);

        // EditText Password
        editPassText = new AppCompatEditText(this);
        editPassText.setHint("Contraseña");
        // The password variation masks the typed characters; the confirmation field below uses the
        // same input type.
        editPassText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editPassText.setText(registrarse.getPass());
        editPassText.setTextColor(colorComponente);
        editPassText.setHintTextColor(colorHolders);
        editPassText.setLinkTextColor(colorComponente);
        editPassText.setDrawingCacheBackgroundColor(colorComponente);
        functions.setCursorColorEditText(editPassText, colorComponente);
        functions.setLineColorEditText(editPassText, colorComponente);

        // EditText Confirmar Password
        editPass2Text = new AppCompatEditText(this);
        editPass2Text.setHint("Confirmar Contraseña");
        editPass2Text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The confirmation is prefilled with the same stored password, so a returning user passes
        // the match check without retyping.
        editPass2Text.setText(registrarse.getPass());
        editPass2Text.setTextColor(colorComponente);
        editPass2Text.setHintTextColor(colorHolders);
        editPass2Text.setLinkTextColor(colorComponente);
        editPass2Text.setDrawingCacheBackgroundColor(colorComponente);
        functions.setCursorColorEditText(editPass2Text, colorComponente);
        functions.setLineColorEditText(editPass2Text, colorComponente);

        // TextView Tipo Usuario
        TextView tipoUsuario = new TextView(this);
        tipoUsuario.setText("Seleccione si usted es persona o empresa:");
        tipoUsuario.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        tipoUsuario.setTextColor(colorComponente);

        // Built by Functions from TIPO_USUARIO in the white dropdown layout. The selection test
        // calls equals on the constant, so a null stored type gives false instead of throwing. A
        // match picks index 0. Any other value, null included, picks index 1.
        dropdown = functions.setDropDown(Constants.TIPO_USUARIO, dropdownLayout, this, colorComponente);
        if (Constants.TIPO_USUARIO[0].equals(registrarse.getTipo())) {
            dropdown.setSelection(0);
        } else {
            dropdown.setSelection(1);
        }

        // Boton siguiente
        AppCompatButton btnInicio = new AppCompatButton(this);
        btnInicio.setText("Siguiente");
        btnInicio.setClickable(true);
        btnInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                // Validacion de user
                if (editUserText.getText().toString().equals("") || (editUserText.getText().toString().indexOf("@") == -1) ||
                    (editUserText.getText().toString().indexOf(".") == -1)) {
                    Toast.makeText(Registrarse.this, "Coloca correctamente el Correo Electrónico", Toast.LENGTH_SHORT).show();
                    editUserText.requestFocus();
                } else if (editPassText.getText().toString().equals("")) {
                    Toast.makeText(Registrarse.this, "Coloca un Password", Toast.LENGTH_SHORT).show();
                    editPassText.requestFocus();
                } else if (editPass2Text.getText().toString().equals("")) {
                    Toast.makeText(Registrarse.this, "Coloca un Password", Toast.LENGTH_SHORT).show();
                    editPass2Text.requestFocus();
                } else if (!editPass2Text.getText().toString().equals(editPassText.getText().toString())) {
                    Toast.makeText(Registrarse.this, "Las contraseñas no coinciden", Toast.LENGTH_SHORT).show();
                    editPassText.requestFocus();
                } else {
                    // Asks the user to confirm the typed email. The form is copied into
                    // registrarse only on "Si", so answering "No" leaves the object untouched and
                    // the form editable.
                    AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v.getContext()), "¿Está escrito correctamente tu correo electrónico?. " + editUserText.getText().toString());
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            // Copied before the request so the callback's type check, and the next
                            // screen through cambiarActivity, see the confirmed values.
                            registrarse.setCorreo(editUserText.getText().toString());
                            registrarse.setPass(editPassText.getText().toString());
                            // The type is the selected item's toString. The routing check later
                            // compares it with TIPO_USUARIO[0], so the dropdown must show those
                            // same strings.
                            registrarse.setTipo(dropdown.getSelectedItem().toString());

                            HashMap<String, String> params = new HashMap<>();
                            // Only the email goes to the server. The password stays in registrarse
                            // and is passed on to the next screen.
                            params.put("user", registrarse.getCorreo());
                            // The URL, method, params and loading text go to the CallAPI
                            // constructor; execute receives these three empty strings.
                            String[] p = {"", "", ""};
                            (new CallAPI(progressBarTop, functions.getActivity(v.getContext()), "https://backend.example/app/api/registrarseClientes", "GET", params, "Cargando...") {
                                @Override
                                public void continueOnPostExecute(String result) {
                                    try {
                                        // An empty body is a failure with a generic message. A
                                        // null result or success value throws, and the catch shows
                                        // the same generic message.
                                        if (!result.equals("")) {
                                            // Parses the body into a ResponseJSON. Only the exact
                                            // string "TRUE" in its success field continues; any
                                            // other value toasts the server's description.
                                            ResponseJSON responseJSON = functions.stringToJson(result);
                                            if (responseJSON.getSuccess().equals("TRUE")) {
                                                // Routing by type: the first TIPO_USUARIO entry
                                                // opens RegistrarsePersona, and every other value
                                                // opens RegistrarseEmpresa.
                                                if (registrarse.getTipo().equals(Constants.TIPO_USUARIO[0])) {
                                                    cambiarActivity(RegistrarsePersona.class, registrarse);
                                                } else {
                                                    cambiarActivity(RegistrarseEmpresa.class, registrarse);
                                                }
                                            } else {
                                                functions.toaster(Registrarse.this, responseJSON.getDescription());
                                            }
                                        } else {
                                            functions.toaster(Registrarse.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        functions.toaster(Registrarse.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                                    }
                                }
                            }).execute(p);
                        }
                    });
                    dialog = functions.createDialog(functions.getActivity(v.getContext()), builder, dialog);
                }
            }
        });
        // Text colour comes from colorTextoBotones; the tint on the next line is a hex string
        // parsed at runtime.
        btnInicio.setTextColor(colorTextoBotones);
        Functions.setButtonTint(btnInicio, ColorStateList.valueOf(Color.parseColor("#007bff")));

        // Every view gets the window width minus 20 and a height of 50, through convertSize. Top
        // margins of 10, 70, 130, 190, 220 and 280 stack the fields, label, dropdown and button.
        // The label and dropdown are only 30 apart.
        RelativeLayout.LayoutParams editUserLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        editUserLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,10), functions.convertSize(this,7), 0);
        relativeLayoutRegistrarse.addView(editUserText, editUserLayoutParams);

        RelativeLayout.LayoutParams editPassLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        editPassLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,70), functions.convertSize(this,7), 0);
        relativeLayoutRegistrarse.addView(editPassText, editPassLayoutParams);

        RelativeLayout.LayoutParams editPass2LayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        editPass2LayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,130), functions.convertSize(this,7), 0);
        relativeLayoutRegistrarse.addView(editPass2Text, editPass2LayoutParams);

        RelativeLayout.LayoutParams tipoUsuarioLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        tipoUsuarioLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,190), functions.convertSize(this,7), 0);
        relativeLayoutRegistrarse.addView(tipoUsuario, tipoUsuarioLayoutParams);

        RelativeLayout.LayoutParams tipoUserLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        tipoUserLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,220), functions.convertSize(this,7), 0);
        relativeLayoutRegistrarse.addView(dropdown, tipoUserLayoutParams);

        RelativeLayout.LayoutParams siguienteButtonLayoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        siguienteButtonLayoutParams.setMargins(functions.convertSize(this,7), functions.convertSize(this,280), functions.convertSize(this,7), 0);
        relativeLayoutRegistrarse.addView(btnInicio, siguienteButtonLayoutParams);

        // Called once every view has been added, with the timer, the progress bar and a delay of
        // 2000.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * Stops the shared timer through Functions, then starts the target activity. The carrier
     * object goes along as Gson JSON under "registrarse", the key onCreate reads.
     */
    private void cambiarActivity(Class activity, caltanor.com.vo.Registrarse registrarse) {
        functions.stopTimer(timer);
        Intent intent = new Intent(this, activity);
        intent.putExtra("registrarse", (new Gson()).toJson(registrarse));
        startActivity(intent);
    }

    /**
     * The lifecycle overrides from here on only defer to the superclass.
     */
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
        // Calls finish from inside onDestroy, then requests garbage collection through both
        // Runtime and System after super.onDestroy.
        this.finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
