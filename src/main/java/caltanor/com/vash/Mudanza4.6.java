package caltanor.com.vash;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import caltanor.com.vo.PedidoMudanza;

/**
 * Activity holding one count TextView per furniture type and a set of SwitchCompat flags for each.
 * Camas, literas, cunas, escritorios, libreros, roperos, vitrinas and archiveros have all four
 * flags (armar, desarmar, envolver, fragil). Comedores, antecomedores, sillas, salas, tocadores,
 * buros and mesas have only envolver and fragil.
 */
public class Mudanza4 extends AppCompatActivity {

    /**
     * Count views; each receives its stored count only when that count is nonzero.
     */
    TextView numCamasKing;
    TextView numCamasQueen;
    TextView numCamasMatrimoniales;
    TextView numCamasIndividuales;

    TextView numLiteras;
    TextView numCunas;

    TextView numComedoresConCristal;

    TextView numComedoresSinCristal;

    TextView numComedoresJardin;

    TextView numAntecomedores;

    TextView numSillasComedor;

    TextView numSalas;
    TextView numTocadores;

    TextView numBuros;

    TextView numEscritoriosGrandes;

    TextView numEscritoriosChicos;

    TextView numLibreros;

    TextView numRoperos;

    TextView numVitrinas;

    TextView numMesasDeCentro;

    TextView numMesasLaterales;

    TextView numArchiverosGrandes;

    TextView numArchiverosChicos;

    /**
     * Per-item flags; each group of switches is restored and its rows shown together, and only
     * when the item's count is nonzero.
     */
    SwitchCompat armarCamasKing;
    SwitchCompat desarmarCamasKing;
    SwitchCompat envolverCamasKing;
    SwitchCompat fragilCamasKing;

    SwitchCompat armarCamasQueen;
    SwitchCompat desarmarCamasQueen;
    SwitchCompat envolverCamasQueen;
    SwitchCompat fragilCamasQueen;

    SwitchCompat armarCamasMatrimoniales;
    SwitchCompat desarmarCamasMatrimoniales;
    SwitchCompat envolverCamasMatrimoniales;
    SwitchCompat fragilCamasMatrimoniales;

    SwitchCompat armarCamasIndividuales;
    SwitchCompat desarmarCamasIndividuales;
    SwitchCompat envolverCamasIndividuales;
    SwitchCompat fragilCamasIndividuales;

    SwitchCompat armarLiteras;
    SwitchCompat desarmarLiteras;
    SwitchCompat envolverLiteras;
    SwitchCompat fragilLiteras;

    SwitchCompat armarCunas;
    SwitchCompat desarmarCunas;
    SwitchCompat envolverCunas;
    SwitchCompat fragilCunas;

    /**
     * From here through buros the items have no armar or desarmar switches, so their restore
     * blocks set and show only two rows.
     */
    SwitchCompat envolverComedoresConCristal;
    SwitchCompat fragilComedoresConCristal;

    SwitchCompat envolverComedoresSinCristal;
    SwitchCompat fragilComedoresSinCristal;

    SwitchCompat envolverComedoresJardin;
    SwitchCompat fragilComedoresJardin;

    SwitchCompat fragilAntecomedores;
    SwitchCompat envolverAntecomedores;

    SwitchCompat envolverSillasComedor;
    SwitchCompat fragilSillasComedor;

    SwitchCompat envolverSalas;
    SwitchCompat fragilSalas;

    SwitchCompat envolverTocadores;
    SwitchCompat fragilTocadores;

    SwitchCompat envolverBuros;
    SwitchCompat fragilBuros;

    SwitchCompat armarEscritoriosGrandes;
    SwitchCompat desarmarEscritoriosGrandes;
    SwitchCompat envolverEscritoriosGrandes;
    SwitchCompat fragilEscritoriosGrandes;

