package caltanor.com.dao;

import android.app.Activity;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

/**
 * Igual que CallAPI; las pantallas la usan para recargar las tarjetas desde onResume.
 */
public abstract class CallAPIAsync extends CallAPI {

    public CallAPIAsync(SmoothProgressBar progressBar, Activity activity, String url, String method, HashMap<String, String> params, String message) {
        super(progressBar, activity, url, method, params, message);
    }
}
