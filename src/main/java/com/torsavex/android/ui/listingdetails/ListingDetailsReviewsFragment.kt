/*
 * Fills the consumer-reviews card of a listing's detail screen from the listing's review data and
 * hides whatever parts have no data. showListing is the entry point, and it hands everything to
 * bindReviews. bindReviews branches on each piece of review data: the average rating, the review
 * count, the percent recommended and the per-category breakdown. The review count becomes a link
 * only when there is at least one review. A click goes through onReviewsClicked, which asks the
 * injected AppConfig for a reviews URL, then records an analytics event and opens the URL.
 */
package com.torsavex.android.ui.listingdetails

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import config.AppConfig
import com.torsavex.android.databinding.ListingDetailsReviewsFragmentBinding
import analytics.event.ScreenActionEvent
import app.graphql.operations.ListingDetailsQuery
import app.listing.details.Listing
import com.torsavex.android.Colors
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.ext.isDarkMode
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import org.koin.android.ext.android.inject

class ListingDetailsReviewsFragment : AbstractListingDetailsFragment() {
    /**
     * Only consumerReviews is called on this config object; it builds the external reviews URL
     * from the listing's make, model and year.
     */
    private val reviewsRepository: AppConfig by inject()
    private val urlHandler: UrlViewer by inject()

