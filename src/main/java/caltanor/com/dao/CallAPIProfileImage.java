package caltanor.com.dao;

import android.app.Activity;

import com.vlk.multimager.utils.Image;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

import caltanor.com.bo.Mudanzas;

/**
 * Sube la foto de perfil. El primer valor de execute es el id del cliente; la imagen se pasa a
 * base64 en segundo plano.
 */
public abstract class CallAPIProfileImage extends CallAPI {
    private Image imagenPerfil;

    public CallAPIProfileImage(SmoothProgressBar progressBar, Activity activity, String url, String method, Image image, String message) {
        super(progressBar, activity, url, method, null, message);
        this.imagenPerfil = image;
    }

    @Override
    HashMap<String, String> armarParametros(String[] params) {
        HashMap<String, String> datos = new HashMap<>();
        datos.put("cliente_id", params[0]);
        datos.put("image", new Mudanzas().setParamProfileImage(imagenPerfil));
        return datos;
    }
}
