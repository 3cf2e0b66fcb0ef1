package caltanor.com.vo;

import java.io.Serializable;

public class Registrarse implements Serializable {
    String correo;
    String pass;
    String tipo;

    public Registrarse(){}

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getCorreo() {
        return correo;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getPass() {
        return pass;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }
}
