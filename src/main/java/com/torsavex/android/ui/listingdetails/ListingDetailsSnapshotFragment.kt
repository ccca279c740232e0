/*
 * Fills a listing's snapshot panel with vehicle facts: colors, drivetrain, engine, VIN, stock
 * number, fuel economy, mileage, owner status and a history-report link. The binding is created in
 * onCreateView and cleared by autoCleared, so setData must run while the view exists. setData
 * stores the local context vars and fills the fields. It hides the stock rows for private sellers
 * and the owner rows for other sellers. It then sets up the history-report button, whose click
 * leads to openCarFaxOrAutoCheck.
 */
package com.torsavex.android.ui.listingdetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.torsavex.android.R
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.eventstream.withDataFrom
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.mparticle.MPEventMap
import com.torsavex.android.apollo.ListingDetailsQuery.Disclaimers
import com.torsavex.android.apollo.ListingDetailsQuery.Vehicle
import com.torsavex.android.databinding.ListingDetailsSnapshotFragmentBinding
import com.torsavex.android.ext.asNumber
import com.torsavex.android.ext.attemptToViewExternalUri
import com.torsavex.android.ext.getListingSellerType
import com.torsavex.android.ext.normalizeUrl
import com.torsavex.android.ext.show
import com.torsavex.android.util.autoCleared

internal class ListingDetailsSnapshotFragment : AbstractListingDetailsFragment() {
    var binding by autoCleared<ListingDetailsSnapshotFragmentBinding>()
    /**
     * Set only in setData and read in openCarFaxOrAutoCheck; that method is reachable only through
     * the click listener that setData installs, so the value is set first.
     */
    private lateinit var localContextVars: Map<String, String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ListingDetailsSnapshotFragmentBinding.inflate(inflater).also {
        binding = it
    }.root

