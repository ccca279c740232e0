/*
 * Holds the DealersInfoProperties fragment result as immutable data. Each nested class pairs a
 * __typename with the data of one other fragment. The nullable fields may be absent from a
 * response, while dealershipName, header, mapLink and rating are always present.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Fragment

data class DealersInfoProperties(
  val analyticsContext: AnalyticsContext?,
  val dealershipName: DealershipName,
  val externalVdpLink: ExternalVdpLink?,
  val header: String,
  val hours: Hours?,
  val listingsCarousel: ListingsCarousel?,
  val map: Map?,
  val mapLink: MapLink,
  val phone: Phone?,
  val rating: Rating,
  val tooltip: Tooltip?,
  val website: Website?
) : Fragment.Data {
  data class DealershipName(
    val __typename: String,
    val textProperties: TextProperties
  )

  data class MapLink(
    val __typename: String,
    val mapLinkProperties: MapLinkProperties
  )

  data class Rating(
    val __typename: String,
    val ratingProperties: RatingProperties
  )

  data class Phone(
    val __typename: String,
    val buttonProperties: ButtonProperties
  )

  data class Hours(
    val __typename: String,
    val dealerHoursDisplayProperties: DealerHoursDisplayProperties
  )

  /**
   * AnalyticsContextProperties is imported from app.graphql.adapter2, unlike the other fragment
   * types, which resolve in this package.
   */
  data class AnalyticsContext(
    val __typename: String,
    val analyticsContextProperties: AnalyticsContextProperties
  )

  data class Website(
    val __typename: String,
    val datumDisplayProperties: DatumDisplayProperties
  )

  data class ListingsCarousel(
    val __typename: String,
    val listingsCarouselProperties: ListingsCarouselProperties
  )

  /**
   * Inside DealersInfoProperties, the name Map refers to this class, which shadows
   * kotlin.collections.Map.
   */
  data class Map(
    val __typename: String,
    val mapDisplayProperties: MapDisplayProperties
  )

  data class Tooltip(
    val __typename: String,
    val tooltipProperties: TooltipProperties
  )

  /**
   * ExternalVdpLink has the same shape as Website, but the two are distinct classes and cannot be
   * swapped for each other.
   */
  data class ExternalVdpLink(
    val __typename: String,
    val datumDisplayProperties: DatumDisplayProperties
  )
}
