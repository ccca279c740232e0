/*
 * Holds a dealer's opening-hours display data: status text, icon, open flag, and per-day entries
 * each pairing a typename with DatumDisplayProperties.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DealerHoursDisplayProperties(
  val currentStatus: String,
  val dailyHours: List<DailyHour>,
  val icon: String,
  val isOpen: Boolean
) : Fragment.Data {
  data class DailyHour(
    val __typename: String,
    val datumDisplayProperties: DatumDisplayProperties
  )
}
