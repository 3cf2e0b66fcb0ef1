package caltanor.com.vash;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import caltanor.com.utils.Functions;

// Helpers that add and position card rows in the layouts, plus builders for
// the help-icon rows (packing, fragile, wrapping and disassembly options).
public class CargamentoLigero4 extends AppCompatActivity {
    /**
     * Used directly as pixel sizes for the help icon, without convertSize, and must be set before
     * any generate* builder runs; left at 0 the icon gets zero size.
     */
    int help_image_width;
    int help_image_height;
    int colorComponente = Color.BLACK;
    int fragil=0;
    int envolver=0;
    /**
     * Row and label widths are derived from this, so it must be assigned before the layout helpers
     * run. For example, 360 gives rows of convertSize(340) and labels of convertSize(205).
     */
    int largoWindow = 0;
    /**
     * Shared by every help popup: each createDialog call gets the current dialog and its result
     * replaces it.
     */
    AlertDialog dialog;
    Functions functions;
    RelativeLayout relativelayout;
    RelativeLayout relativelayout2;
    RelativeLayout relativelayout3;


    /**
     * Decrements the number shown in the TextView, stopping at 0. The text must parse as an int,
     * or parseInt throws NumberFormatException. A value already below 0 is left as is.
     */
    public void resta(TextView myobj){
        int valor_obj=Integer.parseInt(myobj.getText().toString());
        if(valor_obj>0){
            valor_obj-=1;
            myobj.setText(Integer.toString(valor_obj));
        }
    }

    /**
     * Increments the number shown in the TextView, stopping at 99. The text is rewritten even when
     * the cap blocks the increment. A value already above 99 stays unchanged.
     */
    public void suma(TextView myobj){
        int valor_obj=Integer.parseInt(myobj.getText().toString());
        if(valor_obj<99){
            valor_obj+=1;
        }
        myobj.setText(Integer.toString(valor_obj));
    }

