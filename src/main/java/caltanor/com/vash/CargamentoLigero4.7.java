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
 * Fourth step of the light-load order flow. It restores saved appliance and object choices into
 * the form and collects every section into the order before moving to CargamentoLigero5.
 */
public class CargamentoLigero4 extends AppCompatActivity {

	/**
	 * Order being built across screens. Both restore methods do nothing while it is null.
	 */
	PedidoMudanza pedidoMudanza;

	/**
	 * Assemble switches exist only for furniture that this form lets be assembled. Dining sets,
	 * living rooms, night tables and similar items get wrap and fragile switches only.
	 */
	SwitchCompat armarCamasIndividuales, armarCamasMatrimoniales, armarCamasQueen, armarCamasKing, armarLiteras,
		armarCunas, armarEscritoriosGrandes, armarEscritoriosChicos, armarLibreros, armarRoperos, armarVitrinas,
		armarArchiverosGrandes, armarArchiverosChicos;
	SwitchCompat desarmarCamasIndividuales, desarmarCamasMatrimoniales, desarmarCamasQueen, desarmarCamasKing,
		desarmarLiteras, desarmarCunas, desarmarEscritoriosGrandes, desarmarEscritoriosChicos, desarmarLibreros,
		desarmarRoperos, desarmarVitrinas, desarmarArchiverosGrandes, desarmarArchiverosChicos;
	SwitchCompat envolverCamasIndividuales, envolverCamasMatrimoniales, envolverCamasQueen, envolverCamasKing,
		envolverLiteras, envolverCunas, envolverComedoresConCristal, envolverComedoresSinCristal,
		envolverComedoresJardin, envolverAntecomedores, envolverSillasComedor, envolverSalas, envolverTocadores,
		envolverBuros, envolverEscritoriosGrandes, envolverEscritoriosChicos, envolverLibreros, envolverRoperos,
		envolverVitrinas, envolverMesasDeCentro, envolverMesasLaterales, envolverArchiverosGrandes,
		envolverArchiverosChicos;
	SwitchCompat fragilCamasIndividuales, fragilCamasMatrimoniales, fragilCamasQueen, fragilCamasKing,
		fragilCunas, fragilComedoresConCristal, fragilComedoresSinCristal, fragilComedoresJardin, fragilAntecomedores,
		fragilSalas, fragilBuros, fragilEscritoriosGrandes,
		fragilEscritoriosChicos, fragilArchiverosGrandes, fragilArchiverosChicos;

	/**
	 * Count fields for appliances. The setters write the stored count as text, so a zero count
	 * leaves whatever the layout already shows.
	 */
	TextView numRefrigeradoresGrandes, numRefrigeradoresChicos, numLavadorasConSecadora, numLavadoraSinSecadora,
		numSecadoraSinLavadora, numLavavajillas, numEstufasConHorno;
	/**
	 * Only large refrigerators and washer-dryer combos have assemble and disassemble switches. The
	 * other appliances have wrap and fragile switches only.
	 */
	SwitchCompat armarRefrigeradoresGrandes;
	SwitchCompat armarLavadorasConSecadora;
	SwitchCompat desarmarRefrigeradoresGrandes;
	SwitchCompat desarmarLavadorasConSecadora;
	SwitchCompat envolverRefrigeradoresGrandes, envolverRefrigeradoresChicos, envolverLavadorasConSecadora,
		envolverLavadoraSinSecadora, envolverSecadoraSinLavadora, envolverLavavajillas, envolverEstufasConHorno;
	SwitchCompat fragilRefrigeradoresGrandes, fragilRefrigeradoresChicos, fragilLavadorasConSecadora,
		fragilLavadoraSinSecadora, fragilSecadoraSinLavadora, fragilLavavajillas, fragilEstufasConHorno;


