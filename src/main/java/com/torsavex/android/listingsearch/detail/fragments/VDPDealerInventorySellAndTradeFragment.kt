/*
 * Shows a dealer-inventory navigation row on the vehicle detail page only when the loaded
 * vehicle's seller is a dealer, and opens a filtered search results screen when it is tapped. The
 * view starts hidden, and onLoaded reveals it and wires the click once the base container has a
 * vehicle. A click records a tracked link, clears the stored search id, builds a VehicleSearch
 * from the seller's data and starts VehicleSRPActivity, passing dealer details when they are
 * available.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.StockType
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.listingsearch.detail.model.sellerIsDealer
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.ui.LinearNavigationRow

class VDPDealerInventorySellAndTradeFragment : VDPMainContainerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_vdp_dealer_inventory, container, false)?.apply {
        // Stays hidden until onLoaded confirms a dealer seller, so the row never appears for other
        // listings.
        visibility = View.GONE
    }

    override fun onLoaded() {
        super.onLoaded()

        vehicle?.also { vehicle ->
            if (vehicle.sellerIsDealer()) {
                view!!.findViewById<LinearNavigationRow>(R.id.lnr_vdp_dealer_inventory).setOnClickListener {
                    // Example: a new vehicle gives StockType.NEW and the tracked link "View New
                    // Inventory"; any other vehicle maps to USED.
                    val stockType = if (vehicle.isNew) StockType.NEW else StockType.USED
                    handleDealerInventoryClick(stockType)
                }
                view?.visibility = View.VISIBLE
            } else {
                // If vehicle is null, neither branch runs and the visibility stays as it was.
                view?.visibility = View.GONE
            }
        }
    }

    fun handleDealerInventoryClick(stockType: StockType) {
        carsFragmentActivity?.also {
            val tag = if (stockType == StockType.NEW) "New" else "Used"
            trackLinkInVDPActivity("View $tag Inventory")
        }
        // With no context (the fragment is detached), nothing starts and the search id is not
        // cleared.
        context?.also { context ->
            MainApplication.setVehicleSearchId(null)
            // The dealer path runs only when dealer and vehicle are non-null and the seller is a
            // dealer. It passes the seller's customerId and the dealer object as well.
            dealer?.also {
                vehicle?.also { vehicle ->
                    if (vehicle.sellerIsDealer()) {
                        val appContext = context.applicationContext
                        val search = getDealerInventorySearchForStockType(stockType)
                        val traditionalDealerId = vehicle.seller?.customerId

                        startActivity(VehicleSRPActivity.getStartIntent(appContext, search, false, traditionalDealerId, it))
                        // Returning skips the fallback start below, so each click starts exactly
                        // one activity.
                        return // early return.
                    }
                }
            }

            // Fallback: the same search, but without any dealer extras.
            startActivity(VehicleSRPActivity.getStartIntent(context.applicationContext, getDealerInventorySearchForStockType(stockType)))
        }
    }

    /**
     * A null anywhere in the vehicle-seller chain leaves the zip, name and id as null in the
     * search.
     */
    private fun getDealerInventorySearchForStockType(stockType: StockType): VehicleSearch {
        return VehicleSearch().apply {
            this.stockType = stockType
            zip = vehicle?.seller?.address?.zipcode
            setDealerName(vehicle?.seller?.name, vehicle?.seller?.odsCustomerId, "DEALER_ADVANCED")
        }
    }
}
