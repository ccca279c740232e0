/*
 * Checks that decide whether auth inputs may proceed. The isEmailReady and can* checks also
 * require isOnline, and both password checks share isValidPassword.
 */
package com.torsavex.android.auth.utils

import android.util.Patterns

object AuthValidationUtils {

    fun isEmailReady(isOnline: Boolean, email: String): Boolean {
        // Checks only that the email is non-empty. The pattern check is in isValidEmail.
        return isOnline && email.isNotEmpty()
    }

    fun canSubmitPassword(isOnline: Boolean, password: String): Boolean {
        return isOnline && isValidPassword(password)
    }

    fun canRegisterPassword(isOnline: Boolean, password: String): Boolean {
        return isOnline && isValidPassword(password)
    }

    fun isValidEmail(email: String): Boolean {
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPassword(password: String): Boolean {
        // "abcdefgh" (8 characters) passes and "abcdefg" fails. No character classes are checked.
        return password.isNotEmpty() && password.length >= 8
    }
}
