/*
 * Screen where the user reviews and re-uploads photos for an existing order, then submits it again
 * for a new quote. onCreate loads the saved session and calls setUpComponents, which builds the
 * toolbar, texts, buttons and photo grid, and then starts getPedidos to fetch the order named by
 * the "id" and "servicio" intent extras. Photos come back from the camera or gallery screens
 * through onActivityResult into handleResponseIntent, which adds them to imagesList and redraws
 * the grid. Finalizar attaches imagesList to pedidoMudanza and calls generarCotizacion, which
 * posts the order and, on success, stores it locally and opens Mudanza10.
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
import java.util.HashMap;

import caltanor.com.bo.Mudanzas;
import caltanor.com.dao.CallAPI;
import caltanor.com.dao.CallAPIOrderMudanza;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

public class PedidosRevisionImagenes extends AppCompatActivity {
    //Instances
    Functions functions;
    /**
     * Business helper shared by the whole screen: it converts order images for the grid, attaches
     * images to the order, reads the formula id from the quote response and saves the order
     * locally.
     */
    Mudanzas mudanzasBo;
    /**
     * Order being edited; onCreate gives it an empty instance, getPedidos replaces it with the
     * fetched order, and the Finalizar click fills in its images before it is sent.
     */
    PedidoMudanza pedidoMudanza;
    /**
     * Session loaded from local memory in onCreate and passed to the toolbar menu and the quote
     * request.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    //request codes for pick and capture
    private static final int REQUEST_PICKER = 3;
    /**
     * REQUEST_PICKER and REQUEST_CAMERA let onActivityResult tell which launcher returned; both
     * currently lead to the same handling.
     */
    private static final int REQUEST_CAMERA = 4;
    /*images list to be displayed in Grid*/
    ArrayList<Image> imagesList;

    /**
     * Single dialog reference reused by the offline warning and the upload chooser; the current
     * value is handed back to createDialog each time one is shown.
     */
    AlertDialog dialog;
    /**
     * Top progress bar shared by the fetch, the quote request and the load-finished call, so all
     * of them show progress in the same place.
     */
    SmoothProgressBar progressBarTop;

    //Toolbar
    private NavigationView navView;

    /**
     * Drawer and navView are handed to setMenuToolBar so the toolbar can open the side menu.
     */
    private DrawerLayout drawerLayout;

    //Colores
    int colorComponente = 0xFF000000, colorTextoToolbar = 0xFFFFFFFF, colorToolbar = R.color.vash_color_1, colorHolders = 0xFFCCCCCC,
        colorTextoBotones = 0xFFFFFFFF, dropdownLayout = R.layout.simple_spinner_dropdown_item, altoWindow = 0, largoWindow = 0;

    //Memoria Local
    final Handler timer = new Handler();
    /**
     * Passed into the session loader in onCreate together with the timer Handler, which is also
     * used for the load delay and the screen change after a quote.
     */
    String iniciarSesion_object = "";

    /*current theme color*/
    int selectedColor;
    /*darkened version of current theme color*/
    int darkenedColor;

    //Actividad actual
    Activity activity = this;

    /**
     * The steps run in a fixed order: layout, session, order and helper objects, then components,
     * then the connectivity check. setUpComponents reads IniciarSesion and pedidoMudanza, so both
     * must exist before it is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        // Called before super.onCreate, so the status bar setting is applied before the window
        // content is created.
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);

        // The session has to be loaded before setUpComponents, because the toolbar menu and the
        // quote request read it.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);

        //inicializar objeto
        pedidoMudanza = new PedidoMudanza();

        //Crear objeto de mudanzas
        mudanzasBo = new Mudanzas();

        //Componentes y toolbar
        setUpComponents();

        //Revisar conexion a internet
        if(!functions.isOnline(this)){
            // When offline, only a warning with an Ok button is shown; the components and the
            // fetch have already been started by setUpComponents.
            AlertDialog.Builder builder = functions.buildDialog(this,"No hay conexi\u00f3n a internet o tu se\u00f1al es muy d\u00e9bil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this,builder,dialog);
        }
    }//OnCreate

    /**
     * Fetches the order asynchronously, and only when the response arrives does it replace
     * pedidoMudanza with the first order in the result. It does not touch imagesList or the grid,
     * so the photos shown by setUpComponents come from the order as it was before this call. The
     * iniciarSesion argument is not read here.
     */
    public  void getPedidos(final SmoothProgressBar progressBarTop, final Activity activity, caltanor.com.vo.IniciarSesion iniciarSesion){
        Log.d("Debug: ","[PedidosRevisionImagenes][getPedidos]");
        // The extras are read again from the intent. A missing bundle would throw here, before any
        // request is sent.
        Bundle bundle = activity.getIntent().getExtras();
        String id = bundle.getString("id");
        String servicio = bundle.getString("servicio");
        HashMap<String, String> params = new HashMap<String, String>();
        // Prefixing with "" turns a missing extra into the text "null" instead of a null map
        // value. For example, id = 25 is sent as "25".
        params.put("id", "" + id);
        params.put("servicio", "" + servicio);
        String[] param = {"","",""};
        // The callback runs after the GET completes. The three empty strings go to execute, and
        // their meaning is up to CallAPI.
        new CallAPI(progressBarTop, functions.getActivity(activity), "https://vash.example/app/api/pedidosById","GET",params, "Cargando..."){
            @Override
            public void continueOnPostExecute(String json){
                try {
                    //Recibir respuesta
                    if(!json.equals("")){
                        ResponseJSON responseJSON = functions.stringToJson(json);
                        // Only the exact string "TRUE" counts as success. Any other value shows
                        // the server's description as a toast and leaves pedidoMudanza unchanged.
                        if(responseJSON.getSuccess().equals("TRUE")){
                            Log.d("Debug: ","[PedidosVer][getPedidos][continueOnPostExecute]");
                            Mudanzas mudanzas2 = new Mudanzas();
                            ArrayList<PedidoMudanza> pedidosList = mudanzas2.setPedidosWithObjects(responseJSON,json); //Convertir los Json en objetos PedidoMudanza
                            // Only the first order is kept, because the request asks for a single
                            // id. An empty list throws here and falls through to the generic error
                            // toast.
                            pedidoMudanza = pedidosList.get(0);
                        }else{
                            functions.toaster(functions.getActivity(activity), responseJSON.getDescription());
                        }
                    }else{//Si la respuesta regresa vacia
                        // An empty body and any exception both lead to the same generic error
                        // toast.
                        functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, intent\u00e9ntelo de nuev m\u00e1s tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, intent\u00e9ntelo de nuev m\u00e1s tarde.");
                }
            }//continueOnPostExecute
        }.execute(param);
    }//getPedidos

    /**
     * Builds the whole screen in one pass. It measures the window, inflates the shared drawer
     * layout with the mudanza5 content, sets up the toolbar and menu, creates the texts and
     * buttons in code and places them in the cards, shows any existing order images, and only at
     * the end starts the order fetch and the load-finished timer.
     */
    private void setUpComponents() {
        Log.d("Debug: ","[PedidosRevisionImagenes][setUpComponents]");
        // The window size must be measured first, because each width below is derived from
        // largoWindow.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        //Toolbar y sus componentes
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The content layout must be included before the progress bar, cards and recycler view are
        // looked up, because those views come from it.
        functions.setIncludeLayout(R.id.layout_stub,R.layout.mudanza5,this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main,R.layout.toolbar_custom_view2,this, colorToolbar,1);
        functions.setToolbarBackButton(this,toolbar, colorTextoToolbar);
        // The back arrow starts the Pedidos screen directly instead of calling finish.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = Functions.getActivity(view);
                Intent intent = new Intent(activity, Pedidos.class);
                startActivity(intent);
            }
        });
        navView = (NavigationView) findViewById(R.id.navview);

        //Setup Menu
        String servicio_l = "";
        Bundle bundle = activity.getIntent().getExtras();
        bundle.getString("id");
        String servicio = bundle.getString("servicio");
        // Service "1" gives the menu label MUDANZAS and "2" gives CARGAMENTO. Any other value
        // leaves the label empty and the warning and intro texts unset.
        if(servicio.equals("1")) {
            servicio_l = "MUDANZAS";
        }else if(servicio.equals("2")) {
            servicio_l = "CARGAMENTO";
        }
        functions.setMenuToolBar(0,servicio_l, toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);

        //Traer el progressBar a enfrente
        progressBarTop.bringToFront();

        //Texto de advertencia
        TextView textoNoFormatoGrande = new TextView(activity);
        // Text sizes go through convertSize and are set in raw pixels, so they scale with the
        // screen like the layout widths below.
        textoNoFormatoGrande.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 15));
        textoNoFormatoGrande.setTextColor(colorComponente);
        if(servicio.equals("1")) { //Mudanzas
            textoNoFormatoGrande.setText("Por favor ingrese nuevamente mejores im\u00e1genes donde se vean los muebles m\u00e1s grandes a transportar.");
        }else if(servicio.equals("2")) { //Cargamentos
            textoNoFormatoGrande.setText("Por favor ingrese nuevamente mejores im\u00e1genes donde se vean los muebles m\u00e1s grandes a transportar.");
        }

        //Texto de introduccion
        TextView introduccion = new TextView(activity);
        introduccion.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(activity, 20));
        introduccion.setTextColor(colorComponente);
        if(servicio.equals("1")) { //Mudanzas
            introduccion.setText("A continuaci\u00f3n adjunta las im\u00e1genes en buena calidad de los objetos m\u00e1s grandes y pesados de tu mudanza: ");
        }else if(servicio.equals("2")) { //Cargamentos
            introduccion.setText("A continuaci\u00f3n adjunta las im\u00e1genes en buena calidad de los objetos m\u00e1s grandes y pesados de tu cargamento: ");
        }

        //Iniciar lista de imagenes
        imagesList = new ArrayList<>();

        //Mostrar las imagenes del pedido
        if(pedidoMudanza != null){
            Log.d("Debug: ","[PedidosRevisionImagenes][setUpComponents] imagesList 1: ");
            // A null or empty image list skips the grid, so the recycler view stays without an
            // adapter until photos come back from the camera or gallery.
            if(pedidoMudanza.getImages() != null && pedidoMudanza.getImages().size() > 0){
                Log.d("Debug: ","[PedidosRevisionImagenes][setUpComponents] imagesList 2: ");
                // Replaces the empty imagesList with the order's converted images. New uploads are
                // appended to this list, so the Finalizar click sends the old and new photos
                // together.
                imagesList = mudanzasBo.setConvertVoImages(pedidoMudanza.getImages());
                Log.d("Debug: ","[PedidosRevisionImagenes][setUpComponents] imagesList: ");
                Log.d("Debug: ","[PedidosRevisionImagenes][setUpComponents] imagesList: " + imagesList.get(0)._id);
                Log.d("Debug: ","[PedidosRevisionImagenes][setUpComponents] imagesList: " + imagesList.get(0).uri);
                Log.d("Debug: ","[PedidosRevisionImagenes][setUpComponents] imagesList: " + imagesList.get(0).imagePath);

                final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                recyclerView.setHasFixedSize(true);

                // The span count comes from getColumnCount. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                // lets the staggered grid move items between columns to fill gaps left by
                // thumbnails of different heights.
                final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(layoutManager);
                Params params = new Params();
                params.setOpcion(0);
                // Opcion 0 is passed to the adapter, unlike the 1 and 2 used by the launchers
                // below.
                GalleryImagesAdapter galleryAdapter = new GalleryImagesAdapter(activity, imagesList, getColumnCount(),params);
                recyclerView.setAdapter(galleryAdapter);
            }
        }

        //Boton subir imagen
        AppCompatButton btnSubirImagen = new AppCompatButton(activity);
        btnSubirImagen.setText("Subir Im\u00e1genenes");
        btnSubirImagen.setClickable(true);
        // The tint is a fixed blue, not the theme colour read later into selectedColor.
        functions.setButtonTint(btnSubirImagen, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnSubirImagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                view.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                Log.d("Debug ","[PedidosRevisionImagenes][setUpComponents][btnSubirImagen][onClick] ");

                //Boton para subir imagenes
                final AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(view), "Subir Im\u00e1genes","");
                String[] uploadImage = {"Tomar Foto","Seleccionar Im\u00e1gen"};
                builder.setItems(uploadImage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 opens the multi-camera screen and item 1 opens the gallery
                        // picker. Either way the chooser is closed, and the result comes back
                        // through onActivityResult.
                        if(which == 0){//Tomar imagen
                            initiateMultiCapture();
                        }
                        if(which == 1){//Elegir imagen
                            initiateMultiPicker();
                        }
                        dialog.cancel();
                    }//onClick;
                });// setItems
                // Setting Negative "NO" Button
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }//onClick;
                });
                // Mostrar dialogo
                dialog = functions.createDialog(functions.getActivity(view), builder, dialog);
            }//onClick
        });
        btnSubirImagen.setTextColor(colorTextoBotones);

        //Boton finalizar
        AppCompatButton btnFinalizar = new AppCompatButton(activity);
        btnFinalizar.setText("Finalizar");
        btnFinalizar.setClickable(true);
        functions.setButtonTint(btnFinalizar, ColorStateList.valueOf(Color.parseColor("#dc3545")));
        btnFinalizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                view.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                Log.d("Debug ","[PedidosRevisionImagenes][setUpComponents][btnSiguiente][onClick] ");
                // Logs the number of photos about to be attached, which counts both the order's
                // existing images and any added in this session.
                Log.d("Debug ","[PedidosRevisionImagenes][setUpComponents][btnSiguiente][onClick] ListImage size: "+ imagesList.size());

                // This attaches the images to the order before the quote request is started, so
                // the request carries them. The next screen opens once the response arrives.
                pedidoMudanza = mudanzasBo.setImages(pedidoMudanza, imagesList);
                //Generar nueva cotizacion a partir de este pedido
                generarCotizacion(pedidoMudanza);

            }//onClick
        });
        btnFinalizar.setTextColor(colorTextoBotones);

        //Editar propiedades de elementos
        //Mandar elementos al scrollable area si fuese necesario.
        //Mandar texto al area non-scroll
        RelativeLayout linearMudanza_card_1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // The width is largoWindow minus 20 before conversion. For example, a largoWindow of 360
        // gives convertSize(activity, 340). The warning height is fixed at 55 converted units.
        RelativeLayout.LayoutParams paramsTextView1 = new RelativeLayout.LayoutParams(functions.convertSize(activity, (largoWindow - 20)), functions.convertSize(activity, 55));
        // The bottom margin of 50 is a raw pixel value; the other margins go through convertSize.
        paramsTextView1.setMargins( functions.convertSize( activity, 7 ), functions.convertSize( activity, 7 ), functions.convertSize( activity, 7 ), 50);
        linearMudanza_card_1.addView(textoNoFormatoGrande, paramsTextView1);

        //Mandar texto al area scrolable
        RelativeLayout linearMudanza_card_2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);

        //Introduccion
        RelativeLayout.LayoutParams paramsTextViewIntroduccion = new RelativeLayout.LayoutParams(functions.convertSize(activity, (largoWindow - 20)), functions.convertSize(activity, 100));
        paramsTextViewIntroduccion.setMargins( functions.convertSize( activity, 7 ), functions.convertSize( activity, 10 ), functions.convertSize( activity, 7 ), 50);
        linearMudanza_card_2.addView(introduccion, paramsTextViewIntroduccion);

        //Boton Subir Imagen
        RelativeLayout.LayoutParams paramsBtnSubirImagen = new RelativeLayout.LayoutParams(functions.convertSize(activity, (largoWindow - 20)), functions.convertSize(activity, 50));
        // The 110 top margin places the button below the intro text in the same RelativeLayout:
        // its 10 margin plus its 100 height equals 110.
        paramsBtnSubirImagen.setMargins( functions.convertSize( activity, 7 ), functions.convertSize( activity, 110 ), functions.convertSize( activity, 7 ), 50);
        linearMudanza_card_2.addView(btnSubirImagen, paramsBtnSubirImagen);

        //Mandar boton a layout
        LinearLayout linearMudanza_main_layout = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        LinearLayout.LayoutParams paramsBtnFinalizar = new LinearLayout.LayoutParams(functions.convertSize(activity, (largoWindow - 20)), functions.convertSize(activity, 50));
        paramsBtnFinalizar.setMargins( functions.convertSize( activity, 7 ), functions.convertSize( activity, 10 ), functions.convertSize( activity, 7 ), functions.convertSize( activity, 10 ));
        // Finalizar goes into the main LinearLayout, outside the two cards, so it comes after them
        // in that layout. After this the theme colour is read into selectedColor, which the camera
        // and gallery launchers use for their toolbar and buttons.
        linearMudanza_main_layout.addView(btnFinalizar, paramsBtnFinalizar);

        //Init views
        ButterKnife.bind(this);
        //ButterKnife code, this will help to bind views
        //Fetch accent color
        selectedColor = fetchAccentColor();
        //Darken color
        darkenedColor = Utils.getDarkColor(selectedColor);
        //Set Colors using selected color
        Utils.setViewsColorStateList(selectedColor, darkenedColor);

        //Get Pedidos
        getPedidos(progressBarTop, activity, IniciarSesion);

        //terminar de cargar actividad
        functions.activityLoaded(timer, progressBarTop, 2000);

    }//setUpComponents

    /**
     * Posts the order to the formula endpoint. On success it gives the order the id the server
     * returned, saves it to local memory and switches to Mudanza10. On failure it only shows a
     * toast, so the user stays here and can press Finalizar again.
     */
    private void generarCotizacion(final PedidoMudanza pedidoMudanza){
        Log.d("Debug: ","[Mudanza7][generarCotizacion]");
        /*hacer Cotizacion*/
        String [] param = {"1","",""};
        // The current id is copied into the eliminar field before the request and before setId
        // below replaces it with the new server id. The two values therefore hold the old and the
        // new order.
        pedidoMudanza.setEliminarId(String.valueOf(pedidoMudanza.getId()));  //Llamar por referencia
        // This pedidoMudanza is the parameter, the same object the click handler just filled in,
        // so the setId below updates the field object too.
        new CallAPIOrderMudanza(IniciarSesion, pedidoMudanza, mudanzasBo, progressBarTop, functions.getActivity(activity),"https://vash.example/app/api/formula","POST", "Cargando...") {
            @Override
            public void continueOnPostExecute(String json) {
                try {
                    Log.d("Debug: ","[PedidosRevisionImagenes][generarCotizacion] Response: " + json.toString());
                    //Recibir respuesta
                    if(!json.equals("")){
                        ResponseJSON respuesta = functions.stringToJson(json);
                        // Only "TRUE" counts as success; any other value shows the server's
                        // description.
                        if(respuesta.getSuccess().equals("TRUE")){//Exito al generar cotizacion
                            //Recibir el id enviado por el servidor
                            String server_id = mudanzasBo.getIdFormulaJson(respuesta);
                            pedidoMudanza.setId(server_id);
                            //Guardar el id enviado por el servidor
                            mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, activity);
                            // Mandar llamar actividad
                            functions.cambiarActivity(functions.getActivity(activity), Mudanza10.class, timer);
                            Log.d("Debug: ","[Mudanza6][continueOnPostExecute]");
                        }else{
                            functions.toaster(PedidosRevisionImagenes.this, respuesta.getDescription());
                        }
                    }else{//Si la respuesta regresa vacia
                        functions.toaster(PedidosRevisionImagenes.this, "Un error ha ocurrido, intent\u00e9ntelo de nuev m\u00e1s tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    functions.toaster(PedidosRevisionImagenes.this, "Un error ha ocurrido, intent\u00e9ntelo de nuev m\u00e1s tarde.");
                }
            }//continueOnPostExecute
        }.execute(param);

    }

    //Obtiene el color de acento del theme
    private int fetchAccentColor() {
        // Reads colorPrimary from the theme, even though the method is named for the accent
        // colour.
        TypedValue typedValue = new TypedValue();
        TypedArray a = obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        // Falls back to 0 when the attribute has no value.
        int color = a.getColor(0, 0);
        // recycle returns the TypedArray to the system pool, so it must not be used after this
        // line.
        a.recycle();
        return color;
    }//fetchAccentColor

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("Debug: ","[PedidosRevisionImagenes][onActivityResult]");

        //Request code is compared to check how images are being passed.
        if (resultCode != RESULT_OK)//Si el usuario cancelo
            return;

        // Both request codes share the same handler, and any other code is ignored. Cancelled
        // results have already returned above, so data is only read after a successful result.
        switch (requestCode) {
            case REQUEST_CAMERA: //Capture
                handleResponseIntent(data);
                break;
            case REQUEST_PICKER: //Pick
                handleResponseIntent(data);
                break;
        }
    }

    /**
     * Computes how many thumbnails fit across the screen. Both the width and the thumbnail
     * dimension are divided by the density, and the quotient is truncated. For example,
     * widthPixels 1080 at density 3 gives 360 dp; a 300 px thumbnail gives 100 dp; 360 / 100
     * truncates to 3 columns.
     */
    private int getColumnCount() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        float width = displayMetrics.widthPixels / displayMetrics.density;

        // getDimension returns pixels, which is why it is divided by the density here to match the
        // dp width.
        return (int) (width / (this.getResources().getDimension(R.dimen.thumbnail_width) / displayMetrics.density));

    }//getColumnCount

    /**
     * Receives the images returned under "BUNDLE_LIST", appends copies of them to imagesList and
     * rebuilds the grid adapter over the whole list. Repeated uploads therefore add up instead of
     * replacing earlier ones.
     */
    private void handleResponseIntent(Intent intent) {//data=intent
        Log.d("Debug: ","[PedidosRevisionImagenes][handleResponseIntent]");
        //Obtener imagenes
        ArrayList<Image> mList = intent.getParcelableArrayListExtra("BUNDLE_LIST");
        // Debug logging only. It calls toString on imagePath and uri, so an entry without them
        // throws here, before anything has been added.
        for(int a=0; a<mList.size(); a++){
            Log.d("Debug: ","[PedidosRevisionImagenes][handleResponseIntent] imagePath: " + mList.get(a).imagePath.toString());
            Log.d("Debug: ","[PedidosRevisionImagenes][handleResponseIntent] uri: " + mList.get(a).uri.toString());
            Log.d("Debug: ","[PedidosRevisionImagenes][handleResponseIntent] _id: " + mList.get(a)._id);
            Log.d("Debug: ","[PedidosRevisionImagenes][handleResponseIntent] isPortraitImage: " + mList.get(a).isPortraitImage);
        }

        Image imagen;
        //agregar las imagenes una por una
        for(int m=0; m<mList.size();m++){
            // Each result is copied into a new Image with the same id, uri, path and orientation,
            // rather than adding the returned instance itself.
            imagen = new Image(mList.get(m)._id,
                    mList.get(m).uri, //Image Uri
                    mList.get(m).imagePath.toString(), //Image RealPath
                    mList.get(m).isPortraitImage);
            // Appends to the list that the Finalizar click attaches to the order.
            imagesList.add(imagen);
        }

        // A new layout manager and adapter are created on every result instead of notifying the
        // existing adapter, so the grid redraws from the full list.
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        Params params = new Params();
        params.setOpcion(0);
        GalleryImagesAdapter galleryAdapter = new GalleryImagesAdapter(this, imagesList, getColumnCount(),params);
        recyclerView.setAdapter(galleryAdapter);

    }//handleResponseIntent

    /*Multi Capture Request*/
    private void initiateMultiCapture() {

        // Starts MultiCameraActivity for a result under REQUEST_CAMERA, with the Params object
        // carried as the "PARAMS" extra.
        Log.d("Debug: ","[PedidosRevisionImagenes][initiateMultiCapture]");
        //Lanch to Camera Activity
        Intent intent = new Intent(PedidosRevisionImagenes.this, MultiCameraActivity.class);
        //Params contains options which configures camera and picker.
        Params params = new Params();
        params.setOpcion(1);//option for camera
        // The capture limit applies to a single camera session. Later sessions append to
        // imagesList, so the total number of photos is not capped here.
        params.setCaptureLimit(10);//how many images user can capture
        //Actual selected color
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        //Params object is passed to activity using intent.
        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, REQUEST_CAMERA);
    }//initiateMultiCapture

    /*Multi Picker Request*/
    private void initiateMultiPicker() {
        // Starts GalleryActivity for a result under REQUEST_PICKER, with opcion 2 and the same
        // theme colours as the camera launcher.
        Log.d("Debug: ","[PedidosRevisionImagenes][initiateMultiPicker]");
        //lanch to GalleryActivity
        Intent intent = new Intent(PedidosRevisionImagenes.this, GalleryActivity.class);
        //Params contains options which configures camera and picker.
        Params params = new Params();
        params.setOpcion(2);//option for gallery
        params.setCaptureLimit(10);//how many images can be captured by user from camera
        // At most 10 images per pick. As with the camera, repeated picks keep adding to
        // imagesList.
        params.setPickerLimit(10);//how many images can be selected by user at one time
        //Actual selected color
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        //Params object is passed to activity using intent.
        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, REQUEST_PICKER);
    }//initiateMultiPicker

////////////////////////////MudanzaOnFoco////////////////////////////////////////////////////

    @Override
    public void onStart(){
        // The lifecycle overrides only log and then call through to the superclass.
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }//onstart

    @Override
    public void onResume(){
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }//onResume

    @Override
    public void onPause(){
        Log.d("DEBUG: ", "onPause:");
        super.onPause();
    }//onPause

    @Override
    public void onStop(){
        Log.d("DEBUG: ", "onStop:");
        super.onStop();
    }//onStop

    @Override
    public void onDestroy() {
        Log.d("DEBUG: ", "onDestroy:");
        // finish is called again while the activity is already being destroyed, before the
        // superclass cleanup.
        finish();
        super.onDestroy();
        // Both calls only request a garbage collection; the runtime decides whether and when it
        // actually runs.
        Runtime.getRuntime().gc();
        System.gc();
    }//onDestroy

}//PedidosRevisionImagenes
