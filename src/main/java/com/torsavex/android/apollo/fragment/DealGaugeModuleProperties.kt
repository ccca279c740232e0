/*
 * Groups four nested objects, each pairing a GraphQL __typename with one fragment's data, so that
 * a gauge module's popover, footer, progress bars and header are each read through their own
 * fragment type.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DealGaugeModuleProperties(
  val dealGaugePopover: DealGaugePopover,
  val footer: Footer,
  val progressBars: ProgressBars,
  val textHeader: TextHeader
) : Fragment.Data {
  data class DealGaugePopover(
    val __typename: String,
    val dealGaugePopoverProperties: DealGaugePopoverProperties
  )

  data class Footer(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class ProgressBars(
    val __typename: String,
    val dealGaugeProgressBarsProperties: DealGaugeProgressBarsProperties
  )

  data class TextHeader(
    val __typename: String,
    val textProperties: TextProperties
  )
}
