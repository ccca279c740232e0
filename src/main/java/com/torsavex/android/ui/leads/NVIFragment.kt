/*
 * Shows the new-vehicle-inventory program module on the listing details screen: it fills a header
 * blurb, loads a program logo and reveals up to three link buttons from the listing's program
 * data. showListing stores the listing, and each analytics call builds its ListingContext from
 * that stored value, so events sent before showListing carry a null context. Only the primary
 * button's URL goes through buildPostalUrl, which may add a postal parameter from postalCode or
 * the dealer's zip. Viewability events come from a flow that is collected only while the view
 * lifecycle is resumed.
 */
package com.torsavex.android.ui.leads

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.R
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.ListingDetailsNviFragmentBinding
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.ui.listingdetails.AbstractListingDetailsFragment
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import analytics.event.ModuleActionEvent
import analytics.event.ScreenModuleEvent
import app.graphql.operations.ListingDetailsQuery
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listing.details.Listing
import org.koin.android.ext.android.inject

class NVIFragment : AbstractListingDetailsFragment() {

    /**
     * Stays null until showListing runs; the three tracking paths read it to build their
     * ListingContext.
     */
    private var listing: Listing? = null

    private val bindingDelegate = autoCleared<ListingDetailsNviFragmentBinding>()
    private var binding: ListingDetailsNviFragmentBinding by bindingDelegate
    private val urlOpener: UrlViewer by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        binding = ListingDetailsNviFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracks the NVI module while the view lifecycle is resumed
        scrollingFragmentShouldTrackViewabilityFlow()?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)?.onEach {
            // listingIdInt comes from the base class; the context is null if no listing has been
            // shown yet.
            analytics.track(ScreenModuleEvent(Screen.listingDetailScreen(), ScreenModule.NVI, listing?.let { ListingContext(it, listingIdInt) }))
        }?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun showListing(listing: Listing, disclaimer: ListingDetailsQuery.Disclaimers?, leadSource: LeadSource?, leadId: String?) {
        this.listing = listing
        // The listing is stored before this check, so tracking still has a context even when the
        // views are not filled in.
        if (context == null) return
        // With modelYear 2024, make "A" and model "B", the string "2024 A B" is put into the
        // resource template and the result is parsed as HTML.
        binding.nviCustomizeBlurb.text = HtmlCompat.fromHtml(
            getString(
                R.string.nvi_program_header,
                "${listing.modelYear} ${listing.make} ${listing.model}"
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val links = listing.newVehicleInventoryProgramLinks
        // All button setup sits inside this block, so when the program has no logoUrl, no link
        // button is made visible.
        listing.newVehicleInventoryProgram?.logoUrl?.let { imageUrl ->
            Glide.with(binding.stockCarNviImage)
                .load(imageUrl)
                .apply(RequestOptions())
                .placeholder(R.drawable.blank)
                .error(R.drawable.blank)
                .into(binding.stockCarNviImage)
            // A button is shown only when both its text and its URL are non-null.
            links?.primaryLinkText?.let { title ->
                links.primaryLinkUrl?.let { url ->
                    binding.primaryNviButton.isVisible = true
                    binding.primaryNviButton.text = title
                    binding.primaryNviButton.setOnClickListener {
                        // context is read when the button is clicked, not when the listener is set
                        // up.
                        urlOpener.attemptToView(context, Uri.parse(buildPostalUrl(listing, url)))
                    }
                }
            }
            links?.secondaryLinkText?.let { title ->
                links.secondaryLinkUrl?.let { url ->
                    binding.secondaryNviButton.isVisible = true
                    binding.secondaryNviButton.text = title
                    binding.secondaryNviButton.setOnClickListener {
                        // Secondary and tertiary links open their URL as given, without the postal
                        // parameter.
                        urlOpener.attemptToView(context, Uri.parse(url))
                    }
                }
            }
            links?.tertiaryLinkText?.let { title ->
                links.tertiaryLinkUrl?.let { url ->
                    binding.tertiaryNviButton.isVisible = true
                    binding.tertiaryNviButton.text = title
                    binding.tertiaryNviButton.setOnClickListener {
                        urlOpener.attemptToView(context, Uri.parse(url))
                    }
                }
            }
        }
    }

    // Appends a postal query parameter when the program asks for it, preferring the set postal code over the dealer's
    fun buildPostalUrl(listing: Listing, url: String) =
        if (listing.newVehicleInventoryProgram?.appendZipCodeToDeeplink == true) {
            val charBeforeZip = if (url.contains("?")) '&' else '?'
            // A null or empty postalCode falls back to the dealer's zip. If that is also null, the
            // URL is returned without the postal parameter.
            val zipCode = if (postalCode.isNullOrEmpty()) listing.dealer?.address?.zipCode else postalCode
            val zipQueryString = "postal=$zipCode"
            if (zipCode == null) url else "$url$charBeforeZip$zipQueryString"
        } else {
            url
        }

    fun trackModuleAction() {
        // Uses the same screen, module and context as the viewability event, but sends a module
        // action event.
        analytics.track(ModuleActionEvent(Screen.listingDetailScreen(), ScreenModule.NVI, listing?.let { ListingContext(it, listingIdInt) }))
    }

    /** The module page-view event; the listing context is null before showListing. */
    fun trackScreenView() {
        analytics.track(ScreenModuleEvent(Screen.listingDetailScreen(), ScreenModule.NVI, listing?.let { ListingContext(it, listingIdInt) }))
    }

    /**
     * buildPostalUrl reads this when the primary button is clicked, so a value set after
     * showListing still reaches the URL.
     */
    var postalCode: String? = null
}
