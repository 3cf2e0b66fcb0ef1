package caltanor.com.vash;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

/**
 * Fourth step of the move request. It restores saved appliance and object choices into the views
 * and collects the whole order before moving on to Mudanza5.
 */
public class Mudanza4 extends AppCompatActivity {

    /**
     * Switches for one item type. Only some types have armar and desarmar switches; most have only
     * envolver and fragil. Each switch sits inside a LinearLayout row that the restore code shows
     * or hides.
     */
    SwitchCompat
            desarmarCamasIndividuales,
            armarCamasIndividuales,

            desarmarLiteras,
            armarLiteras,

            desarmarCamasMatrimoniales,
            armarCamasMatrimoniales,

            desarmarCamasQueen,
            armarCamasQueen,

            desarmarCamasKing,
            armarCamasKing,

            desarmarCunas,
            armarCunas,

            armarObjetosGrandes,
            armarRefrigeradoresGrandes,
            armarLavadorasConSecadora,

            desarmarLibreros,
            armarLibreros,

            desarmarVitrinas,
            armarVitrinas,

            desarmarArchiverosChicos,
            armarArchiverosChicos,

            desarmarArchiverosGrandes,
            armarArchiverosGrandes,

            desarmarRoperos,
            armarRoperos,

            desarmarEscritoriosChicos,
            armarEscritoriosChicos,

            desarmarEscritoriosGrandes,
            armarEscritoriosGrandes,

            desarmarObjetosGrandes,

            desarmarRefrigeradoresGrandes,

            desarmarLavadorasConSecadora,

            envolverAntecomedores,
            envolverArchiverosChicos,
            envolverArchiverosGrandes,
            envolverBuros,
            envolverCamasIndividuales,
            envolverCamasKing,
            envolverCamasMatrimoniales,
            envolverCamasQueen,
            envolverCunas,
            envolverComedoresConCristal,
            envolverComedoresJardin,
            envolverComedoresSinCristal,
            envolverEscritoriosChicos,
            envolverEscritoriosGrandes,
            envolverEstufasConHorno,
            envolverLavadorasConSecadora,
            envolverLavadoraSinSecadora,
            envolverLavavajillas,
            envolverLibreros,
            envolverLiteras,
            envolverMesasDeCentro,
            envolverMesasLaterales,
            envolverObjetosGrandes,
            envolverRefrigeradoresChicos,
            envolverRefrigeradoresGrandes,
            envolverRoperos,
            envolverSalas,
            envolverSecadoraSinLavadora,
            envolverSillasComedor,
            envolverTocadores,
            envolverVitrinas,

            fragilAntecomedores,
            fragilArchiverosChicos,
            fragilArchiverosGrandes,
            fragilBuros,
            fragilCamasIndividuales,
            fragilCamasMatrimoniales,
            fragilCamasKing,
            fragilCamasQueen,
            fragilCunas,
            fragilComedoresConCristal,
            fragilComedoresJardin,
            fragilComedoresSinCristal,
            fragilEscritoriosChicos,
            fragilEscritoriosGrandes,
            fragilEstufasConHorno,
            fragilLavadoraSinSecadora,
            fragilLavadorasConSecadora,
            fragilLavavajillas,
            fragilLibreros,
            fragilObjetosGrandes,
            fragilRefrigeradoresGrandes,
            fragilRefrigeradoresChicos,
            fragilSecadoraSinLavadora;

    AppCompatSpinner dropdownObjetosChicos, dropdownObjetosMedianos;
    /**
     * Count fields. Restore writes the stored int as text, so 3 becomes "3". A zero count is never
     * written, so the field keeps its layout default.
     */
    TextView
                    numEstufasConHorno,
                    numLavadorasConSecadora,
                    numLavadoraSinSecadora,
                    numLavavajillas,
                    numObjetosGrandes,
                    numRefrigeradoresChicos,
                    numRefrigeradoresGrandes,
                    numSecadoraSinLavadora,
                    numCajasComprar,
                    numCajasEmpacar;

    EditText comentariosOtros;

