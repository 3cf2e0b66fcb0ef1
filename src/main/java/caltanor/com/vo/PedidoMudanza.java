/*
 * Holds one moving-order request as a flat set of fields: places, floors, addresses, elevator
 * flags and coordinates for two ends, scheduling strings, task flags, and per-item counts with
 * handling flags, all reached through plain getters and setters. saveObject turns a given instance
 * into JSON with Gson and writes that string through an ObjectOutputStream to a fixed file under
 * the external storage directory, deleting the file if writing or closing fails. getObject reads
 * that file back, accepts only a String from the object stream, and rebuilds a new instance with
 * Gson, returning null on any exception. Both methods use the same path, so each successful save
 * replaces what the next load returns.
 */
package caltanor.com.vo;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, but saveObject stores a Gson JSON string rather than this object. Gson
 * picks up every non-static, non-transient field here, package-private ones included, and uses the
 * field names as JSON keys. Renaming a field therefore changes its key, and a file saved before
 * the rename leaves that field at its initializer when loaded.
 */
public class PedidoMudanza implements Serializable {

    /**
     * No initializer, so it stays null until setId. Gson omits null fields by default, so a null
     * id is simply absent from the saved JSON.
     */
    String id;
    /**
     * Starts as the empty string rather than null. Gson skips nulls when writing and runs the
     * no-argument constructor when reading, so setting this to null, saving and loading gives back
     * the empty string, not null.
     */
    String eliminarId = "";
    /**
     * Defaults to 1. No code here checks its range, so any int is stored and round-tripped as
     * given.
     */
    int servicio = 1;
    /**
     * The de-prefixed group and the a-prefixed group starting at aLugar hold the same kinds of
     * value: a String, an int, an address String and an elevator flag, each read and written on
     * its own.
     */
    String deLugar;
    /**
     * Primitive int, so an unset value reads as 0 rather than null, both before saving and after
     * loading.
     */
    int dePisos;
    String deAddress;
    /**
     * Both elevator flags start false explicitly. Gson always writes primitive booleans, so they
     * appear in every saved file.
     */
    boolean deElevador = false;
    String aLugar;
    int aPisos;
    String aAddress;
    boolean aElevador = false;
    /**
     * Boxed Double, unlike the primitive fields, so all four coordinates are null until set. A
     * caller that unboxes one before it is set gets a NullPointerException.
     */
    Double deLatitude;
    Double deLongitude;
    Double aLatitude;
    Double aLongitude;
    /**
     * Defaults to true, while fecha and hora default to empty strings. No code here links this
     * flag to those two strings; each is stored independently.
     */
    boolean hoy = true;
    String fecha = "";
    String hora = "";
    /**
     * An int rather than a boolean, starting at 0; values are stored unchecked.
     */
    int horarioNocturno;
    /**
     * Empty by default; nothing in this class fills it in.
     */
    String created = "";

    /**
     * Task flags: trasladar, cargar and descargar start true and the rest start false, so a
     * freshly built instance has exactly those three set.
     */
    boolean trasladar = true;
    boolean cargar = true;
    boolean desarmar = false;
    boolean envolver = false;
    boolean empacar = false;
    boolean volar = false;
    boolean descargar = true;
    boolean armar = false;
    boolean desenvolver = false;
    boolean desempacar = false;
    boolean acomodar = false;
    /**
     * No initializer, but as a primitive boolean it still starts false like the other optional
     * task flags.
     */
    boolean volarA;

    /**
     * Unlike most Strings here these have no initializer, so both start null and are left out of
     * the JSON until set.
     */
    String descVolar;
    String descVolarA;

    /**
     * Each item entry is an int count followed by handling flags for that entry. Entries such as
     * this one carry four flags (armar, desarmar, envolver, fragil); others, like
     * comedores_de_cristal, carry only envolver and fragil. Nothing links a flag to its count, so
     * a flag can be true while the count is 0.
     */
    int camas_individuales;
    boolean camas_individuales_armar = false;
    boolean camas_individuales_desarmar = false;
    boolean camas_individuales_envolver = false;
    boolean camas_individuales_fragil = false;

    /**
     * Same four-flag layout as camas_individuales; the count has no validation in its setter, so a
     * negative value is stored as given.
     */
    int camas_matrimoniales;
    boolean camas_matrimoniales_armar = false;
    boolean camas_matrimoniales_desarmar = false;
    boolean camas_matrimoniales_envolver = false;
    boolean camas_matrimoniales_fragil = false;

    int camas_queen;
    boolean camas_queen_armar = false;
    boolean camas_queen_desarmar = false;
    boolean camas_queen_envolver = false;
    boolean camas_queen_fragil = false;

    int camas_king;
    boolean camas_king_armar = false;
    boolean camas_king_desarmar = false;
    boolean camas_king_envolver = false;
    boolean camas_king_fragil = false;

    int literas;
    boolean literas_armar = false;
    boolean literas_desarmar = false;
    boolean literas_envolver = false;
    boolean literas_fragil = false;

    int cunas;
    boolean cunas_armar = false;
    boolean cunas_desarmar = false;
    boolean cunas_envolver = false;
    boolean cunas_fragil = false;

    /**
     * From here through sillas and tocadores the two-flag layout applies, with only envolver and
     * fragil per entry.
     */
    int comedores_de_cristal;
    boolean comedores_de_cristal_envolver = false;
    boolean comedores_de_cristal_fragil = false;

    int comedores_sin_cristal;
    boolean comedores_sin_cristal_envolver = false;
    boolean comedores_sin_cristal_fragil = false;

    int comedores_de_jardin;
    boolean comedores_de_jardin_envolver = false;
    boolean comedores_de_jardin_fragil = false;

    int antecomedores;
    boolean antecomedores_envolver = false;
    boolean antecomedores_fragil = false;

    int sillas_de_comedores;
    boolean sillas_de_comedores_envolver = false;
    boolean sillas_de_comedores_fragil = false;

    int sillones;
    boolean sillones_envolver = false;
    boolean sillones_fragil = false;

    int tocadores;
    boolean tocadores_envolver = false;
    boolean tocadores_fragil = false;

    int buros;
    boolean buros_envolver = false;
    boolean buros_fragil = false;

    /**
     * Four-flag entries again, from escritorios_grandes through vitrinas.
     */
    int escritorios_grandes;
    boolean escritorios_grandes_armar = false;
    boolean escritorios_grandes_desarmar = false;
    boolean escritorios_grandes_envolver = false;
    boolean escritorios_grandes_fragil = false;

    int escritorios_chicos;
    boolean escritorios_chicos_armar = false;
    boolean escritorios_chicos_desarmar = false;
    boolean escritorios_chicos_envolver = false;
    boolean escritorios_chicos_fragil = false;

