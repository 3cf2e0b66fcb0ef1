package caltanor.com.vo;

import com.google.gson.JsonArray;

/**
 * Respuesta del servidor: {"success", "description", "recordsTotal", "data"}.
 */
public class ResponseJSON {
    String success;
    String description;
    int recordsTotal;
    JsonArray data;

    public ResponseJSON(String success, String description, int recordsTotal, JsonArray data) {
        this.success = success;
        this.description = description;
        this.recordsTotal = recordsTotal;
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public String getDescription() {
        return description;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public JsonArray getDataJson() {
        return data;
    }
}
