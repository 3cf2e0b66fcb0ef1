package caltanor.com.vash;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import caltanor.com.vo.PedidoMudanza;

/**
 * Activity holding a PedidoMudanza, one count field per furniture type, and option switches for
 * each type.
 */
public class CargamentoLigero4 extends AppCompatActivity {

	PedidoMudanza pedidoMudanza; //Representación de un pedido

	/**
	 * Each of these 23 count fields receives its stored quantity as decimal text from
	 * String.valueOf when the order is restored.
	 */
	TextView numCamasIndividuales, numCamasMatrimoniales, numCamasQueen, numLiteras, numCunas, numCamasKing, numComedoresConCristal, numMesasDeCentro,
	         numComedoresJardin, numComedoresSinCristal, numSillasComedor, numAntecomedores, numSalas, numMesasLaterales, numTocadores, numBuros,
	         numEscritoriosGrandes, numEscritoriosChicos, numRoperos, numLibreros, numArchiverosGrandes, numArchiverosChicos, numVitrinas;

	/**
	 * Only these 13 furniture types have an armar switch. The other ten types (comedores, sillas,
	 * antecomedores, salas, mesas, tocadores, buros) get only envolver and fragil.
	 */
	SwitchCompat armarCamasIndividuales, armarCamasMatrimoniales, armarCamasQueen, armarCamasKing, armarLiteras, armarCunas, armarEscritoriosGrandes,
	             armarEscritoriosChicos, armarRoperos, armarLibreros, armarArchiverosGrandes, armarArchiverosChicos, armarVitrinas;

	/**
	 * Envolver covers all 23 counted types, so every restored block sets and shows at least this
	 * switch.
	 */
	SwitchCompat envolverCamasIndividuales, envolverCamasMatrimoniales, envolverCamasQueen, envolverCamasKing, envolverLiteras, envolverCunas,
	             envolverMesasLaterales, envolverTocadores, envolverBuros, envolverEscritoriosGrandes, envolverEscritoriosChicos, envolverRoperos,
	             envolverLibreros, envolverArchiverosGrandes, envolverArchiverosChicos, envolverVitrinas, envolverComedoresConCristal,
	             envolverComedoresJardin, envolverComedoresSinCristal, envolverSillasComedor, envolverAntecomedores, envolverSalas, envolverMesasDeCentro;

	/**
	 * Fragil matches envolver one for one: 23 switches, paired with the same types.
	 */
	SwitchCompat fragilCamasIndividuales, fragilCamasMatrimoniales, fragilCamasQueen, fragilCamasKing, fragilLiteras, fragilCunas, fragilMesasLaterales,
	             fragilTocadores, fragilBuros, fragilEscritoriosGrandes, fragilEscritoriosChicos, fragilRoperos, fragilLibreros, fragilArchiverosGrandes,
	             fragilArchiverosChicos, fragilVitrinas, fragilComedoresConCristal, fragilComedoresJardin, fragilComedoresSinCristal, fragilSillasComedor,
	             fragilAntecomedores, fragilSalas, fragilMesasDeCentro;

	/**
	 * Desarmar matches armar exactly: the same 13 types, always restored and shown together with
	 * it.
	 */
	SwitchCompat desarmarCamasIndividuales, desarmarCamasMatrimoniales, desarmarCamasQueen, desarmarCamasKing, desarmarLiteras, desarmarCunas,
	             desarmarEscritoriosGrandes, desarmarEscritoriosChicos, desarmarRoperos, desarmarLibreros, desarmarArchiverosGrandes, desarmarArchiverosChicos,
	             desarmarVitrinas;

