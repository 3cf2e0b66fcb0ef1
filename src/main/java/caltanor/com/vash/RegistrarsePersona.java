/*
 * Builds the form in code, fills its spinners from the server and posts the new account. onCreate
 * parses the first-step data and lays out the views, then requests countries and, only for a
 * company, business lines; choosing a country reloads the cities. Each list is kept both as
 * spinner text and as a value list, and findKeyInArrayList turns the selected text back into the
 * server id. The register button checks the fields in order and posts them, and on a TRUE answer
 * the session goes to SystemMain as JSON.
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
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

/**
 * Last sign-up step for a person: name, surname, phone, country and city; for a company
 * (RegistrarseEmpresa) its name, phone, country, city and business line (giro) instead. The account
 * is created with the email, password and type carried from Registrarse, and the new session opens
 * SystemMain.
 */
public class RegistrarsePersona extends AppCompatActivity {

    Functions functions;
    // Temporizador de la actividad
    final Handler timer = new Handler();
    /**
     * A plain reference to this screen for the anonymous CallAPI subclasses and the Functions
     * helpers that take an Activity.
     */
    Activity activity = this;
    SmoothProgressBar progressBarTop;
    AppCompatEditText editNombreText, editApellidoText, editTelefonoText;
    /**
     * These fields are reassigned with whatever setUpdateDropDown returns each time a list is
     * refreshed, so read them through the field rather than a saved copy.
     */
    AppCompatSpinner dropdownPais, dropdownCiudad, dropdownGiro;
    // RegistrarseEmpresa asks for a company: no surname, and a giro
    boolean empresa = false;
    /**
     * Email, password and account type from the first step; they go into the POST and back to
     * Registrarse when the user returns.
     */
    caltanor.com.vo.Registrarse registrarse;
    caltanor.com.vo.IniciarSesion iniciarSesionVo;
    /**
     * Holds the offline alert; createDialog receives the previous value and returns the one to
     * keep.
     */
    AlertDialog dialog;

    caltanor.com.bo.Paises paisesBo = new caltanor.com.bo.Paises();
    caltanor.com.bo.Ciudades ciudadesBo = new caltanor.com.bo.Ciudades();
    /**
     * Value lists behind the spinners: each load replaces a whole list, and they start empty so a
     * lookup finds no id until the server answers.
     */
    ArrayList<caltanor.com.vo.Paises> listPaises = new ArrayList<>();
    ArrayList<caltanor.com.vo.Ciudades> listCiudades = new ArrayList<>();
    caltanor.com.bo.Ocupaciones ocupacionesBo = new caltanor.com.bo.Ocupaciones();
    ArrayList<caltanor.com.vo.Ocupaciones> listOcupaciones = new ArrayList<>();

    //Color de la letra en los labels y editText
    int colorComponente = Color.WHITE;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Unlike its neighbours this is a color resource id, not a color value, and setActionBar
     * receives it as such.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    /**
     * Item layout shared by all three spinners, both when they are created and when they are
     * refilled.
     */
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;

