/*
 * Shows the save-search, sort and filter buttons above the vehicle search results and drives what
 * each one does, using the search and results held in the shared SRPViewModel. Watching the
 * results LiveData keeps all three buttons enabled only after a successful load and adds the
 * breadcrumb count to the filter label. Save search toggles: it removes an already saved search or
 * asks for a name and saves it through FavoriteManager, with a blocking progress dialog until the
 * network callback closes it. Sort pushes the chosen value into the view model, and filter opens a
 * separate activity that carries the current search. Broadcast receivers are registered in
 * onResume and unregistered in onPause so the save button label follows changes in favorites and
 * logout.
 */
package com.torsavex.android.srp.fragments

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.StockType
import com.torsavex.android.activity.CarsFragmentActivity
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.activity.VehicleSearchResultsFilterActivity
import com.torsavex.android.data.search.recentsearchs.RecentSearchData
import com.torsavex.android.data.search.vehicle.VehicleSort
import com.torsavex.android.data.search.vehicle.model.VehicleSearchResult
import com.torsavex.android.fragment.CarsFragment
import com.torsavex.android.profiles.FavoriteCountChangedBroadcastReceiver
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.profiles.ProfileStatusBroadcastReceiver
import com.torsavex.android.request.Search
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.resource.Status
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.srp.viewmodel.SRPViewModel
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.ui.validators.SavedSearchNameValidator
import com.google.android.material.snackbar.Snackbar