    int libreros;
    boolean libreros_armar = false;
    boolean libreros_desarmar = false;
    boolean libreros_envolver = false;
    boolean libreros_fragil = false;

    int roperos;
    boolean roperos_armar = false;
    boolean roperos_desarmar = false;
    boolean roperos_envolver = false;
    boolean roperos_fragil = false;

    int vitrinas;
    boolean vitrinas_armar = false;
    boolean vitrinas_desarmar = false;
    boolean vitrinas_envolver = false;
    boolean vitrinas_fragil = false;

    /**
     * Two-flag entries: only envolver and fragil.
     */
    int mesas_de_centro;
    boolean mesas_de_centro_envolver = false;
    boolean mesas_de_centro_fragil = false;

    int mesas_laterales;
    boolean mesas_laterales_envolver = false;
    boolean mesas_laterales_fragil = false;

    /**
     * Four-flag entries from here through refrigeradores_grandes.
     */
    int archiveros_grandes;
    boolean archiveros_grandes_armar = false;
    boolean archiveros_grandes_desarmar = false;
    boolean archiveros_grandes_envolver = false;
    boolean archiveros_grandes_fragil = false;

    int archiveros_chicos;
    boolean archiveros_chicos_armar = false;
    boolean archiveros_chicos_desarmar = false;
    boolean archiveros_chicos_envolver = false;
    boolean archiveros_chicos_fragil = false;

    int refrigeradores_grandes;
    boolean refrigeradores_grandes_armar = false;
    boolean refrigeradores_grandes_desarmar = false;
    boolean refrigeradores_grandes_envolver = false;
    boolean refrigeradores_grandes_fragil = false;

    /**
     * Only envolver and fragil here, while refrigeradores_grandes above also has armar and
     * desarmar; size variants of an item do not share the same flag set.
     */
    int refrigeradores_chicos;
    boolean refrigeradores_chicos_envolver = false;
    boolean refrigeradores_chicos_fragil = false;

    int lavadoras_con_secadoras;
    boolean lavadoras_con_secadoras_armar = false;
    boolean lavadoras_con_secadoras_desarmar = false;
    boolean lavadoras_con_secadoras_envolver = false;
    boolean lavadoras_con_secadoras_fragil = false;

    /**
     * lavadoras_sin_secadoras, secadoras_sin_lavadoras, lavavajillas and estufas_con_horno all use
     * the two-flag layout, unlike lavadoras_con_secadoras just above.
     */
    int lavadoras_sin_secadoras;
    boolean lavadoras_sin_secadoras_envolver = false;
    boolean lavadoras_sin_secadoras_fragil = false;

    int secadoras_sin_lavadoras;
    boolean secadoras_sin_lavadoras_envolver = false;
    boolean secadoras_sin_lavadoras_fragil = false;

    int lavavajillas;
    boolean lavavajillas_envolver = false;
    boolean lavavajillas_fragil = false;

    int estufas_con_horno;
    boolean estufas_con_horno_envolver = false;
    boolean estufas_con_horno_fragil = false;

    /**
     * The last four-flag entry; objetos_medianos and objetos_chicos that follow have no flags at
     * all.
     */
    int objetos_grandes;
    boolean objetos_grandes_armar = false;
    boolean objetos_grandes_desarmar = false;
    boolean objetos_grandes_envolver = false;
    boolean objetos_grandes_fragil = false;

    /**
     * Unlike the item counts above, these two are Strings, start null, and are kept as raw text
     * with no parsing, so any text is accepted.
     */
    String objetos_medianos;
    String objetos_chicos;

    /**
     * Two independent box counts, both 0 by default; no relation between them is enforced.
     */
    int cajas_comprar;
    int cajas_empacar;

    /**
     * Starts empty rather than null, so it always appears in the saved JSON, as an empty string if
     * untouched.
     */
    String descObjetosExtras = "";

    /**
     * Null until setImages. When non-null, saveObject's Gson call also writes the fields of each
     * Image element into the JSON.
     */
    ArrayList<Image> images;

    /**
     * Kept as a String and starting null, so no numeric formatting or arithmetic happens in this
     * class.
     */
    String monto_total;

    /**
     * Three int status fields starting at 0; the setters accept any int and the class assigns no
     * meaning to particular values.
     */
    int aceptar = 0;
    int revisionImagenes = 0;
    int notificacionesMenu = 0;

