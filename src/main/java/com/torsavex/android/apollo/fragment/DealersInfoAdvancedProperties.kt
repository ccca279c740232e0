/*
 * Holds a dealer's extended info: a typename, a gallery and a list of tabs, each pairing a
 * typename with a fragment, plus the DealersInfoProperties fragment read from the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DealersInfoAdvancedProperties(
  val __typename: String,
  val dealershipGallery: DealershipGallery,
  val tabs: List<Tab>,
  val dealersInfoProperties: DealersInfoProperties
) : Fragment.Data {
  data class DealershipGallery(
    val __typename: String,
    val truncatedGalleryProperties: TruncatedGalleryProperties
  )

  data class Tab(
    val __typename: String,
    val tabLabelProperties: TabLabelProperties
  )
}
