/*
 * Formats phone-like text by keeping only its digits and shaping them according to how many there
 * are.
 */
package com.torsavex.fuse.ext

/**
 * Formats the phone number to (000) 000-0000
 */
fun String.formatPhoneNumber(): String {
    val filteredPhone =
        this.filterIndexed { _, c -> c.isDigit() }

    // Seven digits give 123-4567 and ten give (123) 456-7890; eleven starting with 1 drop that 1;
    // any other count, zero included, returns an empty string.
    return when (filteredPhone.length) {
        7 -> "%s-%s".format(
            filteredPhone.substring(0, 3),
            filteredPhone.substring(3)
        )

        10 -> "(%s) %s-%s".format(
            filteredPhone.substring(0, 3),
            filteredPhone.substring(3, 6),
            filteredPhone.substring(6)
        )

        11 -> when (filteredPhone.startsWith("1")) {
            true -> {
                "(%s) %s-%s".format(
                    filteredPhone.substring(1, 4),
                    filteredPhone.substring(4, 7),
                    filteredPhone.substring(7)
                )
            }

            else -> ""
        }

        else -> ""
    }
}
