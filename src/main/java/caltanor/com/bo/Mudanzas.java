/*
 * Keeps a household-move order (PedidoMudanza) in step with its form screens, local storage and
 * the server. The view-taking set* methods copy one form step at a time into the order the caller
 * passes in, and return that same order. The setDropdown* methods work the other way, selecting
 * the spinner row that matches a stored value. getMudanzasLocalMemory and setMudanzasLocalMemory
 * load and save the draft between steps, and two converters move photos between the picker
 * library's Image and the app's own Image. The remaining methods build request parameters and read
 * server responses; setPedidosWithObjects relies on setPedidos to create the orders it fills.
 */
package caltanor.com.bo;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import caltanor.com.constants.Constants;
import caltanor.com.utils.Functions;
import caltanor.com.vo.Image;
import caltanor.com.vo.PedidoMudanza;
import caltanor.com.vo.ResponseJSON;

/**
 * Holds no state besides the Functions helper. The form-step methods, from setImages through
 * setDirecciones, change the PedidoMudanza they receive and return that same instance rather than
 * a copy.
 */
public class Mudanzas {
    /**
     * Shared helper whose prepareObjectToStore, setUrlToBase64 and replaceDobleQuotes calls
     * support storage, image parameters and response parsing in the methods below.
     */
    Functions functions = new Functions();

    /**
     * Selects the spinner row whose entry in Constants.OBJETOS_MEDIANOS equals value, assuming the
     * spinner lists that array in the same order. The scan does not stop at a match, so with
     * duplicate entries the last one wins. When nothing matches, including a null value, the
     * spinner keeps its current selection. setPedidosWithObjects stores this field as the decimal
     * text of a count, so for a restored order to match, the array entry must be written the same
     * way (a count of 3 needs the entry "3").
     */
    public void setDropdownObjetoMediano (AppCompatSpinner dropdownObjetosMedianos, String value){
        // Index i is both the array position and the spinner row, so the spinner's adapter must
        // hold the array's entries in array order.
        for(int i =0; i< Constants.OBJETOS_MEDIANOS.length; i++){
            if(Constants.OBJETOS_MEDIANOS[i].equals(value)){
                dropdownObjetosMedianos.setSelection(i);
            }
        }
    }
    /**
     * Same linear lookup as setDropdownObjetoMediano, against Constants.OBJETOS_CHICOS. An
     * unmatched or null value leaves the current selection, and the last duplicate wins.
     * setObjetos stores the selected text itself, so text saved from this spinner always finds its
     * row again.
     */
    public void setDropdownObjetosChicos (AppCompatSpinner dropdownObjetosChicos, String value){
        for(int i =0; i<Constants.OBJETOS_CHICOS.length; i++){
            if(Constants.OBJETOS_CHICOS[i].equals(value)){
                dropdownObjetosChicos.setSelection(i);
            }
        }
    }

    /**
     * true selects row 0 and false selects row 1. setHorarios reads the choice back by comparing
     * the selected text with Constants.HORARIO[0]. The pair therefore round-trips only while row 0
     * of this spinner shows that exact text and row 1 shows something else.
     */
    public void setDropdownHorario (AppCompatSpinner dropdownHorario, boolean value){
        if(value == true){
            dropdownHorario.setSelection(0);
        }else{
            dropdownHorario.setSelection(1);
        }
    }

    /**
     * Same linear lookup against Constants.TIPO_VIVIENDA, used for both the origin and the
     * destination place-type spinners. setDirecciones and setPedidos store the place type as plain
     * text, so only text that equals an array entry restores a selection. Anything else, such as
     * "" from a null server value, leaves the spinner unchanged.
     */
    public void setDropdownVivienda (AppCompatSpinner dropdownHouseType, String value){
        for(int i =0; i<Constants.TIPO_VIVIENDA.length; i++){
            if(Constants.TIPO_VIVIENDA[i].equals(value)){
                dropdownHouseType.setSelection(i);
            }
        }
    }

    /**
     * Compares against the decimal text of the floor number, so 3 matches the entry "3", while an
     * entry such as "03" never matches.
     */
    public void setDropdownPisos (AppCompatSpinner dropdownPisos, int value){

        // setDirecciones parses this same spinner text back with Integer.parseInt, so the entries
        // in Constants.PISOS must be plain integers for both directions to work.
        for(int i =0; i<Constants.PISOS.length; i++){
            if(Constants.PISOS[i].equals(String.valueOf(value))){
                dropdownPisos.setSelection(i);
            }
        }
    }

    /**
     * Loads the saved draft through getObject on the instance passed in. That instance only serves
     * as the loader, and its own fields are not what comes back. A null result is replaced by a
     * new PedidoMudanza, so callers never receive null and a first visit behaves like an empty
     * order.
     */
    public PedidoMudanza getMudanzasLocalMemory(PedidoMudanza pedidoMudanza, Activity activity, Handler handler){
        PedidoMudanza currentMudanza = pedidoMudanza.getObject(activity);
        if(currentMudanza != null) {
            Log.d("Debug: ", "[Mudanzas][getMudanzasLocalMemory] Storage");
        }else {
           // A fresh order instead of null keeps the form-step setters, which dereference the
           // order without checks, from failing on first use.
           currentMudanza = new PedidoMudanza();
            Log.d("Debug: ", "[Mudanzas][getMudanzasLocalMemory] No se pudo obtener el objeto Guardado en memoria interna");
        }
        return currentMudanza;
    }

    /**
     * Saves the whole order under the file name pedidoMudanza.txt. The prepare call is made first
     * and is given the activity and the file name. saveObject then receives only the order. A
     * false result is only logged: the caller is not told the save failed and keeps working with
     * the in-memory order.
     */
    public void setMudanzasLocalMemory(PedidoMudanza pedidoMudanza, Activity activity){
        functions.prepareObjectToStore(activity, "pedidoMudanza.txt");
        if(pedidoMudanza.saveObject(pedidoMudanza) == true){
            Log.d("Debug: ", "[Mudanzas][setMudanzasLocalMemory] Objeto Guardado en memoria interna");
        }else{
            Log.d("Debug: ", "[Mudanzas][setMudanzasLocalMemory] Objeto NO Guardado en memoria interna");
        }
    }

