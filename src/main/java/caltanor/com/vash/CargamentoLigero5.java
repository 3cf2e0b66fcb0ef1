/*
 * Runs one step of a multi-screen order flow, in which the user attaches photos of cargo before
 * moving on. onCreate loads the stored session and order, then setUpComponents builds the screen
 * in code and shows any images already saved on the order. The upload button opens a choice
 * between the camera activity (request code 4) and the gallery picker (request code 3).
 * onActivityResult appends whatever either one returns to the shared imagesList and rebuilds the
 * grid. The next button writes imagesList into the order, saves it and moves to CargamentoLigero6.
 */
package caltanor.com.vash;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioManager;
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

/**
 * Every view in the card content is created in code, and the order is the state shared between
 * steps of the flow, loaded here and saved again when the user moves on.
 */
public class CargamentoLigero5 extends AppCompatActivity {

    //region INSTANCE VARIABLES
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * Replaced in onCreate by the copy read from local memory, then replaced again in
     * cambiarActivity by the copy that carries the chosen images.
     */
    PedidoMudanza pedidoMudanza;
    Mudanzas mudanzasBo;
    Functions functions;
    /**
     * The current dialog is handed to functions.createDialog and replaced by what it returns, so
     * the offline notice and the upload chooser share this one field.
     */
    AlertDialog dialog;
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    /**
     * Filled from functions in setUpComponents and used as the base for view widths, as
     * largoWindow minus 20.
     */
    int altoWindow = 0, largoWindow = 0;
    /**
     * The one Handler passed to the local-memory loaders, to activityLoaded and to the activity
     * switch, so those calls run against the same Handler.
     */
    final Handler timer = new Handler();
    SmoothProgressBar progressBarTop;

    //region MUDANZAS VARIABLES
    ArrayList<Image> imagesList;
    //endregion

    //region ADD IMAGES VARIABLES
    int darkenedColor;
    /**
     * Set from fetchAccentColor near the end of setUpComponents and read when building the camera
     * and picker Params. The upload button can only be clicked after setUpComponents returns, so
     * the value is set by then.
     */
    int selectedColor;
    //endregion

    //region BUNDLE IDS
    String iniciarSesion_object = "";
    //endregion

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate because the very next call and nearly every later step go
        // through this instance.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);

