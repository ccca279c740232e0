package com.torsavex.android.ext

/**
 * A saved row's description from its stock type (this), mileage and exterior colour, leaving out
 * the parts that are missing. For example, "USED" with "12000" and "Blue" gives
 * "Used · 12,000 mi · Blue".
 */
fun String.toDescription(mileage: String?, exteriorColor: String?): String =
    listOfNotNull(
        takeIf { it.isNotBlank() && it != "null" }?.lowercase()?.replaceFirstChar { it.uppercase() },
        mileage?.toIntOrNull()?.let { String.format("%,d mi", it) },
        exteriorColor?.takeIf { it.isNotBlank() },
    ).joinToString(" · ")

/**
 * Splits a title such as "2019 Honda Civic" into the part before its last word and that word:
 * ("2019 Honda", "Civic"). A title of one word gives ("", that word).
 */
fun String.splitMakeModel(): Pair<String, String> =
    Pair(substringBeforeLast(' ', ""), substringAfterLast(' '))