    SwitchCompat armarEscritoriosChicos;
    SwitchCompat desarmarEscritoriosChicos;
    SwitchCompat envolverEscritoriosChicos;
    SwitchCompat fragilEscritoriosChicos;

    SwitchCompat armarLibreros;
    SwitchCompat desarmarLibreros;
    SwitchCompat envolverLibreros;
    SwitchCompat fragilLibreros;

    SwitchCompat armarRoperos;
    SwitchCompat desarmarRoperos;
    SwitchCompat envolverRoperos;
    SwitchCompat fragilRoperos;

    SwitchCompat armarVitrinas;
    SwitchCompat desarmarVitrinas;
    SwitchCompat envolverVitrinas;
    SwitchCompat fragilVitrinas;

    SwitchCompat envolverMesasDeCentro;
    SwitchCompat fragilMesasDeCentro;

    SwitchCompat envolverMesasLaterales;
    SwitchCompat fragilMesasLaterales;

    SwitchCompat armarArchiverosGrandes;
    SwitchCompat desarmarArchiverosGrandes;
    SwitchCompat envolverArchiverosGrandes;
    SwitchCompat fragilArchiverosGrandes;

    SwitchCompat armarArchiverosChicos;
    SwitchCompat desarmarArchiverosChicos;
    SwitchCompat envolverArchiverosChicos;
    SwitchCompat fragilArchiverosChicos;

    /**
     * Source for setMemoriaMuebles; when it is null the restore is skipped entirely.
     */
    PedidoMudanza pedidoMudanza;

