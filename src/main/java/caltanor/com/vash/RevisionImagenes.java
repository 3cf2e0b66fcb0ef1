/*
 * Shows a screen that asks for better pictures of the largest items in a moving or cargo order,
 * then sends the order again. onCreate loads the signed-in session and the saved PedidoMudanza
 * from local memory before setUpComponents builds the views, because the toolbar subtitle and the
 * screen texts depend on the order's service code, 1 or 2. Images come from the saved order or
 * from the camera and gallery screens started for a result. All of them collect in imagesList,
 * which the grid adapter shows and which the Finalizar button writes back into the order before
 * generarCotizacion posts it.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vlk.multimager.activities.GalleryActivity;
import com.vlk.multimager.activities.MultiCameraActivity;
import com.vlk.multimager.adapters.GalleryImagesAdapter;
import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;
import com.vlk.multimager.utils.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import caltanor.com.bo.Mudanzas;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

public class RevisionImagenes extends AppCompatActivity {

    /* Functions */
    Functions functions;

    /* Colores */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    /**
     * This holds a color resource id, not a color value like its neighbours; it is handed to
     * setActionBar as a resource.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    /**
     * Holds the most recent dialog; each createDialog call receives the previous one and its
     * return value replaces it.
     */
    AlertDialog dialog;

    /* Dimesiones */
    int altoWindow = 0;
    int largoWindow = 0;

    /* Components */
    SmoothProgressBar progressBarTop;

    /* Navigation Drawer */
    private DrawerLayout drawerLayout;
    private NavigationView navView;

    /**
     * Created on the thread that builds the activity and shared with the helper calls that need
     * delayed work, such as restoring memory, the load indicator and switching activities.
     */
    final Handler timer = new Handler();
    /**
     * Lets the anonymous API callback in generarCotizacion reach the activity without qualifying
     * this.
     */
    Activity activity = this;

    String iniciarSesion_object = "";
    caltanor.com.vo.IniciarSesion IniciarSesion;
    Mudanzas mudanzasBo;
    PedidoMudanza pedidoMudanza;

    /* Multimager */

    int selectedColor;
    int darkenedColor;

    /**
     * Every image shown in the grid and attached on Finalizar. setUpComponents seeds it from the
     * saved order, and each camera or gallery result appends to it, so earlier picks are kept.
     */
    ArrayList<Image> imagesList;

    public RevisionImagenes() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The status bar is handled before setContentView, so whatever this changes on the window
        // is in place before the layout is attached.
        functions = new Functions();
        functions.noStatusBar(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.drawable);

        // The restored session object is kept and later passed to the drawer menu and to the quote
        // request.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);

        pedidoMudanza = new PedidoMudanza();

        mudanzasBo = new Mudanzas();

        // Replaces the blank order with the saved copy. setUpComponents reads getServicio and
        // getImages from it, so this must run first.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        /* Set Components */
        setUpComponents();

        // Being offline only raises a warning dialog; the screen is still built and usable.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this, builder, dialog);
        }

    }

    private void setUpComponents() {

        Log.d("Debug: ", "[RevisionImagenes][setUpComponents]");

        functions.setScreenDimensions(this);
        // The window width is read once here; every width below is derived from it, e.g. 360 gives
        // convertSize(340) for the cards.
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        drawerLayout = findViewById(R.id.drawer_layout);
        // mudanza5 is inflated into the stub here, so the cards, the recycler view and the main
        // layout looked up later exist only after this call.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza5, this);

        /* Initialize Components */
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);

        /* Set the top toolbar */
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        // The toolbar arrow opens Pedidos as a new screen. Because onBackPressed does nothing,
        // this arrow is the only way off this screen shown here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Activity activity = functions.getActivity(v);
                Intent intent = new Intent(activity, Pedidos.class);
                startActivity(intent);
            }
        });
        navView = (NavigationView) findViewById(R.id.navview);

        // Service 1 gives the subtitle MUDANZAS and 2 gives CARGAMENTO; any other code leaves it
        // empty.
        String subname = "";
        if (pedidoMudanza.getServicio() == 1) {
            subname = "MUDANZAS";
        } else if (pedidoMudanza.getServicio() == 2) {
            subname = "CARGAMENTO";
        }

        functions.setMenuToolBar(0, subname, toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);

        // Keeps the progress bar drawn above the views inflated into the stub.
        progressBarTop.bringToFront();

        TextView textView2 = new TextView(this);
        // Both texts are sized in raw pixels from convertSize: 15 here and 20 for textView3. A
        // service code other than 1 or 2 leaves both texts blank.
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textView2.setTextColor(colorComponente);
        if (pedidoMudanza.getServicio() == 1) {
            textView2.setText("Por favor ingrese nuevamente mejores imágenes donde se vean los muebles más grandes a transportar.");
        } else if (pedidoMudanza.getServicio() == 2) {
            textView2.setText("Por favor ingrese nuevamente mejores imágenes donde se vean los muebles más grandes a transportar.");
        }

        TextView textView3 = new TextView(this);
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textView3.setTextColor(colorComponente);
        if (pedidoMudanza.getServicio() == 1) {
            textView3.setText("A continuación adjunta las imágenes en buena calidad de los objetos más grandes y pesados de tu mudanza: ");
        } else if (pedidoMudanza.getServicio() == 2) {
            textView3.setText("A continuación adjunta las imágenes en buena calidad de los objetos más grandes y pesados de tu cargamento: ");
        }

        /* Intentar cargar las imágenes si es que ya habían sido tomadas */
        imagesList = new ArrayList<Image>();

        if (pedidoMudanza != null) {

            Log.d("Debug: ", "[RevisionImagenes][setUpComponents] imagesList 1: ");

            // The grid is built only when the saved order already has at least one image.
            // Otherwise it stays empty until a camera or gallery result arrives.
            if (pedidoMudanza.getImages() != null && pedidoMudanza.getImages().size() > 0) {

                Log.d("Debug: ", "[RevisionImagenes][setUpComponents] imagesList 2: ");

                // Converts the stored image records into the picker library's Image objects that
                // the grid adapter expects.
                imagesList = mudanzasBo.setConvertVoImages(pedidoMudanza.getImages());

                Log.d("Debug: ", "[RevisionImagenes][setUpComponents] imagesList: ");
                // Reading element 0 is only reached after the size check above, so the list is not
                // empty here.
                Log.d("Debug: ", "[RevisionImagenes][setUpComponents] imagesList: " + imagesList.get(0)._id);
                Log.d("Debug: ", "[RevisionImagenes][setUpComponents] imagesList: " + imagesList.get(0).uri);
                Log.d("Debug: ", "[RevisionImagenes][setUpComponents] imagesList: " + imagesList.get(0).imagePath);

                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                recyclerView.setHasFixedSize(true);

                // The column count depends on the screen width (see getColumnCount). This gap
                // strategy lets the manager move items between columns when thumbnails differ in
                // height.
                StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
                mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(mLayoutManager);

                Params params = new Params();
                params.setOpcion(0);
                recyclerView.setAdapter(new GalleryImagesAdapter(this, imagesList, getColumnCount(), params));
            }
        }

        AppCompatButton btnSubirImagen = new AppCompatButton(this);
        btnSubirImagen.setText("Subir Imágenenes");
        btnSubirImagen.setClickable(true);
        functions.setButtonTint(btnSubirImagen, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnSubirImagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.playSoundEffect(SoundEffectConstants.CLICK);

                Log.d("Debug ", "[RevisionImagenes][setUpComponents][btnSubirImagen][onClick] ");

                AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), "Subir Imágenes", "");
                builder.setItems(new String[]{"Tomar Foto", "Seleccionar Imágen"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0, Tomar Foto, opens the camera and item 1 opens the gallery; the
                        // chooser closes after either.
                        if (which == 0) {
                            initiateMultiCapture();
                        }
                        if (which == 1) {
                            initiateMultiPicker();
                        }
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                // The chooser is created on the activity that owns the clicked view and stored as
                // the current dialog.
                dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
            }
        });
        btnSubirImagen.setTextColor(colorTextoBotones);

        AppCompatButton btnFinalizar = new AppCompatButton(this);
        btnFinalizar.setText("Finalizar");
        btnFinalizar.setClickable(true);
        functions.setButtonTint(btnFinalizar, ColorStateList.valueOf(Color.parseColor("#dc3545")));
        // The quote request runs asynchronously. The images are attached right away, and only the
        // success path navigates to Mudanza10.
        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.playSoundEffect(SoundEffectConstants.CLICK);

                Log.d("Debug ", "[RevisionImagenes][setUpComponents][btnSiguiente][onClick] ");
                Log.d("Debug ", "[RevisionImagenes][setUpComponents][btnSiguiente][onClick] ListImage size: " + imagesList.size());

                /* Adjuntar imágenes (first: the request sends them) */
                pedidoMudanza = mudanzasBo.setImages(pedidoMudanza, imagesList);
                mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, RevisionImagenes.this);
                /* Finalizar Proceso */
                generarCotizacion(pedidoMudanza);
            }
        });
        btnFinalizar.setTextColor(colorTextoBotones);

        RelativeLayout mudanza_card_1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // Width is the window width minus 20, converted by convertSize. The bottom margin 50 is
        // passed without conversion, unlike the other margins.
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 55));
        lp2.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), 50);
        mudanza_card_1.addView(textView2, lp2);

        RelativeLayout mudanza_card_2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 100));
        lp3.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 50);
        mudanza_card_2.addView(textView3, lp3);

        RelativeLayout.LayoutParams lp5 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        // The top margin of 110 places the upload button just below textView3, whose top margin of
        // 10 plus height of 100 end at 110.
        lp5.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 110), functions.convertSize(this, 7), 50);
        mudanza_card_2.addView(btnSubirImagen, lp5);

        LinearLayout mudanza_main_layout = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        lp4.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 10));
        mudanza_main_layout.addView(btnFinalizar, lp4);

        /* Butter Knife Start */
        ButterKnife.bind(this);

        // These colors are stored in fields that initiateMultiCapture and initiateMultiPicker pass
        // to the library screens. Utils.setViewsColorStateList gives the library views the chosen
        // color and its darker variant.
        selectedColor = fetchAccentColor();
        darkenedColor = Utils.getDarkColor(selectedColor);
        // set the color of the view onClick
        Utils.setViewsColorStateList(selectedColor, darkenedColor);

        // Runs last, once the layout is complete, with a delay of 2000 ms passed for the load
        // indicator.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    private void generarCotizacion(PedidoMudanza pedidoMudanza) {

        Log.d("Debug: ", "[Mudanza7][generarCotizacion]");

        // These three strings are handed to execute as the task's parameters.
        String[] array = {"1", "", ""};

        // Posts the order with the session, shows the top progress bar and the loading text while
        // running, and calls continueOnPostExecute with the body.
        new caltanor.com.dao.CallAPIOrderMudanza(IniciarSesion, pedidoMudanza, mudanzasBo, progressBarTop, functions.getActivity(activity), "https://service.example/app/api/formula", "POST", "Cargando...") {

            @Override
            public void continueOnPostExecute(String response) {

                try {

                    Log.d("Debug: ", "[RevisionImagenes][generarCotizacion] Response: " + response.toString());

                    // An empty response counts as a failure and only shows the generic error
                    // toast.
                    if(!response.equals("")){

                        ResponseJSON responseJson = functions.stringToJson(response);

                        // Success needs the field to equal "TRUE" exactly. The id from the
                        // response is set on the order and saved before switching to Mudanza10, so
                        // the next screen reads the updated copy.
                        if(responseJson.getSuccess().equals("TRUE")){

                            String id = mudanzasBo.getIdFormulaJson(responseJson);
                            pedidoMudanza.setId(id);

                            mudanzasBo.setMudanzasLocalMemory(pedidoMudanza,activity);

                            functions.cambiarActivity(functions.getActivity(activity),Mudanza10.class, timer);

                            Log.d("Debug: ", "[Mudanza6][continueOnPostExecute]");

                        }else{
                            // On a refused request the server's description is shown, and the user
                            // stays on this screen.
                            functions.toaster(RevisionImagenes.this,responseJson.getDescription());
                        }

                    }else{
                        functions.toaster(RevisionImagenes.this,"Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    }

                }catch (Exception e){
                    // Any failure while parsing or saving is printed and the user sees an error
                    // message.
                    e.printStackTrace();
                    functions.toaster(RevisionImagenes.this,"Un error ha ocurrido, intenténtelo de nuev más tarde.");
                }
            }
        }.execute(array);
    }

    private int fetchAccentColor() {
        TypedValue typedValue = new TypedValue();

        // Reads the theme's colorPrimary attribute. getColor falls back to 0 when the attribute
        // does not resolve. The array is recycled only after the value is read.
        TypedArray a = obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int color = a.getColor(0, 0);

        a.recycle();

        return color;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Log.d("Debug: ", "[RevisionImagenes][onActivityResult]");

        // A cancelled or failed pick returns early, so imagesList and the grid stay unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Code 3 comes from the gallery and 4 from the camera; both results carry BUNDLE_LIST and
        // are handled alike.
        switch (requestCode) {
            case 3:
                handleResponseIntent(intent);
                break;
            case 4:
                handleResponseIntent(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key is ignored on this screen.
        return;
    }

    private int getColumnCount() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Density cancels out, so this is screen width over thumbnail width in pixels, truncated:
        // 1080 px over a 240 px thumbnail gives 4.5, which becomes 4 columns.
        return (int) (displayMetrics.widthPixels / displayMetrics.density / (getResources().getDimension(R.dimen.thumbnail_width) / displayMetrics.density));
    }

    private void handleResponseIntent(Intent intent) {

        Log.d("Debug: ", "[RevisionImagenes][handleResponseIntent]");

        // The picker returns its selection under the key BUNDLE_LIST.
        ArrayList<Image> list = intent.getParcelableArrayListExtra("BUNDLE_LIST");

        for (int i = 0; i < list.size(); i++) {
            Log.d("Debug: ", "[RevisionImagenes][handleResponseIntent] imagePath: " + list.get(i).imagePath.toString());
            Log.d("Debug: ", "[RevisionImagenes][handleResponseIntent] uri: " + list.get(i).uri.toString());
            Log.d("Debug: ", "[RevisionImagenes][handleResponseIntent] _id: " + list.get(i)._id);
            Log.d("Debug: ", "[RevisionImagenes][handleResponseIntent] isPortraitImage: " + list.get(i).isPortraitImage);

            // Each returned image is copied with its path as a string and appended after the
            // images already in the list.
            Image imag = new Image(list.get(i)._id, list.get(i).uri, list.get(i).imagePath.toString(), list.get(i).isPortraitImage);
            imagesList.add(imag);
        }

        // The grid's layout manager and adapter are built again over the whole list, so old and
        // new images all show.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(mLayoutManager);

        Params params = new Params();
        params.setOpcion(0);
        recyclerView.setAdapter(new GalleryImagesAdapter(this, imagesList, getColumnCount(), params));
    }

    private void initiateMultiCapture() {

        Log.d("Debug: ", "[RevisionImagenes][initiateMultiCapture]");

        Intent intent = new Intent(this, MultiCameraActivity.class);
        Params params = new Params();
        // Option 1 with a limit of 10 captures; the result comes back with request code 4.
        params.setOpcion(1);
        params.setCaptureLimit(10);
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, 4);
    }

    private void initiateMultiPicker() {

        Log.d("Debug: ", "[RevisionImagenes][initiateMultiPicker]");

        Intent intent = new Intent(this, GalleryActivity.class);
        Params params = new Params();
        // Option 2 with pick and capture limits of 10; the result comes back with request code 3.
        params.setOpcion(2);
        params.setCaptureLimit(10);
        params.setPickerLimit(10);
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, 3);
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
        // Calls finish during teardown, then requests garbage collection after the superclass
        // cleanup.
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
