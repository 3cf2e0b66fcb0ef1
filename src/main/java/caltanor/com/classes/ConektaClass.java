package caltanor.com.classes;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.conekta.Conekta;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.utils.Functions;
import caltanor.com.vo.IniciarSesion;
import caltanor.com.vo.Tarjetas;

/**
 * Tokeniza con Conekta la tarjeta que el servidor ya aceptó, avisa el resultado y, si todo salió
 * bien, abre la siguiente pantalla.
 */
public class ConektaClass {
    Functions functions = new Functions();

    public ConektaClass(){}

    public void conektaCreateTokenCard(SmoothProgressBar progressBarTop, IniciarSesion cliente, Tarjetas tarjeta, Class nextActivity, Activity activity) {
        Log.d("Debug: ", "[ConektaClass][conektaCreateTokenCard] cliente: " + cliente.getId());
        progressBarTop.setVisibility(View.VISIBLE);
        try {
            // El escaneo de card.io deja espacios en el número
            String token = Conekta.createToken(tarjeta.getNombre(), tarjeta.getNumbers().replace(" ", ""),
                    tarjeta.getCcv(), tarjeta.getMes(), tarjeta.getAno());
            Log.d("Debug: ", "[ConektaClass][conektaCreateTokenCard] token: " + token);
            progressBarTop.setVisibility(View.GONE);
            functions.toaster(activity, "Tarjeta agregada correctamente.");
            functions.cambiarActivity(activity, nextActivity);
        } catch (Exception e) {
            Log.d("Debug: ", "[ConektaClass][conektaCreateTokenCard] error: " + e.toString());
            progressBarTop.setVisibility(View.GONE);
            functions.toaster(activity, e.getMessage());
        }
    }
}
