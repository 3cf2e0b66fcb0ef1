// Stand-in for the Conekta card processor (a payment service; its SDK is not served by any
// registry here). It only checks the card fields locally and makes a token from them.
package com.conekta;

import java.security.MessageDigest;
import java.util.Calendar;

public class Conekta {

    /**
     * Returns "tok_" + a hash of the fields, or throws an Exception with a Spanish message for the
     * first invalid field (number, month, year, cvc).
     */
    public static String createToken(String name, String number, String cvc, String expMonth, String expYear) throws Exception {
        if (number == null || !number.matches("[0-9]{13,19}")) {
            throw new Exception("El número de tarjeta debe tener de 13 a 19 dígitos.");
        }
        if (!luhn(number)) {
            throw new Exception("El número de tarjeta no es válido.");
        }
        if (expMonth == null || !expMonth.matches("[0-9]{1,2}")
                || Integer.parseInt(expMonth) < 1 || Integer.parseInt(expMonth) > 12) {
            throw new Exception("El mes de expiración no es válido.");
        }
        if (expYear == null || !expYear.matches("[0-9]{2}|[0-9]{4}")) {
            throw new Exception("El año de expiración no es válido.");
        }
        int year = Integer.parseInt(expYear);
        if (expYear.length() == 2) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        if (year < currentYear || (year == currentYear && Integer.parseInt(expMonth) < currentMonth)) {
            throw new Exception("La tarjeta está vencida.");
        }
        if (cvc == null || !cvc.matches("[0-9]{3,4}")) {
            throw new Exception("El código de seguridad no es válido.");
        }

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest((name + "|" + number + "|" + expMonth + "|" + year + "|" + cvc).getBytes("UTF-8"));
        StringBuilder token = new StringBuilder("tok_");
        for (int i = 0; i < 12; i++) {
            token.append(String.format("%02x", hash[i]));
        }
        return token.toString();
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean doble = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doble) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doble = !doble;
        }
        return sum % 10 == 0;
    }
}
