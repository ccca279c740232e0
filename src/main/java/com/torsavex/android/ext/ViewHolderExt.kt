/*
 * Extension functions that fill in and lay out one search-results row for a listing, all finding
 * their views by id on the row view. bindPremierToSRP is the entry point. It sets the text fields,
 * binds the badges, then re-anchors the title, and that order matters because the anchoring reads
 * the hot-car badge visibility that bindBadges has just set. It then loads the dealer badge and
 * main image with Glide and toggles the phone button. Finally it posts a check on the title's line
 * count that may move the miles/MSRP text into its backup view.
 */
package com.torsavex.android.ext

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.R
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.apollo.type.StockType

fun View.addDealerNameAndBadge() {
    //Anchors the title below the badge container when a badge is shown, otherwise below the image
    val constraintLayout: ConstraintLayout = findViewById(R.id.vehicle_srpConstraintLayout)
    // Cloning copies the layout's current constraints, so applyTo changes only the title's top
    // connection and leaves every other constraint as it was.
    val set = ConstraintSet()
    set.clone(constraintLayout)
    val offersBadge = findViewById<View>(R.id.offers_badge)
    val hotCarBadge = findViewById<View>(R.id.hot_car)

    // hot_car visibility here is whatever bindBadges set for this listing, so this must run after
    // it.
    if(offersBadge.visibility == View.VISIBLE || hotCarBadge.visibility == View.VISIBLE) {
        set.connect(R.id.vehicle_title, ConstraintSet.TOP, R.id.container_pricebadge_specialoffers,
            ConstraintSet.BOTTOM);
        set.applyTo(constraintLayout);
    } else {
        set.connect(R.id.vehicle_title, ConstraintSet.TOP, R.id.image, ConstraintSet.BOTTOM);
        set.applyTo(constraintLayout);
    }
}

/**
 * A blank URL leaves the badge view untouched; bindPremierToSRP hides it itself in that case.
 */
fun View.addPremierBadgeByUrl(dealerUrl: String) {
    if(dealerUrl.isNotBlank()) {
        val dealerBadge = findViewById<ImageView>(R.id.dealer_url_badge)
        dealerBadge.visibility = View.VISIBLE
        // The same drawable serves as both placeholder and error image, so a slow or failed load
        // shows the same picture.
        Glide.with(dealerBadge).load(dealerUrl).apply(RequestOptions()).placeholder(R.drawable.photo_not_found_srp).error(R.drawable.photo_not_found_srp).into(dealerBadge)
    }
}
fun View.applyBackUpMilesMSRP() {
    //Moves the miles/MSRP text to the backup view and shows it instead
    val milesOrMsrpBackup = findViewById<TextView>(R.id.miles_or_msrp_backup)
    val milesOrMsrp = findViewById<TextView>(R.id.miles_or_msrp)
    // Safe calls mean a row missing either view copies nothing rather than failing.
    milesOrMsrpBackup?.text = milesOrMsrp?.text
    milesOrMsrp?.visibility = View.GONE
    // This is the same view as milesOrMsrpBackup, found again by id, so the text copied above is
    // what becomes visible.
    val backupBackground: TextView? = findViewById(R.id.miles_or_msrp_backup)
    backupBackground?.visibility = View.VISIBLE
}
/**
 * Shows badges in a fixed priority: deal, certified pre-owned, hot car, home delivery, virtual
 * appointments. itemCount counts the visible ones, and the later badges are shown only while it is
 * under three. Example: a GOOD used deal, CPO and hot car give 3, so home delivery and virtual
 * appointments are hidden even when the listing has them.
 */
