package com.torsavex.android.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Model for deal gauge progress data
 *
 * @param boundaryGoodMax maximum boundary for good deal
 * @param boundaryGoodMin minimum boundary for good deal
 * @param boundaryMax maximum boundary of the deal gauge
 * @param boundaryMin minimum boundary of the deal gauge
 * @param displayBoundaryGoodMax the maximum boundary rich text details for good deal
 * @param displayBoundaryGoodMin the minimum boundary rich text details for good deal
 * @param displayPrice rich text details of the displayed price
 * @param fairDealColor color for the progress bar for fair deal range
 * @param goodDealColor color for the progress bar for good deal range
 * @param greatDealColor color for the progress bar for great deal range
 * @param listPrice value for the price of the car
 * @param progressDotColor primary color of the progress dot
 * @param progressSecondaryDotColor secondary color of the progress dot
 */
data class DealGaugeProgressBarsModel(
  val boundaryGoodMax: Int,
  val boundaryGoodMin: Int,
  val boundaryMax: Int,
  val boundaryMin: Int,
  val displayBoundaryGoodMax: ImmutableList<RichTextToken>,
  val displayBoundaryGoodMin: ImmutableList<RichTextToken>,
  val displayPrice: ImmutableList<RichTextToken>,
  val fairDealColor: String,
  val goodDealColor: String,
  val greatDealColor: String,
  val listPrice: Int,
  val progressDotColor: String,
  val progressSecondaryDotColor: String,
)
