/*
 * Holds one parsed carousel fragment. It has an analytics context that may be null, a header, a
 * list of listing cards and a see-all entry, and each nested part wraps another fragment's data.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class ListingsCarouselProperties(
  val analyticsContext: AnalyticsContext?,
  val header: String,
  val listingCards: List<ListingCard>,
  val seeAll: SeeAll
) : Fragment.Data {
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class ListingCard(
    val __typename: String,
    val listingCardProperties: ListingCardProperties
  )

  data class SeeAll(
    val __typename: String,
    val navigateButtonProperties: NavigateButtonProperties
  )
}
