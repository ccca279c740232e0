/*
 * Tab panel content: an optional list of reviews and an optional see-all-reviews button.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.model.SDUIButton
import kotlinx.collections.immutable.PersistentList

data class ReviewTabPanelModel(
  val reviews: PersistentList<ReviewModel>?,
  val seeAllReviewsButton: SDUIButton?
) : TabPanelModel
