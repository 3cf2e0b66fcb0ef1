/*
 * Collects Android helpers shared by the app's screens: screen size and dp conversion, toolbar and
 * navigation-drawer setup, dialogs, image loading and Base64 conversion, HTTP form calls, JSON
 * reply parsing, runtime permissions and contact reading. Apart from three static methods, the
 * helpers are instance methods, and the only instance state is the screen size in dp, which
 * setScreenDimensions fills and setSeparador reads, so setScreenDimensions must run first on the
 * same instance. Server calls go through CallAPI subclasses whose continueOnPostExecute turns the
 * reply into a ResponseJSON with stringToJson and compares its success flag with "TRUE".
 * setMenuToolBar ties several parts together: it builds the toolbar contents, calls getPedidos to
 * show the pending order count in the drawer menu, and loads the user photo through
 * setImageInternalStorage.
 */
package caltanor.com.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import caltanor.com.dao.CallAPI;
import caltanor.com.vash.Pedidos;
import caltanor.com.vash.Perfil;
import caltanor.com.vash.R;
import caltanor.com.vash.SystemMain;
import caltanor.com.vo.Contacts;
import caltanor.com.vo.IniciarSesion;
import caltanor.com.vo.ResponseJSON;

/**
 * Holds no shared static state besides the permission request constants, so separate instances
 * only differ in the screen size each one stored.
 */
public class Functions {

    /**
     * Request code passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives the same value, 1, to tell this request apart.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although verifyStoragePermissions only
     * checks the write one to decide whether to ask.
     */
    private static String[] PERMISSIONS_STORAGE = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Window height and width in dp, not pixels; both stay 0 until setScreenDimensions runs on
     * this instance.
     */
    int altoWindow;
    int largoWindow;

    /**
     * A network counts as available while it is still connecting, so a true result does not
     * guarantee a request will succeed; no active network gives false.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Divides raw pixel sizes by the density factor and truncates, e.g. 1920 x 1080 px at density
     * 3.0 gives 640 x 360 dp, stored as alto = 640 and largo = 360.
     */
    public void setScreenDimensions(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float logicalDensity = activity.getResources().getDisplayMetrics().density;
        int dpHeight = (int)(metrics.heightPixels / logicalDensity);
        int dpWidth = (int)(metrics.widthPixels / logicalDensity);
        altoWindow = dpHeight;
        largoWindow = dpWidth;
    }

    public int getLargoWindow() {
        return largoWindow;
    }

    public int getAltoWindow() {
        return altoWindow;
    }

