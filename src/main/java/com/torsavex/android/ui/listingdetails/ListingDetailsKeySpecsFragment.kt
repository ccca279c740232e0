/*
 * Shows a two-column grid of key specs for a listing, but only when the listing's fuel type is
 * "Electric". showListing first builds a new adapter, then the grid layout manager, and then fills
 * the grid. The order matters because the span lookup asks the adapter for view types. The adapter
 * gets three click callbacks. A plain spec opens a sheet with its label and tooltip text. A
 * recurrent spec opens a two-part sheet built from the listing's battery insight specs. A battery
 * report link opens its normalized URL through the injected UrlViewer.
 */
package com.torsavex.android.ui.listingdetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.torsavex.android.analytics.model.LeadSource
import app.graphql.adapter2.ListingProperties
import com.torsavex.android.databinding.ListingDetailsKeySpecsFragmentBinding
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.ext.tryNavigate
import app.listing.details.Listing
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import app.graphql.operations.ListingDetailsQuery
import org.koin.android.ext.android.inject

class ListingDetailsKeySpecsFragment : AbstractListingDetailsFragment() {
    private val urlOpener: UrlViewer by inject()

    var binding: ListingDetailsKeySpecsFragmentBinding by autoCleared()
    /**
     * Set only by setupListAdapter, and replaced on every showListing call for an electric
     * listing; reading it before then throws.
     */
    internal lateinit var keySpecsAdapter: ListingDetailsAdapter

    private fun setupListAdapter() {
        keySpecsAdapter = ListingDetailsAdapter(
            mutableListOf(),
            ::onKeySpecClicked,
            ::onRecurrentKeySpecClicked,
            ::onLinkOutForBatteryReportClicked,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListingDetailsKeySpecsFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        // The check is exact and case-sensitive, so "electric" or a null fuel type hides the
        // section and leaves the grid untouched.
        val conditionFilter = listing.fuelType == "Electric"
        binding.layoutKeySpecs.isVisible = conditionFilter

        if (conditionFilter) {
            // The adapter must exist before setupRecyclerView, because its span lookup calls
            // keySpecsAdapter.
            setupListAdapter()
            setupRecyclerView()
            populateKeySpecs(listing)
        }
    }

    private fun onKeySpecClicked(keySpec: ListingProperties.KeySpec) {
        // Specs without a tooltip have nothing to explain, so a click on them does nothing.
        if (keySpec.toolTip == null) return

        val title = keySpec.label ?: ""
        val text = keySpec.toolTip?.text ?: ""

        // Null fields become "" above, so a missing or whitespace-only label or tooltip text stops
        // navigation here. For example, label "Range" with tooltip text " " opens no sheet.
        if (title.isBlank() || text.isBlank()) return

        findNavController().tryNavigate(
            ListingDetailsDirections.actionListingDetailsKeySpecsExplain(title, text),
        )
    }

    private fun onLinkOutForBatteryReportClicked(url: String) {
        // The URL is normalized before parsing, and UrlViewer decides how to open it.
        urlOpener.attemptToView(context, Uri.parse(url.normalizeUrl()))
    }

    private fun onRecurrentKeySpecClicked(listing: Listing) {
        // Needs at least two entries. Both tooltips need a title and text, and the second entry
        // needs a secondaryValue. Otherwise no sheet opens.
        val keySpecs = listing.batteryInsightsKeySpecs ?: return
        val firstTitle = keySpecs.getOrNull(0)?.toolTip?.title ?: return
        val firstText = keySpecs.getOrNull(0)?.toolTip?.text ?: return
        val secondTitle = keySpecs.getOrNull(1)?.toolTip?.title ?: return
        val secondText = keySpecs.getOrNull(1)?.toolTip?.text ?: return
        val secondValue = keySpecs.getOrNull(1)?.secondaryValue ?: return

        // First entry holds the miles insight, second the time insight
        findNavController().tryNavigate(
            ListingDetailsDirections.actionListingDetailsRecurrentKeySpecsExplain(
                firstTitle,
                firstText,
                secondTitle,
                secondText,
                secondValue,
            ),
        )
    }

    private fun setupRecyclerView() {
        // Two spans per row: the lookup below gives one-span cells two to a row and lets a
        // full-width item take both spans.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes one column, view type 1 the full row
                return when (keySpecsAdapter.getItemViewType(position)) {
                    0 -> 1
                    1 -> 2
                    else -> -1
                }
            }
        }

        binding.rvKeySpecs.layoutManager = gridLayoutManager
        binding.rvKeySpecs.adapter = keySpecsAdapter
    }

    private fun populateKeySpecs(vehicle: Listing) {
        // When keySpecs is null, the adapter is not updated and hasData stays false, so the
        // section is hidden.
        val items = vehicle.keySpecs
        var hasData = false

        if (items != null) {
            // A spec is kept only when both value and label are non-null. If any spec is kept,
            // hasData becomes true. For example, with three specs where only one has both fields,
            // the adapter gets one spec and the section shows.
            val keySpecsItems = items.filter {
                val isValid = it.value != null && it.label != null
                if (isValid) hasData = true
                isValid
            }

            // The adapter gets the whole listing along with the filtered specs.
            keySpecsAdapter.updateData(vehicle, keySpecsItems)
        }

        // This overrides the visibility set in showListing: an electric listing with no usable
        // specs ends up hidden.
        binding.layoutKeySpecs.isVisible = hasData
    }

    companion object
}
