package com.norsazo.utils;

import android.util.Patterns;

/** The rules of the account forms. */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** At least 8 characters, with an upper-case letter, a lower-case letter and a digit. */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 8 && password.matches(".*\\p{Lu}.*")
                && password.matches(".*\\p{Ll}.*") && password.matches(".*\\d.*");
    }

    /** Letters, with spaces, apostrophes, hyphens or dots between them. */
    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("\\p{L}+([ .'-]+\\p{L}+)*\\.?");
    }
}
