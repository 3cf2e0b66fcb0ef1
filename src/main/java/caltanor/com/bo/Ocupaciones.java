/*
 * Turns each entry of a server JSON response into an occupation value object read from the giro_id
 * and giro_nombre keys. Each object is appended to the caller's list, and its id and name go into
 * parallel arrays at the same index. findKeyInArrayList maps a chosen name back to its id.
 */
package caltanor.com.bo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class Ocupaciones {
    Functions functions = new Functions();

    /**
     * Both arrays need at least getDataJson().size() slots, or index x throws; appending means a
     * reused list keeps its prior entries.
     */
    public ArrayList<caltanor.com.vo.Ocupaciones> setOcupacionesJson(ResponseJSON respuestaJSON, ArrayList<caltanor.com.vo.Ocupaciones> listOcupaciones, int[] c_id2, String[] c_nombre2){
        for (int x=0;x<respuestaJSON.getDataJson().size();x++){
            JsonElement jsonElement = new JsonParser().parse(respuestaJSON.getDataJson().get(x).toString());
            JsonObject jsonObject = (JsonObject) jsonElement;
            c_id2[x] = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("giro_id").toString()));
            c_nombre2[x] = functions.replaceDobleQuotes(jsonObject.get("giro_nombre").toString());

            caltanor.com.vo.Ocupaciones ocupacionesTemporal = new caltanor.com.vo.Ocupaciones();
            ocupacionesTemporal.setId(c_id2[x]);
            ocupacionesTemporal.setOcupacion(c_nombre2[x]);

            listOcupaciones.add(ocupacionesTemporal);
        }

        return listOcupaciones;
    }

    public int findKeyInArrayList(ArrayList<caltanor.com.vo.Ocupaciones>listOcupaciones, String ocupaciones) {
        for (int i=0;i<listOcupaciones.size();i++){
            // Exact, case-sensitive match: the first hit wins, and 0 is returned when no
            // occupation matches.
            if (listOcupaciones.get(i).getOcupacion().equals(ocupaciones)){
                return listOcupaciones.get(i).getId();
            }
        }
        return 0;
    }
}
