package caltanor.com.vash;

/**
 * Last sign-up step for a company: RegistrarsePersona's screen with the company's name and its
 * business line (giro) in place of name and surname.
 */
public class RegistrarseEmpresa extends RegistrarsePersona {

    public RegistrarseEmpresa() {
        empresa = true;
    }
}
