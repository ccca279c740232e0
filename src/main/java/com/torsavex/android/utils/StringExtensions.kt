package com.torsavex.android.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.text.BreakIterator
import java.text.CharacterIterator
import java.text.DecimalFormat

/**
 * Capitalizes the first letter of a string leaving the following letters lowercase.
 */
fun String?.capitalizeFirstLetter(): String {
    return when {
        // Null or blank input gives an empty string; e.g. "hELLO" becomes "Hello".
        this == null || this.isBlank() -> ""
        else -> mapIndexed { idx, c -> if (idx == 0) c.uppercaseChar() else c.lowercaseChar() }
                .joinToString("")
    }
}

/**
 * Capitalizes a title.
 */
fun String?.capitalizeTitle(): String {
    return when {
        // Null yields the text "null", not an empty string.
        this == null -> "$this"
        else -> {
            val sentenceTerminators = setOf('.', '?', '!')
            val minorWords = setOf(
                    "a", "an", "the",
                    "at", "by", "for", "in", "of", "on", "to", "up",
                    "and", "as", "but", "or", "and", "nor"
            )

            var prevCharIsSentenceTerminator = false

            this.trim().split(" ").mapIndexed { i, word ->
                when {
                    i == 0 -> word.capitalize() // first word
                    else -> word
                }
            }.map { word ->
                val result = when {
                    // Matching is case sensitive; e.g. "the end of. a day" becomes "The End of. A
                    // Day".
                    minorWords.contains(word) && !prevCharIsSentenceTerminator -> word
                    else -> word.capitalize()
                }
                // Any '.', '?' or '!' anywhere in the word counts, not only at its end.
                prevCharIsSentenceTerminator = word.toList().any { sentenceTerminators.contains(it) }
                result
            }.joinToString(" ")
        }
    }
}

/**
 * Collapses a string in Title Case into a single word. ex: "A Test" => "ATest".
 */
fun String?.collapse(): String? {
    // Only letters and digits are kept; if none remain the result is null, e.g. "--" gives null.
    val value = this?.filter { it.isLetterOrDigit() }

    return value?.let {
        if (value.isBlank()) null else value
    }
}

/**
 * Formats a string of numbers with commas. ex. 4000 => 4,000.
 *
 * @param decimalFormat the decimal format used to format the number
 */
@JvmOverloads
fun String?.formatNumberWithCommas(decimalFormat: DecimalFormat = TextCarsUtils.NUMBER_FORMAT_WITH_COMMAS): String {
    // Zero, negative and non-numeric input all give an empty string.
    val formatted = this?.toLongOrNull()?.takeIf { it > 0L }

    return try {
        when {
            formatted == null -> ""
            else -> decimalFormat.format(formatted)
        }
    } catch (e: NumberFormatException) {
        ""
    }
}

/**
 * Formats a string as html.
 */
fun String?.formatWithHtml(): Spanned {
    // FROM_HTML_MODE_LEGACY matches the one-argument form, which is deprecated from API 24.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * Whether the string has any characters in it or not.
 */
fun String?.hasText(): Boolean {
    return !this.isNullOrBlank()
}

/**
 * Whether the string is only made up of digits.
 */
fun String?.isNumeric(): Boolean {
    // An empty string counts as numeric, since all is true when there are no characters.
    return this?.all { it.isDigit() } ?: false
}

/**
 * A more flexible parsing of a string boolean.
 * ex: "true", "t", "1", "y", "yes".
 *
 * Is case insensitive.
 * Defaults to false.
 */
fun String?.parseBoolean(): Boolean {
    // Case is ignored, so "YES" and "T" are true; anything else is false.
    return if (this.hasText()) {
        when {
            this.equals("true", true) -> true
            this.equals("t", true) -> true
            this.equals("1", true) -> true
            this.equals("y", true) -> true
            this.equals("yes", true) -> true
            else -> false
        }
    } else {
        false
    }
}

/**
 * Strips any html formatting from the string.
 */
@JvmOverloads
fun String?.stripHtml(times: Int = 1): String {
    // Null becomes "null". Each pass decodes one more layer, e.g. two passes turn
    // "&amp;lt;b&amp;gt;" into "<b>".
    var formatted = "$this"

    repeat(times) {
        formatted = formatted.formatWithHtml().toString()
    }

    return formatted
}

/**
 * Converts a {@link CharacterIterator} into a string.
 */
fun CharacterIterator.toFullString(): String {
    var result: String
    var ch = first() // sets to the first character in the iterator's text
    // An empty text returns early; otherwise the first character is taken before the loop
    // advances.
    if (ch == CharacterIterator.DONE) {
        return ""
    }

    result = ch.toString()
    while (ch != CharacterIterator.DONE) {
        ch = next()
        if (ch != CharacterIterator.DONE) {
            result += ch
        }
    }

    return result
}

/**
 * Extension function for using a {@link BreakIterator} as an {@link Iterator<String>}.
 */
fun BreakIterator.toStringIterator(text: String? = null): Iterator<String> {

    // allows the breaking iterator to be reused
    if (text != null) {
        // Without text, the iterator's current text is read back in full so it can be sliced.
        this.setText(text)
    }

    return object : Iterator<String> {
        val breakIterator = this@toStringIterator
        /**
         * first() also rewinds the iterator, so each wrapper starts at the beginning.
         */
        var index: Int = this.breakIterator.first() // start index
        val sourceText = text ?: this.breakIterator.text.toFullString()

        override fun hasNext(): Boolean {
            return index != BreakIterator.DONE
        }

        override fun next(): String {
            val prevIndex = index
            // After the last boundary next() returns DONE, and that call yields one extra empty
            // string before hasNext turns false.
            index = this.breakIterator.next()
            // if [index] is the edge of the [text], return empty string
            return if (index != BreakIterator.DONE) sourceText.substring(prevIndex, index) else ""
        }
    }
}
