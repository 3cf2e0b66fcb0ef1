package caltanor.com.vo;

import java.io.Serializable;

public class Paises implements Serializable {
    int id;
    String pais;
    String codigoPais;

    public Paises(){}

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getPais() {
        return pais;
    }

    public void setCodigoPais(String codigoPais) {
        this.codigoPais = codigoPais;
    }
}
