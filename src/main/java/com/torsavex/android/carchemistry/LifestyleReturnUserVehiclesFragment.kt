/*
 * Shows a list of vehicles in a RecyclerView and handles taps on a vehicle row or on its favorite
 * icon; subclasses supply the adapter, the layout manager and the click tracking. A favorite tap
 * first stores the vehicle in tempVehicle, then asks the host LifestyleActivity to toggle it and
 * report back through toggleFavoriteCallback. If login or signup is needed, the result returns
 * through onActivityResult, which retries the same toggle with the stored vehicle and clears it.
 * bindRecyclerView must run once the view exists, since it uses requireView.
 */
package com.torsavex.android.carchemistry

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleActivity
import com.torsavex.android.activity.LifestyleMatchMakerActivity
import com.torsavex.android.activity.SettingsActivity
import com.torsavex.android.activity.VDPActivity
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.ToggleFavoriteVehicleCallback
import com.torsavex.android.utils.handleFavoriteToggle
import org.koin.android.ext.android.get

abstract class LifestyleReturnUserVehiclesFragment : LifestyleMainContainerFragment(),
        LifestyleVehiclesRecyclerViewAdapter.FavoriteClickCallback,
        LifestyleVehiclesRecyclerViewAdapter.VehicleClickCallback {

    /**
     * Vehicle from the latest favorite tap, kept so the toggle can be retried after a login or
     * signup result. It is cleared only after that retry, so it stays set if no such result
     * arrives.
     */
    private var tempVehicle: Vehicle? = null

    abstract val viewAdapter: LifestyleVehiclesRecyclerViewAdapter

    abstract val viewLayoutManager: LinearLayoutManager

    /**
     * Called just before the detail page is opened, and only while the fragment has a context.
     */
    abstract fun trackVehicleClick(position: Int, v: Vehicle)

    /**
     * Every outcome, including failures, refreshes the whole list so each favorite icon shows the
     * stored state. Nothing is refreshed if this fires after the view is gone.
     */
    val toggleFavoriteCallback = object : ToggleFavoriteVehicleCallback {
        // Left empty: showing the login prompt needs no redraw, and the pending vehicle stays in
        // tempVehicle for onActivityResult.
        override fun onUserShownLoginPrompt() {
        }

        override fun onSaved(vehicle: Vehicle) {
            view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.adapter?.notifyDataSetChanged()
        }

        override fun onSaveFailure(vehicle: Vehicle, error: VolleyError?) {
            view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.adapter?.notifyDataSetChanged()
            noConnectionDialog(error)
        }

        override fun onRemove(listingId: String) {
            view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.adapter?.notifyDataSetChanged()
        }

        override fun onRemoveFailure(listingId: String, error: VolleyError?) {
            view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.adapter?.notifyDataSetChanged()
            noConnectionDialog(error)
        }
    }

    /**
     * Only a NoConnectionError shows a dialog; any other error, or null, shows nothing. The
     * message resource is formatted with "vehicle" as its argument, and nothing is shown when no
     * activity is attached.
     */
    private fun noConnectionDialog(errorCode: VolleyError?) {
        if (errorCode is NoConnectionError) {
            activity?.let {
                val message = it.resources.getString(
                        R.string.dialog_no_connection_save_error_message)
                Dialogs.getNoConnectionCustomBuilder(it, String.format(
                        message, "vehicle"), "No Connection Error Modal").show()
            }
        }
    }

    /**
     * Call once per view: each call adds another divider decoration, so a second call would draw
     * the dividers twice.
     */
    fun bindRecyclerView () {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.latest_matches_targetRecyclerView)
        recyclerView.setHasFixedSize(false)
        recyclerView.run {
            adapter = viewAdapter
            layoutManager = viewLayoutManager
            visibility = View.VISIBLE
        }
        DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            recyclerView.context?.let { context -> setDrawable(context.getDrawable(
                    R.drawable.divider_return_user_latest_matches)) }
        }.let { decoration -> recyclerView.addItemDecoration(decoration) }
    }

    /**
     * The vehicle is stored before the toggle so a login detour can replay it. Nothing happens if
     * the host is not a LifestyleActivity.
     */
    override fun favoriteClicked(vehicle: Vehicle) {
        tempVehicle = vehicle
        val activity = activity as? LifestyleActivity
        activity?.handleFavoriteToggle(vehicle, false, PageType.VEHICLE_SRP.name, toggleFavoriteCallback,
                this, activity.pageName)
    }

    /**
     * Any other request code goes to super. A result from the login or signup screen is handled
     * only when it is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != SettingsActivity.LOGIN_SIGNUP_REQUEST) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            // "login" and "fb" are tracked as a login and "signup" as a new account; any other
            // action is not tracked, but the toggle below still runs.
            data?.action?.let { action ->
                when (action) {
                    "login", "fb" -> {
                        trackLinkInLifestyleActivity("Logged In")
                    }
                    "signup" -> {
                        trackLinkInLifestyleActivity("Account Created")
                    }
                }
            }
            // The retry needs a non-null result Intent. If it is null, tempVehicle is kept, and
            // the retry may pass a null vehicle if no favorite was tapped first.
            data?.let {
                val activity = activity as? LifestyleActivity
                activity?.handleFavoriteToggle(tempVehicle, false, PageType.VEHICLE_SRP.name,
                        toggleFavoriteCallback, this, activity.pageName)
                tempVehicle = null
            }
        }
    }

    /**
     * Tracking and navigation happen only while a context exists, but the log line runs either
     * way.
     */
    override fun vehicleClicked(position: Int, v: Vehicle) {
        context?.also {
            trackVehicleClick(position, v)
            startActivity(VDPActivity.getStartIntent(it, v.paID, null, "HOMEPAGE_TO_VDP"))
        }
        SimpleLogger.log("ReturnUser", "$position clicked")
    }

    /**
     * Logs a click-through from the favorites home page to the match maker with no vehicle, then
     * opens it. Both steps are skipped when detached.
     */
    fun proceedToMatchMaker() {
        context?.let {
            get<ISSLogger>().logClickThru(
                    null as Vehicle?, PageType.HOME_PAGE_FAVORITES.name,
                    PageType.MATCH_MAKER.name
            )
            startActivity(LifestyleMatchMakerActivity.getStartIntent(it))
        }
    }
}