    /**
     * Gson calls this no-argument constructor when getObject rebuilds an instance, which is why
     * every field initializer above applies to each loaded object before the JSON values overwrite
     * them.
     */
    public PedidoMudanza(){
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getEliminarId() {
        return eliminarId;
    }
    public void setEliminarId(String eliminarId) {
        this.eliminarId = eliminarId;
    }
    public int getServicio() {
        return servicio;
    }
    public void setServicio(int servicio) {
        this.servicio = servicio;
    }
    public String getDeLugar() {
        return deLugar;
    }
    public void setDeLugar(String deLugar) {
        this.deLugar = deLugar;
    }
    public int getDePisos() {
        return dePisos;
    }
    public void setDePisos(int dePisos) {
        this.dePisos = dePisos;
    }
    public String getDeAddress() {
        return deAddress;
    }
    public void setDeAddress(String deAddress) {
        this.deAddress = deAddress;
    }
    public boolean isDeElevador() {
        return deElevador;
    }
    public void setDeElevador(boolean deElevador) {
        this.deElevador = deElevador;
    }
    /**
     * Accessor names follow the field names literally (getaLugar, isaElevador). Gson reads and
     * writes the fields directly and does not go through these accessors.
     */
    public String getaLugar() {
        return aLugar;
    }
    public void setaLugar(String aLugar) {
        this.aLugar = aLugar;
    }
    public int getaPisos() {
        return aPisos;
    }
    public void setaPisos(int aPisos) {
        this.aPisos = aPisos;
    }
    public String getaAddress() {
        return aAddress;
    }
    public void setaAddress(String aAddress) {
        this.aAddress = aAddress;
    }
    public boolean isaElevador() {
        return aElevador;
    }
    public void setaElevador(boolean aElevador) {
        this.aElevador = aElevador;
    }
    /**
     * May return null, because the coordinate fields are boxed and have no initializer.
     */
    public Double getDeLatitude() {
        return deLatitude;
    }
    public void setDeLatitude(Double deLatitude) {
        this.deLatitude = deLatitude;
    }
    public Double getDeLongitude() {
        return deLongitude;
    }
    public void setDeLongitude(Double deLongitude) {
        this.deLongitude = deLongitude;
    }
    public Double getaLatitude() {
        return aLatitude;
    }
    public void setaLatitude(Double aLatitude) {
        this.aLatitude = aLatitude;
    }
    public Double getaLongitude() {
        return aLongitude;
    }
    public void setaLongitude(Double aLongitude) {
        this.aLongitude = aLongitude;
    }
    public boolean isHoy() {
        return hoy;
    }
    public void setHoy(boolean hoy) {
        this.hoy = hoy;
    }
    public String getFecha() {
        return fecha;
    }
    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
    public String getHora() {
        return hora;
    }
    public void setHora(String hora) {
        this.hora = hora;
    }
    public int getHorarioNocturno() {
        return horarioNocturno;
    }
    public void setHorarioNocturno(int horarioNocturno) {
        this.horarioNocturno = horarioNocturno;
    }
    public String getCreated() {
        return created;
    }
    public void setCreated(String created) {
        this.created = created;
    }
    public boolean isTrasladar() {
        return trasladar;
    }
    public void setTrasladar(boolean trasladar) {
        this.trasladar = trasladar;
    }
    public boolean isCargar() {
        return cargar;
    }
    public void setCargar(boolean cargar) {
        this.cargar = cargar;
    }
    public boolean isDesarmar() {
        return desarmar;
    }
    public void setDesarmar(boolean desarmar) {
        this.desarmar = desarmar;
    }
    public boolean isEnvolver() {
        return envolver;
    }
    public void setEnvolver(boolean envolver) {
        this.envolver = envolver;
    }
    public boolean isEmpacar() {
        return empacar;
    }
    public void setEmpacar(boolean empacar) {
        this.empacar = empacar;
    }
    public boolean isVolar() {
        return volar;
    }
    public void setVolar(boolean volar) {
        this.volar = volar;
    }
    public boolean isDescargar() {
        return descargar;
    }
    public void setDescargar(boolean descargar) {
        this.descargar = descargar;
    }
    public boolean isArmar() {
        return armar;
    }
    public void setArmar(boolean armar) {
        this.armar = armar;
    }
    public boolean isDesenvolver() {
        return desenvolver;
    }
    public void setDesenvolver(boolean desenvolver) {
        this.desenvolver = desenvolver;
    }
    public boolean isDesempacar() {
        return desempacar;
    }
    public void setDesempacar(boolean desempacar) {
        this.desempacar = desempacar;
    }
    public boolean isAcomodar() {
        return acomodar;
    }
    public void setAcomodar(boolean acomodar) {
        this.acomodar = acomodar;
    }
    public boolean isVolarA() {
        return volarA;
    }
    public void setVolarA(boolean volarA) {
        this.volarA = volarA;
    }
    public String getDescVolar() {
        return descVolar;
    }
    public void setDescVolar(String descVolar) {
        this.descVolar = descVolar;
    }
    public String getDescVolarA() {
        return descVolarA;
    }
    public void setDescVolarA(String descVolarA) {
        this.descVolarA = descVolarA;
    }
    /**
     * Every item accessor below copies a value straight in or out; none clamps counts or clears
     * flags when a count drops to 0.
     */
    public int getCamas_individuales() {
        return camas_individuales;
    }
    public void setCamas_individuales(int camas_individuales) {
        this.camas_individuales = camas_individuales;
    }
    public boolean isCamas_individuales_armar() {
        return camas_individuales_armar;
    }
    public void setCamas_individuales_armar(boolean camas_individuales_armar) {
        this.camas_individuales_armar = camas_individuales_armar;
    }
    public boolean isCamas_individuales_desarmar() {
        return camas_individuales_desarmar;
    }
    public void setCamas_individuales_desarmar(boolean camas_individuales_desarmar) {
        this.camas_individuales_desarmar = camas_individuales_desarmar;
    }
    public boolean isCamas_individuales_envolver() {
        return camas_individuales_envolver;
    }
    public void setCamas_individuales_envolver(boolean camas_individuales_envolver) {
        this.camas_individuales_envolver = camas_individuales_envolver;
    }
    public boolean isCamas_individuales_fragil() {
        return camas_individuales_fragil;
    }
    public void setCamas_individuales_fragil(boolean camas_individuales_fragil) {
        this.camas_individuales_fragil = camas_individuales_fragil;
    }
    public int getCamas_matrimoniales() {
        return camas_matrimoniales;
    }
    public void setCamas_matrimoniales(int camas_matrimoniales) {
        this.camas_matrimoniales = camas_matrimoniales;
    }
    public boolean isCamas_matrimoniales_armar() {
        return camas_matrimoniales_armar;
    }
    public void setCamas_matrimoniales_armar(boolean camas_matrimoniales_armar) {
        this.camas_matrimoniales_armar = camas_matrimoniales_armar;
    }
    public boolean isCamas_matrimoniales_desarmar() {
        return camas_matrimoniales_desarmar;
    }
    public void setCamas_matrimoniales_desarmar(boolean camas_matrimoniales_desarmar) {
        this.camas_matrimoniales_desarmar = camas_matrimoniales_desarmar;
    }
    public boolean isCamas_matrimoniales_envolver() {
        return camas_matrimoniales_envolver;
    }
    public void setCamas_matrimoniales_envolver(boolean camas_matrimoniales_envolver) {
        this.camas_matrimoniales_envolver = camas_matrimoniales_envolver;
    }
    public boolean isCamas_matrimoniales_fragil() {
        return camas_matrimoniales_fragil;
    }
    public void setCamas_matrimoniales_fragil(boolean camas_matrimoniales_fragil) {
        this.camas_matrimoniales_fragil = camas_matrimoniales_fragil;
    }
    public int getCamas_queen() {
        return camas_queen;
    }
    public void setCamas_queen(int camas_queen) {
        this.camas_queen = camas_queen;
    }
    public boolean isCamas_queen_armar() {
        return camas_queen_armar;
    }
    public void setCamas_queen_armar(boolean camas_queen_armar) {
        this.camas_queen_armar = camas_queen_armar;
    }
    public boolean isCamas_queen_desarmar() {
        return camas_queen_desarmar;
    }
    public void setCamas_queen_desarmar(boolean camas_queen_desarmar) {
        this.camas_queen_desarmar = camas_queen_desarmar;
    }
    public boolean isCamas_queen_envolver() {
        return camas_queen_envolver;
    }
    public void setCamas_queen_envolver(boolean camas_queen_envolver) {
        this.camas_queen_envolver = camas_queen_envolver;
    }
    public boolean isCamas_queen_fragil() {
        return camas_queen_fragil;
    }
    public void setCamas_queen_fragil(boolean camas_queen_fragil) {
        this.camas_queen_fragil = camas_queen_fragil;
    }
    public int getCamas_king() {
        return camas_king;
    }
    public void setCamas_king(int camas_king) {
        this.camas_king = camas_king;
    }
    public boolean isCamas_king_armar() {
        return camas_king_armar;
    }
    public void setCamas_king_armar(boolean camas_king_armar) {
        this.camas_king_armar = camas_king_armar;
    }
    public boolean isCamas_king_desarmar() {
        return camas_king_desarmar;
    }
    public void setCamas_king_desarmar(boolean camas_king_desarmar) {
        this.camas_king_desarmar = camas_king_desarmar;
    }
    public boolean isCamas_king_envolver() {
        return camas_king_envolver;
    }
    public void setCamas_king_envolver(boolean camas_king_envolver) {
        this.camas_king_envolver = camas_king_envolver;
    }
    public boolean isCamas_king_fragil() {
        return camas_king_fragil;
    }
    public void setCamas_king_fragil(boolean camas_king_fragil) {
        this.camas_king_fragil = camas_king_fragil;
    }
    public int getLiteras() {
        return literas;
    }
    public void setLiteras(int literas) {
        this.literas = literas;
    }
    public boolean isLiteras_armar() {
        return literas_armar;
    }
    public void setLiteras_armar(boolean literas_armar) {
        this.literas_armar = literas_armar;
    }
    public boolean isLiteras_desarmar() {
        return literas_desarmar;
    }
    public void setLiteras_desarmar(boolean literas_desarmar) {
        this.literas_desarmar = literas_desarmar;
    }
    public boolean isLiteras_envolver() {
        return literas_envolver;
    }
    public void setLiteras_envolver(boolean literas_envolver) {
        this.literas_envolver = literas_envolver;
    }
    public boolean isLiteras_fragil() {
        return literas_fragil;
    }
    public void setLiteras_fragil(boolean literas_fragil) {
        this.literas_fragil = literas_fragil;
    }
    public int getCunas() {
        return cunas;
    }
    public void setCunas(int cunas) {
        this.cunas = cunas;
    }
    public boolean isCunas_armar() {
        return cunas_armar;
    }
    public void setCunas_armar(boolean cunas_armar) {
        this.cunas_armar = cunas_armar;
    }
    public boolean isCunas_desarmar() {
        return cunas_desarmar;
    }
    public void setCunas_desarmar(boolean cunas_desarmar) {
        this.cunas_desarmar = cunas_desarmar;
    }
    public boolean isCunas_envolver() {
        return cunas_envolver;
    }
    public void setCunas_envolver(boolean cunas_envolver) {
        this.cunas_envolver = cunas_envolver;
    }
    public boolean isCunas_fragil() {
        return cunas_fragil;
    }
    public void setCunas_fragil(boolean cunas_fragil) {
        this.cunas_fragil = cunas_fragil;
    }
    public int getComedores_de_cristal() {
        return comedores_de_cristal;
    }
    public void setComedores_de_cristal(int comedores_de_cristal) {
        this.comedores_de_cristal = comedores_de_cristal;
    }
    public boolean isComedores_de_cristal_envolver() {
        return comedores_de_cristal_envolver;
    }
    public void setComedores_de_cristal_envolver(boolean comedores_de_cristal_envolver) {
        this.comedores_de_cristal_envolver = comedores_de_cristal_envolver;
    }
    public boolean isComedores_de_cristal_fragil() {
        return comedores_de_cristal_fragil;
    }
    public void setComedores_de_cristal_fragil(boolean comedores_de_cristal_fragil) {
        this.comedores_de_cristal_fragil = comedores_de_cristal_fragil;
    }
    public int getComedores_sin_cristal() {
        return comedores_sin_cristal;
    }
    public void setComedores_sin_cristal(int comedores_sin_cristal) {
        this.comedores_sin_cristal = comedores_sin_cristal;
    }
    public boolean isComedores_sin_cristal_envolver() {
        return comedores_sin_cristal_envolver;
    }
    public void setComedores_sin_cristal_envolver(boolean comedores_sin_cristal_envolver) {
        this.comedores_sin_cristal_envolver = comedores_sin_cristal_envolver;
    }
    public boolean isComedores_sin_cristal_fragil() {
        return comedores_sin_cristal_fragil;
    }
    public void setComedores_sin_cristal_fragil(boolean comedores_sin_cristal_fragil) {
        this.comedores_sin_cristal_fragil = comedores_sin_cristal_fragil;
    }
    public int getComedores_de_jardin() {
        return comedores_de_jardin;
    }
    public void setComedores_de_jardin(int comedores_de_jardin) {
        this.comedores_de_jardin = comedores_de_jardin;
    }
    public boolean isComedores_de_jardin_envolver() {
        return comedores_de_jardin_envolver;
    }
    public void setComedores_de_jardin_envolver(boolean comedores_de_jardin_envolver) {
        this.comedores_de_jardin_envolver = comedores_de_jardin_envolver;
    }
    public boolean isComedores_de_jardin_fragil() {
        return comedores_de_jardin_fragil;
    }
    public void setComedores_de_jardin_fragil(boolean comedores_de_jardin_fragil) {
        this.comedores_de_jardin_fragil = comedores_de_jardin_fragil;
    }
    public int getAntecomedores() {
        return antecomedores;
    }
    public void setAntecomedores(int antecomedores) {
        this.antecomedores = antecomedores;
    }
    public boolean isAntecomedores_envolver() {
        return antecomedores_envolver;
    }
    public void setAntecomedores_envolver(boolean antecomedores_envolver) {
        this.antecomedores_envolver = antecomedores_envolver;
    }
    public boolean isAntecomedores_fragil() {
        return antecomedores_fragil;
    }
    public void setAntecomedores_fragil(boolean antecomedores_fragil) {
        this.antecomedores_fragil = antecomedores_fragil;
    }
    public int getSillas_de_comedores() {
        return sillas_de_comedores;
    }
    public void setSillas_de_comedores(int sillas_de_comedores) {
        this.sillas_de_comedores = sillas_de_comedores;
    }
    public boolean isSillas_de_comedores_envolver() {
        return sillas_de_comedores_envolver;
    }
    public void setSillas_de_comedores_envolver(boolean sillas_de_comedores_envolver) {
        this.sillas_de_comedores_envolver = sillas_de_comedores_envolver;
    }
    public boolean isSillas_de_comedores_fragil() {
        return sillas_de_comedores_fragil;
    }
    public void setSillas_de_comedores_fragil(boolean sillas_de_comedores_fragil) {
        this.sillas_de_comedores_fragil = sillas_de_comedores_fragil;
    }
    public int getSillones() {
        return sillones;
    }
    public void setSillones(int sillones) {
        this.sillones = sillones;
    }
    public boolean isSillones_envolver() {
        return sillones_envolver;
    }
    public void setSillones_envolver(boolean sillones_envolver) {
        this.sillones_envolver = sillones_envolver;
    }
    public boolean isSillones_fragil() {
        return sillones_fragil;
    }
    public void setSillones_fragil(boolean sillones_fragil) {
        this.sillones_fragil = sillones_fragil;
    }
    public int getTocadores() {
        return tocadores;
    }
    public void setTocadores(int tocadores) {
        this.tocadores = tocadores;
    }
    public boolean isTocadores_envolver() {
        return tocadores_envolver;
    }
    public void setTocadores_envolver(boolean tocadores_envolver) {
        this.tocadores_envolver = tocadores_envolver;
    }
    public boolean isTocadores_fragil() {
        return tocadores_fragil;
    }
    public void setTocadores_fragil(boolean tocadores_fragil) {
        this.tocadores_fragil = tocadores_fragil;
    }
    public int getBuros() {
        return buros;
    }
    public void setBuros(int buros) {
        this.buros = buros;
    }
    public boolean isBuros_envolver() {
        return buros_envolver;
    }
    public void setBuros_envolver(boolean buros_envolver) {
        this.buros_envolver = buros_envolver;
    }
    public boolean isBuros_fragil() {
        return buros_fragil;
    }
    public void setBuros_fragil(boolean buros_fragil) {
        this.buros_fragil = buros_fragil;
    }
    public int getEscritorios_grandes() {
        return escritorios_grandes;
    }
    public void setEscritorios_grandes(int escritorios_grandes) {
        this.escritorios_grandes = escritorios_grandes;
    }
    public boolean isEscritorios_grandes_armar() {
        return escritorios_grandes_armar;
    }
    public void setEscritorios_grandes_armar(boolean escritorios_grandes_armar) {
        this.escritorios_grandes_armar = escritorios_grandes_armar;
    }
    public boolean isEscritorios_grandes_desarmar() {
        return escritorios_grandes_desarmar;
    }
    public void setEscritorios_grandes_desarmar(boolean escritorios_grandes_desarmar) {
        this.escritorios_grandes_desarmar = escritorios_grandes_desarmar;
    }
    public boolean isEscritorios_grandes_envolver() {
        return escritorios_grandes_envolver;
    }
    public void setEscritorios_grandes_envolver(boolean escritorios_grandes_envolver) {
        this.escritorios_grandes_envolver = escritorios_grandes_envolver;
    }
    public boolean isEscritorios_grandes_fragil() {
        return escritorios_grandes_fragil;
    }
    public void setEscritorios_grandes_fragil(boolean escritorios_grandes_fragil) {
        this.escritorios_grandes_fragil = escritorios_grandes_fragil;
    }
    public int getEscritorios_chicos() {
        return escritorios_chicos;
    }
    public void setEscritorios_chicos(int escritorios_chicos) {
        this.escritorios_chicos = escritorios_chicos;
    }
    public boolean isEscritorios_chicos_armar() {
        return escritorios_chicos_armar;
    }
    public void setEscritorios_chicos_armar(boolean escritorios_chicos_armar) {
        this.escritorios_chicos_armar = escritorios_chicos_armar;
    }
    public boolean isEscritorios_chicos_desarmar() {
        return escritorios_chicos_desarmar;
    }
    public void setEscritorios_chicos_desarmar(boolean escritorios_chicos_desarmar) {
        this.escritorios_chicos_desarmar = escritorios_chicos_desarmar;
    }
    public boolean isEscritorios_chicos_envolver() {
        return escritorios_chicos_envolver;
    }
    public void setEscritorios_chicos_envolver(boolean escritorios_chicos_envolver) {
        this.escritorios_chicos_envolver = escritorios_chicos_envolver;
    }
    public boolean isEscritorios_chicos_fragil() {
        return escritorios_chicos_fragil;
    }
    public void setEscritorios_chicos_fragil(boolean escritorios_chicos_fragil) {
        this.escritorios_chicos_fragil = escritorios_chicos_fragil;
    }
    public int getLibreros() {
        return libreros;
    }
    public void setLibreros(int libreros) {
        this.libreros = libreros;
    }
    public boolean isLibreros_armar() {
        return libreros_armar;
    }
    public void setLibreros_armar(boolean libreros_armar) {
        this.libreros_armar = libreros_armar;
    }
    public boolean isLibreros_desarmar() {
        return libreros_desarmar;
    }
    public void setLibreros_desarmar(boolean libreros_desarmar) {
        this.libreros_desarmar = libreros_desarmar;
    }
    public boolean isLibreros_envolver() {
        return libreros_envolver;
    }
    public void setLibreros_envolver(boolean libreros_envolver) {
        this.libreros_envolver = libreros_envolver;
    }
    public boolean isLibreros_fragil() {
        return libreros_fragil;
    }
    public void setLibreros_fragil(boolean libreros_fragil) {
        this.libreros_fragil = libreros_fragil;
    }
    public int getRoperos() {
        return roperos;
    }
    public void setRoperos(int roperos) {
        this.roperos = roperos;
    }
    public boolean isRoperos_armar() {
        return roperos_armar;
    }
    public void setRoperos_armar(boolean roperos_armar) {
        this.roperos_armar = roperos_armar;
    }
    public boolean isRoperos_desarmar() {
        return roperos_desarmar;
    }
    public void setRoperos_desarmar(boolean roperos_desarmar) {
        this.roperos_desarmar = roperos_desarmar;
    }
    public boolean isRoperos_envolver() {
        return roperos_envolver;
    }
    public void setRoperos_envolver(boolean roperos_envolver) {
        this.roperos_envolver = roperos_envolver;
    }
    public boolean isRoperos_fragil() {
        return roperos_fragil;
    }
    public void setRoperos_fragil(boolean roperos_fragil) {
        this.roperos_fragil = roperos_fragil;
    }
    public int getVitrinas() {
        return vitrinas;
    }
    public void setVitrinas(int vitrinas) {
        this.vitrinas = vitrinas;
    }
    public boolean isVitrinas_armar() {
        return vitrinas_armar;
    }
    public void setVitrinas_armar(boolean vitrinas_armar) {
        this.vitrinas_armar = vitrinas_armar;
    }
    public boolean isVitrinas_desarmar() {
        return vitrinas_desarmar;
    }
    public void setVitrinas_desarmar(boolean vitrinas_desarmar) {
        this.vitrinas_desarmar = vitrinas_desarmar;
    }
    public boolean isVitrinas_envolver() {
        return vitrinas_envolver;
    }
    public void setVitrinas_envolver(boolean vitrinas_envolver) {
        this.vitrinas_envolver = vitrinas_envolver;
    }
    public boolean isVitrinas_fragil() {
        return vitrinas_fragil;
    }
    public void setVitrinas_fragil(boolean vitrinas_fragil) {
        this.vitrinas_fragil = vitrinas_fragil;
    }
    public int getMesas_de_centro() {
        return mesas_de_centro;
    }
    public void setMesas_de_centro(int mesas_de_centro) {
        this.mesas_de_centro = mesas_de_centro;
    }
    public boolean isMesas_de_centro_envolver() {
        return mesas_de_centro_envolver;
    }
    public void setMesas_de_centro_envolver(boolean mesas_de_centro_envolver) {
        this.mesas_de_centro_envolver = mesas_de_centro_envolver;
    }
    public boolean isMesas_de_centro_fragil() {
        return mesas_de_centro_fragil;
    }
    public void setMesas_de_centro_fragil(boolean mesas_de_centro_fragil) {
        this.mesas_de_centro_fragil = mesas_de_centro_fragil;
    }
    public int getMesas_laterales() {
        return mesas_laterales;
    }
    public void setMesas_laterales(int mesas_laterales) {
        this.mesas_laterales = mesas_laterales;
    }
    public boolean isMesas_laterales_envolver() {
        return mesas_laterales_envolver;
    }
    public void setMesas_laterales_envolver(boolean mesas_laterales_envolver) {
        this.mesas_laterales_envolver = mesas_laterales_envolver;
    }
    public boolean isMesas_laterales_fragil() {
        return mesas_laterales_fragil;
    }
    public void setMesas_laterales_fragil(boolean mesas_laterales_fragil) {
        this.mesas_laterales_fragil = mesas_laterales_fragil;
    }
    public int getArchiveros_grandes() {
        return archiveros_grandes;
    }
    public void setArchiveros_grandes(int archiveros_grandes) {
        this.archiveros_grandes = archiveros_grandes;
    }
    public boolean isArchiveros_grandes_armar() {
        return archiveros_grandes_armar;
    }
    public void setArchiveros_grandes_armar(boolean archiveros_grandes_armar) {
        this.archiveros_grandes_armar = archiveros_grandes_armar;
    }
    public boolean isArchiveros_grandes_desarmar() {
        return archiveros_grandes_desarmar;
    }
    public void setArchiveros_grandes_desarmar(boolean archiveros_grandes_desarmar) {
        this.archiveros_grandes_desarmar = archiveros_grandes_desarmar;
    }
    public boolean isArchiveros_grandes_envolver() {
        return archiveros_grandes_envolver;
    }
    public void setArchiveros_grandes_envolver(boolean archiveros_grandes_envolver) {
        this.archiveros_grandes_envolver = archiveros_grandes_envolver;
    }
    public boolean isArchiveros_grandes_fragil() {
        return archiveros_grandes_fragil;
    }
    public void setArchiveros_grandes_fragil(boolean archiveros_grandes_fragil) {
        this.archiveros_grandes_fragil = archiveros_grandes_fragil;
    }
    public int getArchiveros_chicos() {
        return archiveros_chicos;
    }
    public void setArchiveros_chicos(int archiveros_chicos) {
        this.archiveros_chicos = archiveros_chicos;
    }
    public boolean isArchiveros_chicos_armar() {
        return archiveros_chicos_armar;
    }
    public void setArchiveros_chicos_armar(boolean archiveros_chicos_armar) {
        this.archiveros_chicos_armar = archiveros_chicos_armar;
    }
    public boolean isArchiveros_chicos_desarmar() {
        return archiveros_chicos_desarmar;
    }
    public void setArchiveros_chicos_desarmar(boolean archiveros_chicos_desarmar) {
        this.archiveros_chicos_desarmar = archiveros_chicos_desarmar;
    }
    public boolean isArchiveros_chicos_envolver() {
        return archiveros_chicos_envolver;
    }
    public void setArchiveros_chicos_envolver(boolean archiveros_chicos_envolver) {
        this.archiveros_chicos_envolver = archiveros_chicos_envolver;
    }
    public boolean isArchiveros_chicos_fragil() {
        return archiveros_chicos_fragil;
    }
    public void setArchiveros_chicos_fragil(boolean archiveros_chicos_fragil) {
        this.archiveros_chicos_fragil = archiveros_chicos_fragil;
    }
    public int getRefrigeradores_grandes() {
        return refrigeradores_grandes;
    }
    public void setRefrigeradores_grandes(int refrigeradores_grandes) {
        this.refrigeradores_grandes = refrigeradores_grandes;
    }
    public boolean isRefrigeradores_grandes_armar() {
        return refrigeradores_grandes_armar;
    }
    public void setRefrigeradores_grandes_armar(boolean refrigeradores_grandes_armar) {
        this.refrigeradores_grandes_armar = refrigeradores_grandes_armar;
    }
    public boolean isRefrigeradores_grandes_desarmar() {
        return refrigeradores_grandes_desarmar;
    }
    public void setRefrigeradores_grandes_desarmar(boolean refrigeradores_grandes_desarmar) {
        this.refrigeradores_grandes_desarmar = refrigeradores_grandes_desarmar;
    }
    public boolean isRefrigeradores_grandes_envolver() {
        return refrigeradores_grandes_envolver;
    }
    public void setRefrigeradores_grandes_envolver(boolean refrigeradores_grandes_envolver) {
        this.refrigeradores_grandes_envolver = refrigeradores_grandes_envolver;
    }
    public boolean isRefrigeradores_grandes_fragil() {
        return refrigeradores_grandes_fragil;
    }
    public void setRefrigeradores_grandes_fragil(boolean refrigeradores_grandes_fragil) {
        this.refrigeradores_grandes_fragil = refrigeradores_grandes_fragil;
    }
    public int getRefrigeradores_chicos() {
        return refrigeradores_chicos;
    }
    public void setRefrigeradores_chicos(int refrigeradores_chicos) {
        this.refrigeradores_chicos = refrigeradores_chicos;
    }
    public boolean isRefrigeradores_chicos_envolver() {
        return refrigeradores_chicos_envolver;
    }
    public void setRefrigeradores_chicos_envolver(boolean refrigeradores_chicos_envolver) {
        this.refrigeradores_chicos_envolver = refrigeradores_chicos_envolver;
    }
    public boolean isRefrigeradores_chicos_fragil() {
        return refrigeradores_chicos_fragil;
    }
    public void setRefrigeradores_chicos_fragil(boolean refrigeradores_chicos_fragil) {
        this.refrigeradores_chicos_fragil = refrigeradores_chicos_fragil;
    }
    public int getLavadoras_con_secadoras() {
        return lavadoras_con_secadoras;
    }
    public void setLavadoras_con_secadoras(int lavadoras_con_secadoras) {
        this.lavadoras_con_secadoras = lavadoras_con_secadoras;
    }
    public boolean isLavadoras_con_secadoras_armar() {
        return lavadoras_con_secadoras_armar;
    }
    public void setLavadoras_con_secadoras_armar(boolean lavadoras_con_secadoras_armar) {
        this.lavadoras_con_secadoras_armar = lavadoras_con_secadoras_armar;
    }
    public boolean isLavadoras_con_secadoras_desarmar() {
        return lavadoras_con_secadoras_desarmar;
    }
    public void setLavadoras_con_secadoras_desarmar(boolean lavadoras_con_secadoras_desarmar) {
        this.lavadoras_con_secadoras_desarmar = lavadoras_con_secadoras_desarmar;
    }
    public boolean isLavadoras_con_secadoras_envolver() {
        return lavadoras_con_secadoras_envolver;
    }
    public void setLavadoras_con_secadoras_envolver(boolean lavadoras_con_secadoras_envolver) {
        this.lavadoras_con_secadoras_envolver = lavadoras_con_secadoras_envolver;
    }
    public boolean isLavadoras_con_secadoras_fragil() {
        return lavadoras_con_secadoras_fragil;
    }
    public void setLavadoras_con_secadoras_fragil(boolean lavadoras_con_secadoras_fragil) {
        this.lavadoras_con_secadoras_fragil = lavadoras_con_secadoras_fragil;
    }
    public int getLavadoras_sin_secadoras() {
        return lavadoras_sin_secadoras;
    }
    public void setLavadoras_sin_secadoras(int lavadoras_sin_secadoras) {
        this.lavadoras_sin_secadoras = lavadoras_sin_secadoras;
    }
    public boolean isLavadoras_sin_secadoras_envolver() {
        return lavadoras_sin_secadoras_envolver;
    }
    public void setLavadoras_sin_secadoras_envolver(boolean lavadoras_sin_secadoras_envolver) {
        this.lavadoras_sin_secadoras_envolver = lavadoras_sin_secadoras_envolver;
    }
    public boolean isLavadoras_sin_secadoras_fragil() {
        return lavadoras_sin_secadoras_fragil;
    }
    public void setLavadoras_sin_secadoras_fragil(boolean lavadoras_sin_secadoras_fragil) {
        this.lavadoras_sin_secadoras_fragil = lavadoras_sin_secadoras_fragil;
    }
    public int getSecadoras_sin_lavadoras() {
        return secadoras_sin_lavadoras;
    }
    public void setSecadoras_sin_lavadoras(int secadoras_sin_lavadoras) {
        this.secadoras_sin_lavadoras = secadoras_sin_lavadoras;
    }
    public boolean isSecadoras_sin_lavadoras_envolver() {
        return secadoras_sin_lavadoras_envolver;
    }
    public void setSecadoras_sin_lavadoras_envolver(boolean secadoras_sin_lavadoras_envolver) {
        this.secadoras_sin_lavadoras_envolver = secadoras_sin_lavadoras_envolver;
    }
    public boolean isSecadoras_sin_lavadoras_fragil() {
        return secadoras_sin_lavadoras_fragil;
    }
    public void setSecadoras_sin_lavadoras_fragil(boolean secadoras_sin_lavadoras_fragil) {
        this.secadoras_sin_lavadoras_fragil = secadoras_sin_lavadoras_fragil;
    }
    public int getLavavajillas() {
        return lavavajillas;
    }
    public void setLavavajillas(int lavavajillas) {
        this.lavavajillas = lavavajillas;
    }
    public boolean isLavavajillas_envolver() {
        return lavavajillas_envolver;
    }
    public void setLavavajillas_envolver(boolean lavavajillas_envolver) {
        this.lavavajillas_envolver = lavavajillas_envolver;
    }
    public boolean isLavavajillas_fragil() {
        return lavavajillas_fragil;
    }
    public void setLavavajillas_fragil(boolean lavavajillas_fragil) {
        this.lavavajillas_fragil = lavavajillas_fragil;
    }
    public int getEstufas_con_horno() {
        return estufas_con_horno;
    }
    public void setEstufas_con_horno(int estufas_con_horno) {
        this.estufas_con_horno = estufas_con_horno;
    }
    public boolean isEstufas_con_horno_envolver() {
        return estufas_con_horno_envolver;
    }
    public void setEstufas_con_horno_envolver(boolean estufas_con_horno_envolver) {
        this.estufas_con_horno_envolver = estufas_con_horno_envolver;
    }
    public boolean isEstufas_con_horno_fragil() {
        return estufas_con_horno_fragil;
    }
    public void setEstufas_con_horno_fragil(boolean estufas_con_horno_fragil) {
        this.estufas_con_horno_fragil = estufas_con_horno_fragil;
    }
    public int getObjetos_grandes() {
        return objetos_grandes;
    }
    public void setObjetos_grandes(int objetos_grandes) {
        this.objetos_grandes = objetos_grandes;
    }
    public boolean isObjetos_grandes_armar() {
        return objetos_grandes_armar;
    }
    public void setObjetos_grandes_armar(boolean objetos_grandes_armar) {
        this.objetos_grandes_armar = objetos_grandes_armar;
    }
    public boolean isObjetos_grandes_desarmar() {
        return objetos_grandes_desarmar;
    }
    public void setObjetos_grandes_desarmar(boolean objetos_grandes_desarmar) {
        this.objetos_grandes_desarmar = objetos_grandes_desarmar;
    }
    public boolean isObjetos_grandes_envolver() {
        return objetos_grandes_envolver;
    }
    public void setObjetos_grandes_envolver(boolean objetos_grandes_envolver) {
        this.objetos_grandes_envolver = objetos_grandes_envolver;
    }
    public boolean isObjetos_grandes_fragil() {
        return objetos_grandes_fragil;
    }
    public void setObjetos_grandes_fragil(boolean objetos_grandes_fragil) {
        this.objetos_grandes_fragil = objetos_grandes_fragil;
    }
    public String getObjetos_medianos() {
        return objetos_medianos;
    }
    public void setObjetos_medianos(String objetos_medianos) {
        this.objetos_medianos = objetos_medianos;
    }
    public String getObjetos_chicos() {
        return objetos_chicos;
    }
    public void setObjetos_chicos(String objetos_chicos) {
        this.objetos_chicos = objetos_chicos;
    }
    public int getCajas_comprar() {
        return cajas_comprar;
    }
    public void setCajas_comprar(int cajas_comprar) {
        this.cajas_comprar = cajas_comprar;
    }
    public int getCajas_empacar() {
        return cajas_empacar;
    }
    public void setCajas_empacar(int cajas_empacar) {
        this.cajas_empacar = cajas_empacar;
    }
    public String getDescObjetosExtras() {
        return descObjetosExtras;
    }
    public void setDescObjetosExtras(String descObjetosExtras) {
        this.descObjetosExtras = descObjetosExtras;
    }
    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this order and in
     * the next save.
     */
    public ArrayList<Image> getImages() {
        return images;
    }
    /**
     * Keeps the caller's list reference; later changes the caller makes to that list are visible
     * here.
     */
    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }
    public String getMonto_total() {
        return monto_total;
    }
    public void setMonto_total(String monto_total) {
        this.monto_total = monto_total;
    }

