/*
 * Builds the main menu screen: a navigation drawer, a custom toolbar, a pull-to-refresh wrapper
 * and a three-row list. The first row greets the user and the other two open Mudanza1 and
 * CargamentoLigero1. onCreate loads the session object first, then setUpComponents builds the
 * views from it, and finally the session id is passed to functions.setTokens. The single timer
 * Handler is passed to session loading, the screen changes and activityLoaded. progressBarTop is
 * handed to the menu and token helpers and is shown while a refresh is running.
 */
package caltanor.com.vash;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import caltanor.com.utils.Functions;
import caltanor.com.vo.CustomAdapter;

public class SystemMain extends AppCompatActivity {
    // The Views
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    Functions functions;
    AlertDialog dialog;
    SwipeRefreshLayout swipeRefreshLayout;
    SmoothProgressBar progressBarTop;
    int colorComponente = Color.WHITE;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Holds a color resource id, not a color value, unlike the Color constants around it.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;
    int altoWindow = 0;
    int largoWindow = 0;
    /**
     * Session data for the current user, assigned in onCreate. setUpComponents reads getNombre
     * from it and setTokens reads getId, so it must be non-null before either runs.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * Shared Handler passed to the session loader, the activity switches and activityLoaded.
     */
    final Handler timer = new Handler();
    String iniciarSesion_object = "";
    /**
     * Reused while building the rows, so after setUpComponents it refers to the last row added.
     */
    CustomAdapter customAdapter;
    ListView listView;


    protected void onCreate(Bundle savedInstanceState) {
        Log.d("Debug: ", "[SystemMain][onCreate]");
        functions = new Functions();
        // Called before super.onCreate and setContentView, so whatever it sets on the window is in
        // place before the layout is inflated.
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);
        Functions.verifyStoragePermissions(this);
        // The field is still null when passed in; the call's return value replaces it. Everything
        // below depends on that returned object.
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, this, timer);
        // Must follow the session load, because the greeting row and the drawer menu read from
        // IniciarSesion.
        this.setUpComponents();
        // The offline dialog only informs the user; onCreate carries on, and setTokens still runs
        // without a connection.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this,builder,dialog);
        }// < - - - ! functions.isOnline(this)

        functions.setTokens(IniciarSesion.getId(), this, progressBarTop);
    }//<- - - onCreate - - - >//


    private void setUpComponents() {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        Log.d("Debug ", "[SystemMain][setUpComponents]");

        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        functions.setIncludeLayout(R.id.layout_stub, R.layout.system_main_activity, this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);

        Toolbar toolbar = functions.setActionBar(R.id.system_main_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        navView = (NavigationView) findViewById(R.id.navview);
        // Receives the session object, which is one more reason the load in onCreate has to come
        // first.
        functions.setMenuToolBar(1, "VASH", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.system_main_SwipeRefreshLayout);

        // A row's index in this list is its ListView position: 0 is the greeting header, 1 is
        // Mudanza and 2 is Cargamento Ligero. The click handler below relies on this order.
        List<CustomAdapter> rowItems = new ArrayList<>();

        customAdapter = new CustomAdapter();
        customAdapter.setCategoryId("0");
        // Java string concatenation turns a null name into the text "Hola, null".
        customAdapter.setTitle("Hola, " + IniciarSesion.getNombre());
        customAdapter.setDescription("¿Qué deseas hacer?");
        customAdapter.setImagen(getResources().getDrawable(R.drawable.trailer_main));
        rowItems.add(customAdapter);

        customAdapter = new CustomAdapter();
        customAdapter.setCategoryId("1");
        customAdapter.setTitle("Mudanza");
        customAdapter.setDescription("Departamento, Casa");
        customAdapter.setImagen(getResources().getDrawable(R.drawable.mudanza_casa));
        rowItems.add(customAdapter);

        customAdapter = new CustomAdapter();
        customAdapter.setCategoryId("2");
        customAdapter.setTitle("Cargamento Ligero");
        customAdapter.setDescription("Caja(s), Equipo(s), Artículo(s) Doméstico(s), Flete, Muebles, etc.");
        customAdapter.setImagen(getResources().getDrawable(R.drawable.cargamento_ligero));
        rowItems.add(customAdapter);


        // The first row is a header and cannot be selected
        caltanor.com.utils.CustomAdapter adapter = new caltanor.com.utils.CustomAdapter(this, rowItems ) {
            @Override
            public boolean areAllItemsEnabled()
            {
                // Returning false makes the ListView ask isEnabled for each row instead of
                // assuming every row is clickable.
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 means clicks on the header never reach the item click
                // listener.
                if (position == 0) {
                    return false;
                }
                return true;
            }
        };

        listView = (ListView) findViewById(R.id.listViewCurrentList);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Only positions 1 and 2 switch screens; any other position does nothing.
                if (position == 1) {
                    functions.cambiarActivity(functions.getActivity(view), Mudanza1.class, timer);
                }

                if(position==2){
                    functions.cambiarActivity(functions.getActivity(view),CargamentoLigero1.class,timer);

                }
            }


        });

        listView.setAdapter(adapter);
        // A pull only toggles the indicators. Nothing reloads the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                Log.d("Debug ", "[SystemMain][setUpComponents][onRefresh]");
                progressBarTop.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(true);

                // After a fixed 5000 ms delay both the top bar and the spinner are hidden again. A
                // second pull inside that window posts another hide, and whichever runs first ends
                // both.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBarTop.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);

                    }
                }, 5000);
            }
        });
        // Color schemes
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.gplus_color_1),
                getResources().getColor(R.color.gplus_color_2),
                getResources().getColor(R.color.gplus_color_3));

        // Raises the bar above its siblings so the list and toolbar do not cover it.
        progressBarTop.bringToFront();

        functions.activityLoaded(timer, progressBarTop, 2000);
    }//<- - - setUpComponents - - - >//


    public void onStart() {
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }//--------------END onStart--------------//

    public void onResume() {
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }//--------------END onResume------------//

    public void onPause() {
        Log.d("DEBUG: ", "onPause:");
        super.onPause();
    }//--------------END onPause------------//

    public void onStop() {
        Log.d("DEBUG: ", "onStop:");
        super.onStop();
    }//---------------END onStop--------------//

    @Override
    public void onDestroy() {
        Log.d("DEBUG: ", "onDestroy:");
        finish();
        super.onDestroy();
        Runtime r = Runtime.getRuntime();
        r.gc();
        System.gc();
    }//---------------END onDestroy--------------//


    /**
     * Overrides the default without calling super, so the back button does nothing on this screen.
     */
    public void onBackPressed() {
    }//-------------END onBackPressed------------//
}//--------------END Class------------//
