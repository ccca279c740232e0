/*
 * Fills the basic-facts section of a listing's detail screen from a Listing, showing each fact's
 * row or hiding it when the value is missing. onCreateView inflates the layout into binding, and
 * bindListing, called with the listing data, then writes text into or hides its views. Simple text
 * rows go through bindOrHide. Stock number, VIN and mileage are also hidden by seller type or
 * order details.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.databinding.ListingDetailsBasicsFragmentBinding
import com.torsavex.android.ext.toFormattedNumber
import app.listing.details.Listing
import com.torsavex.android.util.autoCleared

/**
 * Basic details fragment
 * */
class ListingDetailsBasicsFragment : AbstractListingDetailsFragment() {
    /**
     * Assigned in onCreateView and read throughout bindListing, so bindListing relies on the view
     * having been created first.
     */
    var binding: ListingDetailsBasicsFragmentBinding by autoCleared()

    /**
     * displayValue defaults to validationText, so one argument both decides visibility and
     * supplies the text; fuel and mileage pass a separate formatted string instead.
     */
    private fun bindOrHide(
        validationText: String?,
        displayValue: String? = validationText,
        textView: TextView,
        group: Group,
    ) {
        // A null or empty validationText hides the whole group and leaves the text untouched; this
        // method never sets anything visible.
        if (validationText?.isNotEmpty() == true) {
            textView.text = displayValue
        } else {
            group.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ListingDetailsBasicsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun bindListing(
        listing: Listing,
        disclaimers: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        bindOrHide(listing.interiorColor(), textView = binding.interiorColor, group = binding.interiorGroup)
        bindOrHide(listing.exteriorColor(), textView = binding.exteriorColor, group = binding.exteriorGroup)
        bindOrHide(listing.drivetrain(), textView = binding.drivetrain, group = binding.drivetrainGroup)
        bindOrHide(listing.transmission(), textView = binding.transmission, group = binding.transmissionGroup)
        bindOrHide(listing.engine(), textView = binding.engine, group = binding.engineGroup)
        bindOrHide(listing.vin(), textView = binding.vin, group = binding.vinGroup)

        // Unlike the other rows, the stock number is not checked for emptiness, so a non-private
        // seller always gets the row even with an empty value.
        if (listing.sellerType() == VehicleSellerType.PRIVATE) {
            binding.stockNumberIcon.visibility = View.GONE
            binding.stockNumber.visibility = View.GONE
            binding.stockNumberLabel.visibility = View.GONE
            binding.stockNumberDivider.visibility = View.GONE
        } else {
            binding.stockNumber.text = listing.stockNumber()
        }

        // Hides the individual VIN, stock-number and mileage views rather than their groups,
        // whatever the earlier steps did.
        if (listing.orderDetails() != null) {
            binding.vinIcon.visibility = View.GONE
            binding.vin.visibility = View.GONE
            binding.vinLabel.visibility = View.GONE
            binding.vinDivider.visibility = View.GONE

            binding.stockNumberIcon.visibility = View.GONE
            binding.stockNumber.visibility = View.GONE
            binding.stockNumberLabel.visibility = View.GONE
            binding.stockNumberDivider.visibility = View.GONE

            binding.mileageIcon.visibility = View.GONE
            binding.mileage.visibility = View.GONE
            binding.mileageLabel.visibility = View.GONE
            binding.mileageDivider.visibility = View.GONE
        }

        // Fuel and mileage are bound only while a context is available; without one both rows keep
        // their layout defaults.
        context?.let {
            // Missing values become empty strings, so with city 25, highway null and fuel type
            // present, the highway slot is formatted as "".
            val msgImpact = String.format(
                it.getString(R.string.msrp_message_impact),
                listing.cityFuelEconomy() ?: "",
                listing.highwayFuelEconomy() ?: "",
                listing.fuelType() ?: "",
            )

            bindOrHide(
                listing.fuelType(),
                msgImpact,
                binding.fuel,
                binding.fuelGroup,
            )

            // Visibility depends on the raw mileage, while the shown text is its formatted number
            // placed into a string resource.
            bindOrHide(
                listing.mileage(),
                String.format(it.getString(R.string.msrp_sell_message_impact), listing.mileage().toFormattedNumber()),
                binding.mileage,
                binding.mileageGroup,
            )
        }
    }
}