    /**
     * The 0 default of aceptar, revisionImagenes and notificacionesMenu is what a new instance
     * reports until a setter runs.
     */
    public int getAceptar() {
        return aceptar;
    }

    public void setAceptar(int aceptar) {
        this.aceptar = aceptar;
    }

    public int getRevisionImagenes() {
        return revisionImagenes;
    }

    public void setRevisionImagenes(int revisionImagenes) {
        this.revisionImagenes = revisionImagenes;
    }

    public int getNotificacionesMenu() {
        return notificacionesMenu;
    }

    public void setNotificacionesMenu(int notificacionesMenu) {
        this.notificacionesMenu = notificacionesMenu;
    }

    // Stores the order as JSON in a file on external storage

    public boolean saveObject(PedidoMudanza obj) {
        // Serializes the obj argument, not this instance, so a call such as
        // order.saveObject(other) writes other's data. The path is fixed, so each call overwrites
        // the single saved order.
        Log.d("Debug: ", "[PedidoMudanza][saveObject]");

        // The VASH directory under external storage is not created here. If it is missing, the
        // FileOutputStream constructor throws FileNotFoundException, the catch sets result to
        // false, and the method returns false.
        File file = new File(Environment.getExternalStorageDirectory() + "/VASH", "pedidoMudanza.txt");
        // Both streams start null so the finally block can tell which ones were opened and close
        // only those.
        FileOutputStream fo = null;
        ObjectOutputStream os = null;
        // result starts true and is cleared when writing the string or flushing it on close throws.
        // It reports whether the string was written and flushed without an exception.
        boolean result = true;

        String objStr;

        try {
            // Opening the stream truncates any existing file at once, so a save that fails later
            // leaves an incomplete file, which the finally block then deletes.
            fo = new FileOutputStream(file);
            // The ObjectOutputStream constructor writes its stream header to the file immediately,
            // before any order data.
            os = new ObjectOutputStream(fo);

            // Gson walks every field of obj, including nested Image elements, and produces one
            // JSON string whose keys are the field names.
            objStr = new Gson().toJson(obj);

            // The JSON goes out as a single Java-serialized String object, so the file is an
            // object stream rather than plain text despite its .txt name. getObject depends on
            // this by reading exactly one String back.
            os.writeObject(objStr);
        } catch (Exception e) {
            // Any exception from opening, converting or writing lands here; it is only logged and
            // reported through the false return.
            Log.d("Debug: ", "[PedidoMudanza][saveObject]: " + e.toString());
            result = false;
        } finally {
            try {
                if (os != null) {
                    // os is closed first and in its own try. Closing it flushes buffered data and
                    // closes fo underneath, and a failure here must mark the save as failed
                    // without skipping the fo.close and delete steps below.
                    try {
                        os.close();
                    } catch (Exception e) {
                        Log.d("Debug: ", "[PedidoMudanza][saveObject]: " + e.toString());
                        result = false;
                    }
                }

                // If the ObjectOutputStream constructor threw, os is null and fo is still open, so
                // it is closed here. When os was already closed, this second close on fo has no
                // further effect.
                if (fo != null) {
                    fo.close();
                }

                // Removes the partial or empty file after a failure so getObject finds nothing
                // rather than broken data. A failure in fo.close itself is logged by the outer
                // catch but does not change result.
                if (result == false) {
                    file.delete();
                }

            } catch (Exception e) {
                Log.d("Debug: ", "[PedidoMudanza][saveObject]: " + e.toString());
            }
        }
        // True only when opening, converting, writing and closing os all finished without an
        // exception.
        return result;
    }

