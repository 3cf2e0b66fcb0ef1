/*
 * Shows the signed-in customer's moving orders as a list and lets them act on each one. onCreate
 * loads the stored session into the IniciarSesion field, then setUpComponents builds the screen
 * and calls getPedidos, which pull-to-refresh calls again. getPedidos turns each PedidoMudanza
 * into a row with a status title, icon and description, and a tap opens a dialog whose options
 * come from the same status fields. A choice either opens another screen through
 * cambiarActivitySystem or sends an accept or reject decision through postAceptar. The timer
 * handler, the top progress bar and the dialog field are shared by all of these steps.
 */
package caltanor.com.vash;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import caltanor.com.bo.Mudanzas;
import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.CustomAdapter;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

public class Pedidos extends AppCompatActivity {
    Functions functions;
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    /**
     * Toolbar settings: colorToolbar holds a color resource id, which goes to setActionBar, while
     * colorTextoToolbar is a color value, which goes to setMenuToolBar.
     */
    int colorComponente = Color.WHITE;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;
    /**
     * Both sizes stay 0 until setUpComponents copies them from functions after setScreenDimensions
     * has run.
     */
    int altoWindow = 0;
    int largoWindow = 0;
    SmoothProgressBar progressBarTop;
    /**
     * The same Handler is passed to session loading, activityLoaded, stopTimer and every
     * cambiarActivity call, so they all share one timer.
     */
    final Handler timer = new Handler();
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts as null and is replaced in onCreate by the session loaded from local memory;
     * getPedidos, setMenuToolBar and postAceptar all read its id.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    String iniciarSesion_object="";
    /**
     * getPedidos reassigns this field once per order, so after a load it holds the last row built.
     */
    CustomAdapter customAdapter;
    /**
     * Kept as a field so the anonymous listeners can reach the Activity, because inside them
     * `this` means the listener.
     */
    final Activity activity = this;
    ListView listView;
    /**
     * Passed to each createDialog call and replaced by its return value, so one field tracks the
     * dialog shown most recently.
     */
    AlertDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("Debug: ", "[Pedidos][onCreate]");
        // functions must exist before anything else here, because every later step in onCreate and
        // setUpComponents calls through it.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);

        //Verify storage permissions
        Functions.verifyStoragePermissions(this);