    /**
     * Copies the stored pedidoMudanza values back into the views, item by item in a fixed order.
     * Any item whose count is zero is skipped completely, so its count text, switch states and row
     * visibility keep whatever they held before. Every view field used in a block must already be
     * assigned, or that block throws NullPointerException as soon as its count is nonzero.
     */
    public void setMemoriaMuebles() {
        // With no pedidoMudanza the method returns without touching any view.
        if (pedidoMudanza != null) {
            //Camas Individuales
            if (pedidoMudanza.getCamas_individuales() != 0) {
                // String.valueOf is required. Passing the number straight to setText would select
                // the overload that reads an int as a string resource id, not as text to display.
                numCamasIndividuales.setText(String.valueOf(pedidoMudanza.getCamas_individuales()));
                // setChecked notifies an OnCheckedChangeListener registered on the switch whenever
                // the state actually changes, so restoring values here can run such listeners.
                armarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_armar());
                desarmarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_desarmar());
                envolverCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_envolver());
                // The rows are shown through each switch's parent, so every switch must sit
                // directly inside a LinearLayout; any other parent type throws ClassCastException
                // here. Making the parent visible shows the whole row, not just the switch.
                fragilCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_fragil());

                ((LinearLayout) armarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasIndividuales.getParent()).setVisibility(View.VISIBLE);

                // The second argument follows a fixed sequence. It starts at 7 here and adds 6
                // after each four-switch item and 4 after each two-switch item, giving 13, 19, 25,
                // 31, 37, 41, 45 and so on up to 119. The third argument is 190 for four-switch
                // items and 100 for two-switch items. Both are constants, so no call changes with
                // which earlier items had a nonzero count. Inserting or moving an item in this
                // list breaks the sequence for every later call unless those values are shifted as
                // well.
                desplazarMuebles(1, 7, 190);
            }
            //Camas Matrimoniales
            if (pedidoMudanza.getCamas_matrimoniales() != 0) {
                numCamasMatrimoniales.setText(String.valueOf(pedidoMudanza.getCamas_matrimoniales()));
                armarCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_armar());
                desarmarCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_desarmar());
                envolverCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_envolver());
                fragilCamasMatrimoniales.setChecked(pedidoMudanza.isCamas_matrimoniales_fragil());

                ((LinearLayout) armarCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasMatrimoniales.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 13, 190);
            }
            //Camas Queen
            if (pedidoMudanza.getCamas_queen() != 0) {
                numCamasQueen.setText(String.valueOf(pedidoMudanza.getCamas_queen()));
                armarCamasQueen.setChecked(pedidoMudanza.isCamas_queen_armar());
                desarmarCamasQueen.setChecked(pedidoMudanza.isCamas_queen_desarmar());
                envolverCamasQueen.setChecked(pedidoMudanza.isCamas_queen_envolver());
                fragilCamasQueen.setChecked(pedidoMudanza.isCamas_queen_fragil());

                ((LinearLayout) armarCamasQueen.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasQueen.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasQueen.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasQueen.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 19, 190);
            }
            //Camas King
            if (pedidoMudanza.getCamas_king() != 0) {
                numCamasKing.setText(String.valueOf(pedidoMudanza.getCamas_king()));
                armarCamasKing.setChecked(pedidoMudanza.isCamas_king_armar());
                desarmarCamasKing.setChecked(pedidoMudanza.isCamas_king_desarmar());
                envolverCamasKing.setChecked(pedidoMudanza.isCamas_king_envolver());
                fragilCamasKing.setChecked(pedidoMudanza.isCamas_king_fragil());

                ((LinearLayout) armarCamasKing.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCamasKing.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCamasKing.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCamasKing.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 25, 190);
            }
            //Literas
            if (pedidoMudanza.getLiteras() != 0) {
                numLiteras.setText(String.valueOf(pedidoMudanza.getLiteras()));
                armarLiteras.setChecked(pedidoMudanza.isLiteras_armar());
                desarmarLiteras.setChecked(pedidoMudanza.isLiteras_desarmar());
                envolverLiteras.setChecked(pedidoMudanza.isLiteras_envolver());
                fragilLiteras.setChecked(pedidoMudanza.isLiteras_fragil());

                ((LinearLayout) armarLiteras.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarLiteras.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverLiteras.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLiteras.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 31, 190);
            }
            //Cunas
            if (pedidoMudanza.getCunas() != 0) {
                numCunas.setText(String.valueOf(pedidoMudanza.getCunas()));
                armarCunas.setChecked(pedidoMudanza.isCunas_armar());
                desarmarCunas.setChecked(pedidoMudanza.isCunas_desarmar());
                envolverCunas.setChecked(pedidoMudanza.isCunas_envolver());
                fragilCunas.setChecked(pedidoMudanza.isCunas_fragil());

                ((LinearLayout) armarCunas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarCunas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverCunas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilCunas.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 37, 190);
            }
            //Comedores de cristal
            if (pedidoMudanza.getComedores_de_cristal() != 0) {
                numComedoresConCristal.setText(String.valueOf(pedidoMudanza.getComedores_de_cristal()));
                envolverComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_envolver());
                fragilComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_fragil());

                ((LinearLayout) envolverComedoresConCristal.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilComedoresConCristal.getParent()).setVisibility(View.VISIBLE);

                // First two-switch item: the sequence step drops to 4 (37 to 41) and the third
                // argument to 100.
                desplazarMuebles(1, 41, 100);
            }
            //Comedores sin cristal
            if (pedidoMudanza.getComedores_sin_cristal() != 0) {
                numComedoresSinCristal.setText(String.valueOf(pedidoMudanza.getComedores_sin_cristal()));
                envolverComedoresSinCristal.setChecked(pedidoMudanza.isComedores_sin_cristal_envolver());
                fragilComedoresSinCristal.setChecked(pedidoMudanza.isComedores_sin_cristal_fragil());

                ((LinearLayout) envolverComedoresSinCristal.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilComedoresSinCristal.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 45, 100);
            }
            //Comedores de jardin
            if (pedidoMudanza.getComedores_de_jardin() != 0) {
                numComedoresJardin.setText(String.valueOf(pedidoMudanza.getComedores_de_jardin()));
                envolverComedoresJardin.setChecked(pedidoMudanza.isComedores_de_jardin_envolver());
                fragilComedoresJardin.setChecked(pedidoMudanza.isComedores_de_jardin_fragil());

                ((LinearLayout) envolverComedoresJardin.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilComedoresJardin.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 49, 100);
            }
            //Antecomedores
            if (pedidoMudanza.getAntecomedores() != 0) {
                numAntecomedores.setText(String.valueOf(pedidoMudanza.getAntecomedores()));
                envolverAntecomedores.setChecked(pedidoMudanza.isAntecomedores_envolver());
                fragilAntecomedores.setChecked(pedidoMudanza.isAntecomedores_fragil());

                ((LinearLayout) envolverAntecomedores.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilAntecomedores.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 53, 100);
            }
            //Sillas de comedor
            if (pedidoMudanza.getSillas_de_comedores() != 0) {
                numSillasComedor.setText(String.valueOf(pedidoMudanza.getSillas_de_comedores()));
                envolverSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_envolver());
                fragilSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_fragil());

                ((LinearLayout) envolverSillasComedor.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilSillasComedor.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 57, 100);
            }
            //Sillones
            if (pedidoMudanza.getSillones() != 0) {
                // The salas views carry the sillones count and flags.
                numSalas.setText(String.valueOf(pedidoMudanza.getSillones()));
                envolverSalas.setChecked(pedidoMudanza.isSillones_envolver());
                fragilSalas.setChecked(pedidoMudanza.isSillones_fragil());

                ((LinearLayout) envolverSalas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilSalas.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 61, 100);
            }
            //Tocadores
            if (pedidoMudanza.getTocadores() != 0) {
                numTocadores.setText(String.valueOf(pedidoMudanza.getTocadores()));
                envolverTocadores.setChecked(pedidoMudanza.isTocadores_envolver());
                fragilTocadores.setChecked(pedidoMudanza.isTocadores_fragil());

                ((LinearLayout) envolverTocadores.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilTocadores.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 65, 100);
            }
            //Buros
            if (pedidoMudanza.getBuros() != 0) {
                numBuros.setText(String.valueOf(pedidoMudanza.getBuros()));
                envolverBuros.setChecked(pedidoMudanza.isBuros_envolver());
                fragilBuros.setChecked(pedidoMudanza.isBuros_fragil());

                ((LinearLayout) envolverBuros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilBuros.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 69, 100);
            }
            //Escritorios grandes
            if (pedidoMudanza.getEscritorios_grandes() != 0) {
                numEscritoriosGrandes.setText(String.valueOf(pedidoMudanza.getEscritorios_grandes()));
                armarEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_armar());
                desarmarEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_desarmar());
                envolverEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_envolver());
                fragilEscritoriosGrandes.setChecked(pedidoMudanza.isEscritorios_grandes_fragil());

                ((LinearLayout) armarEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilEscritoriosGrandes.getParent()).setVisibility(View.VISIBLE);

                // Back to four-switch items: step 6 (69 to 75) and third argument 190.
                desplazarMuebles(1, 75, 190);
            }
            //Escritorios chicos
            if (pedidoMudanza.getEscritorios_chicos() != 0) {
                numEscritoriosChicos.setText(String.valueOf(pedidoMudanza.getEscritorios_chicos()));
                armarEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_armar());
                desarmarEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_desarmar());
                envolverEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_envolver());
                fragilEscritoriosChicos.setChecked(pedidoMudanza.isEscritorios_chicos_fragil());

                ((LinearLayout) armarEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilEscritoriosChicos.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 81, 190);
            }
            //Libreros
            if (pedidoMudanza.getLibreros() != 0) {
                numLibreros.setText(String.valueOf(pedidoMudanza.getLibreros()));
                armarLibreros.setChecked(pedidoMudanza.isLibreros_armar());
                desarmarLibreros.setChecked(pedidoMudanza.isLibreros_desarmar());
                envolverLibreros.setChecked(pedidoMudanza.isLibreros_envolver());
                fragilLibreros.setChecked(pedidoMudanza.isLibreros_fragil());

                ((LinearLayout) armarLibreros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarLibreros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverLibreros.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilLibreros.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 87, 190);
            }
            //Roperos
            if (pedidoMudanza.getRoperos() != 0) {
                numRoperos.setText(String.valueOf(pedidoMudanza.getRoperos()));
                armarRoperos.setChecked(pedidoMudanza.isRoperos_armar());
                desarmarRoperos.setChecked(pedidoMudanza.isRoperos_desarmar());
                envolverRoperos.setChecked(pedidoMudanza.isRoperos_envolver());
                fragilRoperos.setChecked(pedidoMudanza.isRoperos_fragil());

                ((LinearLayout) armarRoperos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarRoperos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverRoperos.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilRoperos.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 93, 190);
            }
            //Vitrinas
            if (pedidoMudanza.getVitrinas() != 0) {
                numVitrinas.setText(String.valueOf(pedidoMudanza.getVitrinas()));
                armarVitrinas.setChecked(pedidoMudanza.isVitrinas_armar());
                desarmarVitrinas.setChecked(pedidoMudanza.isVitrinas_desarmar());
                envolverVitrinas.setChecked(pedidoMudanza.isVitrinas_envolver());
                fragilVitrinas.setChecked(pedidoMudanza.isVitrinas_fragil());

                ((LinearLayout) armarVitrinas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarVitrinas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverVitrinas.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilVitrinas.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 99, 190);
            }
            //Mesas de centro
            if (pedidoMudanza.getMesas_de_centro() != 0) {
                numMesasDeCentro.setText(String.valueOf(pedidoMudanza.getMesas_de_centro()));
                envolverMesasDeCentro.setChecked(pedidoMudanza.isMesas_de_centro_envolver());
                fragilMesasDeCentro.setChecked(pedidoMudanza.isMesas_de_centro_fragil());

                ((LinearLayout) envolverMesasDeCentro.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilMesasDeCentro.getParent()).setVisibility(View.VISIBLE);

                // Two-switch items again: step 4 (99 to 103) with 100.
                desplazarMuebles(1, 103, 100);
            }
            //Mesas laterales
            if (pedidoMudanza.getMesas_laterales() != 0) {
                numMesasLaterales.setText(String.valueOf(pedidoMudanza.getMesas_laterales()));
                envolverMesasLaterales.setChecked(pedidoMudanza.isMesas_laterales_envolver());
                fragilMesasLaterales.setChecked(pedidoMudanza.isMesas_laterales_fragil());

                ((LinearLayout) envolverMesasLaterales.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilMesasLaterales.getParent()).setVisibility(View.VISIBLE);

                desplazarMuebles(1, 107, 100);
            }
            //Archiveros grandes
            if (pedidoMudanza.getArchiveros_grandes() != 0) {
                numArchiverosGrandes.setText(String.valueOf(pedidoMudanza.getArchiveros_grandes()));
                armarArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_armar());
                desarmarArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_desarmar());
                envolverArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_envolver());
                fragilArchiverosGrandes.setChecked(pedidoMudanza.isArchiveros_grandes_fragil());

                ((LinearLayout) armarArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) desarmarArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) envolverArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);
                ((LinearLayout) fragilArchiverosGrandes.getParent()).setVisibility(View.VISIBLE);

                // Four-switch again: step 6 (107 to 113) with 190.
                desplazarMuebles(1, 113, 190);
            }
            //Archiveros chicos
            if (pedidoMudanza.getArchiveros_chicos() != 0) {
                numArchiverosChicos.setText(String.valueOf(pedidoMudanza.getArchiveros_chicos()));
                armarArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_armar());
                desarmarArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_desarmar());
                envolverArchiverosChicos.setChecked(pedidoMudanza.isArchiveros_chicos_envolver());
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
