package caltanor.com.constants;

/**
 * Opciones de los dropdowns. El texto elegido se guarda en el pedido y se manda al servidor, y al
 * restaurar se busca igual (sensible a mayúsculas), así que no hay que cambiar los textos.
 */
public class Constants {
    // [0] el mismo día (oculta fecha y hora), [1] fecha y hora obligatorias
    public static String[] HORARIO = {"Hoy Mismo", "Programar fecha y hora"};

    // La posición cambia la etiqueta de pisos: 0 y 2 "# de Pisos", 1 "Piso del Departamento"
    public static String[] TIPO_VIVIENDA = {"Casa", "Departamento", "Oficina"};

    // Se leen con Integer.parseInt y se restauran con String.valueOf(int)
    public static String[] PISOS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

    // "0" = sin objetos (lo revisa el botón Siguiente); el servidor devuelve la cantidad como número
    public static String[] OBJETOS_MEDIANOS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

    public static String[] OBJETOS_CHICOS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};

    // [0] persona (RegistrarsePersona), cualquier otro empresa (RegistrarseEmpresa)
    public static String[] TIPO_USUARIO = {"Persona", "Empresa"};
}
