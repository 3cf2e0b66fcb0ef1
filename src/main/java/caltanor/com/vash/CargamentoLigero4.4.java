package caltanor.com.vash;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

/**
 * Activity that builds the rows of a form. Each row has a help icon that opens a dialog and a
 * label, then either a switch or a minus/number/plus counter. A counter's first unit reveals extra
 * option rows and moves the rows below them.
 */
public class CargamentoLigero4 extends AppCompatActivity {

    AlertDialog dialog;
    Functions functions;
    int colorComponente = Color.BLACK;
    int largoWindow = 0;
    RelativeLayout relativelayout;

    int help_image_top, help_image_height, help_image_width, minus_image_top, minus_image_height, minus_image_width, plus_image_top, plus_image_height, plus_image_width;

    public void generateArmar(ImageView help, SwitchCompat sw, TextView label, LinearLayout layout){
        help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = functions.buildDialog(Functions.getActivity(v), "Se refiere a armar los muebles, armar bases de camas, armar puertas de algún cuarto o cocina, armar puertas del refrigerador,  armar escritorios, armar lavadora con su secadora u objeto que lo requiere dentro del lugar a donde se va a mudar.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // This dialog is the listener's own parameter, which shadows the dialog
                        // field.
                        dialog.cancel();
                    }
                });
                // One dialog field is shared by every help button on the screen. Each click hands
                // the previous dialog to createDialog and keeps the result.
                dialog = functions.createDialog(Functions.getActivity(v), builder, dialog);
            }
        });
        label.setText("¿Armar?:");
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the converted value is taken as pixels.
        label.setTextSize(0,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        // The switch starts unchecked and gets no listener here.
        sw.setChecked(false);
        // The help_image_* values are used as pixels without convertSize. As int fields they start
        // at 0, so they must be set before any generate method runs, or the icon gets no size.
        LinearLayout.LayoutParams layoutptd3 = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        // Unlike the counter rows, this row uses a fixed convertSize(13) top instead of
        // help_image_top, and a raw right margin of 40.
        layoutptd3.setMargins(0,functions.convertSize(this, 13),40,0);
        layout.addView(help,layoutptd3);
        // largoWindow/2 is integer division. With largoWindow 400 this label is sized from 225,
        // against 190 from largoWindow/2-10 in the counter rows.
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2+25),functions.convertSize(this,50)));
        layout.addView(sw,new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        // desplazarMuebles reads this id to pick the size a moved row is reset to. Ids 1 and 3
        // both get largoWindow-20 by 50.
        layout.setId(3);
    }

    /**
     * Builds a counter row. layoutEnvolver and layoutFragil are visible only while the count is at
     * least 1. The count parameter is the child position in relativelayout from which rows are
     * moved.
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
        label.setTextSize(0,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        img.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This test runs before resta, so the extra rows hide on the step from 1 to 0. The
                // plus handler tests after suma, so they show on the step from 0 to 1. Each
                // transition shifts the rows only once, so every shift up pairs with an earlier
                // shift down.
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.GONE);
                    layoutFragil.setVisibility(View.GONE);
                    // This must use the same size as the plus handler, 100 here. Otherwise the
                    // rows end up moved a little further on every show and hide cycle.
                    desplazarMuebles(2, count, 100);
                }
                resta(number);
            }
        });
        // The count starts at "0". The show and hide tests compare the text with exactly "1", so
        // the count must be written as plain digits.
        number.setText("0");
        number.setTextSize(0,functions.convertSize(this, 20));
        number.setTextColor(colorComponente);
        img2.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suma(number);
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.VISIBLE);
                    layoutFragil.setVisibility(View.VISIBLE);
                    desplazarMuebles(1, count, 100);
                }
            }
        });
        LinearLayout.LayoutParams layoutptd3 = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        layoutptd3.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,layoutptd3);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams layoutptd6 = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        layoutptd6.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,layoutptd6);
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams layoutptd8 = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        // The right margin of 40 is raw pixels, while the other gaps in the row go through
        // convertSize.
        layoutptd8.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,layoutptd8);
        // Id 1 marks a counter row for desplazarMuebles, which resets it to largoWindow-20 by 50
        // when moving it.
        layout.setId(1);
    }

    /**
     * Works like generateMuebles, but reveals four option rows and shifts by 190.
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
        label.setTextSize(0,functions.convertSize(this,15));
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
                    // The shift is 190 for the four rows shown here, against 100 where only two
                    // appear. The minus and plus handlers must agree.
                    desplazarMuebles(2, count, 190);
                }
                resta(number);
            }
        });
        number.setText("0");
        number.setTextSize(0,functions.convertSize(this, 20));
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
                    // This is a case-sensitive substring test on the label. The reminder appears
                    // only on the step from 0 to 1, after the rows have moved.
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
        LinearLayout.LayoutParams layoutptd3 = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        layoutptd3.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,layoutptd3);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams layoutptd6 = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        layoutptd6.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,layoutptd6);
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams layoutptd8 = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        layoutptd8.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,layoutptd8);
        layout.setId(1);
    }

    // Shifts every row from index "count" on down (action 1) or up (otherwise) by "tamano"
    public void desplazarMuebles(int action, int count, int tamano){
        // A new params object is built for each child whose id is 0 to 6, so no two of those views
        // share one.
        RelativeLayout.LayoutParams layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(Functions.getActivity(this),largoWindow-20), functions.convertSize(Functions.getActivity(this),50));
        for (int i = 0; i < relativelayout.getChildCount(); i++) {
            View v = relativelayout.getChildAt(i);
            int index = relativelayout.getChildAt(i).getId();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
            // The id each row was given by setId in the generate methods decides the width, height
            // and side margins it is reset to here.
            if(index == 6){
                layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(Functions.getActivity(this),largoWindow-20), functions.convertSize(Functions.getActivity(this),50));
                layoutpa.setMargins(functions.convertSize(Functions.getActivity(this),7),functions.convertSize(Functions.getActivity(this),0),functions.convertSize(Functions.getActivity(this),7),0);
            }else if(index == 5){
                layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(Functions.getActivity(this),largoWindow-20), functions.convertSize(Functions.getActivity(this),50));
                layoutpa.setMargins(functions.convertSize(Functions.getActivity(this),7),functions.convertSize(Functions.getActivity(this),0),functions.convertSize(Functions.getActivity(this),7),0);
            }else if(index == 4){
                layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(Functions.getActivity(this),largoWindow-20), functions.convertSize(Functions.getActivity(this),50));
                layoutpa.setMargins(functions.convertSize(Functions.getActivity(this),7),functions.convertSize(Functions.getActivity(this),0),functions.convertSize(Functions.getActivity(this),7),0);
            }else if(index == 3){
                layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(Functions.getActivity(this),largoWindow-20), functions.convertSize(Functions.getActivity(this),50));
                layoutpa.setMargins(functions.convertSize(Functions.getActivity(this),7),functions.convertSize(Functions.getActivity(this),0),functions.convertSize(Functions.getActivity(this),7),0);
            }else if(index == 2){
                // Id 2 gets the full largoWindow width and a height of convertSize(1), unlike the
                // 50-high rows.
                layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(Functions.getActivity(this),largoWindow), functions.convertSize(Functions.getActivity(this),1));
                layoutpa.setMargins(functions.convertSize(Functions.getActivity(this),7),functions.convertSize(Functions.getActivity(this),-14),functions.convertSize(Functions.getActivity(this),7),0);
            }else if(index == 1){
                layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(Functions.getActivity(this),largoWindow-20), functions.convertSize(Functions.getActivity(this),50));
                layoutpa.setMargins(functions.convertSize(Functions.getActivity(this),7),functions.convertSize(Functions.getActivity(this),0),functions.convertSize(Functions.getActivity(this),7),0);
            }else if(index == 0){
                layoutpa = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
                layoutpa.setMargins(functions.convertSize(this,7),functions.convertSize(this,10),functions.convertSize(this,7),0);
            }
            // Children are matched by position, not by id. Positions 1 to count-1 keep their top
            // margin, positions from count on are moved, and position 0 is never touched. With
            // count 3, tamano 100 and action 1, children 1 and 2 stay put, while 3, 4, 5 and on
            // get their top margin plus convertSize(100).
            if(count > i && i != 0){
                // Only the old top margin carries over. The top value passed to setMargins above
                // is always overwritten. The fresh params hold no RelativeLayout rules, so
                // position comes from the top margin alone.
                layoutpa.topMargin = params.topMargin;
                v.setLayoutParams(layoutpa);
            }else if(i != 0){
                if(action == 1){
                    layoutpa.topMargin = params.topMargin+functions.convertSize(Functions.getActivity(this),tamano);
                }else{
                    layoutpa.topMargin = params.topMargin-functions.convertSize(Functions.getActivity(this),tamano);
                }
                v.setLayoutParams(layoutpa);
            }
        }
    }

    /**
     * Works like generateMuebles, but the shift goes through desplazarElectrodomesticos.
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
        label.setTextSize(0,functions.convertSize(this,15));
        label.setTextColor(colorComponente);
        img.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule applies here: the rows hide on the step from 1 to 0, tested before
                // resta.
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.GONE);
                    layoutFragil.setVisibility(View.GONE);
                    desplazarElectrodomesticos(2, count, 100);
                }
                resta(number);
            }
        });
        number.setText("0");
        number.setTextSize(0,functions.convertSize(this, 20));
        number.setTextColor(colorComponente);
        img2.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suma(number);
                // This runs after suma, so the rows show on the step from 0 to 1. The shift must
                // equal the 100 used by the minus handler.
                if(number.getText().toString().equals("1")){
                    layoutEnvolver.setVisibility(View.VISIBLE);
                    layoutFragil.setVisibility(View.VISIBLE);
                    desplazarElectrodomesticos(1, count, 100);
                }
            }
        });
        LinearLayout.LayoutParams layoutptd3 = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        layoutptd3.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,layoutptd3);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams layoutptd6 = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        layoutptd6.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,layoutptd6);
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams layoutptd8 = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        layoutptd8.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,layoutptd8);
        layout.setId(1);
    }

    /**
     * Works like generateMuebles, with four option rows, a shift of 190 through
     * desplazarElectrodomesticos, and the same reminder for labels containing "Litera".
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
        label.setTextSize(0,functions.convertSize(this,15));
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
                    // This shift must match the 190 used when the rows were revealed.
                    desplazarElectrodomesticos(2, count, 190);
                }
                resta(number);
            }
        });
        number.setText("0");
        number.setTextSize(0,functions.convertSize(this, 20));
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
        LinearLayout.LayoutParams layoutptd3 = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        layoutptd3.setMargins(0,help_image_top, functions.convertSize(this, 7),0);
        layout.addView(help,layoutptd3);
        layout.addView(label,new LinearLayout.LayoutParams(functions.convertSize(this,largoWindow/2-10),functions.convertSize(this,50)));
        LinearLayout.LayoutParams layoutptd6 = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        layoutptd6.setMargins(0,minus_image_top,functions.convertSize(this, 7),0);
        layout.addView(img,layoutptd6);
        layout.addView(number,new LinearLayout.LayoutParams(functions.convertSize(this,30),functions.convertSize(this,30)));
        LinearLayout.LayoutParams layoutptd8 = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        layoutptd8.setMargins(0,plus_image_top,40,0);
        layout.addView(img2,layoutptd8);
        layout.setId(1);
    }

}
