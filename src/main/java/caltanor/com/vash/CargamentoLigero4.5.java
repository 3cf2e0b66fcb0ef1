package caltanor.com.vash;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import caltanor.com.utils.Functions;
import caltanor.com.vo.PedidoMudanza;

// Helpers that build the help, minus and plus rows for the loading screen and that shift the
// rows up or down.
public class CargamentoLigero4 extends AppCompatActivity {

    /**
     * 0xFF000000 is opaque black and is applied to every title and counter text.
     */
    int colorComponente = 0xFF000000,largoWindow=0;
    RelativeLayout relativelayout2,relativelayout3;
    Functions functions;
    AlertDialog dialog;

    int help_image_top,help_image_width,help_image_height;
    int minus_image_top,minus_image_width,minus_image_height;
    int plus_image_top,plus_image_width,plus_image_height;

    /**
     * Los organizadores relativeLayout usan 3 diferentes valores, los espacios cerrados, los espacios
     * con dos imagenes(imagen de ayuda, mas y menos), y el espacio de la linea.
     * Este funcion se encarga de ajustas a su lugar cada uno de estos 3 espacios depediendo de la
     * posicion relativa que se ocupe
     */

    public void desplazarElectrodomesticos(int tipo, int componente, int alto){
        // This is only a starting value. Each id branch below replaces it with a fresh params
        // object.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
        for(int i=0; i < relativelayout2.getChildCount(); i++){
            View child = relativelayout2.getChildAt(i);
            int id = relativelayout2.getChildAt(i).getId();

            // The child's current params are read only for their topMargin. The params built below
            // replace them whole, so any rule or other setting the child had is dropped.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();

            // A child whose id matches no branch reuses the params object built for the previous
            // child. For the first child, that is the object made before the loop.
            if (id==6){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                // The top margin set in each branch is always overwritten further down by the
                // child's current top margin. Only the size and the side margins from these
                // branches take effect.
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
                // Id 2 is the line between rows. It spans the full largoWindow width at a height
                // of 1, with a top margin of -14. The other ids are rows of largoWindow-20 by 50.
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow),functions.convertSize(functions.getActivity(CargamentoLigero4.this),1));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),-14), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==1){
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
                relativeParams.setMargins(functions.convertSize(functions.getActivity(CargamentoLigero4.this),7), functions.convertSize(functions.getActivity(CargamentoLigero4.this),0), functions.convertSize(functions.getActivity(CargamentoLigero4.this),7),0);
            }
            else if (id==0){
                // Id 0 converts against this activity directly instead of through getActivity.
                // Apart from its top margin of 10, it has the same size and side margins as the
                // other rows.
                relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this,largoWindow - 20), functions.convertSize(CargamentoLigero4.this, 50));
                relativeParams.setMargins(functions.convertSize(CargamentoLigero4.this,7), functions.convertSize(CargamentoLigero4.this,10), functions.convertSize(CargamentoLigero4.this,7),0);
            }

            // Children are matched by position, not by id. Those with an index below componente
            // keep their top margin, and every later child moves by alto: down when tipo is 1, up
            // for any other tipo. With componente 3, tipo 1 and alto 190, children 0 to 2 stay put
            // and every child from index 3 on drops by convertSize(190).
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

    /**
     * En esta función se va a poder generar todos los componentes de el objecto de la lista principal
     * los objeto a generar son la imagen de ayuda, la imagen de menos, plus, titulo del componente,
     * el organizador de toda de todos esos elementos
     *
     */
    public void generateObjetos(PedidoMudanza pedidoMudanza, ImageView help_image, String help_message, TextView text_title, String title, ImageView minus_image, TextView number_text, ImageView plus_image, LinearLayout relativeLayout, int tipo){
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
                // The previous dialog is handed to createDialog and the result is stored in the
                // shared field. Every help icon and the Litera prompt therefore go through one
                // dialog reference.
                dialog = functions.createDialog(functions.getActivity(view),dialogInformation, dialog);
            }
        });
        text_title.setText(title);
        // The size is given in COMPLEX_UNIT_PX, so the value from convertSize is used directly as
        // pixels.
        text_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 15));
        text_title.setTextColor(colorComponente);
        minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
        minus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resta(number_text);
            }
        });
        // The listeners in the Armar and Empacar variants compare this text with "1", so the
        // counter must stay a plain integer string starting from "0".
        number_text.setText("0");
        number_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(CargamentoLigero4.this, 20));
        number_text.setTextColor(colorComponente);
        plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);

        plus_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suma(number_text);


            }
        });

        // help_image_width, help_image_height and help_image_top are used as given, without
        // convertSize, unlike the title and counter sizes here.
        LinearLayout.LayoutParams image_help_params = new LinearLayout.LayoutParams(help_image_width, help_image_height);
        image_help_params.setMargins(0, help_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        // Views are added in the order help, title, minus, number, plus, and that order is their
        // order within the row.
        relativeLayout.addView(help_image,image_help_params);
        // The title takes about half the window width. With largoWindow at 360, convertSize
        // receives 170.
        relativeLayout.addView(text_title, new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, (largoWindow/2)-10), functions.convertSize(CargamentoLigero4.this, 50)));
        LinearLayout.LayoutParams minus_image_params = new LinearLayout.LayoutParams(minus_image_width, minus_image_height);
        minus_image_params.setMargins(0, minus_image_top, functions.convertSize(CargamentoLigero4.this, 7),0);
        relativeLayout.addView(minus_image,minus_image_params);
        // The counter gets a fixed square of convertSize(30) on each side, independent of
        // largoWindow.
        relativeLayout.addView(number_text,new LinearLayout.LayoutParams(functions.convertSize(CargamentoLigero4.this, 30),functions.convertSize(CargamentoLigero4.this, 30)));
        LinearLayout.LayoutParams plus_image_params = new LinearLayout.LayoutParams(plus_image_width, plus_image_height);
        // The right margin of 40 is passed in raw pixels, while the 7 on the help and minus icons
        // goes through convertSize.
        plus_image_params.setMargins(0, plus_image_top, 40,0);
        relativeLayout.addView(plus_image,plus_image_params);

        // Every row built here gets id 1. When a row is a child of relativelayout2 or
        // relativelayout3, the shift methods give it the id 1 size of largoWindow-20 by 50.
        relativeLayout.setId(1);
    }

    /**
     * Igual que generateObjetos, pero al pasar de 0 a 1 se muestran las opciones de armar,
     * desarmar, envolver y fragil, y al volver a 0 se ocultan, desplazando las filas siguientes.
     */
    public void generateObjetosArmar(PedidoMudanza pedidoMudanza, ImageView help_image, String help_message, TextView text_title, String title, ImageView minus_image, TextView number_text, ImageView plus_image, LinearLayout relativeLayout, LinearLayout linearLayoutArmar, LinearLayout linearLayoutDesArmar, LinearLayout linearLayoutEnvolver, LinearLayout linearLayoutFragil, TextView text_extra, EditText edit_extra, int renglon){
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
                // The counter is read before resta runs, so the panels hide and the rows move up
                // on the click that starts from "1".
                if (number_text.getText().toString().equals("1")) {
                    linearLayoutArmar.setVisibility(View.GONE);
                    linearLayoutDesArmar.setVisibility(View.GONE);
                    linearLayoutEnvolver.setVisibility(View.GONE);
                    linearLayoutFragil.setVisibility(View.GONE);
                    // This mirrors the shift made on show: the same renglon and the same 190. Tipo
                    // 2 moves the rows up.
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
                suma(number_text);
                // The counter is read after suma, so the panels appear only on the click that
                // leaves it showing "1". Any other value does nothing, which keeps the show and
                // hide shifts paired around that single value. The test compares exact text.
                if (number_text.getText().toString().equals("1")) {
                    linearLayoutArmar.setVisibility(View.VISIBLE);
                    linearLayoutDesArmar.setVisibility(View.VISIBLE);
                    linearLayoutEnvolver.setVisibility(View.VISIBLE);
                    linearLayoutFragil.setVisibility(View.VISIBLE);
                    // renglon is the child index in relativelayout3 from which rows move. The 190
                    // here must equal the amount used when hiding, or the rows below drift further
                    // on every show and hide cycle.
                    desplazarObjetos(1, renglon, 190);
                    // This is a case-sensitive substring test on the title. Because it sits inside
                    // the "1" check, the mattress prompt appears only when the first unit is
                    // added.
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

        // As in generateObjetos, the row takes id 1, which puts it in the id 1 branch of
        // desplazarObjetos.
        relativeLayout.setId(1);
    }

    /**
     * Igual que generateObjetos, pero al pasar de 0 a 1 se muestra la opcion de empacar,
     * y al volver a 0 se oculta, desplazando las filas siguientes.
     */
    public void generateObjetosEmpacar(PedidoMudanza pedidoMudanza, ImageView help_image, String help_message, TextView text_title, String title, ImageView minus_image, TextView number_text, ImageView plus_image, LinearLayout relativeLayout, LinearLayout linearLayoutEmpacar, int renglon){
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
                    // The 50 must match the shift made when the single empacar panel is shown, so
                    // the rows return to where they were.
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
     * Same as desplazarElectrodomesticos, but over the children of relativelayout3, which may
     * carry ids 0 to 8. Ids 7 and 8 get the standard row size of largoWindow-20 by 50.
     */
    public void desplazarObjetos(int tipo, int componente,int alto){
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(CargamentoLigero4.this),largoWindow-20),functions.convertSize(functions.getActivity(CargamentoLigero4.this),50));
        for(int i=0; i < relativelayout3.getChildCount(); i++){
            View child = relativelayout3.getChildAt(i);
            int id = relativelayout3.getChildAt(i).getId();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();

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

            // This uses the same positional rule as desplazarElectrodomesticos, applied to
            // relativelayout3. The shifts add up, so a move with tipo 1 is undone only by an equal
            // move with another tipo.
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




}
