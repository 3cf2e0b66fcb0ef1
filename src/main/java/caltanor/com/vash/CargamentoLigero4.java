/*
 * Builds a form for counting the furniture, appliances and other objects in a move order, and for
 * marking items to be assembled, disassembled, wrapped or handled as fragile. onCreate restores
 * the session and the PedidoMudanza from local storage. setUpComponents then creates most rows in
 * code and places each one in one of three RelativeLayout cards at an absolute top margin. When a
 * count changes between 0 and 1, that item's option rows are shown or hidden, and a desplazar*
 * method moves the later children of the card, chosen by child index. The setMemoria* methods
 * replay saved values the same way. The next button validates the form, copies the widgets into
 * the order through Mudanzas, stores it and opens the following screen.
 */
package caltanor.com.vash;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import caltanor.com.bo.Mudanzas;
import caltanor.com.constants.Constants;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

/**
 * Every view that cambiarActivity reads is kept in a field, because the values leave the screen
 * only when the next button is tapped. Everything else is built from locals inside
 * setUpComponents. The cards are reached both through fields and through child positions, so the
 * order of the addView calls in setUpComponents is part of the layout logic: adding, removing or
 * reordering a view changes which children later shifts move.
 */
public class CargamentoLigero4 extends AppCompatActivity {
    /**
     * Top progress bar from the base layout. setUpComponents gives it ID 10 and draws it above its
     * siblings. It is handed to the drawer menu setup and, at the very end of setup, to
     * activityLoaded together with the shared handler.
     */
    SmoothProgressBar progressBarTop;

    /**
     * Each of these holds one item's count as decimal text, starting at "0". resta and suma parse
     * and rewrite it, and the minus and plus listeners compare it with "1" to catch the edge
     * between 0 and 1. setMemoria* overwrite it from the saved order, and Mudanzas reads it when
     * the order is saved. Only code writes these texts, which keeps Integer.parseInt in resta and
     * suma working on integers.
     */
    TextView
            numSalas, numBuros, numLibreros, numSillasComedor, numSecadoraSinLavadora, numLavadorasConSecadora,
            numRefrigeradoresGrandes, numRefrigeradoresChicos, numLavavajillas, numComedoresSinCristal, numComedoresConCristal,
            numComedoresJardin, numLavadoraSinSecadora, numEstufasConHorno, numTocadores, numEscritoriosChicos,
            numEscritoriosGrandes, numAntecomedores, numMesasDeCentro, numMesasLaterales, numVitrinas, numObjetosGrandes, numObjetosMedianos,
            numCamasIndividuales, numCamasMatrimoniales, numCamasQueen, numCamasKing, numCunas, numLiteras, numArchiverosGrandes,
            numArchiverosChicos, numRoperos, numCajasComprar, numCajasEmpacar;

    /**
     * Holds the last dialog built by any help, warning or offline message. Every createDialog call
     * receives the current value and its result is stored back here, so all dialogs of the screen
     * pass through this single field.
     */
    AlertDialog dialog;

    /**
     * Helper that loads the order from local storage, fills the object spinners from it, copies
     * widget values into it and stores it again.
     */
    Mudanzas mudanzasBo;
    /**
     * Session object restored in onCreate before the views are built. It is passed to
     * setMenuToolBar along with the toolbar and drawer.
     */
    caltanor.com.vo.IniciarSesion IniciarSesion;
    /**
     * The order being edited. setUpComponents and the setMemoria* methods read it once to prefill
     * the form, and cambiarActivity replaces it with the copies returned by Mudanzas before
     * saving. The null checks before each read cover a restore that yields null.
     */
    PedidoMudanza pedidoMudanza;

    /**
     * Shared helper for dialogs, screen size, menus and navigation. Its convertSize turns the
     * layout numbers written in this class into the values used as pixels by every LayoutParams,
     * margin and COMPLEX_UNIT_PX text size.
     */
    Functions functions;

    /**
     * One switch per item and option. Each switch is created in setUpComponents and added as the
     * last child of its own option row by generateArmar, generateDesarmar, generateEnvolver or
     * generateFragil. That is why getParent() on a switch returns the row that setMemoria* make
     * visible. Mudanzas reads the checked states in cambiarActivity.
     */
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

    /**
     * The furniture, appliance and object cards, in that order. Every child's top margin is
     * absolute inside its card, and the desplazar* methods add to or subtract from those margins
     * by child index. The first two cards start hidden and are toggled by tapping their header
     * text. The third stays visible.
     */
    RelativeLayout relativelayout, relativelayout2, relativelayout3;

    /**
     * Label above the free-text description. Its ID 7 selects its own branch in desplazarObjetos,
     * so it moves with the rows above it when the large-object options open or close.
     */
    TextView comentariosOtrosText;
    /**
     * Free-text description of the other objects. Its ID 8 is handled by desplazarObjetos, and its
     * text is checked by the next button whenever any other object is counted.
     */
    EditText comentariosOtros;

    /**
     * Spinners for medium and small objects. The next button compares their selected item text
     * with "0", and Mudanzas.setObjetos reads them when the order is saved.
     */
    AppCompatSpinner dropdownObjetosChicos, dropdownObjetosMedianos;

    /**
     * Navigation view and drawer found in setUpComponents and handed to setMenuToolBar. Nothing
     * else in this class touches them.
     */
    private NavigationView navView;
    private DrawerLayout drawerLayout;

    /**
     * The ARGB literals are colours. colorToolbar holds a colour resource ID and dropdownLayout a
     * layout ID.
     */
    int colorComponente = 0xFF000000, colorTextoToolbar = 0xFFFFFFFF, colorToolbar =
            R.color.vash_color_1, colorHolders = 0xFFCCCCCC, colorTextoBotones = 0xFFFFFFFF,
            dropdownLayout = R.layout.simple_spinner_dropdown_item,
            fragil = 0, envolver = 0, altoWindow = 0, largoWindow = 0,
            plus_image_top, plus_image_width, plus_image_height, minus_image_top,
            minus_image_width, minus_image_height, help_image_top, help_image_width, help_image_height;
    /**
     * Created as the activity is constructed, so it uses that thread's Looper. The same instance
     * is passed to both local-memory loaders, to activityLoaded and to the screen change in
     * cambiarActivity.
     */
    final Handler timer = new Handler();
    /**
     * Passed as an empty string to setIniciarSesionLocalMemory. Nothing in this class writes it.
     */
    String iniciarSesion_object = "";