        //Loads the saved session
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion,iniciarSesion_object, this, timer);

        // Runs after the session has been loaded, because it passes IniciarSesion to the menu and
        // to getPedidos.
        setUpComponents();

        // Being offline only brings up a notice with an Ok button. onCreate does not stop here,
        // and the order request has already been started inside setUpComponents.
        if(!functions.isOnline(this)){
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this, builder, dialog);
        }

        //Sets the session tokens
        functions.setTokens(IniciarSesion.getId(),this,progressBarTop);
    }

    private void setUpComponents(){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        Log.d("Debug ", "[Pedidos][setUpComponents]");
        // setScreenDimensions has to run first, because the two getters that follow only return
        // what it stored.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        functions.setIncludeLayout(R.id.layout_stub, R.layout.system_main_activity, this);
        progressBarTop = (SmoothProgressBar)findViewById(R.id.progressBarTop);
        Toolbar toolbar = functions.setActionBar(R.id.system_main_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        navView  = (NavigationView) findViewById(R.id.navview);
        // setMenuToolBar receives the loaded session together with the drawer, the navigation view
        // and the progress bar, so those views must be looked up before this call.
        functions.setMenuToolBar(3,"PEDIDOS",toolbar,colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop,this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.system_main_SwipeRefreshLayout);
        // First load when the screen opens. It is the same request the swipe gesture repeats
        // later.
        getPedidos(progressBarTop, this, IniciarSesion, swipeRefreshLayout);

        // A refresh turns on both indicators before a new request. Every outcome of the getPedidos
        // response handler (rows shown, empty list, failure flag, empty body, exception) turns the
        // swipe spinner off again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d("Debug ", "[Pedidos][setUpComponents][onRefresh]");
                progressBarTop.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(true);
                // Passes the activity field instead of `this`, which here would be the listener.
                getPedidos(progressBarTop, activity, IniciarSesion, swipeRefreshLayout);
            }
        });
        // The refresh spinner cycles through these three resource colors.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1), getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3));
        // Raises the bar above its sibling views so the refresh layout does not hide it.
        progressBarTop.bringToFront();

        functions.activityLoaded(timer, progressBarTop, 2000);
    }

    /**
     * Requests the customer's orders and fills the list from the reply. The parameters shadow the
     * fields of the same names, so the callbacks below use the values passed in.
     */
    public void getPedidos(final SmoothProgressBar progressBarTop, final Activity activity, final caltanor.com.vo.IniciarSesion IniciarSesion, final SwipeRefreshLayout swipeRefreshLayout){
        Log.d("Debug: ", "[Functions][getPedidos]");
        HashMap data = new HashMap();
        // Concatenating with "" turns the id into a String before it is put in the request data.
        data.put("id", IniciarSesion.getId()+"");

        String [] url = new String[]{"","",""};
        CallAPI callAPI = new CallAPI(progressBarTop, functions.getActivity(activity), "https://vash.example/app/api/pedidos", "GET", data, "Cargando..."){
            @Override
            public void continueOnPostExecute(String response) {
                try{
                    if(!response.equals("")){
                        ResponseJSON responseJSON = functions.stringToJson(response);
                        if(responseJSON.getSuccess().equals("TRUE")){
                            Mudanzas mudanzasBo = new Mudanzas();
                            // Mudanzas converts the parsed reply into the order list. Its indexes
                            // stay aligned with the rows built below and with the pos value in the
                            // click handler.
                            final ArrayList<PedidoMudanza> arrayPedidos = mudanzasBo.setPedidos(responseJSON);
                            final ArrayList<CustomAdapter> arrayAux = new ArrayList<CustomAdapter>();
                            Log.d("Debug: ", "[Functions][getPedidos][continueOnPostExecute] ");
                            if(arrayPedidos.size()>0){
                                // Reading the last element is only done inside the size > 0
                                // branch, so an empty list never reaches it.
                                Log.d("Debug: ", "[Functions][getPedidos] hay pedidos calcular tamaño de pedidos pendientes..." + arrayPedidos.get(arrayPedidos.size()-1).getNotificacionesMenu());
                                for (int i=0; i<arrayPedidos.size(); i++){

                                    customAdapter = new CustomAdapter();
                                    customAdapter.setCategoryId(arrayPedidos.get(i).getId());
                                    // The branch order matters. Example: revisionImagenes 0, monto
                                    // "" and aceptar 0 gives "En Revisión". The same values with
                                    // monto "1500" skip the first two branches and land on "Favor
                                    // de Aceptar". revisionImagenes -1 with an empty monto gives
                                    // "Cambiar Imágenes" whatever aceptar holds. An aceptar value
                                    // other than 0, 1 or -1 that gets past the first two checks
                                    // sets no title or image.
                                    if(arrayPedidos.get(i).getRevisionImagenes()==0 && arrayPedidos.get(i).getMonto_total().equals("") && arrayPedidos.get(i).getAceptar() ==0) {
                                        customAdapter.setTitle("En Revisión");
                                        customAdapter.setImagen(activity.getResources().getDrawable(R.drawable.time));
                                    }else if(arrayPedidos.get(i).getRevisionImagenes()==-1 && arrayPedidos.get(i).getMonto_total().equals("")) {
                                        customAdapter.setTitle("Cambiar Imágenes");
                                        customAdapter.setImagen(activity.getResources().getDrawable(R.drawable.images));
                                    }else if(arrayPedidos.get(i).getAceptar()==0){
                                        customAdapter.setTitle("Favor de Aceptar");
                                        customAdapter.setImagen(activity.getResources().getDrawable(R.drawable.ready));
                                    }else if(arrayPedidos.get(i).getAceptar()==1){
                                        customAdapter.setTitle("Presupuesto Aceptado");
                                        customAdapter.setImagen(activity.getResources().getDrawable(R.drawable.done));
                                    }else if(arrayPedidos.get(i).getAceptar()==-1){
                                        customAdapter.setTitle("Presupuesto No Aceptado");
                                        customAdapter.setImagen(activity.getResources().getDrawable(R.drawable.cancelled));
                                    }

                                    String description = "";
                                    // When isHoy is true the created value is shown; otherwise
                                    // fecha and hora are joined with a space, e.g. "Para el:
                                    // 2024-05-01 10:00".
                                    if(arrayPedidos.get(i).isHoy()) description = "Para el: " +arrayPedidos.get(i).getCreated();
                                    else description = "Para el: " +arrayPedidos.get(i).getFecha()+" "+arrayPedidos.get(i).getHora();
                                    // Only servicio 1 is labelled as a move; every other value
                                    // shows the light-cargo label.
                                    if(arrayPedidos.get(i).getServicio() == 1) description += "\n\nServicio: Mudanza";
                                    else description += "\n\nServicio: Cargamento Ligero";
                                    description += "\n\nDe: "+arrayPedidos.get(i).getDeAddress();
                                    description += "\n\nA: "+arrayPedidos.get(i).getaAddress();
                                    // The amount line is only added when monto_total is not empty,
                                    // e.g. "1500" gives "Monto: $1500 MXN".
                                    if(!arrayPedidos.get(i).getMonto_total().equals("")) description += "\n\nMonto: $"+arrayPedidos.get(i).getMonto_total()+" MXN";

                                    customAdapter.setDescription(description);
                                    arrayAux.add(customAdapter);
                                }

                                // This local utils adapter shadows the customAdapter field. With
                                // areAllItemsEnabled false, ListView asks isEnabled for each row,
                                // and since that returns true for every position, every row can be
                                // tapped.
                                caltanor.com.utils.CustomAdapter customAdapter = new caltanor.com.utils.CustomAdapter(activity, arrayAux){
                                    @Override
                                    public boolean areAllItemsEnabled() {
                                        return false;
                                    }

                                    @Override
                                    public boolean isEnabled(int position) {
                                        return true;
                                    }
                                };

                                // A new click listener is set on each load, replacing the one from
                                // the previous refresh together with its captured arrayPedidos.
                                listView = (ListView) findViewById(R.id.listViewCurrentList);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, final View view, final int pos, long id) {
                                        // pos indexes arrayPedidos directly, which works because
                                        // arrayAux got exactly one row per order in the same
                                        // order.
                                        Log.d("Debug: ", "[Pedidos][getPedidos] Position in Array: "+pos+" Id Pedido: "+ arrayPedidos.get(pos).getId());
                                        AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(view), "Selecciona una opción para el pedido:","");
                                        String[] items;

                                        // These options use the same conditions in the same order
                                        // as the row titles. The final else covers aceptar -1 as
                                        // well as any other value. Example: aceptar 1 after the
                                        // first two checks fail offers "Ver" and "Cancelar".
                                        if(arrayPedidos.get(pos).getRevisionImagenes()==0 && arrayPedidos.get(pos).getMonto_total().equals("") && arrayPedidos.get(pos).getAceptar() ==0) {
                                            items = new String[]{"Ver"};
                                        }else if(arrayPedidos.get(pos).getRevisionImagenes()==-1 && arrayPedidos.get(pos).getMonto_total().equals("")) {
                                            items = new String[]{"Ver", "Cambiar Imágenes"};
                                        }else if(arrayPedidos.get(pos).getAceptar()==0){
                                            items = new String[]{"Ver", "Aceptar", "No Aceptar"};
                                        }else if(arrayPedidos.get(pos).getAceptar()==1){
                                            items = new String[]{"Ver", "Cancelar"};
                                        }else {
                                            items = new String[]{"Ver", "Aceptar"};
                                        }
                                        // The dialog listener needs a final reference, and items
                                        // cannot be final because each branch assigns it.
                                        final String[] itemsDialog = items;
                                        builder.setItems(items, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int position) {
                                                Log.d("Debug: "," position: "+position);
                                                // The action is picked by the label that was tapped,
                                                // not by its index, since the same label sits at
                                                // different positions in different option sets.
                                                if(itemsDialog[position].equals("Ver")){
                                                    Log.d("Debug: ", "Ver");
                                                    cambiarActivitySystem(PedidosVer.class, arrayPedidos.get(pos).getId(), arrayPedidos.get(pos).getServicio());
                                                }
                                                if(itemsDialog[position].equals("Cambiar Imágenes")){
                                                    Log.d("Debug: ", "Cambiar Imágenes");
                                                    cambiarActivitySystem(PedidosRevisionImagenes.class, arrayPedidos.get(pos).getId(), arrayPedidos.get(pos).getServicio());
                                                }
                                                if(itemsDialog[position].equals("Aceptar")){
                                                    Log.d("Debug: ", "Aceptar");
                                                    postAceptar(1, arrayPedidos.get(pos), activity);
                                                }
                                                if(itemsDialog[position].equals("No Aceptar")){
                                                    Log.d("Debug: ", "No Aceptar");
                                                    postAceptar(-1, arrayPedidos.get(pos), activity);
                                                }
                                                // Cancelling an accepted quote sends the same -1 as
                                                // "No Aceptar".
                                                if(itemsDialog[position].equals("Cancelar")){
                                                    Log.d("Debug: ", "Cancelar");
                                                    postAceptar(-1, arrayPedidos.get(pos), activity);
                                                }
                                                // The options dialog closes after every choice,
                                                // including after a call that starts a request or
                                                // opens another screen.
                                                dialog.cancel();
                                            }
                                        });
                                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                            }
                                        });
                                        dialog  = functions.createDialog(Functions.getActivity(view), builder, dialog);
                                    }
                                });
                                // The rows only appear once the adapter is set, after the click
                                // listener is already in place.
                                listView.setAdapter(customAdapter);
                                swipeRefreshLayout.setRefreshing(false);
                            }else {
                                swipeRefreshLayout.setRefreshing(false);
                                // An empty order list shows a notice instead of clearing the list,
                                // so rows from an earlier load stay on screen.
                                AlertDialog.Builder builder = functions.buildDialog(activity, "No has relizado ningún pedido.");
                                builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                dialog = functions.createDialog(activity, builder, dialog);
                            }
                        }else{
                            swipeRefreshLayout.setRefreshing(false);
                            functions.toaster(functions.getActivity(activity), responseJSON.getDescription());
                        }
                    }else{
                        swipeRefreshLayout.setRefreshing(false);
                        functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                }
            }
        };
        callAPI.execute(url);
    }

    /**
     * Sends the customer's decision on a quote: 1 to accept and -1 to reject or cancel. The order
     * id, the service type and the session's client id go along with it.
     */
    private void postAceptar(final int aceptar, final PedidoMudanza pedidoMudanza, final Activity activity){
        Log.d("Debug: ", "[Pedidos][postAceptar]");
        HashMap datos = new HashMap();
        String [] url = new String[]{"", "", ""};
        datos.put("pedido_id", pedidoMudanza.getId());
        datos.put("aceptar", String.valueOf(aceptar));
        datos.put("servicio", String.valueOf(pedidoMudanza.getServicio()));
        // The client id comes from the IniciarSesion field, not from the order, so the session
        // loaded in onCreate has to be present.
        datos.put("cliente_id", String.valueOf(IniciarSesion.getId()));
        Log.d("Debug: ", "[Pedidos][postAceptar] pedidoMudanza.getId(): "+pedidoMudanza.getId());
        CallAPI callAPI = new CallAPI(progressBarTop, functions.getActivity(activity), "https://vash.example/app/api/aceptarPresupuesto", "POST", datos, "Cargando..."){
            @Override
            public void continueOnPostExecute(String response) {
                try{
                    // If response were null, this line would throw before the empty check, and the
                    // catch below would show the generic toast.
                    Log.d("Debug: ", "[Pedidos][generarCotizacion] Response: "+response.toString());
                    if(!response.equals("")){
                        ResponseJSON responseJSON = functions.stringToJson(response);
                        if(responseJSON.getSuccess().equals("TRUE")){
                            Log.d("Debug: ", "[Pedidos][continueOnPostExecute] Id pedido: "+pedidoMudanza.getId());
                            // The local order changes only after the server reports success. Then
                            // accepting opens Mudanza11 and any other value returns to SystemMain.
                            pedidoMudanza.setAceptar(aceptar);
                            if(aceptar==1)functions.cambiarActivity(functions.getActivity(activity), Mudanza11.class, timer);
                            else functions.cambiarActivity(functions.getActivity(activity), SystemMain.class, timer);
                        }else{
                            // Pedidos.this is used because `this` inside the CallAPI subclass is
                            // the request object, not the Activity.
                            functions.toaster(Pedidos.this, responseJSON.getDescription());
                        }
                    }else{
                        functions.toaster(Pedidos.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    functions.toaster(Pedidos.this, "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                }
            }
        };
        callAPI.execute(url);
    }

    /**
     * Stops the shared timer before leaving this screen. The order id is sent under both "data"
     * and "id", and servicio is sent as a String, e.g. 1 becomes "1".
     */
    private void cambiarActivitySystem(Class c, String id, int servicio){
        functions.stopTimer(timer);
        Intent intent = new Intent(this, c);
        intent.putExtra("data",id);
        intent.putExtra("id",id);
        intent.putExtra("servicio",String.valueOf(servicio));
        startActivity(intent);
    }

    /**
     * These lifecycle overrides only log the transition and then call the superclass.
     */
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

    /**
     * Calls finish, runs the superclass teardown, then asks the runtime for a garbage collection.
     */
    @Override
    public void onDestroy(){
        Log.d("DEBUG: ", "onDestroy:");
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
