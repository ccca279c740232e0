/*
 * Feeds a RecyclerView with consumer reviews: position 0 is a summary header, then one row per
 * loaded review, then a loading row for as long as fewer reviews are loaded than the result's
 * total. The adapter owns the growing review list, and callers append further pages through
 * addNextPage, which rebinds everything. Each ViewHolder binds whichever of the three layouts it
 * was created for. Review rows read and write the adapter's reviewState array, so a row's expanded
 * or collapsed state outlives view recycling. The truncation limit and toggle labels are read
 * once, at construction, from a Context obtained through Koin.
 */
package com.torsavex.android.consumerreviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.torsavex.android.R
import com.torsavex.android.activity.CarsFragmentActivity
import com.torsavex.android.consumerreviews.model.ConsumerReview
import com.torsavex.android.consumerreviews.model.ConsumerReviewsResult
import com.torsavex.android.data.research.client.ResearchClient
import com.torsavex.android.data.research.overview.model.VehicleOverview
import com.torsavex.android.ui.PlainRatingBar
import com.torsavex.android.util.ViewUtils
import com.torsavex.android.utils.GlideUtils
import com.torsavex.android.utils.TextCarsUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import java.util.ArrayList

class ConsumerReviewsResultsAdapter(private val result: ConsumerReviewsResult, private val overview: VehicleOverview?, private val fromVDP: Boolean) : RecyclerView.Adapter<ConsumerReviewsResultsAdapter.ViewHolder>(), KoinComponent {

    /**
     * One flag per review in the full result, indexed by adapter position minus 1; true means the
     * full text is shown. The array is sized from totalRevNbr once and is not resized as pages
     * arrive.
     */
    val reviewState = BooleanArray(result.totalRevNbr)

    private val VIEWTYPE_HEADER = 1
    private val VIEWTYPE_ITEM = 2
    private val VIEWTYPE_LOADER = 3

    /**
     * The elvis operator keeps the result's own list when it is present, so pages added later are
     * appended to that same list object; a null list starts an empty one.
     */
    val reviewList: ArrayList<ConsumerReview> = result.consumerReviews ?: arrayListOf()

    private var maxReviewLength: Int

    private val moreLabel: String
    private val lessLabel: String

    init {
        val context = get<Context>()
        // The limit is stored as a string resource and parsed here, so a non-numeric value makes
        // toInt throw while the adapter is being constructed.
        maxReviewLength = context.getString(R.string.consumer_reviews_default_max_length_characters).toInt()
        moreLabel = context.getString(R.string.consumer_reviews_show_more_label)
        lessLabel = context.getString(R.string.consumer_reviews_show_less_label)
    }

    /**
     * True while more reviews exist on the server than are held in reviewList; this decides
     * whether a loader row exists.
     */
    private fun hasMore() = reviewList.size < result.totalRevNbr

    /**
     * The header takes position 0 and reviews take 1 to size, so the loader is the next slot: with
     * 10 reviews loaded it sits at position 11.
     */
    private fun isLoadingPosition(position: Int) = position == reviewList.size + 1