    //Variables para almacenar el tamaño de la pantalla del dispositivo
    int altoWindow = 0, largoWindow = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Functions is created before noStatusBar and before setUpComponents, which both go
        // through it.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registrarse);
        // Registrarse always sends the "registrarse" extra (correo, pass, tipo).
        registrarse = (new Gson()).fromJson(getIntent().getStringExtra("registrarse"), caltanor.com.vo.Registrarse.class);
        // Gson gives null when the extra is missing; an empty Registrarse keeps the back button
        // and the POST from dereferencing null.
        if (registrarse == null) {
            registrarse = new caltanor.com.vo.Registrarse();
        }
        // The layout must already be inflated here, since setUpComponents looks up the registrarse
        // container and the progress bar by id.
        setUpComponents();
        // Being offline only shows a notice; the list requests below still run, and a failed one
        // shows the generic error toast.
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
        // Cities are not requested here; they follow from a country selection through the spinner
        // listener.
        getPaises();
        // Business lines belong only to the company form, so a person never makes this request.
        if (empresa) {
            getOcupaciones();
        }
    }

    private void setUpComponents() {
        // The screen is measured first so that largoWindow, used for every field width below, is
        // read after it is set.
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
                // Back to the first step, pre-filled with what was typed there.
                functions.stopTimer(timer);
                // A new Registrarse is started with the current first-step data as JSON; this
                // handler does not finish the present screen.
                Intent intent = new Intent(view.getContext(), Registrarse.class);
                intent.putExtra("registrarse", (new Gson()).toJson(registrarse));
                startActivity(intent);
            }
        });

        // RelativeLayout para los componentes
        RelativeLayout relativeLayoutRegistrarse = (RelativeLayout) findViewById(R.id.registrarse);

        // REcipiente de progressBar
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        progressBarTop.bringToFront();

        // One field serves as the person's name or the company name; either way it is sent as
        // nombre.
        editNombreText = editText(empresa ? "Nombre de la empresa" : "Nombre", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // The surname field is created for both forms but only laid out and sent for a person.
        editApellidoText = editText("Apellido(s)", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        editTelefonoText = editText("Teléfono", InputType.TYPE_CLASS_PHONE);

        // Index 0 is the "not chosen" entry until the server lists arrive.
        dropdownPais = functions.setDropDown(new String[]{"Selecciona tu País"}, dropdownLayout, this, colorComponente);
        dropdownCiudad = functions.setDropDown(new String[]{"Selecciona tu Ciudad"}, dropdownLayout, this, colorComponente);
        // Likewise the business-line spinner always exists but is placed only on the company form.
        dropdownGiro = functions.setDropDown(new String[]{"Selecciona el Giro"}, dropdownLayout, this, colorComponente);
        dropdownPais.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every country change goes through getCiudades, including a return to the
                // placeholder, whose id 0 only empties the city spinner.
                getCiudades(paisesBo.findKeyInArrayList(listPaises, dropdownPais.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Boton registrarse
        AppCompatButton btnRegistrarse = new AppCompatButton(this);
        btnRegistrarse.setText("Registrarse");
        btnRegistrarse.setClickable(true);
        btnRegistrarse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                // 0 means the "Selecciona…" entry (findKeyInArrayList finds no match).
                int paisId = paisesBo.findKeyInArrayList(listPaises, dropdownPais.getSelectedItem().toString());
                int ciudadId = ciudadesBo.findKeyInArrayList(listCiudades, dropdownCiudad.getSelectedItem().toString());
                int giroId = ocupacionesBo.findKeyInArrayList(listOcupaciones, dropdownGiro.getSelectedItem().toString());
                // Checks run in screen order and stop at the first failure; text fields also take
                // focus, while spinners only show the toast.
                if (editNombreText.getText().toString().trim().equals("")) {
                    Toast.makeText(RegistrarsePersona.this, "Coloca tu Nombre", Toast.LENGTH_SHORT).show();
                    editNombreText.requestFocus();
                } else if (!empresa && editApellidoText.getText().toString().trim().equals("")) {
                    Toast.makeText(RegistrarsePersona.this, "Coloca tu Apellido", Toast.LENGTH_SHORT).show();
                    editApellidoText.requestFocus();
                } else if (editTelefonoText.getText().toString().trim().equals("")) {
                    Toast.makeText(RegistrarsePersona.this, "Coloca tu Teléfono", Toast.LENGTH_SHORT).show();
                    editTelefonoText.requestFocus();
                } else if (paisId == 0) {
                    Toast.makeText(RegistrarsePersona.this, "Selecciona tu País", Toast.LENGTH_SHORT).show();
                } else if (ciudadId == 0) {
                    Toast.makeText(RegistrarsePersona.this, "Selecciona tu Ciudad", Toast.LENGTH_SHORT).show();
                } else if (empresa && giroId == 0) {
                    Toast.makeText(RegistrarsePersona.this, "Selecciona el Giro de tu empresa", Toast.LENGTH_SHORT).show();
                } else {
                    // For a person with country id 1 and city id 5 the body holds user, pass,
                    // tipo, nombre, apellido, telefono, pais_id "1" and ciudad_id "5"; a company
                    // sends giro_id in place of apellido.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("user", registrarse.getCorreo());
                    hashMap.put("pass", registrarse.getPass());
                    hashMap.put("tipo", registrarse.getTipo());
                    hashMap.put("nombre", editNombreText.getText().toString().trim());
                    if (empresa) {
                        hashMap.put("giro_id", String.valueOf(giroId));
                    } else {
                        hashMap.put("apellido", editApellidoText.getText().toString().trim());
                    }
                    hashMap.put("telefono", editTelefonoText.getText().toString().trim());
                    hashMap.put("pais_id", String.valueOf(paisId));
                    hashMap.put("ciudad_id", String.valueOf(ciudadId));
                    // The map given to CallAPI is what its armarParametros returns, so it becomes
                    // the POST body while the progress bar and the loading dialog show.
                    new CallAPI(progressBarTop, activity, "https://backend.example/app/api/registrarseClientes", "POST", hashMap, "Cargando...") {
                        @Override
                        public void continueOnPostExecute(String response) {
                            try {
                                // CallAPI turns any request failure into an empty string, which
                                // ends in the generic error toast.
                                if (!response.equals("")) {
                                    ResponseJSON responseJSON = functions.stringToJson(response);
                                    // Only the exact text TRUE counts as success; any other answer
                                    // shows the server's own description.
                                    if (responseJSON.getSuccess().equals("TRUE")) {
                                        // The new account answers the same client row as inicioSesionClientes.
                                        iniciarSesionVo = new caltanor.com.vo.IniciarSesion(registrarse.getCorreo(), registrarse.getPass());
                                        // setIniciarSesionJson returns the value object to carry
                                        // forward, which replaces the one built just above.
                                        iniciarSesionVo = new caltanor.com.bo.IniciarSesion().setIniciarSesionJson(responseJSON, iniciarSesionVo);
                                        cambiarActivitySystem(SystemMain.class, iniciarSesionVo, activity);
                                    } else {
                                        functions.toaster(RegistrarsePersona.this, responseJSON.getDescription());
                                    }
                                } else {
                                    functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                            }
                        }
                    }.execute(new String[]{"", "", ""});
                }
            }
        });
        btnRegistrarse.setTextColor(colorTextoBotones);
        Functions.setButtonTint(btnRegistrarse, ColorStateList.valueOf(Color.parseColor("#007bff")));

        // Same column as Registrarse: 50 high, 60 apart.
        View[] views = empresa ? new View[]{editNombreText, editTelefonoText, dropdownPais, dropdownCiudad, dropdownGiro, btnRegistrarse}
                : new View[]{editNombreText, editApellidoText, editTelefonoText, dropdownPais, dropdownCiudad, btnRegistrarse};
        for (int i = 0; i < views.length; i++) {
            // Width comes from the measured screen: largoWindow minus 20, converted, with 7
            // converted units of margin on each side.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
            // Slot i starts 10 + 60·i down: on the person form the country spinner is i = 3 at
            // 190, on the company form it is i = 2 at 130 because there is no surname row.
            layoutParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10 + 60 * i), functions.convertSize(this, 7), 0);
            relativeLayoutRegistrarse.addView(views[i], layoutParams);
        }

        // The shared timer is handed to activityLoaded here and stopped before leaving, both by
        // the back button and by cambiarActivitySystem.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * Every text field gets white text, cursor and underline with a light gray hint; the caller
     * supplies only the hint and the input type, and layout parameters are set when the field is
     * placed.
     */
    private AppCompatEditText editText(String hint, int inputType) {
        AppCompatEditText editText = new AppCompatEditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setTextColor(colorComponente);
        editText.setHintTextColor(colorHolders);
        editText.setLinkTextColor(colorComponente);
        editText.setDrawingCacheBackgroundColor(colorComponente);
        functions.setCursorColorEditText(editText, colorComponente);
        functions.setLineColorEditText(editText, colorComponente);
        return editText;
    }

    private void getPaises() {
        // The countries request takes no parameters, so an empty map goes out.
        new CallAPI(progressBarTop, activity, "https://backend.example/app/api/paises", "GET", new HashMap<String, String>(), "Cargando...") {
            @Override
            public void continueOnPostExecute(String response) {
                try {
                    if (!response.equals("")) {
                        ResponseJSON responseJSON = functions.stringToJson(response);
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            int total = responseJSON.getDataJson().size();
                            // nombres has one spare slot for the placeholder; the int array and
                            // the last String array are fresh scratch arrays that are discarded
                            // after the call.
                            String[] nombres = new String[total + 1];
                            listPaises = paisesBo.setPaisesJson(responseJSON, new ArrayList<caltanor.com.vo.Paises>(), new int[total], nombres, new String[total]);
                            // setPaisesJson fills 0..total-1; shift them behind the "Selecciona" entry.
                            System.arraycopy(nombres, 0, nombres, 1, total);
                            // Copying within one array behaves as if through a temporary, so with
                            // server names A and B the array goes from [A, B, null] to [A, A, B],
                            // and this line turns it into [placeholder, A, B].
                            nombres[0] = "Selecciona tu País";
                            // The refilled spinner returned here replaces the field, so later
                            // lookups read the new entries.
                            dropdownPais = functions.setUpdateDropDown(nombres, dropdownPais, dropdownLayout, activity, colorComponente);
                        } else {
                            functions.toaster(RegistrarsePersona.this, responseJSON.getDescription());
                        }
                    } else {
                        functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }
        }.execute(new String[]{"", "", ""});
    }

    /**
     * Follows the same pattern as getPaises for business lines, and runs only on the company form
     * from onCreate.
     */
    private void getOcupaciones() {
        new CallAPI(progressBarTop, activity, "https://backend.example/app/api/ocupaciones", "GET", new HashMap<String, String>(), "Cargando...") {
            @Override
            public void continueOnPostExecute(String response) {
                try {
                    if (!response.equals("")) {
                        ResponseJSON responseJSON = functions.stringToJson(response);
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            int total = responseJSON.getDataJson().size();
                            String[] nombres = new String[total + 1];
                            // setOcupacionesJson takes no extra name array, unlike setPaisesJson;
                            // nombres still gets the placeholder shift below.
                            listOcupaciones = ocupacionesBo.setOcupacionesJson(responseJSON, new ArrayList<caltanor.com.vo.Ocupaciones>(), new int[total], nombres);
                            System.arraycopy(nombres, 0, nombres, 1, total);
                            nombres[0] = "Selecciona el Giro";
                            dropdownGiro = functions.setUpdateDropDown(nombres, dropdownGiro, dropdownLayout, activity, colorComponente);
                        } else {
                            functions.toaster(RegistrarsePersona.this, responseJSON.getDescription());
                        }
                    } else {
                        functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }
        }.execute(new String[]{"", "", ""});
    }

    /**
     * Empties the city spinner and, for a chosen country (id != 0), reloads it from the server.
     */
    private void getCiudades(final int paisId) {
        // The old city list is dropped first, so until the new answer arrives the city lookup
        // finds no id and the button will not send a city from the previous country.
        listCiudades = new ArrayList<>();
        dropdownCiudad = functions.setUpdateDropDown(new String[]{"Selecciona tu Ciudad"}, dropdownCiudad, dropdownLayout, activity, colorComponente);
        if (paisId == 0) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The country id goes as the pais_id parameter of the GET.
        hashMap.put("pais_id", String.valueOf(paisId));
        new CallAPI(progressBarTop, activity, "https://backend.example/app/api/ciudades", "GET", hashMap, "Cargando...") {
            @Override
            public void continueOnPostExecute(String response) {
                try {
                    // A late answer for a country no longer selected is dropped.
                    if (paisId != paisesBo.findKeyInArrayList(listPaises, dropdownPais.getSelectedItem().toString())) {
                        return;
                    }
                    if (!response.equals("")) {
                        ResponseJSON responseJSON = functions.stringToJson(response);
                        if (responseJSON.getSuccess().equals("TRUE")) {
                            int total = responseJSON.getDataJson().size();
                            String[] nombres = new String[total + 1];
                            // The city list and spinner are filled the same way as the countries,
                            // placeholder first.
                            listCiudades = ciudadesBo.setCiudadesJson(responseJSON, new ArrayList<caltanor.com.vo.Ciudades>(), new int[total], nombres);
                            System.arraycopy(nombres, 0, nombres, 1, total);
                            nombres[0] = "Selecciona tu Ciudad";
                            dropdownCiudad = functions.setUpdateDropDown(nombres, dropdownCiudad, dropdownLayout, activity, colorComponente);
                        } else {
                            functions.toaster(RegistrarsePersona.this, responseJSON.getDescription());
                        }
                    } else {
                        functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(RegistrarsePersona.this, "Un error ha ocurrido, inténtelo de nuev más tarde.");
                }
            }
        }.execute(new String[]{"", "", ""});
    }

    /*------------------Cambiar el activity por el proper (Switch)---------------------------*/
    public void cambiarActivitySystem(Class cambioActivity, caltanor.com.vo.IniciarSesion iniciarSesionVo, Activity activity) {
        // Stops the shared timer first, then sends the session on; the intent is built on this
        // screen but started through the activity argument.
        functions.stopTimer(timer);
        Intent siguienteActivity = new Intent(this, cambioActivity);
        String foto = iniciarSesionVo.getFoto();
        iniciarSesionVo.setFoto("");
        // The foto field is replaced with what base64ToPNG returns for the server value under the
        // name profile, so the JSON extra carries that result instead of the raw data.
        iniciarSesionVo.setFoto(functions.base64ToPNG(foto, "profile", getApplicationContext()));
        // The session travels as Gson JSON under the iniciarSesionVo extra.
        siguienteActivity.putExtra("iniciarSesionVo", new Gson().toJson(iniciarSesionVo));
        activity.startActivity(siguienteActivity);
    }

    @Override
    public void onDestroy() {
        this.finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
