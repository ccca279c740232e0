/*
 * Builds NavDirections for a listing, using the VdpFoundation check to choose between the vehicle
 * details page action and the listing details action. Both branches wrap generated fragment args
 * as a bundle in NavActionDirection.
 */
package com.torsavex.android.navigation

import androidx.navigation.NavDirections
import com.torsavex.android.R
import com.torsavex.android.split.usecase.VdpFoundation
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragmentArgs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VDPResolverImpl :
    VDPResolver,
    KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so a VdpFoundation definition must be registered
     * before resolve runs.
     */
    private val vdpFoundation: VdpFoundation by inject()

    override fun resolve(
        listingId: String,
        listingPosition: Int?,
        openLeadForm: Boolean,
        attributionType: String?,
    ): NavDirections =
        if (vdpFoundation.isEnabled()) {
            // Here attributionType is uppercased, e.g. "sponsored" becomes "SPONSORED", and a
            // listingPosition of 3 becomes "3", while null stays null.
            NavActionDirection(
                R.id.action_global_vehicle_details_page,
                VehicleDetailsPageFragmentArgs(
                    listingId = listingId,
                    listingPosition = listingPosition?.toString(),
                    openLeadForm = openLeadForm,
                    attributionType = attributionType?.uppercase(),
                ).toBundle(),
            )
        } else {
            // This branch passes no attributionType at all.
            NavActionDirection(
                R.id.action_global_listing_details,
                ListingDetailsFragmentArgs(
                    listingId = listingId,
                    listingPosition = listingPosition?.toString(),
                    openLeadForm = openLeadForm,
                ).toBundle(),
            )
        }
}