fun View.bindBadges(listing: ListingSearchResultsQuery.Listing) {
    var itemCount = 0

    // DEAL BADGE
    val dealBadge: View? = findViewById<View>(R.id.deal_badge)
    // The deal badge applies only to USED stock with a price badge; any value other than GREAT,
    // GOOD or FAIR hides it.
    if(listing.inventory?.inventoryDisplay?.stockType == StockType.USED && listing.priceBadge != null) {
        // With no deal_badge view in this layout nothing is changed and itemCount stays 0.
        if(dealBadge != null) {
            if(listing.priceBadge == "GREAT") {
                dealBadge?.findViewById<TextView>(R.id.badge_text)?.text = dealBadge.resources.getString(R.string.great_deal)
                dealBadge?.findViewById<ImageView>(R.id.badge_icon)?.setImageDrawable(ContextCompat.getDrawable(dealBadge.context, R.drawable.ic_arrow_up))
                dealBadge?.background = ResourcesCompat.getDrawable(dealBadge.resources, R.drawable.great_deal_badge_background, null)
                dealBadge?.visibility = View.VISIBLE
                itemCount++
            } else if(listing.priceBadge == "GOOD") {
                dealBadge?.findViewById<TextView>(R.id.badge_text)?.text = dealBadge.resources.getString(R.string.good_deal)
                dealBadge?.findViewById<ImageView>(R.id.badge_icon)?.setImageDrawable(ContextCompat.getDrawable(dealBadge.context, R.drawable.ic_arrow_up_right))
                dealBadge?.background = ResourcesCompat.getDrawable(dealBadge.resources, R.drawable.good_deal_badge_background, null)
                dealBadge?.visibility = View.VISIBLE
                itemCount++
            } else if(listing.priceBadge == "FAIR") {
                dealBadge?.findViewById<TextView>(R.id.badge_text)?.text = dealBadge.resources.getString(R.string.fair_deal)
                dealBadge?.findViewById<ImageView>(R.id.badge_icon)?.setImageDrawable(ContextCompat.getDrawable(dealBadge.context, R.drawable.ic_arrow_right))
                dealBadge?.background = ResourcesCompat.getDrawable(dealBadge.resources, R.drawable.fair_deal_badge_background, null)
                dealBadge?.visibility = View.VISIBLE
                itemCount++
            } else {
                dealBadge?.visibility = View.GONE
            }
        }
    } else {
        dealBadge?.visibility = View.GONE
    }

    // CERTIFIED PRE OWNED
    val certifiedPreOwnedBadge: View? = findViewById<View>(R.id.cpo_badge)
    if(certifiedPreOwnedBadge != null) {
        if (listing.inventory?.inventoryDisplay?.certifiedPreOwned == true) {
            certifiedPreOwnedBadge?.findViewById<TextView>(R.id.badge_text)?.text = certifiedPreOwnedBadge.resources.getString(R.string.cpo_warrantied)
            // The CPO badge shows text only, with its icon hidden.
            certifiedPreOwnedBadge?.findViewById<ImageView>(R.id.badge_icon)?.visibility = View.GONE
            certifiedPreOwnedBadge?.visibility = View.VISIBLE
            itemCount++
        } else {
            certifiedPreOwnedBadge?.visibility = View.GONE
        }

    }

    // HOT CAR
    val hotCarBadge: View? = findViewById<View>(R.id.hot_car)
    if(hotCarBadge != null) {
        // Needs both the hotCar flag and fewer than three badges already counted.
        if(itemCount < 3 && listing.hotCar == true) {
            hotCarBadge?.findViewById<TextView>(R.id.badge_text)?.text = hotCarBadge.resources.getString(R.string.hot_car)

            // The flame icon is set only when a context is available; the badge text and
            // visibility are set either way.
            val context: Context? = hotCarBadge.getContext()
            if (context != null) {
                hotCarBadge?.findViewById<ImageView>(R.id.badge_icon)?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_flame))
            }

            hotCarBadge?.findViewById<ImageView>(R.id.badge_icon)?.visibility = View.VISIBLE
            hotCarBadge?.visibility = View.VISIBLE
            itemCount++
        } else {
            hotCarBadge?.visibility = View.GONE
        }
    }

    // HOME DELIVERY
    val homeDeliveryBadge: View? = findViewById<View>(R.id.home_delivery_badge)
    if(homeDeliveryBadge != null) {
        // Hidden once three badges are visible, whatever the listing's homeDelivery flag says.
        if(itemCount < 3) {
            if(listing.inventory?.inventoryDisplay?.homeDelivery == true) {
                homeDeliveryBadge?.findViewById<TextView>(R.id.badge_text)?.text = homeDeliveryBadge.resources.getString(R.string.home_delivery)
                homeDeliveryBadge?.findViewById<ImageView>(R.id.badge_icon)?.visibility = View.GONE
                homeDeliveryBadge?.visibility = View.VISIBLE
                itemCount++
            } else {
                homeDeliveryBadge?.visibility = View.GONE
            }
        } else {
            homeDeliveryBadge?.visibility = View.GONE
        }
    }

    // VIRTUAL APPOINTMENTS
    val virtualAppointmentsBadge: View? = findViewById<View>(R.id.virtual_appointments_badge)
    if(virtualAppointmentsBadge != null) {
        if(itemCount < 3) {
            if(listing.inventory?.inventoryDisplay?.virtualAppointments == true) {
                virtualAppointmentsBadge?.findViewById<TextView>(R.id.badge_text)?.text = virtualAppointmentsBadge.resources.getString(R.string.virtual_appointments)
                virtualAppointmentsBadge?.findViewById<ImageView>(R.id.badge_icon)?.visibility = View.GONE
                // itemCount is not incremented here, since no later badge reads it.
                virtualAppointmentsBadge?.visibility = View.VISIBLE
            } else {
                virtualAppointmentsBadge?.visibility = View.GONE
            }
        } else {
            virtualAppointmentsBadge?.visibility = View.GONE
        }
    }

}

