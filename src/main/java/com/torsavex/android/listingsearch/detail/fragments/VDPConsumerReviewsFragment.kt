/*
 * Shows a vehicle's consumer review summary once the shared detail data loads: an average star
 * rating, a review count and one row per rated category. onCreateView inflates a hidden layout,
 * and onLoaded, after the parent's loading, reads vehicle, consumerReviewsSummary and overview and
 * fills the views. The section appears only when the review count is not zero. The count text and
 * the all-reviews row open the reviews screen only when an overview is also present.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.activity.ConsumerReviewsActivity
import com.torsavex.android.consumerreviews.model.CategoryScore
import com.torsavex.android.data.research.overview.model.VehicleOverview
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.ui.LinearNavigationRow

class VDPConsumerReviewsFragment : VDPMainContainerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_vdp_consumer_reviews, container, false)
        layout?.let {
            it.visibility = View.GONE
        }
        return layout
    }

    override fun onLoaded() {
        super.onLoaded()

        vehicle?.let { vehicle ->

            consumerReviewsSummary?.let { reviewSummary ->
                val averageRatingValue =
                    if (reviewSummary.overallTotalRate >= 0) reviewSummary.overallTotalRate else 0f
                // Negative totals are treated as zero, as the average above is; a summary with -1
                // reviews counts as 0 and leaves the section hidden.
                val numberOfRatings =
                    if (reviewSummary.totalRevNbr >= 0) reviewSummary.totalRevNbr else 0

                val averageRatingBar =
                    requireView().findViewById<RatingBar>(R.id.consumer_review_rating)
                averageRatingBar.rating = averageRatingValue

                // Both format strings receive the clamped values, so a negative average displays
                // as 0.
                val averageDisplay: String = getString(
                    R.string.vehicle_detail_average_rating_format,
                    averageRatingValue
                )
                val countDisplay: String = getString(
                    R.string.vehicle_detail_review_count_format,
                    numberOfRatings
                )

                requireView().findViewById<TextView>(R.id.consumer_review_average_value)?.let {
                    it.text = averageDisplay
                }
                requireView().findViewById<TextView>(R.id.consumer_review_count_value)?.let {
                    it.text = countDisplay
                }

                reviewSummary.categoryRateAverages?.let {
                    for (rating: CategoryScore in it) {
                        // Categories without a description are skipped and add no row.
                        if (rating.description.isNullOrEmpty()) continue
                        val reviewItem = layoutInflater.inflate(R.layout.vdp_consumer_reviews_item, null)

                        reviewItem?.let { item ->
                            item.findViewById<TextView>(R.id.tv_consumer_review_feature)?.also {
                                it.text = rating.description
                            }
                        }
                        reviewItem?.let { item ->
                            item.findViewById<TextView>(R.id.tv_consumer_review_score)?.also {
                                // The score shows as the raw rating over five, so a rating of 4.5
                                // displays as 4.5/5.
                                it.text = String.format("%s/5", rating.rating)
                            }
                        }
                        // Each row goes to the end, keeping the order of categoryRateAverages.
                        requireView().findViewById<LinearLayout>(R.id.reviews_container)?.also {
                            it.addView(reviewItem)
                        }
                    }
                }

                // Without an overview the reviews screen cannot be started, so no tap handlers are
                // set.
                overview?.let { overview ->
                    if (numberOfRatings != 0) {
                        requireView().findViewById<TextView>(R.id.consumer_review_count_value)?.let {
                            it.setOnClickListener {
                                handleConsumerReviewClick(vehicle, overview)
                            }
                        }
                        requireView().findViewById<LinearNavigationRow>(R.id.lnr_all_consumer_reviews)
                            ?.let {
                                it.setOnClickListener {
                                    handleConsumerReviewClick(vehicle, overview)
                                }
                            }
                    }
                }

                // A zero count keeps the section hidden even if category rows were added.
                if (numberOfRatings != 0) {
                    view?.visibility = View.VISIBLE
                }

            }


        }
    }

    /**
     * Records the tracking link first, then starts the reviews screen with the overview and
     * vehicle; with no context attached only the tracking happens.
     */
    fun handleConsumerReviewClick(v: Vehicle, overview: VehicleOverview) {
        trackLinkInVDPActivity("Consumer Reviews")
        context?.let {
            startActivity(ConsumerReviewsActivity.getStartIntent(it, overview, v))
        }
    }

}