    /**
     * Assigned in onCreateView; every binding access in bindReviews and applyRatingColors relies
     * on that having run first.
     */
    var binding: ListingDetailsReviewsFragmentBinding by autoCleared()
    /**
     * The parent ViewGroup is kept so that bindReviews can hide the whole host area when there is
     * no listing. It is nulled in onDestroyView so the fragment does not keep the parent after its
     * view is gone.
     */
    private var container: ViewGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListingDetailsReviewsFragmentBinding.inflate(inflater)
        this.container = container

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        container = null
    }

    override fun showListing(listing: Listing, disclaimer: ListingDetailsQuery.Disclaimers?, leadSource : LeadSource?, leadId: String?) {
        // The disclaimer and lead arguments are ignored here. The context may be null if the
        // fragment is detached; bindReviews only needs it for the percent-recommended string.
        bindReviews(listing, context)
    }

    private fun bindReviews(listing: Listing?, ctx: Context?) {
        if (listing != null) {
            // The reviews object itself may be null, which is why it is read with ?. below. In
            // that case every section takes its else branch, but the header is still set.
            listing.reviews.let {
                binding.header.text = getString(R.string.consumer_reviews_title)

                val averageRating = it?.averageRating
                if (averageRating != null) {
                    binding.consumerReviewRating.text = averageRating.toDouble().toString()
                    // The rating goes through a string before becoming a Float, so a value of 4.5
                    // becomes "4.5" and then 4.5f for the star bar.
                    binding.consumerReviewRatingBar.rating = averageRating.toDouble().toString().toFloat()
                    // If reviewCount is null, the count text is set to null and the field shows
                    // nothing.
                    binding.consumerReviewCount.text = it?.reviewCount?.let { quantity ->
                        resources.getQuantityString(
                            R.plurals.consumer_reviews_count,
                            quantity,
                            quantity
                        )
                    }
                    val reviewCount = it?.reviewCount
                    // Only a positive count makes the label clickable. A count of zero or null
                    // greys out the label and stars instead, so there is no link to an empty
                    // reviews page.
                    if (reviewCount != null && reviewCount > 0) {
                        binding.consumerReviewCount.setOnClickListener { clickedView -> onReviewsClicked(listing, clickedView) }
                    } else {
                        applyRatingColors(binding)
                    }
                } else {
                    // With no average rating, the stars are reset to zero and the number is
                    // hidden. The count label shows the call-to-action text and is greyed like an
                    // empty rating.
                    binding.consumerReviewRatingBar.rating = 0.0f
                    binding.consumerReviewRating.visibility = View.GONE
                    binding.consumerReviewCount.text = getString(R.string.consumer_reviews_cta_label_action)
                    applyRatingColors(binding)
                }

                val totalRecommended = it?.totalRecommended
                if (totalRecommended != null) {
                    // The value is truncated, not rounded, before being placed in the format
                    // string, so 87.9 is shown as 87.
                    binding.percentRecommended.text = String.format(ctx?.getString(R.string.consumer_rating_percentage_recommended).toString(), totalRecommended.toDouble().toInt())
                } else {
                    binding.percentRecommended.visibility = View.GONE
                    binding.outOf5.visibility = View.GONE
                }

                // The breakdown entries are looked up by the ordinal of each Ratings category
                val ratingsList = it?.ratingsBreakdown
                if (ratingsList != null) {
                    // A null entry, or an entry with a null value, hides that category's label,
                    // separator and number together. This same pattern repeats for each of the six
                    // categories below.
                    val ratingOne = ratingsList[Ratings.COMFORT.ordinal]?.value
                    if (ratingOne != null) {
                        binding.comfortRating.text = ratingOne.toDouble().toString()
                    } else {
                        binding.comfortLabel.visibility = View.GONE
                        binding.comfortSeparator.visibility = View.GONE
                        binding.comfortRating.visibility = View.GONE
                    }

                    val ratingTwo = ratingsList[Ratings.INTERIOR_DESIGN.ordinal]?.value
                    if (ratingTwo != null) {
                        binding.designRating.text = ratingTwo.toDouble().toString()
                    } else {
                        binding.designSeparator.visibility = View.GONE
                        binding.designLabel.visibility = View.GONE
                        binding.designRating.visibility = View.GONE
                    }

                    val ratingThree = ratingsList[Ratings.PERFORMANCE.ordinal]?.value
                    if (ratingThree != null) {
                        binding.performanceRating.text = ratingThree.toDouble().toString()
                    } else {
                        binding.performanceLabel.visibility = View.GONE
                        binding.performanceSeparator.visibility = View.GONE
                        binding.performanceRating.visibility = View.GONE
                    }

                    val ratingFour = ratingsList[Ratings.VALUE.ordinal]?.value
                    if (ratingFour != null) {
                        binding.valueRating.text = ratingFour.toDouble().toString()
                    } else {
                        binding.valueLabel.visibility = View.GONE
                        binding.valueSeparator.visibility = View.GONE
                        binding.valueRating.visibility = View.GONE
                    }

                    val ratingFive = ratingsList[Ratings.EXTERIOR_STYLING.ordinal]?.value
                    if (ratingFive != null) {
                        binding.exteriorRating.text = ratingFive.toDouble().toString()
                    } else {
                        binding.exteriorSeparator.visibility = View.GONE
                        binding.exteriorLabel.visibility = View.GONE
                        binding.exteriorRating.visibility = View.GONE
                    }

                    val ratingSix = ratingsList[Ratings.RELIABILITY.ordinal]?.value
                    if (ratingSix != null) {
                        binding.reliabilityRating.text = ratingSix.toDouble().toString()
                    } else {
                        binding.reliabilityLabel.visibility = View.GONE
                        binding.reliabilitySeparator.visibility = View.GONE
                        binding.reliabilityRating.visibility = View.GONE
                    }

                } else {
                    // With no breakdown list at all, both the breakdown block and the layout
                    // holding it are hidden.
                    binding.ratingBreakdown.visibility = View.GONE
                    binding.layout.visibility = View.GONE
                }
            }

        } else {
            // With no listing, the card and the host container are both hidden. The count label is
            // still given a fixed zero-reviews text.
            binding.parentLayout.visibility = View.GONE
            container?.visibility = View.GONE
            binding.layout.visibility = View.GONE
            binding.percentRecommended.visibility = View.GONE
            binding.outOf5.visibility = View.GONE
            binding.consumerReviewCount.text = "(0 reviews)"
        }
    }

    /**
     * Greys the review count with the theme's disabled-text color. It also tints the star bar with
     * the dark or light rating tint, chosen by the current theme mode. SRC_ATOP draws the tint
     * only over the drawable's opaque pixels, so the star shapes are kept. If the context is null,
     * only the text color changes.
     */
    private fun applyRatingColors(binding: ListingDetailsReviewsFragmentBinding) {
        binding.consumerReviewCount.setTextColor(resolveThemeAttr(Colors.disabledText))
        val progressDrawable = binding.consumerReviewRatingBar.progressDrawable
        context?.let {
            progressDrawable.colorFilter =
                    PorterDuffColorFilter(
                        resolveThemeAttr(
                            if (it.isDarkMode()) Colors.ratingTintDark else Colors.ratingTintLight
                        ), PorterDuff.Mode.SRC_ATOP
                    )
        }
    }

    private fun onReviewsClicked(listing: Listing, view: View) {
        // consumerReviews returns a Result. On failure the click does nothing: no analytics event
        // is sent and no URL is opened.
        val noLabelUrl = reviewsRepository.consumerReviews(listing.make, listing.model, listing.modelYear)
        if (noLabelUrl.isSuccess) {
            val url = noLabelUrl.getOrThrow()
            // The event is tracked before the URL is opened, tagged with the listing and the
            // inherited listingIdInt as its position.
            analytics.track(ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath = listOf(
                    ScreenModule.CONSUMER_REVIEWS,
                    Element.CONSUMER_REVIEWS
                ),
                context = ListingContext(
                    listing = listing,
                    position = listingIdInt
                )
            ))
            urlHandler.attemptToView(context, Uri.parse(url))
        }
    }
}
