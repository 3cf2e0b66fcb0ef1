/*
 * Runs one step of a moving-order flow. It loads the signed-in session and the stored order from
 * local memory, builds text cards and two buttons in code inside an included layout, and shows any
 * images already stored on the order in a staggered grid. The upload button opens a two-item
 * dialog that starts the multimager camera (request 4) or gallery (request 3). Their results are
 * appended to imagesList and the grid is rebuilt. The next button writes imagesList back into the
 * order, saves it to local memory, and moves on to Mudanza6. imagesList is the state these paths
 * share, and it is created in setUpComponents before any result can arrive.
 */
package caltanor.com.vash;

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

import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

public class Mudanza5 extends AppCompatActivity
{

    // Functions
    Functions  functions;

    // Entities
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * The order loaded in onCreate from local memory. setUpComponents checks it for null before
     * reading its images, and cambiarActivity replaces it with the value setImages returns before
     * saving it.
     */
    PedidoMudanza pedidoMudanza;

    // BO
    caltanor.com.bo.Mudanzas mudanzasBo;

    // Style
    int colorComponente        = Color.BLACK;
    int colorTextoToolbar      = Color.WHITE;
    /**
     * This holds a color resource id, not a color value like the fields around it, and is passed
     * as is to setActionBar.
     */
    int colorToolbar           = R.color.vash_color_1;
    int colorHolders           = Color.LTGRAY;
    int colorTextoBotones      = Color.WHITE;
    int dropdownLayout          = R.layout.simple_spinner_dropdown_item;
    /**
     * Both dimensions are zero until setUpComponents copies them from functions. largoWindow minus
     * 20 is the base width of every card and button.
     */
    int altoWindow             = 0;
    int largoWindow            = 0;
    private NavigationView navView;

    // Handlers
    final Handler timer = new Handler();
    /**
     * Shared by the offline warning and the upload chooser. createDialog receives the current
     * value and its return replaces it, so only the latest dialog is held here.
     */
    AlertDialog   dialog;

    // Components
    private DrawerLayout         drawerLayout;
    /**
     * Found in the included layout and handed to setMenuToolBar; activityLoaded takes it away at
     * the end of setUpComponents.
     */
    SmoothProgressBar            progressBarTop;

    // Multimager
    ArrayList<Image> imagesList;
    /**
     * Set once in setUpComponents from the theme color. The picker and camera launches read
     * selectedColor for their toolbar, action button and text colors.
     */
    int selectedColor, darkenedColor;

    // Intent parameters
    String iniciarSesion_object = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set components
        functions = new Functions();
        functions.noStatusBar(this);

        super.onCreate(savedInstanceState);

        // Set view
        setContentView(R.layout.drawable);

