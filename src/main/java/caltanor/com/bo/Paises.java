/*
 * Turns each entry of a server JSON response into a country value object with id, name and
 * telephone code. Each object is appended to the caller's list, and its values fill three parallel
 * arrays at the same index. findKeyInArrayList maps a country name back to its id.
 */
package caltanor.com.bo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class Paises {
    Functions functions = new Functions();

    /**
     * All three arrays need at least getDataJson().size() slots, or the write at index x throws; a
     * reused list keeps its earlier countries.
     */
    public ArrayList<caltanor.com.vo.Paises> setPaisesJson(ResponseJSON respuestaJSON, ArrayList<caltanor.com.vo.Paises> listPaises, int[] p_id2, String[] p_nombre2,String[] p_codigo_tel2){
        for (int x=0;x<respuestaJSON.getDataJson().size();x++){
            JsonElement jsonElement = new JsonParser().parse(respuestaJSON.getDataJson().get(x).toString());
            JsonObject jsonObject = (JsonObject) jsonElement;
            p_id2[x] = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("p_id").toString()));
            p_nombre2[x] = functions.replaceDobleQuotes(jsonObject.get("p_nombre").toString());
            // The telephone code is kept as text, with no numeric parsing.
            p_codigo_tel2[x] = functions.replaceDobleQuotes(jsonObject.get("p_codigo_tel").toString());

            caltanor.com.vo.Paises paisesTemporal = new caltanor.com.vo.Paises();
            paisesTemporal .setId(p_id2[x]);
            paisesTemporal .setPais(p_nombre2[x]);
            paisesTemporal .setCodigoPais(p_codigo_tel2[x]);

            listPaises.add(paisesTemporal);
        }

        return listPaises;
    }

    public int findKeyInArrayList(ArrayList<caltanor.com.vo.Paises>listPaises, String pais) {
        for (int i=0;i<listPaises.size();i++){
            // Exact, case-sensitive match on the name: the first hit wins, and 0 is returned when
            // no country matches.
            if (listPaises.get(i).getPais().equals(pais)){
                return listPaises.get(i).getId();
            }
        }
        return 0;
    }
}
