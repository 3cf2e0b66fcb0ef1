/*
 * Turns each entry of a server JSON response into a city value object, appending it to the
 * caller's list and writing its id and name into parallel arrays at the same index;
 * findKeyInArrayList maps a displayed name back to its id.
 */
package caltanor.com.bo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import caltanor.com.utils.Functions;
import caltanor.com.vo.ResponseJSON;

public class Ciudades {
    Functions functions = new Functions();

    /**
     * Both arrays need at least getDataJson().size() slots, or the write at index x throws;
     * entries are appended, so a reused list keeps its earlier cities.
     */
    public ArrayList<caltanor.com.vo.Ciudades> setCiudadesJson(ResponseJSON respuestaJSON, ArrayList<caltanor.com.vo.Ciudades> listCiudades, int[] c_id2, String[] c_nombre2){
        for (int x=0;x<respuestaJSON.getDataJson().size();x++){
            JsonElement jsonElement = new JsonParser().parse(respuestaJSON.getDataJson().get(x).toString());
            JsonObject jsonObject = (JsonObject) jsonElement;
            c_id2[x] = Integer.parseInt(functions.replaceDobleQuotes(jsonObject.get("ciudad_id").toString()));
            c_nombre2[x] = functions.replaceDobleQuotes(jsonObject.get("ciudad_nombre").toString());

            caltanor.com.vo.Ciudades ciudadesTemporal = new caltanor.com.vo.Ciudades();
            ciudadesTemporal.setId(c_id2[x]);
            ciudadesTemporal.setCiudad(c_nombre2[x]);

            listCiudades.add(ciudadesTemporal);
        }

        return listCiudades;
    }

    public int findKeyInArrayList(ArrayList<caltanor.com.vo.Ciudades>listCiudades, String ciudad) {
        for (int i=0;i<listCiudades.size();i++){
            // Exact, case-sensitive match: the first hit wins, and 0 is returned when no city has
            // that name.
            if (listCiudades.get(i).getCiudad().equals(ciudad)){
                return listCiudades.get(i).getId();
            }
        }
        return 0;
    }
}
