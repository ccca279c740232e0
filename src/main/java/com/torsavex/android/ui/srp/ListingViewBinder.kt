/*
 * Fills a search-result card's text views from a listing and re-anchors its badge view based on
 * which badge blocks are shown. The full and compact card bindings each pass their own child views
 * into bindListingViews, so both variants follow the same text and visibility rules. The layout
 * functions are separate from binding. They read the offers and hot-car blocks' visibility when
 * called, so the result depends on that visibility already being set.
 */
package com.torsavex.android.ui.srp

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.CarDetailsBinding
import app.ui.binding.DetailsBinding
import app.ui.binding.ItemCardBinding2
import com.torsavex.android.ResourceIds
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.ext.buildSrpSubtitle
import com.torsavex.android.ext.formatCents
import com.torsavex.android.ext.withDefault
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import app.listing.details.Listing
import java.util.Locale

internal fun DetailsBinding.bindSrpCard(listing: Listing) {
    root.apply {
        bindListingViews(
            listing = listing,
            stockTypeView = stockType,
            priceView = price,
            dealerNameView = dealerName,
            titleView = vehicleTitle,
            milesOrMsrpView = milesOrMsrp,
            distanceView = distance,
            priceDropView = priceDropSrp,
        )
    }
}

/**
 * Same mapping as bindSrpCard, applied to the compact card binding's views.
 */
internal fun CarDetailsBinding.bindSrpCompactCard(listing: Listing) {
    root.apply {
        bindListingViews(
            listing = listing,
            stockTypeView = stockType,
            priceView = price,
            dealerNameView = dealerName,
            titleView = vehicleTitle,
            milesOrMsrpView = milesOrMsrp,
            distanceView = distance,
            priceDropView = priceDropSrp,
        )
    }
}

/**
 * Returns the card root after moving the badge's top constraint to match the current badge-block
 * visibility.
 */
internal fun DetailsBinding.layoutSrpCard(): ConstraintLayout {
    return root.apply {
        vehicleSrpConstraintLayout.applyBadgeConstraints(footerBlock = offersBadge, thumbBlock = hotCar)
    }
}

internal fun CarDetailsBinding.layoutSrpCompactCard(): ConstraintLayout {
    return root.apply {
        vehicleSrpConstraintLayout.applyBadgeConstraints(footerBlock = offersBadge, thumbBlock = hotCar)
    }
}

internal fun bindListingViews(
    listing: Listing,
    stockTypeView: TextView,
    priceView: TextView,
    dealerNameView: TextView,
    titleView: TextView,
    milesOrMsrpView: TextView,
    distanceView: TextView,
    priceDropView: TextView,
) {
    stockTypeView.text = listing.stockType.toString()
    // If listPrice is null, the safe call yields null and the view shows no text. The fallback
    // string only reaches withDefault when a price object exists.
    priceView.text = listing.listPrice?.withDefault(priceView.context.getString(ResourceIdsPrimary.listPriceFallback))
    dealerNameView.text = listing.dealer?.name ?: ""
    // For a private seller with seller data, the label, city and state are joined with ", " and
    // null or blank parts are skipped. For example, a label with city "X" and a null state gives
    // "label, X".
    if (listing.sellerType == VehicleSellerType.PRIVATE && listing.seller?.privateSeller != null) {
        dealerNameView.text = (listOfNotNull(
            dealerNameView.context.getString(ResourceIdsPrimary.privateSellerLabel),
            listing.seller?.privateSeller?.location?.city,
            listing.seller?.privateSeller?.location?.state,
        )).filterNot { it.isNullOrBlank() }.joinToString(", ")
    } else {
        dealerNameView.text = listing.dealer?.name ?: ""
    }

    // Blank or null parts are dropped before joining with single spaces, so a missing trim leaves
    // just year, make and model.
    titleView.text = listOfNotNull(
        listing.modelYear,
        listing.make,
        listing.model,
        listing.trim,
    ).filterNot { it.isNullOrBlank() }.joinToString(" ")

    milesOrMsrpView.text = buildSrpSubtitle(
        stockType = listing.stockType.toString(),
        msrp = listing.msrp,
        mileage = listing.mileage,
    )

    // Private listings take distance from the seller's location, and all others from the dealer
    // address. This uses the same condition as the name branch above.
    if (listing.sellerType == VehicleSellerType.PRIVATE && listing.seller?.privateSeller != null) {
        val miles = listing.seller?.privateSeller?.location?.distanceInMiles
        if (miles != null) {
            // One decimal in the device locale, so 12.34 becomes "12.3 mi", or "12,3 mi" where
            // commas mark decimals.
            distanceView.text = String.format(Locale.getDefault(), "%.1f mi", miles.toDouble())
            distanceView.isVisible = true
        } else {
            distanceView.isGone = true
        }
    } else {
        val distanceInMiles = listing.dealer?.address?.distanceInMiles
        if (distanceInMiles != null) {
            distanceView.text = String.format(Locale.getDefault(), "%.1f mi", distanceInMiles.toDouble())
            distanceView.isVisible = true
        } else {
            distanceView.isGone = true
        }
    }
    // The view is shown whenever a drop value exists. If formatCents returns null, the view stays
    // visible with empty text.
    val priceDropCents = listing.priceDropInCents?.toInt()
    if (priceDropCents != null) {
        priceDropView.isVisible = true
        priceDropView.text = priceDropCents.formatCents()?.let { "$it price drop" }
    } else {
        priceDropView.isGone = true
    }
}

// Anchors the badge view below a different view depending on whether either badge block is shown.
internal fun ConstraintLayout.applyBadgeConstraints(
    footerBlock: ItemCardBinding2,
    thumbBlock: ItemCardBinding2,
) {
    val constraintSet = ConstraintSet()
    // Cloning copies every existing constraint, so applyTo changes only the badge's top link.
    constraintSet.clone(this)
    // isVisible is true only for VISIBLE, so an INVISIBLE block counts as not shown here.
    val showBadge = (footerBlock.rootLayout.isVisible || thumbBlock.rootLayout.isVisible)
    if (!showBadge) {
        constraintSet.connect(
            ResourceIds.badgeView,
            ConstraintSet.TOP,
            ResourceIds.noBadgeBottomId,
            ConstraintSet.BOTTOM,
        )
        constraintSet.applyTo(this)
    } else {
        constraintSet.connect(
                ResourceIds.badgeView,
                ConstraintSet.TOP,
                ResourceIds.badgeBottomId,
                ConstraintSet.BOTTOM,
            )
         constraintSet.applyTo(this)
    }
}
