package caltanor.com.vo;

import java.io.Serializable;

public class Contacts implements Serializable {
    String nombre;
    String email;

    public Contacts(){}

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
