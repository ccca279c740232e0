/*
 * Shows a hidden carousel of listings similar to one source vehicle, and reveals it once a listing
 * from drvData is bound. Callers set vehicle, dealer and drvData before calling bindVehicles,
 * which binds each result, wires the see-more link and logs an impression. Item taps open
 * VDPActivity, and see-more taps open VehicleSRPActivity with a new VehicleSearch. Both paths tag
 * their requests with getSearchSource, which picks a page type from the host activity and whether
 * the source vehicle is new.
 */
package com.torsavex.android.listingsearch.relatedvehicles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import c.b.a.l

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.VDPActivity
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.drv.DrvData
import com.torsavex.android.data.search.drv.DrvSearchCriteria
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.relatedvehicles.model.CarouselVehicleInterface
import com.torsavex.android.listingsearch.relatedvehicles.model.SimilarVehicleCarouselVehicle
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType

import org.koin.android.ext.android.get

abstract class AbstractSimilarVehiclesFragment : AbstractCarouselVehiclesFragment() {

    var request: l<String>? = null

    /**
     * Source vehicle whose similar listings are shown; while it is null, bindVehicles binds
     * nothing and logs no impression.
     */
    var vehicle: Vehicle? = null
    /**
     * Supplies the zip code that the see-more link needs, and is passed to the results screen as
     * its dealer display argument.
     */
    var dealer: CSSDealer? = null
    /**
     * Holds the listing results and search criteria that bindVehicles reads; while it is null,
     * nothing is bound.
     */
    var drvData: DrvData? = null

    var vehicleSearch: VehicleSearch? = null

    /**
     * Only SimilarVehicleCarouselVehicle items change the newly-listed overlay; other item types
     * leave it as the base binding set it.
     */
    override fun bindPhoto(itemView: View, carouselVehicle: CarouselVehicleInterface) {
        super.bindPhoto(itemView, carouselVehicle)
        (carouselVehicle as? SimilarVehicleCarouselVehicle)
                ?.apply {
                    itemView.findViewById<TextView>(R.id.tv_vdp_similar_vehicles_photo_overlay)
                            .visibility = if (isNewlyListed) View.VISIBLE else View.GONE
                }
    }

    fun bindVehicles() {
        vehicle?.let { vehicleSrc ->
            val maxCount = vehicleMaxCount ?: drvData?.listingResults?.size ?: 0
            drvData?.listingResults
                    ?.take(maxCount)
                    ?.forEachIndexed { index, result ->
                        result?.vehicle?.let {
                            // Entries that are null or lack a vehicle are skipped, but the index
                            // still counts them, so later listings keep their position from the
                            // results list.
                            bindCarouselView(SimilarVehicleCarouselVehicle.builder(it, result), index)
                        }
                        // The see-more listener is set again on each pass with the same values,
                        // and only when both search criteria and a dealer zip code exist.
                        drvData?.drvSearchCriteria?.let { drvCriteria ->
                            dealer?.zipCode?.let { zip ->
                                requireView().findViewById<TextView>(R.id.tv_vdp_similar_vehicles_see_more)
                                        .setOnClickListener {
                                            handleViewAllClick(vehicleSrc, drvCriteria, zip)
                                        }
                            }
                        }
                        // Shown only once at least one listing has been bound
                        if (result?.vehicle != null) view?.visibility = View.VISIBLE
                    }
            // Logged once per bindVehicles call, even when no listing was bound.
            get<ISSLogger>().logImpression(vehicleSrc, (if (vehicleSrc.isNew) PageType.NEW_SIMILAR_VEHICLES else PageType.USED_SIMILAR_VEHICLES).id)
        }
    }

    /**
     * A VDPActivity host gives the plain similar-vehicles page type, and any other host gives the
     * thank-you variant. A null or non-new vehicle counts as used, so a used vehicle outside
     * VDPActivity yields USED_SIMILAR_VEHICLES_THANK_YOU.
     */
    override fun getSearchSource(): String {
        return if (activity is VDPActivity) {
            (if (vehicle != null && vehicle?.isNew() == true) PageType.NEW_SIMILAR_VEHICLES
            else {
                PageType.USED_SIMILAR_VEHICLES
            }).name
        } else {
            (if (vehicle != null && vehicle?.isNew() == true) PageType.NEW_SIMILAR_VEHICLES_THANK_YOU
            else {
                PageType.USED_SIMILAR_VEHICLES_THANK_YOU
            }).name
        }
    }

    override fun handleItemViewClick(cvi: CarouselVehicleInterface?) {
        // Does nothing once the fragment has no context.
        context?.let {
            val searchSource = getSearchSource()
            startActivity(VDPActivity.getStartIntent(it, cvi?.vehicleID.toString(), MainApplication.getVehicleSearchId(), searchSource))
        }
    }

    internal fun handleViewAllClick(
            vehicle: Vehicle,
            drvSearchCriteria: DrvSearchCriteria,
            zipCode: String
    ) {
        // Link tracking runs only under VDPActivity, but the click-through log and the results
        // screen launch run under any host.
        context?.let { ctx ->
            val pageName = (if (vehicle.isNew) "view-all-drv-new" else "view-all-drv-used")
            (activity as? VDPActivity)
                    ?.trackLink(
                            (activity as VDPActivity).pageName,
                            pageName
                    )
            val searchSource = getSearchSource()
            get<ISSLogger>().logClickThru(vehicle, searchSource, PageType.VEHICLE_SRP.name)
            vehicleSearch = VehicleSearch(
                    drvSearchCriteria,
                    zipCode as String
                    )
            if (!searchSource.isBlank()) {
                vehicleSearch?.addParameter("searchSource", searchSource)
            }
            // Clears the same global search id that handleItemViewClick forwards to VDPActivity.
            MainApplication.setVehicleSearchId(null)
            val requestDealerDisplayName = dealer
            // The suffix follows the fragment's own vehicle, not the clicked one
            val nameSuffix = this.vehicle?.let {
                if (it.isNew) "-DRVnew"
                else "-DRVused"
            } ?: "-DRVused"
            startActivity(
                    VehicleSRPActivity.getStartIntent(
                            ctx,
                            vehicleSearch!!,
                            false,
                            null,
                            requestDealerDisplayName,
                            nameSuffix
                            )
                    )
        }
    }

    /**
     * Starts hidden; bindVehicles makes it visible only after a listing binds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.vdp_similar_vehicles, container, false)?.apply {
                visibility = View.GONE
            }

    override fun trackItemViewClick(pos: Int, carouselVehicle: CarouselVehicleInterface) {
        super.trackItemViewClick(pos, carouselVehicle)
        // A null isNew counts as used.
        val pageName = if (carouselVehicle.isNew == true) "md-thumb-drv-new" else "md-thumb-drv-used"
        (activity as? VDPActivity)
                ?.trackLink(
                        (
                                activity
                                        as VDPActivity
                                ).pageName,
                        pageName
                        )
    }
}