    public PedidoMudanza getObject(Context context) {
        // Builds and returns a new instance from the saved file; the fields of the object this is
        // called on are not changed.
        Log.d("Debug: ", "[PedidoMudanza][getObject]");
        // Same fixed path as saveObject, so it reads whatever the most recent successful save left
        // there.
        File file = new File(Environment.getExternalStorageDirectory() + "/VASH", "pedidoMudanza.txt");
        FileInputStream fi = null;
        ObjectInputStream is = null;

        // Stays null unless Gson produces an object, so every failure path, a missing file
        // included, returns null.
        PedidoMudanza obj = null;
        String objStr;

        try {
            fi = new FileInputStream(file);
            is = new ObjectInputStream(fi) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Any class descriptor other than String makes readObject fail with
                    // InvalidClassException, which the catch below turns into a null return.
                    // Storing another type would require accepting its name here as well.
                    if (!String.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in stored order");
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("Unexpected proxy class in stored order");
                }
            };

            // Reads exactly one object. The header has already been consumed by the constructor
            // above, so an empty file fails there and a header with no object fails here, both
            // ending in a null return.
            objStr = is.readObject().toString();
            // Because Gson runs the no-argument constructor, keys missing from the JSON keep their
            // initializer values. For example, JSON without eliminarId yields the empty string for
            // it, and JSON without servicio yields 1.
            obj = new Gson().fromJson(objStr, PedidoMudanza.class);

            // Logs the deAddress of the loaded order, which is null if it was never set before
            // saving.
            Log.d("Debug: ", "[PedidoMudanza][getObject] Address: " + obj.getDeAddress());
        } catch (Exception e) {
            e.getMessage();
            // Errors are only logged; the caller learns of them only through the null return.
            Log.d("Debug: ", "[PedidoMudanza][getObject]: " + e.toString());
        } finally {
            try {
                // fi is closed before is; closing is afterwards closes fi again with no further
                // effect. If fi.close throws, is.close is skipped and the exception is logged.
                if (fi != null) {
                    fi.close();
                }

                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                Log.d("Debug: ", "[PedidoMudanza][getObject]: " + e.toString());
            }
        }
        // Returns a new instance or null, never this; callers must check for null before use.
        return obj;
    }

}