    /**
     * Creates a new spinner whose background is tinted with the colour int through SRC_ATOP, and
     * binds the strings with the given layout for the closed item and the platform dropdown layout
     * for the open list.
     */
    public AppCompatSpinner setDropDown(String[] presentaciones, int layout, Activity activity, int color) {
        AppCompatSpinner spinner = new AppCompatSpinner(activity);
        spinner.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, layout, presentaciones);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataAdapter.setNotifyOnChange(true);
        dataAdapter.notifyDataSetChanged();
        spinner.setAdapter(dataAdapter);
        return spinner;
    }

    /**
     * Same setup as setDropDown but on an existing spinner; a new adapter replaces the old one
     * each call, so the previous selection is not carried over.
     */
    public AppCompatSpinner setUpdateDropDown(String[] presentaciones, AppCompatSpinner spinner, int layout, Activity activity, int color) {
        spinner.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, layout, presentaciones);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataAdapter.setNotifyOnChange(true);
        dataAdapter.notifyDataSetChanged();
        spinner.setAdapter(dataAdapter);
        return spinner;
    }

    /**
     * Does nothing when the path does not exist, leaving the progress bar as it was. The bitmap is
     * decoded in full on the calling thread before Glide sees it, which is why OutOfMemoryError is
     * caught alongside ordinary exceptions.
     */
    public void setImageInternalStorage(String mFilename, final ImageView imageView, Activity activity, final SmoothProgressBar progressBarTop) {
        try {
            File mFile = new File(mFilename);
            if(mFile.exists()) {
                Bitmap mBitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
                // loader3 is shown as a thumbnail while the main request runs.
                Glide.with(activity)
                    .load(mBitmap)
                    .thumbnail(Glide.with(activity).load(R.drawable.loader3))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the bar stays visible for five more seconds before the
                            // placeholder image replaces whatever Glide shows.
                            Log.d("Debug: ", "[Functions][setImageInternalStorage][Glide][listener][onLoadFailed]");
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBarTop.setVisibility(View.GONE);
                                    imageView.setImageResource(R.drawable.noimage);
                                }
                            }, 5000);
                            // Returning false lets Glide carry on with its own handling, so it
                            // still sets the error or loaded drawable on the target.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Log.d("Debug: ", "[Functions][setImageInternalStorage][Glide][listener][onResourceReady1]" + " Resource: " + resource.toString() + " Model: " + model.toString() + " Target: " + target.toString());
                            progressBarTop.setVisibility(View.GONE);
                            return false;
                        }
                        public boolean onException(Exception e, String model, Target<Drawable> target, boolean isFirstResource) {
                            Log.d("Debug: ", "[Functions][setImageInternalStorage][Glide][listener][onException]");
                            progressBarTop.setVisibility(View.GONE);
                            return false;
                        }
                        public boolean onResourceReady(Drawable resource, String model, Target<Drawable> target, boolean isFirstResource, boolean isMemoryCache) {
                            Log.d("Debug: ", "[Functions][setImageInternalStorage][Glide][listener][onResourceReady2]" + " Resource: " + resource.toString() + " Model: " + model.toString() + " Target: " + target.toString());
                            progressBarTop.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
            }
        } catch (Exception ex) {
            Log.d("Debug: ", "[Functions][setImageInternalStorage] Error: " + ex.toString());
        } catch (OutOfMemoryError oom) {
            Log.d("Debug: ", "[Functions][setImageInternalStorage] Error: " + oom.toString());
        }
    }

    /**
     * Unlike setImageInternalStorage, the bar is made visible here first, and the URI is handed
     * straight to Glide, which does the decoding.
     */
    public void setImage(Uri uri, final ImageView imageView, final SmoothProgressBar progressBarTop, Activity activity) {
        progressBarTop.setVisibility(View.VISIBLE);
        Glide.with(activity)
            .load(uri)
            .thumbnail(Glide.with(activity).load(R.drawable.loader3))
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Keeps the bar for five seconds after a failure, then hides it and shows the
                    // noimage placeholder.
                    Log.d("Debug: ", "[Functions][setUpComponents][Glide][listener][onLoadFailed]");
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBarTop.setVisibility(View.GONE);
                            imageView.setImageResource(R.drawable.noimage);
                        }
                    }, 5000);
                    return false;
                }
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Log.d("Debug: ", "[Functions][setUpComponents][Glide][listener][onResourceReady1]" + " Resource: " + resource.toString() + " Model: " + model.toString() + " Target: " + target.toString());
                    progressBarTop.setVisibility(View.GONE);
                    return false;
                }
                public boolean onException(Exception e, String model, Target<Drawable> target, boolean isFirstResource) {
                    Log.d("Debug: ", "[Functions][setUpComponents][Glide][listener][onException]");
                    progressBarTop.setVisibility(View.GONE);
                    return false;
                }
                public boolean onResourceReady(Drawable resource, String model, Target<Drawable> target, boolean isFirstResource, boolean isMemoryCache) {
                    Log.d("Debug: ", "[Functions][setUpComponents][Glide][listener][onResourceReady2]" + " Resource: " + resource.toString() + " Model: " + model.toString() + " Target: " + target.toString());
                    progressBarTop.setVisibility(View.GONE);
                    return false;
                }
            })
            .into(imageView);
    }

    /**
     * Hides the bar once the delay passes; the runnable stays queued on the handler until then, so
     * stopTimer on the same handler cancels it.
     */
    public void activityLoaded(Handler handler, final SmoothProgressBar progressBarTop, int miliseconds) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBarTop.setVisibility(View.GONE);
            }
        }, miliseconds);
    }

    /**
     * Passing null removes every pending runnable and message on this handler, not only the ones
     * posted here.
     */
    public void stopTimer(Handler handler) {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * requestWindowFeature has to be called before the activity sets its content view, so this
     * belongs early in onCreate.
     */
    public void noStatusBar(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Builds a CoordinatorLayout > AppBarLayout > Toolbar chain holding the inflated toolbar
     * layout and appends it full width, wrap height. Here color is a colour resource id resolved
     * through getResources, whereas setMenuToolBar takes a colour int.
     */
    public Toolbar setActionBar(int mainId, int toolbar, Activity activity, int color, int elevation) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)activity.findViewById(mainId);
        AppBarLayout appBarlayout = new AppBarLayout(activity);
        Toolbar actionToolBar = new Toolbar(activity);
        View view = LayoutInflater.from(activity).inflate(toolbar, null);
        // Only 0 has an effect: on API 21+ it clears elevation and drops the outline provider so
        // the app bar casts no shadow; any other value keeps the default elevation.
        if(elevation == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                coordinatorLayout.setElevation(0);
                actionToolBar.setElevation(0);
                appBarlayout.setElevation(0);
                appBarlayout.setOutlineProvider(null);
            }
        }
        actionToolBar.addView(view);
        appBarlayout.addView(actionToolBar);
        coordinatorLayout.addView(appBarlayout, new CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        ));
        actionToolBar.setBackgroundColor(activity.getResources().getColor(color));
        return actionToolBar;
    }

    /**
     * Asks the server for the user's order notifications with the session id as the only
     * parameter. A successful reply with recordsTotal above 0 relabels the drawer item, e.g. 3
     * gives "Pedidos (3)"; 0 leaves the title as it is.
     */
    public void getPedidos(final Menu menu, final SmoothProgressBar progressBarTop, final Activity activity, IniciarSesion iniciarSesion) {
        Log.d("Debug: ", "[Functions][getPedidos]");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("id", "" + iniciarSesion.getId());
        String url = "pedidosNots";
        new CallAPI(
            progressBarTop, getActivity(activity), "https://shop.example/app/api/" + url, "GET", postData, "Cargando..."
        ) {
            public void continueOnPostExecute(String result) {
                try {
                    // An empty reply is treated as a failed call and gets a generic toast, while a
                    // reply with a non-TRUE flag shows the server's own description.
                    if (!result.equals("")) {
                        ResponseJSON response = stringToJson(result);
                        if (response.getSuccess().equals("TRUE")) {
                            int pedidosTamanio = response.getRecordsTotal();
                            Log.d("Debug: ", "[Functions][getPedidos][continueOnPostExecute] ");
                            if (pedidosTamanio > 0) {
                                Log.d("Debug: ", "[Functions][getPedidos] hay pedidos calcular tamaño de pedidos pendientes..." + pedidosTamanio);
                                menu.findItem(R.id.pedidos).setTitle("Pedidos (" + pedidosTamanio + ")");
                            }
                        } else {
                            toaster(getActivity(activity), response.getDescription());
                        }
                    } else {
                        toaster(getActivity(activity), "Un error ha ocurrido, inténtenlo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute("", "", "");
    }

    /**
     * Fills an existing toolbar and configures the drawer in one pass; it is meant for a Toolbar
     * such as the one setActionBar returns. Each call also starts a getPedidos request. Here color
     * is a colour int applied directly to text.
     */
    public void setMenuToolBar(int type, String title, final Toolbar toolbar, final int color,
        final DrawerLayout drawerLayout, final NavigationView navigationView, final IniciarSesion iniciarSesion,
        final SmoothProgressBar progressBarTop, final Activity activity) {
        // The menu icon is 30 dp square, converted to pixels, and opens the drawer from the start
        // side.
        ImageView IVmenu = new ImageView(activity);
        IVmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        IVmenu.setImageResource(R.drawable.ic_menu_white_24dp);
        LinearLayout.LayoutParams lpmenu = new LinearLayout.LayoutParams(
            convertSize(activity, 30), convertSize(activity, 30));
        lpmenu.setMargins(0, 0, 0, 0);
        IVmenu.setLayoutParams(lpmenu);
        toolbar.addView(IVmenu);
        TextView TVtitle = new TextView(activity);
        TVtitle.setText(title);
        TVtitle.setTextColor(color);
        // The text size is given in pixels after conversion, so 22 dp stays the same physical size
        // on every density; the 50 dp left margin keeps the title clear of the 30 dp menu icon.
        TVtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, convertSize(activity, 22));
        LinearLayout.LayoutParams lptitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lptitle.setMargins(convertSize(activity, 50), 0, 0, 0);
        TVtitle.setLayoutParams(lptitle);
        toolbar.addView(TVtitle);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(color);
        Menu menu = navigationView.getMenu();
        getPedidos(menu, progressBarTop, activity, iniciarSesion);
        // type picks which drawer item shows as checked: 1 inicio, 2 perfil, 3 pedidos; any other
        // value checks none.
        if(type == 1) {
            menu.findItem(R.id.inicio).setChecked(true);
        }
        if(type == 2) {
            menu.findItem(R.id.perfil).setChecked(true);
        }
        if(type == 3) {
            menu.findItem(R.id.pedidos).setChecked(true);
        }
        // Assumes the navigation view has a header at index 0 that contains nameUser and
        // imageUser.
        View hview = navigationView.getHeaderView(0);

        TextView mNameUser = (TextView) hview.findViewById(R.id.nameUser);
        mNameUser.setText(iniciarSesion.getNombre());
        mNameUser.setTextSize(TypedValue.COMPLEX_UNIT_PX, convertSize(activity, 20));
        mNameUser.setShadowLayer(2, 0, 0, 0xFF000000);

        ImageView mImageUser = (ImageView) hview.findViewById(R.id.imageUser);
        mImageUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("Debug ", "[Functions][imageUser] Onclick");
                Intent intent = new Intent(activity, Perfil.class);
                activity.startActivity(intent);
            }
        });

        // The photo is a local file path; the literal text "null" is treated as absent along with
        // null and empty, and all three get the no_profile image.
        if(iniciarSesion.getFoto() != null && !iniciarSesion.getFoto().equals("") && !iniciarSesion.getFoto().equals("null")) {
            setImageInternalStorage(iniciarSesion.getFoto(), mImageUser, activity, progressBarTop);
        } else {
            Log.d("Debug ", "[Functions][setMenuToolBar] image NULL");
            mImageUser.setImageResource(R.drawable.no_profile);
        }

        // Each menu choice starts the matching activity on top of the current one; returning true
        // marks the tapped item selected before the drawers close.
        navigationView.setNavigationItemSelectedListener(
            new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    Log.d("Debug ", "[Functions][imageUser] Menu Drawable Entro");
                    int id = menuItem.getItemId();
                    switch(id) {
                        case R.id.inicio:
                            Log.d("Debug: ", "Pulsada opción: inicio");
                            Intent intent = new Intent(activity, SystemMain.class);
                            activity.startActivity(intent);
                            break;
                        case R.id.perfil:
                            Log.d("Debug: ", "Pulsada opción: perfil");
                            Intent intent1 = new Intent(activity, Perfil.class);
                            activity.startActivity(intent1);
                            break;
                        case R.id.pedidos:
                            Log.d("Debug: ", "Pulsada opción: pedidos");
                            Intent intent2 = new Intent(activity, Pedidos.class);
                            activity.startActivity(intent2);
                            break;
                    }
                    drawerLayout.closeDrawers();
                    return true;
                }
            }
        );
    }

    /**
     * The activity must be an AppCompatActivity or the cast throws. setSupportActionBar comes
     * first because getSupportActionBar only returns this toolbar after it, and the up arrow only
     * exists once home-as-up is on, so the tint comes last.
     */
    public void setToolbarBackButton(Activity activity, Toolbar toolbar, int color) {
        ((AppCompatActivity) getActivity(activity)).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity(activity)).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Message-only dialog that the user can dismiss with back or an outside tap; the caller adds
     * buttons and shows it.
     */
    public AlertDialog.Builder buildDialog(Activity activity, String msj) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msj);
        builder.setCancelable(true);
        return builder;
    }

    /**
     * An empty message leaves only the title, while a null message throws at the equals check.
     */
    public AlertDialog.Builder buildDialog(Activity activity, String titulo, String msj) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(titulo);
        if(!msj.equals("")) {
            builder.setMessage(msj);
        }
        builder.setCancelable(true);
        return builder;
    }

    /**
     * Builds the dialog from the builder and shows it straight away; the returned dialog is the
     * one to dismiss later.
     */
    public AlertDialog createDialog(Activity activity, AlertDialog.Builder builder, AlertDialog alertDialog) {
        AlertDialog mDialog = builder.create();
        mDialog.show();
        return mDialog;
    }

    /**
     * Blocks the calling thread for the given milliseconds; on the UI thread this freezes the
     * screen. An interrupt is only printed and ends the sleep early.
     */
    public void wait(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always creates a new dialog; reassigning the parameter does not change the caller's
     * variable, so the caller must keep the returned reference. It cannot be cancelled by the
     * user, so dismissloadingDialog is the way to close it.
     */
    public ProgressDialog loadingDialog(Activity activity, ProgressDialog pDialog, String msj) {
        pDialog = new ProgressDialog(activity);
        pDialog.setMessage(msj);
        pDialog.setCancelable(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.show();
        return pDialog;
    }

    /**
     * Accepts null so it can be called before any dialog was created.
     */
    public void dismissloadingDialog(ProgressDialog pDialog) {
        if(pDialog != null) {
            pDialog.dismiss();
        }
    }

    /**
     * Removes every double quote anywhere in the text, not just surrounding ones, e.g. "\"TRUE\""
     * becomes TRUE but a description containing quoted words loses those quotes too.
     */
    public String replaceDobleQuotes(String texto) {
        return texto.replaceAll("\"","");
    }

    /**
     * Adds a 1 dp light gray line spanning the stored window width, so setScreenDimensions must
     * have run: with largo 360 at density 3.0 the line is 1080 px wide, while 0 gives a zero-width
     * line. top is a dp offset from the top of the RelativeLayout.
     */
    public void setSeparador(int top, RelativeLayout.LayoutParams lps, Activity activity, RelativeLayout mainRL){
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            convertSize(activity, largoWindow),
            convertSize(activity, 1)
        );
        lp.setMargins(convertSize(activity, 0), convertSize(activity, top), convertSize(activity, 0), 0);
        View vSeparador = new View(activity);
        vSeparador.setBackgroundColor(Color.LTGRAY);
        // Every separator gets the same id 2, so rules that refer to that id pick up only one of
        // them when several exist.
        vSeparador.setId(2);
        mainRL.addView(vSeparador, lp);
    }

    /**
     * Walks the wrapper chain recursively through base contexts until it finds an Activity; null
     * input or a context that is not a ContextWrapper gives null.
     */
    public Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

    /**
     * Static loop version of the same unwrapping, starting from the view's context; a view built
     * on a non-activity context returns null.
     */
    public static Activity getActivity(View view)
    {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public void cambiarActivity(Activity activity, Class nameActivity) {
        Intent intent = new Intent(activity, nameActivity);
        activity.startActivity(intent);
    }

    /**
     * Cancels everything pending on the handler first, so delayed callbacks such as activityLoaded
     * do not fire on the screen being left.
     */
    public void cambiarActivity(Activity activity, Class nameActivity, Handler handler) {
        stopTimer(handler);
        Intent intent = new Intent(activity, nameActivity);
        activity.startActivity(intent);
    }

    /**
     * Expects an object with success, description, recordsTotal and data keys; a missing key makes
     * get return null and toString throw. toString gives the JSON text form, so string values come
     * back quoted and replaceDobleQuotes strips the quotes. recordsTotal may arrive as 5 or "5",
     * both parse to 5, and data must be an array or the cast fails.
     */
    public ResponseJSON stringToJson(String result) {
        Log.d("Debug: ", "[Functions][stringToJson]");
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = (JsonObject) parser.parse(result);
        String success = replaceDobleQuotes(jsonObject.get("success").toString());
        String description = replaceDobleQuotes(jsonObject.get("description").toString());
        int recordsTotal = Integer.parseInt(replaceDobleQuotes(jsonObject.get("recordsTotal").toString()));
        JsonArray data = (JsonArray) parser.parse(jsonObject.get("data").toString());
        return new ResponseJSON(success, description, recordsTotal, data);
    }

    /**
     * Short-duration toast; callers pass getActivity(activity), which is null when no activity is
     * found.
     */
    public void toaster(Context context, String msj) {
        Toast.makeText(context, msj, Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts dp to pixels and truncates, e.g. 30 dp at density 2.75 is 82.5 and becomes 82.
     */
    public int convertSize(Context context, int size) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, r.getDisplayMetrics());
    }

    /**
     * Reads the private cursor resource and editor fields of TextView by reflection, tints the
     * cursor drawable and stores it twice in the editor's cursor array. Any exception, such as a
     * field name that does not exist on the running platform, is swallowed and the cursor keeps
     * its colour.
     */
    public void setCursorColorEditText(EditText view, @ColorInt int color) {
        try {
            Field fCursorDrawableRes =
                TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(view);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(view);
            Drawable drawable = ContextCompat.getDrawable(view.getContext(), mCursorDrawableRes);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = {drawable, drawable};
            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);
            fCursorDrawable.set(editor, drawables);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tints the existing background in place with SRC_ATOP and sets it back; API 16 and below use
     * the older setter. An EditText without a background throws.
     */
    public void setLineColorEditText(EditText editText, @ColorInt int color) {
        Drawable drawable = editText.getBackground();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            editText.setBackground(drawable);
        } else {
            editText.setBackgroundDrawable(drawable);
        }
    }

    /**
     * The chosen place comes back in onActivityResult under the given request code. A repairable
     * Play Services problem shows the platform error dialog (request code 0); a missing Play
     * Services gives a toast instead.
     */
    public void openPickerMap(int place_picker_request, Activity activity) {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            Intent intent = builder.build(activity);
            activity.startActivityForResult(intent, place_picker_request);
        } catch (GooglePlayServicesRepairableException e) {
            GoogleApiAvailability.getInstance().getErrorDialog(activity, e.getConnectionStatusCode(), 0).show();
            Log.d("Debug: ", "[MainActivity][openPickerMap]");
        } catch (GooglePlayServicesNotAvailableException e) {
            Toast.makeText(activity, "Google Play Services is not available.", Toast.LENGTH_LONG).show();
            Log.d("Debug: ", "[MainActivity][openPickerMap]");
        }
    }

    /**
     * A ViewStub can be inflated only once because it replaces itself in the hierarchy, so a
     * second call with the same id finds nothing and throws. After inflation, setVisibility on the
     * stub is forwarded to the inflated layout.
     */
    public void setIncludeLayout(int mainLayout, int subLayout, Activity activity) {
        ViewStub stub = (ViewStub) activity.findViewById(mainLayout);
        stub.setLayoutResource(subLayout);
        stub.inflate();
        stub.setVisibility(View.VISIBLE);
    }

    /**
     * Only on API 21 exactly does an AppCompatButton get the tint through its own support setter;
     * every other case goes through ViewCompat.
     */
    public static void setButtonTint(Button button, ColorStateList tint) {
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP && button instanceof AppCompatButton) {
            ((AppCompatButton) button).setSupportBackgroundTintList(tint);
        } else {
            ViewCompat.setBackgroundTintList(button, tint);
        }
    }

    /**
     * Returns at once without waiting; when write permission is missing the system prompt opens
     * and the answer arrives later in the activity's onRequestPermissionsResult with request code
     * 1.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Makes sure the folder for fileName exists under VASH on mounted external storage, falling
     * back to the app cache directory otherwise. Only directories are created, never the file
     * itself.
     */
    public void prepareObjectToStore(Activity activity, String fileName) {
        Log.d("Debug: ", "[functions][prepareObjectToStore]");
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory() + "/VASH", fileName);
            Log.d("Debug: ", "[functions][prepareObjectToStore] New File");
        } else {
            file = activity.getCacheDir();
            Log.d("Debug: ", "[functions][prepareObjectToStore] getCacheDir");
        }

        if (!file.exists()) {
            Log.d("Debug: ", "[functions][prepareObjectToStore] Directorio Inexistente");
            file.getParentFile().mkdirs();
        } else {
            Log.d("Debug: ", "[functions][prepareObjectToStore] Directorio Existente");
        }
    }

    /**
     * The image view must hold a BitmapDrawable or the cast throws. PNG is lossless, so the
     * quality argument 50 does not change the output; DEFAULT Base64 breaks the text into lines.
     */
    public String setImageViewToBase64(ImageView iv) {
        Log.d("Debug: ", "[Functions][setImageViewToBase64][init]");
        Bitmap bitmap = ((BitmapDrawable)iv.getDrawable()).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
        String encodedImage = android.util.Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        Log.d("Debug: ", "[Functions][setImageViewToBase64][Fin]");
        return encodedImage;
    }

    /**
     * Invalid Base64 throws from decode; bytes that decode but are not an image give a null
     * bitmap, which clears the view.
     */
    public void setbase64ToImageView(String source, ImageView iv) {
        Log.d("Debug: ", "[Functions][setbase64ToImageView][init]");
        byte[] decodedByteArray = Base64.decode(source, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
        iv.setImageBitmap(bitmap);
        Log.d("Debug: ", "[Functions][setbase64ToImageView][Fin]");
    }

    /**
     * Returns "" for an empty path or a missing file. inSampleSize 8 shrinks each side eightfold,
     * e.g. a 4000 x 3000 photo decodes to 500 x 375, which keeps the Base64 payload small.
     */
    public String setUrlToBase64(String uri) {
        String encodedImage = "";
        if(!uri.equals("")) {
            Log.d("Debug: ", "[Functions][setUrlToBase64][init]");
            File imgFile = new  File(uri);
            if(imgFile.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
                byte[] byteImage = stream.toByteArray();
                encodedImage = android.util.Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            } else {
                Log.d("Debug: ", "[Functions][setUrlToBase64] image File Doesnt exist");
            }
            Log.d("Debug: ", "[Functions][setUrlToBase64][fin]");
        }
        return encodedImage;
    }

    /**
     * Decodes Base64 image text and writes it as a quality-100 JPEG under VASH on external
     * storage, e.g. filename "foto" gives a path ending in VASH//foto.jpg because the base already
     * ends with a slash. Returns "" for empty input; if a later step fails the error is logged and
     * the path is still returned.
     */
    public String base64ToPNG(String source, String filename, Context context) {
        Log.d("Debug: ", "[Functions][base64ToPNG]");
        String mBaseFolderPath = "";
        String mFilePath = "";
        if(!source.equals("")) {
            try {
                byte[] decodedString = Base64.decode(source, Base64.DEFAULT);
                InputStream inputStream = new ByteArrayInputStream(decodedString);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                mBaseFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VASH/";
                if (!new File(mBaseFolderPath).exists()) new File(mBaseFolderPath).mkdirs();
                mFilePath = mBaseFolderPath + "/" + filename + ".jpg";
                File file = new File(mFilePath);
                FileOutputStream fOut;
                // Opening the output stream creates the file, so the existence check that follows
                // finds it present.
                fOut = new FileOutputStream(file);
                try {
                    if(!file.exists()) {
                        file.createNewFile();
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    inputStream.close();
                    // The bitmap is recycled right after compressing, so it cannot be used again.
                    bitmap.recycle();
                    fOut.flush();
                } finally {
                    fOut.close();
                }
            } catch (UnsupportedEncodingException e) {
                Log.d("Debug: ", "[Functions][base64ToPNG] SaveFile: " + e);
            } catch (Exception ex) {
                Log.d("Debug: ", "[Functions][base64ToPNG] SaveFile: " + ex);
            }
        }
        Log.d("Debug: ", "[Functions][base64ToPNG] mBaseFolderPath: " + mBaseFolderPath.toString() + " mFilePath: " + mFilePath.toString());
        return mFilePath;
    }

    /**
     * Looks only at the first digit: 3 gives AMEX, 4 VISA, 5 MASTERCARD, anything else Unknown,
     * e.g. "4111..." is VISA. An empty string throws from substring.
     */
    public String getMarcaDeTarjeta(String numero) {
        String marca = "Unknown";
        String digitoInicial = numero.substring(0,1);
        if(digitoInicial.equals("3")) {
            marca = "AMEX";
        } else if(digitoInicial.equals("4")) {
            marca = "VISA";
        } else if(digitoInicial.equals("5")) {
            marca = "MASTERCARD";
        }
        return marca;
    }

    /**
     * Posts the current Firebase instance token with the client id so the server can target this
     * device. Success and server-side failure are only logged; an empty reply shows the generic
     * error toast.
     */
    public void setTokens(int clienteId, Activity activity, SmoothProgressBar progressBarTop) {
        String token = FirebaseInstanceId.getInstance().getToken();
        Log.i("Debug: ", "[Functions][setTokens] token obtenido");
        HashMap<String, String> postData = new HashMap<>();
        postData.put("cliente_id", String.valueOf(clienteId));
        postData.put("token", token);
        String url = "tokenClientes";
        new CallAPI(
            progressBarTop, getActivity(activity), "https://shop.example/app/api/" + url, "POST", postData, "Cargando..."
        ) {
            public void continueOnPostExecute(String result) {
                try {
                    Log.d("Debug: ", "[Functions][setTokens] Response: " + result.toString());
                    if (!result.equals("")) {
                        ResponseJSON response = stringToJson(result);
                        if (response.getSuccess().equals("TRUE")) {
                            Log.d("Debug: ", "[Functions][setTokens] Success");
                        } else {
                            Log.d("Debug: ", "[Functions][setTokens] Json Description: " + response.getDescription());
                        }
                    } else {
                        toaster(getActivity(activity), "Un error ha ocurrido, inténtenlo de nuev más tarde.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute("", "", "");
    }

    /**
     * Appends the encoded parameters after "?" even when there are none, giving a URL ending in
     * "?". Any status other than 200 and any I/O error give "", so callers cannot tell a failed
     * call from an empty body.
     */
    public String performGetCall(String requestURL, HashMap<String, String> postDataParams) {
        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            Log.d("Debug: ", "[Functions][performGetCall] INI");
            url = new URL(requestURL + "?" + getDataString(postDataParams));
            conn = (HttpURLConnection) url.openConnection();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                response = readStream(conn.getInputStream());
                Log.d("Debug: ", "[Functions][performGetCall] " + response);
            } else {
                Log.d("Debug: ", "[Functions][performGetCall] No responseCode: " + responseCode);
                response="";
            }
        } catch(MalformedURLException ex1) {
            ex1.printStackTrace();
        } catch (IOException ex2) {
            ex2.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * Joins lines without separators, so line breaks in the body are lost, and reads with the
     * platform default charset.
     */
    private String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader r = new BufferedReader(new InputStreamReader(is),1000);
        for (String line = r.readLine(); line != null; line =r.readLine()) {
            sb.append(line);
        }
        is.close();
        return sb.toString();
    }

    /**
     * Sets a permit-all StrictMode policy on the calling thread, which allows network access even
     * on the main thread and stays in force for that thread after the call. Parameters go as a
     * UTF-8 form body with 15 s connect and read timeouts; a non-200 status or any exception gives
     * "".
     */
    public String performPostCall(String requestURL, HashMap<String, String> postDataParams) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(requestURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getDataString(postDataParams));
            writer.flush();
            writer.close();
            os.close();
            int responseCode=conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                Log.d("Debug: ", "[Functions][performPostCall] responseCode HTTP_OK");
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Lines are joined with no newline between them, as in readStream.
                while ((line=br.readLine()) != null) {
                    response+=line;
                }
                br.close();
            } else {
                Log.d("Debug: ", "[Functions][performPostCall] No responseCode: " + responseCode);
                response = "";
            }
        } catch(Exception ex) {
            Log.d("Debug: ", "[Functions][performPostCall] No responseCode: " + ex.toString());
            ex.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * Builds form-encoded text such as {id=7, q=a b} into id=7&q=a+b; pairs follow HashMap
     * iteration order, not insertion order. A null key or value makes URLEncoder throw, and an
     * empty map gives "".
     */
    public String getDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for(Map.Entry<String, String> entry : params.entrySet()){
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    public ArrayList<Contacts> getPermissionContactList(Activity activity) {
        //Aqui comprobamos la versión de android para saber si es necesario pedir permisos o no
        if (Build.VERSION.SDK_INT >= 23) {
            //Aqui chequeo si NO tengo el permiso READ_CONTACTS
            if (activity.checkSelfPermission(android.Manifest.permission.READ_CONTACTS)  != PackageManager.PERMISSION_GRANTED) {
                // Returns null while the permission is being requested; the caller must handle
                // null and call again once onRequestPermissionsResult reports request code 100
                // granted.
                activity.requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS},100);
                return null;
            }
        }
        return getContactList(activity);
    }

    /**
     * Runs one email query per contact and adds one entry per email row, so a contact with two
     * addresses appears twice with the same name and a contact without email does not appear. Rows
     * whose email is null are skipped.
     */
    public ArrayList<Contacts> getContactList(Activity activity) {
        Log.d("Debug: ", "[Functions][getContactList]");
        ArrayList<Contacts> list_contatos = new ArrayList<Contacts>();
        Contacts contacts;
        ContentResolver cr = activity.getContentResolver();
        Cursor contactsCursor = cr.query(ContactsContract.Contacts.CONTENT_URI,
            null, null, null, null);
        if (contactsCursor.getCount() > 0) {
            while (contactsCursor.moveToNext()) {
                String id = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor emailCur = cr.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    "" + ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                    new String[]{id}, null);
                while (emailCur.moveToNext()) {
                    contacts = new Contacts();
                    contacts.setNombre(emailCur.getString(emailCur.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)));
                    String email = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    contacts.setEmail(email);
                    if(email != null) {
                        list_contatos.add(contacts);
                    }
                }
                emailCur.close();
            }
        }
        contactsCursor.close();
        return list_contatos;
    }

    /**
     * Declared with a void return type, so this is an ordinary method that does nothing; instances
     * come from the implicit no-argument constructor.
     */
    public void Functions() {}

}