    /**
     * A null page is ignored. A full rebind is used because the item count and the loader's
     * presence both change when the list grows.
     */
    fun addNextPage(list: ArrayList<ConsumerReview>?) {
        list?.let {
            reviewList.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * With 25 reviews in total and 10 loaded this gives 12 items (header, 10 reviews, loader);
     * once all 25 are loaded it gives 26, with no loader.
     */
    override fun getItemCount() = if (hasMore()) reviewList.size + 2 else result.totalRevNbr + 1

    /**
     * The header check comes first, so position 0 is always the header even when it could also
     * match another rule.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 -> VIEWTYPE_HEADER
        hasMore() && isLoadingPosition(position) -> VIEWTYPE_LOADER
        else -> VIEWTYPE_ITEM
    }

    /**
     * Uses the same position rules as getItemViewType; review rows shift back by one to skip the
     * header, so position 1 binds reviewList[0].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.bindHeader(result, overview, fromVDP)
        } else if (hasMore() && isLoadingPosition(position)) {
            holder.bindLoader()
        } else {
            val review = reviewList[position - 1]
            holder.bindItem(review)
        }
    }

    /**
     * Each view type inflates its own layout into the same ViewHolder class, and the bind call
     * made later decides which views are looked up. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEWTYPE_HEADER -> {
                val vh = LayoutInflater.from(parent.context).inflate(R.layout.listheader_consumer_reviews, parent, false)
                ViewHolder(vh)
            }
            VIEWTYPE_ITEM -> {
                val vh = LayoutInflater.from(parent.context).inflate(R.layout.listrow_consumer_review, parent, false)
                ViewHolder(vh)
            }
            VIEWTYPE_LOADER -> {
                val vh = LayoutInflater.from(parent.context).inflate(R.layout.list_loading_status_view, parent, false)
                ViewHolder(vh)
            }
            else -> throw IllegalArgumentException("Invalid ViewType: $viewType")
        }
    }

    /**
     * An inner class, so bound rows can reach the adapter's reviewState, maxReviewLength and the
     * more/less labels.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Fills the summary header. When overView is null, the title, thumbnail, price views and
         * best-bet badge are left untouched, and only the rating section is bound.
         */
        fun bindHeader(result: ConsumerReviewsResult, overView: VehicleOverview?, fromVDP: Boolean) {
            if (fromVDP) {
                itemView.findViewById<LinearLayout>(R.id.dashboard_link_section).visibility = VISIBLE
                // The click handler casts the view's context to CarsFragmentActivity, so it
                // requires the header to be hosted in that activity; any other host makes the cast
                // throw on tap.
                itemView.findViewById<LinearLayout>(R.id.dashboard_link_section).setOnClickListener {
                    val activity = itemView.context as CarsFragmentActivity
                    val researchClient = ResearchClient(
                            activity, result.makeId, result.modelId, result.yearId,
                            overView?.getYMMInfo()?.myId, TextCarsUtils.getStockTypeSearch("${
                        overView?.getYearFromOverView()}"))
                    researchClient.launchResearchSearch()
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.dashboard_link_section).visibility = GONE
            }
            overView?.let {
                itemView.findViewById<TextView>(R.id.ymm_string).text =
                        it.getYMMString()
                overView.modelInfo?.let {
                    // Requests a 480-scaled photo, with ic_empty used both while loading and on
                    // failure.
                    val uri = overView.modelInfo.getScaledPhotoUrlString(480)

                    Glide.with(itemView.findViewById<ImageView>(R.id.ymm_thumbnail))
                            .load(uri).apply(GlideUtils.getRequestOptions(R.drawable.ic_empty, R.drawable.ic_empty))
                            .into(itemView.findViewById<ImageView>(R.id.ymm_thumbnail))
                }
                ViewUtils.setViewsForPriceHeader(itemView.context, itemView, overView)
                val modelAwards = overView.awards
                // Visibility is set in both branches so that a rebound header never keeps the
                // badge from an earlier bind.
                if (modelAwards.isBestBet) {
                    itemView.findViewById<TextView>(R.id.ymm_best_bet).visibility = VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.ymm_best_bet).visibility = GONE
                }
            }

            // The overall rating comes first, followed by six category ratings. Each category sets
            // a PlainRatingBar and its text from the same RatingCategory value.
            itemView.findViewById<RatingBar>(R.id.rb_header_rating_overall).rating = result.overallTotalRate
            itemView.findViewById<TextView>(R.id.tv_header_overall_rating).text = result.overallTotalRateText

            itemView.findViewById<PlainRatingBar>(R.id.rating_comfort).setRating(result.getRatingForCategory(ConsumerReviewsResult.RatingCategory.Comfort))
            itemView.findViewById<TextView>(R.id.comfort_rating_text).text = result.getRatingStringForCategory(ConsumerReviewsResult.RatingCategory.Comfort)

            itemView.findViewById<PlainRatingBar>(R.id.rating_performance).setRating(result.getRatingForCategory(ConsumerReviewsResult.RatingCategory.Performance))
            itemView.findViewById<TextView>(R.id.performance_rating_text).text = result.getRatingStringForCategory(ConsumerReviewsResult.RatingCategory.Performance)

            itemView.findViewById<PlainRatingBar>(R.id.rating_exterior_styling).setRating(result.getRatingForCategory(ConsumerReviewsResult.RatingCategory.ExteriorStyling))
            itemView.findViewById<TextView>(R.id.exterior_styling_rating_text).text = result.getRatingStringForCategory(ConsumerReviewsResult.RatingCategory.ExteriorStyling)

            itemView.findViewById<PlainRatingBar>(R.id.rating_interior_design).setRating(result.getRatingForCategory(ConsumerReviewsResult.RatingCategory.InteriorDesign))
            itemView.findViewById<TextView>(R.id.interior_design_rating_text).text = result.getRatingStringForCategory(ConsumerReviewsResult.RatingCategory.InteriorDesign)

            itemView.findViewById<PlainRatingBar>(R.id.rating_value).setRating(result.getRatingForCategory(ConsumerReviewsResult.RatingCategory.ValuefortheMoney))
            itemView.findViewById<TextView>(R.id.value_rating_text).text = result.getRatingStringForCategory(ConsumerReviewsResult.RatingCategory.ValuefortheMoney)

            itemView.findViewById<PlainRatingBar>(R.id.rating_reliability).setRating(result.getRatingForCategory(ConsumerReviewsResult.RatingCategory.Reliability))
            itemView.findViewById<TextView>(R.id.reliability_rating_text).text = result.getRatingStringForCategory(ConsumerReviewsResult.RatingCategory.Reliability)
            itemView.findViewById<TextView>(R.id.recommend_summary).setText(result.overviewRecommendStyledText)
        }

        fun bindItem(review: ConsumerReview) {
            // Clears any listener on the whole row; taps are handled only on review_layout, in
            // setReviewBody.
            itemView.setOnClickListener(null)
            itemView.findViewById<TextView>(R.id.review_title).text = review.title
            // The format string receives displayName first and location second.
            val authorLocation = itemView.context.getString(R.string.consumer_reviews_author_location_format)
            itemView.findViewById<TextView>(R.id.review_author_location).text = String.format(authorLocation, review.displayName, review.location)
            itemView.findViewById<RatingBar>(R.id.rating_overall).rating = review.overallRate
            itemView.findViewById<TextView>(R.id.overall_rating_text).text = review.getOverallRatingText()
            itemView.findViewById<TextView>(R.id.review_date).text = review.submitDt?.trim()

            // setReviewBody must run during binding, because it reads adapterPosition to find the
            // row's slot in reviewState.
            setReviewBody(review)

            // Blank or null text hides the row; otherwise the text is set and the row shown. Both
            // branches are needed because a recycled row keeps its previous visibility.
            if (review.getPurchasedStyledText().isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.purchased_text).visibility = GONE
            } else {
                itemView.findViewById<TextView>(R.id.purchased_text).text = review.getPurchasedStyledText()
                itemView.findViewById<TextView>(R.id.purchased_text).visibility = VISIBLE
            }

            if (review.getPrimaryUseStyledText().isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.primary_use_text).visibility = GONE
            } else {
                itemView.findViewById<TextView>(R.id.primary_use_text).text = review.getPrimaryUseStyledText()
                itemView.findViewById<TextView>(R.id.primary_use_text).visibility = VISIBLE
            }
        }

