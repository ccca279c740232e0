/*
 * Hosts the market price comparison screen: once the base container reports the vehicle loaded, it
 * places either the new-vehicle or the used-vehicle comparison fragment into
 * R.id.fragment_container.
 */
package com.torsavex.android.listingsearch.detail.marketcomparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavex.android.R
import com.torsavex.android.listingsearch.detail.fragments.VDPMainContainerFragment

class MarketComparisonFragment : VDPMainContainerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_market_price_comparison, container, false)

    override fun onLoaded() {
        super.onLoaded()

        val vehicle = vehicle
        if (vehicle != null) {
            // A vehicle with isNew true gets the new-market chart; every other vehicle gets the
            // used variant.
            val marketPriceComparisonFragment: AbstractMarketPriceComparisonFragment = if (vehicle.isNew) NewMarketPriceComparisonFragment() else UsedMarketPriceComparisonFragment()

            // With no fragment manager, nothing is placed and no error is raised.
            fragmentManager?.let {
                it.beginTransaction()?.let {
                    it.replace(R.id.fragment_container, marketPriceComparisonFragment)
                    it.commit()
                }
            }
        }
    }
}
