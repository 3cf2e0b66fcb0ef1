/*
 * Holds a user's session and profile fields and keeps them in one file, VASH/sesion.txt under
 * external storage. saveObject turns the given object into JSON with Gson and writes that JSON as
 * a single serialized String. getObject reads the String back, refusing any other class in the
 * stream, and parses it with Gson into a new instance. Both methods build the same path. Neither
 * reads nor changes the fields of the instance it is called on.
 */
package caltanor.com.vo;

import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Declared Serializable, yet the save path stores JSON text inside the stream rather than
 * serializing this object.
 */
public class IniciarSesion implements Serializable {
    String mail;
    String pass;
    int id;
    String nombre;
    /**
     * Starts as an empty string, while the other String fields start as null.
     */
    String apellido="";
    String telefono;
    int pais;
    int ciudad;
    String correo;
    String foto;
    int verificado;
    String tipo_perfil;
    int latitud;
    int longitud;
    int viajes;
    int cancelados;

    public IniciarSesion(){}

    /**
     * Sets only the credentials; the numeric fields stay 0 and the other Strings null until their
     * setters run.
     */
    public IniciarSesion(String mail,String pass){
        this.mail=mail;
        this.pass=pass;
    }

    public String getMailIniciarSesion() {
        return mail;
    }

    public String getpassIniciarSesion() {
        return pass;
    }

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

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getApellido() {
        return apellido;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setPais(int pais) {
        this.pais = pais;
    }

    public int getPais() {
        return pais;
    }

    public void setCiudad(int ciudad) {
        this.ciudad = ciudad;
    }

    public int getCiudad() {
        return ciudad;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getCorreo() {
        return correo;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFoto() {
        return foto;
    }

    public void setVerificado(int verificado) {
        this.verificado = verificado;
    }

    public int getVerificado() {
        return verificado;
    }

    public void setTipoPerfil(String tipo_perfil) {
        this.tipo_perfil = tipo_perfil;
    }

    public String getTipoPerfil() {
        return tipo_perfil;
    }

    public void setLatitud(int latitud) {
        this.latitud = latitud;
    }

    public int getLatitud() {
        return latitud;
    }

    public void setLongitud(int longitud) {
        this.longitud = longitud;
    }

    public int getLongitud() {
        return longitud;
    }

    public void setViajes(int viajes) {
        this.viajes = viajes;
    }

    public int getViajes() {
        return viajes;
    }

    public void setCancelados(int cancelados) {
        this.cancelados = cancelados;
    }

    public int getCancelados() {
        return cancelados;
    }

    /**
     * Saves the argument, not this instance. It returns true when the write finishes and false on
     * any exception. The VASH directory must already exist, or opening the stream fails and false
     * is returned.
     */
    public boolean saveObject(IniciarSesion IniciarSesionVO){
        File subdir = new File(Environment.getExternalStorageDirectory()+"/VASH");
        File file = new File(subdir, "sesion.txt");
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // Opening the stream truncates any existing file, so a failed save also loses the
            // previous session.
            fileOutputStream = new FileOutputStream(file);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);

            Gson gson = new Gson();
            String jsoniniciarSesionVO = gson.toJson(IniciarSesionVO);
            // The file holds the object-stream header plus the String, not plain JSON text,
            // despite the .txt name.
            objectOutputStream.writeObject(jsoniniciarSesionVO);
        }catch (Exception e){
            // Close the streams and drop the partially written file
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                // Removes the partial file so getObject finds nothing rather than a truncated
                // stream.
                file.delete();
            }catch (Exception e1){
            }
            // The finally block still runs after this return; closing the streams a second time is
            // harmless because its errors are swallowed.
            return false;
        }finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }catch (Exception e){
            }
        }
        return true;
    }

    /**
     * Returns null when the file is missing or unreadable, when the stream holds a class other
     * than String, or when the JSON does not parse.
     */
    public IniciarSesion getObject(Context context){
        File subdir = new File(Environment.getExternalStorageDirectory()+"/VASH");
        File file = new File(subdir, "sesion.txt");
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        IniciarSesion IniciarSesionVO=null;
        try {
            fileInputStream = new FileInputStream(file);
            objectInputStream = new ObjectInputStream(fileInputStream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Any class descriptor other than String raises InvalidClassException. The
                    // catch below turns that into a null result.
                    if (!String.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException("Unexpected class", desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            // The object read is the String that saveObject wrote, and toString on a String
            // returns it unchanged.
            String IniciarSesionVO_json = objectInputStream.readObject().toString();
            // Gson skips null fields by default when writing and builds the result with the no-arg
            // constructor. So a null apellido saved to the file comes back as an empty string.
            IniciarSesionVO = new Gson().fromJson(IniciarSesionVO_json, IniciarSesion.class);
        }catch (Exception e){
            e.getMessage();
        }finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            }catch (Exception e){
            }
        }
        return IniciarSesionVO;

    }
}
