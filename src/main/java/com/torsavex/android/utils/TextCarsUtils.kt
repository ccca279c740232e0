package com.torsavex.android.utils

import java.text.BreakIterator
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

/**
 * Grouping follows the default locale; the pattern shows no fraction digits, so 1234567.8 formats
 * as "1,234,568".
 */
object TextCarsUtils {
    @JvmField
    val NUMBER_FORMAT_WITH_COMMAS = DecimalFormat("#,###")

    /**
     * Takes a list of strings and joins them together with indentation and bullet points.
     *
     * Example:
     * ['One', 'Two', 'Three'] -> {
     *     • One
     *     • Two
     *     • Three
     * }
     */
    @JvmStatic
    @JvmOverloads
    fun bulletList(inList: List<String>, bulletCharacter: Char = '•') =
        inList.joinToString("\n") { "$bulletCharacter $it" }

    /**
     * Capitalizes the first letter of a string or any letter following sentence terminals, i.e., . ! and ?.
     * The rest of the letters remain unchanged. Whitespace at the beginning and end of the string is trimmed.
     * Capitalizing the first character of a string is great for making short text entries appear more polished.
     * Examples:
     * [sentence] -> [result]
     * "hello. this is a sentence? in just a few moments, it will end!hello again. How are you? I
     *  am fine." -> "Hello. This is a sentence? In just a few moments, it will end!Hello again.
     *                How are you? I am fine."
     */
    @JvmStatic
    fun capitalizeSentences(sentences: String): String {
        // Starts true so the first letter is capitalized. Only a letter clears it, so leading
        // spaces, digits or quotes do not use it up.
        var maybeCapitalize = true
        val sentencesAfterTransform = sentences.map {
            val transformed = when {
                maybeCapitalize && !it.isWhitespace() && it.isLetter() -> {
                    // we cant capitalize multiple
                    maybeCapitalize = false
                    it.uppercaseChar()
                }
                // A terminal re-arms capitalization even with no space after it, so "end!hello"
                // becomes "end!Hello".
                it == '.' || it == '?' || it == '!' -> {
                    maybeCapitalize = true
                    it
                }
                else -> it
            }
            transformed
        }.joinToString(separator = "")
        // Trimming comes after mapping, so leading whitespace never changes which letter gets
        // capitalized.
        return sentencesAfterTransform.trim()
    }

    /**
     * Convert date from one format to another.
     */
    @JvmStatic
    @JvmOverloads
    fun convertStringDate(dateString: String?, inputPattern: String = "yyyy-MM-dd", outputPattern: String = "MM/dd/yyyy"): String? {
        if (dateString.isNullOrBlank()) return null

        // A new formatter is built on each call because SimpleDateFormat keeps mutable state.
        // Locale.US keeps parsing the same on every device locale.
        val date = try {
            SimpleDateFormat(inputPattern, Locale.US).parse(dateString) ?: return null
        } catch (e: ParseException) {
            return null
        }

        return SimpleDateFormat(outputPattern, Locale.US).format(date)
    }

    /**
     * Constructs a keyword string for passing to the search endpoint. Basically folds
     * the given items using a plus sign delimiter.
     *
     * Example: [formatKeywords("KBB+MHD+SBT+DNI")] returns string "KBB+MHD+SBT+DNI"
     */
    @JvmStatic
    @JvmOverloads
    fun formatKeywords(
        delimitedKeywords: String,
        delimiters: Array<String> = arrayOf(",", ";", " "),
        separator: String = "+"
    ): String {
        // Runs of delimiters leave blank pieces, which are dropped: "a, b;;c" gives "a+b+c".
        val tags = delimitedKeywords.split(*delimiters).filter { it.isNotBlank() }
        val keywordString = tags.joinToString("$separator")
        return keywordString
    }

