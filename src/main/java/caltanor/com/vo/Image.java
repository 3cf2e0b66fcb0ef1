package caltanor.com.vo;

import java.io.Serializable;

/**
 * Imagen guardada dentro del pedido (se escribe con Gson). La uri se guarda como texto.
 */
public class Image implements Serializable {
    long _id;
    String uri;
    String imagePath;
    boolean isPortraitImage;

    public Image(){}

    public Image(long _id, String uri, String imagePath, boolean isPortraitImage) {
        this._id = _id;
        this.uri = uri;
        this.imagePath = imagePath;
        this.isPortraitImage = isPortraitImage;
    }

    public long get_id() {
        return _id;
    }

    public String getUri() {
        return uri;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isPortraitImage() {
        return isPortraitImage;
    }
}
