/*
 * Fills standard and premier search-result rows from a Listing and re-anchors their dealer name
 * around badges. Both bindVehicleData extensions pass their own TextViews to one private binder,
 * so both row types show the same text. Each updateLayoutContraints reads badge visibility as it
 * is at call time.
 */
package com.torsavex.android.ui.srp

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.torsavex.android.R
import com.torsavex.android.databinding.BadgeLayoutBinding
import com.torsavex.android.databinding.ListrowPremierBinding
import com.torsavex.android.databinding.ListrowSrpBinding
import com.torsavex.android.ext.asCurrency
import com.torsavex.android.ext.formatWholePrice
import com.torsavex.android.apollo.type.StockType
import app.listing.details.Listing
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import java.util.Locale

fun ListrowSrpBinding.bindVehicleData(listing: Listing) {
    bindSrpVehicleData(listing, stockType, price, dealerName, vehicleTitle, milesOrMsrp, distance, priceDropSrp)
}

/**
 * Clones the layout's current constraints, pins dealer_name's top under the badge container when
 * the offers or hot-car badge is visible, otherwise under the image, then applies the change in
 * place.
 */
fun ListrowSrpBinding.updateLayoutContraints(): ConstraintLayout {
    val constraintSet = ConstraintSet()
    constraintSet.clone(vehicleSrpConstraintLayout)

    if (offersBadge.root.visibility == View.VISIBLE || hotCar.root.visibility == View.VISIBLE) {
        constraintSet.connect(R.id.dealer_name, ConstraintSet.TOP, R.id.container_pricebadge_specialoffers, ConstraintSet.BOTTOM)
        constraintSet.applyTo(vehicleSrpConstraintLayout)
    } else {
        constraintSet.connect(R.id.dealer_name, ConstraintSet.TOP,R.id.image, ConstraintSet.BOTTOM)
        constraintSet.applyTo(vehicleSrpConstraintLayout)
    }
return root }

/**
 * Same re-anchoring as the standard row, against the premier row's views.
 */
fun ListrowPremierBinding.updateLayoutContraints(): ConstraintLayout {
    val constraintSet = ConstraintSet()
    constraintSet.clone(vehicleSrpConstraintLayout)

    if (offersBadge.root.visibility == View.VISIBLE || hotCar.root.visibility == View.VISIBLE) {
        constraintSet.connect(R.id.dealer_name, ConstraintSet.TOP, R.id.container_pricebadge_specialoffers, ConstraintSet.BOTTOM)
        constraintSet.applyTo(vehicleSrpConstraintLayout)
    } else {
        constraintSet.connect(R.id.dealer_name, ConstraintSet.TOP,R.id.image, ConstraintSet.BOTTOM)
        constraintSet.applyTo(vehicleSrpConstraintLayout)
    }
    return root }

fun ListrowPremierBinding.bindVehicleData(listing: Listing) {
    bindSrpVehicleData(listing, stockType, price, dealerName ,vehicleTitle ,milesOrMsrp ,distance, priceDropSrp)
}


private fun bindSrpVehicleData(listing: Listing,
                               stockType: TextView,
                               price: TextView,
                               dealerName: TextView,
                               vehicleTitle: TextView,
                               milesOrMsrp: TextView,
                               distance: TextView,
                               priceDropSrp: TextView) {
    // A null stock type is rendered as the text "null" by the string template.
    stockType.text = "${listing.stockType}"

    // The not_priced string is used whenever formatting the parsed list price yields null.
    price.text = listing.listPrice?.toDoubleOrNull().asCurrency(true) ?: price.context.getString(R.string.not_priced)
    dealerName.text = listing.dealer?.name ?: ""
    // Private sellers show the private_seller label, city and state with blanks dropped, so label
    // L, a null city and state TX give "L, TX"; otherwise the dealer name or an empty string is
    // shown.
    if (listing.sellerType == VehicleSellerType.PRIVATE && listing.seller?.privateSeller != null) {
        dealerName.text = listOf(
                dealerName.context.getString(R.string.private_seller),
                listing.seller?.privateSeller?.location?.city,
                listing.seller?.privateSeller?.location?.state
        ).filter { it.isNullOrBlank() == false }.joinToString(", ")
    } else {
        dealerName.text = listing.dealer?.name ?: ""
    }

    // Null or blank parts are skipped, e.g. year 2020, make M, model X and no trim give "2020 M
    // X".
    vehicleTitle.text = listOf(listing.modelYear, listing.make, listing.model, listing.trim).filter { it.isNullOrBlank() == false }.joinToString(" ")
    // New stock shows its MSRP, any other stock its mileage.
    milesOrMsrp.text = if (listing.stockType == StockType.NEW) {
        // A missing or unparsable MSRP or mileage leaves the text null; mileage uses the default
        // locale's grouping, so 45000 reads 45,000 in English locales.
        listing.msrp?.toDoubleOrNull().asCurrency(true)?.let { milesOrMsrp.context.getString(R.string.msrp, it) }
    } else {
        listing.mileage?.toIntOrNull()?.let { milesOrMsrp.context.getString(R.string.miles, String.format("%,d", it)) }
    }
    // Distance comes from the private seller's location or the dealer address, formatted to one
    // decimal, e.g. 3.46 becomes "3.5 mi"; the view is hidden when the value is missing.
    if (listing.sellerType == VehicleSellerType.PRIVATE && listing.seller?.privateSeller != null) {
        listing.seller?.privateSeller?.location?.distanceInMiles?.let {
                    distance.text = String.format(Locale.getDefault(), "%.1f mi", it)
                    distance.visibility = View.VISIBLE
                } ?: run {
                    distance.visibility = View.GONE
                }

    } else {
        listing.dealer?.address?.distanceInMiles?.let {
                    distance.text = String.format(Locale.getDefault(), "%.1f mi", it)
                    distance.visibility = View.VISIBLE
                } ?: run {
                    distance.visibility = View.GONE
                }
    }

    // Cents become units before formatting, e.g. 150000 gives 1500.0; the view is shown for any
    // non-null value, and the text is null if formatWholePrice returns null.
    listing.priceDropInCents?.let {
        priceDropSrp.visibility = View.VISIBLE
        priceDropSrp.text = (it / 100.0).formatWholePrice()?.let { converted -> converted + " price drop" }
    } ?: run {
        priceDropSrp.visibility = View.GONE
    }
}