    /**
     * The status bar helper runs before super.onCreate, and the content view is set before
     * setUpComponents looks up its views. The session and the order are loaded before
     * setUpComponents because the row builders and setMemoria* read pedidoMudanza. The
     * connectivity check comes last and only shows a dialog, so the form is fully built even
     * offline.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // functions must exist here because the next call uses it, and that call runs ahead of
        // super.onCreate.
        functions = new Functions();
        functions.noStatusBar(CargamentoLigero4.this);
        super.onCreate(savedInstanceState);
        // The base layout contains the drawer. setUpComponents later passes R.id.layout_stub and
        // R.layout.cargamento_ligero4 to setIncludeLayout before it looks up this screen's own
        // views.
        setContentView(R.layout.drawable);

        // Restore the session and the pending move order from local storage
        IniciarSesion = new caltanor.com.bo.IniciarSesion().setIniciarSesionLocalMemory(IniciarSesion,
                iniciarSesion_object, this, timer);
        // A fresh order is created and handed to getMudanzasLocalMemory, and the returned value
        // replaces it. Code further down checks pedidoMudanza for null before reading from it.
        pedidoMudanza = new PedidoMudanza();
        mudanzasBo = new Mudanzas();

        // The stored order is loaded before the views are built, because the spinners, the
        // description field and setMemoria* all read from it during setUpComponents.
        pedidoMudanza = mudanzasBo.getMudanzasLocalMemory(pedidoMudanza, this, timer);

        // Builds every row, places the rows in the cards and replays the saved values. It has to
        // run before any listener can fire, since the listeners use the card fields it assigns.
        setUpComponents();

        // Without a connection, only an informational dialog appears. Its Ok button cancels it and
        // nothing else changes, so the user can still fill in the form.
        if (!functions.isOnline(this)) {
            AlertDialog.Builder offlineDialog = functions.buildDialog(CargamentoLigero4.this,
                    "No hay conexión a internet o tu señal es muy débil.");
            offlineDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface alertDialog, int which) {
                    alertDialog.cancel();
                }
            });

            // The offline dialog goes through createDialog like every other dialog, and the result
            // replaces the shared dialog field.
            dialog = functions.createDialog(CargamentoLigero4.this, offlineDialog, dialog);

        }
    }



    /**
     * Builds the whole screen in one pass. It reads sizes, sets up the toolbar and menu, creates
     * the rows of the three cards, wires the next button, places each card's children at absolute
     * margins, and then replays the saved order. Each row builder runs before the
     * generateViewCard* call that adds its layouts, and all placement finishes before setMemoria*,
     * because the shift methods find views by their index inside the card.
     */
    private void setUpComponents() {
        // The screen size is read once. largoWindow sets the width of every row (largoWindow - 20)
        // and of the labels (largoWindow / 2 plus or minus an offset), and convertSize then turns
        // those numbers into pixels. For example, with largoWindow 360 each row is
        // convertSize(340) wide and a count label convertSize(170).
        functions.setScreenDimensions(this);
        largoWindow = functions.getLargoWindow();
        altoWindow = functions.getAltoWindow();
        // Resources.getDimension already returns pixels for the current density, and the int cast
        // drops the fraction. These values size and place the help, minus and plus icons directly,
        // without going through convertSize again.
        help_image_top = (int) getResources().getDimension(R.dimen.help_image_margin_top_mudanza4);
        help_image_width = (int) getResources().getDimension(R.dimen.help_image_width);
        help_image_height = (int) getResources().getDimension(R.dimen.help_image_height);
        minus_image_top = (int) getResources().getDimension(R.dimen.minus_image_margin_top);
        minus_image_width = (int) getResources().getDimension(R.dimen.minus_image_width);
        minus_image_height = (int) getResources().getDimension(R.dimen.minus_image_height);
        plus_image_top = (int) getResources().getDimension(R.dimen.plus_image_margin_top);
        plus_image_width = (int) getResources().getDimension(R.dimen.plus_image_width);
        plus_image_height = (int) getResources().getDimension(R.dimen.plus_image_height);
        // The drawer layout comes from the base content view set in onCreate, so it can be looked
        // up before the included layout is added.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Called before any lookup of the views this screen fills, such as the progress bar, the
        // list headers and the three cards.
        functions.setIncludeLayout(R.id.layout_stub, R.layout.cargamento_ligero4, this);
        progressBarTop = (SmoothProgressBar) findViewById(R.id.progressBarTop);
        // Returns the toolbar, which is then given the back arrow in colorTextoToolbar and the
        // drawer menu.
        Toolbar toolbar = functions.setActionBar(R.id.mudanza_main, R.layout.toolbar_custom_view2, this, colorToolbar, 1);
        functions.setToolbarBackButton(this, toolbar, colorTextoToolbar);
        // The back arrow starts CargamentoLigero3 with a new Intent and does not finish this
        // activity. Nothing entered here is saved on this path, because only cambiarActivity
        // stores the order.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Functions.getActivity(view), CargamentoLigero3.class);
                CargamentoLigero4.this.startActivity(intent);
            }
        });

        navView = (NavigationView) findViewById(R.id.navview);
        // Sets up the drawer menu from the toolbar, the session restored in onCreate and the
        // progress bar.
        this.functions.setMenuToolBar(0, "CARGAMENTO", toolbar, this.colorTextoToolbar, this.drawerLayout, this.navView, this.IniciarSesion, this.progressBarTop, this);
        // bringToFront reorders the bar among its parent's children so it draws on top. Its ID
        // then becomes 10.
        progressBarTop.bringToFront();progressBarTop.setId(10);

        // With COMPLEX_UNIT_PX the convertSize result is applied as raw pixels, with no further
        // scaling, and the same holds for every setTextSize call in this method.
        TextView listaMueblesTexto = (TextView) findViewById(R.id.listademuebles);listaMueblesTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));listaMueblesTexto.setTextColor(colorComponente);listaMueblesTexto.setText("Lista de Muebles (+)");listaMueblesTexto.setId(0);
        // The header's ID was set to 0 on the line above, so it can no longer be found through
        // R.id.listademuebles. Tapping it flips card 1 between VISIBLE and GONE. relativelayout is
        // assigned further down in this method, and the listener reads it only at tap time, so the
        // order works.
        listaMueblesTexto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(relativelayout.getVisibility() == View.VISIBLE){
                    relativelayout.setVisibility(View.GONE);
                } else{
                    relativelayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // This text becomes child 0 of card 1. desplazarMuebles never moves child 0, so the prompt
        // stays at its 10-unit top margin while the rows below it shift.
        TextView colocaMueblesTexto = new TextView(this);colocaMueblesTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));colocaMueblesTexto.setTextColor(colorComponente);colocaMueblesTexto.setText("Coloca el número de muebles: ");colocaMueblesTexto.setId(0);

        // Each item is built from locals: help icon, label, minus icon, count text, plus icon and
        // the row layout. The count text is stored in the matching field so that cambiarActivity
        // and setMemoriaMuebles can reach it.
        ImageView camasIndAyudaIcono = new ImageView(this);TextView camasIndAyudaTexto = new TextView(this);ImageView camasIndIcono = new ImageView(this);numCamasIndividuales = new TextView(this);ImageView camasIndMasIcono = new ImageView(this);LinearLayout camasIndLayoutCard = new LinearLayout(this);
        // Each option row is hidden before it is filled. It becomes visible only when the item's
        // count reaches 1 or when setMemoriaMuebles restores a nonzero count. generateArmar gives
        // this row ID 3.
        ImageView camasIndArmarIcono = new ImageView(this);TextView camasIndArmarTexto = new TextView(this);LinearLayout camasIndArmarLayout = new LinearLayout(this);camasIndArmarLayout.setVisibility(View.GONE);armarCamasIndividuales = new SwitchCompat(this);generateArmar(camasIndArmarIcono, armarCamasIndividuales, camasIndArmarTexto, camasIndArmarLayout);
        ImageView camasIndDesarmarIcono = new ImageView(this);TextView camasIndDesarmarTexto = new TextView(this);LinearLayout camasIndDesarmarLayout = new LinearLayout(this);camasIndDesarmarLayout.setVisibility(View.GONE);desarmarCamasIndividuales = new SwitchCompat(this);generateDesarmar(camasIndDesarmarIcono, desarmarCamasIndividuales, camasIndDesarmarTexto, camasIndDesarmarLayout);
        ImageView camasIndEnvolverIcono = new ImageView(this);TextView camasIndEnvolverTexto = new TextView(this);LinearLayout camasIndEnvolverLayout = new LinearLayout(this);camasIndEnvolverLayout.setVisibility(View.GONE);envolverCamasIndividuales = new SwitchCompat(this);generateEnvolver(camasIndEnvolverIcono, envolverCamasIndividuales, camasIndEnvolverTexto, camasIndEnvolverLayout);
        ImageView camasIndFragilIcono = new ImageView(this);TextView camasIndFragilTexto = new TextView(this);LinearLayout camasIndFragilLayout = new LinearLayout(this);camasIndFragilLayout.setVisibility(View.GONE);fragilCamasIndividuales = new SwitchCompat(this);generateFragil(camasIndFragilIcono, fragilCamasIndividuales, camasIndFragilTexto, camasIndFragilLayout);
        // 7 is the child index in card 1 at which the shift starts when this item's options open
        // or close, so the item's own rows keep their margins. The values step by 6 after each
        // five-row item and by 4 after each three-row item, one more than the rows the matching
        // generateViewCard* adds itself. Any change to what those methods put into the card must
        // be matched here and in setMemoriaMuebles.
        generateMueblesArmar(pedidoMudanza, camasIndAyudaIcono, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: 80, 90 o 105 cm, longitud: 190, 200 o 210 cm. Incluye las cabeceras. Normalmente éste mueble requiere de desarmado de la base.", camasIndAyudaTexto, "Camas individuales:", camasIndIcono, numCamasIndividuales, camasIndMasIcono, camasIndLayoutCard, camasIndArmarLayout, camasIndDesarmarLayout, camasIndEnvolverLayout, camasIndFragilLayout, 7);
        ImageView camasMatAyudaIcono = new ImageView(this);TextView camasMatAyudaTexto = new TextView(this);ImageView camasMatIcono = new ImageView(this);numCamasMatrimoniales = new TextView(this);ImageView camasMatMasIcono = new ImageView(this);LinearLayout camasMatLayoutCard = new LinearLayout(this);
        ImageView camasMatArmarIcono = new ImageView(this);TextView camasMatArmarTexto = new TextView(this);LinearLayout camasMatArmarLayout = new LinearLayout(this);camasMatArmarLayout.setVisibility(View.GONE);armarCamasMatrimoniales = new SwitchCompat(this);generateArmar(camasMatArmarIcono, armarCamasMatrimoniales, camasMatArmarTexto, camasMatArmarLayout);
        ImageView camasMatDesarmarIcono = new ImageView(this);TextView camasMatDesarmarTexto = new TextView(this);LinearLayout camasMatDesarmarLayout = new LinearLayout(this);camasMatDesarmarLayout.setVisibility(View.GONE);desarmarCamasMatrimoniales = new SwitchCompat(this);generateDesarmar(camasMatDesarmarIcono, desarmarCamasMatrimoniales, camasMatDesarmarTexto, camasMatDesarmarLayout);
        ImageView camasMatEnvolverIcono = new ImageView(this);TextView camasMatEnvolverTexto = new TextView(this);LinearLayout camasMatEnvolverLayout = new LinearLayout(this);camasMatEnvolverLayout.setVisibility(View.GONE);envolverCamasMatrimoniales = new SwitchCompat(this);generateEnvolver(camasMatEnvolverIcono, envolverCamasMatrimoniales, camasMatEnvolverTexto, camasMatEnvolverLayout);
        ImageView camasMatFragilIcono = new ImageView(this);TextView camasMatFragilTexto = new TextView(this);LinearLayout camasMatFragilLayout = new LinearLayout(this);camasMatFragilLayout.setVisibility(View.GONE);fragilCamasMatrimoniales = new SwitchCompat(this);generateFragil(camasMatFragilIcono, fragilCamasMatrimoniales, camasMatFragilTexto, camasMatFragilLayout);
        // 13 is 7 plus the 6 children taken by the single-bed group, so the shift begins right
        // after this item's own group.
        generateMueblesArmar(pedidoMudanza, camasMatAyudaIcono, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: 120, 135 o 150 cm, longitud: 200 o 210 cm. Normalmente éste mueble requiere de desarmado de la base.", camasMatAyudaTexto, "Camas matrimoniales:", camasMatIcono, numCamasMatrimoniales, camasMatMasIcono, camasMatLayoutCard, camasMatArmarLayout, camasMatDesarmarLayout, camasMatEnvolverLayout, camasMatFragilLayout, 13);
        ImageView camasQueenAyudaIcono = new ImageView(this);TextView camasQueenAyudaTexto = new TextView(this);ImageView camasQueenIcono = new ImageView(this);numCamasQueen = new TextView(this);ImageView camasQueenMasIcono = new ImageView(this);LinearLayout camasQueenLayoutCard = new LinearLayout(this);
        ImageView camasQueenArmarIcono = new ImageView(this);TextView camasQueenArmarTexto = new TextView(this);LinearLayout camasQueenArmarLayout = new LinearLayout(this);camasQueenArmarLayout.setVisibility(View.GONE);armarCamasQueen = new SwitchCompat(this);generateArmar(camasQueenArmarIcono, armarCamasQueen, camasQueenArmarTexto, camasQueenArmarLayout);
        ImageView camasQueenDesarmarIcono = new ImageView(this);TextView camasQueenDesarmarTexto = new TextView(this);LinearLayout camasQueenDesarmarLayout = new LinearLayout(this);camasQueenDesarmarLayout.setVisibility(View.GONE);desarmarCamasQueen = new SwitchCompat(this);generateDesarmar(camasQueenDesarmarIcono, desarmarCamasQueen, camasQueenDesarmarTexto, camasQueenDesarmarLayout);
        ImageView camasQueenEnvolverIcono = new ImageView(this);TextView camasQueenEnvolverTexto = new TextView(this);LinearLayout camasQueenEnvolverLayout = new LinearLayout(this);camasQueenEnvolverLayout.setVisibility(View.GONE);envolverCamasQueen = new SwitchCompat(this);generateEnvolver(camasQueenEnvolverIcono, envolverCamasQueen, camasQueenEnvolverTexto, camasQueenEnvolverLayout);
        ImageView camasQueenFragilIcono = new ImageView(this);TextView camasQueenFragilTexto = new TextView(this);LinearLayout camasQueenFragilLayout = new LinearLayout(this);camasQueenFragilLayout.setVisibility(View.GONE);fragilCamasQueen = new SwitchCompat(this);generateFragil(camasQueenFragilIcono, fragilCamasQueen, camasQueenFragilTexto, camasQueenFragilLayout);
        // 19 continues the step of 6 from the double-bed group.
        generateMueblesArmar(pedidoMudanza, camasQueenAyudaIcono, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: 160 cm, longitud: 210 cm.  Normalmente éste mueble requiere de desarmado de la base.", camasQueenAyudaTexto, "Camas Queen:", camasQueenIcono, numCamasQueen, camasQueenMasIcono, camasQueenLayoutCard, camasQueenArmarLayout, camasQueenDesarmarLayout, camasQueenEnvolverLayout, camasQueenFragilLayout, 19);
        ImageView camasKingAyudaIcono = new ImageView(this);TextView camasKingAyudaTexto = new TextView(this);ImageView camasKingIcono = new ImageView(this);numCamasKing = new TextView(this);ImageView camasKingMasIcono = new ImageView(this);LinearLayout camasKingLayoutCard = new LinearLayout(this);
        ImageView camasKingArmarIcono = new ImageView(this);TextView camasKingArmarTexto = new TextView(this);LinearLayout camasKingArmarLayout = new LinearLayout(this);camasKingArmarLayout.setVisibility(View.GONE);armarCamasKing = new SwitchCompat(this);generateArmar(camasKingArmarIcono, armarCamasKing, camasKingArmarTexto, camasKingArmarLayout);
        ImageView camasKingDesarmarIcono = new ImageView(this);TextView camasKingDesarmarTexto = new TextView(this);LinearLayout camasKingDesarmarLayout = new LinearLayout(this);camasKingDesarmarLayout.setVisibility(View.GONE);desarmarCamasKing = new SwitchCompat(this);generateDesarmar(camasKingDesarmarIcono, desarmarCamasKing, camasKingDesarmarTexto, camasKingDesarmarLayout);
        ImageView camasKingEnvolverIcono = new ImageView(this);TextView camasKingEnvolverTexto = new TextView(this);LinearLayout camasKingEnvolverLayout = new LinearLayout(this);camasKingEnvolverLayout.setVisibility(View.GONE);envolverCamasKing = new SwitchCompat(this);generateEnvolver(camasKingEnvolverIcono, envolverCamasKing, camasKingEnvolverTexto, camasKingEnvolverLayout);
        ImageView camasKingFragilIcono = new ImageView(this);TextView camasKingFragilTexto = new TextView(this);LinearLayout camasKingFragilLayout = new LinearLayout(this);camasKingFragilLayout.setVisibility(View.GONE);fragilCamasKing = new SwitchCompat(this);generateFragil(camasKingFragilIcono, fragilCamasKing, camasKingFragilTexto, camasKingFragilLayout);
        // 25 continues the step of 6.
        generateMueblesArmar(pedidoMudanza, camasKingAyudaIcono, "Mueble constituido por un armazón sobre el que se coloca un colchón, almohadas y sábanas, donde las personas duermen o descansan. anchura: 180, 200 o 210 cm (la anchura de dos camas individuales), longitud: 210 cm. Normalmente éste mueble requiere de desarmado de la base.", camasKingAyudaTexto, "Camas King:", camasKingIcono, numCamasKing, camasKingMasIcono, camasKingLayoutCard, camasKingArmarLayout, camasKingDesarmarLayout, camasKingEnvolverLayout, camasKingFragilLayout, 25);
        ImageView literasAyudaIcono = new ImageView(this);TextView literasAyudaTexto = new TextView(this);ImageView literasIcono = new ImageView(this);numLiteras = new TextView(this);ImageView literasMasIcono = new ImageView(this);LinearLayout literasLayoutCard = new LinearLayout(this);
        ImageView literasArmarIcono = new ImageView(this);TextView literasArmarTexto = new TextView(this);LinearLayout literasArmarLayout = new LinearLayout(this);literasArmarLayout.setVisibility(View.GONE);armarLiteras = new SwitchCompat(this);generateArmar(literasArmarIcono, armarLiteras, literasArmarTexto, literasArmarLayout);
        ImageView literasDesarmarIcono = new ImageView(this);TextView literasDesarmarTexto = new TextView(this);LinearLayout literasDesarmarLayout = new LinearLayout(this);literasDesarmarLayout.setVisibility(View.GONE);desarmarLiteras = new SwitchCompat(this);generateDesarmar(literasDesarmarIcono, desarmarLiteras, literasDesarmarTexto, literasDesarmarLayout);
        ImageView literasEnvolverIcono = new ImageView(this);TextView literasEnvolverTexto = new TextView(this);LinearLayout literasEnvolverLayout = new LinearLayout(this);literasEnvolverLayout.setVisibility(View.GONE);envolverLiteras = new SwitchCompat(this);generateEnvolver(literasEnvolverIcono, envolverLiteras, literasEnvolverTexto, literasEnvolverLayout);
        ImageView literasFragilIcono = new ImageView(this);TextView literasFragilTexto = new TextView(this);LinearLayout literasFragilLayout = new LinearLayout(this);literasFragilLayout.setVisibility(View.GONE);fragilLiteras = new SwitchCompat(this);generateFragil(literasFragilIcono, fragilLiteras, literasFragilTexto, literasFragilLayout);
        // The label "Literas:" contains "Litera", so the first plus tap on this item in
        // generateMueblesArmar also opens the prompt asking for the number of mattresses.
        generateMueblesArmar(pedidoMudanza, literasAyudaIcono, "Mueble formado por dos o más camas superpuestas. Requiere de desarmado.", literasAyudaTexto, "Literas:", literasIcono, numLiteras, literasMasIcono, literasLayoutCard, literasArmarLayout, literasDesarmarLayout, literasEnvolverLayout, literasFragilLayout, 31);
        ImageView cunasAyudaIcono = new ImageView(this);TextView cunasAyudaTexto = new TextView(this);ImageView cunasIcono = new ImageView(this);numCunas = new TextView(this);ImageView cunasMasIcono = new ImageView(this);LinearLayout cunasLayoutCard = new LinearLayout(this);
        ImageView cunasArmarIcono = new ImageView(this);TextView cunasArmarTexto = new TextView(this);LinearLayout cunasArmarLayout = new LinearLayout(this);cunasArmarLayout.setVisibility(View.GONE);armarCunas = new SwitchCompat(this);generateArmar(cunasArmarIcono, armarCunas, cunasArmarTexto, cunasArmarLayout);
        ImageView cunasDesarmarIcono = new ImageView(this);TextView cunasDesarmarTexto = new TextView(this);LinearLayout cunasDesarmarLayout = new LinearLayout(this);cunasDesarmarLayout.setVisibility(View.GONE);desarmarCunas = new SwitchCompat(this);generateDesarmar(cunasDesarmarIcono, desarmarCunas, cunasDesarmarTexto, cunasDesarmarLayout);
        ImageView cunasEnvolverIcono = new ImageView(this);TextView cunasEnvolverTexto = new TextView(this);LinearLayout cunasEnvolverLayout = new LinearLayout(this);cunasEnvolverLayout.setVisibility(View.GONE);envolverCunas = new SwitchCompat(this);generateEnvolver(cunasEnvolverIcono, envolverCunas, cunasEnvolverTexto, cunasEnvolverLayout);
        ImageView cunasFragilIcono = new ImageView(this);TextView cunasFragilTexto = new TextView(this);LinearLayout cunasFragilLayout = new LinearLayout(this);cunasFragilLayout.setVisibility(View.GONE);fragilCunas = new SwitchCompat(this);generateFragil(cunasFragilIcono, fragilCunas, cunasFragilTexto, cunasFragilLayout);
        // 37 ends the run of six-child groups. The items that follow use generateMuebles and step
        // by 4.
        generateMueblesArmar(pedidoMudanza, cunasAyudaIcono, "Cama pequeña con bordes elevados o barandillas en la que duermen los bebés y los niños pequeños; generalmente se puede mecer.", cunasAyudaTexto, "Cunas:", cunasIcono, numCunas, cunasMasIcono, cunasLayoutCard, cunasArmarLayout, cunasDesarmarLayout, cunasEnvolverLayout, cunasFragilLayout, 37);
        ImageView comCristalAyudaIcono = new ImageView(this);TextView comCristalAyudaTexto = new TextView(this);ImageView comCristalIcono = new ImageView(this);numComedoresConCristal = new TextView(this);ImageView comCristalMasIcono = new ImageView(this);LinearLayout comCristalLayoutCard = new LinearLayout(this);
        ImageView comCristalEnvolverIcono = new ImageView(this);TextView comCristalEnvolverTexto = new TextView(this);LinearLayout comCristalEnvolverLayout = new LinearLayout(this);comCristalEnvolverLayout.setVisibility(View.GONE);envolverComedoresConCristal = new SwitchCompat(this);generateEnvolver(comCristalEnvolverIcono, envolverComedoresConCristal, comCristalEnvolverTexto, comCristalEnvolverLayout);
        ImageView comCristalFragilIcono = new ImageView(this);TextView comCristalFragilTexto = new TextView(this);LinearLayout comCristalFragilLayout = new LinearLayout(this);comCristalFragilLayout.setVisibility(View.GONE);fragilComedoresConCristal = new SwitchCompat(this);generateFragil(comCristalFragilIcono, fragilComedoresConCristal, comCristalFragilTexto, comCristalFragilLayout);
        // Glass dining tables get only wrap and fragile rows, and their options shift the rows
        // below by 100 instead of 190. 41 is 37 plus the 4 children this three-row item takes in
        // the card.
        generateMuebles(pedidoMudanza, comCristalAyudaIcono, "Lugar en el cual las personas se reúnen para ingerir alimentos. Estos comedores tienen un cristal encima del mueble o son muebles muy delicados echos de cristal.", comCristalAyudaTexto, "Comedores con cristal:", comCristalIcono, numComedoresConCristal, comCristalMasIcono, comCristalLayoutCard, comCristalEnvolverLayout, comCristalFragilLayout, 41);
        ImageView comSinCristalAyudaIcono = new ImageView(this);TextView comSinCristalAyudaTexto = new TextView(this);ImageView comSinCristalIcono = new ImageView(this);numComedoresSinCristal = new TextView(this);ImageView comSinCristalMasIcono = new ImageView(this);LinearLayout comSinCristalLayoutCard = new LinearLayout(this);
        ImageView comSinCristalEnvolverIcono = new ImageView(this);TextView comSinCristalEnvolverTexto = new TextView(this);LinearLayout comSinCristalEnvolverLayout = new LinearLayout(this);comSinCristalEnvolverLayout.setVisibility(View.GONE);envolverComedoresSinCristal = new SwitchCompat(this);generateEnvolver(comSinCristalEnvolverIcono, envolverComedoresSinCristal, comSinCristalEnvolverTexto, comSinCristalEnvolverLayout);
        ImageView comSinCristalFragilIcono = new ImageView(this);TextView comSinCristalFragilTexto = new TextView(this);LinearLayout comSinCristalFragilLayout = new LinearLayout(this);comSinCristalFragilLayout.setVisibility(View.GONE);fragilComedoresSinCristal = new SwitchCompat(this);generateFragil(comSinCristalFragilIcono, fragilComedoresSinCristal, comSinCristalFragilTexto, comSinCristalFragilLayout);
        // 45 continues the step of 4 for three-row items.
        generateMuebles(pedidoMudanza, comSinCristalAyudaIcono, "Lugar en el cual las personas se reúnen para ingerir alimentos. Estos comedores no tienen un cristal encima del mueble.", comSinCristalAyudaTexto, "Comedores sin cristal:", comSinCristalIcono, numComedoresSinCristal, comSinCristalMasIcono, comSinCristalLayoutCard, comSinCristalEnvolverLayout, comSinCristalFragilLayout, 45);
        ImageView comJardinAyudaIcono = new ImageView(this);TextView comJardinAyudaTexto = new TextView(this);ImageView comJardinIcono = new ImageView(this);numComedoresJardin = new TextView(this);ImageView comJardinMasIcono = new ImageView(this);LinearLayout comJardinLayoutCard = new LinearLayout(this);
        ImageView comJardinEnvolverIcono = new ImageView(this);TextView comJardinEnvolverTexto = new TextView(this);LinearLayout comJardinEnvolverLayout = new LinearLayout(this);comJardinEnvolverLayout.setVisibility(View.GONE);envolverComedoresJardin = new SwitchCompat(this);generateEnvolver(comJardinEnvolverIcono, envolverComedoresJardin, comJardinEnvolverTexto, comJardinEnvolverLayout);
        ImageView comJardinFragilIcono = new ImageView(this);TextView comJardinFragilTexto = new TextView(this);LinearLayout comJardinFragilLayout = new LinearLayout(this);comJardinFragilLayout.setVisibility(View.GONE);fragilComedoresJardin = new SwitchCompat(this);generateFragil(comJardinFragilIcono, fragilComedoresJardin, comJardinFragilTexto, comJardinFragilLayout);
        generateMuebles(pedidoMudanza, comJardinAyudaIcono, "Lugar en el cual las personas se reúnen para ingerir alimentos. Este mueble se encuentra en el jardín.", comJardinAyudaTexto, "Comedores de Jardín:", comJardinIcono, numComedoresJardin, comJardinMasIcono, comJardinLayoutCard, comJardinEnvolverLayout, comJardinFragilLayout, 49);
        ImageView antecomAyudaIcono = new ImageView(this);TextView antecomAyudaTexto = new TextView(this);ImageView antecomIcono = new ImageView(this);numAntecomedores = new TextView(this);ImageView antecomMasIcono = new ImageView(this);LinearLayout antecomLayoutCard = new LinearLayout(this);
        ImageView antecomEnvolverIcono = new ImageView(this);TextView antecomEnvolverTexto = new TextView(this);LinearLayout antecomEnvolverLayout = new LinearLayout(this);antecomEnvolverLayout.setVisibility(View.GONE);envolverAntecomedores = new SwitchCompat(this);generateEnvolver(antecomEnvolverIcono, envolverAntecomedores, antecomEnvolverTexto, antecomEnvolverLayout);
        ImageView antecomFragilIcono = new ImageView(this);TextView antecomFragilTexto = new TextView(this);LinearLayout antecomFragilLayout = new LinearLayout(this);antecomFragilLayout.setVisibility(View.GONE);fragilAntecomedores = new SwitchCompat(this);generateFragil(antecomFragilIcono, fragilAntecomedores, antecomFragilTexto, antecomFragilLayout);
        generateMuebles(pedidoMudanza, antecomAyudaIcono, "Mueble que se ubica generalmente entre la cocina y el comedor, que se usa para desayunar, comer o cenar de manera informal.", antecomAyudaTexto, "Antecomedores:", antecomIcono, numAntecomedores, antecomMasIcono, antecomLayoutCard, antecomEnvolverLayout, antecomFragilLayout, 53);
        ImageView sillasAyudaIcono = new ImageView(this);TextView sillasAyudaTexto = new TextView(this);ImageView sillasIcono = new ImageView(this);numSillasComedor = new TextView(this);ImageView sillasMasIcono = new ImageView(this);LinearLayout sillasLayoutCard = new LinearLayout(this);
        ImageView sillasEnvolverIcono = new ImageView(this);TextView sillasEnvolverTexto = new TextView(this);LinearLayout sillasEnvolverLayout = new LinearLayout(this);sillasEnvolverLayout.setVisibility(View.GONE);envolverSillasComedor = new SwitchCompat(this);generateEnvolver(sillasEnvolverIcono, envolverSillasComedor, sillasEnvolverTexto, sillasEnvolverLayout);
        ImageView sillasFragilIcono = new ImageView(this);TextView sillasFragilTexto = new TextView(this);LinearLayout sillasFragilLayout = new LinearLayout(this);sillasFragilLayout.setVisibility(View.GONE);fragilSillasComedor = new SwitchCompat(this);generateFragil(sillasFragilIcono, fragilSillasComedor, sillasFragilTexto, sillasFragilLayout);
        // 57 continues the step of 4.
        generateMuebles(pedidoMudanza, sillasAyudaIcono, "Asiento individual con patas y respaldo que están en los comedores o antecomedores.", sillasAyudaTexto, "Sillas de los Comedores:", sillasIcono, numSillasComedor, sillasMasIcono, sillasLayoutCard, sillasEnvolverLayout, sillasFragilLayout, 57);
        ImageView salasAyudaIcono = new ImageView(this);TextView salasAyudaTexto = new TextView(this);ImageView salasIcono = new ImageView(this);numSalas = new TextView(this);ImageView salasMasIcono = new ImageView(this);LinearLayout salasLayoutCard = new LinearLayout(this);
        ImageView salasEnvolverIcono = new ImageView(this);TextView salasEnvolverTexto = new TextView(this);LinearLayout salasEnvolverLayout = new LinearLayout(this);salasEnvolverLayout.setVisibility(View.GONE);envolverSalas = new SwitchCompat(this);generateEnvolver(salasEnvolverIcono, envolverSalas, salasEnvolverTexto, salasEnvolverLayout);
        ImageView salasFragilIcono = new ImageView(this);TextView salasFragilTexto = new TextView(this);LinearLayout salasFragilLayout = new LinearLayout(this);salasFragilLayout.setVisibility(View.GONE);fragilSalas = new SwitchCompat(this);generateFragil(salasFragilIcono, fragilSalas, salasFragilTexto, salasFragilLayout);
        // The label asks for sofas counted by piece, so the count here is the number of pieces,
        // not the number of sets.
        generateMuebles(pedidoMudanza, salasAyudaIcono, "Muebles que se encuentran en la sala de estar donde se sienta o se acuesta la gente. Especificar por piezas cuantos sillones tiene.", salasAyudaTexto, "Sillones (por piezas):", salasIcono, numSalas, salasMasIcono, salasLayoutCard, salasEnvolverLayout, salasFragilLayout, 61);
        ImageView tocadoresAyudaIcono = new ImageView(this);TextView tocadoresAyudaTexto = new TextView(this);ImageView tocadoresIcono = new ImageView(this);numTocadores = new TextView(this);ImageView tocadoresMasIcono = new ImageView(this);LinearLayout tocadoresLayoutCard = new LinearLayout(this);
        ImageView tocadoresEnvolverIcono = new ImageView(this);TextView tocadoresEnvolverTexto = new TextView(this);LinearLayout tocadoresEnvolverLayout = new LinearLayout(this);tocadoresEnvolverLayout.setVisibility(View.GONE);envolverTocadores = new SwitchCompat(this);generateEnvolver(tocadoresEnvolverIcono, envolverTocadores, tocadoresEnvolverTexto, tocadoresEnvolverLayout);
        ImageView tocadoresFragilIcono = new ImageView(this);TextView tocadoresFragilTexto = new TextView(this);LinearLayout tocadoresFragilLayout = new LinearLayout(this);tocadoresFragilLayout.setVisibility(View.GONE);fragilTocadores = new SwitchCompat(this);generateFragil(tocadoresFragilIcono, fragilTocadores, tocadoresFragilTexto, tocadoresFragilLayout);
        generateMuebles(pedidoMudanza, tocadoresAyudaIcono, "Mueble parecido a una mesa de escritorio pero más estrecho, provisto de un espejo y a menudo cajones, que sirve para el arreglo personal.", tocadoresAyudaTexto, "Tocadores:", tocadoresIcono, numTocadores, tocadoresMasIcono, tocadoresLayoutCard, tocadoresEnvolverLayout, tocadoresFragilLayout, 65);
        ImageView burosAyudaIcono = new ImageView(this);TextView burosAyudaTexto = new TextView(this);ImageView burosIcono = new ImageView(this);numBuros = new TextView(this);ImageView burosMasIcono = new ImageView(this);LinearLayout burosLayoutCard = new LinearLayout(this);
        ImageView burosEnvolverIcono = new ImageView(this);TextView burosEnvolverTexto = new TextView(this);LinearLayout burosEnvolverLayout = new LinearLayout(this);burosEnvolverLayout.setVisibility(View.GONE);envolverBuros = new SwitchCompat(this);generateEnvolver(burosEnvolverIcono, envolverBuros, burosEnvolverTexto, burosEnvolverLayout);
        ImageView burosFragilIcono = new ImageView(this);TextView burosFragilTexto = new TextView(this);LinearLayout burosFragilLayout = new LinearLayout(this);burosFragilLayout.setVisibility(View.GONE);fragilBuros = new SwitchCompat(this);generateFragil(burosFragilIcono, fragilBuros, burosFragilTexto, burosFragilLayout);
        // 69 is the last value in this run of three-row items. The desk that follows goes back to
        // five rows.
        generateMuebles(pedidoMudanza, burosAyudaIcono, "Mesa auxiliar pequeña que se pone junto a la cabecera de la cama.", burosAyudaTexto, "Burós:", burosIcono, numBuros, burosMasIcono, burosLayoutCard, burosEnvolverLayout, burosFragilLayout, 69);
        ImageView escGrandesAyudaIcono = new ImageView(this);TextView escGrandesAyudaTexto = new TextView(this);ImageView escGrandesIcono = new ImageView(this);numEscritoriosGrandes = new TextView(this);ImageView escGrandesMasIcono = new ImageView(this);LinearLayout escGrandesLayoutCard = new LinearLayout(this);
        ImageView escGrandesArmarIcono = new ImageView(this);TextView escGrandesArmarTexto = new TextView(this);LinearLayout escGrandesArmarLayout = new LinearLayout(this);escGrandesArmarLayout.setVisibility(View.GONE);armarEscritoriosGrandes = new SwitchCompat(this);generateArmar(escGrandesArmarIcono, armarEscritoriosGrandes, escGrandesArmarTexto, escGrandesArmarLayout);
        ImageView escGrandesDesarmarIcono = new ImageView(this);TextView escGrandesDesarmarTexto = new TextView(this);LinearLayout escGrandesDesarmarLayout = new LinearLayout(this);escGrandesDesarmarLayout.setVisibility(View.GONE);desarmarEscritoriosGrandes = new SwitchCompat(this);generateDesarmar(escGrandesDesarmarIcono, desarmarEscritoriosGrandes, escGrandesDesarmarTexto, escGrandesDesarmarLayout);
        ImageView escGrandesEnvolverIcono = new ImageView(this);TextView escGrandesEnvolverTexto = new TextView(this);LinearLayout escGrandesEnvolverLayout = new LinearLayout(this);escGrandesEnvolverLayout.setVisibility(View.GONE);envolverEscritoriosGrandes = new SwitchCompat(this);generateEnvolver(escGrandesEnvolverIcono, envolverEscritoriosGrandes, escGrandesEnvolverTexto, escGrandesEnvolverLayout);
        ImageView escGrandesFragilIcono = new ImageView(this);TextView escGrandesFragilTexto = new TextView(this);LinearLayout escGrandesFragilLayout = new LinearLayout(this);escGrandesFragilLayout.setVisibility(View.GONE);fragilEscritoriosGrandes = new SwitchCompat(this);generateFragil(escGrandesFragilIcono, fragilEscritoriosGrandes, escGrandesFragilTexto, escGrandesFragilLayout);
        // Back to a five-row item: 75 is 69 plus 6.
        generateMueblesArmar(pedidoMudanza, escGrandesAyudaIcono, "Mueble constituido por un tablero para escribir y normalmente cajones o compartimentos sobre él. Mayor a 1.20m x 1.20m", escGrandesAyudaTexto, "Escritorios Grandes:", escGrandesIcono, numEscritoriosGrandes, escGrandesMasIcono, escGrandesLayoutCard, escGrandesArmarLayout, escGrandesDesarmarLayout, escGrandesEnvolverLayout, escGrandesFragilLayout, 75);
        ImageView escChicosAyudaIcono = new ImageView(this);TextView escChicosAyudaTexto = new TextView(this);ImageView escChicosIcono = new ImageView(this);numEscritoriosChicos = new TextView(this);ImageView escChicosMasIcono = new ImageView(this);LinearLayout escChicosLayoutCard = new LinearLayout(this);
        ImageView escChicosArmarIcono = new ImageView(this);TextView escChicosArmarTexto = new TextView(this);LinearLayout escChicosArmarLayout = new LinearLayout(this);escChicosArmarLayout.setVisibility(View.GONE);armarEscritoriosChicos = new SwitchCompat(this);generateArmar(escChicosArmarIcono, armarEscritoriosChicos, escChicosArmarTexto, escChicosArmarLayout);
        ImageView escChicosDesarmarIcono = new ImageView(this);TextView escChicosDesarmarTexto = new TextView(this);LinearLayout escChicosDesarmarLayout = new LinearLayout(this);escChicosDesarmarLayout.setVisibility(View.GONE);desarmarEscritoriosChicos = new SwitchCompat(this);generateDesarmar(escChicosDesarmarIcono, desarmarEscritoriosChicos, escChicosDesarmarTexto, escChicosDesarmarLayout);
        ImageView escChicosEnvolverIcono = new ImageView(this);TextView escChicosEnvolverTexto = new TextView(this);LinearLayout escChicosEnvolverLayout = new LinearLayout(this);escChicosEnvolverLayout.setVisibility(View.GONE);envolverEscritoriosChicos = new SwitchCompat(this);generateEnvolver(escChicosEnvolverIcono, envolverEscritoriosChicos, escChicosEnvolverTexto, escChicosEnvolverLayout);
        ImageView escChicosFragilIcono = new ImageView(this);TextView escChicosFragilTexto = new TextView(this);LinearLayout escChicosFragilLayout = new LinearLayout(this);escChicosFragilLayout.setVisibility(View.GONE);fragilEscritoriosChicos = new SwitchCompat(this);generateFragil(escChicosFragilIcono, fragilEscritoriosChicos, escChicosFragilTexto, escChicosFragilLayout);
        // 81 continues the step of 6.
        generateMueblesArmar(pedidoMudanza, escChicosAyudaIcono, "Mueble constituido por un tablero para escribir y normalmente cajones o compartimentos sobre él. Menor o igual a 1.20m x 1.20m" , escChicosAyudaTexto, "Escritorios Chicos:", escChicosIcono, numEscritoriosChicos, escChicosMasIcono, escChicosLayoutCard, escChicosArmarLayout, escChicosDesarmarLayout, escChicosEnvolverLayout, escChicosFragilLayout, 81);
        ImageView librerosAyudaIcono = new ImageView(this);TextView librerosAyudaTexto = new TextView(this);ImageView librerosIcono = new ImageView(this);numLibreros = new TextView(this);ImageView librerosMasIcono = new ImageView(this);LinearLayout librerosLayoutCard = new LinearLayout(this);
        ImageView librerosArmarIcono = new ImageView(this);TextView librerosArmarTexto = new TextView(this);LinearLayout librerosArmarLayout = new LinearLayout(this);librerosArmarLayout.setVisibility(View.GONE);armarLibreros = new SwitchCompat(this);generateArmar(librerosArmarIcono, armarLibreros, librerosArmarTexto, librerosArmarLayout);
        ImageView librerosDesarmarIcono = new ImageView(this);TextView librerosDesarmarTexto = new TextView(this);LinearLayout librerosDesarmarLayout = new LinearLayout(this);librerosDesarmarLayout.setVisibility(View.GONE);desarmarLibreros = new SwitchCompat(this);generateDesarmar(librerosDesarmarIcono, desarmarLibreros, librerosDesarmarTexto, librerosDesarmarLayout);
        ImageView librerosEnvolverIcono = new ImageView(this);TextView librerosEnvolverTexto = new TextView(this);LinearLayout librerosEnvolverLayout = new LinearLayout(this);librerosEnvolverLayout.setVisibility(View.GONE);envolverLibreros = new SwitchCompat(this);generateEnvolver(librerosEnvolverIcono, envolverLibreros, librerosEnvolverTexto, librerosEnvolverLayout);
        ImageView librerosFragilIcono = new ImageView(this);TextView librerosFragilTexto = new TextView(this);LinearLayout librerosFragilLayout = new LinearLayout(this);librerosFragilLayout.setVisibility(View.GONE);fragilLibreros = new SwitchCompat(this);generateFragil(librerosFragilIcono, fragilLibreros, librerosFragilTexto, librerosFragilLayout);
        generateMueblesArmar(pedidoMudanza, librerosAyudaIcono, "Mueble con estantes en el que se colocan libros.", librerosAyudaTexto, "Libreros:", librerosIcono, numLibreros, librerosMasIcono, librerosLayoutCard, librerosArmarLayout, librerosDesarmarLayout, librerosEnvolverLayout, librerosFragilLayout, 87);
        ImageView roperosAyudaIcono = new ImageView(this);TextView roperosAyudaTexto = new TextView(this);ImageView roperosIcono = new ImageView(this);numRoperos = new TextView(this);ImageView roperosMasIcono = new ImageView(this);LinearLayout roperosLayoutCard = new LinearLayout(this);
        ImageView roperosArmarIcono = new ImageView(this);TextView roperosArmarTexto = new TextView(this);LinearLayout roperosArmarLayout = new LinearLayout(this);roperosArmarLayout.setVisibility(View.GONE);armarRoperos = new SwitchCompat(this);generateArmar(roperosArmarIcono, armarRoperos, roperosArmarTexto, roperosArmarLayout);
        ImageView roperosDesarmarIcono = new ImageView(this);TextView roperosDesarmarTexto = new TextView(this);LinearLayout roperosDesarmarLayout = new LinearLayout(this);roperosDesarmarLayout.setVisibility(View.GONE);desarmarRoperos = new SwitchCompat(this);generateDesarmar(roperosDesarmarIcono, desarmarRoperos, roperosDesarmarTexto, roperosDesarmarLayout);
        ImageView roperosEnvolverIcono = new ImageView(this);TextView roperosEnvolverTexto = new TextView(this);LinearLayout roperosEnvolverLayout = new LinearLayout(this);roperosEnvolverLayout.setVisibility(View.GONE);envolverRoperos = new SwitchCompat(this);generateEnvolver(roperosEnvolverIcono, envolverRoperos, roperosEnvolverTexto, roperosEnvolverLayout);
        ImageView roperosFragilIcono = new ImageView(this);TextView roperosFragilTexto = new TextView(this);LinearLayout roperosFragilLayout = new LinearLayout(this);roperosFragilLayout.setVisibility(View.GONE);fragilRoperos = new SwitchCompat(this);generateFragil(roperosFragilIcono, fragilRoperos, roperosFragilTexto, roperosFragilLayout);
        // 93 continues the step of 6.
        generateMueblesArmar(pedidoMudanza, roperosAyudaIcono, "Armario que se destina a guardar ropa.", roperosAyudaTexto, "Roperos (Closets):", roperosIcono, numRoperos, roperosMasIcono, roperosLayoutCard, roperosArmarLayout, roperosDesarmarLayout, roperosEnvolverLayout, roperosFragilLayout, 93);
        ImageView vitrinasAyudaIcono = new ImageView(this);TextView vitrinasAyudaTexto = new TextView(this);ImageView vitrinasIcono = new ImageView(this);numVitrinas = new TextView(this);ImageView vitrinasMasIcono = new ImageView(this);LinearLayout vitrinasLayoutCard = new LinearLayout(this);
        ImageView vitrinasArmarIcono = new ImageView(this);TextView vitrinasArmarTexto = new TextView(this);LinearLayout vitrinasArmarLayout = new LinearLayout(this);vitrinasArmarLayout.setVisibility(View.GONE);armarVitrinas = new SwitchCompat(this);generateArmar(vitrinasArmarIcono, armarVitrinas, vitrinasArmarTexto, vitrinasArmarLayout);
        ImageView vitrinasDesarmarIcono = new ImageView(this);TextView vitrinasDesarmarTexto = new TextView(this);LinearLayout vitrinasDesarmarLayout = new LinearLayout(this);vitrinasDesarmarLayout.setVisibility(View.GONE);desarmarVitrinas = new SwitchCompat(this);generateDesarmar(vitrinasDesarmarIcono, desarmarVitrinas, vitrinasDesarmarTexto, vitrinasDesarmarLayout);
        ImageView vitrinasEnvolverIcono = new ImageView(this);TextView vitrinasEnvolverTexto = new TextView(this);LinearLayout vitrinasEnvolverLayout = new LinearLayout(this);vitrinasEnvolverLayout.setVisibility(View.GONE);envolverVitrinas = new SwitchCompat(this);generateEnvolver(vitrinasEnvolverIcono, envolverVitrinas, vitrinasEnvolverTexto, vitrinasEnvolverLayout);
        ImageView vitrinasFragilIcono = new ImageView(this);TextView vitrinasFragilTexto = new TextView(this);LinearLayout vitrinasFragilLayout = new LinearLayout(this);vitrinasFragilLayout.setVisibility(View.GONE);fragilVitrinas = new SwitchCompat(this);generateFragil(vitrinasFragilIcono, fragilVitrinas, vitrinasFragilTexto, vitrinasFragilLayout);
        // 99 ends this run of five-row items.
        generateMueblesArmar(pedidoMudanza, vitrinasAyudaIcono, "Una vitrina es un mueble cerrado y acristalado que se utiliza para exponer artículos frágiles o valiosos: porcelana, joyas, libros antiguos, vajillas, etc.", vitrinasAyudaTexto, "Vitrinas:", vitrinasIcono, numVitrinas, vitrinasMasIcono, vitrinasLayoutCard, vitrinasArmarLayout, vitrinasDesarmarLayout, vitrinasEnvolverLayout, vitrinasFragilLayout, 99);
        ImageView mesaCentroAyudaIcono = new ImageView(this);ImageView mesaCentroMasIcono = new ImageView(this);TextView mesaCentroAyudaTexto = new TextView(this);ImageView mesaCentroIcono = new ImageView(this);numMesasDeCentro = new TextView(this);LinearLayout mesaCentroLayoutCard = new LinearLayout(this);
        ImageView mesaCentroEnvolverIcono = new ImageView(this);TextView mesaCentroEnvolverTexto = new TextView(this);LinearLayout mesaCentroEnvolverLayout = new LinearLayout(this);mesaCentroEnvolverLayout.setVisibility(View.GONE);envolverMesasDeCentro = new SwitchCompat(this);generateEnvolver(mesaCentroEnvolverIcono, envolverMesasDeCentro, mesaCentroEnvolverTexto, mesaCentroEnvolverLayout);
        ImageView mesaCentroFragilIcono = new ImageView(this);TextView mesaCentroFragilTexto = new TextView(this);LinearLayout mesaCentroFragilLayout = new LinearLayout(this);mesaCentroFragilLayout.setVisibility(View.GONE);fragilMesasDeCentro = new SwitchCompat(this);generateFragil(mesaCentroFragilIcono, fragilMesasDeCentro, mesaCentroFragilTexto, mesaCentroFragilLayout);
        // Coffee tables return to three rows: 103 is 99 plus 4.
        generateMuebles(pedidoMudanza, mesaCentroAyudaIcono, "Mesa pequeña que se utiliza en el centro de una sala para poner objetos referentes al uso de la habitación. Se sitúa en el centro de lugares de espera en conjunto con otros tipos de inmuebles. Por lo general es de forma cubica. La mesa de centro es auténtica protagonista en el salón, junto con el sofá. Las mesas de centro suelen medir 120 x 80 centímetros y su altura standard es de 40-50 centímetros. ", mesaCentroAyudaTexto, "Mesas de Centro:", mesaCentroIcono, numMesasDeCentro, mesaCentroMasIcono, mesaCentroLayoutCard, mesaCentroEnvolverLayout, mesaCentroFragilLayout, 103);
        ImageView mesaLatAyudaIcono = new ImageView(this);TextView mesaLatAyudaTexto = new TextView(this);ImageView mesaLatIcono = new ImageView(this);numMesasLaterales = new TextView(this);ImageView mesaLatMasIcono = new ImageView(this);LinearLayout mesaLatLayoutCard = new LinearLayout(this);
        ImageView mesaLatEnvolverIcono = new ImageView(this);TextView mesaLatEnvolverTexto = new TextView(this);LinearLayout mesaLatEnvolverLayout = new LinearLayout(this);mesaLatEnvolverLayout.setVisibility(View.GONE);envolverMesasLaterales = new SwitchCompat(this);generateEnvolver(mesaLatEnvolverIcono, envolverMesasLaterales, mesaLatEnvolverTexto, mesaLatEnvolverLayout);
        ImageView mesaLatFragilIcono = new ImageView(this);TextView mesaLatFragilTexto = new TextView(this);LinearLayout mesaLatFragilLayout = new LinearLayout(this);mesaLatFragilLayout.setVisibility(View.GONE);fragilMesasLaterales = new SwitchCompat(this);generateFragil(mesaLatFragilIcono, fragilMesasLaterales, mesaLatFragilTexto, mesaLatFragilLayout);
        generateMuebles(pedidoMudanza, mesaLatAyudaIcono, "Mesa de pequeño tamaño que se coloca al lado de la cama. A veces sirve de soporte para una lámpara.", mesaLatAyudaTexto, "Mesas Laterales:", mesaLatIcono, numMesasLaterales, mesaLatMasIcono, mesaLatLayoutCard, mesaLatEnvolverLayout, mesaLatFragilLayout, 107);
        ImageView archGrandesAyudaIcono = new ImageView(this);TextView archGrandesAyudaTexto = new TextView(this);ImageView archGrandesIcono = new ImageView(this);numArchiverosGrandes = new TextView(this);ImageView archGrandesMasIcono = new ImageView(this);LinearLayout archGrandesLayoutCard = new LinearLayout(this);
        ImageView archGrandesArmarIcono = new ImageView(this);TextView archGrandesArmarTexto = new TextView(this);LinearLayout archGrandesArmarLayout = new LinearLayout(this);archGrandesArmarLayout.setVisibility(View.GONE);armarArchiverosGrandes = new SwitchCompat(this);generateArmar(archGrandesArmarIcono, armarArchiverosGrandes, archGrandesArmarTexto, archGrandesArmarLayout);
        ImageView archGrandesDesarmarIcono = new ImageView(this);TextView archGrandesDesarmarTexto = new TextView(this);LinearLayout archGrandesDesarmarLayout = new LinearLayout(this);archGrandesDesarmarLayout.setVisibility(View.GONE);desarmarArchiverosGrandes = new SwitchCompat(this);generateDesarmar(archGrandesDesarmarIcono, desarmarArchiverosGrandes, archGrandesDesarmarTexto, archGrandesDesarmarLayout);
        ImageView archGrandesEnvolverIcono = new ImageView(this);TextView archGrandesEnvolverTexto = new TextView(this);LinearLayout archGrandesEnvolverLayout = new LinearLayout(this);archGrandesEnvolverLayout.setVisibility(View.GONE);envolverArchiverosGrandes = new SwitchCompat(this);generateEnvolver(archGrandesEnvolverIcono, envolverArchiverosGrandes, archGrandesEnvolverTexto, archGrandesEnvolverLayout);
        ImageView archGrandesFragilIcono = new ImageView(this);TextView archGrandesFragilTexto = new TextView(this);LinearLayout archGrandesFragilLayout = new LinearLayout(this);archGrandesFragilLayout.setVisibility(View.GONE);fragilArchiverosGrandes = new SwitchCompat(this);generateFragil(archGrandesFragilIcono, fragilArchiverosGrandes, archGrandesFragilTexto, archGrandesFragilLayout);
        // Large filing cabinets use five rows again: 113 is 107 plus 6.
        generateMueblesArmar(pedidoMudanza, archGrandesAyudaIcono, "Mueble o caja que sirve para guardar fichas o documentos de manera ordenada." ,archGrandesAyudaTexto, "Archiveros Grandes:", archGrandesIcono, numArchiverosGrandes, archGrandesMasIcono, archGrandesLayoutCard, archGrandesArmarLayout, archGrandesDesarmarLayout, archGrandesEnvolverLayout, archGrandesFragilLayout, 113);
        ImageView archChicosAyudaIcono = new ImageView(this);TextView archChicosAyudaTexto = new TextView(this);ImageView archChicosIcono = new ImageView(this);numArchiverosChicos = new TextView(this);ImageView archChicosMasIcono = new ImageView(this);LinearLayout archChicosLayoutCard = new LinearLayout(this);
        ImageView archChicosArmarIcono = new ImageView(this);TextView archChicosArmarTexto = new TextView(this);LinearLayout archChicosArmarLayout = new LinearLayout(this);archChicosArmarLayout.setVisibility(View.GONE);armarArchiverosChicos = new SwitchCompat(this);generateArmar(archChicosArmarIcono, armarArchiverosChicos, archChicosArmarTexto, archChicosArmarLayout);
        ImageView archChicosDesarmarIcono = new ImageView(this);TextView archChicosDesarmarTexto = new TextView(this);LinearLayout archChicosDesarmarLayout = new LinearLayout(this);archChicosDesarmarLayout.setVisibility(View.GONE);desarmarArchiverosChicos = new SwitchCompat(this);generateDesarmar(archChicosDesarmarIcono, desarmarArchiverosChicos, archChicosDesarmarTexto, archChicosDesarmarLayout);
        ImageView archChicosEnvolverIcono = new ImageView(this);TextView archChicosEnvolverTexto = new TextView(this);LinearLayout archChicosEnvolverLayout = new LinearLayout(this);archChicosEnvolverLayout.setVisibility(View.GONE);envolverArchiverosChicos = new SwitchCompat(this);generateEnvolver(archChicosEnvolverIcono, envolverArchiverosChicos, archChicosEnvolverTexto, archChicosEnvolverLayout);
        ImageView archChicosFragilIcono = new ImageView(this);TextView archChicosFragilTexto = new TextView(this);LinearLayout archChicosFragilLayout = new LinearLayout(this);archChicosFragilLayout.setVisibility(View.GONE);fragilArchiverosChicos = new SwitchCompat(this);generateFragil(archChicosFragilIcono, fragilArchiverosChicos, archChicosFragilTexto, archChicosFragilLayout);
        // 119 is the last index used in card 1.
        generateMueblesArmar(pedidoMudanza, archChicosAyudaIcono, "Mueble o caja que sirve para guardar fichas o documentos de manera ordenada." ,archChicosAyudaTexto, "Archiveros Chicos:", archChicosIcono, numArchiverosChicos, archChicosMasIcono, archChicosLayoutCard, archChicosArmarLayout, archChicosDesarmarLayout, archChicosEnvolverLayout, archChicosFragilLayout, 119);


        // Like the furniture header, its ID becomes 0, so R.id.listadeelectrodomesticos no longer
        // finds it once this line has run.
        TextView listaElectrodomesticosTexto = (TextView) findViewById(R.id.listadeelectrodomesticos);listaElectrodomesticosTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));listaElectrodomesticosTexto.setTextColor(colorComponente);listaElectrodomesticosTexto.setText("Lista de Electrodomésticos (+)");listaElectrodomesticosTexto.setId(0);
        // Toggles card 2 between VISIBLE and GONE. relativelayout2 is assigned later in this
        // method and is read only when the header is tapped.
        listaElectrodomesticosTexto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(relativelayout2.getVisibility() == View.VISIBLE){
                    relativelayout2.setVisibility(View.GONE);
                } else{
                    relativelayout2.setVisibility(View.VISIBLE);
                }
            }
        });
        // Becomes child 0 of card 2. desplazarElectrodomesticos has no exception for child 0, but
        // every call shown passes a componente above 0, so this text keeps its top margin.
        TextView colocaElectrodomesticosTexto = new TextView(this);colocaElectrodomesticosTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));colocaElectrodomesticosTexto.setTextColor(colorComponente);colocaElectrodomesticosTexto.setText("Coloca el número de electrodomésticos: ");colocaElectrodomesticosTexto.setId(0);

        ImageView refGrandesAyudaIcono = new ImageView(this);TextView refGrandesAyudaTexto = new TextView(this);ImageView refGrandesIcono = new ImageView(this);numRefrigeradoresGrandes = new TextView(this);ImageView refGrandesMasIcono = new ImageView(this);LinearLayout refGrandesLayoutCard = new LinearLayout(this);
        ImageView refGrandesArmarIcono = new ImageView(this);TextView refGrandesArmarTexto = new TextView(this);LinearLayout refGrandesArmarLayout = new LinearLayout(this);refGrandesArmarLayout.setVisibility(View.GONE);armarRefrigeradoresGrandes = new SwitchCompat(this);generateArmar(refGrandesArmarIcono, armarRefrigeradoresGrandes, refGrandesArmarTexto, refGrandesArmarLayout);
        ImageView refGrandesDesarmarIcono = new ImageView(this);TextView refGrandesDesarmarTexto = new TextView(this);LinearLayout refGrandesDesarmarLayout = new LinearLayout(this);refGrandesDesarmarLayout.setVisibility(View.GONE);desarmarRefrigeradoresGrandes = new SwitchCompat(this);generateDesarmar(refGrandesDesarmarIcono, desarmarRefrigeradoresGrandes, refGrandesDesarmarTexto, refGrandesDesarmarLayout);
        ImageView refGrandesEnvolverIcono = new ImageView(this);TextView refGrandesEnvolverTexto = new TextView(this);LinearLayout refGrandesEnvolverLayout = new LinearLayout(this);refGrandesEnvolverLayout.setVisibility(View.GONE);envolverRefrigeradoresGrandes = new SwitchCompat(this);generateEnvolver(refGrandesEnvolverIcono, envolverRefrigeradoresGrandes, refGrandesEnvolverTexto, refGrandesEnvolverLayout);
        ImageView refGrandesFragilIcono = new ImageView(this);TextView refGrandesFragilTexto = new TextView(this);LinearLayout refGrandesFragilLayout = new LinearLayout(this);refGrandesFragilLayout.setVisibility(View.GONE);fragilRefrigeradoresGrandes = new SwitchCompat(this);generateFragil(refGrandesFragilIcono, fragilRefrigeradoresGrandes, refGrandesFragilTexto, refGrandesFragilLayout);
        // 6 is the index at which desplazarElectrodomesticos starts shifting. The values in card 2
        // follow the same steps of 6 and 4 as card 1 but sit one lower: 6 instead of 7 for the
        // first five-row item. So the last child of this item's own group moves together with the
        // items below.
        generateElectrodomesticosArmar(pedidoMudanza, refGrandesAyudaIcono, "Medidas cm (alto x ancho x fondo)175 x 90 x 85 aprox. Tiene puertas una a lado de la otra. Tiene dispensadores de agua y/o hielo. El refrigerador, la refrigeradora o el frigorífico, la nevera, la heladera, el frigider, el aparato de frío es un dispositivo empleado principalmente en cocina y en laboratorio, se mantiene a una temperatura de entre 2 y 6 \u00b0C y también, frecuentemente, un compartimento extra utilizado para congelación (a \u221218 \u00b0C) llamado congelador.", refGrandesAyudaTexto, "Refrigeradores Grandes (Duplex):", refGrandesIcono, numRefrigeradoresGrandes, refGrandesMasIcono, refGrandesLayoutCard, refGrandesArmarLayout, refGrandesDesarmarLayout, refGrandesEnvolverLayout, refGrandesFragilLayout, 6);
        ImageView refChicosAyudaIcono = new ImageView(this);TextView refChicosAyudaTexto = new TextView(this);ImageView refChicosIcono = new ImageView(this);numRefrigeradoresChicos = new TextView(this);ImageView refChicosMasIcono = new ImageView(this);LinearLayout refChicosLayoutCard = new LinearLayout(this);
        ImageView refChicosEnvolverIcono = new ImageView(this);TextView refChicosEnvolverTexto = new TextView(this);LinearLayout refChicosEnvolverLayout = new LinearLayout(this);refChicosEnvolverLayout.setVisibility(View.GONE);envolverRefrigeradoresChicos = new SwitchCompat(this);generateEnvolver(refChicosEnvolverIcono, envolverRefrigeradoresChicos, refChicosEnvolverTexto, refChicosEnvolverLayout);
        ImageView refChicosFragilIcono = new ImageView(this);TextView refChicosFragilTexto = new TextView(this);LinearLayout refChicosFragilLayout = new LinearLayout(this);refChicosFragilLayout.setVisibility(View.GONE);fragilRefrigeradoresChicos = new SwitchCompat(this);generateFragil(refChicosFragilIcono, fragilRefrigeradoresChicos, refChicosFragilTexto, refChicosFragilLayout);
        // 10 is 6 plus the 4 children of this three-row item.
        generateElectrodomesticos(pedidoMudanza, refChicosAyudaIcono, "Medidas cm (alto x ancho x fondo)164 x 54.5 x 67.6 aprox. Tiene puertas una arriba de la otra.El refrigerador, la refrigeradora o el frigorífico, la nevera, la heladera, el frigider, el aparato de frío es un dispositivo empleado principalmente en cocina y en laboratorio, se mantiene a una temperatura de entre 2 y 6 \u00b0C y también, frecuentemente, un compartimento extra utilizado para congelación (a \u221218 \u00b0C) llamado congelador.", refChicosAyudaTexto, "Refrigeradores Chicos (Sencillos):", refChicosIcono, numRefrigeradoresChicos, refChicosMasIcono, refChicosLayoutCard, refChicosEnvolverLayout, refChicosFragilLayout, 10);
        ImageView lavConSecAyudaIcono = new ImageView(this);TextView lavConSecAyudaTexto = new TextView(this);ImageView lavConSecIcono = new ImageView(this);numLavadorasConSecadora = new TextView(this);ImageView lavConSecMasIcono = new ImageView(this);LinearLayout lavConSecLayoutCard = new LinearLayout(this);
        ImageView lavConSecArmarIcono = new ImageView(this);TextView lavConSecArmarTexto = new TextView(this);LinearLayout lavConSecArmarLayout = new LinearLayout(this);lavConSecArmarLayout.setVisibility(View.GONE);armarLavadorasConSecadora = new SwitchCompat(this);generateArmar(lavConSecArmarIcono, armarLavadorasConSecadora, lavConSecArmarTexto, lavConSecArmarLayout);
        ImageView lavConSecDesarmarIcono = new ImageView(this);TextView lavConSecDesarmarTexto = new TextView(this);LinearLayout lavConSecDesarmarLayout = new LinearLayout(this);lavConSecDesarmarLayout.setVisibility(View.GONE);desarmarLavadorasConSecadora = new SwitchCompat(this);generateDesarmar(lavConSecDesarmarIcono, desarmarLavadorasConSecadora, lavConSecDesarmarTexto, lavConSecDesarmarLayout);
        ImageView lavConSecEnvolverIcono = new ImageView(this);TextView lavConSecEnvolverTexto = new TextView(this);LinearLayout lavConSecEnvolverLayout = new LinearLayout(this);lavConSecEnvolverLayout.setVisibility(View.GONE);envolverLavadorasConSecadora = new SwitchCompat(this);generateEnvolver(lavConSecEnvolverIcono, envolverLavadorasConSecadora, lavConSecEnvolverTexto, lavConSecEnvolverLayout);
        ImageView lavConSecFragilIcono = new ImageView(this);TextView lavConSecFragilTexto = new TextView(this);LinearLayout lavConSecFragilLayout = new LinearLayout(this);lavConSecFragilLayout.setVisibility(View.GONE);fragilLavadorasConSecadora = new SwitchCompat(this);generateFragil(lavConSecFragilIcono, fragilLavadorasConSecadora, lavConSecFragilTexto, lavConSecFragilLayout);
        // The label "Centro de Lavado" does not contain "Litera", so the mattress prompt in
        // generateElectrodomesticosArmar does not appear for this item.
        generateElectrodomesticosArmar(pedidoMudanza, lavConSecAyudaIcono, "Lavadora de ropa que incluye la secadora de ropa normalmente en la parte de arriba como un único electrodoméstico. Normalmente requiere de desarmado.", lavConSecAyudaTexto, "Centro de Lavado", lavConSecIcono, numLavadorasConSecadora, lavConSecMasIcono, lavConSecLayoutCard, lavConSecArmarLayout, lavConSecDesarmarLayout, lavConSecEnvolverLayout, lavConSecFragilLayout, 16);
        ImageView lavSinSecAyudaIcono = new ImageView(this);TextView lavSinSecAyudaTexto = new TextView(this);ImageView lavSinSecIcono = new ImageView(this);numLavadoraSinSecadora = new TextView(this);ImageView lavSinSecMasIcono = new ImageView(this);LinearLayout lavSinSecLayoutCard = new LinearLayout(this);
        ImageView lavSinSecEnvolverIcono = new ImageView(this);TextView lavSinSecEnvolverTexto = new TextView(this);LinearLayout lavSinSecEnvolverLayout = new LinearLayout(this);lavSinSecEnvolverLayout.setVisibility(View.GONE);envolverLavadoraSinSecadora = new SwitchCompat(this);generateEnvolver(lavSinSecEnvolverIcono, envolverLavadoraSinSecadora, lavSinSecEnvolverTexto, lavSinSecEnvolverLayout);
        ImageView lavSinSecFragilIcono = new ImageView(this);TextView lavSinSecFragilTexto = new TextView(this);LinearLayout lavSinSecFragilLayout = new LinearLayout(this);lavSinSecFragilLayout.setVisibility(View.GONE);fragilLavadoraSinSecadora = new SwitchCompat(this);generateFragil(lavSinSecFragilIcono, fragilLavadoraSinSecadora, lavSinSecFragilTexto, lavSinSecFragilLayout);
        // 20 continues the step of 4 from 16.
        generateElectrodomesticos(pedidoMudanza, lavSinSecAyudaIcono, "Lavadora de ropa sin la secadora de ropa incluido.", lavSinSecAyudaTexto, "Lavadoras:", lavSinSecIcono, numLavadoraSinSecadora, lavSinSecMasIcono, lavSinSecLayoutCard, lavSinSecEnvolverLayout, lavSinSecFragilLayout, 20);
        ImageView secSinLavAyudaIcono = new ImageView(this);TextView secSinLavAyudaTexto = new TextView(this);ImageView secSinLavIcono = new ImageView(this);numSecadoraSinLavadora = new TextView(this);ImageView secSinLavMasIcono = new ImageView(this);LinearLayout secSinLavLayoutCard = new LinearLayout(this);
        ImageView secSinLavEnvolverIcono = new ImageView(this);TextView secSinLavEnvolverTexto = new TextView(this);LinearLayout secSinLavEnvolverLayout = new LinearLayout(this);secSinLavEnvolverLayout.setVisibility(View.GONE);envolverSecadoraSinLavadora = new SwitchCompat(this);generateEnvolver(secSinLavEnvolverIcono, envolverSecadoraSinLavadora, secSinLavEnvolverTexto, secSinLavEnvolverLayout);
        ImageView secSinLavFragilIcono = new ImageView(this);TextView secSinLavFragilTexto = new TextView(this);LinearLayout secSinLavFragilLayout = new LinearLayout(this);secSinLavFragilLayout.setVisibility(View.GONE);fragilSecadoraSinLavadora = new SwitchCompat(this);generateFragil(secSinLavFragilIcono, fragilSecadoraSinLavadora, secSinLavFragilTexto, secSinLavFragilLayout);
        generateElectrodomesticos(pedidoMudanza, secSinLavAyudaIcono, "Secadora de ropa sin la lavadora.", secSinLavAyudaTexto, "Secadoras:", secSinLavIcono, numSecadoraSinLavadora, secSinLavMasIcono, secSinLavLayoutCard, secSinLavEnvolverLayout, secSinLavFragilLayout, 24);
        ImageView lavavajillasAyudaIcono = new ImageView(this);TextView lavavajillasAyudaTexto = new TextView(this);ImageView lavavajillasIcono = new ImageView(this);numLavavajillas = new TextView(this);ImageView lavavajillasMasIcono = new ImageView(this);LinearLayout lavavajillasLayoutCard = new LinearLayout(this);
        ImageView lavavajillasEnvolverIcono = new ImageView(this);TextView lavavajillasEnvolverTexto = new TextView(this);LinearLayout lavavajillasEnvolverLayout = new LinearLayout(this);lavavajillasEnvolverLayout.setVisibility(View.GONE);envolverLavavajillas = new SwitchCompat(this);generateEnvolver(lavavajillasEnvolverIcono, envolverLavavajillas, lavavajillasEnvolverTexto, lavavajillasEnvolverLayout);
        ImageView lavavajillasFragilIcono = new ImageView(this);TextView lavavajillasFragilTexto = new TextView(this);LinearLayout lavavajillasFragilLayout = new LinearLayout(this);lavavajillasFragilLayout.setVisibility(View.GONE);fragilLavavajillas = new SwitchCompat(this);generateFragil(lavavajillasFragilIcono, fragilLavavajillas, lavavajillasFragilTexto, lavavajillasFragilLayout);
        generateElectrodomesticos(pedidoMudanza, lavavajillasAyudaIcono, "Electrodoméstico para lavar la vajilla, los cubiertos y los utensilios de cocina.", lavavajillasAyudaTexto, "Lavavajillas:", lavavajillasIcono, numLavavajillas, lavavajillasMasIcono, lavavajillasLayoutCard, lavavajillasEnvolverLayout, lavavajillasFragilLayout, 28);
        ImageView estufasAyudaIcono = new ImageView(this);TextView estufasAyudaTexto = new TextView(this);ImageView estufasIcono = new ImageView(this);numEstufasConHorno = new TextView(this);ImageView estufasMasIcono = new ImageView(this);LinearLayout estufasLayoutCard = new LinearLayout(this);
        ImageView estufasEnvolverIcono = new ImageView(this);TextView estufasEnvolverTexto = new TextView(this);LinearLayout estufasEnvolverLayout = new LinearLayout(this);estufasEnvolverLayout.setVisibility(View.GONE);envolverEstufasConHorno = new SwitchCompat(this);generateEnvolver(estufasEnvolverIcono, envolverEstufasConHorno, estufasEnvolverTexto, estufasEnvolverLayout);
        ImageView estufasFragilIcono = new ImageView(this);TextView estufasFragilTexto = new TextView(this);LinearLayout estufasFragilLayout = new LinearLayout(this);estufasFragilLayout.setVisibility(View.GONE);fragilEstufasConHorno = new SwitchCompat(this);generateFragil(estufasFragilIcono, fragilEstufasConHorno, estufasFragilTexto, estufasFragilLayout);
        // 32 is the last index used in card 2.
        generateElectrodomesticos(pedidoMudanza, estufasAyudaIcono, "Estufa: aparato para calentar un recinto que consiste en un recipiente cerrado, de metal o materiales cerámicos, en cuyo interior se quema. Horno:  es un dispositivo que genera calor y que lo mantiene dentro de un compartimiento cerrado. Normalmente el horno está debajo de la estufa.", estufasAyudaTexto, "Estufas con horno:", estufasIcono, numEstufasConHorno, estufasMasIcono, estufasLayoutCard, estufasEnvolverLayout, estufasFragilLayout, 32);

        // Becomes child 0 of card 3 and carries ID 0, like the other two card headers.
        TextView otrosMueblesTexto = new TextView(this);otrosMueblesTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));otrosMueblesTexto.setTextColor(colorComponente);otrosMueblesTexto.setText("Coloca el número de otros muebles, objetos y cajas:");otrosMueblesTexto.setId(0);
        // ID 7 gives this label its own branch in desplazarObjetos.
        comentariosOtrosText = new TextView(this);comentariosOtrosText.setText("Describa ampliamente los otros objetos que estás transportando:");comentariosOtrosText.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));comentariosOtrosText.setTextColor(colorComponente);comentariosOtrosText.setId(7);
        // The description starts empty. It is filled from getDescObjetosExtras() only when pedidoMudanza
        // exists and isVolar() is true. TYPE_CLASS_TEXT with no multi-line flag keeps the field
        // single-line.
        comentariosOtros = new EditText(this);comentariosOtros.setHint("Descripción de los objetos chicos, medianos, grandes y frágiles.");comentariosOtros.setInputType(InputType.TYPE_CLASS_TEXT);comentariosOtros.setText("");if(pedidoMudanza!=null&&pedidoMudanza.isVolar())comentariosOtros.setText(pedidoMudanza.getDescObjetosExtras());comentariosOtros.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));comentariosOtros.setClickable(true);comentariosOtros.setId(8);
        // Only the large-objects row gets option rows in card 3. Medium and small objects use
        // spinners, and the box counts use rows without options.
        ImageView objGrandesAyudaIcono = new ImageView(this);TextView objGrandesAyudaTexto = new TextView(this);ImageView objGrandesIcono = new ImageView(this);numObjetosGrandes = new TextView(this);ImageView objGrandesMasIcono = new ImageView(this);LinearLayout layoutObjetosGrandesCard = new LinearLayout(this);
        ImageView objGrandesArmarIcono = new ImageView(this);TextView objGrandesArmarTexto = new TextView(this);LinearLayout layoutObjetosGrandesArmar = new LinearLayout(this);layoutObjetosGrandesArmar.setVisibility(View.GONE);armarObjetosGrandes = new SwitchCompat(this);generateArmar(objGrandesArmarIcono, armarObjetosGrandes, objGrandesArmarTexto, layoutObjetosGrandesArmar);
        ImageView objGrandesDesarmarIcono = new ImageView(this);TextView objGrandesDesarmarTexto = new TextView(this);LinearLayout layoutObjetosGrandesDesarmar = new LinearLayout(this);layoutObjetosGrandesDesarmar.setVisibility(View.GONE);desarmarObjetosGrandes = new SwitchCompat(this);generateDesarmar(objGrandesDesarmarIcono, desarmarObjetosGrandes, objGrandesDesarmarTexto, layoutObjetosGrandesDesarmar);
        ImageView objGrandesEnvolverIcono = new ImageView(this);TextView objGrandesEnvolverTexto = new TextView(this);LinearLayout layoutObjetosGrandesEnvolver = new LinearLayout(this);layoutObjetosGrandesEnvolver.setVisibility(View.GONE);envolverObjetosGrandes = new SwitchCompat(this);generateEnvolver(objGrandesEnvolverIcono, envolverObjetosGrandes, objGrandesEnvolverTexto, layoutObjetosGrandesEnvolver);
        ImageView objGrandesFragilIcono = new ImageView(this);TextView objGrandesFragilTexto = new TextView(this);LinearLayout layoutObjetosGrandesFragil = new LinearLayout(this);layoutObjetosGrandesFragil.setVisibility(View.GONE);fragilObjetosGrandes = new SwitchCompat(this);generateFragil(objGrandesFragilIcono, fragilObjetosGrandes, objGrandesFragilTexto, layoutObjetosGrandesFragil);
        // renglon 6 follows the card-2 rule: the large-objects group takes the first children
        // after the header, and the shift starts at 6. The description label and field are passed
        // in as well.
        generateObjetosArmar(pedidoMudanza, objGrandesAyudaIcono, "Mesas de billar, Caminadoras, Fuentes, Pianos.", objGrandesAyudaTexto, "Objetos Grandes:", objGrandesIcono, numObjetosGrandes, objGrandesMasIcono, layoutObjetosGrandesCard, layoutObjetosGrandesArmar, layoutObjetosGrandesDesarmar, layoutObjetosGrandesEnvolver, layoutObjetosGrandesFragil, comentariosOtrosText, comentariosOtros, 6);
        // The help icon opens a dialog listing examples of medium objects. Its Ok button only
        // cancels it.
        ImageView ayudaObjetosMedianosIcono = new ImageView(this);ayudaObjetosMedianosIcono.setImageResource(R.drawable.ic_help_outline_black_24dp);ayudaObjetosMedianosIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(view), "Cajas medianas, bicicletas, Bocinas Grandes, Macetas Grandes, Espejos Grandes, Cuadros Grandes.");builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) { dialog.cancel(); }});
                dialog = functions.createDialog(Functions.getActivity(view), builder, dialog);
            }
        });
        TextView objMedianosTexto = new TextView(this);objMedianosTexto.setText("Objetos Medianos:");objMedianosTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));objMedianosTexto.setTextColor(colorComponente);
        // The spinner offers Constants.OBJETOS_MEDIANOS. When an order was restored, mudanzasBo
        // selects the saved medium-object value in it.
        dropdownObjetosMedianos = functions.setDropDown(Constants.OBJETOS_MEDIANOS, dropdownLayout, this, colorComponente);if(pedidoMudanza!=null)mudanzasBo.setDropdownObjetoMediano(dropdownObjetosMedianos, pedidoMudanza.getObjetos_medianos());
        // Selections are not acted on here. The chosen item is read only when the next button is
        // tapped and when the order is saved.
        dropdownObjetosMedianos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        numObjetosMedianos = new TextView(this);numObjetosMedianos.setText("0");numObjetosMedianos.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 20));numObjetosMedianos.setTextColor(colorComponente);
        LinearLayout layoutObjetosMedianos = new LinearLayout(this);
        // The help icon keeps its pixel size from resources, with a convertSize(10) top margin and
        // a convertSize(7) right margin, the same as the small-objects row below.
        LinearLayout.LayoutParams paramsLayoutMedianos = new LinearLayout.LayoutParams(help_image_width, help_image_height);paramsLayoutMedianos.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        layoutObjetosMedianos.addView(ayudaObjetosMedianosIcono, paramsLayoutMedianos);
        // With largoWindow 360 this label is convertSize(170) wide and convertSize(50) tall, the
        // same width as the count labels in the other rows.
        layoutObjetosMedianos.addView(objMedianosTexto, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2) - 10), functions.convertSize(this, 50)));
        // ID 1 makes desplazarObjetos treat this row like any item row: its width and height are
        // rebuilt and its top margin is kept or shifted.
        layoutObjetosMedianos.setId(1);
        // The spinner gets a fixed convertSize(110) by convertSize(50) box after the label.
        layoutObjetosMedianos.addView(dropdownObjetosMedianos, new LinearLayout.LayoutParams(functions.convertSize(this, 110), functions.convertSize(this, 50)));
        ImageView ayudaObjetosChicosIcono = new ImageView(this);ayudaObjetosChicosIcono.setImageResource(R.drawable.ic_help_outline_black_24dp);ayudaObjetosChicosIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(view), "Cajas chicas, objetos electrónicos chicos (estereos), bolsas de ropa, macetas chicas, espejos chicos, cuadros chicos.");builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) { dialog.cancel(); }});
                dialog = functions.createDialog(Functions.getActivity(view), builder, dialog);
            }
        });
        TextView objChicosTexto = new TextView(this);objChicosTexto.setText("Objetos Chicos:");objChicosTexto.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));objChicosTexto.setTextColor(colorComponente);
        // Same pattern as the medium-objects spinner, with Constants.OBJETOS_CHICOS and the saved
        // small-object value.
        dropdownObjetosChicos = functions.setDropDown(Constants.OBJETOS_CHICOS, dropdownLayout, this, colorComponente);if(pedidoMudanza!=null)mudanzasBo.setDropdownObjetosChicos(dropdownObjetosChicos, pedidoMudanza.getObjetos_chicos());
        dropdownObjetosChicos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        LinearLayout layoutObjetosChicos = new LinearLayout(this);
        LinearLayout.LayoutParams paramsLayoutChicos = new LinearLayout.LayoutParams(help_image_width, help_image_height);paramsLayoutChicos.setMargins(0, functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        layoutObjetosChicos.addView(ayudaObjetosChicosIcono, paramsLayoutChicos);
        layoutObjetosChicos.addView(objChicosTexto, new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow / 2) - 10), functions.convertSize(this, 50)));
        layoutObjetosChicos.addView(dropdownObjetosChicos, new LinearLayout.LayoutParams(functions.convertSize(this, 110), functions.convertSize(this, 50)));
        // ID 1 again, so this row is rebuilt and shifted like an item row.
        layoutObjetosChicos.setId(1);
        ImageView cajasComprarAyudaIcono = new ImageView(this);TextView cajasComprarAyudaTexto = new TextView(this);ImageView cajasComprarIcono = new ImageView(this);numCajasComprar = new TextView(this);ImageView cajasComprarMasIcono = new ImageView(this);LinearLayout layoutCajasComprar = new LinearLayout(this);
        // Boxes to buy use generateObjetos: plus and minus only change the count, and nothing is
        // shown, hidden or shifted.
        generateObjetos(pedidoMudanza, cajasComprarAyudaIcono, "Cajas que se llevarán a tu vivienda para que se utilizen en tu mudanza.", cajasComprarAyudaTexto, "Cajas a Comprar:", cajasComprarIcono, numCajasComprar, cajasComprarMasIcono, layoutCajasComprar, 8);
        ImageView cajasEmpacarAyudaIcono = new ImageView(this);TextView cajasEmpacarAyudaTexto = new TextView(this);ImageView cajasEmpacarIcono = new ImageView(this);numCajasEmpacar = new TextView(this);ImageView cajasEmpacarMasIcono = new ImageView(this);LinearLayout layoutCajasEmpacar = new LinearLayout(this);
        // Same plain counter, for boxes to be packed by the movers.
        generateObjetos(pedidoMudanza, cajasEmpacarAyudaIcono, "Se refiere a empacar en cajas los objetos dentro del lugar de donde te mudas por parte del mudancero. Ésto tiene un costo extra.", cajasEmpacarAyudaTexto, "Cajas a Empacar:", cajasEmpacarIcono, numCajasEmpacar, cajasEmpacarMasIcono, layoutCajasEmpacar, 10);

        // The button goes into the main vertical layout, below the three cards, so it does not
        // take part in any card shift.
        LinearLayout layoutMudanzaMain = (LinearLayout) findViewById(R.id.mudanza_main_layout);
        AppCompatButton botonSiguiente = new AppCompatButton(this);
        botonSiguiente.setText("Siguiente");botonSiguiente.setClickable(true);
        // The tint is parsed from a hex string with Color.parseColor and applied to every state
        // through ColorStateList.valueOf.
        Functions.setButtonTint(botonSiguiente, ColorStateList.valueOf(Color.parseColor("#007bff")));
        botonSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.playSoundEffect(SoundEffectConstants.CLICK);
                Log.d("Debug ", "[CargamentoLigero4][setUpComponents][btnSiguiente][onClick] ");
                // The screen moves on when no other objects are counted or when a description is
                // given. For example, small "0", medium "0" and large 0 pass even with an empty
                // description. Large 2 with an empty description shows the warning. Large 2 with
                // any text passes. Whitespace alone counts as a description, since the text is
                // only compared with "".
                if((dropdownObjetosChicos.getSelectedItem().toString().equals("0") && dropdownObjetosMedianos.getSelectedItem().toString().equals("0") && Integer.parseInt(numObjetosGrandes.getText().toString())==0) || !comentariosOtros.getText().toString().equals("")){
                    // All widget values are copied into the order and stored only on this path.
                    cambiarActivity(view);
                } else {
                    // The warning does not block anything else. After Ok the user is back on the
                    // form, and focus is moved to the description field.
                    AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(view), "Por favor, agregue una descripción de los otros objetos grandes, medianos y/o chicos que transportará");builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) { dialog.cancel(); }});
                    dialog = functions.createDialog(Functions.getActivity(view), builder, dialog);
                    comentariosOtros.requestFocus();
                }
            }
        });
        botonSiguiente.setTextColor(colorTextoBotones);
        // Card 1 starts hidden and opens only through its header. Its children are still laid out
        // and shifted while it is hidden.
        this.relativelayout = (RelativeLayout) findViewById(R.id.mudanza_card_1);relativelayout.setVisibility(View.GONE);
        // The prompt sits convertSize(10) below the top of the card, above the first item at 70.
        RelativeLayout.LayoutParams paramsCard1 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsCard1.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        relativelayout.addView(colocaMueblesTexto, paramsCard1);
        // Items start at 70 and sit 60 apart while their option rows are hidden. Each call places
        // the item row at the given margin and its option rows 40 apart below it. The order of
        // these calls must match the child indices passed to generateMuebles and
        // generateMueblesArmar above.
        generateViewCardArmar(70, camasIndLayoutCard, camasIndArmarLayout, camasIndDesarmarLayout, camasIndEnvolverLayout, camasIndFragilLayout);
        generateViewCardArmar(130, camasMatLayoutCard, camasMatArmarLayout, camasMatDesarmarLayout, camasMatEnvolverLayout, camasMatFragilLayout);
        generateViewCardArmar(190, camasQueenLayoutCard, camasQueenArmarLayout, camasQueenDesarmarLayout, camasQueenEnvolverLayout, camasQueenFragilLayout);
        generateViewCardArmar(250, camasKingLayoutCard, camasKingArmarLayout, camasKingDesarmarLayout, camasKingEnvolverLayout, camasKingFragilLayout);
        generateViewCardArmar(310, literasLayoutCard, literasArmarLayout, literasDesarmarLayout, literasEnvolverLayout, literasFragilLayout);
        generateViewCardArmar(370, cunasLayoutCard, cunasArmarLayout, cunasDesarmarLayout, cunasEnvolverLayout, cunasFragilLayout);
        // From here the three-row items use generateViewCard with the same 60 spacing. Only the
        // size of the shift they trigger differs: 100 instead of 190.
        generateViewCard(430, comCristalLayoutCard, comCristalEnvolverLayout, comCristalFragilLayout);
        generateViewCard(490, comSinCristalLayoutCard, comSinCristalEnvolverLayout, comSinCristalFragilLayout);
        generateViewCard(550, comJardinLayoutCard, comJardinEnvolverLayout, comJardinFragilLayout);
        generateViewCard(610, antecomLayoutCard, antecomEnvolverLayout, antecomFragilLayout);
        generateViewCard(670, sillasLayoutCard, sillasEnvolverLayout, sillasFragilLayout);
        generateViewCard(730, salasLayoutCard, salasEnvolverLayout, salasFragilLayout);
        generateViewCard(790, tocadoresLayoutCard, tocadoresEnvolverLayout, tocadoresFragilLayout);
        generateViewCard(850, burosLayoutCard, burosEnvolverLayout, burosFragilLayout);
        generateViewCardArmar(910, escGrandesLayoutCard, escGrandesArmarLayout, escGrandesDesarmarLayout, escGrandesEnvolverLayout, escGrandesFragilLayout);
        generateViewCardArmar(970, escChicosLayoutCard, escChicosArmarLayout, escChicosDesarmarLayout, escChicosEnvolverLayout, escChicosFragilLayout);
        generateViewCardArmar(1030, librerosLayoutCard, librerosArmarLayout, librerosDesarmarLayout, librerosEnvolverLayout, librerosFragilLayout);
        generateViewCardArmar(1090, roperosLayoutCard, roperosArmarLayout, roperosDesarmarLayout, roperosEnvolverLayout, roperosFragilLayout);
        generateViewCardArmar(1150, vitrinasLayoutCard, vitrinasArmarLayout, vitrinasDesarmarLayout, vitrinasEnvolverLayout, vitrinasFragilLayout);
        generateViewCard(1210, mesaCentroLayoutCard, mesaCentroEnvolverLayout, mesaCentroFragilLayout);
        generateViewCard(1270, mesaLatLayoutCard, mesaLatEnvolverLayout, mesaLatFragilLayout);
        generateViewCardArmar(1330, archGrandesLayoutCard, archGrandesArmarLayout, archGrandesDesarmarLayout, archGrandesEnvolverLayout, archGrandesFragilLayout);
        generateViewCardArmar(1390, archChicosLayoutCard, archChicosArmarLayout, archChicosDesarmarLayout, archChicosEnvolverLayout, archChicosFragilLayout);

        // Card 2 also starts hidden and opens through its header.
        this.relativelayout2 = (RelativeLayout) findViewById(R.id.mudanza_card_2);relativelayout2.setVisibility(View.GONE);
        RelativeLayout.LayoutParams paramsCard2 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsCard2.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        relativelayout2.addView(colocaElectrodomesticosTexto, paramsCard2);
        relativelayout2.setVisibility(View.GONE);
        // Appliance items start at 80 instead of 70 and also sit 60 apart. Their order must match
        // the componente values passed to the appliance builders.
        generateViewCard2Armar(80, refGrandesLayoutCard, refGrandesArmarLayout, refGrandesDesarmarLayout, refGrandesEnvolverLayout, refGrandesFragilLayout);
        generateViewCard2(140, refChicosLayoutCard, refChicosEnvolverLayout, refChicosFragilLayout);
        generateViewCard2Armar(200, lavConSecLayoutCard, lavConSecArmarLayout, lavConSecDesarmarLayout, lavConSecEnvolverLayout, lavConSecFragilLayout);
        generateViewCard2(260, lavSinSecLayoutCard, lavSinSecEnvolverLayout, lavSinSecFragilLayout);
        generateViewCard2(320, secSinLavLayoutCard, secSinLavEnvolverLayout, secSinLavFragilLayout);
        generateViewCard2(380, lavavajillasLayoutCard, lavavajillasEnvolverLayout, lavavajillasFragilLayout);
        generateViewCard2(440, estufasLayoutCard, estufasEnvolverLayout, estufasFragilLayout);



        // Card 3 is not hidden and has no header toggle.
        this.relativelayout3 = (RelativeLayout) findViewById(R.id.mudanza_card_3);
        RelativeLayout.LayoutParams paramsCard3 = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsCard3.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 10), functions.convertSize(this, 7), 0);
        relativelayout3.addView(otrosMueblesTexto, paramsCard3);
        // Large objects start at 80, like the first appliance.
        generateViewCard3Armar(80, layoutObjetosGrandesCard, layoutObjetosGrandesArmar, layoutObjetosGrandesDesarmar, layoutObjetosGrandesEnvolver, layoutObjetosGrandesFragil);

        // The medium-objects row sits at 130, 50 below the large-objects row, so it is directly
        // under that row while the options are hidden.
        RelativeLayout.LayoutParams paramsListaObjetos = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsListaObjetos.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 130), functions.convertSize(this, 7), 0);
        relativelayout3.addView(layoutObjetosMedianos, paramsListaObjetos);
        // The separator is placed at 182 inside card 3.
        functions.setSeparador(182, paramsListaObjetos, this, relativelayout3);
        // The bottom margin 30 is applied as raw pixels, while the other three margins go through
        // convertSize.
        RelativeLayout.LayoutParams paramsListaObjetosChicos = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsListaObjetosChicos.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 186), functions.convertSize(this, 7), 30);
        relativelayout3.addView(layoutObjetosChicos, paramsListaObjetosChicos);
        functions.setSeparador(238, paramsListaObjetosChicos, this, relativelayout3);
        // The two box counters sit 56 apart (252 and 308). generateViewCard3 adds each one with a
        // separator 46 below its top.
        generateViewCard3(252, layoutCajasComprar);
        generateViewCard3(308, layoutCajasEmpacar);

        // The description label at 364 and the field at 394 follow the last counter. They carry
        // IDs 7 and 8, so they move with large-object shifts.
        RelativeLayout.LayoutParams paramsComentariosTexto = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsComentariosTexto.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 364), functions.convertSize(this, 7), functions.convertSize(this, 7));
        relativelayout3.addView(comentariosOtrosText, paramsComentariosTexto);
        RelativeLayout.LayoutParams paramsComentarios = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsComentarios.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 394), functions.convertSize(this, 7), functions.convertSize(this, 7));
        relativelayout3.addView(comentariosOtros, paramsComentarios);
        // The button width follows the rows, convertSize(largoWindow - 20). Its bottom margin 50
        // is raw pixels.
        LinearLayout.LayoutParams paramsBoton = new LinearLayout.LayoutParams(functions.convertSize(this, largoWindow - 20), functions.convertSize(this, 50));paramsBoton.setMargins(functions.convertSize(this, 7), functions.convertSize(this, 20), functions.convertSize(this, 7), 50);
        layoutMudanzaMain.addView(botonSiguiente, paramsBoton);

        // These must run after every view has been placed in its card. Each restored nonzero count
        // replays the show-and-shift of a plus tap, and the shifts rely on the final child order.
        setMemoriaMuebles();setMemoriaElectrodomesticos();setMemoriaObjetos();
        // Called last, after the saved order has been replayed, with the shared handler, the
        // progress bar and 2000.
        functions.activityLoaded(timer, progressBarTop, 2000);
    }


    /**
     * Parses the shown count and lowers it by one, never below 0. At 0 the text is left as it is.
     * For example, "3" becomes "2" and "0" stays "0". A text that is not an integer would make
     * parseInt throw NumberFormatException.
     */
    public void resta(TextView myobj){
        int valor_obj=Integer.parseInt(myobj.getText().toString());
        if(valor_obj>0){
            valor_obj-=1;
            myobj.setText(Integer.toString(valor_obj));
        }
    }

    /**
     * Raises the count by one up to 99 and always rewrites the text. For example, "98" becomes
     * "99" and "99" stays "99". A restored count above 99 is rewritten unchanged rather than
     * clamped.
     */
    public void suma(TextView myobj){
        int valor_obj=Integer.parseInt(myobj.getText().toString());
        if(valor_obj<99){
            valor_obj+=1;
        }
        myobj.setText(Integer.toString(valor_obj));
    }

    /**
     * Places a three-row item in card 1 at margin_top: the item row, then the wrap row at +40 and
     * the fragile row at +80, each convertSize(50) tall. With 430, the rows sit at 430, 470 and
     * 510. While the option rows are GONE the next item sits at 490, just below the item row.
     * After a shift of 100 it moves to 590, which is 30 below the fragile row's bottom at 560.
     */
    public void generateViewCard(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2, LinearLayout botoneraSalida3){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida2, rl2);

        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl3.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+80)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida3, rl3);

        // The separator goes at margin_top + 46, which is 14 above where the next item starts in
        // the collapsed layout (476 against 490 for an item at 430). rl3 is passed along with that
        // position.
        functions.setSeparador((margin_top+60-14),rl3,this,relativelayout);
    }


    /**
     * Places a five-row item in card 1: the item row, then option rows at +40, +80, +120 and +160.
     * With 70, the options sit at 110 to 230 and end at 280. The next item, at 130 while
     * collapsed, moves to 320 after the 190 shift, 40 below the last option row.
     */
    public void generateViewCardArmar(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2, LinearLayout botoneraSalida3, LinearLayout botoneraSalida4, LinearLayout botoneraSalida5){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida2, rl2);

        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl3.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+80)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida3, rl3);

        RelativeLayout.LayoutParams rl4 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl4.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+120)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida4, rl4);

        RelativeLayout.LayoutParams rl5 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl5.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+160)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida5, rl5);

        // The separator position is based only on margin_top, the same +46 as for three-row items.
        // It does not depend on the option rows.
        functions.setSeparador((margin_top+60-14),rl5,this,relativelayout);
    }

    /**
     * Same placement as generateViewCard but into card 2, for appliances without assembly options.
     */
    public void generateViewCard2(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2, LinearLayout botoneraSalida3){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida2, rl2);

        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl3.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+80)), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida3, rl3);

        functions.setSeparador((margin_top+60-14),rl3,this,relativelayout2);
    }

    /**
     * Places a single row in card 3 with a separator at margin_top + 46. With 252 that gives 298,
     * 10 above the next counter at 308.
     */
    public void generateViewCard3(int margin_top, LinearLayout botoneraSalida){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida, rl);

        functions.setSeparador((margin_top+60-14),rl,this,relativelayout3);
    }

    /**
     * Same five-row placement as generateViewCardArmar, into card 2.
     */
    public void generateViewCard2Armar(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2, LinearLayout botoneraSalida3, LinearLayout botoneraSalida4, LinearLayout botoneraSalida5){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida2, rl2);

        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl3.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+80)), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida3, rl3);

        RelativeLayout.LayoutParams rl4 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl4.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+120)), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida4, rl4);

        RelativeLayout.LayoutParams rl5 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl5.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+160)), functions.convertSize(this,7),0);
        relativelayout2.addView(botoneraSalida5, rl5);

        functions.setSeparador((margin_top+60-14),rl5,this,relativelayout2);
    }

    /**
     * Same five-row placement, into card 3. It is used for the large-objects group at 80.
     */
    public void generateViewCard3Armar(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2, LinearLayout botoneraSalida3, LinearLayout botoneraSalida4, LinearLayout botoneraSalida5){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida2, rl2);

        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl3.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+80)), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida3, rl3);

        RelativeLayout.LayoutParams rl4 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl4.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+120)), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida4, rl4);

        RelativeLayout.LayoutParams rl5 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl5.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+160)), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida5, rl5);

        functions.setSeparador((margin_top+60-14),rl5,this,relativelayout3);
    }

    /**
     * Places an item row and one option row 40 below it in card 3. The separator goes at
     * margin_top + 96, which leaves room for the extra row.
     */
    public void generateViewCard3Empacar(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida2, rl2);

        functions.setSeparador((margin_top+110-14),rl2,this,relativelayout3);
    }

    /**
     * Builds a "pack" option row with a help icon and a label. The switch added to the row is a
     * new one created here, not the sw argument, so a caller's switch field would not be the one
     * shown. The row gets ID 3, the same as assembly rows.
     */
    public void generateEmpacar(ImageView help,final SwitchCompat sw, TextView label,LinearLayout layout){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                AlertDialog.Builder dialogBuilder = functions.buildDialog(functions.getActivity(v), "Se refiere a empacar en cajas los objetos dentro del lugar de donde te mudas por parte del mudancero. Ésto tiene un costo extra.");
                dialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(functions.getActivity(v), dialogBuilder, dialog);

            }
        });

        label.setText("¿Empacar?:");
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        label.setTextColor(colorComponente);

        // This local switch starts unchecked and has no listener.
        SwitchCompat switchcompat = new SwitchCompat(this);
        switchcompat.setChecked(false);

        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        layout.addView(help,imageView_param);

        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        layout.addView(switchcompat,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        layout.setId(3);
    }

    /**
     * Fills a fragile option row: help icon, label and the caller's switch. The row gets ID 6. The
     * first tap on any fragile switch also shows an explanation.
     */
    public void generateFragil(ImageView help,final SwitchCompat sw, TextView label,LinearLayout layout){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                AlertDialog.Builder dialogBuilder = functions.buildDialog(functions.getActivity(v), "Frágil: no se envuelven los objetos, simplemente tiene un trato preferencial para evitar daños, ésto es simplemente informativo y no tiene un costo adicional.");
                dialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(functions.getActivity(v), dialogBuilder, dialog);

            }
        });

        label.setText("¿Frágil?:");
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        label.setTextColor(colorComponente);

        // The switch is unchecked before the listener is attached. setMemoria* may check it later
        // without going through the listener.
        sw.setChecked(false);
        // Fires on every tap, whether the switch turns on or off. The explanation appears only
        // while fragil is 0. Because fragil is one field shared by every fragile switch and is
        // never reset during the activity, only the first fragile tap on any item shows it.
        sw.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                if(fragil == 0) {
                    AlertDialog.Builder dialogBuilder = functions.buildDialog(functions.getActivity(v), "Frágil: no se envuelven los objetos, simplemente tiene un trato preferencial para evitar daños, ésto es simplemente informativo y no tiene un costo adicional.");
                    dialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    dialog = functions.createDialog(functions.getActivity(v), dialogBuilder, dialog);
                }
                // Counts taps on all fragile switches. It is only ever compared with 0.
                fragil++;

            }
        });

        // The help icon gets a convertSize(13) top margin and a raw 40-pixel right margin.
        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        layout.addView(help,imageView_param);
        // With largoWindow 360 the label is convertSize(205) wide, leaving the rest of the row for
        // the 50 by 50 switch.
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        layout.addView(sw,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        // ID 6 selects the fragile-row branch in every desplazar* method.
        layout.setId(6);
    }

    /**
     * Fills a wrap option row the same way as generateFragil, with ID 5 and the shared envolver
     * counter. The help icon and the first-tap dialog show different texts.
     */
    public void generateEnvolver(ImageView help,final SwitchCompat sw, TextView label,LinearLayout layout){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                AlertDialog.Builder dialogBuilder = functions.buildDialog(functions.getActivity(v), "Se refiere a envolver los muebles u objetos en el lugar de donde te mudas para que no se impacten o tengan daños durante la carga, descarga y traslado de los muebles durante la mudanza.");
                dialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(functions.getActivity(v), dialogBuilder, dialog);

            }
        });

        label.setText("¿Envolver?:");
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        label.setTextColor(colorComponente);

        sw.setChecked(false);
        // Fires on every tap. Only the first tap on any wrap switch of the screen shows the
        // explanation, because envolver is shared and only grows.
        sw.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                if(envolver ==0) {
                    AlertDialog.Builder dialogBuilder = functions.buildDialog(functions.getActivity(v), "Envolver los muebles u objetos en el lugar de donde te mudas para que no se impacten o tengan daños durante la carga, descarga y traslado de los muebles durante la mudanza. Normalmente se utiliza materiales como; playo, Plástico burbuja, etc.");
                    dialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    dialog = functions.createDialog(functions.getActivity(v), dialogBuilder, dialog);
                }
                envolver++;

            }
        });

        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        layout.addView(help,imageView_param);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        layout.addView(sw,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        // ID 5 selects the wrap-row branch in the desplazar* methods.
        layout.setId(5);
    }

    /**
     * Fills a disassembly option row with ID 4. Unlike the fragile and wrap rows, the switch has
     * no listener of its own, so toggling it shows nothing.
     */
    public void generateDesarmar(ImageView help,final SwitchCompat sw, TextView label,LinearLayout layout){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                AlertDialog.Builder dialogBuilder = functions.buildDialog(functions.getActivity(v), "Se refiere a desarmar los muebles, bases de camas,  desarmar puertas de algún cuarto o cocina para que pueda entrar un mueble u objeto, desarmar puertas del refrigerador,  desarmar escritorios, desarmar lavadora con su secadora u objetos dentro del lugar de donde se va a mudar para poder cargarlos de forma sencilla y que pasen por las puertas o cubos de escaleras.");
                dialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(functions.getActivity(v), dialogBuilder, dialog);

            }
        });

        label.setText("¿Desarmar?:");
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        label.setTextColor(colorComponente);

        sw.setChecked(false);

        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        layout.addView(help,imageView_param);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        layout.addView(sw,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        // ID 4 selects the disassembly-row branch in the desplazar* methods.
        layout.setId(4);
    }

    /**
     * Fills an assembly option row with ID 3. As with disassembly, only the help icon opens a
     * dialog.
     */
    public void generateArmar(ImageView help, SwitchCompat sw, TextView label, LinearLayout layout){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Se refiere a armar los muebles, armar bases de camas, armar puertas de algún cuarto o cocina, armar puertas del refrigerador,  armar escritorios, armar lavadora con su secadora u objeto que lo requiere dentro del lugar a donde se va a mudar.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });
        label.setText("¿Armar?:");
        // With COMPLEX_UNIT_PX the converted value is taken as pixels.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        sw.setChecked(false);
        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0,functions.convertSize(this, 13),40,0);
        layout.addView(help,image_help_params);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2+25),functions.convertSize(this,50)));
        layout.addView(sw,new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        // ID 3 selects the assembly-row branch in the desplazar* methods.
        layout.setId(3);
    }

    /**
     * Builds one counter row for a furniture item with wrap and fragile options. count is the
     * card-1 child index from which desplazarMuebles shifts by 100 when the options open or close.
     * pedidoMudanza is taken as an argument but not read here. The saved values are applied later
     * by setMemoriaMuebles.
     */
    public void generateMuebles(final PedidoMudanza pedidoMudanza, ImageView help, final String mensajeAyuda, TextView label, final String mensaje, ImageView img, final TextView number, ImageView img2, LinearLayout layout, final LinearLayout layoutEnvolver, final LinearLayout layoutFragil, final int count){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), mensajeAyuda);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });
        label.setText(mensaje);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        img.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs before resta. Tapping minus at "1" hides both rows and moves the
                // rows below up by 100, then resta takes the count to 0. At "0" nothing is hidden
                // and resta leaves the text unchanged, so the layout is not shifted twice.
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.GONE);
                    layoutFragil.setVisibility(View.GONE);
                    desplazarMuebles(2, count, 100);
                }
                resta(number);
            }
        });
        number.setText("0");
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this, 20));
        number.setTextColor(colorComponente);
        img2.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // suma runs first, so only the step from 0 to 1 shows the rows and shifts down.
                // Going from 1 to 2 or higher changes the text only. Each show is therefore paired
                // with exactly one hide on the way back to 0.
                suma(number);
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.VISIBLE);
                    layoutFragil.setVisibility(View.VISIBLE);
                    desplazarMuebles(1, count, 100);
                }
            }
        });
        // The help icon's top margin comes from the help_image_top resource, and its right margin
        // is convertSize(7).
        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,image_help_params);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,minus_image_params);
        // The count text gets a fixed convertSize(30) square between the minus and plus icons.
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        // The plus icon's right margin is a raw 40 pixels, while its size and top margin come from
        // resources.
        plus_image_params.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,plus_image_params);
        // ID 1 marks the item row for the desplazar* methods.
        layout.setId(1);
    }

    /**
     * Same as generateMuebles but with assembly, disassembly, wrap and fragile rows, and a shift
     * of 190. 190 equals four option rows at 40 apart (160) plus the 30 that puts the next item 40
     * below the last option row's bottom.
     */
    public void generateMueblesArmar(final PedidoMudanza pedidoMudanza, ImageView help, final String mensajeAyuda, TextView label, final String mensaje, ImageView img, final TextView number, ImageView img2, LinearLayout layout, final LinearLayout layoutArmar, final LinearLayout layoutDesArmar, final LinearLayout layoutEnvolver, final LinearLayout layoutFragil, final int count){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), mensajeAyuda);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });
        label.setText(mensaje);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        img.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At "1" all four option rows are hidden and the rows below move up by 190 before
                // the count drops to 0.
                if(number.getText().toString().equals("1")){
                    layoutArmar.setVisibility(View.GONE);
                    layoutDesArmar.setVisibility(View.GONE);
                    layoutEnvolver.setVisibility(View.GONE);
                    layoutFragil.setVisibility(View.GONE);
                    desplazarMuebles(2, count, 190);
                }
                resta(number);
            }
        });
        number.setText("0");
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this, 20));
        number.setTextColor(colorComponente);
        img2.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suma(number);
                if(number.getText().toString().equals("1")){
                    layoutArmar.setVisibility(View.VISIBLE);
                    layoutDesArmar.setVisibility(View.VISIBLE);
                    layoutEnvolver.setVisibility(View.VISIBLE);
                    layoutFragil.setVisibility(View.VISIBLE);
                    desplazarMuebles(1, count, 190);
                    // Only labels containing "Litera" trigger the extra prompt, which in card 1 is
                    // the bunk-bed item. It shows on the step from 0 to 1, after the option rows
                    // appear.
                    if(mensaje.indexOf("Litera") != -1){
                        AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Por favor ingrese el número de colchones de las literas que se tienen.");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
                    }
                }
            }
        });
        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,image_help_params);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,minus_image_params);
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        plus_image_params.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,plus_image_params);
        layout.setId(1);
    }

    // Shifts every row from index "count" on down (action 1) or up (otherwise) by "tamano"
    public void desplazarMuebles(int action, int count, int tamano){
        // Starting value only. Every child whose ID is 0 to 6 gets a fresh params object inside
        // the loop.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this),largoWindow-20), functions.convertSize(functions.getActivity(this),50));
        // Walks every child of card 1 in index order, which matches the order in which
        // setUpComponents added them.
        for (int i = 0; i < relativelayout.getChildCount(); i++) {
            View v = relativelayout.getChildAt(i);
            int id = relativelayout.getChildAt(i).getId();
            // Every child of card 1 was added with RelativeLayout.LayoutParams, so this cast
            // holds. These current params supply the top margin that is kept or shifted.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
            // A new params object is built for each child instead of editing the current one. IDs
            // 1, 3, 4, 5 and 6 get a row-sized box: convertSize(largoWindow - 20) by
            // convertSize(50) with convertSize(7) side margins. The top margins set in the
            // branches are replaced a few lines below.
            if(id == 6){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this),largoWindow-20), functions.convertSize(functions.getActivity(this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0),functions.convertSize(functions.getActivity(this),7),0);
            }else if(id == 5){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this),largoWindow-20), functions.convertSize(functions.getActivity(this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0),functions.convertSize(functions.getActivity(this),7),0);
            }else if(id == 4){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this),largoWindow-20), functions.convertSize(functions.getActivity(this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0),functions.convertSize(functions.getActivity(this),7),0);
            }else if(id == 3){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this),largoWindow-20), functions.convertSize(functions.getActivity(this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0),functions.convertSize(functions.getActivity(this),7),0);
            }else if(id == 2){
                // ID 2 gets a full-width box convertSize(largoWindow) wide and convertSize(1)
                // tall. Its -14 top margin is replaced below by the child's current margin.
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this),largoWindow), functions.convertSize(functions.getActivity(this),1));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),-14),functions.convertSize(functions.getActivity(this),7),0);
            }else if(id == 1){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this),largoWindow-20), functions.convertSize(functions.getActivity(this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0),functions.convertSize(functions.getActivity(this),7),0);
            }else if(id == 0){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
                relativeParams.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this,7),0);
            }
            // Child 0, the card prompt, is never touched. Children below index count keep their
            // top margin. The rest move by tamano. For example, expanding the single beds (count
            // 7, tamano 190) moves children 7 and up down by convertSize(190), so the double-bed
            // row at 130 goes to about 320.
            if(count > i && i != 0){
                relativeParams.topMargin = params.topMargin;
                v.setLayoutParams(relativeParams);
            }else if(i != 0){
                if(action == 1){
                    // The shift is added to the current pixel margin, so shifts add up. Expanding
                    // two items above a row moves it by two times convertSize(190), and collapsing
                    // one of them subtracts its share again.
                    relativeParams.topMargin = params.topMargin+functions.convertSize(functions.getActivity(this),tamano);
                }else{
                    relativeParams.topMargin = params.topMargin-functions.convertSize(functions.getActivity(this),tamano);
                }
                v.setLayoutParams(relativeParams);
            }
        }
    }

    /**
     * Same row builder as generateMuebles, but the shift goes to card 2 through
     * desplazarElectrodomesticos, with count as the first child index that moves.
     */
    public void generateElectrodomesticos(final PedidoMudanza pedidoMudanza, ImageView help, final String mensajeAyuda, TextView label, final String mensaje, ImageView img, final TextView number, ImageView img2, LinearLayout layout, final LinearLayout layoutEnvolver, final LinearLayout layoutFragil, final int count){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), mensajeAyuda);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });
        label.setText(mensaje);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        img.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hide-and-shift step runs only when minus is tapped at "1", before resta
                // lowers the count to 0.
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.GONE);
                    layoutFragil.setVisibility(View.GONE);
                    desplazarElectrodomesticos(2, count, 100);
                }
                resta(number);
            }
        });
        number.setText("0");
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this, 20));
        number.setTextColor(colorComponente);
        img2.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // suma runs first, so only the step from 0 to 1 reveals the rows and moves the
                // rest of card 2 down by 100.
                suma(number);
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.VISIBLE);
                    layoutFragil.setVisibility(View.VISIBLE);
                    desplazarElectrodomesticos(1, count, 100);
                }
            }
        });
        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,image_help_params);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,minus_image_params);
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        plus_image_params.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,plus_image_params);
        layout.setId(1);
    }

    /**
     * Same as generateMueblesArmar, for appliances in card 2 with a shift of 190.
     */
    public void generateElectrodomesticosArmar(final PedidoMudanza pedidoMudanza, ImageView help, final String mensajeAyuda, TextView label, final String mensaje, ImageView img, final TextView number, ImageView img2, LinearLayout layout, final LinearLayout layoutArmar, final LinearLayout layoutDesArmar, final LinearLayout layoutEnvolver, final LinearLayout layoutFragil, final int count){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), mensajeAyuda);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });
        label.setText(mensaje);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        img.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(number.getText().toString().equals("1")){
                    layoutArmar.setVisibility(View.GONE);
                    layoutDesArmar.setVisibility(View.GONE);
                    layoutEnvolver.setVisibility(View.GONE);
                    layoutFragil.setVisibility(View.GONE);
                    desplazarElectrodomesticos(2, count, 190);
                }
                resta(number);
            }
        });
        number.setText("0");
        number.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(this, 20));
        number.setTextColor(colorComponente);
        img2.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suma(number);
                if(number.getText().toString().equals("1")){
                    layoutArmar.setVisibility(View.VISIBLE);
                    layoutDesArmar.setVisibility(View.VISIBLE);
                    layoutEnvolver.setVisibility(View.VISIBLE);
                    layoutFragil.setVisibility(View.VISIBLE);
                    desplazarElectrodomesticos(1, count, 190);
                    // Neither label passed to this method in setUpComponents contains "Litera", so
                    // for appliances this prompt does not appear.
                    if(mensaje.indexOf("Litera") != -1){
                        AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Por favor ingrese el número de colchones de las literas que se tienen.");
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
                    }
                }
            }
        });
        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,image_help_params);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,minus_image_params);
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        plus_image_params.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,plus_image_params);
        layout.setId(1);
    }

    /**
     * Los organizadores relativeLayout usan 3 diferentes valores, los espacios cerrados, los espacios
     * con dos imagenes(imagen de ayuda, mas y menos), y el espacio de la linea.
     * Este funcion se encarga de ajustas a su lugar cada uno de estos 3 espacios depediendo de la
     * posicion relativa que se ocupe
     */

    public void desplazarElectrodomesticos(int tipo, int componente, int alto){
        // Starting value only. Each child with an ID from 0 to 6 gets its own new params inside
        // the loop.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
        // Visits card 2's children in the order setUpComponents added them, so componente counts
        // positions in that order.
        for(int i=0; i < relativelayout2.getChildCount(); i++){
            View child = relativelayout2.getChildAt(i);
            int id = relativelayout2.getChildAt(i).getId();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();

            // The branches rebuild the width, height and side margins by ID, as in
            // desplazarMuebles. Their top margins are replaced by the kept or shifted value
            // further down.
            if (id==6){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }else if (id==5){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==4){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==3){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==2){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow),functions.convertSize(functions.getActivity(CargamentoLigero4.this),1));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),-14), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==1){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==0){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this,largoWindow - 20), functions.convertSize(CargamentoLigero4.this, 50));
                relativeParams.setMargins(functions.convertSize(CargamentoLigero4.this,7), functions.convertSize(CargamentoLigero4.this,10), functions.convertSize(CargamentoLigero4.this,7),0);
            }

            // There is no separate case for child 0 here. Since every componente passed in is 6 or
            // more, child 0 takes this branch and keeps its margin.
            if (componente > i){
                relativeParams.topMargin = params.topMargin;
                child.setLayoutParams( relativeParams );
            }else{
                // tipo 1 moves children down, and any other value moves them up. For example, tipo
                // 1 with componente 10 and alto 100 moves every child from index 10 on down by
                // convertSize(100).
                if(tipo==1) {
                    relativeParams.topMargin = params.topMargin + functions.convertSize(functions.getActivity(CargamentoLigero4.this),alto);
                }else{
                    relativeParams.topMargin = params.topMargin - functions.convertSize(functions.getActivity(CargamentoLigero4.this),alto);
                }
                child.setLayoutParams( relativeParams );
            }
        }
    }

    /**
     * En esta función se va a poder generar todos los componentes de el objecto de la lista principal
     * los objeto a generar son la imagen de ayuda, la imagen de menos, plus, titulo del componente,
     * el organizador de toda de todos esos elementos
     *
     */
    public void generateObjetos(PedidoMudanza pedidoMudanza, ImageView help_image, String help_message, TextView text_title, String title, ImageView minus_image, TextView number_text, ImageView plus_image, LinearLayout relativeLayout, int tipo){
        // Counter rows built here have no option rows, so plus and minus only change the number
        // and the card never shifts. pedidoMudanza is not read. The saved box counts are written
        // later by setMemoriaObjetos.
        help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogInformation = functions.buildDialog(functions.getActivity(view),help_message);

                dialogInformation.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        }
                );
                dialog = functions.createDialog(functions.getActivity(view),dialogInformation, dialog);
            }
        });
        text_title.setText(title);
        text_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 15));
        text_title.setTextColor(colorComponente);
        minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        // Minus only lowers the count. At 0 the text stays "0".
        minus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resta(number_text);
            }
        });
        number_text.setText("0");
        number_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 20));
        number_text.setTextColor(colorComponente);
        plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);

        // Plus only raises the count, stopping at 99.
        plus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suma(number_text);


            }
        });

        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0, help_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        relativeLayout.addView(help_image,image_help_params);
        relativeLayout.addView(text_title, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, (largoWindow/2)-10), functions.convertSize(CargamentoLigero4.this, 50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0, minus_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        relativeLayout.addView(minus_image,minus_image_params);
        relativeLayout.addView(number_text,new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, 30),functions.convertSize(CargamentoLigero4.this, 30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        plus_image_params.setMargins(0, plus_image_top, 40,0);
        relativeLayout.addView(plus_image,plus_image_params);

        // ID 1 lets desplazarObjetos move this row when the large-objects options above it open or
        // close.
        relativeLayout.setId(1);
    }

    /**
     * Igual que generateObjetos, pero al pasar de 0 a 1 se muestran las opciones de armar,
     * desarmar, envolver y fragil, y al volver a 0 se ocultan, desplazando las filas siguientes.
     */
    public void generateObjetosArmar(PedidoMudanza pedidoMudanza, ImageView help_image, String help_message, TextView text_title, String title, ImageView minus_image, TextView number_text, ImageView plus_image, LinearLayout relativeLayout, LinearLayout linearLayoutArmar, LinearLayout linearLayoutDesArmar, LinearLayout linearLayoutEnvolver, LinearLayout linearLayoutFragil, TextView text_extra, EditText edit_extra, int renglon){
        // renglon is the card-3 child index from which desplazarObjetos moves children by 190. The
        // text_extra and edit_extra arguments are not referenced in this method.
        help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogInformation = functions.buildDialog(functions.getActivity(view),help_message);

                dialogInformation.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        }
                );
                dialog = functions.createDialog(functions.getActivity(view),dialogInformation, dialog);
            }
        });
        text_title.setText(title);
        text_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 15));
        text_title.setTextColor(colorComponente);
        minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        minus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before resta, so the four rows close and the rest of card 3 moves up
                // only when the count leaves 1 for 0.
                if (number_text.getText().toString().equals("1")) {
                    linearLayoutArmar.setVisibility(View.GONE);
                    linearLayoutDesArmar.setVisibility(View.GONE);
                    linearLayoutEnvolver.setVisibility(View.GONE);
                    linearLayoutFragil.setVisibility(View.GONE);
                    desplazarObjetos(2, renglon, 190);
                }
                resta(number_text);
            }
        });
        number_text.setText("0");
        number_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 20));
        number_text.setTextColor(colorComponente);
        plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);

        plus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After suma, "1" means the count was 0, so the rows open and everything from
                // renglon on, including the medium and small spinners, the box counters and the
                // description, moves down.
                suma(number_text);
                if (number_text.getText().toString().equals("1")) {
                    linearLayoutArmar.setVisibility(View.VISIBLE);
                    linearLayoutDesArmar.setVisibility(View.VISIBLE);
                    linearLayoutEnvolver.setVisibility(View.VISIBLE);
                    linearLayoutFragil.setVisibility(View.VISIBLE);
                    desplazarObjetos(1, renglon, 190);
                    // The only title passed in, "Objetos Grandes:", does not contain "Litera", so
                    // this prompt is not reached from setUpComponents.
                    if (title.indexOf("Litera") != -1) {
                        AlertDialog.Builder dialogInformation = functions.buildDialog(functions.getActivity(v),"Por favor ingrese el n\u00famero de colchones de las literas que se tienen.");

                        dialogInformation.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.cancel();
                                    }
                                }
                        );
                        dialog = functions.createDialog(functions.getActivity(v),dialogInformation, dialog);
                    }
                }
            }
        });

        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0, help_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        relativeLayout.addView(help_image,image_help_params);
        relativeLayout.addView(text_title, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, (largoWindow/2)-10), functions.convertSize(CargamentoLigero4.this, 50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0, minus_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        relativeLayout.addView(minus_image,minus_image_params);
        relativeLayout.addView(number_text,new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, 30),functions.convertSize(CargamentoLigero4.this, 30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        plus_image_params.setMargins(0, plus_image_top, 40,0);
        relativeLayout.addView(plus_image,plus_image_params);

        relativeLayout.setId(1);
    }

    /**
     * Igual que generateObjetos, pero al pasar de 0 a 1 se muestra la opcion de empacar,
     * y al volver a 0 se oculta, desplazando las filas siguientes.
     */
    public void generateObjetosEmpacar(PedidoMudanza pedidoMudanza, ImageView help_image, String help_message, TextView text_title, String title, ImageView minus_image, TextView number_text, ImageView plus_image, LinearLayout relativeLayout, LinearLayout linearLayoutEmpacar, int renglon){
        // Like generateObjetos, but with one pack row that opens and closes on the step between 0
        // and 1, moving later children of card 3 by 50.
        help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogInformation = functions.buildDialog(functions.getActivity(view),help_message);

                dialogInformation.setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                dialog.cancel();
                            }
                        }
                );
                dialog = functions.createDialog(functions.getActivity(view),dialogInformation, dialog);
            }
        });
        text_title.setText(title);
        text_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 15));
        text_title.setTextColor(colorComponente);
        minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        minus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number_text.getText().toString().equals("1")) {
                    linearLayoutEmpacar.setVisibility(View.GONE);
                    // 50 is one row height, the space a single option row needs before the rows
                    // below it.
                    desplazarObjetos(2, renglon, 50);
                }
                resta(number_text);
            }
        });
        number_text.setText("0");
        number_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 20));
        number_text.setTextColor(colorComponente);
        plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);

        plus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suma(number_text);
                if (number_text.getText().toString().equals("1")) {
                    linearLayoutEmpacar.setVisibility(View.VISIBLE);
                    desplazarObjetos(1, renglon, 50);
                    if (title.indexOf("Litera") != -1) {
                        AlertDialog.Builder dialogInformation = functions.buildDialog(functions.getActivity(v),"Por favor ingrese el n\u00famero de colchones de las literas que se tienen.");

                        dialogInformation.setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.cancel();
                                    }
                                }
                        );
                        dialog = functions.createDialog(functions.getActivity(v),dialogInformation, dialog);
                    }
                }
            }
        });

        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0, help_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        relativeLayout.addView(help_image,image_help_params);
        relativeLayout.addView(text_title, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, (largoWindow/2)-10), functions.convertSize(CargamentoLigero4.this, 50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0, minus_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        relativeLayout.addView(minus_image,minus_image_params);
        relativeLayout.addView(number_text,new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, 30),functions.convertSize(CargamentoLigero4.this, 30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        plus_image_params.setMargins(0, plus_image_top, 40,0);
        relativeLayout.addView(plus_image,plus_image_params);

        relativeLayout.setId(1);
    }

    /**
     * Same keep-or-shift rule as desplazarElectrodomesticos, applied to card 3. It adds branches
     * for ID 7 (description label) and ID 8 (description field) so those two get row-sized boxes.
     * Expanding the large objects (componente 6, alto 190) moves the medium-objects row from 130
     * to about 320, and everything after it by the same amount.
     */
    public void desplazarObjetos(int tipo, int componente,int alto){
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
        for(int i=0; i < relativelayout3.getChildCount(); i++){
            View child = relativelayout3.getChildAt(i);
            int id = relativelayout3.getChildAt(i).getId();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();

            // The description label and field share the row-sized box. Their top margin is
            // replaced a few lines below like every other child's.
            if (id==8){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }else if (id==7){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }else if (id==6){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==5){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==4){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==3){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==2){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow),functions.convertSize(functions.getActivity(CargamentoLigero4.this),1));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),-14), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==1){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==0){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this,largoWindow - 20), functions.convertSize(CargamentoLigero4.this, 50));
                relativeParams.setMargins(functions.convertSize(CargamentoLigero4.this,7), functions.convertSize(CargamentoLigero4.this,10), functions.convertSize(CargamentoLigero4.this,7),0);
            }

            // Children before componente keep their margin, and the rest move by convertSize(alto)
            // up or down according to tipo.
            if (componente > i){
                relativeParams.topMargin = params.topMargin;
                child.setLayoutParams( relativeParams );
            }else{
                if(tipo==1) {
                    relativeParams.topMargin = params.topMargin + functions.convertSize(functions.getActivity(CargamentoLigero4.this),alto);
                }else{
                    relativeParams.topMargin = params.topMargin - functions.convertSize(functions.getActivity(CargamentoLigero4.this),alto);
                }
                child.setLayoutParams( relativeParams );
            }
        }
    }

	//Restaura en pantalla las cantidades y opciones de cada mueble guardadas en el pedido
	public void setMemoriaMuebles() {

		// With no restored order the form stays at its defaults: every count "0" and every option
		// row hidden.
		if (pedidoMudanza != null) {

			// Only nonzero counts are restored. A zero leaves the row at "0" with its options
			// hidden and the card unchanged.
			if (pedidoMudanza.getCamas_individuales() != 0) {

				this.numCamasIndividuales.setText(String.valueOf(pedidoMudanza.getCamas_individuales()));

				// setChecked does not fire an OnClickListener, so restoring a fragile or wrap
				// switch shows no explanation and leaves the fragil and envolver counters at 0.
				this.armarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_armar());
				this.desarmarCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_desarmar());
				this.envolverCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_envolver());
				fragilCamasIndividuales.setChecked(pedidoMudanza.isCamas_individuales_fragil());

				((LinearLayout) armarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) desarmarCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) envolverCamasIndividuales.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilCamasIndividuales.getParent()).setVisibility(View.VISIBLE);

				// Replays exactly what a plus tap from 0 to 1 does for this item: same index and
				// same 190. Items are replayed from top to bottom and each shift acts on the
				// current margins, so restoring single beds and queen beds moves the queen-bed
				// rows and below by 190 twice.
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

				// 13 and 190 match the values given to generateMueblesArmar for double beds, so a
				// later minus tap to 0 undoes exactly this shift.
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
			// Three-row items replay with 100, matching generateMuebles, so the two paths stay in
			// step.
			if (pedidoMudanza.getComedores_de_cristal() != 0) {

				this.numComedoresConCristal.setText(String.valueOf(pedidoMudanza.getComedores_de_cristal()));

				this.envolverComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_envolver());
				fragilComedoresConCristal.setChecked(pedidoMudanza.isComedores_de_cristal_fragil());

				((LinearLayout) envolverComedoresConCristal.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilComedoresConCristal.getParent()).setVisibility(View.VISIBLE);

				// 41 is the same index given to generateMuebles for glass dining tables.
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
			if (pedidoMudanza.getSillas_de_comedores() != 0) {

				this.numSillasComedor.setText(String.valueOf(pedidoMudanza.getSillas_de_comedores()));

				this.envolverSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_envolver());
				fragilSillasComedor.setChecked(pedidoMudanza.isSillas_de_comedores_fragil());

				((LinearLayout) envolverSillasComedor.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout) fragilSillasComedor.getParent()).setVisibility(View.VISIBLE);

				desplazarMuebles(1, 57, 100);
			}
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

				// 99 matches the display-cabinet index in setUpComponents.
				desplazarMuebles(1, 99, 190);
			}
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

				// 119 is the last furniture index, matching the small filing cabinets.
				desplazarMuebles(1, 119, 190);
			}
		}
	}

	/**
	 * Replays saved appliance values into card 2. The componente and alto values match those given
	 * to the appliance builders in setUpComponents, so a later minus tap to 0 undoes each restored
	 * shift.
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
				// Same 6 and 190 as the large-refrigerator plus tap.
				desplazarElectrodomesticos(1,6, 190);
			}
			if (pedidoMudanza.getRefrigeradores_chicos() != 0) {
				numRefrigeradoresChicos.setText(String.valueOf(pedidoMudanza.getRefrigeradores_chicos()));
				envolverRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_envolver());
				fragilRefrigeradoresChicos.setChecked(pedidoMudanza.isRefrigeradores_chicos_fragil());
				((LinearLayout)envolverRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);
				((LinearLayout)fragilRefrigeradoresChicos.getParent()).setVisibility(View.VISIBLE);
				// Same 10 and 100 as the small-refrigerator plus tap.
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
	 * Restores card 3. Only the large objects have option rows to open and shift. Box counts only
	 * get their text, and the spinners were already set in setUpComponents.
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
				// Same 6 and 190 as a plus tap on large objects. It moves the spinners, counters
				// and description down.
				desplazarObjetos(1,6, 190);
			}
			// Box counters have no option rows, so restoring them never shifts the card.
			if (pedidoMudanza.getCajas_comprar() != 0) {
				numCajasComprar.setText(String.valueOf(pedidoMudanza.getCajas_comprar()));
			}
			if (pedidoMudanza.getCajas_empacar() != 0) {
				numCajasEmpacar.setText(String.valueOf(pedidoMudanza.getCajas_empacar()));
			}
			// setUpComponents fills the description only when isVolar() is true, but this check
			// restores any non-empty saved description regardless of that flag. Since this runs
			// later, it wins.
			if (!pedidoMudanza.getDescObjetosExtras().equals("")) {
				comentariosOtros.setText(pedidoMudanza.getDescObjetosExtras().toString());
			}
		}
	}

	/**
	 * Runs only after the next button's check has passed. The three copies happen in a fixed
	 * order, each taking the order returned by the one before. The order is written to local
	 * storage before the switch to CargamentoLigero5 is requested.
	 */
	private void cambiarActivity(View view) {
		Log.d("Debug: ","[CargamentoLigero4][cambiarActivity]");
		 // Copies every furniture count and option switch into the order and keeps the returned
		 // object. Only the items that have assembly rows pass armar and desarmar switches.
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

		// Copies the appliance counts and switches into the order returned by the furniture step.
		pedidoMudanza = mudanzasBo.setElectrodomesticos(pedidoMudanza, numRefrigeradoresGrandes,
			armarRefrigeradoresGrandes, desarmarRefrigeradoresGrandes, envolverRefrigeradoresGrandes,
			fragilRefrigeradoresGrandes, numRefrigeradoresChicos, envolverRefrigeradoresChicos,
			fragilRefrigeradoresChicos, numLavadorasConSecadora, armarLavadorasConSecadora,
			desarmarLavadorasConSecadora, envolverLavadorasConSecadora, fragilLavadorasConSecadora,
			numLavadoraSinSecadora, envolverLavadoraSinSecadora, fragilLavadoraSinSecadora,
			numSecadoraSinLavadora, envolverSecadoraSinLavadora, fragilSecadoraSinLavadora,
			numLavavajillas, envolverLavavajillas, fragilLavavajillas, numEstufasConHorno,
			envolverEstufasConHorno, fragilEstufasConHorno);

		// Copies the two spinners, the large-object count and its switches, both box counts and
		// the description into the order.
		pedidoMudanza = mudanzasBo.setObjetos(pedidoMudanza, dropdownObjetosChicos, dropdownObjetosMedianos,
			numObjetosGrandes, armarObjetosGrandes, desarmarObjetosGrandes, envolverObjetosGrandes,
			fragilObjetosGrandes, numCajasComprar, numCajasEmpacar, comentariosOtros);

		// Stores the order before leaving, so a later getMudanzasLocalMemory call reads these
		// values.
		mudanzasBo.setMudanzasLocalMemory(pedidoMudanza, this);
		// Uses the same handler that onCreate gave to the loaders.
		functions.cambiarActivity(Functions.getActivity(view), CargamentoLigero5.class, timer);
	}

	/**
	 * Lifecycle callbacks from here on only log their name and call the superclass.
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
	 * finish() inside onDestroy, while the activity is already being destroyed, comes before
	 * super.onDestroy. The two gc calls afterwards only ask the runtime to run a collection;
	 * neither one forces it.
	 */
	@Override
	public void onDestroy(){
		Log.d("DEBUG: ", "onDestroy:");
		finish();
		super.onDestroy();
		Runtime.getRuntime().gc();
		System.gc();
	}
}
