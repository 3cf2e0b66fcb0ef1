package caltanor.com.vash;

import android.content.DialogInterface;
import android.graphics.Color;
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

/**
 * Builds the counter rows of this screen. When a detail panel is shown or hidden, the rows after
 * it are kept in place by rewriting their top margins.
 */
public class Mudanza4 extends AppCompatActivity {
	// Rows from index "inicio" onward are moved down (sentido == 1) or up by "move"
	public void desplazarElectrodomesticos(int sentido, int inicio, int move){
		// This starting params object is used only if the first child's id falls outside 0–6.
		// After that, an unmatched id reuses whatever params the previous child got, so every
		// child is expected to carry one of these ids.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this),largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
		// Children are visited by index, and "inicio" is compared against that index, not against
		// the view id.
		for(int x=0; x<relativelayout2.getChildCount(); x++){
			View componente=relativelayout2.getChildAt(x);
			int componente_id=relativelayout2.getChildAt(x).getId();
			RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) componente.getLayoutParams();
			// The id only chooses width, height and side margins. The top margin set here is
			// always replaced below by the child's current one, shifted or not.
			if(componente_id==6){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==5){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==4){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==3){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==2){
				// Id 2 is a full-width child one unit tall, unlike the 50-tall rows around it.
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow), functions.convertSize(functions.getActivity(Mudanza4.this),1));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),-14), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==1){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==0){
				// Id 0 passes the activity straight to convertSize instead of going through
				// functions.getActivity.
				param = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza4.this,largoWindow-20), functions.convertSize(Mudanza4.this,50));
				param.setMargins(functions.convertSize(Mudanza4.this,7), functions.convertSize(Mudanza4.this,10), functions.convertSize(Mudanza4.this,7), 0);
			}
			// Example: with inicio 3, children 0–2 keep their top margin and every child from
			// index 3 on is shifted. With inicio 0, every child moves.
			if(inicio>x){
				param.topMargin = param2.topMargin;
				componente.setLayoutParams(param);
			}else{
				// Any sentido other than 1 moves rows up; the callers in this class pass 2 for
				// that.
				if(sentido == 1){
					// The fresh params carry no RelativeLayout rules, so a child's position here
					// rests only on this top margin. The shift is added to the current margin, so
					// a move down followed by the same move up returns the rows to where they
					// were.
					param.topMargin = param2.topMargin + functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}else{
					param.topMargin = param2.topMargin - functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}
				componente.setLayoutParams(param);
			}
		}
	}
	
    /**
     * Fills linear_2 with help icon, name, minus button, counter and plus button, in that order.
     */
    public void generateObjetos(PedidoMudanza vo, ImageView help_image, String helpstr, TextView name, String name_str, ImageView minus_image, final TextView text, ImageView plus_image, LinearLayout linear_2, final int rengloneliminar) {
		help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
		help_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), helpstr);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				// Overwrites the shared field, so only the latest dialog is held.
				dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
			}	
		});
		name.setText(name_str);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,15));
		name.setTextColor(colorComponente);
		minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
		minus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				resta(text);
			}	  
		});
		// The counter always starts as the text "0". The handlers in generateObjetosArmar and
		// generateObjetosEmpacar compare this text as a string.
		text.setText("0");
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,20));
		text.setTextColor(colorComponente);
		plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);
		plus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				suma(text);
			}	  
		});
		// The help_image sizes and top offset go in as they are, while the literal sizes pass
		// through convertSize.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(help_image_width, help_image_height); 
		param.setMargins(0,help_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(help_image, param);
		// Example: with largoWindow 360, the name gets convertSize(170) as its width.
		linear_2.addView(name, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,(largoWindow/2)-10), functions.convertSize(Mudanza4.this,50)));
		LinearLayout.LayoutParams minus = new LinearLayout.LayoutParams(minus_image_width, minus_image_height); 
		minus.setMargins(0,minus_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(minus_image, minus);
		linear_2.addView(text, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,30), functions.convertSize(Mudanza4.this,30)));
		LinearLayout.LayoutParams plus = new LinearLayout.LayoutParams(plus_image_width, plus_image_height); 
		plus.setMargins(0,plus_image_top,40,0);
		linear_2.addView(plus_image, plus);
		// Every row gets id 1. When such a child is shifted, desplazarObjetos and
		// desplazarElectrodomesticos give it the standard 50-tall row params.
		linear_2.setId(1);
	}
	/**
	 * Like generateObjetos, but with four detail layouts, linear_2_a to linear_2_d. They are shown
	 * when plus turns the counter text into "1" and hidden when minus is pressed at "1". Children
	 * of relativelayout3 from index rengloneliminar on shift by 190 each time.
	 */
	public void generateObjetosArmar(PedidoMudanza vo, ImageView help_image, String helpstr, TextView name, String name_str, ImageView minus_image, final TextView text, ImageView plus_image, LinearLayout linear_2, final LinearLayout linear_2_a, final LinearLayout linear_2_b, final LinearLayout linear_2_c, final LinearLayout linear_2_d, TextView obserText, EditText obserEdit, final int rengloneliminar) {
		help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
		help_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), helpstr);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
			}	
		});
		name.setText(name_str);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,15));
		name.setTextColor(colorComponente);
		minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
		minus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// This check runs before resta, so it acts on the press that leaves "1". Pressing
				// minus at "0" shifts nothing.
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.GONE);
					linear_2_b.setVisibility(LinearLayout.GONE);
					linear_2_c.setVisibility(LinearLayout.GONE);
					linear_2_d.setVisibility(LinearLayout.GONE);
					// Opening and closing both use 190, so one open and one close leave the
					// following rows where they started.
					desplazarObjetos(2, rengloneliminar,190);
				}
				resta(text);
			}	  
		});
		text.setText("0");
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,20));
		text.setTextColor(colorComponente);
		plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);
		plus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View v) {
				suma(text);
				// This check runs after suma, so only the press that makes the text "1" opens the
				// panels. Later presses do not shift again.
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.VISIBLE);
					linear_2_b.setVisibility(LinearLayout.VISIBLE);
					linear_2_c.setVisibility(LinearLayout.VISIBLE);
					linear_2_d.setVisibility(LinearLayout.VISIBLE);
					desplazarObjetos(1, rengloneliminar,190);
					// indexOf is case-sensitive, so only names containing "Litera" with that
					// capital letter get the extra prompt.
					if(name_str.indexOf("Litera")!=-1){
						AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), "Por favor ingrese el número de colchones de las literas que se tienen.");
						builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
						dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
					}
				}
			}	  
		});
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(help_image_width, help_image_height); 
		param.setMargins(0,help_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(help_image, param);
		linear_2.addView(name, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,(largoWindow/2)-10), functions.convertSize(Mudanza4.this,50)));
		LinearLayout.LayoutParams minus = new LinearLayout.LayoutParams(minus_image_width, minus_image_height); 
		minus.setMargins(0,minus_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(minus_image, minus);
		linear_2.addView(text, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,30), functions.convertSize(Mudanza4.this,30)));
		LinearLayout.LayoutParams plus = new LinearLayout.LayoutParams(plus_image_width, plus_image_height); 
		plus.setMargins(0,plus_image_top,40,0);
		linear_2.addView(plus_image, plus);
		linear_2.setId(1);
	}
	/**
	 * Same as generateObjetosArmar, but with a single detail layout, linear_2_a, and a shift of 50
	 * instead of 190.
	 */
	public void generateObjetosEmpacar(PedidoMudanza vo, ImageView help_image, String helpstr, TextView name, String name_str, ImageView minus_image, final TextView text, ImageView plus_image, LinearLayout linear_2, final LinearLayout linear_2_a, final int rengloneliminar) {
		help_image.setImageResource(R.drawable.ic_help_outline_black_24dp);
		help_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), helpstr);
				builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
			}	
		});
		name.setText(name_str);
		name.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,15));
		name.setTextColor(colorComponente);
		minus_image.setImageResource(R.drawable.ic_minus_circle_black_48dp);
		minus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) { 
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.GONE);
					desplazarObjetos (2, rengloneliminar,50);
				}
				resta(text);
			}	  
		});
		text.setText("0");
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX,functions.convertSize(Mudanza4.this,20));
		text.setTextColor(colorComponente);
		plus_image.setImageResource(R.drawable.ic_plus_circle_black_48dp);
		plus_image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View v) { 
				suma(text);
				if(text.getText().toString().equals("1")){
					linear_2_a.setVisibility(LinearLayout.VISIBLE);
					desplazarObjetos(1, rengloneliminar,50);
					if(name_str.indexOf("Litera")!=-1){
						AlertDialog.Builder builder = functions.buildDialog(functions.getActivity(v), "Por favor ingrese el número de colchones de las literas que se tienen.");
						builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() { 
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
						dialog = functions.createDialog(functions.getActivity(v), builder, dialog);
					}
				}
			}	  
		});
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(help_image_width, help_image_height); 
		param.setMargins(0,help_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(help_image, param);
		linear_2.addView(name, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,(largoWindow/2)-10), functions.convertSize(Mudanza4.this,50)));
		LinearLayout.LayoutParams minus = new LinearLayout.LayoutParams(minus_image_width, minus_image_height); 
		minus.setMargins(0,minus_image_top,functions.convertSize(Mudanza4.this,7),0);
		linear_2.addView(minus_image, minus);
		linear_2.addView(text, new LinearLayout.LayoutParams(functions.convertSize(Mudanza4.this,30), functions.convertSize(Mudanza4.this,30)));
		LinearLayout.LayoutParams plus = new LinearLayout.LayoutParams(plus_image_width, plus_image_height); 
		plus.setMargins(0,plus_image_top,40,0);
		linear_2.addView(plus_image, plus);
		linear_2.setId(1);
	}
	// Rows from index "inicio" onward are moved down (sentido == 1) or up by "move"
	public void desplazarObjetos(int sentido, int inicio, int move){
		// Same as desplazarElectrodomesticos, but over relativelayout3 and for ids 0–8. An id
		// outside that range reuses the previous child's params.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this),largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
		for(int x=0; x<relativelayout3.getChildCount(); x++){
			View componente=relativelayout3.getChildAt(x);
			int componente_id=relativelayout3.getChildAt(x).getId();
			RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) componente.getLayoutParams();
			if(componente_id==8){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==7){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==6){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==5){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==4){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==3){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==2){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow), functions.convertSize(functions.getActivity(Mudanza4.this),1));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),-14), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==1){
				param = new RelativeLayout.LayoutParams(functions.convertSize(functions.getActivity(Mudanza4.this)	,largoWindow-20), functions.convertSize(functions.getActivity(Mudanza4.this),50));
				param.setMargins(functions.convertSize(functions.getActivity(Mudanza4.this),7), functions.convertSize(functions.getActivity(Mudanza4.this),0), functions.convertSize(functions.getActivity(Mudanza4.this),7), 0);
			}else if(componente_id==0){
				param = new RelativeLayout.LayoutParams(functions.convertSize(Mudanza4.this,largoWindow-20), functions.convertSize(Mudanza4.this,50));
				param.setMargins(functions.convertSize(Mudanza4.this,7), functions.convertSize(Mudanza4.this,10), functions.convertSize(Mudanza4.this,7), 0);
			}
			if(inicio>x){
				param.topMargin = param2.topMargin;
				componente.setLayoutParams(param);
			}else{
				if(sentido == 1){
					param.topMargin = param2.topMargin + functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}else{
					param.topMargin = param2.topMargin - functions.convertSize(functions.getActivity(Mudanza4.this),move);
				}
				componente.setLayoutParams(param);
			}
		}
	}
	/**
	 * Stays 0 until it is set. Widths such as largoWindow-20 (340 for a value of 360) are derived
	 * from it each time rows are built or shifted, so it must be set first.
	 */
	int largoWindow = 0;
	RelativeLayout relativelayout2;
	RelativeLayout relativelayout3;
	int colorComponente = Color.BLACK;
	int help_image_top;
	int help_image_width;
	int help_image_height;
	int minus_image_top;
	int minus_image_width;
	int minus_image_height;
	int plus_image_top;
	int plus_image_width;
	int plus_image_height;
	Functions functions;
	/**
	 * Shared by every help and notice dialog of the activity. Each new dialog is created with the
	 * current value passed in.
	 */
	AlertDialog dialog;
}
