package caltanor.com.vash;

import android.content.DialogInterface;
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
import caltanor.com.vo.PedidoMudanza;

/**
 * Activity that builds the rows of a moving-order form. Each row is a LinearLayout tagged with a
 * small numeric id, and desplazarMuebles reads those ids to decide each row's size and margins.
 */
public class Mudanza4 extends AppCompatActivity {
    Functions functions;
    /**
     * Only one dialog is tracked at a time. Every help icon and the Litera notice pass this field
     * to createDialog and store whatever it returns.
     */
    AlertDialog dialog;
    /**
     * ARGB value for opaque black, applied to every label and counter text.
     */
    int colorComponente = 0xff000000;
    /**
     * These sizes go into LayoutParams unconverted. They all stay 0 until assigned, and at 0 the
     * icons get no area.
     */
    int help_image_width,help_image_height,plus_image_width,plus_image_height,minus_image_width,minus_image_height,help_image_top,plus_image_top,minus_image_top;
    /**
     * This must be set before any generate method runs. With 0, every text width is built from a
     * negative or small constant alone.
     */
    int largoWindow = 0;
    RelativeLayout relativelayout;
    /**
     * Builds the yes/no row: help icon, question text and a switch. There is no counter here, so
     * the text gets the width the minus, count and plus controls take in other rows.
     */
    public void generateArmar(ImageView image_help,SwitchCompat armarSwitch,TextView texto_preegunta,
                              LinearLayout linearAyuda){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), "Se refiere a armar los muebles, armar bases de camas, armar puertas de algún cuarto o cocina, armar puertas del refrigerador,  armar escritorios, armar lavadora con su secadora u objeto que lo requiere dentro del lugar a donde se va a mudar.");
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // This cancels the dialog handed to the callback, which shadows the field
                        // of the same name.
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });
        texto_preegunta.setText("¿Armar?:");
        texto_preegunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this, 15));
        texto_preegunta.setTextColor(colorComponente);
        // A rebuilt row always starts unchecked, whatever the switch held before.
        armarSwitch.setChecked(false);

        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        // The right margin of 40 is raw pixels, while the top margin goes through convertSize.
        parametersAyuda.setMargins(0, functions.convertSize(this, 13), 40, 0);
        linearAyuda.addView(image_help, parametersAyuda);
        // Integer division, then +25: largoWindow 360 gives 180 + 25 = 205 before conversion.
        // Counter rows use -10 and get 170.
        linearAyuda.addView(texto_preegunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)+25), functions.convertSize(this, 50)));
        linearAyuda.addView(armarSwitch,new LinearLayout.LayoutParams(functions.convertSize(this, 50), functions.convertSize(this, 50)));
        // Id 3 selects its own branch in desplazarMuebles.
        linearAyuda.setId(3);
    }
    /**
     * Builds a counter row whose two extra rows appear once the count reaches 1. Rows from child
     * index renglon on are moved by 100 when that happens.
     */
    public void generateMuebles(final PedidoMudanza p, final ImageView image_help, final String buildDialog,
                                final TextView texto_preegunta,
                                final String label_NumeroMuebles, final ImageView resta_Muebles,
                                final TextView numero_Muebles, final ImageView suma_Muebles,
                                LinearLayout linearAyuda,final LinearLayout linearslider1,
                                final LinearLayout linearslider2,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), buildDialog);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        texto_preegunta.setText(label_NumeroMuebles);
        texto_preegunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_preegunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The test runs before resta, so it catches the tap that leaves 1. Moving it after
                // resta would fire on the tap that lands on 1.
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.GONE);
                    linearslider2.setVisibility(View.GONE);
                    // Hiding alone leaves a gap, because rows are placed by topMargin. The rows
                    // below move up by the space the two hidden rows took.
                    desplazarMuebles(2,renglon,100);
                }
                resta(numero_Muebles);
            }
        });

        // The count starts at 0, so the first plus tap is the one that reveals the extra rows.
        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // suma runs before the test, so only the step onto 1 shows the rows and shifts
                // them down. Later taps (2, 3, ...) leave the layout alone.
                suma(numero_Muebles);
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.VISIBLE);
                    linearslider2.setVisibility(View.VISIBLE);
                    desplazarMuebles(1,renglon,100);
                }
            }
        });

        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        // Example: largoWindow 361 gives 180 - 10 = 170 before conversion.
        linearAyuda.addView(texto_preegunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        // The 40 right margin is raw pixels, as in generateArmar.
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        // Several rows share id 1. The id marks a kind of row for desplazarMuebles, not a single
        // view.
        linearAyuda.setId(1);
    }
    /**
     * Like generateMuebles, but four extra rows are tied to the count, so the shift is 190 instead
     * of 100.
     */
    public void generateMueblesArmar(final PedidoMudanza p, final ImageView image_help, final String buildDialog,
                                     final TextView texto_preegunta,
                                     final String label_NumeroMuebles, final ImageView resta_Muebles,
                                     final TextView numero_Muebles, final ImageView suma_Muebles,
                                     LinearLayout linearAyuda, final LinearLayout linearArmar, final LinearLayout linearDesArmar,
                                     final LinearLayout linearEnvolver,final LinearLayout linearFragil,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), buildDialog);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        texto_preegunta.setText(label_NumeroMuebles);
        texto_preegunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_preegunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.GONE);
                    linearDesArmar.setVisibility(View.GONE);
                    linearEnvolver.setVisibility(View.GONE);
                    linearFragil.setVisibility(View.GONE);
                    // 190 covers the four hidden rows, against 100 for the two-row case.
                    desplazarMuebles(2,renglon,190);
                }
                resta(numero_Muebles);
            }
        });

        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                suma(numero_Muebles);
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.VISIBLE);
                    linearDesArmar.setVisibility(View.VISIBLE);
                    linearEnvolver.setVisibility(View.VISIBLE);
                    linearFragil.setVisibility(View.VISIBLE);
                    desplazarMuebles(1,renglon,190);
                    // The match is case-sensitive and fires only on the step from 0 to 1, after
                    // the rows are shown.
                    if(label_NumeroMuebles.indexOf("Litera")!= -1){
                        AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), "Por favor ingrese el número de colchones de las literas que se tienen.");
                        mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
                    }
                }
            }
        });


        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        linearAyuda.addView(texto_preegunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        linearAyuda.setId(1);
    }
    // Moves every row from index renglon on (except the first) down (N_renglones == 1) or up by altura
    public void desplazarMuebles(int N_renglones,int renglon,int altura){
        // These params are only used if the first child's id matches none of the branches below.
        RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow-20), functions.convertSize(functions.getActivity(this), 50));
        int id;
        View childView;
        RelativeLayout.LayoutParams parametersChild;
        // Every child is visited, including rows set to GONE, so hidden rows keep moving with the
        // rest.
        for (int i = 0; i < relativelayout.getChildCount(); i++) {
            childView = relativelayout.getChildAt(i);
            id = relativelayout.getChildAt(i).getId();
            parametersChild = (RelativeLayout.LayoutParams) childView.getLayoutParams();
            // A child whose id is outside 0 to 6 gets the same params object built for the
            // previous child.
            if(id == 6) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 5) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 4) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 3) {
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow - 20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 2) {//linear line
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow), functions.convertSize(functions.getActivity(this), 1));
                // The 1-high divider spans the full largoWindow. Its negative top margin pulls it
                // up into the space of the row above.
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),-14), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 1){
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(this), largoWindow-20), functions.convertSize(functions.getActivity(this), 50));
                parameters.setMargins(functions.convertSize(functions.getActivity(this),7),functions.convertSize(functions.getActivity(this),0), functions.convertSize(functions.getActivity(this),7), 0);
            } else if(id == 0){
                parameters = new RelativeLayout.LayoutParams(functions.convertSize(this, largoWindow-20), functions.convertSize(this, 50));
                // Id 0 is the only branch with a non-zero top margin, and it converts through this
                // rather than getActivity(this).
                parameters.setMargins(functions.convertSize(this,7),functions.convertSize(this,10), functions.convertSize(this,7), 0);
            }
            // renglon is compared with the child's index, not its id. Child 0 is never touched.
            if(renglon > i && i != 0){
                // Fresh RelativeLayout params carry no layout rules, so each row's position rests
                // on this copied topMargin alone.
                parameters.topMargin = parametersChild.topMargin;
                childView.setLayoutParams(parameters);

            }else if (i != 0){
                if (N_renglones == 1){
                    // Example: with altura 100, a row at topMargin T moves to T +
                    // convertSize(100). Showing and then hiding the same rows returns it to T.
                    parameters.topMargin = parametersChild.topMargin+ functions.convertSize(functions.getActivity(this), altura);
                }else{
                    parameters.topMargin = parametersChild.topMargin- functions.convertSize(functions.getActivity(this), altura);
                }
                childView.setLayoutParams(parameters);
            }
        }
    }
    /**
     * Same layout as generateMuebles. Here the rows below are moved by desplazarElectrodomesticos.
     */
    public void generateElectrodomesticos(final PedidoMudanza p, final ImageView image_help, final String buildDialog,
                                          final TextView texto_preegunta,
                                          final String label_NumeroMuebles, final ImageView resta_Muebles,
                                          final TextView numero_Muebles, final ImageView suma_Muebles,
                                          LinearLayout linearAyuda,final LinearLayout linearslider1,
                                          final LinearLayout linearslider2,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), buildDialog);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        texto_preegunta.setText(label_NumeroMuebles);
        texto_preegunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_preegunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The check runs before resta so it catches the tap leaving 1, as in
                // generateMuebles.
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.GONE);
                    linearslider2.setVisibility(View.GONE);
                    desplazarElectrodomesticos(2,renglon,100);
                }
                resta(numero_Muebles);
            }
        });

        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                suma(numero_Muebles);
                // Only the step onto 1 reveals the two rows. Later taps leave the layout
                // unchanged.
                if(numero_Muebles.getText().toString().equals("1")){
                    linearslider1.setVisibility(View.VISIBLE);
                    linearslider2.setVisibility(View.VISIBLE);
                    desplazarElectrodomesticos(1,renglon,100);
                }
            }
        });

        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        linearAyuda.addView(texto_preegunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        linearAyuda.setId(1);
    }
    /**
     * Same as generateMueblesArmar, with four extra rows and a 190 shift, moved by
     * desplazarElectrodomesticos.
     */
    public void generateElectrodomesticosArmar(final PedidoMudanza p, final ImageView image_help, final String buildDialog,
                                               final TextView texto_preegunta,
                                               final String label_NumeroMuebles, final ImageView resta_Muebles,
                                               final TextView numero_Muebles, final ImageView suma_Muebles,
                                               LinearLayout linearAyuda,final LinearLayout linearArmar,final LinearLayout linearDesArmar,
                                               final LinearLayout linearEnvolver,final LinearLayout linearFragil,final int renglon){
        image_help.setImageResource(R.drawable.ic_help_outline_black_24dp);
        image_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), buildDialog);
                mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
            }
        });

        texto_preegunta.setText(label_NumeroMuebles);
        texto_preegunta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        texto_preegunta.setTextColor(colorComponente);

        resta_Muebles.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        resta_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.GONE);
                    linearDesArmar.setVisibility(View.GONE);
                    linearEnvolver.setVisibility(View.GONE);
                    linearFragil.setVisibility(View.GONE);
                    // 190 matches the four rows hidden above. It should equal the shift used on
                    // the plus side so the rows return to where they were.
                    desplazarElectrodomesticos(2,renglon,190);
                }
                resta(numero_Muebles);
            }
        });

        numero_Muebles.setText("0");
        numero_Muebles.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,20));
        numero_Muebles.setTextColor(colorComponente);

        suma_Muebles.setImageResource(R.drawable.ic_plus_circle_black_48dp);
        suma_Muebles.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                suma(numero_Muebles);
                if(numero_Muebles.getText().toString().equals("1")){
                    linearArmar.setVisibility(View.VISIBLE);
                    linearDesArmar.setVisibility(View.VISIBLE);
                    linearEnvolver.setVisibility(View.VISIBLE);
                    linearFragil.setVisibility(View.VISIBLE);
                    desplazarElectrodomesticos(1,renglon,190);
                    // The match is case-sensitive and checked only on the step from 0 to 1.
                    if(label_NumeroMuebles.indexOf("Litera")!= -1){
                        AlertDialog.Builder mensaje = functions.buildDialog(Functions.getActivity(view), "Por favor ingrese el número de colchones de las literas que se tienen.");
                        mensaje.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        dialog = functions.createDialog(Functions.getActivity(view), mensaje, dialog);
                    }
                }
            }
        });


        LinearLayout.LayoutParams parametersAyuda = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        parametersAyuda.setMargins(0, help_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(image_help, parametersAyuda);
        linearAyuda.addView(texto_preegunta,new LinearLayout.LayoutParams(functions.convertSize(this, (largoWindow/2)-10), functions.convertSize(this, 50)));
        LinearLayout.LayoutParams parametersMenos = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        parametersMenos.setMargins(0, minus_image_top, functions.convertSize(this, 7), 0);
        linearAyuda.addView(resta_Muebles,parametersMenos);
        linearAyuda.addView(numero_Muebles,new LinearLayout.LayoutParams(functions.convertSize(this, 30), functions.convertSize(this, 30)));
        LinearLayout.LayoutParams parametersMas = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        parametersMas.setMargins(0, plus_image_top, 40, 0);
        linearAyuda.addView(suma_Muebles,parametersMas);
        linearAyuda.setId(1);
    }
}
