/*
 * Shows the thank-you screen after an availability check, built from a vehicle and a dealer passed
 * in its arguments. onCreateView inflates the layout and wires two buttons. One goes back to
 * search results rebuilt from the newest stored recent search, and the other starts a fresh
 * search. It then embeds the dealer-vehicles and recommended-vehicles child fragments. Lazy
 * properties resolve the arguments and the recent search on first access, so they must only be
 * read after newInstance has set the arguments bundle.
 */
package com.torsavex.android.thankyou

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.activity.ThankYouActivity
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.data.databases.RecentSearchesHelper
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.recentsearchs.RecentSearchData
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.fragment.CarsFragment
import com.torsavex.android.listingsearch.relatedvehicles.CheckAvailabilityThankYouDealerVehiclesFragment
import com.torsavex.android.listingsearch.relatedvehicles.CheckAvailabilityThankYouRecommendedVehiclesFragment
import com.torsavex.android.listingsearch.relatedvehicles.viewmodel.RecommendedVehiclesViewModel
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.util.VehicleSearchSaveHelper
import com.torsavex.android.ext.safeStartActivity

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Create through newInstance so that ARG_VEHICLE and ARG_DEALER are present in the arguments;
 * otherwise every argument-backed property resolves to null.
 */
class CheckAvailabilityThankYouFragment : CarsFragment() {

    private lateinit var rootView: View

    private lateinit var newSearchButton: Button
    private lateinit var keepSearchingButton: Button

    /**
     * sharedViewModel scopes this to the host activity, so the count observed below comes from the
     * same instance that other fragments on that activity use.
     */
    val recommendedVehiclesViewModel by sharedViewModel<RecommendedVehiclesViewModel>()

    /**
     * Null when there is no vehicle argument, and in that case bindDealerVehicles adds nothing.
     * The seller zipcode passed along may itself be null.
     */
    private val dealerVehiclesFragment: CheckAvailabilityThankYouDealerVehiclesFragment? by lazy(LazyThreadSafetyMode.NONE) {
        vehicle
            ?.let { vehicle ->
                CheckAvailabilityThankYouDealerVehiclesFragment
                    .newInstance(
                        vehicle,
                        vehicle.seller?.address?.zipcode,
                        dealer,
                    )
            }
    }

    private val recommendedVehiclesFragment by lazy(LazyThreadSafetyMode.NONE) {
        CheckAvailabilityThankYouRecommendedVehiclesFragment
            .newInstance(vehicle?.seller?.address?.zipcode)
    }