        // Get entities
        IniciarSesion   = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, this.iniciarSesion_object, this, timer);
        // The order starts as a fresh PedidoMudanza and is passed to getMudanzasLocalMemory. Its
        // return value replaces it, which is why setUpComponents still guards against null.
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo    = new caltanor.com.bo.Mudanzas();
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        // Set View
        setUpComponents();

        // If not internet connection, display dialog
        if (!functions.isOnline(this))
        {
            // The offline check only warns after the view is already built; nothing is blocked,
            // and the single Ok button just cancels the dialog.
            AlertDialog.Builder alertDialog = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.cancel();
                }
            });
            this.dialog = functions.createDialog(this, alertDialog, this.dialog);
        }
    }

    // Builds the view components
    private void setUpComponents()
    {
        Log.d("Debug: ", "[Mudanza5][setUpComponents]");

        // Gets screen dimensions
        functions.setScreenDimensions(this);
        // These reads must follow setScreenDimensions, which fills the values that getLargoWindow
        // and getAltoWindow return.
        this.largoWindow = functions.getLargoWindow();
        this.altoWindow  = functions.getAltoWindow();

        // Set background layout
        this.drawerLayout   = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Include layout
        functions.setIncludeLayout(R.id.layout_stub, R.layout.mudanza5, this);

        // Create progress bar
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);

        // Set up Action Bar (Checks)
        Toolbar myToolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        functions.setToolbarBackButton(this, myToolbar, colorTextoToolbar);
        // Back navigation starts a new Mudanza4 with a plain Intent instead of finishing this
        // activity.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent NewActivity = new Intent(Functions.getActivity(v), Mudanza4.class);
                startActivity(NewActivity);
            }
        });

        // Toolbar
        this.navView = (NavigationView) findViewById(R.id.navview);
        int navViewItem = 0;
        String toolbarTitle = "MUDANZA";
        // Menu item index 0 and the title go to setMenuToolBar together with the drawer, nav view,
        // session and progress bar.
        functions.setMenuToolBar(navViewItem, toolbarTitle, myToolbar, colorTextoToolbar, this.drawerLayout, this.navView, this.IniciarSesion, this.progressBarTop, this);
        // bringToFront reorders the bar to draw above its siblings in the same parent.
        progressBarTop.bringToFront();

        // Mundanza Card 1
        TextView descripcionPedido = new TextView(this);
        // convertSize does the unit conversion from 15, so the text size is applied as raw pixels
        // with COMPLEX_UNIT_PX.
        descripcionPedido.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        descripcionPedido.setTextColor(colorComponente);
        descripcionPedido.setText("Ya casi terminamos, necesitamos un poco más de detalles para ofrecerle un mejor servicio:");

        // Mundanza Card 2
        TextView textoImagen = new TextView(this);
        textoImagen.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));
        textoImagen.setTextColor(colorComponente);
        textoImagen.setText("A continuación adjunta las imágenes en buena calidad de los objetos más grandes y pesados de tu mudanza: ");

        // Images already stored in the order
        this.imagesList = new ArrayList<Image>();
        // imagesList is created empty first, so handleResponseIntent can append to it even when
        // the order has no stored images.
        if(pedidoMudanza != null)
        {
            Log.d("Debug: ", "[Mudanza5][setUpComponents] imagesList 1: ");
            // The grid is set up only when stored images exist. Otherwise the recycler view has no
            // adapter until a camera or gallery result arrives.
            if (pedidoMudanza.getImages()!=null && pedidoMudanza.getImages().size() > 0)
            {
                Log.d("Debug: ", "[Mudanza5][setUpComponents] imagesList 2: ");
                this.imagesList = mudanzasBo.setConvertVoImages(pedidoMudanza.getImages());
                Log.d("Debug: ", "[Mudanza5][setUpComponents] imagesList: ");
                // Index 0 is present here because of the size check above.
                Log.d("Debug: ", "[Mudanza5][setUpComponents] imagesList: "+imagesList.get(0)._id);
                Log.d("Debug: ", "[Mudanza5][setUpComponents] imagesList: "+imagesList.get(0).uri);
                Log.d("Debug: ", "[Mudanza5][setUpComponents] imagesList: "+imagesList.get(0).imagePath);

                // Mostar imágenes en recyclerview
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                recyclerView.setHasFixedSize(true);
                // getColumnCount gives both the span count and the column count passed to the
                // adapter, so the two always agree.
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
                manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                recyclerView.setLayoutManager(manager);
                Params selectionParams = new Params();
                selectionParams.setOpcion(0);
                RecyclerView.Adapter mAdapter = new GalleryImagesAdapter(this, this.imagesList, getColumnCount(), selectionParams);
                recyclerView.setAdapter(mAdapter);
            }
        }
        AppCompatButton btnSubirImagen = new AppCompatButton(this);
        btnSubirImagen.setText("Subir Imágenenes");
        btnSubirImagen.setClickable(true);
        // Both buttons get the same blue tint through Functions.setButtonTint.
        Functions.setButtonTint(btnSubirImagen, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnSubirImagen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Mudanza5][setUpComponents][btnSubirImagen][onClick] ");
                AlertDialog.Builder alertDialog = functions.buildDialog(Functions.getActivity(v), "Subir Imágenes", "");
                // The value of which follows the item order: 0 starts the camera and 1 starts the
                // gallery. Either way the chooser is cancelled afterwards.
                alertDialog.setItems(new String[]{ "Tomar Foto", "Seleccionar Imágen"}, new DialogInterface.OnClickListener()
                {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (which == 0)
                        {
                            initiateMultiCapture();
                        }

                        if (which == 1)
                        {
                            initiateMultiPicker();
                        }
                        dialog.cancel();
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.cancel();
                    }
                });
                // The chooser replaces whatever dialog the field held before, including the
                // offline warning.
                dialog = functions.createDialog(Functions.getActivity(v), alertDialog, dialog);
            }
        });
        btnSubirImagen.setTextColor(colorTextoBotones);

        // Button siguiente
        AppCompatButton btnSiguiente = new AppCompatButton(this);
        btnSiguiente.setText("Siguiente");
        btnSiguiente.setClickable(true);
        Functions.setButtonTint(btnSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnSiguiente.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[Mudanza5][setUpComponents][btnSiguiente][onClick] ");
                Log.d("Debug ", "[Mudanza5][setUpComponents][btnSiguiente][onClick] ListImage size: "+ imagesList.size());
                // The list size is logged, then cambiarActivity saves the images and moves on.
                cambiarActivity(v);
            }
        });
        btnSiguiente.setTextColor(colorTextoBotones);

        // set up UI
        RelativeLayout.LayoutParams params = null;

        RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.mudanza_card_1);
        // Width example: largoWindow 360 gives convertSize(this, 340), and the height is 55. The
        // bottom margin of 50 is passed without convertSize, unlike the other margins.
        params = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 55));
        params.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 7), functions.convertSize(this, 7), 50);
        layout1.addView(descripcionPedido, params);

        RelativeLayout layout2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);
        params = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this, 100));
        params.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 50);
        layout2.addView(textoImagen, params);

        params = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this, 50));
        // No RelativeLayout rule places the button, so its top margin of 110 equals the text's top
        // margin 10 plus its height 100. This starts the button where textoImagen ends, in the
        // units convertSize takes.
        params.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 110), functions.convertSize(this, 7), 50);
        layout2.addView(btnSubirImagen, params);

        LinearLayout mudanza_main_layout = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow - 20), functions.convertSize(this, 50));
        LLParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7),functions.convertSize(this, 10));
        // Siguiente is appended to the main LinearLayout, so it follows the children the layout
        // already holds.
        mudanza_main_layout.addView(btnSiguiente, LLParams);

        // setup ButterKnife
        ButterKnife.bind(this);

        // Get selected color
        selectedColor = fetchAccentColor();
        // The darkened shade is derived from the theme color, and both are handed to the
        // multimager Utils before either picker can be launched.
        darkenedColor = Utils.getDarkColor(selectedColor);
        Utils.setViewsColorStateList(selectedColor, darkenedColor);

        // Remove progress bar
        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    // Cambiar activity
    private void cambiarActivity(View v)
    {
        Log.d("Debug: ", "[Mudanza5][cambiarActivity]");
        // setImages returns the order that replaces the field. It is saved before the switch so
        // the stored order matches imagesList when the next screen starts.
        this.pedidoMudanza = mudanzasBo.setImages(this.pedidoMudanza, imagesList);
        mudanzasBo.setMudanzasLocalMemory(this.pedidoMudanza, this);

        functions.cambiarActivity(Functions.getActivity(v), Mudanza6.class, timer);
    }

    /**
     * Reads colorPrimary from the theme. typedValue.data is still zero because nothing filled it,
     * so 0 is the style id passed in. If the attribute is unset, getColor returns the fallback 0.
     * recycle returns the TypedArray so it can be reused.
     */
    private int fetchAccentColor()
    {
        TypedValue typedValue = new TypedValue();
        TypedArray a = obtainStyledAttributes(typedValue.data, new int[] {R.attr.colorPrimary });
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Debug: ", "[Mudanza5][onActivityResult]");

        // Any result other than RESULT_OK, such as backing out of the picker, is ignored and
        // imagesList stays as it was.
        if (resultCode != RESULT_OK) return;

        // Codes 3 and 4 match initiateMultiPicker and initiateMultiCapture and are handled the
        // same way. Any other code is ignored.
        switch (requestCode)
        {
            case 3:
                //Multiple Picker (Gallery)
                handleResponseIntent(data);
                break;
            case 4:
                //Multiple Capture (Camera)
                handleResponseIntent(data);
                break;
        }
    }

    /**
     * Converts the screen width and the thumbnail width to dp and truncates their ratio. Example:
     * 1080 px at density 3 is 360 dp; with a 120 dp thumbnail the result is 3 columns. Density
     * cancels out, so this equals pixel width divided by pixel thumbnail width.
     */
    private int getColumnCount()
    {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.density;
        float columnWidthDp = this.getResources().getDimension(R.dimen.thumbnail_width) / metrics.density;
        return (int)(width / columnWidthDp);
    }

    private void handleResponseIntent(Intent intent)
    {
        Log.d("Debug: ", "[Mudanza5][handleResponseIntent]");
        // Only reached with RESULT_OK. The picker returns its selection under the key BUNDLE_LIST.
        ArrayList<Image> list = intent.getParcelableArrayListExtra("BUNDLE_LIST");

        for(int i=0; i<list.size(); i++)
        {
            Log.d("Debug: ", "[Mudanza5][handleResponseIntent] imagePath: "+list.get(i).imagePath.toString());
            Log.d("Debug: ", "[Mudanza5][handleResponseIntent] uri: "+list.get(i).uri.toString());
            Log.d("Debug: ", "[Mudanza5][handleResponseIntent] _id: "+list.get(i)._id);
            Log.d("Debug: ", "[Mudanza5][handleResponseIntent] isPortraitImage: "+list.get(i).isPortraitImage);
            // Each returned image is copied into a new Image, with its path turned to a String,
            // and appended. Repeated picks add up and duplicates are not filtered. Each launch
            // caps the count at 10, but the list itself has no total cap.
            Image image = new Image(list.get(i)._id, list.get(i).uri, list.get(i).imagePath.toString(), list.get(i).isPortraitImage);
            this.imagesList.add(image);
        }

        // Mostrar imágenes en recyclerview
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(manager);
        Params selectionParams = new Params();
        selectionParams.setOpcion(0);
        RecyclerView.Adapter mAdapter = new GalleryImagesAdapter(this, this.imagesList, getColumnCount(), selectionParams);
        recyclerView.setAdapter(mAdapter);
    }

    private void initiateMultiCapture()
    {
        Log.d("Debug: ", "[Mudanza5][initiateMultiCapture]");
        Intent intent = new Intent(this, MultiCameraActivity.class);
        //Create a params object
        Params params = new Params();
        // Option 1 and a capture limit of 10 go to the camera screen. Its result comes back under
        // request code 4.
        params.setOpcion(1);
        params.setCaptureLimit(10);
        params.setToolbarColor(selectedColor);
        params.setActionButtonColor(selectedColor);
        params.setButtonTextColor(selectedColor);
        intent.putExtra("PARAMS", params);
        startActivityForResult(intent, 4);
    }

    private void initiateMultiPicker()
    {
        Log.d("Debug: ", "[Mudanza5][initiateMultiPicker]");
        Intent intent = new Intent(this, GalleryActivity.class);
        Params params = new Params();
        // The gallery gets option 2 and limits of 10 for both capture and picking. Its result
        // comes back under request code 3.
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
    public void onStart()
    {
        // Each of these lifecycle overrides only logs and then calls super.
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }

    @Override
    public void onResume()
    {
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }

    @Override
    public void onPause()
    {
        Log.d("DEBUG: ", "onPause:");
        super.onPause();
    }

    @Override
    public void onStop()
    {
        Log.d("DEBUG: ", "onStop:");
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        Log.d("DEBUG: ", "onDestroy:");
        // finish runs inside onDestroy, before super. The two gc calls afterwards are only
        // requests the runtime may ignore.
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
