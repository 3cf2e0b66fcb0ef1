package caltanor.com.vash;

import android.content.DialogInterface;
import android.graphics.Color;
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
 * Activity screen for one step of a moving order, restoring the saved session and the saved
 * PedidoMudanza from local memory before building its views.
 */
public class Mudanza4 extends AppCompatActivity {
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    int colorComponente = Color.BLACK;
    int colorTextoToolbar = Color.WHITE;
    /**
     * Holds a color resource id, not an ARGB value like the fields around it, so it must be
     * resolved through resources before being used as a color.
     */
    int colorToolbar = R.color.vash_color_1;
    int colorHolders = Color.LTGRAY;
    int colorTextoBotones = Color.WHITE;
    /**
     * Holds a layout resource id for spinner dropdown rows, despite the field name.
     */
    int dropdownColor = R.layout.simple_spinner_dropdown_item;
    Functions functions;
    int fragil = 0;
    int envolver = 0;
    PedidoMudanza pedidoMudanza;
    Mudanzas mudanzasBo;
    caltanor.com.vo.IniciarSesion IniciarSesion;
    int altoWindow = 0;
    int largoWindow = 0;
    RelativeLayout relativelayout;
    RelativeLayout relativelayout2;
    RelativeLayout relativelayout3;
    AlertDialog dialog;
    int help_image_width;
    int help_image_height;
    int help_image_top;
    int minus_image_width;
    int minus_image_height;
    int minus_image_top;
    int plus_image_width;
    int plus_image_height;
    int plus_image_top;
    /**
     * Created at construction with no Looper argument, so it is bound to the thread building the
     * activity, and both local-memory loads share it.
     */
    final Handler timer = new Handler();
    String iniciarSesion_object = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first because it is used before super.onCreate runs.
        functions = new Functions();
        functions.noStatusBar(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before setUpComponents looks up any of the views below.
        setContentView(R.layout.drawable);
        /*************************************************************** Inicio las preferencias de usuario  ********************************************************************************/
        {
            caltanor.com.bo.IniciarSesion iniciarSesionBo = new caltanor.com.bo.IniciarSesion();
            // The IniciarSesion field is still null on a fresh activity, and the returned object
            // replaces it.
            IniciarSesion = iniciarSesionBo.setIniciarSesionLocalMemory(IniciarSesion,iniciarSesion_object,this,timer);
        }
        /*********************************************************** Traigo lo almacenado en memoria local ************************************************************************/
        {
            pedidoMudanza = new PedidoMudanza();
            mudanzasBo = new Mudanzas();
            // The empty PedidoMudanza is only a starting point, and the returned object replaces
            // it, so later code must read the field, not the local created above.
            pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);
        }
        // Runs only after both saved objects have been assigned, so components can be filled from
        // them.
        setUpComponents();
        // Being offline only shows a warning; the screen stays open and usable.
        if(!functions.isOnline(this)){
            AlertDialog.Builder alert = functions.buildDialog(this,"No hay conexión a internet o tu señal es muy débil.");
            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            // The previous dialog value is passed in; on a first launch it is null.
            dialog=functions.createDialog(this,alert,dialog);
        }
    }
    /**
     * Per furniture type there are switches for fragile, wrap, disassemble and assemble, but not
     * every type has all four.
     */
    SwitchCompat fragilVitrinas;
    SwitchCompat envolverVitrinas;
    SwitchCompat fragilRoperos;
    SwitchCompat envolverRoperos;
    SwitchCompat fragilTocadores;
    SwitchCompat envolverTocadores;
    SwitchCompat fragilEscritoriosGrandes;
    SwitchCompat envolverEscritoriosGrandes;
    SwitchCompat fragilEscritoriosChicos;
    SwitchCompat envolverEscritoriosChicos;
    SwitchCompat desarmarCamasIndividuales;
    SwitchCompat fragilCamasIndividuales;
    SwitchCompat envolverCamasIndividuales;
    SwitchCompat desarmarLiteras;
    SwitchCompat fragilLiteras;
    SwitchCompat envolverLiteras;
    SwitchCompat desarmarCunas;
    SwitchCompat fragilCunas;
    SwitchCompat envolverCunas;
    SwitchCompat desarmarCamasMatrimoniales;
    SwitchCompat fragilCamasMatrimoniales;
    SwitchCompat envolverCamasMatrimoniales;
    SwitchCompat desarmarCamasQueen;
    SwitchCompat fragilCamasQueen;
    SwitchCompat envolverCamasQueen;
    SwitchCompat desarmarCamasKing;
    SwitchCompat fragilCamasKing;
    SwitchCompat envolverCamasKing;
    SwitchCompat desarmarEscritoriosChicos;
    SwitchCompat desarmarEscritoriosGrandes;
    SwitchCompat desarmarArchiverosChicos;
    SwitchCompat fragilArchiverosChicos;
    SwitchCompat envolverArchiverosChicos;
    SwitchCompat desarmarArchiverosGrandes;
    SwitchCompat fragilArchiverosGrandes;
    SwitchCompat envolverArchiverosGrandes;
    SwitchCompat desarmarRefrigeradoresGrandes;
    SwitchCompat fragilRefrigeradoresGrandes;
    SwitchCompat envolverRefrigeradoresGrandes;
    SwitchCompat fragilMesasDeCentro;
    SwitchCompat envolverMesasDeCentro;
    SwitchCompat fragilMesasLaterales;
    SwitchCompat envolverMesasLaterales;
    SwitchCompat envolverSillasComedor;
    SwitchCompat fragilSillasComedor;
    SwitchCompat fragilComedoresConCristal;
    SwitchCompat envolverComedoresConCristal;
    SwitchCompat fragilComedoresSinCristal;
    SwitchCompat envolverComedoresSinCristal;
    SwitchCompat fragilAntecomedores;
    SwitchCompat envolverAntecomedores;
    SwitchCompat fragilComedoresJardin;
    SwitchCompat envolverComedoresJardin;
    SwitchCompat fragilBuros;
    SwitchCompat envolverBuros;
    SwitchCompat fragilLibreros;
    SwitchCompat desarmarLibreros;
    SwitchCompat envolverLibreros;
    SwitchCompat fragilSalas;
    SwitchCompat envolverSalas;
    SwitchCompat fragilRefrigeradoresChicos;
    SwitchCompat envolverRefrigeradoresChicos;
    SwitchCompat fragilEstufasConHorno;
    SwitchCompat envolverEstufasConHorno;
    SwitchCompat fragilLavadorasConSecadora;
    SwitchCompat desarmarLavadorasConSecadora;
    SwitchCompat envolverLavadorasConSecadora;
    SwitchCompat fragilLavadoraSinSecadora;
    SwitchCompat envolverLavadoraSinSecadora;
    SwitchCompat fragilSecadoraSinLavadora;
    SwitchCompat envolverSecadoraSinLavadora;
    SwitchCompat fragilLavavajillas;
    SwitchCompat envolverLavavajillas;
    SwitchCompat fragilObjetosGrandes;
    SwitchCompat envolverObjetosGrandes;
    SwitchCompat desarmarObjetosGrandes;
    SwitchCompat desarmarRoperos;
    SwitchCompat desarmarVitrinas;
    SwitchCompat armarArchiverosChicos;
    SwitchCompat armarArchiverosGrandes;
    SwitchCompat armarCamasIndividuales;
    SwitchCompat armarCamasKing;
    SwitchCompat armarCamasMatrimoniales;
    SwitchCompat armarCamasQueen;
    SwitchCompat armarCunas;
    SwitchCompat armarEscritoriosChicos;
    SwitchCompat armarEscritoriosGrandes;
    SwitchCompat armarLavadorasConSecadora;
    SwitchCompat armarLibreros;
    SwitchCompat armarLiteras;
    SwitchCompat armarObjetosGrandes;
    SwitchCompat armarRefrigeradoresGrandes;
    SwitchCompat armarRoperos;
    SwitchCompat armarVitrinas;
    EditText comentariosOtros;
    TextView comentariosOtrosText;
    AppCompatSpinner dropdownObjetosChicos;
    AppCompatSpinner dropdownObjetosMedianos;
    /**
     * Item counts are kept as text in these views, so any arithmetic must parse them first.
     */
    TextView numAntecomedores;
    TextView numArchiverosChicos;
    TextView numArchiverosGrandes;
    TextView numBuros;
    TextView numCajasComprar;
    TextView numCajasEmpacar;
    TextView numCamasIndividuales;
    TextView numCamasKing;
    TextView numCamasMatrimoniales;
    TextView numCamasQueen;
    TextView numComedoresConCristal;
    TextView numComedoresJardin;
    TextView numComedoresSinCristal;
    TextView numCunas;
    TextView numEscritoriosChicos;
    TextView numEscritoriosGrandes;
    TextView numEstufasConHorno;
    TextView numLavadoraSinSecadora;
    TextView numLavadorasConSecadora;
    TextView numLavavajillas;
    TextView numLibreros;
    TextView numLiteras;
    TextView numMesasDeCentro;
    TextView numMesasLaterales;
    TextView numObjetosGrandes;
    TextView numObjetosMedianos;
    TextView numRefrigeradoresChicos;
    TextView numRefrigeradoresGrandes;
    TextView numRoperos;
    TextView numSalas;
    TextView numSecadoraSinLavadora;
    TextView numSillasComedor;
    TextView numTocadores;
    TextView numVitrinas;
    SmoothProgressBar progressBarTop;
}
