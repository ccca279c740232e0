package com.torsavex.android.model

import android.content.Context

import com.torsavex.android.R
import com.torsavex.android.apollo.fragment.ListingProperties.DisplayDealer
import com.torsavex.android.apollo.fragment.ListingProperties.Hour
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.findPrimaryPhone
import com.torsavex.android.permissions.model.PhoneCall

import java.util.Calendar
import java.util.Locale

public fun DisplayDealer.dealerReviewsLink(environment: Environment): String? {
  val customerId = customerId ?: return null
  val dealerName = name ?: return null
  // Locale.ROOT keeps the path independent of device locale, e.g. "Main St Motors" becomes
  // "main-st-motors".
  val formattedDealerName = dealerName.lowercase(Locale.ROOT).replace(" ", "-")
  return "${environment.www}/dealers/$customerId/$formattedDealerName/reviews"
}

/**
 * A null rating becomes the text "null", which fails parsing and yields null.
 */
public val DisplayDealer.averageReviewRating: Double?
  get() = reviews?.averageRating.toString().toDoubleOrNull()

public val DisplayDealer.phoneCall: PhoneCall?
  get() = runCatching {
    val dealerName = checkNotNull(name) { "dealerName cannot be null" }
    phones.findPrimaryPhone().run {
      val areaCode = checkNotNull(first) { "areaCode cannot be null" }
      val phoneNumber = checkNotNull(second) { "phoneNumber cannot be null" }
      PhoneCall(dealerName, phoneNumber, areaCode)
    }
  }.getOrNull()

/**
 * Returns a list of [Hour] instances with 'Sales' department.
 */
public val DisplayDealer.salesHours: List<Hour>?
  get() = hours?.toList()?.let { hoursList ->
    hoursList.filterNotNull().filter { hour -> hour.department == "Sales" }
  }

/**
 * Calls through to [salesHours] to get the sales hour objects, formats them, and
 * returns a new Map of Strings.
 */
public val DisplayDealer.salesHoursMap: Map<String, String>
  get() {
    // Days sort Monday first; an unknown or missing day (keyed "") gets 99 and sorts last. toMap
    // keeps that order and keeps only the last entry for a repeated day.
    return salesHours?.map { Pair(it.day ?: "", "${militaryToAmPm(it.startAt)} - ${militaryToAmPm(it.endAt)}") }
        ?.sortedBy { graphQLDayToNumber(it.first) }?.toMap() ?: mapOf()
  }

/**
 * Converts graphQL day response from dealer hours to a sortable number.
 */
private fun graphQLDayToNumber(day: String): Int = when (day) {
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
 * Converts a military time string to "am/pm" format.
 */
private fun militaryToAmPm(milTime: String?): String = runCatching {
  // Expects "HH:mm" at the start, e.g. "13:05:00" gives ["13", "05"]; null, short or non-numeric
  // input throws and the whole call returns "".
  val hours = milTime?.substring(0..4)?.split(":")
  var milHr = hours!![0].toInt()
  var ampm = "PM"
  // Above 12 shifts down and stays PM (13 becomes "1:05 PM"); exactly 12 stays PM; below 12 is AM.
  if (milHr > 12) {
    milHr -= 12
  } else if (milHr == 12) {
    ampm = "PM"
  } else {
    ampm = "AM"
    if (milHr == 0) milHr = 12
  }

  val time = "$milHr".let {
    if (it[0].toString() == "0") {
      it.removeRange(0, 1)
    } else {
      it
    }
  } + ":" + hours[1] + " $ampm"

  time
}.getOrElse { _ -> "" }

/**
 * Returns the text with the dealer's customer review count.
 */
public fun DisplayDealer.reviewCountText(context: Context): String {
  val reviewCount =
      if (reviews?.averageRating == null) 0 else reviews?.reviewCount
  return context.getString(
      R.string.dealer_reviews,
      reviewCount
  )
}

/**
 * Returns a formatted [String] representing the today's sales hours for dealer.
 */
public fun DisplayDealer.salesHoursToday(context: Context): String? =
    salesHours?.let { salesHours ->
      val day = todayToGraphQLDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
      // First entry for today wins; no entry for today returns null.
      for (i in salesHours.indices) {
        if (salesHours[i].day == day) {
          return@let context.getString(
              R.string.today_time_time,
              militaryToAmPm(salesHours[i].startAt),
              militaryToAmPm(salesHours[i].endAt)
          )
        }
      }
      null
    }

/**
 * Converts a [Calendar] day of week to a graphQL day string.
 */
private fun todayToGraphQLDay(day: Int): String = when (day) {
  Calendar.MONDAY -> "MON"
  Calendar.TUESDAY -> "TUE"
  Calendar.WEDNESDAY -> "WED"
  Calendar.THURSDAY -> "THU"
  Calendar.FRIDAY -> "FRI"
  Calendar.SATURDAY -> "SAT"
  Calendar.SUNDAY -> "SUN"
  else -> "CLOSED"
}