    /**
     * Turns stored app Image records back into the picker library's Image type, rebuilding each
     * Uri from its saved text. A failure partway through is logged, and the images converted
     * before it are still returned, so the result can be shorter than the input. An empty list
     * yields an empty list, and a null list throws from the size log before the try.
     */
    public ArrayList<com.vlk.multimager.utils.Image> setConvertVoImages(ArrayList<Image> srcImages){
        Log.d("Debug: ", "[Mudanzas][setConvertVoImages] ");
        // Called on the argument outside the try, so a null list throws to the caller here instead
        // of being logged.
        Log.d("Debug: ", "[Mudanzas][setConvertVoImages] Images size: "+srcImages.size());
        ArrayList<com.vlk.multimager.utils.Image> convertedImages = new ArrayList<>();

        try {
            for (int i = 0; i < srcImages.size(); i++) {
                // The fields map one to one. Uri.parse throws on null text, so a stored record
                // with no Uri string ends the loop at that record.
                convertedImages.add(
                        new com.vlk.multimager.utils.Image(srcImages.get(i).get_id(),
                                Uri.parse(srcImages.get(i).getUri()),
                                srcImages.get(i).getImagePath(),
                                srcImages.get(i).isPortraitImage()));
            }
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setConvertVoImages] Exception: "+e.toString());
        }
        return convertedImages;
    }

    /**
     * Reverse of setConvertVoImages: for each picked image it keeps the id, the Uri as text, the
     * file path and the orientation flag. The new list is attached only after the loop completes,
     * so any exception leaves the order's previous images in place rather than half-replaced. The
     * whole list is replaced, never appended, so images from an earlier pick survive only if they
     * are in data again.
     */
    public PedidoMudanza setImages(PedidoMudanza pedidoMudanza, ArrayList<com.vlk.multimager.utils.Image> data){
        Log.d("Debug: ", "[Mudanzas][setImages] ");
        ArrayList <Image> images;
        Log.d("Debug: ", "[Mudanzas][setImages] Images size: "+data.size());
        try {
            images = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // The Uri is kept as its text form because the app Image stores it that way.
                // setConvertVoImages turns it back into a Uri with Uri.parse.
                images.add(
                        new Image(
                                data.get(i)._id,
                                data.get(i).uri.toString(),
                                data.get(i).imagePath,
                                data.get(i).isPortraitImage));
            }
            pedidoMudanza.setImages(images);
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setImages] Exception: "+e.toString());
        }
        // Reads the list back from the order. After a caught exception this shows the old image
        // count, not data.size().
        Log.d("Debug: ", "[Mudanzas][setImages] pedidoMudanza: "+pedidoMudanza.getImages().size());
        return pedidoMudanza;
    }

    /**
     * Copies the objects step of the form into the order and returns the same instance. Every
     * count field must hold integer text, and both spinners must have a selection. The debug logs
     * above the try already call Integer.parseInt and getSelectedItem().toString(), so empty text,
     * a non-number or an empty spinner throws to the caller before any field is written.
     */
    public PedidoMudanza setObjetos (PedidoMudanza pedidoMudanza, AppCompatSpinner dropdownObjetosChicos,
                                     AppCompatSpinner dropdownObjetosMedianos,
                                     TextView numObjetosGrandes,
                                     SwitchCompat objetosGrandesArmar,
                                     SwitchCompat objetosGrandesDesarmar,
                                     SwitchCompat objetosGrandesEnvolver,
                                     SwitchCompat objetosGrandesFragiles,
                                     TextView numCajasComprar,
                                     TextView numCajasEmpacar,
                                     EditText comentariosOtrosText) {
        Log.d("Debug: ", "[Mudanzas][setObjetos] ");
        Log.d("Debug: ", "[Mudanzas][setObjetos] dropdownObjetosChicos: "+ dropdownObjetosChicos.getSelectedItem().toString());
        Log.d("Debug: ", "[Mudanzas][setObjetos] dropdownObjetosMedianos: "+ dropdownObjetosMedianos.getSelectedItem().toString());
        Log.d("Debug: ", "[Mudanzas][setObjetos] numObjetosGrandes: "+ Integer.parseInt(numObjetosGrandes.getText().toString())+" "+
                objetosGrandesArmar.isChecked()+" "+
                objetosGrandesDesarmar.isChecked()+" "+
                objetosGrandesEnvolver.isChecked()+" "+
                objetosGrandesFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setObjetos] numCajasEmpacar: "+ Integer.parseInt(numCajasComprar.getText().toString()));
        Log.d("Debug: ", "[Mudanzas][setObjetos] numCajasEmpacar: "+ Integer.parseInt(numCajasEmpacar.getText().toString()));
        Log.d("Debug: ", "[Mudanzas][setObjetos] comentariosOtrosText: "+ comentariosOtrosText.toString());

        // Every setter below repeats a parse or lookup that already succeeded in the logs above.
        // This block therefore writes all ten fields, or, on some other failure, stops midway with
        // the earlier fields already changed.
        try {
            // Small and medium objects are kept as the spinner's display text, not as a number.
            // setDropdownObjetosChicos and setDropdownObjetoMediano look that text up again to
            // restore the selection.
            pedidoMudanza.setObjetos_chicos(dropdownObjetosChicos.getSelectedItem().toString());
            pedidoMudanza.setObjetos_medianos(dropdownObjetosMedianos.getSelectedItem().toString());

            // Whatever count text parses is accepted, including negative numbers such as "-2". No
            // range check is applied before storing.
            pedidoMudanza.setObjetos_grandes(Integer.parseInt(numObjetosGrandes.getText().toString()));
            pedidoMudanza.setObjetos_grandes_armar(objetosGrandesArmar.isChecked());
            pedidoMudanza.setObjetos_grandes_desarmar(objetosGrandesDesarmar.isChecked());
            pedidoMudanza.setObjetos_grandes_envolver(objetosGrandesEnvolver.isChecked());
            pedidoMudanza.setObjetos_grandes_fragil(objetosGrandesFragiles.isChecked());

            pedidoMudanza.setCajas_comprar(Integer.parseInt(numCajasComprar.getText().toString()));
            pedidoMudanza.setCajas_empacar(Integer.parseInt(numCajasEmpacar.getText().toString()));

            // Free text for items outside the lists. setPedidosWithObjects fills the same field
            // from any server row whose description matches none of its known names.
            pedidoMudanza.setDescObjetosExtras(comentariosOtrosText.getText().toString());
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setObjetos] Exception: "+e.toString());
        }
        // These read-back logs come from the order itself, so after a caught exception they show
        // the actual mix of new and old values.
        Log.d("Debug: ", "[Mudanzas][setObjetos] pedidoMudanza: "+pedidoMudanza.getObjetos_chicos());
        Log.d("Debug: ", "[Mudanzas][setObjetos] pedidoMudanza: "+pedidoMudanza.getObjetos_medianos());
        Log.d("Debug: ", "[Mudanzas][setObjetos] pedidoMudanza: "+
                pedidoMudanza.getObjetos_grandes()+" "+
                pedidoMudanza.isObjetos_grandes_armar()+" "+
                pedidoMudanza.isObjetos_grandes_desarmar()+" "+
                pedidoMudanza.isObjetos_grandes_envolver()+" "+
                pedidoMudanza.isObjetos_grandes_fragil());
        Log.d("Debug: ", "[Mudanzas][setObjetos] pedidoMudanza: "+pedidoMudanza.getCajas_comprar());
        Log.d("Debug: ", "[Mudanzas][setObjetos] pedidoMudanza: "+pedidoMudanza.getCajas_empacar());
        Log.d("Debug: ", "[Mudanzas][setObjetos] pedidoMudanza: "+pedidoMudanza.getDescObjetosExtras());

        return pedidoMudanza;
    }

    /**
     * Copies the appliance step into the order and returns the same instance, following the
     * pattern of setObjetos. The seven count fields are parsed with Integer.parseInt inside the
     * logs before the try. Empty or non-numeric text, such as "" in a cleared field, therefore
     * throws NumberFormatException to the caller before anything is written. Only large
     * refrigerators and combined washer-dryers carry the armar and desarmar flags; the other five
     * appliances have only envolver and fragil.
     */
    public PedidoMudanza setElectrodomesticos(PedidoMudanza pedidoMudanza,
                                              TextView refrigeradoresGrandesText,
                                              SwitchCompat refrigeradoresGrandesArmar,
                                              SwitchCompat refrigeradoresGrandesDesarmar,
                                              SwitchCompat refrigeradoresGrandesEnvolver,
                                              SwitchCompat refrigeradoresGrandesFragiles,
                                              TextView refrigeradoresPequeñosText,
                                              SwitchCompat refrigeradoresPequenosEnvolver,
                                              SwitchCompat refrigeradoresPequenosFragiles,
                                              TextView lavadorasSecadorasText,
                                              SwitchCompat lavadorasSecadorasArmar,
                                              SwitchCompat lavadorasSecadorasDesarmar,
                                              SwitchCompat lavadorasSecadorasEnvolver,
                                              SwitchCompat lavadorasSecadorasFragiles,
                                              TextView lavadorasText,
                                              SwitchCompat lavadorasEnvolver,
                                              SwitchCompat lavadorasFragiles,
                                              TextView secadorasText,
                                              SwitchCompat secadorasEnvolver,
                                              SwitchCompat secadorasFragiles,
                                              TextView lavavajillasText,
                                              SwitchCompat lavavajillasEnvolver,
                                              SwitchCompat lavavajillasFragiles,
                                              TextView estufasText,
                                              SwitchCompat estufasEnvolver,
                                              SwitchCompat estufasFragiles){
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] ");
        // The parse inside this log is where a bad count fails. It sits outside the try, so the
        // exception is not caught here.
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] numRefrigeradoresGrandes: "+Integer.parseInt(refrigeradoresGrandesText.getText().toString())+" "+
                refrigeradoresGrandesArmar.isChecked()+" "+refrigeradoresGrandesDesarmar.isChecked()+" "+refrigeradoresGrandesEnvolver.isChecked()+" "+refrigeradoresGrandesFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] numRefrigeradoresChicos: "+Integer.parseInt(refrigeradoresPequeñosText.getText().toString())+" "+
                refrigeradoresPequenosEnvolver.isChecked()+" "+refrigeradoresPequenosFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] numLavadorasConSecadora: "+Integer.parseInt(lavadorasSecadorasText.getText().toString())+" "+
                lavadorasSecadorasArmar.isChecked()+" "+lavadorasSecadorasDesarmar.isChecked()+" "+lavadorasSecadorasEnvolver.isChecked()+" "+lavadorasSecadorasFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] numLavadoraSinSecadora: "+Integer.parseInt(lavadorasText.getText().toString())+" "+
                lavadorasEnvolver.isChecked()+" "+lavadorasFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] numSecadoraSinLavadora: "+Integer.parseInt(secadorasText.getText().toString())+" "+
                secadorasEnvolver.isChecked()+" "+secadorasFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] numLavavajillas: "+Integer.parseInt(lavavajillasText.getText().toString())+" "+
                lavavajillasEnvolver.isChecked()+" "+lavavajillasFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] numEstufasConHorno: "+Integer.parseInt(estufasText.getText().toString())+" "+
                estufasEnvolver.isChecked()+" "+estufasFragiles.isChecked());
        // Writes appliances in parameter order. A mid-block exception leaves earlier groups
        // updated and later groups with their previous values.
        try{
            pedidoMudanza.setRefrigeradores_grandes(Integer.parseInt(refrigeradoresGrandesText.getText().toString()));
            pedidoMudanza.setRefrigeradores_grandes_armar(refrigeradoresGrandesArmar.isChecked());
            pedidoMudanza.setRefrigeradores_grandes_desarmar(refrigeradoresGrandesDesarmar.isChecked());
            pedidoMudanza.setRefrigeradores_grandes_envolver(refrigeradoresGrandesEnvolver.isChecked());
            pedidoMudanza.setRefrigeradores_grandes_fragil(refrigeradoresGrandesFragiles.isChecked());

            // The refrigeradoresPequeños text view feeds the refrigeradores_chicos fields.
            // setPedidosWithObjects fills these same fields from REFRIGERADOR_PEQUENO rows.
            pedidoMudanza.setRefrigeradores_chicos(Integer.parseInt(refrigeradoresPequeñosText.getText().toString()));
            pedidoMudanza.setRefrigeradores_chicos_envolver(refrigeradoresPequenosEnvolver.isChecked());
            pedidoMudanza.setRefrigeradores_chicos_fragil(refrigeradoresPequenosFragiles.isChecked());

            // Combined units are stored apart from lavadoras_sin_secadoras and
            // secadoras_sin_lavadoras. From the server they come back as CENTRO_DE_LAVADO,
            // LAVADORA and SECADORA rows, one group each.
            pedidoMudanza.setLavadoras_con_secadoras(Integer.parseInt(lavadorasSecadorasText.getText().toString()));
            pedidoMudanza.setLavadoras_con_secadoras_armar(lavadorasSecadorasArmar.isChecked());
            pedidoMudanza.setLavadoras_con_secadoras_desarmar(lavadorasSecadorasDesarmar.isChecked());
            pedidoMudanza.setLavadoras_con_secadoras_envolver(lavadorasSecadorasEnvolver.isChecked());
            pedidoMudanza.setLavadoras_con_secadoras_fragil(lavadorasSecadorasFragiles.isChecked());

            pedidoMudanza.setLavadoras_sin_secadoras(Integer.parseInt(lavadorasText.getText().toString()));
            pedidoMudanza.setLavadoras_sin_secadoras_envolver(lavadorasEnvolver.isChecked());
            pedidoMudanza.setLavadoras_sin_secadoras_fragil(lavadorasFragiles.isChecked());

            pedidoMudanza.setSecadoras_sin_lavadoras(Integer.parseInt(secadorasText.getText().toString()));
            pedidoMudanza.setSecadoras_sin_lavadoras_envolver(secadorasEnvolver.isChecked());
            pedidoMudanza.setSecadoras_sin_lavadoras_fragil(secadorasFragiles.isChecked());

            pedidoMudanza.setLavavajillas(Integer.parseInt(lavavajillasText.getText().toString()));
            pedidoMudanza.setLavavajillas_envolver(lavavajillasEnvolver.isChecked());
            pedidoMudanza.setLavavajillas_fragil(lavavajillasFragiles.isChecked());

            // estufasText fills estufas_con_horno. setPedidosWithObjects fills the same fields
            // from ESTUFA rows.
            pedidoMudanza.setEstufas_con_horno(Integer.parseInt(estufasText.getText().toString()));
            pedidoMudanza.setEstufas_con_horno_envolver(estufasEnvolver.isChecked());
            pedidoMudanza.setEstufas_con_horno_fragil(estufasFragiles.isChecked());
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] Exception: "+e.toString());
        }
        // Read back from the order, so these lines show what was actually stored, including older
        // values left behind by a caught exception.
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] pedidoMudanza: "+pedidoMudanza.getRefrigeradores_grandes()+" "+
                pedidoMudanza.isRefrigeradores_grandes_armar()+" "+pedidoMudanza.isRefrigeradores_grandes_desarmar()+" "+pedidoMudanza.isRefrigeradores_grandes_envolver()+" "+pedidoMudanza.isRefrigeradores_grandes_fragil());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] pedidoMudanza: "+pedidoMudanza.getRefrigeradores_chicos()+" "+
                pedidoMudanza.isRefrigeradores_chicos_envolver()+" "+pedidoMudanza.isRefrigeradores_chicos_fragil());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] pedidoMudanza: "+pedidoMudanza.getLavadoras_con_secadoras()+" "+
                pedidoMudanza.isLavadoras_con_secadoras_armar()+" "+pedidoMudanza.isLavadoras_con_secadoras_desarmar()+" "+pedidoMudanza.isLavadoras_con_secadoras_envolver()+" "+pedidoMudanza.isLavadoras_con_secadoras_fragil());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] pedidoMudanza: "+pedidoMudanza.getLavadoras_sin_secadoras()+" "+
                pedidoMudanza.isLavadoras_sin_secadoras_envolver()+" "+pedidoMudanza.isLavadoras_sin_secadoras_fragil());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] pedidoMudanza: "+pedidoMudanza.getSecadoras_sin_lavadoras()+" "+
                pedidoMudanza.isSecadoras_sin_lavadoras_envolver()+" "+pedidoMudanza.isSecadoras_sin_lavadoras_fragil());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] pedidoMudanza: "+pedidoMudanza.getLavavajillas()+" "+
                pedidoMudanza.isLavavajillas_envolver()+" "+pedidoMudanza.isLavavajillas_fragil());
        Log.d("Debug: ", "[Mudanzas][setElectrodomesticos] pedidoMudanza: "+pedidoMudanza.getEstufas_con_horno()+" "+
                pedidoMudanza.isEstufas_con_horno_envolver()+" "+pedidoMudanza.isEstufas_con_horno_fragil());
        return pedidoMudanza;
    }

    /**
     * Same pattern as setObjetos, for furniture. All 23 counts are parsed inside the logs before
     * the try, so an empty or non-numeric count throws to the caller with nothing written.
     * salasText feeds sillones. Most adjacent parameters share the type
     * SwitchCompat. A call that swaps two of them still compiles but stores the flags under the
     * wrong item.
     */
    public PedidoMudanza setMuebles(PedidoMudanza pedidoMudanza, TextView camasIndividualesText, SwitchCompat camasIndividualesArmar, SwitchCompat camasIndividualesDesarmar, SwitchCompat camasIndividualesEnvolver,
                                    SwitchCompat camasIndividualesFragiles, TextView camasMatrimonialesText,
                                    SwitchCompat camasMatrimonialesArmar, SwitchCompat camasMatrimonialesDesarmar, SwitchCompat camasMatrimonialesEnvolver,
                                    SwitchCompat camasMatrimonialesFragiles, TextView camasQueenText, SwitchCompat camasQueenArmar, SwitchCompat camasQueenDesarmar,
                                    SwitchCompat camasQueenEnvolver, SwitchCompat camasQueenFragiles, TextView camasKingText, SwitchCompat camasKingArmar,
                                    SwitchCompat camasKingDesarmar, SwitchCompat camasKingEnvolver, SwitchCompat camasKingFragiles, TextView camasLiterasText,
                                    SwitchCompat camasLiterasArmar, SwitchCompat camasLiterasDesarmar, SwitchCompat camasLiterasEnvolver, SwitchCompat camasLiterasFragiles,
                                    TextView camasCunasText, SwitchCompat camasCunasArmar, SwitchCompat camasCunasDesarmar, SwitchCompat camasCunasEnvolver,
                                    SwitchCompat camasCunasFragiles, TextView comedoresConVidrio, SwitchCompat comedoresConVidrioEnvolver, SwitchCompat comedoresConVidrioFragiles,
                                    TextView comedoresSinVidrio, SwitchCompat comedoresSinVidrioEnvolver, SwitchCompat comedoresSinVidrioFragiles, TextView comedoresJardinText,
                                    SwitchCompat comedoresJardinEnvolver, SwitchCompat comedoresJardinFragiles, TextView antecomedoresText, SwitchCompat antecomedoresEnvolver,
                                    SwitchCompat antecomedoresFragiles, TextView sillasComedorText, SwitchCompat sillasComedorEnvolver,
                                    SwitchCompat sillasComedorFragiles, TextView salasText, SwitchCompat salasEnvolver, SwitchCompat salasFragiles, TextView tocadoresText,
                                    SwitchCompat tocadoresEnvolver, SwitchCompat tocadoresFragiles, TextView burosText, SwitchCompat burosEnvolver, SwitchCompat burosFragiles,
                                    TextView escritoriosGrandesText, SwitchCompat escritorioGrandeArmar, SwitchCompat escritorioGrandeDesarmar, SwitchCompat escritorioGrandeEnvolver,
                                    SwitchCompat escritorioGrandeFragiles, TextView escritorioChicoText, SwitchCompat escritorioChicoArmar, SwitchCompat escritorioChicoDesarmar,
                                    SwitchCompat escritorioChicoEnvolver, SwitchCompat escritorioChicoFragiles,
                                    TextView librerosText, SwitchCompat librerosArmar, SwitchCompat librerosDesarmar, SwitchCompat librerosEnvolver, SwitchCompat librerosFragiles,
                                    TextView roperosText, SwitchCompat roperosArmar, SwitchCompat roperosDesarmar, SwitchCompat roperosEnvolver, SwitchCompat roperosFragiles,
                                    TextView vitrinasText, SwitchCompat vitrinasArmar, SwitchCompat vitrinasDesarmar, SwitchCompat vitrinasEnvolver, SwitchCompat vitrinasFragiles,
                                    TextView centroMesaText, SwitchCompat centroMesaEnvolver, SwitchCompat centroMesaFragiles,
                                    TextView lateralesText, SwitchCompat lateralesEnvolver, SwitchCompat lateralesFragiles, TextView archiverosGrandesText,
                                    SwitchCompat archiverosGrandesArmar, SwitchCompat archiverosGrandesDesarmar, SwitchCompat archiverosGrandesEnvolver, SwitchCompat archiverosGrandesFragiles,
                                    TextView archiverosChicosText, SwitchCompat archiverosChicosArmar, SwitchCompat archiverosChicosDesarmar, SwitchCompat archiverosChicosEnvolver,
                                    SwitchCompat archiverosChicosFragiles){


        // These logs list the groups in a different order from the parameters: roperos comes
        // before libreros, and sillas and mesas after the escritorios. Only their parse side
        // effect matters, since the first failing count throws from here.
        Log.d("Debug: ", "[Mudanzas][setMuebles] ");
        Log.d("Debug: ", "[Mudanzas][setMuebles] numCamasIndividuales: "+Integer.parseInt(camasIndividualesText.getText().toString())+" "+
                    camasIndividualesArmar.isChecked()+" "+camasIndividualesDesarmar.isChecked()+" "+camasIndividualesEnvolver.isChecked()+" "+camasIndividualesFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numCamasMatrimoniales: "+Integer.parseInt(camasMatrimonialesText.getText().toString())+" "+
                    camasMatrimonialesArmar.isChecked()+" "+camasMatrimonialesDesarmar.isChecked()+" "+camasMatrimonialesEnvolver.isChecked()+" "+camasMatrimonialesFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numCamasQueen: "+Integer.parseInt(camasQueenText.getText().toString())+" "+
                    camasQueenArmar.isChecked()+" "+camasQueenDesarmar.isChecked()+" "+camasQueenEnvolver.isChecked()+" "+camasQueenFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numCamasKing: "+Integer.parseInt(camasKingText.getText().toString())+" "+
                    camasKingArmar.isChecked()+" "+camasKingDesarmar.isChecked()+" "+camasKingEnvolver.isChecked()+" "+camasKingFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numLiteras: "+Integer.parseInt(camasLiterasText.getText().toString())+" "+
                    camasLiterasArmar.isChecked()+" "+camasLiterasDesarmar.isChecked()+" "+camasLiterasEnvolver.isChecked()+" "+camasLiterasFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numCunas: "+Integer.parseInt(camasCunasText.getText().toString())+" "+
                    camasCunasArmar.isChecked()+" "+camasCunasDesarmar.isChecked()+" "+camasCunasEnvolver.isChecked()+" "+camasCunasFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numComedoresConCristal: "+Integer.parseInt(comedoresConVidrio.getText().toString())+" "+
                    comedoresConVidrioEnvolver.isChecked()+" "+comedoresConVidrioFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numComedoresSinCristal: "+Integer.parseInt(comedoresSinVidrio.getText().toString())+" "+
                    comedoresSinVidrioEnvolver.isChecked()+" "+comedoresSinVidrioFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numComedoresJardin: "+Integer.parseInt(comedoresJardinText.getText().toString())+" "+
                    comedoresJardinEnvolver.isChecked()+" "+comedoresJardinFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numAntecomedores: "+Integer.parseInt(antecomedoresText.getText().toString())+" "+
                    antecomedoresEnvolver.isChecked()+" "+antecomedoresFragiles.isChecked());
        // The salasText count is logged under salas but stored under sillones below. Both names
        // refer to the same view.
        Log.d("Debug: ", "[Mudanzas][setMuebles] numSalas: "+Integer.parseInt(salasText.getText().toString())+" "+
                salasEnvolver.isChecked()+" "+salasFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numTocadores: "+Integer.parseInt(tocadoresText.getText().toString())+" "+
                tocadoresEnvolver.isChecked()+" "+tocadoresFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numBuros: "+Integer.parseInt(burosText.getText().toString())+" "+
                burosEnvolver.isChecked()+" "+burosFragiles.isChecked());

        Log.d("Debug: ", "[Mudanzas][setMuebles] numRoperos: "+Integer.parseInt(roperosText.getText().toString())+" "+
                roperosArmar.isChecked()+" "+roperosDesarmar.isChecked()+" "+ roperosEnvolver.isChecked()+" "+roperosFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numLibreros: "+Integer.parseInt(librerosText.getText().toString())+" "+
                librerosArmar.isChecked()+" "+librerosDesarmar.isChecked()+" "+librerosEnvolver.isChecked()+" "+librerosFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numVitrinas: "+Integer.parseInt(vitrinasText.getText().toString())+" "+
                vitrinasArmar.isChecked()+" "+ vitrinasDesarmar.isChecked()+" "+vitrinasEnvolver.isChecked()+" "+vitrinasFragiles.isChecked());

        Log.d("Debug: ", "[Mudanzas][setMuebles] numEscritoriosGrandes: "+Integer.parseInt(escritoriosGrandesText.getText().toString())+" "+
                escritorioGrandeArmar.isChecked()+" "+ escritorioGrandeDesarmar.isChecked()+" "+escritorioGrandeEnvolver.isChecked()+" "+escritorioGrandeFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numEscritoriosChicos: "+Integer.parseInt(escritorioChicoText.getText().toString())+" "+
                escritorioChicoArmar.isChecked()+" "+ escritorioChicoDesarmar.isChecked()+" "+escritorioChicoEnvolver.isChecked()+" "+escritorioChicoFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numSillasComedor: "+Integer.parseInt(sillasComedorText.getText().toString())+" "+
                sillasComedorEnvolver.isChecked()+" "+sillasComedorFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numMesasDeCentro: "+Integer.parseInt(centroMesaText.getText().toString())+" "+
                centroMesaEnvolver.isChecked()+" "+centroMesaFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numMesasLaterales: "+Integer.parseInt(lateralesText.getText().toString())+" "+
                lateralesEnvolver.isChecked()+" "+lateralesFragiles.isChecked());

        Log.d("Debug: ", "[Mudanzas][setMuebles] numArchiverosGrandes: "+Integer.parseInt(archiverosGrandesText.getText().toString())+" "+
                archiverosGrandesArmar.isChecked()+" "+archiverosGrandesDesarmar.isChecked()+" "+archiverosGrandesEnvolver.isChecked()+" "+archiverosGrandesFragiles.isChecked());
        Log.d("Debug: ", "[Mudanzas][setMuebles] numArchiverosChicos: "+Integer.parseInt(archiverosChicosText.getText().toString())+" "+
                archiverosChicosArmar.isChecked()+" "+archiverosChicosDesarmar.isChecked()+" "+archiverosChicosEnvolver.isChecked()+" "+archiverosChicosFragiles.isChecked());

        // The fields are written close to parameter order. As in the other steps, a caught
        // exception stops the writes midway, leaving earlier groups changed.
        try{
            // The camas, literas, cunas, roperos, libreros, vitrinas, escritorios and archiveros
            // groups take four flags each. The comedores, antecomedores, sillones, tocadores,
            // buros, sillas and mesas groups take only envolver and fragil.
            pedidoMudanza.setCamas_individuales(Integer.parseInt(camasIndividualesText.getText().toString()));
            pedidoMudanza.setCamas_individuales_armar(camasIndividualesArmar.isChecked());
            pedidoMudanza.setCamas_individuales_desarmar(camasIndividualesDesarmar.isChecked());
            pedidoMudanza.setCamas_individuales_envolver(camasIndividualesEnvolver.isChecked());
            pedidoMudanza.setCamas_individuales_fragil(camasIndividualesFragiles.isChecked());

            pedidoMudanza.setCamas_matrimoniales(Integer.parseInt(camasMatrimonialesText.getText().toString()));
            pedidoMudanza.setCamas_matrimoniales_armar(camasMatrimonialesArmar.isChecked());
            pedidoMudanza.setCamas_matrimoniales_desarmar(camasMatrimonialesDesarmar.isChecked());
            pedidoMudanza.setCamas_matrimoniales_envolver(camasMatrimonialesEnvolver.isChecked());
            pedidoMudanza.setCamas_matrimoniales_fragil(camasMatrimonialesFragiles.isChecked());

            pedidoMudanza.setCamas_queen(Integer.parseInt(camasQueenText.getText().toString()));
            pedidoMudanza.setCamas_queen_armar(camasQueenArmar.isChecked());
            pedidoMudanza.setCamas_queen_desarmar(camasQueenDesarmar.isChecked());
            pedidoMudanza.setCamas_queen_envolver(camasQueenEnvolver.isChecked());
            pedidoMudanza.setCamas_queen_fragil(camasQueenFragiles.isChecked());

            pedidoMudanza.setCamas_king(Integer.parseInt(camasKingText.getText().toString()));
            pedidoMudanza.setCamas_king_armar(camasKingArmar.isChecked());
            pedidoMudanza.setCamas_king_desarmar(camasKingDesarmar.isChecked());
            pedidoMudanza.setCamas_king_envolver(camasKingEnvolver.isChecked());
            pedidoMudanza.setCamas_king_fragil(camasKingFragiles.isChecked());

            pedidoMudanza.setLiteras(Integer.parseInt(camasLiterasText.getText().toString()));
            pedidoMudanza.setLiteras_armar(camasLiterasArmar.isChecked());
            pedidoMudanza.setLiteras_desarmar(camasLiterasDesarmar.isChecked());
            pedidoMudanza.setLiteras_envolver(camasLiterasEnvolver.isChecked());
            pedidoMudanza.setLiteras_fragil(camasLiterasFragiles.isChecked());

            pedidoMudanza.setCunas(Integer.parseInt(camasCunasText.getText().toString()));
            pedidoMudanza.setCunas_armar(camasCunasArmar.isChecked());
            pedidoMudanza.setCunas_desarmar(camasCunasDesarmar.isChecked());
            pedidoMudanza.setCunas_envolver(camasCunasEnvolver.isChecked());
            pedidoMudanza.setCunas_fragil(camasCunasFragiles.isChecked());

            // The comedoresConVidrio views fill the comedores_de_cristal fields.
            // setPedidosWithObjects maps COMEDOR_CON_VIDRIO rows to the same fields.
            pedidoMudanza.setComedores_de_cristal(Integer.parseInt(comedoresConVidrio.getText().toString()));
            pedidoMudanza.setComedores_de_cristal_envolver(comedoresConVidrioEnvolver.isChecked());
            pedidoMudanza.setComedores_de_cristal_fragil(comedoresConVidrioFragiles.isChecked());

            pedidoMudanza.setComedores_sin_cristal(Integer.parseInt(comedoresSinVidrio.getText().toString()));
            pedidoMudanza.setComedores_sin_cristal_envolver(comedoresSinVidrioEnvolver.isChecked());
            pedidoMudanza.setComedores_sin_cristal_fragil(comedoresSinVidrioFragiles.isChecked());

            pedidoMudanza.setComedores_de_jardin(Integer.parseInt(comedoresJardinText.getText().toString()));
            pedidoMudanza.setComedores_de_jardin_envolver(comedoresJardinEnvolver.isChecked());
            pedidoMudanza.setComedores_de_jardin_fragil(comedoresJardinFragiles.isChecked());

            pedidoMudanza.setAntecomedores(Integer.parseInt(antecomedoresText.getText().toString()));
            pedidoMudanza.setAntecomedores_envolver(antecomedoresEnvolver.isChecked());
            pedidoMudanza.setAntecomedores_fragil(antecomedoresFragiles.isChecked());

            pedidoMudanza.setSillones(Integer.parseInt(salasText.getText().toString()));
            pedidoMudanza.setSillones_envolver(salasEnvolver.isChecked());
            pedidoMudanza.setSillones_fragil(salasFragiles.isChecked());

            pedidoMudanza.setTocadores(Integer.parseInt(tocadoresText.getText().toString()));
            pedidoMudanza.setTocadores_envolver(tocadoresEnvolver.isChecked());
            pedidoMudanza.setTocadores_fragil(tocadoresFragiles.isChecked());

            pedidoMudanza.setBuros(Integer.parseInt(burosText.getText().toString()));
            pedidoMudanza.setBuros_envolver(burosEnvolver.isChecked());
            pedidoMudanza.setBuros_fragil(burosFragiles.isChecked());

            // Counts for roperos come back from the server as CLOSET rows in
            // setPedidosWithObjects.
            pedidoMudanza.setRoperos(Integer.parseInt(roperosText.getText().toString()));
            pedidoMudanza.setRoperos_armar(roperosArmar.isChecked());
            pedidoMudanza.setRoperos_desarmar(roperosDesarmar.isChecked());
            pedidoMudanza.setRoperos_envolver(roperosEnvolver.isChecked());
            pedidoMudanza.setRoperos_fragil(roperosFragiles.isChecked());

            pedidoMudanza.setLibreros(Integer.parseInt(librerosText.getText().toString()));
            pedidoMudanza.setLibreros_armar(librerosArmar.isChecked());
            pedidoMudanza.setLibreros_desarmar(librerosDesarmar.isChecked());
            pedidoMudanza.setLibreros_envolver(librerosEnvolver.isChecked());
            pedidoMudanza.setLibreros_fragil(librerosFragiles.isChecked());

            pedidoMudanza.setVitrinas(Integer.parseInt(vitrinasText.getText().toString()));
            pedidoMudanza.setVitrinas_armar(vitrinasArmar.isChecked());
            pedidoMudanza.setVitrinas_desarmar(vitrinasDesarmar.isChecked());
            pedidoMudanza.setVitrinas_envolver(vitrinasEnvolver.isChecked());
            pedidoMudanza.setVitrinas_fragil(vitrinasFragiles.isChecked());

            pedidoMudanza.setEscritorios_grandes(Integer.parseInt(escritoriosGrandesText.getText().toString()));
            pedidoMudanza.setEscritorios_grandes_armar(escritorioGrandeArmar.isChecked());
            pedidoMudanza.setEscritorios_grandes_desarmar(escritorioGrandeDesarmar.isChecked());
            pedidoMudanza.setEscritorios_grandes_envolver(escritorioGrandeEnvolver.isChecked());
            pedidoMudanza.setEscritorios_grandes_fragil(escritorioGrandeFragiles.isChecked());

            pedidoMudanza.setEscritorios_chicos(Integer.parseInt(escritorioChicoText.getText().toString()));
            pedidoMudanza.setEscritorios_chicos_armar(escritorioChicoArmar.isChecked());
            pedidoMudanza.setEscritorios_chicos_desarmar(escritorioChicoDesarmar.isChecked());
            pedidoMudanza.setEscritorios_chicos_envolver(escritorioChicoEnvolver.isChecked());
            pedidoMudanza.setEscritorios_chicos_fragil(escritorioChicoFragiles.isChecked());

            // The sillasComedor views fill sillas_de_comedores, which setPedidosWithObjects fills
            // from SILLA rows.
            pedidoMudanza.setSillas_de_comedores(Integer.parseInt(sillasComedorText.getText().toString()));
            pedidoMudanza.setSillas_de_comedores_envolver(sillasComedorEnvolver.isChecked());
            pedidoMudanza.setSillas_de_comedores_fragil(sillasComedorFragiles.isChecked());

            pedidoMudanza.setMesas_de_centro(Integer.parseInt(centroMesaText.getText().toString()));
            pedidoMudanza.setMesas_de_centro_envolver(centroMesaEnvolver.isChecked());
            pedidoMudanza.setMesas_de_centro_fragil(centroMesaFragiles.isChecked());

            pedidoMudanza.setMesas_laterales(Integer.parseInt(lateralesText.getText().toString()));
            pedidoMudanza.setMesas_laterales_envolver(lateralesEnvolver.isChecked());
            pedidoMudanza.setMesas_laterales_fragil(lateralesFragiles.isChecked());

            pedidoMudanza.setArchiveros_grandes(Integer.parseInt(archiverosGrandesText.getText().toString()));
            pedidoMudanza.setArchiveros_grandes_armar(archiverosGrandesArmar.isChecked());
            pedidoMudanza.setArchiveros_grandes_desarmar(archiverosGrandesDesarmar.isChecked());
            pedidoMudanza.setArchiveros_grandes_envolver(archiverosGrandesEnvolver.isChecked());
            pedidoMudanza.setArchiveros_grandes_fragil(archiverosGrandesFragiles.isChecked());

            pedidoMudanza.setArchiveros_chicos(Integer.parseInt(archiverosChicosText.getText().toString()));
            pedidoMudanza.setArchiveros_chicos_armar(archiverosChicosArmar.isChecked());
            pedidoMudanza.setArchiveros_chicos_desarmar(archiverosChicosDesarmar.isChecked());
            pedidoMudanza.setArchiveros_chicos_envolver(archiverosChicosEnvolver.isChecked());
            pedidoMudanza.setArchiveros_chicos_fragil(archiverosChicosFragiles.isChecked());
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setMuebles] Exception: "+e.toString());
        }
        // Read-back of the stored values in the same grouping as the writes above, useful to see
        // where a caught exception stopped.
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getCamas_individuales()+" "+
                pedidoMudanza.isCamas_individuales_armar()+" "+pedidoMudanza.isCamas_individuales_desarmar()+" "+pedidoMudanza.isCamas_individuales_envolver()+" "+pedidoMudanza.isCamas_individuales_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getCamas_matrimoniales()+" "+
                pedidoMudanza.isCamas_matrimoniales_armar()+" "+pedidoMudanza.isCamas_matrimoniales_desarmar()+" "+pedidoMudanza.isCamas_matrimoniales_envolver()+" "+pedidoMudanza.isCamas_matrimoniales_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getCamas_queen()+" "+
                pedidoMudanza.isCamas_queen_armar()+" "+pedidoMudanza.isCamas_queen_desarmar()+" "+pedidoMudanza.isCamas_queen_envolver()+" "+pedidoMudanza.isCamas_queen_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getCamas_king()+" "+
                pedidoMudanza.isCamas_king_armar()+" "+pedidoMudanza.isCamas_king_desarmar()+" "+pedidoMudanza.isCamas_king_envolver()+" "+pedidoMudanza.isCamas_king_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getLiteras()+" "+
                pedidoMudanza.isLiteras_armar()+" "+pedidoMudanza.isLiteras_desarmar()+" "+pedidoMudanza.isLiteras_envolver()+" "+pedidoMudanza.isLiteras_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getCunas()+" "+
                pedidoMudanza.isCunas_armar()+" "+pedidoMudanza.isCunas_desarmar()+" "+pedidoMudanza.isCunas_envolver()+" "+pedidoMudanza.isCunas_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getComedores_de_cristal()+" "+
                pedidoMudanza.isComedores_de_cristal_envolver()+" "+pedidoMudanza.isComedores_de_cristal_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getComedores_sin_cristal()+" "+
                pedidoMudanza.isComedores_sin_cristal_envolver()+" "+pedidoMudanza.isComedores_sin_cristal_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getComedores_de_jardin()+" "+
                pedidoMudanza.isComedores_de_jardin_envolver()+" "+pedidoMudanza.isComedores_de_jardin_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getAntecomedores()+" "+
                pedidoMudanza.isAntecomedores_envolver()+" "+pedidoMudanza.isAntecomedores_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getSillones()+" "+
                pedidoMudanza.isSillones_envolver()+" "+pedidoMudanza.isSillones_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getTocadores()+" "+
                pedidoMudanza.isTocadores_envolver()+" "+pedidoMudanza.isTocadores_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getBuros()+" "+
                pedidoMudanza.isBuros_envolver()+" "+pedidoMudanza.isBuros_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getRoperos()+" "+
                pedidoMudanza.isRoperos_armar()+" "+pedidoMudanza.isRoperos_desarmar()+" "+pedidoMudanza.isRoperos_envolver()+" "+pedidoMudanza.isRoperos_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getLibreros()+" "+
                pedidoMudanza.isLibreros_armar()+" "+pedidoMudanza.isLibreros_desarmar()+" "+pedidoMudanza.isLibreros_envolver()+" "+pedidoMudanza.isLibreros_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getVitrinas()+" "+
                pedidoMudanza.isVitrinas_armar()+" "+pedidoMudanza.isVitrinas_desarmar()+" "+pedidoMudanza.isVitrinas_envolver()+" "+pedidoMudanza.isVitrinas_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getEscritorios_grandes()+" "+
                pedidoMudanza.isEscritorios_grandes_armar()+" "+pedidoMudanza.isEscritorios_grandes_desarmar()+" "+pedidoMudanza.isEscritorios_grandes_envolver()+" "+pedidoMudanza.isEscritorios_grandes_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getEscritorios_chicos()+" "+
                pedidoMudanza.isEscritorios_chicos_armar()+" "+pedidoMudanza.isEscritorios_chicos_desarmar()+" "+pedidoMudanza.isEscritorios_chicos_envolver()+" "+pedidoMudanza.isEscritorios_chicos_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getSillas_de_comedores()+" "+
                pedidoMudanza.isSillas_de_comedores_envolver()+" "+pedidoMudanza.isSillas_de_comedores_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getMesas_de_centro()+" "+
                pedidoMudanza.isMesas_de_centro_envolver()+" "+pedidoMudanza.isMesas_de_centro_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getMesas_laterales()+" "+
                pedidoMudanza.isMesas_laterales_envolver()+" "+pedidoMudanza.isMesas_laterales_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getArchiveros_grandes()+" "+
                pedidoMudanza.isArchiveros_grandes_armar()+" "+pedidoMudanza.isArchiveros_grandes_desarmar()+" "+pedidoMudanza.isArchiveros_grandes_envolver()+" "+pedidoMudanza.isArchiveros_grandes_fragil());
        Log.d("Debug: ", "[Mudanzas][setMuebles] pedidoMudanza: "+pedidoMudanza.getArchiveros_chicos()+" "+
                pedidoMudanza.isArchiveros_chicos_armar()+" "+pedidoMudanza.isArchiveros_chicos_desarmar()+" "+pedidoMudanza.isArchiveros_chicos_envolver()+" "+pedidoMudanza.isArchiveros_chicos_fragil());
        return pedidoMudanza;
    }

    /**
     * Full services variant: copies twelve switches, plus the free-text notes for volar and
     * volarA, into the order and returns it. Only isChecked and getText are read and nothing is
     * parsed, so, unlike the count steps, user input cannot make this throw. Note that the
     * desCargar switch feeds setDescargar.
     */
    public PedidoMudanza setServicios(PedidoMudanza pedidoMudanza, SwitchCompat trasladar, SwitchCompat desempacar, SwitchCompat desCargar, SwitchCompat cargar,
                                      SwitchCompat armar, SwitchCompat desarmar, SwitchCompat empacar, SwitchCompat envolver, SwitchCompat acomodar,
                                      SwitchCompat desenvolver, SwitchCompat volar, EditText descVolar, SwitchCompat volarA, EditText descVolarA){
        Log.d("Debug: ", "[Mudanzas][setServicios] ");
        Log.d("Debug: ", "[Mudanzas][setServicios] traslado: "+trasladar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] desempacar: "+desempacar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] desCargar: "+desCargar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] cargar: "+cargar.isChecked());

        Log.d("Debug: ", "[Mudanzas][setServicios] armar: "+armar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] Desarmar: "+desarmar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] empacar: "+empacar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] envolver: "+envolver.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] acomodar: "+acomodar.isChecked());

        Log.d("Debug: ", "[Mudanzas][setServicios] desenvolver: "+desenvolver.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] volar: "+volar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] volarA: "+volarA.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] descVolar: "+descVolar.getText().toString());
        Log.d("Debug: ", "[Mudanzas][setServicios] descVolarA: "+descVolarA.getText().toString());
        try{
            // Unlike the count steps, the try is not preceded by any parsing, so every switch
            // value reaches the order unless a setter itself throws.
            pedidoMudanza.setTrasladar(trasladar.isChecked());
            pedidoMudanza.setDesempacar(desempacar.isChecked());
            pedidoMudanza.setDescargar(desCargar.isChecked());
            pedidoMudanza.setCargar(cargar.isChecked());
            pedidoMudanza.setArmar(armar.isChecked());
            pedidoMudanza.setDesarmar(desarmar.isChecked());
            pedidoMudanza.setEmpacar(empacar.isChecked());
            pedidoMudanza.setEnvolver(envolver.isChecked());
            pedidoMudanza.setAcomodar(acomodar.isChecked());
            pedidoMudanza.setDesenvolver(desenvolver.isChecked());
            // volar and volarA pair with descVolar and descVolarA. The notes are stored even when
            // their switch is off, so callers that care must check the flag before using the text.
            pedidoMudanza.setVolar(volar.isChecked());
            pedidoMudanza.setVolarA(volarA.isChecked());
            pedidoMudanza.setDescVolar(descVolar.getText().toString());
            pedidoMudanza.setDescVolarA(descVolarA.getText().toString());
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setServicios] Exception: "+e.toString());
        }
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isTrasladar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDesempacar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDescargar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isCargar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isArmar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDesarmar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isEmpacar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isEnvolver());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isAcomodar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDesenvolver());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isVolar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isVolarA());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.getDescVolar().toString());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.getDescVolarA().toString());

        return pedidoMudanza;
    }

    /**
     * Reduced variant with six service switches. It writes trasladar, descargar, cargar, acomodar,
     * volar and volarA and both notes. It leaves desempacar, armar, desarmar, empacar, envolver
     * and desenvolver with whatever the order already held, such as values loaded by
     * getMudanzasLocalMemory. These are the same service fields that setPedidos reads back from
     * the server.
     */
    public PedidoMudanza setServicios(PedidoMudanza pedidoMudanza, SwitchCompat trasladar, SwitchCompat desCargar, SwitchCompat cargar,
                                      SwitchCompat acomodar, SwitchCompat volar, EditText descVolar, SwitchCompat volarA, EditText descVolarA){
        Log.d("Debug: ", "[Mudanzas][setServicios] ");
        Log.d("Debug: ", "[Mudanzas][setServicios] traslado: "+trasladar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] desCargar: "+desCargar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] cargar: "+cargar.isChecked());

        Log.d("Debug: ", "[Mudanzas][setServicios] acomodar: "+acomodar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] volar: "+volar.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] volarA: "+volarA.isChecked());
        Log.d("Debug: ", "[Mudanzas][setServicios] descVolar: "+descVolar.getText().toString());
        Log.d("Debug: ", "[Mudanzas][setServicios] descVolarA: "+descVolarA.getText().toString());
        try{
            // Only the six shown switches change here, so reusing an order that went through the
            // full variant keeps its other six service flags.
            pedidoMudanza.setTrasladar(trasladar.isChecked());
            pedidoMudanza.setDescargar(desCargar.isChecked());
            pedidoMudanza.setCargar(cargar.isChecked());
            pedidoMudanza.setAcomodar(acomodar.isChecked());
            pedidoMudanza.setVolar(volar.isChecked());
            pedidoMudanza.setVolarA(volarA.isChecked());
            pedidoMudanza.setDescVolar(descVolar.getText().toString());
            pedidoMudanza.setDescVolarA(descVolarA.getText().toString());
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setServicios] Exception: "+e.toString());
        }
        // These logs include the six flags this variant never writes, so they show values carried
        // over from earlier steps or defaults.
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isTrasladar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDesempacar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDescargar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isCargar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isArmar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDesarmar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isEmpacar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isEnvolver());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isAcomodar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isDesenvolver());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isVolar());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.isVolarA());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.getDescVolar().toString());
        Log.d("Debug: ", "[Mudanzas][setServicios] pedidoMudanza: "+pedidoMudanza.getDescVolarA().toString());
        return pedidoMudanza;
    }

    /**
     * Records whether the order is for the same day, plus the date text, time text and
     * night-schedule value. hoy becomes true only when the selected spinner text equals
     * Constants.HORARIO[0]; any other entry means a scheduled date. The date and time are stored
     * as typed, with no format check. setPedidos later fills the same fields with dd/MM/yyyy text
     * and the time part sent by the server.
     */
    public PedidoMudanza setHorarios (PedidoMudanza pedidoMudanza, AppCompatSpinner dropdownHorario, EditText pedidoFechasText, EditText pedidoHoraText, int horarioNocturno){
        Log.d("Debug: ", "[Mudanzas][setHorarios] ");
        // An empty spinner returns a null selected item, so this line throws NullPointerException
        // to the caller before the try.
        Log.d("Debug: ", "[Mudanzas][setHorarios] "+ dropdownHorario.getSelectedItem().toString());
        Log.d("Debug: ", "[Mudanzas][setHorarios] fecha:"+ pedidoFechasText.getText().toString());
        Log.d("Debug: ", "[Mudanzas][setHorarios] hora:"+ pedidoHoraText.getText().toString());
        Log.d("Debug: ", "[Mudanzas][setHorarios] horarioNocturno:"+ horarioNocturno);

        try {
            // The comparison is on display text, so a spinner filled from any other array would
            // never produce true.
            pedidoMudanza.setHoy(dropdownHorario.getSelectedItem().toString().equals(Constants.HORARIO[0]) ? true : false);
            // Stored even for a same-day order. setPedidos instead sets fecha and hora only when
            // the server's hoyMismo is 0.
            pedidoMudanza.setFecha(pedidoFechasText.getText().toString());
            pedidoMudanza.setHora(pedidoHoraText.getText().toString());
            // Passed through unchanged. setPedidos fills the same field from
            // flete_horario_nocturno, using 0 when the server sends null.
            pedidoMudanza.setHorarioNocturno(horarioNocturno);
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setHorarios] Exception: "+e.toString());
        }
        Log.d("Debug: ", "[Mudanzas][setHorarios] pedidoMudanza: "+pedidoMudanza.isHoy());
        Log.d("Debug: ", "[Mudanzas][setHorarios] pedidoMudanza:"+pedidoMudanza.getFecha().toString());
        Log.d("Debug: ", "[Mudanzas][setHorarios] pedidoMudanza: "+pedidoMudanza.getHora().toString());
        Log.d("Debug: ", "[Mudanzas][setHorarios] pedidoMudanza: "+pedidoMudanza.getHorarioNocturno());
        return pedidoMudanza;
    }

    /**
     * Copies the origin (de) and destination (a) place type, floor, address and elevator switch
     * into the order. The coordinates that setPedidos reads back are not set here. Floors come
     * from spinner text and are parsed with Integer.parseInt in the logs before the try. A
     * non-numeric or missing selection therefore throws to the caller before any field is written.
     * setDropdownPisos does the reverse lookup with String.valueOf.
     */
    public PedidoMudanza setDirecciones(PedidoMudanza pedidoMudanza, AppCompatSpinner deHouseTypes, AppCompatSpinner deFloors, EditText deAddresText, SwitchCompat deElevatorSwitch,
                                        AppCompatSpinner aHouseTypes, AppCompatSpinner aFloorTypes, EditText aAddresText, SwitchCompat aElevatorSwitch){
        Log.d("Debug: ", "[Mudanzas][setDirecciones] ");
        Log.d("Debug: ", "[Mudanzas][setDirecciones] de: "+ deHouseTypes.getSelectedItem().toString());
        // This parse is the validation point for the origin floor. A spinner entry such as "PB"
        // would throw NumberFormatException here, outside the try.
        Log.d("Debug: ", "[Mudanzas][setDirecciones] de: "+ Integer.parseInt(deFloors.getSelectedItem().toString()));
        Log.d("Debug: ", "[Mudanzas][setDirecciones] de: "+ deAddresText.getText().toString());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] de: "+ deElevatorSwitch.isChecked());

        Log.d("Debug: ", "[Mudanzas][setDirecciones] a: "+ aHouseTypes.getSelectedItem().toString());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] a: "+ Integer.parseInt(aFloorTypes.getSelectedItem().toString()));
        Log.d("Debug: ", "[Mudanzas][setDirecciones] a: "+ aAddresText.getText().toString());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] a: "+ aElevatorSwitch.isChecked());
        try {
            // Place types are kept as spinner text, which setDropdownVivienda looks up again in
            // Constants.TIPO_VIVIENDA.
            pedidoMudanza.setDeLugar(deHouseTypes.getSelectedItem().toString());
            pedidoMudanza.setDePisos(Integer.parseInt(deFloors.getSelectedItem().toString()));
            pedidoMudanza.setDeAddress(deAddresText.getText().toString());
            // Each elevator flag is taken from the switch at call time. setPedidos later rebuilds
            // it from a server value where anything other than "0" or null counts as true.
            pedidoMudanza.setDeElevador(deElevatorSwitch.isChecked());

            pedidoMudanza.setaLugar(aHouseTypes.getSelectedItem().toString());
            pedidoMudanza.setaPisos(Integer.parseInt(aFloorTypes.getSelectedItem().toString()));
            pedidoMudanza.setaAddress(aAddresText.getText().toString());
            pedidoMudanza.setaElevador(aElevatorSwitch.isChecked());
        }catch (Exception e){
            Log.d("Debug: ", "[Mudanzas][setDirecciones] Exception: "+e.toString());
        }

        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza De lugar: "+pedidoMudanza.getDeLugar().toString());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza De pisos: "+pedidoMudanza.getDePisos());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza De direccion: "+pedidoMudanza.getDeAddress().toString());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza De elevador: "+pedidoMudanza.isDeElevador());

        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza A lugar: "+pedidoMudanza.getaLugar().toString());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza A pisos: "+pedidoMudanza.getaPisos());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza A direccion: "+pedidoMudanza.getaAddress().toString());
        Log.d("Debug: ", "[Mudanzas][setDirecciones] pedidoMudanza A elevador: "+pedidoMudanza.isaElevador());

        return pedidoMudanza;
    }

    /**
     * Builds the form parameters for submitting an order. It sends cliente_id, the whole order
     * serialized by Gson under pedidoMudanza, totalImages, and one Base64 entry per image named
     * image0, image1 and so on. For two images the map holds totalImages "2", image0 and image1;
     * with none, only the first three keys exist. A null cliente or a null images list throws
     * NullPointerException, since both are used unguarded.
     */
    public HashMap<String, String> setParamsFormula(PedidoMudanza pedidoMudanza, caltanor.com.vo.IniciarSesion cliente){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cliente_id",String.valueOf(cliente.getId()));
        // Gson serializes the order by its fields, so a field added to PedidoMudanza is sent here
        // automatically unless it is marked transient.
        params.put("pedidoMudanza",new Gson().toJson(pedidoMudanza));
        params.put("totalImages",String.valueOf(pedidoMudanza.getImages().size()));
        for (int i = 0; i<pedidoMudanza.getImages().size(); i++){
            Image objectVo = new Image();
            objectVo = pedidoMudanza.getImages().get(i);
            Log.d("Debug ", "[Mudanzas][setParamsFormula] image getImagePath: "+objectVo.getImagePath());
            Log.d("Debug ", "[Mudanzas][setParamsFormula] image getUri: "+objectVo.getUri());

            // Keys run from image0 to image(totalImages - 1), so the receiver can loop by
            // totalImages. The Uri is only logged; the stored file path is what gets encoded.
            params.put("image"+i,functions.setUrlToBase64(objectVo.getImagePath().toString()));
        }

        return params;
    }

    /**
     * Returns the Base64 text of one picked image's file, or "" when the image is null or its path
     * is empty, so callers can treat "" as no image. The null check comes first, so imagePath is
     * only read on a non-null image. A null imagePath on a non-null image still throws at
     * toString.
     */
    public String setParamProfileImage(com.vlk.multimager.utils.Image image){
        String returnValue = "";
        if (image != null && !image.imagePath.toString().equals("")) {
            Log.d("Debug ", "[Mudanzas][setParamsFormula] image getImagePath: " + image.imagePath.toString());
            Log.d("Debug ", "[Mudanzas][setParamsFormula] image getUri: " + image.uri);

            returnValue = functions.setUrlToBase64(image.imagePath.toString());
        }

        return returnValue;
    }

    /**
     * Sends only the order's servicio and id. A fresh PedidoMudanza receives those two values and
     * is serialized, so every other field carries a new instance's defaults instead of the
     * caller's data. Together with cliente_id, these are the only parameters.
     */
    public HashMap<String, String> setParamsMonto(PedidoMudanza pedidoMudanza, caltanor.com.vo.IniciarSesion cliente){
        HashMap<String, String> params = new HashMap<>();
        params.put("cliente_id",String.valueOf(cliente.getId()));
        PedidoMudanza  mudanza = new PedidoMudanza();
        mudanza.setServicio(pedidoMudanza.getServicio());
        // The id is the order's String id, which setPedidos sets from flete_id using
        // String.valueOf.
        mudanza.setId(pedidoMudanza.getId());
        params.put("pedidoMudanza",new Gson().toJson(mudanza));
        return params;
    }

    /**
     * Reads the price from the first element of the response data, which must be a JSON object
     * with a price key. JsonElement.toString renders a string value with its quote characters, so
     * the text goes through replaceDobleQuotes before being returned. An empty data list throws
     * IndexOutOfBoundsException, a non-object element throws ClassCastException, and a missing key
     * throws NullPointerException, all to the caller.
     */
    public String getPriceFormulaJson (ResponseJSON responseContext){
        Log.d("Debug ", "[Mudanzas][getPriceFormulaJson][Init]");
        JsonParser parser = new JsonParser();
        JsonObject json = (JsonObject) parser.parse(responseContext.getDataJson().get(0).toString());

        String price = functions.replaceDobleQuotes(json.get("price").toString());
        Log.d("Debug ", "[Mudanzas][getPriceFormulaJson][FIN]");
        return price;
    }

    /**
     * Same steps as getPriceFormulaJson, reading the id key of the first data element instead. The
     * result is returned as text, not parsed into a number, and fails in the same ways on an empty
     * list or a missing key.
     */
    public String getIdFormulaJson (ResponseJSON responseContext){
        Log.d("Debug ", "[Mudanzas][getIdFormulaJson][Init]");
        JsonParser parser = new JsonParser();
        JsonObject json = (JsonObject) parser.parse(responseContext.getDataJson().get(0).toString());

        String id = functions.replaceDobleQuotes(json.get("id").toString());
        Log.d("Debug ", "[Mudanzas][getIdFormulaJson][FIN]");
        return id;
    }

    /**
     * Builds the order list with setPedidos, then applies each row of the objetos array in
     * jsonObjetos to the first order in that list; later orders never receive item data. Rows are
     * matched by objetos_descripcion against fixed names, each setting one item group's count and
     * flags. Each row has its own try, so a row with a missing key, a non-numeric count or no
     * order to write into is logged and skipped while the rest still apply.
     */
    public ArrayList<PedidoMudanza> setPedidosWithObjects (ResponseJSON responseContext, String jsonObjetos){

        Log.d("Debug: ","[Mudanzas][setPedidosWithObjets]");
        JsonParser jsonParser = new JsonParser();
        // jsonObjetos must parse to a JSON object holding an objetos array. A missing key or
        // another shape throws here, outside any try, to the caller.
        JsonObject json = (JsonObject) jsonParser.parse(jsonObjetos);
        JsonArray objetos = (JsonArray) jsonParser.parse(json.get("objetos").toString());

        Log.d("Debug: ","[Mudanzas][setPedidosWithObjects] Objetos: "+json.get("objetos").toString());

        // get(0) below is the first row setPedidos could parse. If earlier response rows were
        // dropped, that is not the first row of the response. An empty result makes every object
        // row fail with IndexOutOfBoundsException inside its own try.
        ArrayList<PedidoMudanza> pedidos = setPedidos(responseContext);
        int idObjeto;
        for (int i = 0; i < objetos.size(); i++) {
            try {
                JsonParser jsonObjeto = new JsonParser();
                JsonObject object = (JsonObject) jsonObjeto.parse(objetos.get(i).toString());
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects]--------------------------");
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] "+object.toString());
                // idObjeto is only logged, because rows are matched by description, not id. This
                // parse still runs first, so a null, missing or non-numeric objetos_id skips the
                // whole row.
                idObjeto = Integer.parseInt(functions.replaceDobleQuotes(object.get("objetos_id").toString()));
                String nameObjeto = functions.replaceDobleQuotes(object.get("objetos_descripcion").toString());
                // A JSON null description becomes "". That falls through to the final else and
                // overwrites descObjetosExtras with an empty string.
                nameObjeto = (nameObjeto.equals("null") || nameObjeto.equals(null)) ? "" : nameObjeto;
                // Missing numeric values ("null") default to 0
                int cantidadObjeto = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("objetos_cantidad").toString()).equals("null") || functions.replaceDobleQuotes(object.get("objetos_cantidad").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("objetos_cantidad").toString())));
                // Flags arrive as numbers, and only exactly 1 later counts as true, so 0, 2 or a
                // defaulted null all mean false. Example: null gives the char '0', String.valueOf
                // makes "0", and parseInt gives 0.
                int armarObjeto = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("objetos_armar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("objetos_armar").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("objetos_armar").toString())));
                int desarmarObjeto = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("objetos_desarmar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("objetos_desarmar").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("objetos_desarmar").toString())));
                int envolverObjeto = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("objetos_envolver").toString()).equals("null") || functions.replaceDobleQuotes(object.get("objetos_envolver").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("objetos_envolver").toString())));
                int fragilObjeto = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("objetos_fragil").toString()).equals("null") || functions.replaceDobleQuotes(object.get("objetos_fragil").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("objetos_fragil").toString())));

                // Each branch sets one item group. Rows with the same description overwrite each
                // other, so the last one in the array wins. Groups with no armar or desarmar
                // fields ignore those columns even when they are 1.
                if (nameObjeto.equals("CAMA_INDIVIDUAL")){
                    pedidos.get(0).setCamas_individuales(cantidadObjeto);
                    pedidos.get(0).setCamas_individuales_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_individuales_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_individuales_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_individuales_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("CAMA_MATRIMONIAL")){
                    pedidos.get(0).setCamas_matrimoniales(cantidadObjeto);
                    pedidos.get(0).setCamas_matrimoniales_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_matrimoniales_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_matrimoniales_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_matrimoniales_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("CAMA_QUEEN")){
                    pedidos.get(0).setCamas_queen(cantidadObjeto);
                    pedidos.get(0).setCamas_queen_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_queen_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_queen_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_queen_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("CAMA_KING")){
                    pedidos.get(0).setCamas_king(cantidadObjeto);
                    pedidos.get(0).setCamas_king_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_king_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_king_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setCamas_king_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("CAMA_LITERA")){
                    pedidos.get(0).setLiteras(cantidadObjeto);
                    pedidos.get(0).setLiteras_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setLiteras_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setLiteras_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setLiteras_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("CUNA")){
                    pedidos.get(0).setCunas(cantidadObjeto);
                    pedidos.get(0).setCunas_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setCunas_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setCunas_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setCunas_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("COMEDOR_CON_VIDRIO")){
                    pedidos.get(0).setComedores_de_cristal(cantidadObjeto);
                    pedidos.get(0).setComedores_de_cristal_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setComedores_de_cristal_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("COMEDOR_SIN_VIDRIO")){
                    pedidos.get(0).setComedores_sin_cristal(cantidadObjeto);
                    pedidos.get(0).setComedores_sin_cristal_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setComedores_sin_cristal_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("COMEDOR_DE_JARDIN")){
                    pedidos.get(0).setComedores_de_jardin(cantidadObjeto);
                    pedidos.get(0).setComedores_de_jardin_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setComedores_de_jardin_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("ANTECOMEDOR")){
                    pedidos.get(0).setAntecomedores(cantidadObjeto);
                    pedidos.get(0).setAntecomedores_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setAntecomedores_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("SILLA")){
                    pedidos.get(0).setSillas_de_comedores(cantidadObjeto);
                    pedidos.get(0).setSillas_de_comedores_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setSillas_de_comedores_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("SALA")){
                    pedidos.get(0).setSillones(cantidadObjeto);
                    pedidos.get(0).setSillones_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setSillones_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("TOCADOR")){
                    pedidos.get(0).setTocadores(cantidadObjeto);
                    pedidos.get(0).setTocadores_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setTocadores_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("BURO")){
                    pedidos.get(0).setBuros(cantidadObjeto);
                    pedidos.get(0).setBuros_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setBuros_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("ESCRITORIO_GRANDE")){
                    pedidos.get(0).setEscritorios_grandes(cantidadObjeto);
                    pedidos.get(0).setEscritorios_grandes_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setEscritorios_grandes_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setEscritorios_grandes_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setEscritorios_grandes_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("ESCRITORIO_PEQUENO")){
                    pedidos.get(0).setEscritorios_chicos(cantidadObjeto);
                    pedidos.get(0).setEscritorios_chicos_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setEscritorios_chicos_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setEscritorios_chicos_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setEscritorios_chicos_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("LIBRERO")){
                    pedidos.get(0).setLibreros(cantidadObjeto);
                    pedidos.get(0).setLibreros_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setLibreros_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setLibreros_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setLibreros_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("CLOSET")){
                    pedidos.get(0).setRoperos(cantidadObjeto);
                    pedidos.get(0).setRoperos_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setRoperos_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setRoperos_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setRoperos_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("VITRINA")){
                    pedidos.get(0).setVitrinas(cantidadObjeto);
                    pedidos.get(0).setVitrinas_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setVitrinas_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setVitrinas_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setVitrinas_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("MESA_LATERAL")){
                    pedidos.get(0).setMesas_laterales(cantidadObjeto);
                    pedidos.get(0).setMesas_laterales_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setMesas_laterales_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("MESA_DE_CENTRO")){
                    pedidos.get(0).setMesas_de_centro(cantidadObjeto);
                    pedidos.get(0).setMesas_de_centro_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setMesas_de_centro_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("ARCHIVEROS_GRANDES")){
                    pedidos.get(0).setArchiveros_grandes(cantidadObjeto);
                    pedidos.get(0).setArchiveros_grandes_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setArchiveros_grandes_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setArchiveros_grandes_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setArchiveros_grandes_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("ARCHIVEROS_CHICOS")){
                    pedidos.get(0).setArchiveros_chicos(cantidadObjeto);
                    pedidos.get(0).setArchiveros_chicos_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setArchiveros_chicos_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setArchiveros_chicos_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setArchiveros_chicos_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("REFRIGERADOR_GRANDE")){
                    pedidos.get(0).setRefrigeradores_grandes(cantidadObjeto);
                    pedidos.get(0).setRefrigeradores_grandes_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setRefrigeradores_grandes_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setRefrigeradores_grandes_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setRefrigeradores_grandes_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("REFRIGERADOR_PEQUENO")){
                    pedidos.get(0).setRefrigeradores_chicos(cantidadObjeto);
                    pedidos.get(0).setRefrigeradores_chicos_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setRefrigeradores_chicos_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("CENTRO_DE_LAVADO")){
                    pedidos.get(0).setLavadoras_con_secadoras(cantidadObjeto);
                    pedidos.get(0).setLavadoras_con_secadoras_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setLavadoras_con_secadoras_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setLavadoras_con_secadoras_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setLavadoras_con_secadoras_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("LAVADORA")){
                    pedidos.get(0).setLavadoras_sin_secadoras(cantidadObjeto);
                    pedidos.get(0).setLavadoras_sin_secadoras_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setLavadoras_sin_secadoras_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("SECADORA")){
                    pedidos.get(0).setSecadoras_sin_lavadoras(cantidadObjeto);
                    pedidos.get(0).setSecadoras_sin_lavadoras_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setSecadoras_sin_lavadoras_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("LAVAVAJILLAS")){
                    pedidos.get(0).setLavavajillas(cantidadObjeto);
                    pedidos.get(0).setLavavajillas_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setLavavajillas_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("ESTUFA")){
                    pedidos.get(0).setEstufas_con_horno(cantidadObjeto);
                    pedidos.get(0).setEstufas_con_horno_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setEstufas_con_horno_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("OTROS_GRANDES")){
                    pedidos.get(0).setObjetos_grandes(cantidadObjeto);
                    pedidos.get(0).setObjetos_grandes_armar(armarObjeto == 1 ? true : false);
                    pedidos.get(0).setObjetos_grandes_desarmar(desarmarObjeto == 1 ? true : false);
                    pedidos.get(0).setObjetos_grandes_envolver(envolverObjeto == 1 ? true : false);
                    pedidos.get(0).setObjetos_grandes_fragil(fragilObjeto == 1 ? true : false);
                }else if(nameObjeto.equals("OTROS_MEDIANOS")){
                    pedidos.get(0).setObjetos_medianos(String.valueOf(cantidadObjeto));
                }else if(nameObjeto.equals("OTROS_CHICOS")){
                    pedidos.get(0).setObjetos_chicos(String.valueOf(cantidadObjeto));
                }else if(nameObjeto.equals("CAJAS_COMPRAR")) {
                    pedidos.get(0).setCajas_comprar(cantidadObjeto);
                }else if(nameObjeto.equals("CAJAS_EMPACAR")) {
                    pedidos.get(0).setCajas_empacar(cantidadObjeto);
                }else{
                    pedidos.get(0).setDescObjetosExtras(nameObjeto);
                }
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] ID: " + String.valueOf(idObjeto));
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] Objeto: " + String.valueOf(nameObjeto));
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] Cantidad: " + String.valueOf(cantidadObjeto));
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] Armar: " + String.valueOf(armarObjeto));
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] Desarmar: " + String.valueOf(desarmarObjeto));
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] Envolver: " + String.valueOf(envolverObjeto));
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] Fragil: " + String.valueOf(fragilObjeto));

            }catch (Exception e){
                Log.d("Debug: ", "[Mudanzas][setPedidosWithObjects] ERROR:  "+e.toString());
            }
        }
        return pedidos;
    }

    /**
     * Turns each element of the response data into a PedidoMudanza. Each order gets its id,
     * service type, schedule, amount, both addresses with coordinates and elevator flags, four
     * service flags and volar details, plus a running notification count. Each row is parsed in
     * its own try and added only after every field parses, so a bad row is dropped from the list
     * rather than half-filled. Items are not read here; setPedidosWithObjects adds them.
     */
    public ArrayList<PedidoMudanza> setPedidos(ResponseJSON responseContext){
        Log.d("Debug: ","[Mudanzas][setPedidos] size: "+responseContext.getDataJson().size());
        PedidoMudanza pedidoMudanza;
        String[] fechayHora;
        ArrayList<PedidoMudanza> pedidos = new ArrayList<PedidoMudanza>();
        Boolean deElevador, aElevador;
        Boolean cargar1;
        Boolean trasladar;
        Boolean acomodar1;
        Boolean descargar1;
        String fechaMudanza;
        String fechaCreated;
        int hoyMismo;
        int deVolar, aVolar, revisionImagenes, tipoServicio, horarioNocturno;
        // Running notification count carried across the parsed orders
        int notificacionesMenu = 0, aceptarPresupuesto;
        String deDireccion, aDireccion, descDeVolar, descAVolar, montoTotal, deTipo, aTipo;
        double deLatitude,deLongitude, aLatitude, aLongitude;
        // The local variables are reassigned on every pass. Only notificacionesMenu deliberately
        // keeps its value from one row to the next.
        for (int i =0; i<responseContext.getDataJson().size(); i++){
            // Reset per row, so the error log shows 0 when the id itself could not be read, and
            // the failing row's id otherwise.
            int idMudanza = 0;
            try {
                JsonParser jsonParser = new JsonParser();
                JsonObject object = (JsonObject) jsonParser.parse(responseContext.getDataJson().get(i).toString());
                Log.d("Debug: ", "[Mudanzas][setPedidos]--------------------------");
                Log.d("Debug: ", "[Mudanzas][setPedidos] "+object.toString());

                // flete_id and flete_hoyMismo have no null fallback, so a null or missing value
                // throws here and drops the row.
                idMudanza = Integer.parseInt(functions.replaceDobleQuotes(object.get("flete_id").toString()));
                hoyMismo = Integer.parseInt(functions.replaceDobleQuotes(object.get("flete_hoyMismo").toString()));
                // The same char-'0' fallback used for object flags applies to four status numbers:
                // horario nocturno, presupuesto aceptado, tipo servicio and flete_aceptar. A value
                // "1" passes through as 1.
                horarioNocturno = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("flete_horario_nocturno").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_horario_nocturno").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("flete_horario_nocturno").toString())));
                aceptarPresupuesto = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("flete_presupuesto_aceptado").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_presupuesto_aceptado").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("flete_presupuesto_aceptado").toString())));
                tipoServicio = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("flete_tipo_servicio").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_tipo_servicio").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("flete_tipo_servicio").toString())));
                // flete_aceptar feeds revisionImagenes, which the notification rule below compares
                // with -1.
                revisionImagenes = Integer.parseInt(String.valueOf((functions.replaceDobleQuotes(object.get("flete_aceptar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_aceptar").toString()).equals(null)) ? '0' : functions.replaceDobleQuotes(object.get("flete_aceptar").toString())));
                // Placeholder for same-day orders, whose date and time are never read. It is
                // replaced when hoyMismo is 0.
                fechayHora = new String[]{""};
                // A null date becomes "". For a non-same-day order, that makes the parse below
                // throw ParseException and drops the row.
                fechaMudanza = (functions.replaceDobleQuotes(object.get("flete_fecha_y_hora_a_mandar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_fecha_y_hora_a_mandar").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_fecha_y_hora_a_mandar").toString());
                // Only hoyMismo 0 reformats the date. A value of 1 marks the order as same day,
                // and any other value, such as 2, leaves hoy false with no date or time set.
                if (hoyMismo == 0) {
                    // "yyyy-MM-dd HH:mm..." -> date reformatted to dd/MM/yyyy, time kept as second part
                    fechayHora = fechaMudanza.split(" ");
                    // The pattern reads only the date part. A string without a space leaves
                    // fechayHora with one element, and the later read of index 1 drops the row.
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(fechayHora[0]);
                    fechayHora[0] = new SimpleDateFormat("dd/MM/yyyy").format(date);
                }
                // The created timestamp and the amount are kept as raw text, with "" for null. An
                // empty amount is part of the notification rule below.
                fechaCreated = (functions.replaceDobleQuotes(object.get("flete_created_at").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_created_at").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_created_at").toString());
                montoTotal = (functions.replaceDobleQuotes(object.get("flete_monto_total").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_monto_total").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_monto_total").toString());
                deTipo = (functions.replaceDobleQuotes(object.get("flete_de_tipo").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_tipo").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_de_tipo").toString());
                // A null floor becomes "", and Integer.parseInt("") throws NumberFormatException,
                // so a null flete_de_pisos drops the row. The same holds for flete_a_pisos, both
                // volar numbers and, through Double.parseDouble, all four coordinates.
                int dePisos = Integer.parseInt((functions.replaceDobleQuotes(object.get("flete_de_pisos").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_pisos").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_de_pisos").toString()));
                deDireccion = (functions.replaceDobleQuotes(object.get("flete_de_direccion").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_direccion").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_de_direccion").toString());
                // Elevator and service flags use a three-way rule: null or "0" give false, and any
                // other text gives true, so "1", "2" or "false" all count as true.
                deElevador = ((functions.replaceDobleQuotes(object.get("flete_de_elevador").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_elevador").toString()).equals(null)) ? false : functions.replaceDobleQuotes(object.get("flete_de_elevador").toString()).equals("0") ? false : true);
                deLatitude = Double.parseDouble((functions.replaceDobleQuotes(object.get("flete_de_latitude").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_latitude").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_de_latitude").toString()));
                deLongitude = Double.parseDouble((functions.replaceDobleQuotes(object.get("flete_de_longitude").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_longitude").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_de_longitude").toString()));
                deVolar = Integer.parseInt((functions.replaceDobleQuotes(object.get("flete_de_volar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_volar").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_de_volar").toString()));
                descDeVolar = (functions.replaceDobleQuotes(object.get("flete_de_descVolar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_de_descVolar").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_de_descVolar").toString());
                aTipo = (functions.replaceDobleQuotes(object.get("flete_a_tipo").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_tipo").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_a_tipo").toString());
                int aPisos = Integer.parseInt((functions.replaceDobleQuotes(object.get("flete_a_pisos").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_pisos").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_a_pisos").toString()));
                aDireccion = (functions.replaceDobleQuotes(object.get("flete_a_direccion").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_direccion").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_a_direccion").toString());
                aElevador = ((functions.replaceDobleQuotes(object.get("flete_a_elevador").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_elevador").toString()).equals(null)) ? false : functions.replaceDobleQuotes(object.get("flete_a_elevador").toString()).equals("0") ? false : true);
                aLatitude = Double.parseDouble((functions.replaceDobleQuotes(object.get("flete_a_latitude").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_latitude").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_a_latitude").toString()));
                aLongitude = Double.parseDouble((functions.replaceDobleQuotes(object.get("flete_a_longitude").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_longitude").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_a_longitude").toString()));
                aVolar = Integer.parseInt((functions.replaceDobleQuotes(object.get("flete_a_volar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_volar").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_a_volar").toString()));
                descAVolar = (functions.replaceDobleQuotes(object.get("flete_a_descVolar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_a_descVolar").toString()).equals(null)) ? "" : functions.replaceDobleQuotes(object.get("flete_a_descVolar").toString());

                // These four are the only service switches read back. desempacar, armar, desarmar,
                // empacar, envolver and desenvolver keep the defaults of a new order.
                cargar1 = ((functions.replaceDobleQuotes(object.get("flete_cargar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_cargar").toString()).equals(null)) ? false : functions.replaceDobleQuotes(object.get("flete_cargar").toString()).equals("0") ? false : true);
                descargar1 = ((functions.replaceDobleQuotes(object.get("flete_descargar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_descargar").toString()).equals(null)) ? false : functions.replaceDobleQuotes(object.get("flete_descargar").toString()).equals("0") ? false : true);
                trasladar = ((functions.replaceDobleQuotes(object.get("flete_traslado").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_traslado").toString()).equals(null)) ? false : functions.replaceDobleQuotes(object.get("flete_traslado").toString()).equals("0") ? false : true);
                acomodar1 = ((functions.replaceDobleQuotes(object.get("flete_acomodar").toString()).equals("null") || functions.replaceDobleQuotes(object.get("flete_acomodar").toString()).equals(null)) ? false : functions.replaceDobleQuotes(object.get("flete_acomodar").toString()).equals("0") ? false : true);
                Log.d("Debug: ", "[Mudanzas][setPedidos] ID: " + String.valueOf(idMudanza));
                Log.d("Debug: ", "[Mudanzas][setPedidos] HoyMismo: "+hoyMismo);
                Log.d("Debug: ", "[Mudanzas][setPedidos] horarioNocturno: "+horarioNocturno);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Aceptar Presupuesto: "+aceptarPresupuesto);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Fecha y hora a mandar: "+fechaMudanza);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Creado el: "+fechaCreated);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Monto: " + montoTotal);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De Tipo: " + deTipo);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De Pisos: " + dePisos);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De Direccion: " + deDireccion);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De Pisos: " + dePisos);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De Latitude: " + deLatitude);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De Longitude: " + deLongitude);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De Volar: " + deVolar);
                Log.d("Debug: ", "[Mudanzas][setPedidos] De DescVolar: " + descDeVolar);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A Tipo: " + aTipo);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A Pisos: " + aPisos);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A Direccion: " + aDireccion);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A Elevador: " + aElevador);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A Latitude: " + aLatitude);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A Longitude: " + aLongitude);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A Volar: " + aVolar);
                Log.d("Debug: ", "[Mudanzas][setPedidos] A DescVolar: " + descAVolar);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Revisión de imágenes: " + revisionImagenes);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Tipo Servicio: " + tipoServicio);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Cargar: " + cargar1);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Descargar: " + descargar1);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Trasladar: " + trasladar);
                Log.d("Debug: ", "[Mudanzas][setPedidos] Acomodar: " + acomodar1);
                // A new object per row, so no field leaks from one order to the next.
                pedidoMudanza = new PedidoMudanza();
                pedidoMudanza.setId(String.valueOf(idMudanza));
                pedidoMudanza.setServicio(tipoServicio);
                // hoy is true only for hoyMismo 1, matching setHorarios, where only the first
                // Constants.HORARIO entry sets it.
                pedidoMudanza.setHoy(hoyMismo == 1 ? true : false);
                pedidoMudanza.setHorarioNocturno(horarioNocturno);
                pedidoMudanza.setAceptar(aceptarPresupuesto);
                pedidoMudanza.setRevisionImagenes(revisionImagenes);
                if (hoyMismo == 0) {
                    pedidoMudanza.setFecha(fechayHora[0]);
                    // Requires the date text to contain a space. Otherwise index 1 is out of range
                    // and the row is dropped here, after all other parsing has succeeded.
                    pedidoMudanza.setHora(fechayHora[1]);
                }
                pedidoMudanza.setMonto_total(montoTotal);
                pedidoMudanza.setDeLugar(deTipo);
                pedidoMudanza.setDePisos(dePisos);
                pedidoMudanza.setDeAddress(deDireccion);
                pedidoMudanza.setDeElevador(deElevador);
                pedidoMudanza.setDeLatitude(deLatitude);
                pedidoMudanza.setDeLongitude(deLongitude);
                // volar numbers become booleans by equality with 1, unlike the elevator and
                // service flags above. A value of 2 is false here but would be true under that
                // rule.
                pedidoMudanza.setVolar(deVolar == 1 ? true : false);
                pedidoMudanza.setDescVolar(descDeVolar);
                pedidoMudanza.setaLugar(aTipo);
                pedidoMudanza.setaPisos(aPisos);
                pedidoMudanza.setaAddress(aDireccion);
                pedidoMudanza.setaElevador(aElevador);
                pedidoMudanza.setaLatitude(aLatitude);
                pedidoMudanza.setaLongitude(aLongitude);
                pedidoMudanza.setVolarA(aVolar == 1 ? true : false);
                pedidoMudanza.setDescVolarA(descAVolar);
                pedidoMudanza.setCargar(cargar1);
                pedidoMudanza.setDescargar(descargar1);
                pedidoMudanza.setTrasladar(trasladar);
                pedidoMudanza.setAcomodar(acomodar1);
                pedidoMudanza.setCreated(fechaCreated);

                // An order counts toward notifications when flete_aceptar is -1 and no amount was
                // sent, or when flete_presupuesto_aceptado is 0. A null presupuesto value also
                // defaults to 0 and so counts.
                if((revisionImagenes == -1 && montoTotal.equals("")) || aceptarPresupuesto == 0){
                    Log.d("Debug: ", "Entro una nots");
                    // Adds this order's own stored count, which is still the new-instance value
                    // because nothing has set it yet, plus 1. Example, if that value is 0: for
                    // orders A, B and C where only A and C qualify, they receive 1, 1 and 2.
                    notificacionesMenu = notificacionesMenu + pedidoMudanza.getNotificacionesMenu() + 1;
                    pedidoMudanza.setNotificacionesMenu(notificacionesMenu);
                }else{
                    // Non-qualifying orders still receive the running total, so each order holds
                    // the count up to and including itself and the last order in the list holds
                    // the total.
                    pedidoMudanza.setNotificacionesMenu(notificacionesMenu);
                }
                pedidos.add(pedidoMudanza);

            }catch (Exception e){
                // The row is skipped and the loop continues. Callers only see a shorter list, with
                // nothing but this log to show which rows were lost.
                Log.d("Debug: ","[Mudanzas][setPedidos] ERROR: "+idMudanza+ " "+e.toString());
            }
        }

        Log.d("Debug: ","[Mudanzas][setPedidos] Fin");
        return pedidos;
    }

}
