package com.torsavex.android.ext

import com.torsavex.android.utils.formatWithHtml

/**
 * Joins the strings, each but the last followed by an HTML double line break that is rendered
 * to text; returns null for an empty list.
 */
fun List<String>.joinWithLineBreaks(): String? {
    // Stays null only for an empty list. The first element turns it into an empty string.
    var result: String? = null
    mapIndexed { index, string ->
        if (result == null) result = ""
        if (index != lastIndex) {
            result += "$string<br><br>".formatWithHtml()
        } else {
            result += string
        }
    }
    return result
}
