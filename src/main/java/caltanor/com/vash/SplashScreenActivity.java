/*
 * Shows a logo sized to half the window width for three seconds, then opens MainActivity. onCreate
 * installs MultiDex, hides the status bar, sizes the logo and schedules a TimerTask. onDestroy
 * cancels that Timer, which drops the launch if the splash is destroyed before the delay ends.
 */
package caltanor.com.vash;

import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

import caltanor.com.utils.Functions;

public class SplashScreenActivity extends AppCompatActivity {

    /* Constants */
    private static final long SPLASH_SCREEN_DELAY = 3000;

    /* Functions */
    Functions functions;

    /* Timer */
    Timer timer;

    /* Dimesiones */
    int altoWindow = 0;
    int largoWindow = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /* MultiDex */
        MultiDex.install(this);

        functions = new Functions();

        functions.noStatusBar(this);

        setContentView(R.layout.splash_screen);

        setUpComponents();

        /* Start a new Activity MAIN */
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                Intent mainIntent = new Intent().setClass(SplashScreenActivity.this, MainActivity.class);
                startActivity(mainIntent);

                /* Cierra esta Activity */
                finish();
            }
        };

        /* Simula un Timer */
        timer = new Timer();
        timer.schedule(task, SPLASH_SCREEN_DELAY);
    }

    private void setUpComponents(){

        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();

        ImageView img = (ImageView) findViewById(R.id.logo);

        // The logo takes half the window width with a quarter as each side margin; a width of 360
        // gives convertSize(180) and margins of convertSize(90).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow/2), RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(functions.convertSize(this,largoWindow/4), 0, functions.convertSize(this,largoWindow/4), 0);

        img.setLayoutParams(layoutParams);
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
        // Timer.cancel discards the pending task, so a splash closed early does not still open
        // MainActivity.
        if (timer != null) {
            timer.cancel();
        }
        finish();
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