    /**
     * The safe cast yields null both when the key is absent and when it holds some other
     * Parcelable type.
     */
    private val vehicle: Vehicle? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<Parcelable>(ARG_VEHICLE) as? Vehicle
    }

    private val dealer: CSSDealer? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<Parcelable>(ARG_DEALER) as? CSSDealer
    }

    /**
     * Only the single newest entry is fetched, and it is kept only if its searchType is 0. For
     * example, if the newest entry has type 1, the result is null even when an older entry has
     * type 0.
     */
    private val recentSearchData: RecentSearchData? by lazy(LazyThreadSafetyMode.NONE) {
        RecentSearchesHelper
            .getInstance(context)
            .getLatestList(1)
            .asSequence()
            .filter { recentSearchData ->
                val recentSearchDataType = recentSearchData.searchType
                recentSearchDataType == 0
            }
            .firstOrNull()
    }

    /**
     * Parses the query part of the stored search URL into a VehicleSearch and converts it. The
     * result is discarded when it has no zip, giving null, which hides the keep-searching button.
     */
    private val vehicleSearch by lazy(LazyThreadSafetyMode.NONE) {
        recentSearchData?.let {
            listOf(it)
                .asSequence()
                .map { recentSearchData ->
                    VehicleSearchSaveHelper().convert(VehicleSearch(Uri.parse(recentSearchData.searchUrl).query), true)
                }
                .filter { vehicleSearchFromUrl ->
                    vehicleSearchFromUrl.zip != null
                }.firstOrNull()
        }
    }

    private fun bindContinueSearching(recentSearchData: RecentSearchData, vehicleSearch: VehicleSearch) {
        keepSearchingButton.isVisible = true
        // This mutates the lazily cached VehicleSearch, so the same object carries this parameter
        // into the SRP intent.
        vehicleSearch.addParameter("searchSource", "THANK_YOU_CONTINUE_SEARCHING")
        keepSearchingButton.setOnClickListener {
            val context = context!!

            startActivity(
                VehicleSRPActivity.getStartIntent(
                    context,
                    vehicleSearch,
                    false,
                    null,
                    null,
                    null,
                    recentSearchData,
                ),
            )

            // Click Tracking Contract
            val thankYouActivity = activity as? ThankYouActivity
            // The tracking label distinguishes this button from the "search-again" link of the
            // new-search button.
            thankYouActivity?.trackLink(thankYouActivity.pageName, "back-to-srp")
        }
    }

    private fun bindDealerVehicles() {

        dealerVehiclesFragment?.let { fragment ->
            val fm = childFragmentManager
            val transaction = fm.beginTransaction()
            // The tag check keeps a recreated view from adding a second dealer-vehicles child,
            // because the child fragment manager can still hold the earlier one.
            if (fm.findFragmentByTag("FRAGMENT_DEALER_VEHICLES") == null) {
                transaction.add(
                    R.id.dealer_vehicles_fragment_container,
                    fragment,
                    "FRAGMENT_DEALER_VEHICLES",
                )
                // commit is asynchronous, so the child is attached after this method returns.
                transaction.commit()
            }
        }
    }

    private fun bindRecommendedVehicles() {
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()

        // Same duplicate guard as for dealer vehicles. When the child already exists, this whole
        // block is skipped, and neither the spacer nor the observer is touched.
        if (fm.findFragmentByTag("TAG_FRAGMENT_RECOMMENDED_VEHICLES") == null) {
            transaction.add(
                R.id.recommended_vehicles_fragment_container,
                recommendedVehiclesFragment,
                "TAG_FRAGMENT_RECOMMENDED_VEHICLES",
            )
            transaction.commit()

            // show the spacer until recommended vehicles are found
            val spacerView = rootView.findViewById<View>(R.id.spacerView)
            spacerView.isVisible = true
            val activity = activity
            activity?.let {
                // The observer is bound to viewLifecycleOwner, so it is dropped when this view is
                // destroyed. If vehicleCount() returns null, nothing is observed and the spacer
                // stays visible.
                recommendedVehiclesViewModel.vehicleCount()?.observe(viewLifecycleOwner, Observer {
                    // A null or zero count leaves the spacer shown. The first positive value, for
                    // example 3, hides it.
                    if (it != null && it > 0) {
                        val spacerView = rootView.findViewById<View>(R.id.spacerView)
                        spacerView.isGone = true
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_check_availability_thank_you, container, false)
        newSearchButton = rootView.findViewById(R.id.new_searchButton)
        keepSearchingButton = rootView.findViewById(R.id.keep_searchingButton)

        // vehicleSearch is derived from recentSearchData, so a null recent search also makes
        // vehicleSearch null.
        if (recentSearchData != null && vehicleSearch != null) {
            bindContinueSearching(recentSearchData!!, vehicleSearch!!)
        } else {
            keepSearchingButton.isVisible = false
        }
        newSearchButton.setOnClickListener {
            // The click-through is logged only when a vehicle argument exists, because it needs
            // that vehicle's paID.
            vehicle?.let {
                get<ISSLogger>().logClickThru(
                    it.paID,
                    PageType.LEAD_THANK_YOU.name,
                    PageType.HOME_PAGE_FAVORITES.name,
                )
            }
            // Click Tracking Contract
            val thankYouActivity = activity as? ThankYouActivity
            thankYouActivity?.trackLink(thankYouActivity.pageName, "search-again")
            val intent = Intent(context, LifestyleActivity::class.java)
            // CLEAR_TOP removes any activities above an existing LifestyleActivity in its task,
            // instead of stacking a new one on the thank-you screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.safeStartActivity(intent)
        }
        // Both bindings run after rootView is inflated, so the container ids they reference
        // already belong to this fragment's view.
        bindDealerVehicles()
        bindRecommendedVehicles()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_VEHICLE = "vehicle"
        const val ARG_DEALER = "dealer"

        @JvmStatic
        fun newInstance(
            vehicle: Vehicle?,
            dealer: CSSDealer?,
        ): CheckAvailabilityThankYouFragment {
            // Either argument may be null. The corresponding lazy properties then resolve to null,
            // which hides the dealer section and the click-through logging.
            return CheckAvailabilityThankYouFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VEHICLE, vehicle)
                    putParcelable(ARG_DEALER, dealer)
                }
            }
        }
    }
}