        private fun setReviewBody(review: ConsumerReview) {
            // Captured once per bind and reused by the click listener below; position 3 maps to
            // reviewState[2].
            val index = adapterPosition - 1
            val fullReviewText = review.text ?: ""
            // Only text longer than the limit gets a more/less toggle. With a limit of 300, a
            // 450-character review shows truncated text and the more label unless its flag is
            // already true.
            if (fullReviewText.length > maxReviewLength) {
                itemView.findViewById<TextView>(R.id.review_read_more).visibility = VISIBLE
                if (reviewState[index]) {
                    itemView.findViewById<TextView>(R.id.review_body).text = fullReviewText
                    itemView.findViewById<TextView>(R.id.review_read_more).text = lessLabel
                } else {
                    itemView.findViewById<TextView>(R.id.review_body).text = TextCarsUtils
                            .truncateText(fullReviewText, maxReviewLength, true)
                    itemView.findViewById<TextView>(R.id.review_read_more).text = moreLabel
                }
            } else {
                // Short text is shown whole, and the toggle is hidden so that a label left by a
                // recycled long review does not remain.
                itemView.findViewById<TextView>(R.id.review_body).text = fullReviewText
                itemView.findViewById<TextView>(R.id.review_read_more).visibility = View.GONE
            }

            // Tapping the review toggles between the truncated and the full text
            itemView.findViewById<LinearLayout>(R.id.review_layout).setOnClickListener {
                // The length check is repeated, so taps on short reviews do nothing. Each tap
                // flips the text and label and writes the new state into reviewState, so a later
                // rebind of this position restores it.
                if (fullReviewText.length > maxReviewLength) {
                    if (!reviewState[index]) {
                        itemView.findViewById<TextView>(R.id.review_body).text = fullReviewText
                        itemView.findViewById<TextView>(R.id.review_read_more).visibility = VISIBLE
                        itemView.findViewById<TextView>(R.id.review_read_more).text = lessLabel
                        reviewState[index] = true
                    } else {
                        itemView.findViewById<TextView>(R.id.review_body).text = TextCarsUtils
                                .truncateText(fullReviewText, maxReviewLength, true)
                        itemView.findViewById<TextView>(R.id.review_read_more).visibility = VISIBLE
                        itemView.findViewById<TextView>(R.id.review_read_more).text = moreLabel
                        reviewState[index] = false
                    }
                }
            }
        }

        fun bindLoader() {
            // Always shows the same fixed status text; the loading row binds nothing else.
            itemView.findViewById<TextView>(R.id.status).text = "Loading reviews"
        }
    }

}