    /**
     * Stacks three rows in relativelayout at margin_top, +40 and +80. Each row is 50 tall, so each
     * one overlaps the next by 10. With margin_top 100 the rows start at 100, 140 and 180, and the
     * separator goes at 146. Every value goes through convertSize.
     */
    public void generateViewCard(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2, LinearLayout botoneraSalida3){
        // Width is the window width minus 20, which leaves room for the 7 side margins set below.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        // A view can have only one parent; adding one that is already attached throws
        // IllegalStateException. Each call therefore needs LinearLayouts not yet placed anywhere.
        relativelayout.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida2, rl2);

        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl3.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+80)), functions.convertSize(this,7),0);
        relativelayout.addView(botoneraSalida3, rl3);

        // The separator offset is margin_top + 46, fixed relative to margin_top and not to the
        // last row.
        functions.setSeparador((margin_top+60-14),rl3,this,relativelayout);
    }


    /**
     * Five-row version of generateViewCard. Rows start at margin_top, +40, +80, +120 and +160.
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

        functions.setSeparador((margin_top+60-14),rl5,this,relativelayout);
    }

    /**
     * Same three-row layout as generateViewCard, but added to relativelayout2.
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
     * Adds a single row to relativelayout3, with the separator at margin_top + 46.
     */
    public void generateViewCard3(int margin_top, LinearLayout botoneraSalida){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida, rl);

        functions.setSeparador((margin_top+60-14),rl,this,relativelayout3);
    }

    /**
     * Five-row layout like generateViewCardArmar, added to relativelayout2.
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
     * Five-row layout like generateViewCardArmar, added to relativelayout3.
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
     * Two rows at margin_top and +40 in relativelayout3. The separator goes at margin_top + 96, so
     * with margin_top 0 it sits at 96.
     */
    public void generateViewCard3Empacar(int margin_top, LinearLayout botoneraSalida, LinearLayout botoneraSalida2){
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl.setMargins(functions.convertSize(this,7), functions.convertSize(this,margin_top), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida, rl);

        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20),functions.convertSize(this,50));
        rl2.setMargins(functions.convertSize(this,7), functions.convertSize(this,(margin_top+40)), functions.convertSize(this,7),0);
        relativelayout3.addView(botoneraSalida2, rl2);

        // Uses +110-14 where the other helpers use +60-14, which puts this separator 50 further
        // down.
        functions.setSeparador((margin_top+110-14),rl2,this,relativelayout3);
    }

    /**
     * Fills LinearLayout with a help icon, the label "¿Empacar?:" and a switch, then sets its id
     * to 3. The help icon shows an explanation popup on every tap.
     */
    public void generateEmpacar(ImageView ImageView,final SwitchCompat SwitchCompat, TextView TextView,LinearLayout LinearLayout){
        ImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ImageView.setOnClickListener(new View.OnClickListener(){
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

        TextView.setText("¿Empacar?:");
        // COMPLEX_UNIT_PX is used because convertSize has already produced the final size.
        TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        TextView.setTextColor(colorComponente);

        // The switch added to this row is created here, starts unchecked, and has no click
        // listener.
        SwitchCompat switchcompat = new SwitchCompat(this);
        switchcompat.setChecked(false);

        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        // Only the top margin goes through convertSize; the right margin of 40 is applied as is.
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        LinearLayout.addView(ImageView,imageView_param);

        // Integer division: largoWindow 361 gives 180 + 25 = 205 before conversion.
        LinearLayout.addView(TextView,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        LinearLayout.addView(switchcompat,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        // Row ids are fixed per builder: Empacar 3, Desarmar 4, Envolver 5, Frágil 6. Building two
        // rows of the same kind gives both the same id.
        LinearLayout.setId(3);
    }

    /**
     * Builds the "¿Frágil?:" row with help icon and switch, and sets id 6. The passed SwitchCompat
     * is the one added and listened to.
     */
    public void generateFragil(ImageView ImageView,final SwitchCompat SwitchCompat, TextView TextView,LinearLayout LinearLayout){
        ImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ImageView.setOnClickListener(new View.OnClickListener(){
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

        TextView.setText("¿Frágil?:");
        TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        TextView.setTextColor(colorComponente);

        SwitchCompat.setChecked(false);
        // The explanation popup appears only on the first click of this screen's life. The counter
        // rises on every click, whether the switch turns on or off, so it does not track the
        // switch state.
        SwitchCompat.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // fragil is shared by the activity; calling generateFragil again does not reset
                // it.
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
                fragil++;

            }
        });

        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        LinearLayout.addView(ImageView,imageView_param);
        LinearLayout.addView(TextView,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        LinearLayout.addView(SwitchCompat,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        LinearLayout.setId(6);
    }

    /**
     * Builds the "¿Envolver?:" row with help icon and switch, and sets id 5.
     */
    public void generateEnvolver(ImageView ImageView,final SwitchCompat SwitchCompat, TextView TextView,LinearLayout LinearLayout){
        ImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ImageView.setOnClickListener(new View.OnClickListener(){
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

        TextView.setText("¿Envolver?:");
        TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        TextView.setTextColor(colorComponente);

        SwitchCompat.setChecked(false);
        // Same first-click-only popup as the fragile switch, gated by the separate envolver
        // counter.
        SwitchCompat.setOnClickListener(new View.OnClickListener(){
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
                // Keeps counting on every later click, so the popup never reappears.
                envolver++;

            }
        });

        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        LinearLayout.addView(ImageView,imageView_param);
        LinearLayout.addView(TextView,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        LinearLayout.addView(SwitchCompat,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        LinearLayout.setId(5);
    }

    /**
     * Builds the "¿Desarmar?:" row and sets id 4. Its switch has no click listener here; only the
     * help icon opens a popup.
     */
    public void generateDesarmar(ImageView ImageView,final SwitchCompat SwitchCompat, TextView TextView,LinearLayout LinearLayout){
        ImageView.setImageResource(R.drawable.ic_help_outline_black_24dp);
        ImageView.setOnClickListener(new View.OnClickListener(){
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

        TextView.setText("¿Desarmar?:");
        TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        TextView.setTextColor(colorComponente);

        // Only the initial state is set; listening for changes is left to the caller.
        SwitchCompat.setChecked(false);

        LinearLayout.LayoutParams imageView_param = new LinearLayout.LayoutParams(help_image_width,help_image_height);
        imageView_param.setMargins(0,functions.convertSize(this,13),40,0);
        LinearLayout.addView(ImageView,imageView_param);
        LinearLayout.addView(TextView,new LinearLayout.LayoutParams(functions.convertSize(this,((largoWindow/2)+25)), functions.convertSize(this,50)));
        LinearLayout.addView(SwitchCompat,new LinearLayout.LayoutParams(functions.convertSize(this,50), functions.convertSize(this,50)));

        LinearLayout.setId(4);
    }

}
