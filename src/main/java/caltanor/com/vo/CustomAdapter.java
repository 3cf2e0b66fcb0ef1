package caltanor.com.vo;

import android.graphics.drawable.Drawable;

/**
 * Un renglón de la lista (utils.CustomAdapter): imagen, título y descripción.
 */
public class CustomAdapter {
    String categoryId;
    String title;
    String description;
    Drawable imagen;

    public CustomAdapter(){}

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setImagen(Drawable imagen) {
        this.imagen = imagen;
    }

    public Drawable getImagen() {
        return imagen;
    }
}