	/**
	 * The small and medium object dropdowns are read when leaving the screen, but neither restore
	 * method sets them.
	 */
	AppCompatSpinner dropdownObjetosChicos;
	AppCompatSpinner dropdownObjetosMedianos;
	TextView numObjetosGrandes, numCajasComprar, numCajasEmpacar;
	SwitchCompat armarObjetosGrandes;
	SwitchCompat desarmarObjetosGrandes;
	SwitchCompat envolverObjetosGrandes;
	SwitchCompat fragilObjetosGrandes;
	EditText comentariosOtros;

	/**
	 * Refills the appliance rows from the stored order. A row is touched only when its count is
	 * nonzero, so zero-count rows keep their layout defaults for count, switches and visibility.
	 */
	public void setMemoriaElectrodomesticos() {
		if (pedidoMudanza != null) {
			if (pedidoMudanza.getRefrigeradores_grandes() != 0) {
				numRefrigeradoresGrandes.setText(String.valueOf(pedidoMudanza.getRefrigeradores_grandes()));
				armarRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_armar());
				desarmarRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_desarmar());
				envolverRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_envolver());
				fragilRefrigeradoresGrandes.setChecked(pedidoMudanza.isRefrigeradores_grandes_fragil());
				((LinearLayout)armarRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)desarmarRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)envolverRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilRefrigeradoresGrandes.getParent()).setVisibility(View.VISIBLE);
				// Rows that show four option switches pass 190 as the last argument. Rows with two
				// switches pass 100, and the middle argument differs per appliance.
				desplazarElectrodomesticos(1,6, 190);
			}
			if (pedidoMudanza.getRefrigeradores_chicos() != 0) {
				numRefrigeradoresChicos.setText(String.valueOf(pedidoMudanza.getRefrigeradores_chicos()));
				envolverRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_envolver());
				fragilRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_fragil());
				((LinearLayout)envolverRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);
				desplazarElectrodomesticos(1,10, 100);
			}
			if (pedidoMudanza.getLavadoras_con_secadoras() != 0) {
				numLavadorasConSecadora.setText(String.valueOf(pedidoMudanza.getLavadoras_con_secadoras()));
				armarLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_armar());
				desarmarLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_desarmar());
				envolverLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_envolver());
				fragilLavadorasConSecadora.setChecked(pedidoMudanza.isLavadoras_con_secadoras_fragil());
				((LinearLayout)armarLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)desarmarLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)envolverLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilLavadorasConSecadora.getParent()).setVisibility(View.VISIBLE);
				desplazarElectrodomesticos(1,16, 190);
			}
			if (pedidoMudanza.getLavadoras_sin_secadoras() != 0) {
				numLavadoraSinSecadora.setText(String.valueOf(pedidoMudanza.getLavadoras_sin_secadoras()));
				envolverLavadoraSinSecadora.setChecked(pedidoMudanza.isLavadoras_sin_secadoras_envolver());
				fragilLavadoraSinSecadora.setChecked(pedidoMudanza.isLavadoras_sin_secadoras_fragil());
				((LinearLayout)envolverLavadoraSinSecadora.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilLavadoraSinSecadora.getParent()).setVisibility(View.VISIBLE);
				desplazarElectrodomesticos(1,20, 100);
			}
			if (pedidoMudanza.getSecadoras_sin_lavadoras() != 0) {
				numSecadoraSinLavadora.setText(String.valueOf(pedidoMudanza.getSecadoras_sin_lavadoras()));
				envolverSecadoraSinLavadora.setChecked(pedidoMudanza.isSecadoras_sin_lavadoras_envolver());
				fragilSecadoraSinLavadora.setChecked(pedidoMudanza.isSecadoras_sin_lavadoras_fragil());
				((LinearLayout)envolverSecadoraSinLavadora.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilSecadoraSinLavadora.getParent()).setVisibility(View.VISIBLE);
				desplazarElectrodomesticos(1,24, 100);
			}
			if (pedidoMudanza.getLavavajillas() != 0) {
				numLavavajillas.setText(String.valueOf(pedidoMudanza.getLavavajillas()));
				envolverLavavajillas.setChecked(pedidoMudanza.isLavavajillas_envolver());
				fragilLavavajillas.setChecked(pedidoMudanza.isLavavajillas_fragil());
				((LinearLayout)envolverLavavajillas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilLavavajillas.getParent()).setVisibility(View.VISIBLE);
				desplazarElectrodomesticos(1,28, 100);
			}
			if (pedidoMudanza.getEstufas_con_horno() != 0) {
				numEstufasConHorno.setText(String.valueOf(pedidoMudanza.getEstufas_con_horno()));
				envolverEstufasConHorno.setChecked(pedidoMudanza.isEstufas_con_horno_envolver());
				fragilEstufasConHorno.setChecked(pedidoMudanza.isEstufas_con_horno_fragil());
				((LinearLayout)envolverEstufasConHorno.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilEstufasConHorno.getParent()).setVisibility(View.VISIBLE);
				desplazarElectrodomesticos(1,32, 100);
			}
		}
	}

	/**
	 * Refills the large-object row, the box counts and the extra-object comment from the stored
	 * order. Zero counts and an empty description leave the fields as they are.
	 */
	public void setMemoriaObjetos() {
		if (pedidoMudanza != null) {
			if (pedidoMudanza.getObjetos_grandes() != 0) {
				numObjetosGrandes.setText(String.valueOf(pedidoMudanza.getObjetos_grandes()));
				armarObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_armar());
				desarmarObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_desarmar());
				envolverObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_envolver());
				fragilObjetosGrandes.setChecked(pedidoMudanza.isObjetos_grandes_fragil());
				((LinearLayout)armarObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)desarmarObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)envolverObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilObjetosGrandes.getParent()).setVisibility(View.VISIBLE);
				// Same call pattern as the four-switch appliance rows, with 190 as the last
				// argument.
				desplazarObjetos(1,6, 190);
			}
			if (pedidoMudanza.getCajas_comprar() != 0) {
				numCajasComprar.setText(String.valueOf(pedidoMudanza.getCajas_comprar()));
			}
			if (pedidoMudanza.getCajas_empacar() != 0) {
				numCajasEmpacar.setText(String.valueOf(pedidoMudanza.getCajas_empacar()));
			}
			// getDescObjetosExtras() must not return null here, or equals throws
			// NullPointerException.
			if (!pedidoMudanza.getDescObjetosExtras().equals("")) {
				comentariosOtros.setText(pedidoMudanza.getDescObjetosExtras().toString());
			}
		}
	}

	/**
	 * Collects furniture, appliances and objects into the order, stores it, then opens the next
	 * step.
	 */
	private void cambiarActivity(View view) {
		Log.d("Debug: ","[CargamentoLigero4][cambiarActivity]");
		 // Each setter returns the order that the next one receives. Keeping this chain in order
		 // ensures the stored order carries all three sections.
		 pedidoMudanza = mudanzasBo.setMuebles(pedidoMudanza,numCamasIndividuales, armarCamasIndividuales,
			desarmarCamasIndividuales, envolverCamasIndividuales, fragilCamasIndividuales, numCamasMatrimoniales, armarCamasMatrimoniales,
			desarmarCamasMatrimoniales,envolverCamasMatrimoniales, fragilCamasMatrimoniales, numCamasQueen, armarCamasQueen,
			desarmarCamasQueen, envolverCamasQueen, fragilCamasQueen, numCamasKing, armarCamasKing, desarmarCamasKing,
			 envolverCamasKing, fragilCamasKing, numLiteras, armarLiteras, desarmarLiteras, envolverLiteras,
			 fragilLiteras, numCunas, armarCunas, desarmarCunas, envolverCunas, fragilCunas, numComedoresConCristal,
			 envolverComedoresConCristal, fragilComedoresConCristal, numComedoresSinCristal, envolverComedoresSinCristal,
			 fragilComedoresSinCristal, numComedoresJardin, envolverComedoresJardin, fragilComedoresJardin, numAntecomedores,
			 envolverAntecomedores, fragilAntecomedores, numSillasComedor, envolverSillasComedor, fragilSillasComedor,
			 numSalas, envolverSalas,fragilSalas, numTocadores, envolverTocadores, fragilTocadores, numBuros, envolverBuros,  fragilBuros,
			 numEscritoriosGrandes, armarEscritoriosGrandes, desarmarEscritoriosGrandes, envolverEscritoriosGrandes,
			fragilEscritoriosGrandes, numEscritoriosChicos, armarEscritoriosChicos,desarmarEscritoriosChicos, envolverEscritoriosChicos,
			 fragilEscritoriosChicos, numLibreros, armarLibreros, desarmarLibreros,envolverLibreros, fragilLibreros,
			 numRoperos, armarRoperos, desarmarRoperos,envolverRoperos, fragilRoperos, numVitrinas, armarVitrinas,
			 desarmarVitrinas, envolverVitrinas, fragilVitrinas, numMesasDeCentro, envolverMesasDeCentro, fragilMesasDeCentro,
			 numMesasLaterales, envolverMesasLaterales, fragilMesasLaterales, numArchiverosGrandes, armarArchiverosGrandes,
			 desarmarArchiverosGrandes, envolverArchiverosGrandes, fragilArchiverosGrandes, numArchiverosChicos,
			 armarArchiverosChicos, desarmarArchiverosChicos, envolverArchiverosChicos, fragilArchiverosChicos);

		pedidoMudanza = mudanzasBo.setElectrodomesticos(pedidoMudanza, numRefrigeradoresGrandes,
			armarRefrigeradoresGrandes, desarmarRefrigeradoresGrandes, envolverRefrigeradoresGrandes,
			fragilRefrigeradoresGrandes, numRefrigeradoresChicos, envolverRefrigeradoresChicos,
			fragilRefrigeradoresChicos, numLavadorasConSecadora, armarLavadorasConSecadora,
			desarmarLavadorasConSecadora, envolverLavadorasConSecadora, fragilLavadorasConSecadora,
			numLavadoraSinSecadora, envolverLavadoraSinSecadora, fragilLavadoraSinSecadora,
			numSecadoraSinLavadora, envolverSecadoraSinLavadora, fragilSecadoraSinLavadora,
			numLavavajillas, envolverLavavajillas, fragilLavavajillas, numEstufasConHorno,
			envolverEstufasConHorno, fragilEstufasConHorno);

		pedidoMudanza = mudanzasBo.setObjetos(pedidoMudanza, dropdownObjetosChicos, dropdownObjetosMedianos,
			numObjetosGrandes, armarObjetosGrandes, desarmarObjetosGrandes, envolverObjetosGrandes,
			fragilObjetosGrandes, numCajasComprar, numCajasEmpacar, comentariosOtros);

		// Stored before the screen change so the saved order holds this screen's values when
		// CargamentoLigero5 starts.
		mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);
		// Functions.getActivity(view) resolves the activity from the clicked view and passes it to
		// the shared screen-change helper.
		functions.cambiarActivity(Functions.getActivity(view), CargamentoLigero5.class, timer);
	}

	/**
	 * The lifecycle overrides below only log and then call through to the superclass.
	 */
	@Override
	public void onStart(){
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

	/**
	 * Calls finish() and then requests garbage collection after teardown.
	 */
	@Override
	public void onDestroy(){
		Log.d("DEBUG: ", "onDestroy:");
		finish();
		super.onDestroy();
		// Both calls only ask for a collection, and the runtime is free to ignore either one.
		Runtime.getRuntime().gc();
		System.gc();
	}

}
