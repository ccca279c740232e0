/*
 * Shows the dealer container section only for vehicles sold by a dealer: the view starts hidden
 * and onLoaded sets its visibility from the loaded vehicle.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavex.android.R
import com.torsavex.android.listingsearch.detail.model.sellerIsDealer

/**
 * Fragment that handles the dealer container section of the VDP
 */
class VDPDealerContainerFragment : VDPMainContainerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_vdp_dealer_container, container, false)
        view?.visibility = View.GONE
        return view
    }

    override fun onLoaded() {
        super.onLoaded()
        // With no vehicle, returns early so the view keeps its current visibility, which is hidden
        // after creation.
        val vehicle = this.getVehicle() ?: return
        view?.visibility = if (vehicle.sellerIsDealer()) View.VISIBLE else View.GONE
    }

}
