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

/**
 * Activity that builds its option cards in code: counters held in TextViews, rows placed into
 * three RelativeLayouts, and switch rows with a help icon and a label. functions must be set
 * before any method here runs, since every size goes through it.
 */
public class Mudanza4 extends AppCompatActivity {

    /**
     * Supplies size conversion, separators and dialogs for every method below. A null here fails
     * on the first call.
     */
    Functions functions;

    int largoWindow = 0;
    /**
     * Holds the last dialog returned by createDialog, shared by all help icons and switches.
     */
    AlertDialog dialog;

    RelativeLayout relativelayout;
    RelativeLayout relativelayout2;
    RelativeLayout relativelayout3;
    int help_image_width;
    int help_image_height;

    /**
     * Text colour shared by the labels of all switch rows.
     */
    int colorComponente = Color.BLACK;

    //veces que se ha pulsado cada switch; la ayuda sólo se muestra la primera vez
    int fragil = 0;
    int envolver = 0;

    /**
     * Decrements the number shown in numero, never below 0. At 0 the text is left untouched. The
     * text must parse as an int, or parseInt throws NumberFormatException, empty text included.
     * Parsing normalises the text, so "007" becomes "6".
     */
    public void resta (TextView numero){
        int num = Integer.parseInt(numero.getText().toString());
        if(num>0){
            num -=1;
            numero.setText(Integer.toString(num));
        }
    }

    /**
     * Increments up to 99. Unlike resta, it rewrites the text even at the cap, so "099" becomes
     * "99". A value already above 99 is written back unchanged.
     */
    public void suma (TextView numero){
        int num = Integer.parseInt(numero.getText().toString());
        if(num<99){
            num +=1;
        }
        numero.setText(Integer.toString(num));
    }


    /**
     * Adds three rows to relativelayout at posicion, +40 and +80, all in units passed through
     * convertSize, then a separator. largoWindow must already hold the window width, since it
     * starts at 0.
     */
    public void generateViewCard(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera){
        // Rows are stacked by top margin alone, with no RelativeLayout rules, so each one's place
        // is posicion plus its offset from the parent's top. Rows are 50 high but 40 apart, so
        // neighbours overlap by 10 units. Width is largoWindow - 20 with 7 on each side, so
        // largoWindow 360 gives a 340-wide row.
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout.addView(primera,paramss);

        RelativeLayout.LayoutParams paramsss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout.addView(segunda,paramsss);

        RelativeLayout.LayoutParams paramssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout.addView(tercera,paramssss);

        // Only the last row's params go to setSeparador, at posicion + 46. With posicion 100 the
        // rows start at 100, 140 and 180, and the offset is 146.
        functions.setSeparador(posicion + 60 -14,paramssss,this,relativelayout);

    }

