/*
 * Shows the logged-in user's profile (photo, name, email and phone) and lets the user replace the
 * photo with one from the camera or the gallery. onCreate restores the IniciarSesion object, then
 * setUpComponents builds the drawer, toolbar and card rows from its fields, and onCreate warns if
 * there is no connection. Tapping the photo opens a chooser that starts a camera screen (request
 * 4) or a gallery screen (request 3). onActivityResult passes the returned images to
 * handleResponseIntent, which shows the image, uploads it with postPerfil, writes it as a PNG file
 * and saves that path back into IniciarSesion.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vlk.multimager.activities.GalleryActivity;
import com.vlk.multimager.activities.MultiCameraActivity;
import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;
import com.vlk.multimager.utils.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import caltanor.com.bo.Mudanzas;
import caltanor.com.dao.CallAPIProfileImage;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class Perfil extends AppCompatActivity {
    Functions                                            functions;

    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Holds a color resource id, not a color value, and is only passed to setActionBar.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout=R.layout.simple_spinner_dropdown_item;

    /**
     * Filled from functions in setUpComponents; largoWindow less 20 sets the width of every card
     * row.
     */
    int altoWindow=0,largoWindow=0;
    private ImageView mResultImage,mResultCardTypeImage;
    AlertDialog                                        dialog;
    ProgressDialog                dialogProgress;
    private DrawerLayout                        drawerLayout;
    private NavigationView                      navView;
    /**
     * Shared with the IniciarSesion restore and with activityLoaded, so both post work on the main
     * thread's looper.
     */
    final Handler                               timer = new Handler();
    SmoothProgressBar progressBarTop;

    String                      iniciarSesion_object         =   "";
    caltanor.com.vo.IniciarSesion IniciarSesion;

    LinearLayout linearLayout4;
    TextView intro;

    /**
     * Set in setUpComponents from the theme's colorPrimary and a darker shade of it; selectedColor
     * also tints the camera and gallery screens, so it must be set before either is launched.
     */
    int selectedColor,darkenedColor;


    ImageView imageUser;

    /**
     * handleResponseIntent appends each returned image here; nothing in this class clears it.
     */
    ArrayList<Image> imagesList;
    /**
     * Holds the image most recently copied in handleResponseIntent.
     */
    Image image=null;

    /**
     * Lets the anonymous CallAPIProfileImage in postPerfil reach the activity, since `this` inside
     * that class is the task.
     */
    Activity activity = this;
    Mudanzas mudanzas;
    AppCompatButton btnAgregar;
    /***************************************************************************************************************************
     ******   onCreate  ****
     ***************************************************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        functions =new Functions();

        // Runs before super.onCreate and setContentView, so whatever it does to the window is in
        // place before the layout is set.
        functions.noStatusBar(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);

        // Must come before setUpComponents, which reads the photo, name, surname, email and phone
        // from this object.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion,iniciarSesion_object,this,timer);
        mudanzas = new Mudanzas();

        setUpComponents();


        //***************  VABILIDAR QUE HAY INTERNET ***************
        if(functions.isOnline(this) == false) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            // The builder and the previous dialog go to createDialog, and the returned dialog
            // replaces the field.
            dialog = functions.createDialog(this,builder,dialog);
        }//if()
    }//onCreate()


    /***************************************************************************************************************************
     ******   SETUP COMPONENTS  ****
     ***************************************************************************************************************************/
    private void setUpComponents() {

        // Must run before the two getters below, which return the dimensions it sets.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow=functions.getAltoWindow();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Inflates the perfil layout into the stub before the findViewById lookups below run.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.perfil,this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        Toolbar toolbar = functions.setActionBar(R.id.perfil_main, R.layout.toolbar_custom_view2,this,colorToolbar,1);
        navView = (NavigationView) findViewById(R.id.navview);
        functions.setMenuToolBar(2,"PERFIL",toolbar,colorTextoToolbar,drawerLayout,navView,IniciarSesion,progressBarTop,this);
        // Raises the progress bar above the sibling views drawn after it, such as the toolbar, so
        // it stays visible.
        progressBarTop.bringToFront();

        imageUser              = (ImageView) findViewById(R.id.imageUser_perfil);
        imageUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Debug ","[Functions][imageUser] Onclick");
                AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v),"Subir Imágenes","");
                // Item index 0 starts the camera and index 1 the gallery; the two checks never
                // both match.
                builder.setItems(new String[] {"Tomar Foto", "Seleccionar Imágen"}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            initiateMultiCapture();
                        }
                        if (which == 1) {
                            initiateMultiPicker();
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                // The new chooser dialog replaces whatever dialog the field held, including the
                // offline warning.
                dialog = functions.createDialog(functions.getActivity(v),builder,dialog);
            }
        });

        // A stored photo path is used only if it is non-null, non-empty and not the literal text
        // "null"; otherwise the placeholder drawable is shown.
        if (IniciarSesion.getFoto() != null && !IniciarSesion.getFoto().equals("")  && !IniciarSesion.getFoto().equals("null")) {
            functions.setImageInternalStorage(IniciarSesion.getFoto(), imageUser,this,progressBarTop);
        }else {
            Log.d("Debug ","[Functions][setMenuToolBar] image NULL");
            imageUser.setImageResource(R.drawable.no_profile);
        }
        imagesList = new ArrayList<>();

        TextView nombreLabel = new TextView(this);
        nombreLabel.setText("Nombre:");
        // COMPLEX_UNIT_PX makes the value from convertSize count as raw pixels, with no further
        // scaling.
        nombreLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        nombreLabel.setTextColor(colorComponente);

        TextView nombreValue = new TextView(this);
        // The surname is appended after a space only when it is non-null, not empty and not the
        // text "null". For example, Ana with Ruiz gives "Ana Ruiz", and Ana with "null" gives
        // "Ana".
        nombreValue.setText(IniciarSesion.getNombre() + "" + ((IniciarSesion.getApellido() != null && IniciarSesion.getApellido().toString() != null && !IniciarSesion.getApellido().toString().equals(null) && !IniciarSesion.getApellido().equals(null) && !IniciarSesion.getApellido().toString().equals("") && !IniciarSesion.getApellido().equals("") && !IniciarSesion.getApellido().toString().equals("null") && !IniciarSesion.getApellido().equals("null")) ? " " + IniciarSesion.getApellido() : ""));
        nombreValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        nombreValue.setTextColor(colorComponente);
        TextView correoLabel = new TextView(this);
        correoLabel.setText("Correo:");
        correoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,15));
        correoLabel.setTextColor(colorComponente);

        TextView correoValue = new TextView(this);
        correoValue.setText(IniciarSesion.getCorreo());
        correoValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,20));
        correoValue.setTextColor(colorComponente);

        TextView telefonoLabel = new TextView(this);
        telefonoLabel.setText("Telefono:");
        telefonoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,15));
        telefonoLabel.setTextColor(colorComponente);

        TextView telefonoValue = new TextView(this);
        telefonoValue.setText(IniciarSesion.getTelefono());
        telefonoValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,20));
        telefonoValue.setTextColor(colorComponente);


        // Rows sit in this RelativeLayout by absolute top margins, each before convertSize: name
        // label at 157, value 187, separator 233; email label 247, value 277, separator 323; phone
        // label 337, value 367. Each field block is 90 below the last, with its value 30 below its
        // label.
        RelativeLayout perfilCard = (RelativeLayout) findViewById(R.id.perfil_card_1);
        RelativeLayout.LayoutParams params_icon = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,125));
        params_icon.setMargins(functions.convertSize(this,7),functions.convertSize(this,7),functions.convertSize(this,7),functions.convertSize(this,7));


        RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        lay.setMargins(functions.convertSize(this,7), functions.convertSize(this,7+150), functions.convertSize(this,7), 0);

        // Draws the separator at 143, above the name label.
        functions.setSeparador(143,lay,this,perfilCard);




        RelativeLayout.LayoutParams layNombreLabel = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        layNombreLabel.setMargins(functions.convertSize(this,7), functions.convertSize(this,7+150), functions.convertSize(this,7), 0);

        perfilCard.addView(nombreLabel,layNombreLabel);


        RelativeLayout.LayoutParams layNombreValue = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        layNombreValue.setMargins(functions.convertSize(this,7), functions.convertSize(this,7+180), functions.convertSize(this,7), 0);

        perfilCard.addView(nombreValue,layNombreValue);


        functions.setSeparador(233,layNombreValue,this,perfilCard);


        RelativeLayout.LayoutParams layCorreoLabel = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        layCorreoLabel.setMargins(functions.convertSize(this,7), functions.convertSize(this,7+240), functions.convertSize(this,7), 0);
        perfilCard.addView(correoLabel,layCorreoLabel);


        RelativeLayout.LayoutParams layCorreoValue = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this,50));
        layCorreoValue.setMargins(functions.convertSize(this,7), functions.convertSize(this,7+270), functions.convertSize(this,7), 0);

        perfilCard.addView(correoValue, layCorreoValue);

        functions.setSeparador(323,layCorreoValue,this,perfilCard);


        RelativeLayout.LayoutParams layTelefonoLabel = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        layTelefonoLabel.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7 + 330), functions.convertSize(this, 7), 0);
        perfilCard.addView(telefonoLabel, layTelefonoLabel);

        RelativeLayout.LayoutParams layTelefonoValue = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        layTelefonoValue.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7 + 360), functions.convertSize(this, 7), 0);


        perfilCard.addView(telefonoValue, layTelefonoValue);


        // Passes the shared timer, the top progress bar and 2000 to activityLoaded after all rows
        // are added.
        functions.activityLoaded(timer,progressBarTop,2000);

        // Binds after setContentView and the stub inflation, so the views it looks up exist.
        ButterKnife.bind(this);
        selectedColor = fetchAccentColor();
        darkenedColor = Utils.getDarkColor(selectedColor);
        // Gives the picker library the primary color and its darkened shade before either picker
        // is launched.
        Utils.setViewsColorStateList(selectedColor,darkenedColor);


    }//setUpComponents()

    //********************************************************************************************************************************************************
    // CAMBIAR Activity
    //********************************************************************************************************************************************************
    private void cambiarActivity(View v) {

        Log.d("Debug: ","[Perfil][cambiarActivity]");
    }//cambiarActivity()
    private int fetchAccentColor() {
        // A new TypedValue's data is 0, so obtainStyledAttributes resolves colorPrimary against
        // the activity theme alone. It yields 0 if the attribute is unset, and recycle returns the
        // array to its pool.
        TypedValue typedValue = new TypedValue();
        TypedArray a = obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorPrimary });
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Debug: ","[Perfil][onActivityResult]");
        // A cancelled or failed picker is ignored here, before the extras in data are read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Codes 3 and 4 match the ones passed to startActivityForResult by the gallery and camera
        // launchers, and both take the same path. Any other code does nothing beyond the log
        // below.
        switch (requestCode) {
            // gallery picker
            case 3:
                handleResponseIntent(data);
                break;
            // camera capture
            case 4:
                handleResponseIntent(data);
                break;
        }
        Log.d("Debug: ","[Perfil][onActivityResult] postprofile");
    }
    private int getColumnCount() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Density cancels out, so this is the screen width over the thumbnail width in pixels,
        // truncated. For example, 1080 px wide at density 3 with a 120dp (360 px) thumbnail gives
        // 360 / 120 = 3 columns.
        return (int) (metrics.widthPixels / metrics.density / (getResources().getDimension(R.dimen.thumbnail_width) / metrics.density));
    }
    private void handleResponseIntent(Intent intent) {
        Log.d("Debug: ","[Perfil][handleResponseIntent]");
        // The picker screens return their selection under this key. The loop runs once per image,
        // and each launcher sets a limit of one.
        ArrayList<Image> selectedImages = intent.getParcelableArrayListExtra("BUNDLE_LIST");
        for (int i = 0; i < selectedImages.size(); i++) {
            Log.d("Debug: ","[Perfil][handleResponseIntent] imagePath: "+selectedImages.get(i).imagePath.toString());
            Log.d("Debug: ","[Perfil][handleResponseIntent] uri: "+selectedImages.get(i).uri.toString());
            Log.d("Debug: ","[Perfil][handleResponseIntent] _id: "+selectedImages.get(i)._id);
            Log.d("Debug: ","[Perfil][handleResponseIntent] isPortraitImage: "+selectedImages.get(i).isPortraitImage);

            image = new Image(selectedImages.get(i)._id, selectedImages.get(i).uri, selectedImages.get(i).imagePath.toString(), selectedImages.get(i).isPortraitImage);
            imagesList.add(image);

            try {
                Uri selectedImageUri = Uri.parse(image.uri.toString());
                // The image is shown before the upload and the save, so the view changes even if a
                // later step throws.
                functions.setImage(selectedImageUri,imageUser,progressBarTop,this);

                if(image != null){
                    // The upload runs asynchronously and the local save below does not wait for
                    // its result. The base64 from mudanzas is written as a "profile" PNG, and its
                    // path is stored and persisted, so the next setUpComponents loads the photo
                    // from internal storage.
                    postPerfil(image);
                    String base64 = mudanzas.setParamProfileImage(image);
                    String pathImage = functions.base64ToPNG(base64,"profile",getApplicationContext());
                    IniciarSesion.setFoto(pathImage);
                    new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemoryNormal(IniciarSesion,this);
                }
            }catch(Exception e) {
                // Any exception in the display, upload start or save lands here. The user sees a
                // toast, but steps that already ran, such as showing the image, are not undone.
                Log.d("Debug: ","[Perfil][handleResponseIntent] error: "+e.toString());
                functions.toaster(Perfil.this,"No se pudo guardar la imágen, inténtelo de nuevo.");
            }


        }//for
    }//handleResponseIntent
    private void initiateMultiCapture() {
        Log.d("Debug: ","[Perfil][initiateMultiCapture]");

        Intent intent = new Intent(this, MultiCameraActivity.class);
        Params params = new Params();
        // Option 1 with a capture limit of 1 returns one camera photo; request code 4 routes the
        // result to handleResponseIntent.
        params.setOpcion(1);
        params.setCaptureLimit(1);
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, 4);
    }//initiateMultiCapture()
    private void initiateMultiPicker() {
        Log.d("Debug: ","[Perfil][initiateMultiPicker]");
        Intent intent = new Intent(this, GalleryActivity.class);
        Params params = new Params();
        // Option 2 with picker and capture limits of 1 returns one gallery image; request code 3
        // routes the result.
        params.setOpcion(2);
        params.setCaptureLimit(1);
        params.setPickerLimit(1);
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, 3);
    }//initiateMultiPicker()

    private void postPerfil(Image image) {
        Log.d("Debug: ","[Perfil][postPerfil]");

        // The user id comes first and the other two slots are empty strings; the array goes to
        // execute.
        String[] parametros = {String.valueOf(IniciarSesion.getId()), "", ""};
        // The image and endpoint go to the task's constructor, and the response body comes back as
        // a string in continueOnPostExecute.
        new CallAPIProfileImage(progressBarTop, functions.getActivity(activity), "https://app-server.example/app/api/profileImage", "POST", image, "Cargando...") {
            @Override
            public void continueOnPostExecute(String result) {
                try {
                    Log.d("Debug: ","[Perfil][continueOnPostExecute] Response: "+result.toString());

                    // An empty reply shows a generic error. Otherwise the reply is parsed, and
                    // only a success value of exactly "TRUE", case-sensitive, counts as success.
                    // Any other value shows the server's description.
                    if (!result.equals("")) {

                                ResponseJSON responseJSON = functions.stringToJson(result);

                                if (responseJSON.getSuccess().equals("TRUE")) {
                                    Log.d("Debug: ","[Perfil][continueOnPostExecute]");


                                    functions.toaster(Perfil.this,"Se actualizó la imágen");

                                } else {
                                    functions.toaster(Perfil.this,responseJSON.getDescription());
                                }

                    } else {
                        functions.toaster(Perfil.this,"Un error ha ocurrido, inténtenlo de nuev más tarde.");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(Perfil.this,"Un error ha ocurrido, inténtenlo de nuev más tarde.");
                }


            }//continueOnPostExecute()
        }.execute(parametros);

    }//postPerfil()

    /* LIFECYCLES */
    @Override
    public void onStart() {
        Log.d("DEBUG: ","onStart:");
        super.onStart();
    }//onStart()
    @Override
    public void onResume() {
        Log.d("DEBUG: ","onResume:");
        super.onResume();
    }//onResume()
    @Override
    public void onPause() {
        Log.d("DEBUG: ","onPause:");
        super.onPause();
    }//onPause()
    @Override
    public void onStop() {
        Log.d("DEBUG: ","onStop:");
        super.onStop();
    }//onStop()
    @Override
    public void onDestroy() {
        Log.d("DEBUG: ","onDestroy:");
        // finish() marks the activity done even though it is already being destroyed.
        finish();
        super.onDestroy();
        // Both calls only request a collection; the runtime may ignore them.
        Runtime.getRuntime().gc();
        System.gc();

    }//onDestroy()
}
