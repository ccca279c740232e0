/*
 * Shows, on the thank-you page, a heading with the dealer's name and a plain list of that dealer's
 * vehicles by year, make and model. The vehicle comes from the fragment arguments. The
 * fragment-scoped view model loads that dealer's vehicles, and each answer rebuilds the list.
 */
package com.torsavex.android.listingsearch.relatedvehicles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.fragment.CarsFragment
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.DealerVehiclesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The thank-you page's section of the dealer the lead went to: its name and its other vehicles of the same make and
 * model.
 */
class CheckAvailabilityThankYouDealerVehiclesFragment : CarsFragment() {

    val dealerVehiclesViewModel by viewModel<DealerVehiclesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_thank_you_vehicles, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was built without newInstance. The name then comes only from the
        // dealer argument, and nothing is loaded.
        val vehicle = arguments?.getParcelable<Vehicle>(ARG_VEHICLE)
        // The dealer the lead went to and whose vehicles are listed: the vehicle's seller, else the one passed.
        val dealerName = vehicle?.seller?.name ?: arguments?.getParcelable<CSSDealer>(ARG_DEALER)?.name
        view.findViewById<TextView>(R.id.thank_you_vehicles_title).text = getString(R.string.thank_you_dealer_vehicles, dealerName)
        dealerVehiclesViewModel.dealerVehicles.observe(viewLifecycleOwner, Observer { resource ->
            val list = view.findViewById<LinearLayout>(R.id.thank_you_vehicles)
            // Each answer replaces all rows. A loading or failed answer without data leaves the
            // list empty.
            list.removeAllViews()
            resource?.data?.vehicles?.forEach { vehicle ->
                list.addView(TextView(context).apply { text = vehicle.getYMM() })
            }
        })
        // Called after observe is set up. A null vehicle posts nothing, so the list stays as
        // inflated.
        dealerVehiclesViewModel.init(vehicle)
    }

    companion object {
        private const val ARG_VEHICLE = "vehicle"
        private const val ARG_ZIP = "zip"
        private const val ARG_DEALER = "dealer"

        fun newInstance(vehicle: Vehicle, zip: String?, dealer: CSSDealer?) = CheckAvailabilityThankYouDealerVehiclesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_VEHICLE, vehicle)
                putString(ARG_ZIP, zip)
                putParcelable(ARG_DEALER, dealer)
            }
        }
    }
}
