/*
 * Shows the certified pre-owned program section of a listing: it inflates a view binding, then
 * fills a title, two images and up to three link buttons from the listing's program data. It also
 * records analytics when the section becomes viewable and on each click. showListing stores the
 * listing so that the click handlers and the viewability event can build a ListingContext from it
 * and listingIdInt; events fired before that carry a null context. Each click handler opens its
 * URL through the injected UrlViewer, then tracks a ScreenActionEvent whose path pairs the CPO
 * module with the clicked element.
 */
package com.torsavex.android.ui.leads

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.Drawables
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.ui.listingdetails.AbstractListingDetailsFragment
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import com.torsavex.android.databinding.ListingDetailsCpoFragmentBinding
import analytics.event.ModuleActionEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenModuleEvent
import app.graphql.operations.ListingDetailsQuery
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listing.details.Listing
import org.koin.android.ext.android.inject

/**
 * Shows the certified pre-owned program details of a listing.
 */
class CPOFragment : AbstractListingDetailsFragment() {

    /**
     * Assigned in onCreateView and read by showListing and its image and button setup to reach the
     * inflated views.
     */
    var binding: ListingDetailsCpoFragmentBinding by autoCleared()

    /**
     * The last listing passed to showListing; every analytics event here derives its context from
     * it, so it stays null until showListing runs.
     */
    private var listing: Listing? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the returned root to the fragment's
        // container.
        binding = ListingDetailsCpoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no viewability flow is returned, nothing is tracked. flowWithLifecycle collects
        // only while the view lifecycle is at least RESUMED, and launchIn on the view's
        // lifecycleScope cancels collection when the view is destroyed. Each emission tracks one
        // ModuleActionEvent.
        scrollingFragmentShouldTrackViewabilityFlow()?.let { flow ->
            flow.flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.RESUMED
            )?.onEach {
                analytics.track(
                    ModuleActionEvent(
                        screen = Screen.listingDetailScreen(),
                        analyticsId = ScreenModule.CPO,
                        context = listing?.let { listing -> ListingContext(listing, listingIdInt) }
                    )
                )
            }?.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?
    ) {
        // Stored before the context check, so analytics can use the listing even if this call
        // returns early.
        this.listing = listing
        // getString below needs an attached context, so a detached fragment keeps the listing but
        // fills no views.
        if (context == null) return
        // only populate fields while attached to a context
        val cpoData = listing.certifiedPreOwnedProgram
        // If cpoData or its brand name is null, the title gets an empty brand name.
        val headingText = getString(
            ResourceIdsPrimary.cpoProgramTitle,
            cpoData?.cpoProgramBrandName.orEmpty()
        )
        // The formatted title is parsed as HTML, so markup in the string resource or in the brand
        // name renders as styled text rather than literal tags.
        binding.cpoCustomizeBlurb.setText(HtmlCompat.fromHtml(headingText, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // set button links
        val ctaUrl = cpoData?.manufacturerProgramSiteUrl
        // This listener is set even when ctaUrl is null; a click then only tracks analytics,
        // because onCtaClicked opens nothing for a null URL.
        binding.primaryCpoCtaButton.setOnClickListener { view -> onCtaClicked(ctaUrl, view) }

        // set badge image
        cpoData?.leadBoxStockPhotoUrl?.let {
            // Only when a stock photo URL exists does Glide load it, showing the placeholder
            // drawable while loading and on failure.
            Glide
                .with(binding.stockCarCpoImage)
                .load(it)
                .apply(RequestOptions())
                .placeholder(Drawables.imagePlaceholder)
                .error(Drawables.imagePlaceholder)
                .into(binding.stockCarCpoImage)
            // The thumbnail opens the same ctaUrl as the main button, not the photo URL.
            binding.stockCarCpoImage.setOnClickListener { view -> onThumbnailClicked(ctaUrl, view) }
        }

        // set logo
        cpoData?.logoUrl?.let {
            Glide
                .with(binding.logoCpoButton)
                .load(it)
                .apply(RequestOptions())
                .placeholder(Drawables.imagePlaceholder)
                .error(Drawables.imagePlaceholder)
                .into(binding.logoCpoButton)
            // The logo also opens ctaUrl and differs from the button only in the tracked element.
            binding.logoCpoButton.setOnClickListener { view -> onLogoClicked(ctaUrl, view) }
        }

        // primary link (top)
        if (cpoData?.primaryLinkText != null && cpoData.primaryLinkUrl != null) {
            // A link button is shown only when both its text and its URL are non-null. The smart
            // cast lets the lambda pass the URL as a non-null String.
            binding.primaryCpoLinkButton.apply {
                visibility = View.VISIBLE
                text = cpoData.primaryLinkText
                setOnClickListener { view -> onTopLinkClicked(cpoData.primaryLinkUrl, view) }
            }
        }
        // secondary link (middle)
        if (cpoData?.secondaryLinkText != null && cpoData.secondaryLinkUrl != null) {
            binding.secondaryCpoLinkButton.apply {
                visibility = View.VISIBLE
                text = cpoData.secondaryLinkText
                setOnClickListener { view -> onMiddleLinkClicked(cpoData.secondaryLinkUrl, view) }
            }
        }
        // tertiary link (bottom)
        if (cpoData?.tertiaryLinkText != null && cpoData.tertiaryLinkUrl != null) {
            binding.tertiaryCpoLinkButton.apply {
                visibility = View.VISIBLE
                text = cpoData.tertiaryLinkText
                setOnClickListener { view -> onBottomLinkClicked(cpoData.tertiaryLinkUrl, view) }
            }
        }
    }

    /**
     * Resolved by Koin on first access, which is the first click that opens a URL.
     */
    private val urlOpener: UrlViewer by inject()

    fun onThumbnailClicked(url: String?, view: View?) {
        // A null URL skips opening, but the click is still tracked below.
        url?.let { urlOpener.attemptToView(context, Uri.parse(it)) }

        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath = listOf(ScreenModule.CPO, Element.CPO_VEHICLE_THUMBNAIL),
                context = listing?.let { ListingContext(it, listingIdInt) }
            )
        )
    }

    fun onLogoClicked(url: String?, view: View?) {
        url?.let { urlOpener.attemptToView(context, Uri.parse(it)) }
        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath = listOf(ScreenModule.CPO, Element.CPO_LOGO),
                context = listing?.let { ListingContext(it, listingIdInt) }
            )
        )
    }

    fun onTopLinkClicked(url: String, view: View?) {
        // The URL is non-null here because showListing attaches this handler only after checking
        // primaryLinkUrl.
        urlOpener.attemptToView(context, Uri.parse(url))
        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath = listOf(ScreenModule.CPO, Element.CPO_TOP_LINK),
                context = listing?.let { ListingContext(it, listingIdInt) }
            )
        )
    }

    fun onMiddleLinkClicked(url: String, view: View?) {
        urlOpener.attemptToView(context, Uri.parse(url))
        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath = listOf(ScreenModule.CPO, Element.CPO_MIDDLE_LINK),
                context = listing?.let { ListingContext(it, listingIdInt) }
            )
        )
    }

    fun onBottomLinkClicked(url: String, view: View?) {
        urlOpener.attemptToView(context, Uri.parse(url))
        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath = listOf(ScreenModule.CPO, Element.CPO_BOTTOM_LINK),
                context = listing?.let { ListingContext(it, listingIdInt) }
            )
        )
    }

    /**
     * The view parameter is not read; the result depends only on url and the stored listing.
     */
    fun onCtaClicked(url: String?, view: View?) {
        url?.let { urlOpener.attemptToView(context, Uri.parse(it)) }
        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath = listOf(ScreenModule.CPO, Element.CPO_CTA),
                context = listing?.let { ListingContext(it, listingIdInt) }
            )
        )
    }

    /**
     * Tracks a ScreenModuleEvent for the CPO module, with the same listing-based context as the
     * click events.
     */
    fun sendPageView() {
        analytics.track(
            ScreenModuleEvent(
                screen = Screen.listingDetailScreen(),
                screenModule = ScreenModule.CPO,
                context = listing?.let { ListingContext(it, listingIdInt) }
            )
        )
    }
}
