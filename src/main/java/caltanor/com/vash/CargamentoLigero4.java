package caltanor.com.vash;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.bo.Mudanzas;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

/**
 * Activity that loads the stored session and move order, then sets up its views and shows a notice
 * when the device is offline.
 */
public class CargamentoLigero4 extends AppCompatActivity {
    SmoothProgressBar progressBarTop;

    TextView
            numSalas, numBuros, numLibreros, numSillasComedor, numSecadoraSinLavadora, numLavadorasConSecadora,
            numRefrigeradoresGrandes, numRefrigeradoresChicos, numLavavajillas, numComedoresSinCristal, numComedoresConCristal,
            numComedoresJardin, numLavadoraSinSecadora, numEstufasConHorno, numTocadores, numEscritoriosChicos,
            numEscritoriosGrandes, numAntecomedores, numMesasDeCentro, numMesasLaterales, numVitrinas, numObjetosGrandes, numObjetosMedianos,
            numCamasIndividuales, numCamasMatrimoniales, numCamasQueen, numCamasKing, numCunas, numLiteras, numArchiverosGrandes,
            numArchiverosChicos, numRoperos, numCajasComprar, numCajasEmpacar;

    AlertDialog dialog;

    Mudanzas mudanzasBo;
    /**
     * The field's type is the vo class, while the loader used in onCreate is the bo class of the
     * same name.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    PedidoMudanza pedidoMudanza;

    Functions functions;

    SwitchCompat envolverBuros, fragilBuros, envolverSillasComedor, fragilSillasComedor, envolverLibreros, fragilLibreros, envolverSecadoraSinLavadora,
            fragilSecadoraSinLavadora, envolverLavadorasConSecadora, fragilLavadorasConSecadora, envolverRefrigeradoresGrandes, fragilRefrigeradoresGrandes,
            envolverRefrigeradoresChicos, fragilRefrigeradoresChicos, envolverLavavajillas, fragilLavavajillas, envolverComedoresSinCristal, fragilComedoresSinCristal,
            envolverComedoresConCristal, fragilComedoresConCristal, envolverComedoresJardin, fragilComedoresJardin, envolverLavadoraSinSecadora, fragilLavadoraSinSecadora,
            envolverEstufasConHorno, fragilEstufasConHorno, envolverTocadores, fragilTocadores, envolverEscritoriosChicos, fragilEscritoriosChicos,
            envolverEscritoriosGrandes, fragilEscritoriosGrandes, envolverAntecomedores, fragilAntecomedores, envolverMesasDeCentro, fragilMesasDeCentro,
            envolverMesasLaterales, fragilMesasLaterales, envolverVitrinas, fragilVitrinas, envolverObjetosGrandes, fragilObjetosGrandes,
            envolverSalas, fragilSalas, envolverRoperos, fragilRoperos,
            fragilCamasIndividuales, envolverCamasIndividuales, fragilCamasMatrimoniales, envolverCamasMatrimoniales, fragilCamasQueen, envolverCamasQueen,
            fragilCamasKing, envolverCamasKing, fragilLiteras, envolverLiteras, fragilCunas, envolverCunas, fragilArchiverosGrandes,
            envolverArchiverosGrandes, fragilArchiverosChicos, envolverArchiverosChicos,
            armarCamasIndividuales, desarmarCamasIndividuales, armarCamasMatrimoniales, desarmarCamasMatrimoniales, armarCamasQueen, desarmarCamasQueen,
            armarCamasKing, desarmarCamasKing, armarLiteras, desarmarLiteras, armarCunas, desarmarCunas, armarRoperos, desarmarRoperos, armarArchiverosChicos, desarmarArchiverosChicos,
            armarArchiverosGrandes, desarmarArchiverosGrandes, armarLavadorasConSecadora, desarmarLavadorasConSecadora, armarRefrigeradoresGrandes, desarmarRefrigeradoresGrandes,
            armarEscritoriosChicos, desarmarEscritoriosChicos, armarEscritoriosGrandes, desarmarEscritoriosGrandes, armarVitrinas, desarmarVitrinas, armarLibreros, desarmarLibreros,
            armarObjetosGrandes, desarmarObjetosGrandes;

    RelativeLayout relativelayout, relativelayout2, relativelayout3;

    TextView comentariosOtrosText;
    EditText comentariosOtros;

    AppCompatSpinner dropdownObjetosChicos, dropdownObjetosMedianos;

    private NavigationView navView;
    private DrawerLayout drawerLayout;

    /**
     * The ARGB literals are colours, but colorToolbar and dropdownColor hold resource IDs and must
     * be resolved before use as colours.
     */
    int colorComponente = 0xFF000000, colorTextoToolbar = 0xFFFFFFFF, colorToolbar =
            R.color.vash_color_1, colorHolders = 0xFFCCCCCC, colorTextoBotones = 0xFFFFFFFF,
            dropdownColor = R.layout.simple_spinner_dropdown_item,
            fragil = 0, envolver = 0, altoWindow = 0, largoWindow = 0,
            plus_image_top, plus_image_width, plus_image_height, minus_image_top,
            minus_image_width, minus_image_height, help_image_top, help_image_width, help_image_height;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, normally
     * the main thread. Both loaders receive this one instance.
     */
    final Handler timer = new Handler();
    String iniciarSesion_object = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // noStatusBar runs before super.onCreate and setContentView, so its effect on this
        // activity is in place before the layout is inflated.
        functions = new Functions();
        functions.noStatusBar(CargamentoLigero4.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawable);

        // Restore the session and the pending move order from local storage
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion,
                iniciarSesion_object, this, timer);
        // This fresh instance is only the argument for the load below; the field takes whatever
        // getMudanzasLocalMemory returns.
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();

        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        // Runs after both loads, so the session and order fields are already assigned here.
        setUpComponents();

        // Connectivity is checked once, at creation; the screen stays usable offline.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder offlineDialog = functions.buildDialog(CargamentoLigero4.this,
                    "No hay conexión a internet o tu señal es muy débil.");
            offlineDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface alertDialog, int which) {
                    // Ok only closes the notice and leaves the activity open.
                    alertDialog.cancel();
                }
            });

            // The previous dialog field goes in, and whatever createDialog returns replaces it.
            dialog = functions.createDialog(CargamentoLigero4.this, offlineDialog, dialog);

        }
    }

}