    /**
     * Formats US 7, 10 or 11 digit phone numbers.
     * Example:
     *     "4155551234" -> "(415) 555-1234"
     *     "14155551234" -> "(415) 555-1234"
     *     "5551234" -> "555-1234"
     */
    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String?): String? {
        return phoneNumber?.run {
            // Non-digits are stripped first, so "(415) 555-1234" and "415.555.1234" format the
            // same way.
            val justDigits = filter { it.isDigit() }
            when (justDigits.length) {
                7 -> "%s-%s".format(justDigits.substring(0, 3), justDigits.substring(3))
                10 -> "(%s) %s-%s".format(justDigits.substring(0, 3), justDigits.substring(3, 6), justDigits.substring(6))
                // Eleven digits are accepted only with a leading country code 1, which is dropped.
                11 -> if (justDigits.startsWith("1")) {
                    "(%s) %s-%s".format(justDigits.substring(1, 4), justDigits.substring(4, 7), justDigits.substring(7))
                } else {
                    ""
                }
                else -> ""
            }
        } ?: ""
    }

    private fun formatPrice(price: String?): String {
        val numberWithCommas = price.formatNumberWithCommas()
        // The first '$' is literal and only the second starts the template. Empty formatter output
        // gives "" rather than a lone "$".
        return if (numberWithCommas.hasText()) "$$numberWithCommas" else ""
    }

    /**
     * Formats miles starting with commas every three digits.
     *
     * @return A text string with miles and units.
     */
    @JvmStatic
    @JvmOverloads
    fun getFormattedMiles(miles: String?, distanceAbbreviation: String = "mi"): String {
        val numberWithCommas = miles.formatNumberWithCommas()
        return if (numberWithCommas.hasText()) "$numberWithCommas $distanceAbbreviation" else ""
    }

    /**
     * Formats a price starting with commas every three digits and adding a '$' sign at the beginning.
     *
     * @return A text string with the formatted dollar price.
     */
    @JvmStatic
    fun getFormattedPrice(price: String?): String {
        return formatPrice(price)
    }

    @JvmStatic
    @JvmOverloads
    fun getFormattedPriceWithDefaultUnknown(price: String?, notPricedText: String = "Not Priced"): String =
        if (getFormattedPrice(price).hasText()) getFormattedPrice(price) else notPricedText

    /**
     * Takes breadcrumb and extracts keywords for search query
     *
     * For example a string like this:
     * "breadcrumb=cpo+chevrolet+1gcvkreh7jz242301"
     *
     * Becomes:
     * ["cpo", "chevrolet", "1gcvkreh7jz242301"]
     */
    @JvmStatic
    fun getKeyWordList(breadcrumbValues: String) =
        LinkedHashSet(breadcrumbValues.split("+")).toList()

    /**
     * Calculates whether the car is New or Used from the stocktype value.
     * If the car year is the same or one year off current years, it is considered new, otherwise
     * it's considered as Used.
     *
     * @param stocktype The value of a car stocktype.
     * @return N for New, U for Used and empty if it could not be determined.
     */
    @JvmStatic
    fun getStockTypeSearch(stocktype: String?): String {
        stocktype ?: return ""
        return try {
            val calendar = Calendar.getInstance(Locale.US)
            val currentYear = calendar[Calendar.YEAR]

            // The year is floored, so "2023.7" counts as 2023. If the current year is 2024, then
            // 2023, 2024 and 2025 give "N" and 2022 gives "U".
            val diffYear = abs(floor(stocktype.toDouble()).toInt() - currentYear)
            if (diffYear > 1) "U" else "N"
        } catch (ex: NumberFormatException) {
            ""
        }
    }

    /**
     * Replaces {main, results, phototab} with 'supersized' in the kbbdni image url.
     *
     * @return The new image url or the original if it does not match any of the kbbdni urls.
     */
    @JvmStatic
    fun getSupersizedDMIPhotoUrl(photoUrl: String?): String? {
        if (photoUrl == null) {
            return null
        }

        // Only the first matching segment in list order is used, but every occurrence of it is
        // replaced.
        val replaceTarget = listOf("/main/", "/results/", "/phototab/").firstOrNull {
            photoUrl.contains(it)
        }
        return if (replaceTarget != null) photoUrl.replace(replaceTarget, "/supersized/") else photoUrl
    }

    @JvmStatic
    fun isNullOrBlank(value: String?): Boolean = value == null || value.isBlank()

    /**
     * Truncates [text] to be no longer than [textLength] to the max number of words that is equal to or below
     * [textLength].
     *
     * If an ellipsis is added to signify the text was truncated, it will take up the last character of the truncated
     * text.
     */
    @JvmStatic
    @JvmOverloads
    fun truncateText(
        text: String?,
        textLength: Int,
        addEllipsis: Boolean,
        locale: Locale = Locale.US
    ): String? {
        if (text != null && text.length > textLength) {
            val breakIterator = BreakIterator.getWordInstance(locale)
            // Each element is a whole segment between word boundaries, so words are never split.
            val chars = breakIterator.toStringIterator(text).asSequence()

            var currentLength = 0
            val truncatedText = chars
                .takeWhile { char ->
                    currentLength += char.length
                    // The total must stay below textLength, leaving room for the ellipsis. With
                    // "one two three" and 8, "one", " " and "two" are kept (7), the next space
                    // would reach 8, and the result is "one two…".
                    currentLength < textLength
                }
                .joinToString(separator = "")

            val ellipsis = if (addEllipsis) "…" else ""
            return "${truncatedText.trim()}$ellipsis"
        }

        return text
    }

    /**
     * Parses a string, e.g. 1,2, into a a double array that respresents a lat and a long. 1,2 -> [1.0, 2.0]
     */
    @JvmStatic
    fun parseLocation(location: String?): DoubleArray? {
        return if (location.isNullOrBlank()) {
            null
        } else try {
            // Any element that does not parse sends control to the catch and gives null.
            val latitudeAndLongitude = location.split(",").map { it.trim().toDouble() }
            // Only exactly two numbers are accepted, so "1,2,3" gives null.
            latitudeAndLongitude.toDoubleArray().takeIf { it.size == 2 }
        } catch (e: Exception) {
            // unable to parse
            null
        }
    }

    /**
     * Joins the string representation of the given elements into a single char sequence using
     * the given separator char sequence.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> joinToString(
        receiver: Iterable<T>,
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "...",
        transform: ((T) -> CharSequence)? = null
    ): String =
        receiver.joinToString(separator, prefix, postfix, limit, truncated, transform)
}
