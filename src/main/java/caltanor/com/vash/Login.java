/*
 * Shows the landing screen: a logo and three buttons that open IniciarSesion, Registrarse or
 * RecuperarContrasena through functions.cambiarActivity, each given the shared timer Handler.
 * onCreate builds the views in setUpComponents, then shows an informational dialog if
 * functions.isOnline reports no connection. Every size and position is derived from the screen
 * dimensions that setScreenDimensions records.
 */
package caltanor.com.vash;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.utils.Functions;

public class Login extends AppCompatActivity {

    ImageView logo;
    SmoothProgressBar progressBarTop;
    AlertDialog dialog;
    int colorComponente = Color.WHITE, colorTextoToolbar = Color.WHITE, colorToolbar = R.color.vash_color_1, colorHolders = Color.LTGRAY, colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;
    int altoWindow = 0, largoWindow = 0;
    Functions functions;
    /**
     * The same Handler goes to every cambiarActivity call and to activityLoaded, so they share one
     * message queue.
     */
    final Handler timer = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login); //Hay que indicar cual vista es la actual en el momento

        setUpComponents();
        // The buttons are already built when this check runs, so the screen stays usable offline
        // and the dialog only informs.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder builder = functions.buildDialog(this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            dialog = functions.createDialog(this, builder, dialog);
        }
    }

    private void setUpComponents() {
        // getDimension returns pixels as a float, and the cast truncates it. Unlike the other
        // sizes, this height is used without convertSize.
        int buttonHeigth = (int) this.getResources().getDimension(R.dimen.button_height);
        // This must run before the two getters below, because the layout math depends on
        // largoWindow and altoWindow.
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        final RelativeLayout login = (RelativeLayout) findViewById(R.id.login);

        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        progressBarTop.bringToFront();

        logo = new ImageView(this);
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.drawable.vash_logo_version_texto_2);

        functions.setImage(uri, logo, progressBarTop, this);

        AppCompatButton iniciarButton = new AppCompatButton(this);
        iniciarButton.setText("Iniciar Sesión");
        iniciarButton.setClickable(true);
        // The two main buttons differ only in label, tint color and target activity.
        Functions.setButtonTint(iniciarButton, ColorStateList.valueOf(Color.parseColor("#007bff")));
        iniciarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.playSoundEffect(SoundEffectConstants.CLICK);
                functions.cambiarActivity(Functions.getActivity(view), IniciarSesion.class, timer);
            }
        });
        iniciarButton.setTextColor(colorTextoBotones);

        AppCompatButton registrarseButton = new AppCompatButton(this);
        registrarseButton.setText("Registrarse");
        registrarseButton.setClickable(true);
        Functions.setButtonTint(registrarseButton, ColorStateList.valueOf(Color.parseColor("#dc3545")));
        registrarseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                functions.cambiarActivity(Functions.getActivity(v), Registrarse.class, timer);
            }
        });
        registrarseButton.setTextColor(colorTextoBotones);

        Button olvidasteButton = new Button(this);
        olvidasteButton.setText("¿Olvidaste tu contraseña?");
        olvidasteButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        olvidasteButton.setClickable(true);
        // These LinearLayout params are replaced when the button is added to the RelativeLayout
        // with its own params.
        olvidasteButton.setLayoutParams(new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow / 2), ViewGroup.LayoutParams.WRAP_CONTENT));
        olvidasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                functions.cambiarActivity(Functions.getActivity(v), RecuperarContrasena.class, timer);
            }
        });
        olvidasteButton.setTextColor(colorComponente);
        olvidasteButton.setBackgroundColor(Color.TRANSPARENT);

        // The logo is half the window width with a quarter-width margin on each side, so it is
        // centered. With largoWindow 400, the width is 200 and each margin is 100 before
        // conversion. It is a quarter of the height tall, starting an eighth of the way down.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow / 2), functions.convertSize(this, altoWindow / 4));
        logoParams.setMargins(functions.convertSize(this, largoWindow / 4), functions.convertSize(this, altoWindow / 8), functions.convertSize(this, largoWindow / 4), 0);
        login.addView(logo, logoParams);

        RelativeLayout.LayoutParams iniciarParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), buttonHeigth);
        // The buttons are stacked only by top margins measured from mid-screen: with altoWindow
        // 800 they start at 400, 460 and 510 before conversion. If buttonHeigth exceeds the
        // converted 60-unit offset, the first two buttons overlap.
        iniciarParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, altoWindow / 2), functions.convertSize(this, 7), 0);
        login.addView(iniciarButton, iniciarParams);

        RelativeLayout.LayoutParams registrarseParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), buttonHeigth);
        registrarseParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, altoWindow / 2 + 60), functions.convertSize(this, 7), 0);
        login.addView(registrarseButton, registrarseParams);

        RelativeLayout.LayoutParams olvidasteParams = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));
        olvidasteParams.setMargins(functions.convertSize(this, 7), functions.convertSize(this, altoWindow / 2 + 110), functions.convertSize(this, 7), 0);
        login.addView(olvidasteButton, olvidasteParams);

        // activityLoaded is handed the shared Handler, the progress bar and 8000, as on the
        // sign-in screen.
        functions.activityLoaded(timer, progressBarTop, 8000);
    }

    /*--------------------Ejecucion del Activity-----------------------------------*/
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        finish();
        super.onDestroy();
        // Both calls only request a garbage collection; the runtime may ignore them.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