	//Restaura en pantalla las cantidades y opciones de cada mueble guardadas en el pedido
	public void setMemoriaMuebles() {

		// With no order attached, nothing is restored and the screen keeps its current state.
		// Every view field used below must already be assigned, or setText and setChecked throw
		// NullPointerException.
		if (pedidoMudanza != null) {

			// A count of zero skips the whole block: text, switches and rows are left as they are.
			// Any nonzero count, negative included, is restored. Each switch's direct parent is
			// cast to LinearLayout and made visible, so a switch placed in another container type
			// throws ClassCastException.
			if (pedidoMudanza.getCamas_individuales() != 0) {

				this.numCamasIndividuales.setText(String.valueOf(pedidoMudanza.getCamas_individuales()));

				// setChecked notifies an attached OnCheckedChangeListener when the state actually
				// changes, so restoring can trigger the same handling as a user tap.
				this.armarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_armar());
				this.desarmarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_desarmar());
				this.envolverCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_envolver());
				fragilCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_fragil());

				((LinearLayout) armarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilCamasIndividuales.getParent()).setVisibility(View.VISIBLE);

				// The first argument is always 1. The second equals 1 plus a running total over
				// this block and every earlier one: 6 for each type with four option rows, 4 for
				// each with two. The third is 190 for four-row types and 100 for two-row types.
				// Here: 1 + 6 = 7.
				desplazarMuebles(1, 7, 190);
			}
			if (pedidoMudanza.getCamas_matrimoniales() != 0) {

				this.numCamasMatrimoniales.setText(String.valueOf(pedidoMudanza.getCamas_matrimoniales()));

				this.armarCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_armar());
				this.desarmarCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_desarmar());
				this.envolverCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_envolver());
				fragilCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_fragil());

				((LinearLayout) armarCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);

				// Second four-row type: 1 + 6 + 6 = 13.
				desplazarMuebles(1, 13, 190);

			}
			if (pedidoMudanza.getCamas_queen() != 0) {

				this.numCamasQueen.setText(String.valueOf(pedidoMudanza.getCamas_queen()));

				this.armarCamasQueen.setChecked(pedidoMudanza.isCamas_queen_armar());
				this.desarmarCamasQueen.setChecked(pedidoMudanza.isCamas_queen_desarmar());
				this.envolverCamasQueen.setChecked(pedidoMudanza.isCamas_queen_envolver());
				fragilCamasQueen.setChecked(pedidoMudanza.isCamas_queen_fragil());

				((LinearLayout) armarCamasQueen.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarCamasQueen.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverCamasQueen.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilCamasQueen.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 19, 190);
			}
			if (pedidoMudanza.getCamas_king() != 0) {

				this.numCamasKing.setText(String.valueOf(pedidoMudanza.getCamas_king()));

				this.armarCamasKing.setChecked(pedidoMudanza.isCamas_king_armar());
				this.desarmarCamasKing.setChecked(pedidoMudanza.isCamas_king_desarmar());
				this.envolverCamasKing.setChecked(pedidoMudanza.isCamas_king_envolver());
				fragilCamasKing.setChecked(pedidoMudanza.isCamas_king_fragil());

				((LinearLayout) armarCamasKing.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarCamasKing.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverCamasKing.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilCamasKing.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 25, 190);
			}
			if (pedidoMudanza.getLiteras() != 0) {

				this.numLiteras.setText(String.valueOf(pedidoMudanza.getLiteras()));

				this.armarLiteras.setChecked(pedidoMudanza.isLiteras_armar());
				this.desarmarLiteras.setChecked(pedidoMudanza.isLiteras_desarmar());
				this.envolverLiteras.setChecked(pedidoMudanza.isLiteras_envolver());
				fragilLiteras.setChecked(pedidoMudanza.isLiteras_fragil());

				((LinearLayout) armarLiteras.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarLiteras.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverLiteras.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilLiteras.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 31, 190);
			}
			if (pedidoMudanza.getCunas() != 0) {

				this.numCunas.setText(String.valueOf(pedidoMudanza.getCunas()));

				this.armarCunas.setChecked(pedidoMudanza.isCunas_armar());
				this.desarmarCunas.setChecked(pedidoMudanza.isCunas_desarmar());
				this.envolverCunas.setChecked(pedidoMudanza.isCunas_envolver());
				fragilCunas.setChecked(pedidoMudanza.isCunas_fragil());

				((LinearLayout) armarCunas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarCunas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverCunas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilCunas.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 37, 190);
			}
			if (pedidoMudanza.getComedores_de_cristal() != 0) {

				this.numComedoresConCristal.setText(String.valueOf(pedidoMudanza.getComedores_de_cristal()));

				// Dining sets have no armar or desarmar switch, so only two switches are restored
				// and only two rows are shown.
				this.envolverComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_envolver());
				fragilComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_fragil());

				((LinearLayout) envolverComedoresConCristal.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilComedoresConCristal.getParent()).setVisibility(View.VISIBLE);

				// First two-row type, after six four-row ones: 1 + 6×6 + 4 = 41, with 100 instead
				// of 190.
				desplazarMuebles(1, 41, 100);
			}
			if (pedidoMudanza.getComedores_sin_cristal() != 0) {

				this.numComedoresSinCristal.setText(String.valueOf(pedidoMudanza.getComedores_sin_cristal()));

				this.envolverComedoresSinCristal.setChecked(pedidoMudanza.isComedores_sin_cristal_envolver());
				fragilComedoresSinCristal.setChecked(pedidoMudanza.isComedores_sin_cristal_fragil());

				((LinearLayout) envolverComedoresSinCristal.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilComedoresSinCristal.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 45, 100);
			}
			if (pedidoMudanza.getComedores_de_jardin() != 0) {

				this.numComedoresJardin.setText(String.valueOf(pedidoMudanza.getComedores_de_jardin()));

				this.envolverComedoresJardin.setChecked(pedidoMudanza.isComedores_de_jardin_envolver());
				fragilComedoresJardin.setChecked(pedidoMudanza.isComedores_de_jardin_fragil());

				((LinearLayout) envolverComedoresJardin.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilComedoresJardin.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 49, 100);
			}
			if (pedidoMudanza.getAntecomedores() != 0) {

				this.numAntecomedores.setText(String.valueOf(pedidoMudanza.getAntecomedores()));

				this.envolverAntecomedores.setChecked(pedidoMudanza.isAntecomedores_envolver());
				fragilAntecomedores.setChecked(pedidoMudanza.isAntecomedores_fragil());

				((LinearLayout) envolverAntecomedores.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilAntecomedores.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 53, 100);
			}
			// The getter is getSillas_de_comedores, while the view fields are named SillasComedor.
			if (pedidoMudanza.getSillas_de_comedores() != 0) {

				this.numSillasComedor.setText(String.valueOf(pedidoMudanza.getSillas_de_comedores()));

				this.envolverSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_envolver());
				fragilSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_fragil());

				((LinearLayout) envolverSillasComedor.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilSillasComedor.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 57, 100);
			}
			// getSillones fills numSalas and the Salas switches; the count and switch fields carry
			// a different name than the getter.
			if (pedidoMudanza.getSillones() != 0) {

				this.numSalas.setText(String.valueOf(pedidoMudanza.getSillones()));

				this.envolverSalas.setChecked(pedidoMudanza.isSillones_envolver());
				fragilSalas.setChecked(pedidoMudanza.isSillones_fragil());

				((LinearLayout) envolverSalas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilSalas.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 61, 100);
			}
			if (pedidoMudanza.getTocadores() != 0) {

				this.numTocadores.setText(String.valueOf(pedidoMudanza.getTocadores()));

				this.envolverTocadores.setChecked(pedidoMudanza.isTocadores_envolver());
				fragilTocadores.setChecked(pedidoMudanza.isTocadores_fragil());

				((LinearLayout) envolverTocadores.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilTocadores.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 65, 100);
			}
			if (pedidoMudanza.getBuros() != 0) {

				this.numBuros.setText(String.valueOf(pedidoMudanza.getBuros()));

				this.envolverBuros.setChecked(pedidoMudanza.isBuros_envolver());
				fragilBuros.setChecked(pedidoMudanza.isBuros_fragil());

				((LinearLayout) envolverBuros.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilBuros.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 69, 100);
			}
			// Back to the four-row step: 69 + 6 = 75, with 190 again.
			if (pedidoMudanza.getEscritorios_grandes() != 0) {

				this.numEscritoriosGrandes.setText(String.valueOf(pedidoMudanza.getEscritorios_grandes()));

				this.armarEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_armar());
				this.desarmarEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_desarmar());
				this.envolverEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_envolver());
				fragilEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_fragil());

				((LinearLayout) armarEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 75, 190);
			}
			if (pedidoMudanza.getEscritorios_chicos() != 0) {

				this.numEscritoriosChicos.setText(String.valueOf(pedidoMudanza.getEscritorios_chicos()));

				this.armarEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_armar());
				this.desarmarEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_desarmar());
				this.envolverEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_envolver());
				fragilEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_fragil());

				((LinearLayout) armarEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 81, 190);
			}
			// Libreros come before Roperos here, unlike the field declarations. The second
			// argument follows this block order (87, then 93), so reordering blocks changes every
			// later value.
			if (pedidoMudanza.getLibreros() != 0) {

				this.numLibreros.setText(String.valueOf(pedidoMudanza.getLibreros()));

				this.armarLibreros.setChecked(pedidoMudanza.isLibreros_armar());
				this.desarmarLibreros.setChecked(pedidoMudanza.isLibreros_desarmar());
				this.envolverLibreros.setChecked(pedidoMudanza.isLibreros_envolver());
				fragilLibreros.setChecked(pedidoMudanza.isLibreros_fragil());

				((LinearLayout) armarLibreros.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarLibreros.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverLibreros.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilLibreros.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 87, 190);
			}
			if (pedidoMudanza.getRoperos() != 0) {

				this.numRoperos.setText(String.valueOf(pedidoMudanza.getRoperos()));

				this.armarRoperos.setChecked(pedidoMudanza.isRoperos_armar());
				this.desarmarRoperos.setChecked(pedidoMudanza.isRoperos_desarmar());
				this.envolverRoperos.setChecked(pedidoMudanza.isRoperos_envolver());
				fragilRoperos.setChecked(pedidoMudanza.isRoperos_fragil());

				((LinearLayout) armarRoperos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarRoperos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverRoperos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilRoperos.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 93, 190);
			}
			if (pedidoMudanza.getVitrinas() != 0) {

				this.numVitrinas.setText(String.valueOf(pedidoMudanza.getVitrinas()));

				this.armarVitrinas.setChecked(pedidoMudanza.isVitrinas_armar());
				this.desarmarVitrinas.setChecked(pedidoMudanza.isVitrinas_desarmar());
				this.envolverVitrinas.setChecked(pedidoMudanza.isVitrinas_envolver());
				fragilVitrinas.setChecked(pedidoMudanza.isVitrinas_fragil());

				((LinearLayout) armarVitrinas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarVitrinas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverVitrinas.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilVitrinas.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 99, 190);
			}
			// Mesas de centro and laterales come after vitrinas and use the two-row step: 99 + 4 =
			// 103, then 107.
			if (pedidoMudanza.getMesas_de_centro() != 0) {

				this.numMesasDeCentro.setText(String.valueOf(pedidoMudanza.getMesas_de_centro()));

				this.envolverMesasDeCentro.setChecked(pedidoMudanza.isMesas_de_centro_envolver());
				fragilMesasDeCentro.setChecked(pedidoMudanza.isMesas_de_centro_fragil());

				((LinearLayout) envolverMesasDeCentro.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilMesasDeCentro.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 103, 100);
			}
			if (pedidoMudanza.getMesas_laterales() != 0) {

				this.numMesasLaterales.setText(String.valueOf(pedidoMudanza.getMesas_laterales()));

				this.envolverMesasLaterales.setChecked(pedidoMudanza.isMesas_laterales_envolver());
				fragilMesasLaterales.setChecked(pedidoMudanza.isMesas_laterales_fragil());

				((LinearLayout) envolverMesasLaterales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilMesasLaterales.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 107, 100);
			}
			// The archiveros close the sequence: 107 + 6 = 113, then 119. A block appended after
			// them would continue from 119.
			if (pedidoMudanza.getArchiveros_grandes() != 0) {

				this.numArchiverosGrandes.setText(String.valueOf(pedidoMudanza.getArchiveros_grandes()));

				this.armarArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_armar());
				this.desarmarArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_desarmar());
				this.envolverArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_envolver());
				fragilArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_fragil());

				((LinearLayout) armarArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 113, 190);
			}
			if (pedidoMudanza.getArchiveros_chicos() != 0) {

				this.numArchiverosChicos.setText(String.valueOf(pedidoMudanza.getArchiveros_chicos()));

				this.armarArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_armar());
				this.desarmarArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_desarmar());
				this.envolverArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_envolver());
				fragilArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_fragil());

				((LinearLayout) armarArchiverosChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarArchiverosChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverArchiverosChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilArchiverosChicos.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 119, 190);
			}
		}
	}
}
