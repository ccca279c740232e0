/*
 * Fills the vehicle-detail header layout from the vehicle returned by getVehicle(). It sets the
 * title, the price with an optional best-offer suffix, the price-advice link, the hot-car badge,
 * mileage or MSRP, the deal badge and the consumer review rating and count. onLoaded does the full
 * bind, while onResume re-applies only the price-advice label. Every bind method looks its view up
 * from the fragment's root, so they can run only once onCreateView has produced that view. Tapping
 * the advice label goes through launchAdvice, which tracks the link and starts the advice screen
 * from the host activity.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.torsavex.android.R
import com.torsavex.android.activity.VehicleDetailAdviceActivity
import com.torsavex.android.consumerreviews.model.ConsumerReviewsResult
import com.torsavex.android.listingsearch.detail.model.PriceBadge
import com.torsavex.android.listingsearch.detail.model.getImageResource
import com.torsavex.android.listingsearch.detail.model.toPriceBadge
import com.torsavex.android.utils.TextCarsUtils
import com.torsavex.android.utils.parseBoolean

class VDPInformationFragment : VDPMainContainerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_vdp_header, container, false)

    override fun onResume() {
        super.onResume()
        // Only the advice label is refreshed here; all other header fields are written only by
        // onLoaded.
        getVehicle()?.let {
            bindAutoPriceLabel(it.price)
        }
    }

    override fun onLoaded() {
        super.onLoaded()

        getVehicle()?.let {
            bindYMMT(it.stockTypeTrackingCategory, it.ymmt)
            bindPrice(it.price, it.sellerAcceptsBestOffer.parseBoolean())
            bindAutoPriceLabel(it.price)
            bindHotCarBadge(it.optimalTimeToBuy, it.predictedDaysTilSale)
            // New vehicles show MSRP and other vehicles show mileage, and both go into the same
            // miles_or_msrp_text view.
            if (it.isNew) {
                bindMSRP(it.priceMsrp)
            } else {
                bindMileage(it.mileage)
            }
            bindPriceBadge(toPriceBadge(it.carsPriceBadgeV1))
        }

        if (consumerReviewsSummary != null) {
            bindConsumerReviews(consumerReviewsSummary)
        }
    }

    /**
     * Only the three deal values show an image, and the return skips the hide below. A null badge
     * or any other value falls through to GONE.
     */
    private fun bindPriceBadge(priceBadge: PriceBadge?) {
        priceBadge?.let {
            when (it) {
                PriceBadge.GOOD_DEAL, PriceBadge.GREAT_DEAL, PriceBadge.FAIR_DEAL -> {
                    view!!.findViewById<ImageView>(R.id.iv_auto_price_deal).setImageResource(getImageResource(it.name))
                    view!!.findViewById<ImageView>(R.id.iv_auto_price_deal).visibility = View.VISIBLE
                    return
                }
                else -> {}
            }
        }
        view!!.findViewById<ImageView>(R.id.iv_auto_price_deal).visibility = View.GONE
    }

    private fun bindConsumerReviews(summaryResult: ConsumerReviewsResult?) {
        if (summaryResult != null) {
            // A rating of zero or less leaves the bar as the layout defines it.
            if (summaryResult.overallTotalRate > 0) {
                requireView().findViewById<RatingBar>(R.id.review_rating).rating = summaryResult.overallTotalRate
                requireView().findViewById<RatingBar>(R.id.review_rating).visibility = View.VISIBLE
            }
        }
        // A null summary counts as 0 reviews, so the !! below is reached only when the summary is
        // non-null and has more than 0 reviews.
        if (summaryResult?.totalRevNbr ?: 0 > 0) {
            requireView().findViewById<TextView>(R.id.review_count).text = getString(R.string.label_reviews,
                summaryResult!!.totalRevNbr)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun bindHotCarBadge(optimalTimeToBuy: String?, predictedDaysTilSale: String?) {
        // The badge image appears for "HOT" even when predictedDaysTilSale is null, but in that
        // case the tagline stays hidden. For "5", the count 5 both picks the plural form and fills
        // it. An empty string counts as 1, and other non-integer text makes toInt throw.
        if (optimalTimeToBuy == "HOT") {
            predictedDaysTilSale?.let {
                val numberOfDaysInStockInt = if (it == "") 1 else it.toInt()
                requireView().findViewById<TextView>(R.id.vdp_header_hotcar_text).text = resources.getQuantityString(R.plurals.hotcar_badge_tagline_text,
                    numberOfDaysInStockInt,
                    numberOfDaysInStockInt)
                requireView().findViewById<TextView>(R.id.vdp_header_hotcar_text).visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.vdp_header_hotcar_badge).visibility = View.VISIBLE
        }
    }

    /**
     * onLoaded passes the stock-type tracking category first and ymmt second, so the title reads
     * "<category> <ymmt>". If either value is null or blank, the text is left as it was.
     */
    private fun bindYMMT(ymmt: String?, mdCod: String?) {
        if (!ymmt.isNullOrBlank() && !mdCod.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.year_make_model_text).text = "$ymmt $mdCod"
        }
    }

    private fun bindPrice(price: String?, bestOfferPrice: Boolean) {
        // The "$" is stripped because the sign lives in the separate dollar view. That view gets
        // "$" only for a non-blank price, so the default unknown text shows with no sign. With a
        // best offer the text reads "<price> <or best offer label>".
        val formattedPrice = TextCarsUtils.getFormattedPriceWithDefaultUnknown(price).replace("$", "")
        requireView().findViewById<TextView>(R.id.price_text).text = (if (bestOfferPrice) "$formattedPrice ${getString(R.string.label_or_best_offer)}" else formattedPrice)
        if (!price.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.dollar).text = "$"
        }
    }

    private fun bindAutoPriceLabel(price: String?) {
        // A blank price leaves the label with no text and no click listener.
        if (price.isNullOrBlank()) {
            return
        }
        requireView().findViewById<TextView>(R.id.price_advice).setOnClickListener { launchAdvice() }
        requireView().findViewById<TextView>(R.id.price_advice).text = VehicleDetailAdviceActivity.getPriceAdviceString(price)
    }

    private fun bindMileage(mileage: String?) {
        if (mileage.isNullOrBlank()) {
            return
        }
        requireView().findViewById<TextView>(R.id.miles_or_msrp_text).text = TextCarsUtils.getFormattedMiles(mileage)
    }

    private fun bindMSRP(priceMsrp: String?) {
        if (priceMsrp.isNullOrBlank()) {
            return
        }
        requireView().findViewById<TextView>(R.id.miles_or_msrp_text).text = "MSRP ${TextCarsUtils.getFormattedPrice(priceMsrp)}"
    }

    private fun launchAdvice() {
        // This returns without tracking or navigation when there is no host activity or it has no
        // vehicle. The stock type fills the second path segment, so a stock type S gives "Search/S
        // Search/Vehicle Details/Price Advice".
        getVdpActivity()?.let { vdpActivity ->
            val vehicle = vdpActivity.vehicle ?: return

            val stockType = vehicle.getStockTypeForPageName()
            vdpActivity.trackLink(vdpActivity.pageName, "Price Advice")
            vdpActivity.startActivity(VehicleDetailAdviceActivity.getStartIntent(vdpActivity, vehicle,
                "Search/$stockType Search/Vehicle Details/Price Advice", vdpActivity.dealer))
        }
    }
}
