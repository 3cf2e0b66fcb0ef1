package caltanor.com.vo;

import java.io.Serializable;

public class Tarjetas implements Serializable {
    int id;
    String nombre;
    String numbers;
    String mes;
    String ano;
    String ccv;
    // "Unknown" hasta que se escanea la tarjeta o se calcula la marca
    String tipo = "Unknown";
    // Imagen en base64, solo con el escaneo
    String image = "";

    public Tarjetas(){}

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getMes() {
        return mes;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getAno() {
        return ano;
    }

    public void setCcv(String ccv) {
        this.ccv = ccv;
    }

    public String getCcv() {
        return ccv;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
