/*
 * Derives a model year from an id prefix, and checks and formats ten-digit phone numbers;
 * phoneNumberIsValid relies on containsTenNums for non-empty input.
 */
package com.torsavex.android.util

object CarUtils {
    // The model year is the first four characters of the id; 0 if missing or not numeric
    fun getModelYear(modelId: String?): Int {
        return try {
            // Ids shorter than four characters make substring throw, which is caught; "2021X"
            // gives 2021.
            modelId?.substring(0, 4)?.toInt() ?: 0
        } catch (ex: Throwable) {
            0
        }
    }

    fun phoneNumberIsValid(phone: String?): Boolean {
        // Null or blank input counts as valid.
        return phone == null || containsTenNums(phone) || phone.isBlank()
    }

    fun containsTenNums(phone: String): Boolean {
        // "(555) 123-4567" becomes "5551234567", which passes.
        val noPunctuation = phone.replace(Regex("[()\\-\\s]"), "")
        return noPunctuation.all { it.isDigit() } &&
            noPunctuation.length == 10
    }

    fun formattedPhone(phone: String?): String? = when {
        // Input containing a parenthesis or hyphen yields null; "5551234567" becomes "(555)
        // 123-4567".
        phone == null || phone.length != 10 || phone.matches(Regex(".*[()-]+.*")) -> null
        else -> "(${phone.subSequence(0, 3)}) ${
            phone.subSequence(3, 6)
        }-${phone.subSequence(6, 10)}"
    }
}
