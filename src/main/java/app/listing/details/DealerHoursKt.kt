/*
 * Builds the dealer values a listing screen shows: a reviews link, the rating, review count text,
 * today's sales hours, the sales hours per day and a phone call. `salesHours` keeps only the
 * dealer's "Sales" hour entries, and `todayHoursText` and `salesHoursMap` both read from it. Both
 * then turn each start and end time into 12-hour text with `formatTime`.
 */
package app.listing.details

import android.content.Context
import config.AppConfig
import app.graphql.adapter2.ListingProperties
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.ext.PhoneNumberPicker
import com.torsavex.android.permissions.model.PhoneCall
import java.util.Calendar

/**
 * Any unknown day gives 99, so it sorts after all seven weekdays in `salesHoursMap`.
 */
private fun dayIndexOf(day: String): Int = when (day) {
    "MON" -> 1
    "TUE" -> 2
    "WED" -> 3
    "THU" -> 4
    "FRI" -> 5
    "SAT" -> 6
    "SUN" -> 7
    else -> 99
}

/**
 * Reverses `dayIndexOf` for 1 to 7; any other index gives "CLOSED".
 */
private fun dayName(index: Int): String = when (index) {
    1 -> "MON"
    2 -> "TUE"
    3 -> "WED"
    4 -> "THU"
    5 -> "FRI"
    6 -> "SAT"
    7 -> "SUN"
    else -> "CLOSED"
}

/**
 * Formats a time string starting with "HH:mm" into "h:mm a" format (e.g., "9:00 AM", "2:00 PM")
 */
private fun formatTime(time: String?): String {
    if (time == null) return ""
    return try {
        // Only the first five characters are read, so "14:30:00" becomes "14:30". A shorter or
        // non-numeric string throws and the result is "".
        val parts = time.substring(0, 5).split(":")
        val hour = parts[0].toInt()
        val minute = parts[1]

        // For example, hour 0 gives "12 AM" and hour 13 gives "1 PM"; the minute text is kept as
        // given.
        val (displayHour, period) = when {
            hour == 0 -> "12" to "AM"
            hour < 12 -> hour.toString() to "AM"
            hour == 12 -> "12" to "PM"
            else -> (hour - 12).toString() to "PM"
        }

        "$displayHour:$minute $period"
    } catch (_: Exception) {
        ""
    }
}

internal fun ListingProperties.DisplayDealer.reviewsUrl(environment: AppConfig): String? {
    val customerId = customerId ?: return null
    // The name is lowercased and spaces become hyphens, so "Best Motors" becomes "best-motors". A
    // missing id or name gives null.
    val dealerName = name?.lowercase()?.replace(" ", "-") ?: return null
    return "${environment.baseUrl}/dealers/$customerId/$dealerName/reviews"
}

internal fun ListingProperties.DisplayDealer.rating(): Double? =
    reviews?.averageRating?.toString()?.toDoubleOrNull()

internal fun ListingProperties.DisplayDealer.reviewCountText(context: Context): String {
    // Shows 0 when there are no reviews, or when there is no average rating even though a count is
    // set.
    val value = reviews?.let { if (it.averageRating == null) 0 else it.reviewCount } ?: 0
    return context.getString(ResourceIdsPrimary.reviewCount, value)
}

internal fun ListingProperties.DisplayDealer.todayHoursText(context: Context): String? {
    val salesHours = salesHours() ?: return null
    // Sunday is 1, giving (1+5)%7+1 = 7, which is "SUN"; Monday is 2, giving 7%7+1 = 1, which is
    // "MON".
    val intDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
    // Calendar counts from Sunday (1), dayName counts from Monday (1)
    val today = dayName((intDay + 5) % 7 + 1)

    // Uses the first entry for today; if there is none, the result is null.
    val todayHours = salesHours.find { dayHour -> today == dayHour.day }
    return todayHours?.let { context.getString(ResourceIdsPrimary.todaysHours, formatTime(it.startAt), formatTime(it.endAt)) }
}

/**
 * A missing name, area code or phone number, or a failed cast, gives null instead of throwing.
 */
fun ListingProperties.DisplayDealer.toPhoneCall() = runCatching {
    val dealerName = this.name ?: error("dealerName cannot be null")
    val (areaCode, phoneNumber) = PhoneNumberPicker.findPrimaryPhone(phones)
    PhoneCall(
        title = dealerName,
        areaCode = (areaCode ?: error("areaCode cannot be null")) as String,
        phoneNumber = (phoneNumber ?: error("phoneNumber cannot be null")) as String
    )
}.getOrNull()

/**
 * Null entries are dropped; the result is null when the dealer has no hours list.
 */
internal fun ListingProperties.DisplayDealer.salesHours(): List<ListingProperties.Hour>? =
    hours
        ?.filterNotNull()
        ?.filter { it.department == "Sales" }

// Sales hours keyed by day, ordered by weekday
internal val ListingProperties.DisplayDealer.salesHoursMap: Map<String, String>
    get() = salesHours()
        ?.map { it.day.orEmpty() to "${formatTime(it.startAt)} - ${formatTime(it.endAt)}" }
        ?.sortedWith(compareBy { dayIndexOf(it.first) })
        ?.toMap()
        ?: emptyMap()
