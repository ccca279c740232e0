/*
 * Holds direct references to the child views of one saved-vehicle card, each looked up by ID once,
 * when the holder is built, so callers can fill in a card without repeating lookups. Because every
 * lookup runs at construction, the root view passed in must contain all of these IDs, or
 * construction fails.
 */
package com.torsavex.android.saved

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.torsavex.android.R

class VehicleViewHolder(val view: View) {
    val vehicleCardLayout: CardView = view.findViewById(R.id.containerCardView)
    val yearMakeModelText: TextView = view.findViewById(R.id.vehicle_titleTextView)
    val savedImageView: ImageView = view.findViewById(R.id.savedImageView)
    val thumbnail: ImageView = view.findViewById(R.id.photoImageView)
    val priceText: TextView = view.findViewById(R.id.priceTextView)
    val milesOrMsrpText: TextView = view.findViewById(R.id.miles_or_msrpTextView)
    val sellerTitleText: TextView = view.findViewById(R.id.seller_nameTextView)
    val certifiedIndicator: TextView = view.findViewById(R.id.certifiedTextView)
    val compareCheckBox: CheckBox = view.findViewById(R.id.compareCheckBox)
    /**
     * Both buttons are found as Button but typed as TextView, which Button extends, so callers
     * only see TextView members.
     */
    val buttonPhone: TextView = view.findViewById<Button>(R.id.phoneButton)
    val buttonCheck: TextView = view.findViewById<Button>(R.id.check_availabilityButton)
    val stockPhotoOverlay: TextView = view.findViewById(R.id.photo_count_summary_or_stock_photo_overlay)
    val priceBadgeImage: ImageView = view.findViewById(R.id.price_badge)
    val hotCarImage: ImageView = view.findViewById(R.id.hot_car_badge)
    val hotCarTagline: TextView = view.findViewById(R.id.hot_car_tagline)
    val priceBadgeBanner: TextView = view.findViewById(R.id.price_drop_banner)
    /**
     * Starts as null; nothing in this class sets it.
     */
    var position: Int? = null
}
