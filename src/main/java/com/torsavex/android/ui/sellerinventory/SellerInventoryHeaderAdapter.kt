/*
 * Shows one header row above a seller's inventory with the seller's name, rating, review count,
 * today's hours, an expandable weekly hours table, address, phone number and website. The adapter
 * always reports a single item and binds whatever is in its mutable seller field; the view holder
 * hides the whole row when that field is null. Each tappable element first tracks a
 * ScreenActionEvent for the seller inventory screen and then opens a URL, a map, the phone call
 * destination or the website. UrlViewer and AppConfig are pulled lazily from Koin through inject.
 */
package com.torsavex.android.ui.sellerinventory

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.MainNavDirections
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.SellerContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ext.appendUtmParameters
import com.torsavex.android.ext.formatAddress
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.url.UrlViewer
import config.AppConfig
import app.ui.binding.RatingSummaryBinding
import app.graphql.adapter2.ListingProperties.DisplayDealer
import app.listing.details.rating
import app.listing.details.reviewCountText
import app.listing.details.reviewsUrl
import app.listing.details.salesHoursMap
import app.listing.details.toPhoneCall
import app.listing.details.todayHoursText
import analytics.event.ScreenActionEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SellerInventoryHeaderAdapter(
    private val analyticsApi: AnalyticsListener,
) : RecyclerView.Adapter<SellerInventoryHeaderAdapter.ViewHolder>(), KoinComponent {
    /**
     * Resolved from Koin on first access, which happens inside a click handler rather than at
     * construction.
     */
    private val urlHandler: UrlViewer by inject()
    private val appConfig: AppConfig by inject()
    /**
     * Assigning this field does not trigger a rebind; the row changes only the next time the
     * adapter binds.
     */
    var seller: DisplayDealer? = null

    /**
     * There is always exactly one row, even with no seller; bind then hides it instead of the list
     * dropping the row.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
    ) {
        viewHolder.bind(seller)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ) = ViewHolder(
        RatingSummaryBinding.inflateWithParent(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false,
        ),
    )

    inner class ViewHolder(
        val binding: RatingSummaryBinding,
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        // A null seller hides the root and returns early, so none of the fields below are touched
        // in that case.
        fun bind(seller: DisplayDealer?) {
            if (seller == null) {
                binding.root.visibility = View.GONE
                return
            } else {
                binding.root.visibility = View.VISIBLE
            }
            if (seller.name != null) {
                binding.summaryText.visibility = View.VISIBLE
                binding.summaryText.text = seller.name
            } else {
                binding.summaryText.visibility = View.GONE
            }
            val ctx = binding.root.context
            // An empty review-count string hides scoreText; otherwise the same text is computed
            // again and shown.
            if (seller.reviewCountText(ctx).isEmpty()) {
                binding.scoreText.visibility = View.GONE
            } else {
                binding.scoreText.visibility = View.VISIBLE
                binding.scoreText.text = seller.reviewCountText(binding.root.context)
            }

            // Both views are shown first and only countText is hidden when the rating is null, so
            // the rating bar stays visible at 0 stars; a rating of 4.5 shows "4.5" and fills 4.5
            // stars.
            binding.countText.visibility = View.VISIBLE
            binding.ratingBar.visibility = View.VISIBLE
            if (seller.rating() != null) {
                binding.countText.text = seller.rating().toString()
            } else {
                binding.countText.visibility = View.GONE
            }
            binding.ratingBar.rating = seller.rating()?.toFloat() ?: 0F

            // The review link is tappable only when a reviews URL resolves; otherwise the listener
            // is cleared so a handler from an earlier bind cannot open a stale URL.
            val resolvedReviewsUrl: String? = seller.reviewsUrl(appConfig)
            if (resolvedReviewsUrl != null) {
                binding.scoreText.setOnClickListener {
                    // SellerContext is built only when customerId is non-null; the event is still
                    // tracked with a null context otherwise.
                    val sellerContext = seller.customerId?.let { SellerContext(it, null, seller.address?.zipCode) }
                    analyticsApi.track(ScreenActionEvent(Screen.sellerInventoryScreen(), Element.SELLER_REVIEWS, sellerContext))
                    urlHandler.attemptToView(binding.root.context, resolvedReviewsUrl.toUri())
                }
            } else {
                binding.scoreText.setOnClickListener(null)
            }

            // When there is no text for today's hours, reportText is hidden.
            val today = binding.root.context?.let { seller.todayHoursText(it) }
            if (today != null) {
                binding.reportText.visibility = View.VISIBLE
                binding.reportText.text = today
            } else {
                binding.reportText.visibility = View.GONE
            }

            // The table starts collapsed: shareText expands it and voteText collapses it, and the
            // two handlers swap which of those two labels is visible.
            if (seller.salesHoursMap.isNotEmpty()) {
                binding.shareText.visibility = View.VISIBLE
                binding.voteText.visibility = View.GONE
                binding.ratingsLayout.visibility = View.GONE
                // Expand and collapse the sales hours table
                binding.shareText.setOnClickListener {
                    binding.shareText.visibility = View.GONE
                    binding.voteText.visibility = View.VISIBLE
                    binding.ratingsLayout.visibility = View.VISIBLE
                }
                binding.voteText.setOnClickListener {
                    binding.shareText.visibility = View.VISIBLE
                    binding.voteText.visibility = View.GONE
                    binding.ratingsLayout.visibility = View.GONE
                }
                // Day names and hours are joined into two parallel newline-separated columns, so
                // line N of each belongs to the same map entry in iteration order; a key "MONDAY"
                // becomes "Monday".
                binding.dateText.text =
                    seller
                        .salesHoursMap
                        .map { it.key.lowercase().capitalize() }
                        .joinToString("\n")
                binding.authorText.text =
                    seller
                        .salesHoursMap
                        .map { it.value }
                        .joinToString("\n")
            } else {
                binding.shareText.visibility = View.GONE
                binding.voteText.visibility = View.GONE
                binding.ratingsLayout.visibility = View.GONE
            }

            // The address is shown only when it formats to non-blank text and both coordinates
            // exist; a tap launches a geo URI such as "geo:40.7,-74.0", which throws
            // ActivityNotFoundException if no installed app handles it.
            val formattedAddress = seller.address.formatAddress()
            val lat = seller.address?.geoPoint?.coordinates?.latitude
            val lon = seller.address?.geoPoint?.coordinates?.longitude
            if (formattedAddress.isNotBlank() && lat != null && lon != null) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = formattedAddress
                binding.titleText.setOnClickListener {
                    val sellerContext = seller.customerId?.let { SellerContext(it, null, seller.address?.zipCode) }
                    analyticsApi.track(ScreenActionEvent(Screen.sellerInventoryScreen(), Element.SELLER_MAP, sellerContext))
                    binding.root.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "geo:$lat,$lon".toUri(),
                        ),
                    )
                }
            } else {
                binding.titleText.visibility = View.GONE
            }

            // A null phone call hides the number; when present, a tap tracks the CALL element and
            // navigates to the phone call destination.
            val phoneCall = seller.toPhoneCall()
            if (phoneCall != null) {
                binding.bodyText.visibility = View.VISIBLE
                binding.bodyText.text = phoneCall.getFormattedPhoneNumber()
                binding.bodyText.setOnClickListener {
                    val sellerContext = seller.customerId?.let { SellerContext(it, null, seller.address?.zipCode) }
                    analyticsApi.track(ScreenActionEvent(Screen.sellerInventoryScreen(), Element.CALL, sellerContext))
                    // Tapping the number opens the phone call dialog with the phone call and lead
                    // source instead of dialing directly.
                    binding.root.findNavController().tryNavigate(
                        MainNavDirections.phoneCall(
                            phoneCall,
                            LeadSource.SRP_DEALER_INVENTORY,
                            sellerContext,
                        ),
                    )
                }
            } else {
                binding.bodyText.visibility = View.GONE
            }

            // The website link is visible whenever homepageUrl is non-null; on tap, the URL is
            // normalized and UTM parameters are appended, and if any step yields null, nothing
            // opens, though the event has already been tracked.
            if (seller.homepageUrl != null) {
                binding.moreText.visibility = View.VISIBLE
                binding.moreText.setOnClickListener {
                    val sellerContext = seller.customerId?.let { SellerContext(it, null, seller.address?.zipCode) }
                    analyticsApi.track(ScreenActionEvent(Screen.sellerInventoryScreen(), Element.SELLER_WEBSITE, sellerContext))
                    seller.homepageUrl?.normalizeUrl()?.toUri()?.appendUtmParameters(
                        "autos.example_VDP_referral",
                    )?.let {
                        urlHandler.attemptToView(binding.root.context, it)
                    }
                }
            } else {
                binding.moreText.visibility = View.GONE
            }
        }
    }
}
