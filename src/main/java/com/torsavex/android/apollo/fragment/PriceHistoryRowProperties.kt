/*
 * Holds one price-history table row: change carries a DatumIconProperties fragment, while date and
 * price each carry TextProperties, and each part is tagged with its __typename.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PriceHistoryRowProperties(
  val change: PriceHistoryRowProperties.Change,
  val date: PriceHistoryRowProperties.Date,
  val price: PriceHistoryRowProperties.Price,
) : Fragment.Data {
  data class Change(
    val __typename: String,
    val datumIconProperties: DatumIconProperties,
  )

  data class Date(
    val __typename: String,
    val textProperties: TextProperties,
  )

  data class Price(
    val __typename: String,
    val textProperties: TextProperties,
  )
}
