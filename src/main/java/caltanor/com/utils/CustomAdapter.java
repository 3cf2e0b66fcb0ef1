/*
 * Builds list rows entirely in code for a list of caltanor.com.vo.CustomAdapter items. getView
 * reuses the recycled row when the list hands one back, otherwise asks crearRenglon for a new one,
 * then fills the image and both texts from the item at that position. crearRenglon fixes the child
 * order (image, then a text column holding title then description), and getView reads children by
 * those indexes, so the two must change together.
 */
package caltanor.com.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Adaptador de la lista de SystemMain y Pedidos: cada renglón muestra la imagen, el título y la
 * descripción de un caltanor.com.vo.CustomAdapter. El renglón se arma en código (sin layout).
 */
public class CustomAdapter extends BaseAdapter {
    private Activity actividadLista;
    /**
     * The list is kept as given, not copied, so getCount and getView see whatever the caller later
     * puts in it.
     */
    private List<caltanor.com.vo.CustomAdapter> renglones;
    private Functions utilerias = new Functions();

    public CustomAdapter(Activity activity, List<caltanor.com.vo.CustomAdapter> rowItems) {
        this.actividadLista = activity;
        this.renglones = rowItems;
    }

    @Override
    public int getCount() {
        return renglones.size();
    }

    @Override
    public Object getItem(int position) {
        return renglones.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not an item, once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled row is cast straight to LinearLayout; this holds because every row this
        // adapter returns comes from crearRenglon.
        LinearLayout renglon = (LinearLayout) convertView;
        if (renglon == null) {
            renglon = crearRenglon();
        }
        caltanor.com.vo.CustomAdapter item = renglones.get(position);

        // Hijos: 0 imagen, 1 textos (0 título, 1 descripción)
        ImageView imagen = (ImageView) renglon.getChildAt(0);
        LinearLayout textos = (LinearLayout) renglon.getChildAt(1);
        imagen.setImageDrawable(item.getImagen());
        ((TextView) textos.getChildAt(0)).setText(item.getTitle());
        ((TextView) textos.getChildAt(1)).setText(item.getDescription());
        return renglon;
    }

    private LinearLayout crearRenglon() {
        // One converted size of 10 is both the row padding on every side and the left margin of
        // the text column.
        int margen = utilerias.convertSize(actividadLista, 10);

        LinearLayout renglon = new LinearLayout(actividadLista);
        renglon.setOrientation(LinearLayout.HORIZONTAL);
        renglon.setGravity(Gravity.CENTER_VERTICAL);
        renglon.setPadding(margen, margen, margen, margen);

        ImageView imagen = new ImageView(actividadLista);
        imagen.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int lado = utilerias.convertSize(actividadLista, 70);
        renglon.addView(imagen, new LinearLayout.LayoutParams(lado, lado));

        LinearLayout textos = new LinearLayout(actividadLista);
        textos.setOrientation(LinearLayout.VERTICAL);

        TextView titulo = new TextView(actividadLista);
        titulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titulo.setTypeface(null, Typeface.BOLD);
        textos.addView(titulo);

        TextView descripcion = new TextView(actividadLista);
        descripcion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textos.addView(descripcion);

        // Zero width with weight 1 gives the text column all the width left after the padding and
        // the image.
        LinearLayout.LayoutParams paramsTextos = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        paramsTextos.setMargins(margen, 0, 0, 0);
        renglon.addView(textos, paramsTextos);
        return renglon;
    }
}
