/*
 * Reduces phone input to its digits and formats them in three length bands; it also checks for
 * exactly ten digits and strips non-digits.
 */
package com.torsavex.android.util

object PhoneFormatter {
    fun formatPhoneNumber(phone: String?): String? {
        // Digits past the tenth are dropped, and null input returns null; for example, "12345"
        // becomes "(123) 45".
        val digits = phone?.filter(Character::isDigit)?.take(10) ?: return null
        return when (digits.length) {
            in 0..3 -> digits
            in 4..6 -> "(${digits.subSequence(0, 3)}) ${digits.subSequence(3, digits.length)}"
            else -> "(${digits.subSequence(0, 3)}) ${digits.subSequence(3, 6)}-${digits.subSequence(6, digits.length)}"
        }
    }

    fun isTenDigits(phone: String): Boolean =
        phone.filter(Char::isDigit).length == 10

    fun stripNonDigits(phone: String): String = phone.replace(Regex("\\D"), "")
}
