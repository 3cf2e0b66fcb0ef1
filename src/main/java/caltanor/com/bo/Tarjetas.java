/*
 * Handles a client's saved payment cards: it builds id-and-label lists from a server JSON
 * response, finds a card id by its label, and asks the server to delete a card. Deletion posts the
 * card number, type and client id through CallAPI. CallAPI's continueOnPostExecute override reacts
 * to the reply with a toast and, on success, switches to the given activity class.
 */
package caltanor.com.bo;

import android.app.Activity;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

import caltanor.com.dao.CallAPI;
import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class Tarjetas {
    Functions functions = new Functions();

    /**
     * arrayTarjeta must hold the card number at index 0 and its type at index 1; the outcome is
     * handled later in continueOnPostExecute.
     */
    public void eliminarTarjetas(final Class clase, final SmoothProgressBar progressBar, String[] arrayTarjeta, caltanor.com.vo.IniciarSesion iniciarSesionVO, final Activity activity){
        HashMap params = new HashMap();
        params.put("numero",arrayTarjeta[0]);
        params.put("tipo",arrayTarjeta[1]);
        params.put("cliente_id",String.valueOf(iniciarSesionVO.getId()));

        String[] parameters = new String[3];
        parameters[0]=("");
        parameters[1]=("");
        parameters[2]=("");

        new CallAPI(progressBar,functions.getActivity(activity),"https://app-service.example/app/api/deleteTarjetasClientes","POST", params, "Cargando..."){

            @Override
            public void continueOnPostExecute(String response) {
                try{
                    Log.d("Debug: ","[Tarjetas][continueOnPostExecute] Response: "+response.toString());
                    // An empty reply counts as a failure and gets the generic error toast.
                    if(!response.equals("")){
                        ResponseJSON respuestaJSON = functions.stringToJson(response);
                        // Success is the exact, case-sensitive text TRUE; any other value shows
                        // the server's description instead.
                        if(respuestaJSON.getSuccess().equals("TRUE")){

                            functions.toaster(functions.getActivity(activity), "Tu tarjeta fue eliminada exitosamente.");
                            // The screen switches to clase only on success.
                            functions.cambiarActivity(functions.getActivity(activity), clase);

                        }else{
                            functions.toaster(functions.getActivity(activity), respuestaJSON.getDescription());
                        }
                    }else{
                        functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                    }


                }catch (Exception e){
                    // Any exception while reading the reply, such as a parse failure, is logged
                    // and shown as the generic error rather than propagated.
                    Log.d("Debug: ","[Tarjetas][continueOnPostExecute] error1: "+e.toString());
                    functions.toaster(functions.getActivity(activity), "Un error ha ocurrido, intenténtelo de nuev más tarde.");
                }
            }
        }.execute(parameters);
    }

    public ArrayList<caltanor.com.vo.Tarjetas> setTarjetasJson(ResponseJSON respuestaJSON, ArrayList<caltanor.com.vo.Tarjetas> listTarjetas, int[] c_id2, String[] c_nombre2){
        for (int x=0;x<respuestaJSON.getDataJson().size();x++){
            JsonElement jsonElement = new JsonParser().parse(respuestaJSON.getDataJson().get(x).toString());
            JsonObject jsonObject = (JsonObject) jsonElement;
            c_id2[x] = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("pagos_id").toString()));
            // The label joins number and type with one space: pagos_numero 1234 and pagos_tipo
            // VISA give "1234 VISA". findKeyInArrayList must be given this exact combined form.
            c_nombre2[x] = functions.replaceDobleQuotes(jsonObject.get("pagos_numero").toString()) + " "+ functions.replaceDobleQuotes(jsonObject.get("pagos_tipo").toString());

            caltanor.com.vo.Tarjetas tarjetasTemporal= new caltanor.com.vo.Tarjetas();
            tarjetasTemporal.setId(c_id2[x]);
            tarjetasTemporal.setNumbers(c_nombre2[x]);

            listTarjetas.add(tarjetasTemporal);
        }

        return listTarjetas;
    }

    public int findKeyInArrayList(ArrayList<caltanor.com.vo.Tarjetas>listTarjetas, String tarjetas) {
        Log.d("Debug ","[Tarjetas][findKeyInArrayList] Search: "+ tarjetas);
        for (int i=0;i<listTarjetas.size();i++){
            // Case-sensitive match on the combined label: the first hit wins, and 0 is returned
            // when no card matches.
            if (listTarjetas.get(i).getNumbers().equals(tarjetas)){
                return listTarjetas.get(i).getId();
            }
        }
        return 0;
    }
}