fun RecyclerView.ViewHolder.bindPremierToSRP(listing: ListingSearchResultsQuery.Listing, view: View, dealerUrl: String?) {
    // A null inventory skips the text fields, leaving whatever they held before.
    listing.inventory?.let { view.setTextFields(it) }
    view.bindBadges(listing)
    view.addDealerNameAndBadge()
    // Null or blank URLs hide the dealer badge explicitly, because addPremierBadgeByUrl only ever
    // shows it.
    if(!dealerUrl.isNullOrBlank()) {
        view.addPremierBadgeByUrl(dealerUrl)
    } else {
        view.findViewById<ImageView>(R.id.dealer_url_badge)?.visibility = View.GONE
    }
    val imageUrls = listing?.inventory?.inventoryDisplay?.imageUrls
    // Takes the first image URL; a null list, an empty list or a blank first entry all fall
    // through to the fallback drawable below.
    val imageURL = imageUrls?.toList()?.firstOrNull()
    if(imageURL == null || imageURL.isBlank()) {
        Glide.with(view.findViewById<ImageView>(R.id.image)).load(R.drawable.photo_not_found_srp).into(view.findViewById(R.id.image))
    } else {
        Glide.with(view.findViewById<ImageView>(R.id.image)).load(imageURL).apply(RequestOptions()).placeholder(R.drawable.photo_not_found_srp).error(R.drawable.photo_not_found_srp).into(view.findViewById(R.id.image))
    }

    view.findViewById<ImageView>(R.id.image)?.contentDescription = "Premier ad"

    // Shows the phone button only if the dealer has phone numbers.
    val dealerPhones = listing?.inventory?.displayDealer?.phones
    val dealerPhonesParse = view.findViewById<TextView>(R.id.srp_row_button_phone)

    // A null or empty phone list hides the phone button.
    if(dealerPhones.isNullOrEmpty()) {
        dealerPhonesParse?.visibility = View.GONE
    } else {
        dealerPhonesParse?.visibility = View.VISIBLE
    }

    // Resets to the standard miles/MSRP view before the posted check, so a row that used the
    // backup view for an earlier listing starts over.
    view.findViewById<TextView>(R.id.miles_or_msrp)?.visibility = View.VISIBLE
    view.findViewById<TextView>(R.id.miles_or_msrp_backup)?.visibility = View.GONE
    //Checks if Standard Layout or StackedTitle
    //Must Post to lineCount to ensure the view is fully loaded before it looks it up.
    val vehicleTitle = view.findViewById<TextView>(R.id.vehicle_title)
    vehicleTitle?.post{
        val vehicleTitle = view.findViewById<TextView>(R.id.vehicle_title)
        // A missing title counts as 0 lines. Example: a title on 2 lines with the dealer badge
        // visible moves the text to the backup view; 3 or more lines keep the standard view.
        val backupTitle = vehicleTitle?.lineCount ?: 0
        if (backupTitle < 3) {
            // This local shadows the dealerUrl parameter and holds the badge ImageView, whose
            // visibility was decided earlier in this call.
            val dealerUrl = view.findViewById<ImageView>(R.id.dealer_url_badge)
            if(dealerUrl != null && dealerUrl.visibility == View.VISIBLE) {
                view.applyBackUpMilesMSRP()
            }
        }
    }

}

fun View.setTextFields(inventory: ListingSearchResultsQuery.Inventory) {

    findViewById<TextView>(R.id.stock_type)?.text = inventory.inventoryDisplay?.stockType.toString()
    // The list price is turned into a string before asCurrency is called, with "Not Priced" passed
    // as its argument.
    findViewById<TextView>(R.id.price)?.text = inventory.listPrice.toString().asCurrency("Not Priced")
    findViewById<TextView>(R.id.dealer_name)?.text = inventory.displayDealer?.name ?: ""

    inventory.inventoryDisplay?.let {
        // The title is built from year, make, model and trim, in that order.
        findViewById<TextView>(R.id.vehicle_title)?.text = listOf(it.modelYear, it.make, it.model, it.trim).join()
        findViewById<TextView>(R.id.miles_or_msrp)?.text = it.stockType.toString().milesOrMSRP(it.msrp, it.mileage)
    }

    // The run branch runs only when some link in the distance chain is null, since the let block
    // never returns null. Example: 12.345 becomes "12.3 mi", with the decimal separator following
    // the default locale.
    inventory.displayDealer?.address?.distanceInMiles?.toDouble()?.let {
        findViewById<TextView>(R.id.distance).text = "${String.format("%.1f", it)} mi"
        findViewById<TextView>(R.id.distance).visibility = View.VISIBLE
    } ?: run {
        findViewById<TextView>(R.id.distance).visibility = View.GONE
    }

    // Hidden when there is no price drop; otherwise the converted cents amount is followed by
    // "price drop".
    inventory.inventoryDisplay?.priceDropInCents?.toInt()?.let {
        findViewById<TextView>(R.id.price_drop_srp)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.price_drop_srp)?.text = it.priceDropCentsConvert()?.let { drop -> "$drop price drop" }
    } ?: run {
        findViewById<TextView>(R.id.price_drop_srp)?.visibility = View.GONE
    }
}
