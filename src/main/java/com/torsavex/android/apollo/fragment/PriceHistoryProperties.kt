/*
 * Holds the fields a price history fragment selects: a required header, an optional sub-header and
 * disclaimer, table rows and column labels. Each nested type pairs a __typename with fragment data
 * taken from the same JSON object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PriceHistoryProperties(
  val header: Header,
  val subHeader: SubHeader?,
  val table: List<Table?>,
  val tableColumnLabels: List<TableColumnLabel?>?,
  val disclaimer: Disclaimer?
) : Fragment.Data {
  data class Header(
    val __typename: String,
    val datumIconProperties: DatumIconProperties
  )

  data class SubHeader(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class Table(
    val __typename: String,
    val priceHistoryRowProperties: PriceHistoryRowProperties
  )

  data class TableColumnLabel(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class Disclaimer(
    val __typename: String,
    val textProperties: TextProperties
  )
}
