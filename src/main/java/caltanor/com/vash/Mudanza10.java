/*
 * Shows a static confirmation screen after an order, titled "PROCESANDO" in the toolbar, inside
 * the drawer layout. onCreate first restores the session through the bo IniciarSesion helper. It
 * then builds the toolbar and the navigation menu with that session, and adds a thank-you TextView
 * into the card from the pago layout. The back key is overridden to do nothing, so this screen
 * cannot be closed with back. If the device is offline, a dismissible warning dialog is shown
 * after the UI is built.
 */
package caltanor.com.vash;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.utils.Functions;

public class Mudanza10 extends AppCompatActivity{
    /**
     * Holds the session restored in onCreate. It is null until setIniciarSesionLocalMemory returns
     * and must be set before setUpComponents passes it to the menu.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    Functions functions;
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item;
    int altoWindow = 0;
    int largoWindow = 0;
    TextView intro;
    LinearLayout linearLayout4;
    final Handler timer = new Handler();
    /**
     * Empty string passed to the session helper together with the still-null session field.
     */
    String iniciarSesion_object = "";
    ProgressDialog dialogProgress;
    AppCompatButton btnAgregar;
    AlertDialog dialog;
    SmoothProgressBar progressBarTop;
    private DrawerLayout drawerLayout;
    private ImageView mResultImage, mResultCardTypeImage;
    private NavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);
        caltanor.com.bo.IniciarSesion iniciarSesionBo = new caltanor.com.bo.IniciarSesion();
        // The helper receives the null field, the empty string, this activity and the timer, and
        // its return value becomes the session used by the menu.
        IniciarSesion = iniciarSesionBo.setIniciarSesionLocalMemory(IniciarSesion, iniciarSesion_object, Mudanza10.this, timer);
        setUpComponents();
        if(!functions.isOnline(this)){
            AlertDialog.Builder builder = functions.buildDialog(Mudanza10.this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(Mudanza10.this, builder, dialog);
        }
    }

    private void setUpComponents() {
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The stub is filled with R.layout.pago before the findViewById calls below, so any of
        // those views that come from that layout exist by then.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.pago,this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        Toolbar toolbar = functions.setActionBar(R.id.pago_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        navView = (NavigationView) findViewById(R.id.navview);
        // Sets up the toolbar title "PROCESANDO" and the drawer menu, which receives the session
        // and the progress bar.
        functions.setMenuToolBar(0, "PROCESANDO", toolbar, colorTextoToolbar, drawerLayout, navView, IniciarSesion, progressBarTop, this);
        // Brings the progress bar to the front after the toolbar and menu are set up.
        progressBarTop.bringToFront();

        intro = new TextView(this);
        // With COMPLEX_UNIT_PX the value returned by convertSize is taken as raw pixels.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        intro.setTextColor(colorComponente);
        intro.setText("¡Muchas Gracias por tu preferencia!\n\nEstamos procesando y revisando tu pedido. Estaremos en contacto en un par de minutos a través de una notificación móvil y un correo electrónico cuando tengamos todo listo. Puedes también checar el proceso de tu pedido a través de la opción pedidos del menú principal \n\nGracias por tu paciencia.");
        RelativeLayout pago_card_1 = (RelativeLayout) findViewById(R.id.pago_card_1);
        // The text box is the window width less 20 by 200, both converted, with 7 converted on
        // each side as margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,200));
        params.setMargins(functions.convertSize(this,7), functions.convertSize(this,7), functions.convertSize(this,7), functions.convertSize(this,7));
        pago_card_1.addView(intro,params);

        // Hands the shared timer, the progress bar and the value 2000 to functions.activityLoaded
        // once the text is in place.
        functions.activityLoaded(timer,progressBarTop,2000);
    }

    private void cambiarActivity(View view) {
        Log.d("Debug: ","[Pago][cambiarActivity]");
    }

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
    public void onBackPressed(){
        return;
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
    public void onDestroy() { Log.d("DEBUG: ","onDestroy:"); finish(); super.onDestroy(); Runtime.getRuntime().gc(); System.gc(); }
}
