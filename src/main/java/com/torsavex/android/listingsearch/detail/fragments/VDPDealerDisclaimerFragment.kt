/*
 * Shows the dealer's disclaimer in a TextView that starts hidden and becomes visible only once
 * onLoaded finds a disclaimer on the loaded dealer.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.utils.formatWithHtml

/**
 * Fragment that handles the dealer disclaimer section of the VDP
 */
class VDPDealerDisclaimerFragment : VDPMainContainerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_vdp_disclaimer, container, false) as? TextView
        view?.visibility = View.GONE
        return view
    }

    override fun onLoaded() {
        super.onLoaded()
        // A missing dealer, dealer info or disclaimer returns early and leaves the section hidden.
        val disclaimer = this.getDealer()?.dealerInfo?.dealerDisclaimer ?: return
        val view = view as? TextView ?: return
        // The disclaimer is substituted into the resource string's format placeholders before
        // formatWithHtml is applied.
        val text = getString(R.string.vehicle_detail_dealer_disclaimer_text).format(disclaimer)
        view.text = text.formatWithHtml()
        view.visibility = View.VISIBLE
    }

}
