/*
 * Shows a listing's features grouped by category, with a button that navigates to the full feature
 * list. showListing first checks the listing's hasFeatures flag. If the flag is false, it hides
 * both the fragment's root and the container it was inflated into, then stops. Otherwise, each of
 * five categories either fills its text or hides its group, and the view-all button is wired only
 * when provided features are present and non-empty.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.databinding.ListingDetailsFeaturesFragmentBinding
import com.torsavex.android.ext.joinWithLineBreaks
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.util.autoCleared
import app.graphql.operations.ListingDetailsQuery
import app.listing.details.Listing

class ListingDetailsFeaturesFragment : AbstractListingDetailsFragment() {

    private var binding: ListingDetailsFeaturesFragmentBinding by autoCleared()
    /**
     * Kept from onCreateView so that showListing can also hide the parent container when there is
     * nothing to show.
     */
    private var rootContainer: ViewGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListingDetailsFeaturesFragmentBinding.inflate(inflater)
        rootContainer = container
        return binding.root
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?
    ) {
        val featuresAvailable = hasFeatureData(listing = listing)
        if (!featuresAvailable) {
            // Both the root view and the parent container are hidden, and the return skips all of
            // the binding below.
            this.view?.visibility = View.GONE
            rootContainer?.visibility = View.GONE
            return
        }

        // The header is set only on the path where features exist.
        binding.header.text = getString(R.string.basic_features_label)

        // A null category hides its group and leaves its text empty.
        val convenienceFeatures = listing.features?.convenience?.filterNotNull()?.joinWithLineBreaks()
        if (convenienceFeatures == null) binding.convenience.visibility = View.GONE
        binding.convenienceFeatures.text = convenienceFeatures.orEmpty()

        val entertainmentFeatures = listing.features?.entertainment?.filterNotNull()?.joinWithLineBreaks()
        if (entertainmentFeatures == null) binding.entertainment.visibility = View.GONE
        binding.entertainmentFeatures.text = entertainmentFeatures.orEmpty()

        val exteriorFeatures = listing.features?.exterior?.filterNotNull()?.joinWithLineBreaks()
        if (exteriorFeatures == null) binding.exterior.visibility = View.GONE
        binding.exteriorFeatures.text = exteriorFeatures.orEmpty()

        val safetyFeatures = listing.features?.safety?.filterNotNull()?.joinWithLineBreaks()
        if (safetyFeatures == null) binding.safety.visibility = View.GONE
        binding.safetyFeatures.text = safetyFeatures.orEmpty()

        val seatingFeatures = listing.features?.seating?.filterNotNull()?.joinWithLineBreaks()
        if (seatingFeatures == null) binding.seating.visibility = View.GONE
        binding.seatingFeatures.text = seatingFeatures.orEmpty()

        // also returns its receiver, so the run branch executes only when providedFeatures is
        // null. The three outcomes are: null hides the button, empty hides it, and non-empty wires
        // the click.
        listing.providedFeatures?.also {
            if (it.isNotEmpty()) {
                binding.viewAllFeatures.setOnClickListener { _ ->
                    findNavController().tryNavigate(ListingDetailsDirections.actionListingDetailsToAllFeatures(it.toTypedArray()))
                }
            } else {
                binding.viewAllFeatures.visibility = View.GONE
            }
        } ?: run {
            binding.viewAllFeatures.visibility = View.GONE
        }
    }

    /**
     * Relies only on the listing's flag and does not inspect the categories. A true flag with
     * every category null therefore shows the header with all groups hidden.
     */
    fun hasFeatureData(listing: Listing): Boolean {
        return listing.hasFeatures
    }
}