    override fun setData(
        vehicle: Vehicle,
        localVars: Map<String, String>,
        disclaimers: Disclaimers?,
        pageFrom: Page,
        leadSource: LeadSource?,
        vinContexts: String?
    ) {
        this.localContextVars = localVars
        binding.apply {
            interiorColor.text = vehicle.inventory?.inventoryDisplay?.interiorColor
            // Only exterior color, drivetrain and engine get the placeholder; interior color and
            // transmission show null or empty values as they are.
            exteriorColor.text =
                vehicle.inventory?.inventoryDisplay?.exteriorColor.setPlaceholder()
            drivetrain.text =
                vehicle.inventory?.inventoryDisplay?.drivetrainDescription.setPlaceholder()
            transmission.text = vehicle.inventory?.inventoryDisplay?.transmissionDescription
            engine.text = vehicle.inventory?.inventoryDisplay?.engineDescription.setPlaceholder()
            vin.text = vehicle.inventory?.vin
            // Private listings hide all four stock-number views; other seller types show the stock
            // number.
            if (vehicle.getListingSellerType() == VehicleSellerType.PRIVATE) {
                stockLabel.isVisible = false
                stockNumber.isVisible = false
                stockBarrier.isVisible = false
                stockSeparator.isVisible = false
            } else {
                stockNumber.text = vehicle.inventory?.inventoryDisplay?.stockNumber

            }
            // Without an attached context, fuel, mileage and owner status are left untouched.
            context?.run {
                // Missing city or highway MPG values are passed to the format as empty strings.
                fuel.text =
                    String.format(
                        getString(R.string.temp_mpg_fuel),
                        vehicle.inventory?.inventoryDisplay?.cityMilesPerGallon ?: "",
                        vehicle.inventory?.inventoryDisplay?.highwayMilesPerGallon ?: "",
                        vehicle.inventory?.inventoryDisplay?.fuelType
                    )

                mileage.text =
                    String.format(
                        getString(R.string.temp_mileage),
                        vehicle.inventory?.inventoryDisplay?.mileage.asNumber()
                    )

                // Owner status is shown only for private sellers; a null oneOwner counts as No.
                if (vehicle.getListingSellerType() == VehicleSellerType.PRIVATE) {
                    oneOwner.text = if (vehicle.inventory?.inventoryDisplay?.oneOwner == true) {
                        this@ListingDetailsSnapshotFragment.getString(R.string.yes)
                    } else {
                        this@ListingDetailsSnapshotFragment.getString(R.string.no)
                    }
                } else {
                    oneOwner.isVisible = false
                    oneOwnerBarrier.isVisible = false
                    oneOwnerLabel.isVisible = false
                    oneOwnerSeparator.isVisible = false
                }
            }
        }
        // When the used flag is null, the history-report button is never configured or shown by
        // this method.
        if (vehicle.inventory?.used == null) return
        // Other seller types skip the history-report setup entirely.
        if (vehicle.getListingSellerType() == VehicleSellerType.DEALERSHIP ||
            vehicle.getListingSellerType() == VehicleSellerType.PRIVATE
        ) {
            vehicle.inventory?.vehicleHistoryReportDisplay?.apply {
                // With no report URL, the method returns before showing the button.
                reportUrl ?: return
                binding.historyReport.show()
                var clickPageTo = ""
                var mParticleEventName = ""
                // With a null reportSource, the button is shown but gets no text and no click
                // listener.
                reportSource?.also { source ->
                    binding.historyReport.apply {
                        text = vehicle.inventory?.vehicleHistoryReportDisplay?.linkContent
                        // Any other source string leaves both names empty; a click then still logs
                        // the event-stream click with an empty target page, but no mParticle event
                        // is sent.
                        when (source) {
                            "carfax" -> {
                                // Example: oneOwner true with freeReport true gives
                                // CARFAX_FREE_SINGLE_OWNER. A freeReport of false or null gives
                                // CARFAX_REPORT. A null oneOwner always gives CARFAX_REPORT.
                                when (vehicle.inventory?.vehicleHistoryReportDisplay?.oneOwner) {
                                    true -> {
                                        if (vehicle.inventory?.vehicleHistoryReportDisplay?.freeReport == true) {
                                            clickPageTo = Page.CARFAX_FREE_SINGLE_OWNER.type
                                            mParticleEventName = "carfax-free-single-owner"
                                        } else {
                                            clickPageTo = Page.CARFAX_REPORT.type
                                            mParticleEventName = "carfax-report"
                                        }
                                    }
                                    false -> {
                                        if (vehicle.inventory?.vehicleHistoryReportDisplay?.freeReport == true) {
                                            clickPageTo = Page.CARFAX_FREE.type
                                            mParticleEventName = "carfax-free"
                                        } else {
                                            clickPageTo = Page.CARFAX_REPORT.type
                                            mParticleEventName = "carfax-report"
                                        }
                                    }
                                    else -> {
                                        clickPageTo = Page.CARFAX_REPORT.type
                                        mParticleEventName = "carfax-report"
                                    }
                                }
                            }
                            "autocheck" -> {
                                clickPageTo = Page.AUTOCHECK_FREE.type
                                mParticleEventName = "autocheck-free"
                            }
                        }
                        // The listener reads clickPageTo and mParticleEventName when clicked; both
                        // are already assigned above, so it gets the values chosen for this
                        // source.
                        setOnClickListener {
                            openCarFaxOrAutoCheck(reportUrl, vehicle, clickPageTo, mParticleEventName)
                        }
                        // A private listing whose freeReport is explicitly false hides the button
                        // that was shown above; a null freeReport keeps it visible.
                        if (vehicle.getListingSellerType() == VehicleSellerType.PRIVATE &&
                            vehicle.inventory?.vehicleHistoryReportDisplay?.freeReport == false
                        ) {
                            isVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the event-stream click, then the optional mParticle event, then opens the report URL in
     * an external viewer.
     */
    private fun openCarFaxOrAutoCheck(reportUrl: String, vehicle: Vehicle, clickPageTo: String, mParticleEventName: String) {
        analyticsTrackingRepository.logALSEventStream(
            EventStreamEvent.Click(
                Page.VDP.type,
                clickPageTo
            ).withDataFrom(vehicle)
        )
        if (mParticleEventName.isNotEmpty()) {
            analyticsTrackingRepository.trackEvent(
                mParticleEventName,
                MPEventMap(Page.VDP.type, localContextVars)
            )
        }
        // The analytics events are logged even if the fragment has lost its context and the URL is
        // never opened.
        context?.run {
            attemptToViewExternalUri(Uri.parse(reportUrl.normalizeUrl()))
        }
    }

    /**
     * Returns the placeholder for null or empty input and otherwise the string unchanged; for
     * example, "" becomes the placeholder, while "AWD" stays "AWD".
     */
    private fun String?.setPlaceholder(placeholder:String? = "*** No Data ***") : String? {
        return if (this.isNullOrEmpty()) {
            placeholder
        } else {
            this
        }
    }
}
