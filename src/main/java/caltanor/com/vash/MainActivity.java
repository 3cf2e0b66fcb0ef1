/*
 * Shows a four-image intro slider on first launch, or skips it entirely when a saved session is
 * found. When a session exists, it is serialized to JSON and handed to SystemMain, and this screen
 * finishes at once. Otherwise onCreate builds the slider and two buttons ("Omitir" and
 * "Siguiente"), then starts a one-second polling loop on the shared timer Handler. changeSlide
 * keeps the "Siguiente" button's label and tint in step with the slider position, both from the
 * poll and from taps. The field slide remembers the last position it styled for. Leaving for Login
 * goes through cambiarActivity, which calls functions.stopTimer on that same Handler first.
 */
package caltanor.com.vash;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.multidex.MultiDex;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import caltanor.com.utils.Functions;
import caltanor.com.vo.IniciarSesion;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.banners.RemoteBanner;
import ss.com.bannerslider.events.OnBannerClickListener;
import ss.com.bannerslider.views.BannerSlider;

public class MainActivity extends AppCompatActivity {
    /**
     * Text color applied to the transparent "Omitir" button; the other colour and layout fields
     * are only assigned here.
     */
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    int dropdownLayout = R.layout.simple_spinner_dropdown_item_white;
    Functions functions;
    int altoWindow = 0;
    int largoWindow = 0;
    /**
     * Last slider position the button was styled for; changeSlide compares against it so a poll
     * tick restyles only after the position changes.
     */
    int slide = 0;
    /**
     * Single Handler shared by the polling loop, functions.activityLoaded and functions.stopTimer;
     * onDestroy clears every pending message on it.
     */
    final Handler timer = new Handler();
    private BannerSlider bannerSlider;
    private AppCompatButton btnSliderSiguiente;
    SmoothProgressBar progressBarTop;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MultiDex is installed before super.onCreate and before any other class from the app is
        // used.
        MultiDex.install(this);
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        IniciarSesion temp = new IniciarSesion();
        Functions.verifyStoragePermissions(MainActivity.this);
        // A non-null result means a stored session exists. In that case the intro slider is never
        // built.
        final IniciarSesion iniciarSesionVo = temp.getObject(MainActivity.this);
        if (iniciarSesionVo != null) {
            // startActivity does not end onCreate, so this screen is finished and onCreate returns
            // before the slider, the polling timer and the offline check below.
            cambiarActivitySystem(SystemMain.class, iniciarSesionVo);
            finish();
            return;
        }
        setUpComponents();
        timerOnChangeSlide();
        // The offline check runs after the UI is built, so the warning dialog appears over the
        // slider rather than over an empty screen.
        if(!functions.isOnline(this)){
            AlertDialog.Builder builder = functions.buildDialog(MainActivity.this, "No hay conexión a internet o tu señal es muy débil.");
            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            // The dialog is kept in a field, and the previous value is passed to createDialog.
            dialog = functions.createDialog(MainActivity.this, builder, dialog);
        }
    }

    //Checks the current slide every second to update the button
    private void timerOnChangeSlide() {
        // The runnable reposts itself after each run. It stops only when the Handler's callbacks
        // are removed, as onDestroy does.
        timer.postDelayed(new Runnable() {
            public void run() {
                changeSlide(0);
                timer.postDelayed(this, 1000);
            }
        }, 1000);
    }

    private void setUpComponents() {
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        RelativeLayout bannerSliderLayout = (RelativeLayout) findViewById(R.id.bannerSliderLayout);
        // The slider area is sized from the window width and from the window height less 50, both
        // passed through convertSize.
        bannerSliderLayout.setLayoutParams(new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow), functions.convertSize(this,altoWindow-50)));
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        progressBarTop.bringToFront();
        bannerSlider = (BannerSlider) findViewById(R.id.banner_slider1);
        // Interval 0 and no looping mean slides change only by swipe or by changeSlide, and the
        // last slide (position 3) is a dead end.
        bannerSlider.setInterval(0);
        bannerSlider.setIndicatorSize(50);
        bannerSlider.setLoopSlides(false);
        bannerSlider.setCurrentSlide(0);
        bannerSlider.setDefaultIndicator(0);
        List<Banner> slides = new ArrayList<>();
        // Four banners give positions 0 to 3, which is why changeSlide treats 3 as the last slide.
        slides.add(new RemoteBanner("http://slides.example/images/app/slide-1.png"));
        slides.add(new RemoteBanner("http://slides.example/images/app/slide-2.png"));
        slides.add(new RemoteBanner("http://slides.example/images/app/slide-3.png"));
        slides.add(new RemoteBanner("http://slides.example/images/app/slide-4.png"));
        bannerSlider.setBanners(slides);
        bannerSlider.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a banner hides the top progress bar and advances exactly like
                // "Siguiente".
                progressBarTop.setVisibility(View.GONE);
                changeSlide(1);
            }
        });
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.activity_main);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layoutSliderButtons);
        Button btnSliderOmitir = new Button(this);
        btnSliderOmitir.setText("Omitir");
        btnSliderOmitir.setClickable(true);
        // Each button gets half the window width, so the two share the button row evenly.
        btnSliderOmitir.setLayoutParams(new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2), LinearLayout.LayoutParams.WRAP_CONTENT));
        btnSliderOmitir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                // Skipping goes straight to Login without changing slides.
                cambiarActivity(Login.class);
            }
        });

        btnSliderOmitir.setBackgroundColor(Color.TRANSPARENT);
        btnSliderOmitir.setTextColor(colorComponente);

        btnSliderSiguiente = new AppCompatButton(this);
        btnSliderSiguiente.setText("Siguiente");
        btnSliderSiguiente.setClickable(true);
        // The blue tint set here matches the style changeSlide applies for every position except
        // the last.
        Functions.setButtonTint(btnSliderSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        btnSliderSiguiente.setLayoutParams(new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2), LinearLayout.LayoutParams.WRAP_CONTENT));
        btnSliderSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                changeSlide(1);
            }
        });

        btnSliderSiguiente.setTextColor(colorTextoBotones);

        linearLayout.addView(btnSliderOmitir);
        linearLayout.addView(btnSliderSiguiente);
        // The progress bar, the shared timer and the value 8000 are handed to
        // functions.activityLoaded once the views exist.
        functions.activityLoaded(timer,progressBarTop,8000);
    }

    /**
     * Stops the shared timer before starting the target. This screen is not finished here, so it
     * stays in the back stack.
     */
    private void cambiarActivity(Class cambiarA) {
        functions.stopTimer(timer);
        Intent newActivity = new Intent(MainActivity.this, cambiarA);
        startActivity(newActivity);
    }

    /**
     * next is 0 for a poll tick and 1 for a user advance; any other value does nothing.
     */
    private void changeSlide(int next){
        // A poll acts only when the slider moved since the last styling, for example by a swipe
        // from 1 to 2 that makes slide differ from the position.
        if(next==0 && slide != bannerSlider.getCurrentSlidePosition()){
            if(bannerSlider.getCurrentSlidePosition() != 3){
                btnSliderSiguiente.setText("Siguiente");
                Functions.setButtonTint(btnSliderSiguiente,ColorStateList.valueOf(Color.parseColor("#007bff")));
                btnSliderSiguiente.setTextColor(Color.WHITE);
            }
            // On the last slide the button becomes a red "Finalizar"; any other position restores
            // the blue "Siguiente".
            if(bannerSlider.getCurrentSlidePosition() == 3){
                btnSliderSiguiente.setText("Finalizar");
                Functions.setButtonTint(btnSliderSiguiente,ColorStateList.valueOf(Color.parseColor("#dc3545")));
                btnSliderSiguiente.setTextColor(Color.WHITE);
            }
            slide = bannerSlider.getCurrentSlidePosition();
        }
        if(next==1){
            // An advance from position 0, 1 or 2 moves one slide forward, for example 1 becomes 2.
            // At position 3 a tap opens Login instead.
            if(bannerSlider.getCurrentSlidePosition() != 3){
                bannerSlider.setCurrentSlide(bannerSlider.getCurrentSlidePosition()+1);
                btnSliderSiguiente.setText("Siguiente");
                Functions.setButtonTint(btnSliderSiguiente,ColorStateList.valueOf(Color.parseColor("#007bff")));
                btnSliderSiguiente.setTextColor(Color.WHITE);
            }else if(bannerSlider.getCurrentSlidePosition() == 3){
                cambiarActivity(Login.class);
            }
            // The position is read again after setCurrentSlide. Whatever it reports, the next poll
            // tick restyles the button if it differs from slide.
            if(bannerSlider.getCurrentSlidePosition() == 2){
                btnSliderSiguiente.setText("Finalizar");
                Functions.setButtonTint(btnSliderSiguiente,ColorStateList.valueOf(Color.parseColor("#dc3545")));
                btnSliderSiguiente.setTextColor(Color.WHITE);
            }
            // Recording the position keeps the next poll tick from redoing the same styling.
            slide = bannerSlider.getCurrentSlidePosition();
        }
    }

    private void cambiarActivitySystem(Class cambiarA,IniciarSesion iniciarSesionVo) {

        functions.stopTimer(timer);
        Intent newActivity = new Intent(MainActivity.this, cambiarA);
        // FLAG_ACTIVITY_NO_HISTORY keeps SystemMain out of the back stack once the user leaves it.
        newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The session travels as a JSON string under the key "iniciarSesionVo", so the receiver
        // must read that key and parse it with Gson.
        newActivity.putExtra("iniciarSesionVo", new Gson().toJson(iniciarSesionVo));
        startActivity(newActivity);
    }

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
    public void onDestroy() { timer.removeCallbacksAndMessages(null); finish(); super.onDestroy(); Runtime.getRuntime().gc();System.gc(); }

}