    /**
     * Both restore methods do nothing while this is null.
     */
    PedidoMudanza pedidoMudanza;




    /**
     * Restores each appliance whose stored count is non-zero. It writes the count, sets that
     * item's switches, reveals their rows and then calls desplazarElectrodomesticos. Items with a
     * zero count keep their switches hidden and unchanged.
     */
    public void setMemoriaElectrodomesticos() {
        if (pedidoMudanza != null) {
            // Large refrigerators are one of the appliance types with four switches (armar,
            // desarmar, envolver, fragil).
            if(pedidoMudanza.getRefrigeradores_grandes() != 0) {
                numRefrigeradoresGrandes.setText(String.valueOf(pedidoMudanza.getRefrigeradores_grandes()));

                armarRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_armar());
                desarmarRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_desarmar());
                envolverRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_envolver());
                fragilRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_fragil());

                ((LinearLayout) armarRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);

                // Each type passes its own fixed arguments here. Keep these numbers paired with
                // their item type when reordering the blocks.
                desplazarElectrodomesticos(1, 6, 190);
            }
            // Small refrigerators have only envolver and fragil switches, so only those two rows
            // are revealed.
            if(pedidoMudanza.getRefrigeradores_chicos() != 0){
                numRefrigeradoresChicos.setText(String.valueOf(pedidoMudanza.getRefrigeradores_chicos()));

                envolverRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_envolver());
                fragilRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_fragil());

                ((LinearLayout) envolverRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);

                desplazarElectrodomesticos(1, 10,100);
            }
            // Washers with dryers have four switches, like large refrigerators.
            if(pedidoMudanza.getLavadoras_con_secadoras() != 0) {
                numLavadorasConSecadora.setText(String.valueOf(pedidoMudanza.getLavadoras_con_secadoras()));

                armarLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_armar());
                desarmarLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_desarmar());
                envolverLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_envolver());
                fragilLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_fragil());

                ((LinearLayout) armarLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);

                desplazarElectrodomesticos(1, 16, 190);
            }
            // From here on, every appliance type restores only envolver and fragil.
            if(pedidoMudanza.getLavadoras_sin_secadoras() != 0){
                numLavadoraSinSecadora.setText(String.valueOf(pedidoMudanza.getLavadoras_sin_secadoras()));

                envolverLavadoraSinSecadora.setChecked(pedidoMudanza.isLavadoras_sin_secadoras_envolver());
                fragilLavadoraSinSecadora.setChecked(pedidoMudanza.isLavadoras_sin_secadoras_fragil());

                ((LinearLayout) envolverLavadoraSinSecadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLavadoraSinSecadora.getParent()).setVisibility(View.VISIBLE);

                desplazarElectrodomesticos(1, 20,100);
            }
            if(pedidoMudanza.getSecadoras_sin_lavadoras() != 0) {
                numSecadoraSinLavadora.setText(String.valueOf(pedidoMudanza.getSecadoras_sin_lavadoras()));

                envolverSecadoraSinLavadora.setChecked(pedidoMudanza.isSecadoras_sin_lavadoras_envolver());
                fragilSecadoraSinLavadora.setChecked(pedidoMudanza.isSecadoras_sin_lavadoras_fragil());

                ((LinearLayout) envolverSecadoraSinLavadora.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilSecadoraSinLavadora.getParent()).setVisibility(View.VISIBLE);

                desplazarElectrodomesticos(1, 24, 100);
            }
            if(pedidoMudanza.getLavavajillas() != 0) {
                numLavavajillas.setText(String.valueOf(pedidoMudanza.getLavavajillas()));

                envolverLavavajillas.setChecked(pedidoMudanza.isLavavajillas_envolver());
                fragilLavavajillas.setChecked(pedidoMudanza.isLavavajillas_fragil());

                ((LinearLayout) envolverLavavajillas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLavavajillas.getParent()).setVisibility(View.VISIBLE);

                desplazarElectrodomesticos(1, 28, 100);
            }
            if(pedidoMudanza.getEstufas_con_horno() != 0) {
                numEstufasConHorno.setText(String.valueOf(pedidoMudanza.getEstufas_con_horno()));

                envolverEstufasConHorno.setChecked(pedidoMudanza.isEstufas_con_horno_envolver());
                fragilEstufasConHorno.setChecked(pedidoMudanza.isEstufas_con_horno_fragil());

                ((LinearLayout) envolverEstufasConHorno.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilEstufasConHorno.getParent()).setVisibility(View.VISIBLE);

                desplazarElectrodomesticos(1, 32, 100);
            }
        }
    }


    /**
     * Restores large objects, box counts and the free-text note. Large objects follow the same
     * pattern as the appliances: count, four switches, reveal rows, then shift with
     * desplazarObjetos.
     */
    public void setMemoriaObjetos() {
        if (pedidoMudanza != null) {
            if(pedidoMudanza.getObjetos_grandes() != 0) {
                numObjetosGrandes.setText(String.valueOf(pedidoMudanza.getObjetos_grandes()));

                armarObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_armar());
                desarmarObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_desarmar());
                envolverObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_envolver());
                fragilObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_fragil());

                ((LinearLayout) armarObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilObjetosGrandes.getParent()).setVisibility(View.VISIBLE);

                desplazarObjetos(1, 6, 190);
            }
            // Box counts have no option rows. Only the number is written back, and only when it is
            // non-zero.
            if(pedidoMudanza.getCajas_comprar() != 0) { numCajasComprar.setText(String.valueOf(pedidoMudanza.getCajas_comprar())); }
            if(pedidoMudanza.getCajas_empacar() != 0) { numCajasEmpacar.setText(String.valueOf(pedidoMudanza.getCajas_empacar())); }
            // The comment box is filled only when the stored description has text.
            if(!pedidoMudanza.getDescObjetosExtras().equals("")) {
                comentariosOtros.setText(pedidoMudanza.getDescObjetosExtras().toString());
            }
        }
    }



    /**
     * Copies every view on this screen into the order and saves it before switching screens. Each
     * mudanzasBo call returns the updated order, which is fed into the next call. The result
     * therefore holds furniture, then appliances, then objects.
     */
    private void cambiarActivity(View view) {
        Log.d("Debug: ", "[Mudanza4][cambiarActivity]");
        // Arguments are positional groups of a count view followed by that item's switches. Types
        // without armar and desarmar pass only envolver and fragil. A changed group must match the
        // parameter list exactly, because many adjacent parameters share a type and a misplaced
        // view would still compile.
        pedidoMudanza = mudanzasBo.setMuebles(
                pedidoMudanza,
                numCamasIndividuales,       armarCamasIndividuales,      desarmarCamasIndividuales,      envolverCamasIndividuales,      fragilCamasIndividuales,
                numCamasMatrimoniales,       armarCamasMatrimoniales,      desarmarCamasMatrimoniales,      envolverCamasMatrimoniales,      fragilCamasMatrimoniales,
                numCamasQueen,       armarCamasQueen,      desarmarCamasQueen,      envolverCamasQueen,      fragilCamasQueen,
                numCamasKing,       armarCamasKing,      desarmarCamasKing,      envolverCamasKing,      fragilCamasKing,
                numLiteras,       armarLiteras,      desarmarLiteras,      envolverLiteras,      fragilLiteras,
                numCunas,       armarCunas,      desarmarCunas,      envolverCunas,      fragilCunas,
                numComedoresConCristal, envolverComedoresConCristal,        fragilComedoresConCristal,
                numComedoresSinCristal, envolverComedoresSinCristal,        fragilComedoresSinCristal,
                numComedoresJardin, envolverComedoresJardin,        fragilComedoresJardin,
                numAntecomedores, envolverAntecomedores,        fragilAntecomedores,
                numSillasComedor, envolverSillasComedor,        fragilSillasComedor,
                numSalas, envolverSalas,        fragilSalas,
                numTocadores, envolverTocadores,        fragilTocadores,
                numBuros, envolverBuros,        fragilBuros,
                numEscritoriosGrandes,       armarEscritoriosGrandes,      desarmarEscritoriosGrandes,      envolverEscritoriosGrandes,      fragilEscritoriosGrandes,
                numEscritoriosChicos,       armarEscritoriosChicos,      desarmarEscritoriosChicos,      envolverEscritoriosChicos,      fragilEscritoriosChicos,
                numLibreros,       armarLibreros,      desarmarLibreros,      envolverLibreros,      fragilLibreros,
                numRoperos,       armarRoperos,      desarmarRoperos,      envolverRoperos,      fragilRoperos,
                numVitrinas,       armarVitrinas,      desarmarVitrinas,      envolverVitrinas,      fragilVitrinas,
                numMesasDeCentro,  envolverMesasDeCentro,     fragilMesasDeCentro,
                numMesasLaterales,  envolverMesasLaterales,     fragilMesasLaterales,
                numArchiverosGrandes,     armarArchiverosGrandes,    desarmarArchiverosGrandes, envolverArchiverosGrandes, fragilArchiverosGrandes,
                numArchiverosChicos,     armarArchiverosChicos,    desarmarArchiverosChicos, envolverArchiverosChicos, fragilArchiverosChicos
        );
        // The appliance groups follow the same layout as the switches declared above. Four
        // switches go with large refrigerators and washers with dryers; two go with the rest.
        pedidoMudanza = mudanzasBo.setElectrodomesticos(
                pedidoMudanza,
                numRefrigeradoresGrandes,          armarRefrigeradoresGrandes,           desarmarRefrigeradoresGrandes,            envolverRefrigeradoresGrandes,            fragilRefrigeradoresGrandes,
                numRefrigeradoresChicos,                                                 envolverRefrigeradoresChicos,             fragilRefrigeradoresChicos,
                numLavadorasConSecadora,           armarLavadorasConSecadora,            desarmarLavadorasConSecadora,             envolverLavadorasConSecadora,             fragilLavadorasConSecadora,
                numLavadoraSinSecadora,                                                   envolverLavadoraSinSecadora,      fragilLavadoraSinSecadora,
                numSecadoraSinLavadora,                                                  envolverSecadoraSinLavadora,      fragilSecadoraSinLavadora,
                numLavavajillas,                                                                                                    envolverLavavajillas,             fragilLavavajillas,
                numEstufasConHorno,         envolverEstufasConHorno,          fragilEstufasConHorno

        );

        // The spinners come first, then the large-object group, then the two box counts and the
        // free-text note.
        pedidoMudanza = mudanzasBo.setObjetos(
                pedidoMudanza,
                dropdownObjetosChicos,
                dropdownObjetosMedianos,
                numObjetosGrandes,          armarObjetosGrandes,          desarmarObjetosGrandes,            envolverObjetosGrandes,     fragilObjetosGrandes,
                numCajasComprar, numCajasEmpacar,
                comentariosOtros
        );
        // Saving happens before the screen change, so the stored order already includes this
        // screen's input when Mudanza5 starts.
        mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);

        functions.cambiarActivity(Functions.getActivity(view), Mudanza5.class, timer);
    }




    //Funciones para el control de las aplicaciones
    @Override
    public void onStart(){
        // These lifecycle overrides only log. The super call is still required, because Android
        // throws if an override of onStart, onResume, onPause, onStop or onDestroy skips it.
        Log.d("DEBUG: ", "onStart:");
        super.onStart();
    }
    @Override
    public void onResume(){
        Log.d("DEBUG: ", "onResume:");
        super.onResume();
    }
    @Override
    public void onPause(){
        Log.d("DEBUG: ", "onPause:");
        super.onPause();
    }
    @Override
    public void onStop(){
        Log.d("DEBUG: ", "onStop:");
        super.onStop();
    }
    @Override
    public void onDestroy(){
        Log.d("DEBUG: ", "onDestroy:");

        // finish() runs before super.onDestroy().
        finish();
        super.onDestroy();
        // Both calls only request a collection; the runtime may ignore them, and they do the same
        // thing.
        Runtime.getRuntime().gc();
        System.gc();
    }
}
