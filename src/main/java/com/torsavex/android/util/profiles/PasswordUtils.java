/*
 * Password helpers that copy EditText contents into char arrays instead of Strings, then compare
 * two fields or check one against a minimum length and a no-whitespace rule.
 */
package com.torsavex.android.util.profiles;

import android.widget.EditText;

import java.util.Arrays;

public class PasswordUtils {

    /**
     * Confirm password echo will compare the primary and echo fields to verify they match.
     * Does no validation on the fields other than not null and matching.
     */
    public static boolean confirmPasswordEcho(EditText primary, EditText echo) {
        char[] primaryPassword = getCharArrayFromEditText(primary);
        char[] confirmPassword = getCharArrayFromEditText(echo);

        // A null field, or a field with null text, counts as a mismatch.
        return (primaryPassword==null ||
                confirmPassword==null ||
                !Arrays.equals(primaryPassword, confirmPassword)) ? false : true;
    }

    public static char[] getCharArrayFromEditText(EditText field) {
        char[] primaryPassword = null;
        if (field!=null && field.getText()!=null){
            int secondPasswordLength = field.getText().length();
            primaryPassword = new char[secondPasswordLength];
            // Copies the characters straight from the Editable, so no String holding the password
            // is made.
            field.getText().getChars(0,secondPasswordLength, primaryPassword, 0);
        }
        return primaryPassword;
    }

    public static boolean isValidPassword(EditText field) {
        return isValidPassword(getCharArrayFromEditText(field));
    }

    public static boolean isValidPassword(char[] pass) {
        // At least six characters and no whitespace: "abc de1" has seven but fails on the space.
        return ((pass!=null) && (pass.length >= 6) && noSpaces(pass));
    }

    public static boolean noSpaces(char[] chars) {
        for (char arrayChar:chars){
            if (Character.isWhitespace(arrayChar)){
                return false;
            }
        }
        return true;
    }
}