        //region GET DATA FROM LOCAL MEMORY
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, this.timer);
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();
        // The new PedidoMudanza made above is overwritten by the stored one. setUpComponents still
        // checks the result for null before reading its images.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, this.timer);
        //endregion

        setUpComponents();

        // Checked after the screen is built, so the notice appears over the finished content. Its
        // only button closes the dialog, and the user stays on this step.
        if (!functions.isOnline(this)) {
            android.support.v7.app.AlertDialog.Builder dialogBuilder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            // Exit button
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this, dialogBuilder,dialog);
        }
    }

    private void setUpComponents() {
        Log.d("Debug: ","[CargamentoLigero5][setUpComponents]");
        // Dimensions must be stored before getLargoWindow and getAltoWindow are read on the next
        // lines.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        //region GENERAL COMPONENTS
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The stub is filled before progressBarTop, the cards, the recycler view and the main
        // layout are looked up below.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza5, this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        //endregion

        //region TOOLBAR
        final Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts CargamentoLigero4 as a new activity instead of finishing this one.
                Intent intent = new Intent(Functions.getActivity(v),CargamentoLigero4.class);
                startActivity(intent);
            }
        });

        //region NAVIGATION VIEW
        navView = (NavigationView) findViewById(R.id.navview);
        // drawerLayout and navView must already be assigned here, which is why their lookups come
        // first.
        functions.setMenuToolBar(0, "CARGAMENTO",toolbar, colorTextoToolbar,drawerLayout, navView,IniciarSesion, progressBarTop ,this);
        //endregion
        //endregion

        //region SET CONTENT
        progressBarTop.bringToFront();
        //region SET VIEWS
        final TextView textoIntro = new TextView(this);
        textoIntro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        textoIntro.setTextColor(colorComponente);
        textoIntro.setText("Ya casi terminamos, necesitamos un poco más de detalles para ofrecerle un mejor servicio:");

        final TextView textoInstrucciones = new TextView(this);
        textoInstrucciones.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textoInstrucciones.setTextColor(colorComponente);
        textoInstrucciones.setText("A continuación adjunta las imágenes en buena calidad de los objetos más grandes y pesados de tu cargamento: ");

        //region ADD GALLERY

        imagesList = new ArrayList<Image>();
        // The grid is built now only when the stored order already has images. Otherwise the
        // recycler view gets no adapter until handleResponseIntent sets one after the first pick.
        if(pedidoMudanza != null){
            Log.d("Debug: ","[CargamentoLigero5][setUpComponents] imagesList 1: ");
            if(pedidoMudanza.getImages() != null && pedidoMudanza.getImages().size() > 0){
                Log.d("Debug: ","[CargamentoLigero5][setUpComponents] imagesList 2: ");
                // Replaces the empty list with the converted stored images. Later picks are
                // appended to this same list.
                imagesList = mudanzasBo.setConvertVoImages(pedidoMudanza.getImages());
                Log.d("Debug: ","[CargamentoLigero5][setUpComponents] imagesList: ");
                // Reading index 0 is safe here only because of the size greater than 0 check
                // above.
                Log.d("Debug: ","[CargamentoLigero5][setUpComponents] imagesList: "+imagesList.get(0)._id);
                Log.d("Debug: ","[CargamentoLigero5][setUpComponents] imagesList: "+imagesList.get(0).uri);
                Log.d("Debug: ","[CargamentoLigero5][setUpComponents] imagesList: "+imagesList.get(0).imagePath);
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                recyclerView.setHasFixedSize(true);
                // getColumnCount is used both for the span count and for the adapter, so the two
                // always agree.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(staggeredGridLayoutManager);

                Params params = new Params();
                // Option 0 is used for this display adapter, while the camera and gallery launches
                // below pass 1 and 2.
                params.setOpcion(0);
                recyclerView.setAdapter(new GalleryImagesAdapter(this, imagesList, getColumnCount(), params));
            }
        }
        //endregion

        //region SET BUTTON
        AppCompatButton botonSubirImagen = new AppCompatButton(this);
        botonSubirImagen.setText("Subir Imágenenes");
        //endregion

        //region BUTTON SUBIR IMAGEN
        botonSubirImagen.setClickable(true);
        Functions.setButtonTint(botonSubirImagen, ColorStateList.valueOf(Color.parseColor("#007bff")));
        botonSubirImagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(AudioManager.FX_KEY_CLICK);
                Log.d("Debug ","[CargamentoLigero5][setUpComponents][btnSubirImagen][onClick] ");

                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v),"Subir Imágenes", "");
                // The position of each entry decides the action, so reordering this array changes
                // which activity opens.
                CharSequence items[] = new CharSequence[]{"Tomar Foto", "Seleccionar Imágen"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which 0 (Tomar Foto) starts the camera and which 1 (Seleccionar Imágen)
                        // starts the gallery. The chooser is then closed either way.
                        if (which == 0) initiateMultiCapture();
                        if (which == 1) initiateMultiPicker();
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // Uses the activity taken from the clicked view, and the result replaces the
                // shared dialog field.
                dialog = functions.createDialog(Functions.getActivity(v), builder,dialog);
            }
        });
        //endregion
        botonSubirImagen.setTextColor(colorTextoBotones);

        AppCompatButton botonSiguiente = new AppCompatButton(this);
        botonSiguiente.setText("Siguiente");

        //region BUTTON SIGUIENTE
        botonSiguiente.setClickable(true);
        Functions.setButtonTint(botonSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        botonSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(AudioManager.FX_KEY_CLICK);
                Log.d("Debug ","[CargamentoLigero5][setUpComponents][btnSiguiente][onClick] ");
                // imagesList is never null here, because setUpComponents assigns it before the
                // button exists.
                Log.d("Debug ","[CargamentoLigero5][setUpComponents][btnSiguiente][onClick] ListImage size: "+imagesList.size());
                cambiarActivity(v);
            }
        });
        //endregion
        botonSiguiente.setTextColor(colorTextoBotones);
        //endregion

        //region ADD ELEMENTS TO THE CARDS AND LAYOUTS
        RelativeLayout mudanzaCard1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // The text width is the window width minus 20, converted. The bottom margin of 50 is
        // passed raw, unlike the other three margins.
        RelativeLayout.LayoutParams textoIntroParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 55));
        textoIntroParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), 50);
        mudanzaCard1.addView(textoIntro, textoIntroParams);

        RelativeLayout mudanzaCard2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        RelativeLayout.LayoutParams textoInstruccionesParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 100));
        textoInstruccionesParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 50);
        mudanzaCard2.addView(textoInstrucciones, textoInstruccionesParams);

        RelativeLayout.LayoutParams botonSubirImagenParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        // A top margin of 110 puts the button just under the instruction text, which starts at 10
        // and is 100 tall, so it ends at 110.
        botonSubirImagenParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 110), functions.convertSize(this, 7), 50);
        mudanzaCard2.addView(botonSubirImagen, botonSubirImagenParams);

        LinearLayout mudanzaMainLayout = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        LinearLayout.LayoutParams botonSiguienteParams = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        botonSiguienteParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), functions.convertSize(this, 10));
        // Added last to the main layout, so it sits after the cards.
        mudanzaMainLayout.addView(botonSiguiente, botonSiguienteParams);
        //endregion
        //endregion

        ButterKnife.bind(this);
        // Must run before any image launch, because both launches copy selectedColor into their
        // Params.
        selectedColor = fetchAccentColor();
        darkenedColor = Utils.getDarkColor(selectedColor);
        // The darker shade is derived from the same color and passed with it to the library's
        // shared view coloring.
        Utils.setViewsColorStateList(selectedColor, darkenedColor);

        // Hands the shared timer, the top progress bar and a value of 2000 to functions once the
        // screen is built.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * The images are put on the order and saved before switching, so the stored order holds the
     * current list when this step is left.
     */
    private void cambiarActivity(View view) {
        Log.d("Debug: ","[CargamentoLigero5][cambiarActivity]");
        pedidoMudanza = mudanzasBo.setImages(pedidoMudanza,imagesList);
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza,this);
        functions.cambiarActivity(Functions.getActivity(view), CargamentoLigero6.class, timer);
    }

    /**
     * Used to fetch the
     * accent color for coloring all the views on the activity
     */
    private int fetchAccentColor() {

        TypedValue typedValue = new TypedValue();
        // Reads the theme's colorPrimary attribute into a one-entry TypedArray.
        TypedArray a = obtainStyledAttributes(typedValue.data, new int[]{
                R.attr.colorPrimary
        });
        // Falls back to 0 when the attribute does not resolve.
        int color = a.getColor(0, 0);
        // The TypedArray must be recycled after its value is copied out, and it must not be used
        // afterwards.
        a.recycle();

        return color;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Debug: ","[CargamentoLigero5][onActivityResult]");
        // Cancelled or failed results return early, leaving imagesList and the grid unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Code 3 comes from initiateMultiPicker and code 4 from initiateMultiCapture, and both
            // are handled the same way. Any other code is ignored.
            case 3: {
                handleResponseIntent(data);
                break;
            }

            case 4: {
                handleResponseIntent(data);
                break;
            }
        }
    }

    private int getColumnCount() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The density cancels out, so the result is the screen width divided by the thumbnail
        // width, truncated. For example, 1080 px at density 3 with a 300 px thumbnail gives 360 /
        // 100 = 3.6, so 3 columns. The result is 0 if the thumbnail is wider than the screen.
        return (int) ((metrics.widthPixels / metrics.density) / (getResources().getDimension(R.dimen.thumbnail_width) / metrics.density));
    }

    private void handleResponseIntent(Intent data) {
        Log.d("Debug: ","[CargamentoLigero5][handleResponseIntent]");
        // Both the camera and the gallery return their selection under this key.
        ArrayList<Image> list = data.getParcelableArrayListExtra("BUNDLE_LIST");
        for (int i = 0; i < list.size(); i++) {
            Log.d("Debug: ","[CargamentoLigero5][handleResponseIntent] imagePath: "+list.get(i).imagePath.toString());
            Log.d("Debug: ","[CargamentoLigero5][handleResponseIntent] uri: "+list.get(i).uri.toString());
            Log.d("Debug: ","[CargamentoLigero5][handleResponseIntent] _id: "+list.get(i)._id);
            Log.d("Debug: ","[CargamentoLigero5][handleResponseIntent] isPortraitImage: "+list.get(i).isPortraitImage);
            // Each returned image is copied into a new Image and appended, so picks add up. For
            // example, 2 stored images plus 3 picked gives a grid of 5.
            Image image = new Image(list.get(i)._id,list.get(i).uri,list.get(i).imagePath.toString(),list.get(i).isPortraitImage);
            imagesList.add(image);
        }

        // The layout manager and adapter are rebuilt on every result. This also covers the case
        // where setUpComponents built none because the order had no images.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        Params params = new Params();
        params.setOpcion(0);
        recyclerView.setAdapter(new GalleryImagesAdapter(this, imagesList, getColumnCount(), params));
    }

    private void initiateMultiCapture() {
        Log.d("Debug: ","[CargamentoLigero5][initiateMultiCapture]");
        Intent intent = new Intent(this, MultiCameraActivity.class);
        Params params = new Params();
        params.setOpcion(1);
        // The limit applies to one launch. Because results are appended, the total in imagesList
        // can go past 10.
        params.setCaptureLimit(10);
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        intent.putExtra("PARAMS", params);
        // Request code 4 must match the case in onActivityResult.
        startActivityForResult(intent, 4);
    }

    private void initiateMultiPicker() {
        Log.d("Debug: ","[CargamentoLigero5][initiateMultiPicker]");
        Intent intent = new Intent(this, GalleryActivity.class);
        Params params = new Params();
        params.setOpcion(2);
        params.setCaptureLimit(10);
        // Both the capture limit and the pick limit are set to 10 for the gallery.
        params.setPickerLimit(10);
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        intent.putExtra("PARAMS", params);
        // Request code 3 must match the case in onActivityResult.
        startActivityForResult(intent, 3);
    }

    //region BASIC METHOD
    @Override
    public void onStart() {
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
        Log.d("DEBUG: ","onDestroy:");
        // Calls finish from inside onDestroy, before the superclass call.
        this.finish();
        super.onDestroy();
        // Both calls only ask the runtime to collect garbage, and neither guarantees a collection.
        Runtime.getRuntime().gc();
        System.gc();
    }
    //endregion

    //region NAVIGATION MENU
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    //endregion
}
