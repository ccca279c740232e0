/*
 * Fragment for the special offers section of the listing details screen. onCreateView inflates its
 * binding and returns the root view, and setData hides that root whatever listing data it is
 * given.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.databinding.ListingDetailsSpecialOffersFragmentBinding
import com.torsavex.android.util.autoCleared

class ListingDetailsSpecialOffersFragment : AbstractListingDetailsFragment() {
    private val moreOffers: MutableList<View> = ArrayList()
    private val maxOffersToDisplay = 2
    var binding: ListingDetailsSpecialOffersFragmentBinding by autoCleared()

    /**
     * Every argument is ignored. Before onCreateView has run, view is null, so the safe call
     * changes nothing in that case.
     */
    override fun setData(
        vehicle: ListingDetailsQuery.Vehicle,
        localVars: Map<String, String>,
        disclaimers: ListingDetailsQuery.Disclaimers?,
        pageFrom: Page,
        source: LeadSource?,
        screenshotDisclaimer: String?
    ) {
        // Special offers are currently always hidden
        view?.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the layout is not attached to a parent here.
        binding = ListingDetailsSpecialOffersFragmentBinding.inflate(inflater)
        return binding.root
    }

}
