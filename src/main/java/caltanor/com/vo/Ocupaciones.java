package caltanor.com.vo;

import java.io.Serializable;

public class Ocupaciones implements Serializable {
    int id;
    String ocupacion;

    public Ocupaciones(){}

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOcupacion(String ocupacion) {
        this.ocupacion = ocupacion;
    }

    public String getOcupacion() {
        return ocupacion;
    }
}
