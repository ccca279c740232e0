package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * Not a data class, so two instances with equal id and seller are equal only by reference.
 */
class ListingProperties(
  val id: String,
  val seller: Seller?
) : Fragment.Data {

  data class VehicleHistoryReportDisplay(
    val noAccidents: Boolean?,
    val cleanTitle: Boolean?,
    val personalUse: Boolean?,
    val linkContent: String?,
    val reportUrl: String?,
    val reportSource: String?,
    val oneOwner: Boolean?,
    val freeReport: Boolean?
  )

  /**
   * reviewCount is non-null here, unlike in Reviews1, so no null check is needed.
   */
  data class Reviews(
    val averageRating: Double?,
    val customerId: String?,
    val reviewCount: Int
  )

  data class Reviews1(
    val averageRating: Double?,
    val ratingsBreakdown: List<RatingsBreakdown>?,
    val reviewCount: Int?,
    val totalRecommended: Double?
  )

  data class Seller(
    val id: String?,
    val privateSeller: PrivateSeller?
  )

  data class ToolTip(
    val text: String?,
    val title: String?,
    val linkText: String?,
    val articleUrl: String?,
    val articleSlug: String?
  )

  /**
   * Same fields as ToolTip in another order, but a separate type with no conversion between them.
   */
  data class ToolTip1(
    val articleSlug: String?,
    val articleUrl: String?,
    val linkText: String?,
    val text: String?,
    val title: String?
  )

  data class XAxisRange(
    val max: Int?,
    val min: Int?
  )

  data class XAxisTick(
    val label: String?,
    val value: Int?
  )

}
