/*
 * Shows a listing's vehicle history module. When showListing receives a listing, it decides
 * whether the module is visible, then fills the header, disclaimer, report button and, for free
 * reports, the summary rows from the listing's vehicleHistoryReportDisplay. Visibility depends on
 * hasVehicleHistory, which needs both a report URL and a source that parses to a VHReportSource.
 * Analytics events are sent when the module is bound, when it becomes viewable while the view is
 * resumed, and when the report link is opened. The listing field links showListing and the
 * viewability collector, so viewability events send nothing until a listing has been shown.
 */
package com.torsavex.android.ui.listingdetails

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.Colors
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.databinding.ListingDetailsVehicleHistoryFragmentBinding
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.ext.scrollingFragmentShouldTrackViewabilityFlow
import com.torsavex.android.ext.setClickableLink
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import analytics.event.ModuleActionEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenModuleEvent
import app.graphql.adapter2.ListingProperties
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listing.details.Listing
import org.koin.android.ext.android.inject
import app.graphql.operations.ListingDetailsQuery

class ListingDetailsVehicleHistoryFragment : AbstractListingDetailsFragment() {

    /**
     * Set by showListing and read by the viewability collector, which sends nothing while it is
     * null.
     */
    private var listing: Listing? = null
    /**
     * Assigned in onCreateView, and every bind method reads it, so those methods need the
     * fragment's view to exist.
     */
    var binding: ListingDetailsVehicleHistoryFragmentBinding by autoCleared()
    /**
     * Written by hasVehicleHistory with the parsed source of the last listing it checked.
     */
    private var reportSource: VHReportSource? = null
    /**
     * Resolved lazily through Koin on first use, and used to open both the report URL and the
     * disclaimer link.
     */
    private val urlLauncher: UrlViewer by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent container, and the returned root becomes the fragment's view.
        binding = ListingDetailsVehicleHistoryFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null flow sets up no viewability tracking. Otherwise the flow is collected only while
        // the view lifecycle is at least RESUMED, in the view's lifecycle scope.
        scrollingFragmentShouldTrackViewabilityFlow()
            ?.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
            ?.onEach {
                listing?.let { listing ->
                    analytics.track(
                        ModuleActionEvent(
                            screen = Screen.listingDetailScreen(),
                            analyticsId = ScreenModule.VEHICLE_HISTORY,
                            context = ListingContext(listing, listingIdInt),
                        ),
                    )
                }
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun showListing(
        listing: Listing,
        disclaimer: ListingDetailsQuery.Disclaimers?,
        leadSource: LeadSource?,
        leadId: String?,
    ) {
        this.listing = listing
        val display = listing.vehicleHistoryReportDisplay
        // The raw source string is lowercased before fromValue parses it. A null display or a null
        // source passes null to fromValue.
        val source = VHReportSource.fromValue(display?.reportSource?.lowercase())
        // Returns early with the layout GONE when there is no report URL or no recognised source,
        // so nothing below runs for such a listing, including the module analytics event.
        if (!hasVehicleHistory(listing)) {
            binding.layoutVehicleHistory.apply {
                visibility = View.GONE
            }
            return
        }
        // Set back to VISIBLE because an earlier showListing call on the same view may have set it
        // GONE.
        binding.layoutVehicleHistory.apply {
            visibility = View.VISIBLE
        }
        // This is the base title. bindSourceLabel then replaces it with the title plus the source
        // name when the source is known.
        binding.header.text = getString(ResourceIdsPrimary.vehicleHistoryTitle)
        // Sent on every call that reaches this point, that is, each time a listing with vehicle
        // history is bound.
        analytics.track(
            ScreenModuleEvent(
                screen = Screen.listingDetailScreen(),
                screenModule = ScreenModule.VEHICLE_HISTORY,
                context = ListingContext(listing, listingIdInt),
            ),
        )
        bindDisclaimer(disclaimer)
        val reportType = resolveReportType(source, listing.vehicleHistoryReportDisplay)
        // Once hasVehicleHistory has passed, display and its reportUrl are both non-null, so the
        // report button is always bound here.
        listing.vehicleHistoryReportDisplay?.let {
            bindReportButton(
                vehicleHistoryReportDisplay = it,
                listing = listing,
                reportType = reportType,
            )
        }
        bindSourceLabel(source)
        // The summary rows are shown only for free reports. A paid report, or a null freeReport,
        // hides the free-report rows. bindReportSummary returns Unit, so the elvis branch never runs after
        // it.
        display?.takeIf { it.freeReport == true }?.let {
            bindReportSummary(
                noAccidents = it.noAccidents,
                cleanTitle = it.cleanTitle,
                oneOwner = it.oneOwner,
                personalUse = it.personalUse,
            )
        } ?: hideVehicleHistory()
    }

    /**
     * Hides only the free-report group; the module layout itself stays visible.
     */
    fun hideVehicleHistory() {
        binding.free.visibility = View.GONE
    }

    /**
     * Tracks the click before launching. The URL string is then normalised and parsed into a Uri
     * for the viewer.
     */
    fun openHistoryReport(historyUrl: String, listing: Listing) {
        analytics.track(
            ScreenActionEvent(
                screen = Screen.listingDetailScreen(),
                screenPath =
                    listOf(
                        ScreenModule.VEHICLE_HISTORY,
                        Element.VIEW_VEHICLE_HISTORY_REPORT,
                    ),
                context = ListingContext(listing, listingIdInt),
            ),
        )
        urlLauncher.attemptToView(context, Uri.parse(historyUrl.normalizeUrl()))
    }

    /**
     * Each flag sets its row's text. A null flag hides that row and sets its text to an empty
     * string. For example, noAccidents = false shows the accidents-reported string, while oneOwner
     * = null hides the one-owner row.
     */
    fun bindReportSummary(
        noAccidents: Boolean?,
        cleanTitle: Boolean?,
        oneOwner: Boolean?,
        personalUse: Boolean?,
    ) {
        // Unlike the other three rows, which use generic yes/no strings, this row uses dedicated
        // accident strings.
        binding.accidentsFeatures.text =
            noAccidents?.let {
                if (noAccidents) {
                    getString(ResourceIdsPrimary.noAccidentsReported)
                } else {
                    getString(ResourceIdsPrimary.accidentsReported)
                }
            } ?: run {
                binding.accidents.visibility = View.GONE
                ""
            }
        binding.cleanTitleFeatures.text =
            cleanTitle?.let {
                if (cleanTitle) {
                    getString(ResourceIdsPrimary.yes)
                } else {
                    getString(ResourceIdsPrimary.no)
                }
            } ?: run {
                binding.cleanTitle.visibility = View.GONE
                ""
            }
        binding.oneOwnerFeatures.text =
            oneOwner?.let {
                if (oneOwner) {
                    getString(ResourceIdsPrimary.yes)
                } else {
                    getString(ResourceIdsPrimary.no)
                }
            } ?: run {
                binding.oneOwner.visibility = View.GONE
                ""
            }
        binding.personalUseFeatures.text =
            personalUse
                ?.let {
                    if (personalUse) {
                        getString(ResourceIdsPrimary.yes)
                    } else {
                        getString(ResourceIdsPrimary.no)
                    }
                }
                ?: run {
                    binding.personalUse.visibility = View.GONE
                    ""
                }
    }

    /**
     * Joins prefix, link text and suffix with spaces, skipping any that are null, so prefix "A",
     * link "B" and suffix "C" give "A B C". The link text is then made clickable; a click opens
     * linkUrl and does nothing when linkUrl is null.
     */
    fun bindDisclaimer(disclaimer: ListingDetailsQuery.Disclaimers?) {
        disclaimer?.vehicleHistory?.let {
            val text =
                SpannableStringBuilder().apply {
                    it.prefix?.let { text -> append("$text ") }
                    it.linkContent?.let { text -> append("$text ") }
                    it.suffix?.let { text -> append(text) }
                }
            binding.vehicleHistoryDisclaimer.text = text.toString()
            it.linkContent?.let { link ->
                binding.vehicleHistoryDisclaimer.setClickableLink(link, resolveThemeAttr(Colors.link)) {
                    it.linkUrl?.let { url ->
                        urlLauncher.attemptToViewUrl(context, url)
                    }
                }
            }
        }
        // Hides the disclaimer only when there is no vehicleHistory entry. A present entry leaves
        // the visibility unchanged.
        disclaimer?.vehicleHistory
            ?: run {
                binding.vehicleHistoryDisclaimer.visibility = View.GONE
            }
    }

    /**
     * A null source leaves the header as showListing set it.
     */
    fun bindSourceLabel(reportSource: VHReportSource?) {
        reportSource?.let {
            val source =
                when (reportSource) {
                    VHReportSource.CARFAX -> getString(ResourceIdsPrimary.carfax)
                    VHReportSource.AUTOCHECK -> getString(ResourceIdsPrimary.autocheck)
                }
            binding.header.text = "${getString(ResourceIdsPrimary.vehicleHistoryTitle)} $source"
        }
    }

    fun bindReportButton(
        vehicleHistoryReportDisplay: ListingProperties.VehicleHistoryReportDisplay,
        listing: Listing,
        reportType: VehicleReportType?,
    ) {
        // Without a reportUrl, the button's visibility is left unchanged.
        vehicleHistoryReportDisplay.reportUrl?.let { reportUrl ->
            binding.historyReport.apply {
                visibility = View.VISIBLE
                text = vehicleHistoryReportDisplay.linkContent
                setOnClickListener { openHistoryReport(reportUrl, listing) }
            }
        }
    }

    /**
     * Returns true only when the display has a reportUrl and its source parses to a
     * VHReportSource. As a side effect, it stores the parsed source in reportSource.
     */
    fun hasVehicleHistory(listing: Listing): Boolean {
        val source =
            VHReportSource.fromValue(listing.vehicleHistoryReportDisplay?.reportSource?.lowercase())
        val historyUrl = listing.vehicleHistoryReportDisplay?.reportUrl

        reportSource =
            VHReportSource.fromValue(listing.vehicleHistoryReportDisplay?.reportSource?.lowercase())

        // The let block yields source != null only when historyUrl is non-null. A null URL gives
        // null, and null is not == true.
        return historyUrl?.let { source != null } == true
    }

    companion object {
        // Picks the report type from the source and the free/paid and single-owner flags.
        fun resolveReportType(
            source: VHReportSource?,
            display: ListingProperties.VehicleHistoryReportDisplay?,
        ): VehicleReportType? {
            // A missing display, or a freeReport flag that is null, yields null whatever the
            // source is.
            if (display == null || display.freeReport == null) return null
            // For example, CARFAX with freeReport true and oneOwner false gives CARFAX_FREE, and
            // AUTOCHECK with freeReport false gives AUTOCHECK_PAID. oneOwner matters only for free
            // CARFAX reports, and a null source falls to the else branch and gives null.
            return when (source) {
                VHReportSource.CARFAX ->
                    if (display.freeReport == true) {
                        if (display.oneOwner == true) {
                            VehicleReportType.CARFAX_FREE_SINGLE_OWNER
                        } else {
                            VehicleReportType.CARFAX_FREE
                        }
                    } else {
                        VehicleReportType.CARFAX_PAID
                    }
                VHReportSource.AUTOCHECK ->
                    if (display.freeReport == true) {
                        VehicleReportType.AUTOCHECK_FREE
                    } else {
                        VehicleReportType.AUTOCHECK_PAID
                    }
                else -> null
            }
        }
    }
}
