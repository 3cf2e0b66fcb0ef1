package caltanor.com.dao;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.HashMap;

import caltanor.com.utils.Functions;

/**
 * Llamada HTTP en segundo plano. Muestra la barra de progreso y el mensaje de carga, hace el GET o
 * el POST con Functions y entrega el cuerpo a continueOnPostExecute en el hilo principal. Si la
 * llamada falla el resultado es "" (nunca null). Los valores pasados a execute no se usan aquí.
 */
public abstract class CallAPI extends AsyncTask<String, Void, String> {
    // Todos privados y con otros nombres: las subclases anónimas usan activity, functions,
    // progressBarTop, timer, etc. de la pantalla que las crea.
    private SmoothProgressBar barraCarga;
    private Activity pantalla;
    private String urlLlamada;
    private String metodoLlamada;
    private HashMap<String, String> datosLlamada;
    private String mensajeCarga;
    private ProgressDialog dialogoCarga;
    private Functions utilerias = new Functions();

    public CallAPI(SmoothProgressBar progressBar, Activity activity, String url, String method, HashMap<String, String> params, String message) {
        this.barraCarga = progressBar;
        this.pantalla = activity;
        this.urlLlamada = url;
        this.metodoLlamada = method;
        this.datosLlamada = params;
        this.mensajeCarga = message;
    }

    @Override
    protected void onPreExecute() {
        barraCarga.setVisibility(View.VISIBLE);
        dialogoCarga = utilerias.loadingDialog(pantalla, dialogoCarga, mensajeCarga);
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            HashMap<String, String> datos = armarParametros(params);
            String url = urlServidor(urlLlamada);
            Log.d("Debug: ", "[CallAPI][doInBackground] " + metodoLlamada + " " + url);
            if (metodoLlamada.equals("POST")) {
                return utilerias.performPostCall(url, datos);
            }
            return utilerias.performGetCall(url, datos);
        } catch (Exception e) {
            Log.d("Debug: ", "[CallAPI][doInBackground] error: " + e.toString());
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        barraCarga.setVisibility(View.GONE);
        utilerias.dismissloadingDialog(dialogoCarga);
        continueOnPostExecute(result);
    }

    public abstract void continueOnPostExecute(String result);

    // Parámetros de la llamada. Las otras clases del paquete los arman aquí, en segundo plano.
    HashMap<String, String> armarParametros(String[] params) {
        return datosLlamada;
    }

    /**
     * Con la propiedad del sistema vash.server (p. ej. "http://127.0.0.1:8080") cambia el esquema,
     * el host y el puerto de la url y conserva la ruta y la consulta:
     * "https://backend.example/app/api/x" -> "http://127.0.0.1:8080/app/api/x". Sin ella la url
     * queda igual.
     */
    static String urlServidor(String url) {
        String servidor = System.getProperty("vash.server");
        if (servidor == null || servidor.equals("")) {
            return url;
        }
        int inicioRuta = url.indexOf('/', url.indexOf("://") + 3);
        return servidor + (inicioRuta == -1 ? "" : url.substring(inicioRuta));
    }
}
