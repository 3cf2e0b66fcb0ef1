/*
 * Manages the signed-in user's session object: loading it from local storage, saving it under
 * sesion.txt, taking it from the launching Intent, and filling it from a server JSON response.
 * setIniciarSesionLocalMemory is the entry point for screens. It prefers a session passed in the
 * Intent extras, falls back to the stored one, and sends the user to the sign-in activity when
 * neither exists. Both store paths call prepareObjectToStore before saveObject.
 */
package caltanor.com.bo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

import me.leolin.shortcutbadger.ShortcutBadger;

public class IniciarSesion {

    Functions functions = new Functions();

    /**
     * Never returns null: when nothing is stored, a new empty session object is returned, so
     * callers must check its fields rather than test for null.
     */
    public caltanor.com.vo.IniciarSesion getIniciarSesionLocalMemoryNormal(caltanor.com.vo.IniciarSesion iniciarSesionVO, Activity activity, Handler handler){
        caltanor.com.vo.IniciarSesion iniciarSesionRecuperado = iniciarSesionVO.getObject(activity);

        if(iniciarSesionRecuperado != null){
            return iniciarSesionRecuperado;
        }else {
            return new caltanor.com.vo.IniciarSesion();
        }
    }

    public void setIniciarSesionLocalMemoryNormal(caltanor.com.vo.IniciarSesion iniciarSesionVO, Activity activity ){
        functions.prepareObjectToStore(activity, "sesion.txt");
        iniciarSesionVO.saveObject(iniciarSesionVO);
    }

    /**
     * Returns null when neither the extras nor storage yield a session; in that case it has
     * already requested the switch to the sign-in activity, so callers should not keep using the
     * result.
     */
    public caltanor.com.vo.IniciarSesion setIniciarSesionLocalMemory(caltanor.com.vo.IniciarSesion iniciarSesionVO, String accion, Activity activity, Handler handler){
        caltanor.com.vo.IniciarSesion iniciarSesionRecuperado = new caltanor.com.vo.IniciarSesion();
        // Clears the launcher icon badge count each time a screen restores the session this way.
        ShortcutBadger.removeCount(activity);


        Bundle originalRequestExtras = activity.getIntent().getExtras();
        if (originalRequestExtras != null) {
            Uri requestUri = activity.getIntent().getData();
            String patchType = "";
            // When the Intent has no data Uri, getQueryParameter is called on null; the caught
            // exception leaves patchType as "", which counts as no browser flag.
            try{
                patchType = requestUri.getQueryParameter("browser");
            }catch (Exception e){

            }

            // Session passed in the intent extras: store it locally
            if (originalRequestExtras.getString("data") == null && (patchType == null || patchType.isEmpty())
                    && originalRequestExtras.getString("iniciarSesionVo") != null) {
                // The extra holds the session as a Gson JSON string; it is decoded, written to
                // sesion.txt and returned as the current session.
                String itemAsString =   originalRequestExtras.getString("iniciarSesionVo");
                Gson gson = new Gson();
                iniciarSesionVO = gson.fromJson(itemAsString, caltanor.com.vo.IniciarSesion.class);
                functions.prepareObjectToStore(activity, "sesion.txt");
                iniciarSesionVO.saveObject(iniciarSesionVO);
                iniciarSesionRecuperado = iniciarSesionVO;

            }else{
                // getObject, called on a fresh instance, yields the stored session or null.
                iniciarSesionRecuperado = iniciarSesionRecuperado.getObject(activity);
                if(iniciarSesionRecuperado == null){
                    functions.cambiarActivity(activity, caltanor.com.vash.IniciarSesion.class, handler);
                }

            }
        } else {
            iniciarSesionRecuperado = iniciarSesionRecuperado.getObject(activity);
            if(iniciarSesionRecuperado == null){
                functions.cambiarActivity(activity, caltanor.com.vash.IniciarSesion.class, handler);
            }
        }

        return iniciarSesionRecuperado;
    }

    /**
     * Each data entry overwrites the same fields of iniciarSesionVO, so with two entries the
     * second one's values remain; with none, the object comes back unchanged.
     */
    public caltanor.com.vo.IniciarSesion setIniciarSesionJson(ResponseJSON respuestaJSON, caltanor.com.vo.IniciarSesion iniciarSesionVO){
        try{
            for (int x=0;x<respuestaJSON.getDataJson().size();x++){
                JsonElement jsonElement = new JsonParser().parse(respuestaJSON.getDataJson().get(x).toString());
                JsonObject jsonObject = (JsonObject) jsonElement;
                // Every field of an entry is parsed before any setter runs, so a bad value leaves
                // that entry's fields unapplied while values from earlier entries stay set.
                int c_id = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_id").toString()));
                String c_nombre = functions.replaceDobleQuotes(jsonObject.get("c_nombre").toString());
                String c_apellido = functions.replaceDobleQuotes(jsonObject.get("c_apellido").toString());
                String c_telefono = functions.replaceDobleQuotes(jsonObject.get("c_telefono").toString());
                int c_pais_id = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_pais_id").toString()));
                int c_ciudad_id = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_ciudad_id").toString()));
                String c_correo = functions.replaceDobleQuotes(jsonObject.get("c_correo").toString());
                String c_foto = functions.replaceDobleQuotes(jsonObject.get("c_foto").toString());
                int c_verificado = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_verificado").toString()));
                String c_tipo_perfil = functions.replaceDobleQuotes(jsonObject.get("c_tipo_perfil").toString());
                // Latitude and longitude go through Integer.parseInt, so they must be whole
                // numbers; text such as 19.5 throws NumberFormatException.
                int c_latitud = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_latitud").toString()));
                int c_longitud = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_longitud").toString()));
                int c_viajes = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_viajes").toString()));
                int c_cancelados = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("c_cancelados").toString()));

                iniciarSesionVO.setId(c_id);
                iniciarSesionVO.setNombre(c_nombre);
                iniciarSesionVO.setApellido(c_apellido);
                iniciarSesionVO.setTelefono(c_telefono);
                iniciarSesionVO.setPais(c_pais_id);
                iniciarSesionVO.setCiudad(c_ciudad_id);
                iniciarSesionVO.setCorreo(c_correo);
                iniciarSesionVO.setFoto(c_foto);
                iniciarSesionVO.setVerificado(c_verificado);
                iniciarSesionVO.setTipoPerfil(c_tipo_perfil);
                iniciarSesionVO.setLatitud(c_latitud);
                iniciarSesionVO.setLongitud(c_longitud);
                iniciarSesionVO.setViajes(c_viajes);
                iniciarSesionVO.setCancelados(c_cancelados);
            }
        }catch (Exception e){
            // The exception is rethrown unchanged, so parse errors and missing keys (Gson's get
            // returns null, and toString then throws) reach the caller.
            throw e;
        }

        return iniciarSesionVO;
    }


}
