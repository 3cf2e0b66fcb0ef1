package caltanor.com.vo;

import java.io.Serializable;

public class Ciudades implements Serializable {
    int id;
    String ciudad;

    public Ciudades(){}

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getCiudad() {
        return ciudad;
    }
}
