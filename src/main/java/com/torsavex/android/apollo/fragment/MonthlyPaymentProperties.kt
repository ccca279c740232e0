/*
 * Holds a parsed monthly-payment fragment: an optional analytics context, icon and label strings,
 * and a popover with a list of datums, a disclaimer and a title. Each nested wrapper pairs a
 * __typename with another fragment's data.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class MonthlyPaymentProperties(
  val analyticsContext: AnalyticsContext?,
  val icon: String,
  val label: String,
  val popover: Popover
) : Fragment.Data {
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class Datum(
    val __typename: String,
    val datumDisplayProperties: DatumDisplayProperties
  )

  data class Disclaimer(
    val __typename: String,
    val displayProperties: DisplayProperties
  )

  data class Popover(
    val datums: List<Datum>,
    val disclaimer: Disclaimer,
    val title: String
  )
}
