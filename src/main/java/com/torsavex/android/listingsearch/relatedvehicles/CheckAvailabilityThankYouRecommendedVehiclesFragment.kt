/*
 * Shows, on the thank-you page, the vehicles recommended near the ZIP that was passed in. The
 * heading is hidden while the list is empty. The activity-scoped view model is fed the ZIP from
 * the arguments, and each answer rebuilds the rows.
 */
package com.torsavex.android.listingsearch.relatedvehicles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.fragment.CarsFragment
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.RecommendedVehiclesViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The thank-you page's recommended vehicles near the lead's ZIP code. The view model is the
 * activity's, so the page sees the same count.
 */
class CheckAvailabilityThankYouRecommendedVehiclesFragment : CarsFragment() {

    /**
     * sharedViewModel ties the view model to the activity, so it outlives this fragment and the
     * activity's own observers see the same answers.
     */
    val recommendedVehiclesViewModel by sharedViewModel<RecommendedVehiclesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_thank_you_vehicles, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.thank_you_vehicles_title).setText(R.string.thank_you_recommended_vehicles)
        recommendedVehiclesViewModel.recommendedVehicles.observe(viewLifecycleOwner, Observer { resource ->
            val list = view.findViewById<LinearLayout>(R.id.thank_you_vehicles)
            list.removeAllViews()
            // A loading or failed answer without data leaves the list empty, which hides the
            // heading below.
            resource?.data?.forEach { vehicle ->
                list.addView(TextView(context).apply { text = vehicle.getYMM() })
            }
            // The heading shows once some vehicle is recommended.
            view.findViewById<TextView>(R.id.thank_you_vehicles_title).isVisible = list.childCount > 0
        })
        // A null ZIP loads nothing, so the observer never runs and the heading keeps the
        // visibility it has in the layout.
        recommendedVehiclesViewModel.init(arguments?.getString(ARG_ZIP))
    }

    companion object {
        private const val ARG_ZIP = "zip"

        fun newInstance(zip: String?) = CheckAvailabilityThankYouRecommendedVehiclesFragment().apply {
            arguments = Bundle().apply { putString(ARG_ZIP, zip) }
        }
    }
}