    /**
     * Five-row card for relativelayout: rows from posicion to posicion + 160, so the card spans
     * 210 units.
     */
    public void generateViewCardArmar(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera, LinearLayout cuarto, LinearLayout quinto){
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout.addView(primera,paramss);

        RelativeLayout.LayoutParams paramsss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout.addView(segunda,paramsss);

        RelativeLayout.LayoutParams paramssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout.addView(tercera,paramssss);

        RelativeLayout.LayoutParams paramsssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+120),functions.convertSize(this,7),0);
        relativelayout.addView(cuarto,paramsssss);

        RelativeLayout.LayoutParams parameter = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        parameter.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+160),functions.convertSize(this,7),0);
        relativelayout.addView(quinto,parameter);

        // The offset is posicion + 46, as in the three-row card, while the params passed are those
        // of the fifth row at posicion + 160.
        functions.setSeparador(posicion + 60 -14,parameter,this,relativelayout);

    }

    /**
     * Same layout as generateViewCard, but into relativelayout2.
     */
    public void generateViewCard2(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera){
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout2.addView(primera,paramss);

        RelativeLayout.LayoutParams paramsss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout2.addView(segunda,paramsss);

        RelativeLayout.LayoutParams paramssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout2.addView(tercera,paramssss);

        functions.setSeparador(posicion + 60 -14,paramssss,this,relativelayout2);

    }

    /**
     * A single row into relativelayout3, with the separator at posicion + 46 built from that row's
     * params.
     */
    public void generateViewCard3(int posicion, LinearLayout primera){
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout3.addView(primera,paramss);

        functions.setSeparador(posicion + 60 -14,paramss,this,relativelayout3);

    }

    /**
     * Five-row card into relativelayout2, with the same offsets as generateViewCardArmar.
     */
    public void generateViewCard2Armar(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera, LinearLayout cuarto, LinearLayout quinto){
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout2.addView(primera,paramss);

        RelativeLayout.LayoutParams paramsss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout2.addView(segunda,paramsss);

        RelativeLayout.LayoutParams paramssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout2.addView(tercera,paramssss);

        RelativeLayout.LayoutParams paramsssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+120),functions.convertSize(this,7),0);
        relativelayout2.addView(cuarto,paramsssss);

        RelativeLayout.LayoutParams parameter = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        parameter.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+160),functions.convertSize(this,7),0);
        relativelayout2.addView(quinto,parameter);

        functions.setSeparador(posicion + 60 -14,parameter,this,relativelayout2);

    }

    /**
     * Five-row card into relativelayout3, with the same offsets as generateViewCardArmar.
     */
    public void generateViewCard3Armar(int posicion, LinearLayout primera, LinearLayout segunda, LinearLayout tercera, LinearLayout cuarto, LinearLayout quinto){
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout3.addView(primera,paramss);

        RelativeLayout.LayoutParams paramsss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout3.addView(segunda,paramsss);

        RelativeLayout.LayoutParams paramssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+80),functions.convertSize(this,7),0);
        relativelayout3.addView(tercera,paramssss);

        RelativeLayout.LayoutParams paramsssss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsssss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+120),functions.convertSize(this,7),0);
        relativelayout3.addView(cuarto,paramsssss);

        RelativeLayout.LayoutParams parameter = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        parameter.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+160),functions.convertSize(this,7),0);
        relativelayout3.addView(quinto,parameter);

        functions.setSeparador(posicion + 60 -14,parameter,this,relativelayout3);

    }

    /**
     * Two-row card into relativelayout3.
     */
    public void generateViewCard3Empacar(int posicion, LinearLayout primera, LinearLayout segunda){
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion),functions.convertSize(this,7),0);
        relativelayout3.addView(primera,paramss);

        RelativeLayout.LayoutParams paramsss = new RelativeLayout.LayoutParams(functions.convertSize(this,largoWindow-20), functions.convertSize(this,50));
        paramsss.setMargins(functions.convertSize(this,7),functions.convertSize(this,posicion+40),functions.convertSize(this,7),0);
        relativelayout3.addView(segunda,paramsss);

        // With two rows the offset is posicion + 96. With posicion 0 that is 96, six units below
        // the second row's bottom edge at 90.
        functions.setSeparador(posicion + 110 -14,paramsss,this,relativelayout3);

    }


    //------------------- cargar campos !--------------------------


    public void generateEmpacar(ImageView ayuda, SwitchCompat empacar, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente EMPACAR
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Se refiere a empacar en cajas los objetos dentro del lugar de donde te mudas por parte del mudancero. Ésto tiene un costo extra.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This dialog is the callback's own parameter, which hides the activity's
                        // dialog field. cancel acts on the box whose button was pressed, not on
                        // the stored one.
                        dialog.cancel();
                    }

                });
            // The shared dialog field is handed to createDialog and replaced by its result, so
            // every help button in this activity goes through the same field.
            dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        etiqueta.setText("¿Empacar?:");
        // The size is set in raw pixels because convertSize already yields pixels, as its use in
        // layout params shows. The default sp unit would scale it a second time.
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);
        empacar = new SwitchCompat(this);
        empacar.setChecked(false);


        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        // The top margin goes through convertSize, but the right margin of 40 is raw pixels, so
        // the gap before the label changes with screen density. help_image_width and
        // help_image_height are used as they are and must already be in pixels.
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        // The label width (largoWindow/2)+25 uses integer division before conversion, so
        // largoWindow 360 and 361 both give 205.
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(empacar, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        // Each generator tags its row with a fixed id: Empacar 3, Desarmar 4, Envolver 5, Frágil
        // 6. These must stay distinct for lookups by id to tell the rows apart.
        linear.setId(3);

    }

    public void generateFragil(ImageView ayuda, SwitchCompat fragiliza, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente FRAGIL
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Se refiere a envolver los muebles u objetos en el lugar de donde te mudas para que no se impacten o tengan daños durante la carga, descarga y traslado de los muebles durante la mudanza.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
                dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        etiqueta.setText("¿Frágil?:");
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);

        fragiliza.setChecked(false);
        fragiliza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing with 0 makes the note appear on the first click only, whether that
                // click turns the switch on or off. The counter keeps growing afterwards and
                // starts from 0 again only in a new activity instance.
                if(fragil == 0) {
                    AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                            "Frágil: no se envuelven los objetos, simplemente tiene un trato preferencial para evitar daños, ésto es simplemente informativo y no tiene un costo adicional.");
                    ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Here too, dialog means the clicked box, not the field.
                            dialog.cancel();
                        }

                    });
                    dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
                }
                fragil++;
            }
        });

        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(fragiliza, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        linear.setId(6);

    }

    public void generateEnvolver(ImageView ayuda, SwitchCompat envuelve, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente ENVOLVER
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Se refiere a envolver los muebles u objetos en el lugar de donde te mudas para que no se impacten o tengan daños durante la carga, descarga y traslado de los muebles durante la mudanza.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
                dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        etiqueta.setText("¿Envolver?:");
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);

        envuelve.setChecked(false);

        envuelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same first-click rule as Frágil, counted separately in envolver.
                if(envolver == 0) {
                    AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                            "Envolver los muebles u objetos en el lugar de donde te mudas para que no se impacten o tengan daños durante la carga, " +
                                    "descarga y traslado de los muebles durante la mudanza. Normalmente se utiliza materiales como; playo, Plástico burbuja, etc.");
                    ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }

                    });
                    dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
                }
                envolver++;
            }
        });




        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(envuelve, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        linear.setId(5);

    }

    public void generateDesarmar(ImageView ayuda, SwitchCompat desarmar, TextView etiqueta, LinearLayout linear)
    {
        //Generar el componente DESARMAR
        ayuda.setImageResource(R.drawable.ic_help_outline_black_24dp);//add image

        ayuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ayudita = functions.buildDialog(Functions.getActivity(v),
                        "Se refiere a desarmar los muebles, bases de camas,  desarmar puertas de algún cuarto o cocina para que pueda entrar un mueble u objeto, desarmar puertas" +
                                " del refrigerador,  desarmar escritorios, desarmar lavadora con su secadora u objetos dentro del lugar de donde se va a mudar para poder cargarlos" +
                                " de forma sencilla y que pasen por las puertas o cubos de escaleras.");
                ayudita.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
                dialog = functions.createDialog(Functions.getActivity(v), ayudita, dialog);
            }
        });

        etiqueta.setText("¿Desarmar?:");
        etiqueta.setTextSize(TypedValue.COMPLEX_UNIT_PX, functions.convertSize(this,15));
        etiqueta.setTextColor(colorComponente);
        desarmar.setChecked(false);

        LinearLayout.LayoutParams component = new LinearLayout.LayoutParams(
                help_image_width,
                help_image_height);
        component.setMargins(0,functions.convertSize(this,13),40,0);
        linear.addView(ayuda,component);
        linear.addView(etiqueta, new LinearLayout.LayoutParams(functions.convertSize(this,(largoWindow/2)+25),functions.convertSize(this,50)));
        linear.addView(desarmar, new LinearLayout.LayoutParams(functions.convertSize(this,50),functions.convertSize(this,50)));
        linear.setId(4);


    }



}