import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Displays the Save Search, Sort and Filter buttons on the Vehicle SRP */
class VehicleSRPSaveSearchSortFilterFragment : CarsFragment(),
    FavoriteCountChangedBroadcastReceiver.FavoriteCountChangedBroadcastListener, ProfileStatusBroadcastReceiver.ProfileBroadcastListener {

    // Shared with the hosting activity
    val srpViewModel by sharedViewModel<SRPViewModel>()

    /**
     * Registered only between onResume and onPause; each broadcast calls onFavoriteCountChanged,
     * which refreshes the save button label.
     */
    private val favoriteCountReceiver by inject<FavoriteCountChangedBroadcastReceiver>()

    private val profileReceiver by inject<ProfileStatusBroadcastReceiver>()
    private val sharedPreferences by inject<SharedPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vehicle_srp_save_search_sort_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a host activity the method returns before the observer or any click listener is
        // attached.
        activity ?: return
        srpViewModel.srpResults.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                // The filter label gets the breadcrumb count appended, for example three
                // breadcrumb categories give the label followed by " (3)"; a null list maps to -1
                // and an empty list to 0, and neither adds a suffix.
                Status.SUCCESS -> {
                    updateFavoriteStatus()
                    val breadcrumbs = resource?.data?.vehicleSearchResults?.breadcrumbCategories
                    val breadcrumbCount = breadcrumbs?.size ?: -1
                    requireView().findViewById<Button>(R.id.btn_filter).text =
                            "${getString(R.string.filters_btn_label)}${if (breadcrumbCount > 0) " ($breadcrumbCount)" else ""}"
                }
                else -> {
                    // Any status other than SUCCESS, including a null resource, restores the plain
                    // label.
                    requireView().findViewById<Button>(R.id.btn_filter).text =
                            getString(R.string.filters_btn_label)
                }
            }

            // Loading, error or null results disable all three buttons, so none of the click
            // handlers runs against a search with no loaded results.
            val enableButtons = resource?.status == Status.SUCCESS

            requireView().findViewById<Button>(R.id.btn_save_search).apply {
                isEnabled = enableButtons
            }

            requireView().findViewById<Button>(R.id.btn_filter).apply {
                isEnabled = enableButtons
            }

            requireView().findViewById<Button>(R.id.btn_sort).apply {
                isEnabled = enableButtons
            }
        })

        requireView().findViewById<Button>(R.id.btn_save_search).apply {
            setOnClickListener {
                handleSaveSearchClick()
            }
        }

        requireView().findViewById<Button>(R.id.btn_sort).apply {
            setOnClickListener {
                handleSort()
            }
        }

        requireView().findViewById<Button>(R.id.btn_filter).apply {
            setOnClickListener {
                handleFilter()
            }
        }
    }

    /**
     * The save is retried only when the result is RESULT_OK and the returned intent has a non-null
     * action; requestCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result carrying an action retries the save search
        data?.action?.run { if (resultCode == Activity.RESULT_OK) handleSaveSearchClick() }
    }

    /**
     * Does nothing when the view model has no search. A logged-in user whose search is already
     * stored under its cpsStorableQuery gets it removed, and otherwise gets the naming dialog. A
     * logged-out user sees the login modal, but only when the host is a VehicleSRPActivity.
     */
    private fun handleSaveSearchClick() {
        if (ProfileManager.isLoggedIn()) {
            vehicleSearch()?.apply {
                if (FavoriteManager.hasSearch(cpsStorableQuery))  {
                    // The dialog cannot be cancelled; afterFavoritesAction closes it in both the
                    // success and the error listener.
                    showNonCancelableProgressDialog(R.string.profile_removing_search_title, R.string.profile_removing_search_message)
                    FavoriteManager.removeSearch(cpsStorableQuery,
                            Response.Listener<JSONObject> {
                                afterFavoritesAction()
                                activity.let { activity ->
                                    (activity as? CarsFragmentActivity)?.getSnackbar(
                                        R.string.snackbar_remove_search_text, Snackbar.LENGTH_SHORT)?.show()
                                }
                            },
                            Response.ErrorListener { volleyError: VolleyError? ->
                                afterFavoritesAction()
                                // Only a NoConnectionError shows a dialog; any other failure just
                                // closes the progress dialog and refreshes the label.
                                if (volleyError is NoConnectionError) {
                                    Dialogs.getNoConnectionCustomBuilder(requireActivity(), String.format(resources.getString(R.string.dialog_no_connection_remove_error_message), "search"), "No Connection Error Modal").show()
                                }
                            })
                    (activity as? VehicleSRPActivity)?.run { trackLink(pageName, "Unsave Search") }
                    // Runs as soon as the request is queued, without waiting for the response; the
                    // callbacks refresh the label again when it arrives.
                    updateFavoriteStatus()
                } else {
                    suggestedName(this)
                }
            }
        } else {
            (activity as? VehicleSRPActivity)?.run {
                trackPageView("Save Search Log In Modal")
                Dialogs.presentSaveDialogToNonProfileUser(this, false, pageName)
            }
        }
    }

    private fun handleSort() {
        context?.run {
            // BLENDED is used when there is no search. The same stock type feeds the display list,
            // the preselected index and the value array, so the picked position `which` indexes
            // matching entries.
            val stockType = vehicleSearch()?.stockType ?: StockType.BLENDED
            Dialogs.getListBuilder(this).run {
                title(R.string.sort_dialog_title)
                items(*VehicleSort.getSortListTextDisplayArray(stockType))
                itemsCallbackSingleChoice(VehicleSort.getUserPreferredSortIndex(stockType)) { dialog, _, which, _ ->
                    setSearchSort(VehicleSort.getVehicleSortArray(stockType)[which])
                    dialog.dismiss()
                    true
                }
                onNegative { dialog, _ -> dialog.dismiss() }
                show()
            }
        }
    }

    private fun handleFilter() {
        (activity as? VehicleSRPActivity)?.run { trackLink(pageName, "Filter") }
        // Opens the filter screen even if the host is not a VehicleSRPActivity; only the tracking
        // call depends on that.
        launchFilterActivity()
    }

    /**
     * Does nothing without a context or a current search. When a recent search exists, a
     * searchSource parameter is added to the search object before it is put on the intent as
     * "originalSearch", so the filter screen receives the tagged search. The intent also carries
     * the loaded vehicle count and the recent search.
     */
    private fun launchFilterActivity() {
        context?.run {
            vehicleSearch()?.apply {
                val activityIntent = Intent(applicationContext, VehicleSearchResultsFilterActivity::class.java)

                // Tag the search source when the results come from a recent search
                recentSearch()?.let { recentSearch ->
                    vehicleSearch()?.addParameter(
                        "searchSource", Search.RECENT_SEARCH[recentSearch.searchType]
                    )
                }

                activityIntent.putExtra(
                    "originalSearch", this
                )

                activityIntent.putExtra("vehicleCount", searchResult()?.vehicleCountInt)

                activityIntent.putExtra("recentSearch", recentSearch())

                this@VehicleSRPSaveSearchSortFilterFragment.startActivity(activityIntent)
            }
        }
    }

    /**
     * Reads the current LiveData value without observing it; null until the view model sets one.
     */
    private fun recentSearch(): RecentSearchData? {
        return srpViewModel.recentSearch.value
    }

    private fun searchResult(): VehicleSearchResult? {
        // Null while no results have loaded or the results resource has no data.
        return srpViewModel.srpResults.value?.data?.vehicleSearchResults
    }

    private fun setSearchSort(searchSort: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
        updateFavoriteView(false)
        SimpleLogger.log(this, "Re-setting vehicle search id (Sort)")
        MainApplication.setVehicleSearchId(null)
        srpViewModel.sort(searchSort)
    }

    private fun suggestedName(search: VehicleSearch) {
        // autoDismiss(false) keeps the dialog open after an invalid entry so the user can correct
        // it. Input must be 1 to MAX_SAVE_SEARCH_INPUT characters and is prefilled with the
        // search's suggestedName. A name that fails the validator shows an error listing the
        // allowed special characters; a valid name closes the dialog and starts the save.
        val dialogBuilder = Dialogs.getBasicBuilder(requireActivity())
            .title(getString(R.string.srp_save_search_title_name_search))
            .autoDismiss(false)
            .inputRange(1, MAX_SAVE_SEARCH_INPUT, R.color.text_error)
            .input(
                null,
                search.suggestedName,
                false
            ) { dialog, input ->
                if (!SavedSearchNameValidator.isValidSavedSearchName(input.toString())) {
                    Dialogs.getErrorBuilder(dialog.context)
                        .title(getString(R.string.srp_save_search_title_invalid_entry))
                        .content(getString(R.string.srp_save_search_comment_name_search) + "\"/-:,'&\$<>\"")
                        .positiveText(R.string.ok)
                        .show()
                } else {
                    dialog.dismiss()
                    handleSaveSearchNameInput(input.toString())
                }
            }
        dialogBuilder.show()
    }

    private fun handleSaveSearchNameInput(name: String) {
        // The name is written onto the view model's search object, which is then saved. Both
        // callbacks close the progress dialog and refresh the label.
        showNonCancelableProgressDialog(R.string.profile_saving_search_title, R.string.profile_saving_search_message)
        vehicleSearch()?.let { search ->
            search.searchName = name
            FavoriteManager.saveSearch(search,
                    Response.Listener<JSONObject> {
                        afterFavoritesAction()
                    },
                    Response.ErrorListener { volleyError: VolleyError? ->
                        afterFavoritesAction()
                        if (volleyError is NoConnectionError) {
                            Dialogs.getNoConnectionCustomBuilder(requireActivity(), String.format(resources.getString(R.string.dialog_no_connection_add_error_message), "search"), "No Connection Error Modal").show()
                        }
                    })
        }
    }

    private fun updateFavoriteStatus() {
        // Shows the remove label while FavoriteManager holds this search's cpsStorableQuery, and
        // the save label otherwise; no-op without a search.
        vehicleSearch()?.apply {
            updateFavoriteView(FavoriteManager.hasSearch(cpsStorableQuery))
        }
    }

    /**
     * Uses the nullable view, so calls made when there is no view change nothing.
     */
    fun updateFavoriteView(favorite: Boolean) {
        if (favorite) {
            view?.findViewById<Button>(R.id.btn_save_search)?.setText(R.string.vehicle_search_results_button_remove_search)
        } else {
            view?.findViewById<Button>(R.id.btn_save_search)?.setText(R.string.vehicle_search_results_button_save_search)
        }
    }


    override fun onFavoriteCountChanged() {
        updateFavoriteStatus()
    }

    private fun afterFavoritesAction() {
        dismissProgressDialog()
        updateFavoriteStatus()
    }

    /**
     * The receivers are off while paused and would miss broadcasts, so the status is refreshed on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            favoriteCountReceiver.registerLocally(it, this)
            profileReceiver.registerLocally(it, this)
        }
        updateFavoriteStatus()
    }

    /**
     * Unregisters the same receivers that onResume registered, keeping the pair balanced.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            favoriteCountReceiver.unregisterLocally(it)
            profileReceiver.unregisterLocally(it)
        }
    }

    /**
     * Of the profile callbacks, only logout changes anything: it refreshes the label. The login
     * and connection-error callbacks do nothing.
     */
    override fun onLogout() {
        updateFavoriteStatus()
    }

    override fun onNeedsCarsLogin(success: String?) { }
    override fun onLogin(success: Boolean) {}

    override fun onFBCPSConnectionError(status: com.torsavex.ss.cp.client.api.Status?) { }

    private fun vehicleSearch(): VehicleSearch? {
        return srpViewModel.vehicleSearch.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Upper character limit passed to inputRange in the naming dialog.
         */
        private const val MAX_SAVE_SEARCH_INPUT = 100
    }
}
