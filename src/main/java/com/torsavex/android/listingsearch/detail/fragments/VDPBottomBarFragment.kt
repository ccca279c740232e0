/*
 * Runs the bottom action bar (call, chat and check availability) and the favorite heart menu item
 * on the vehicle details screen. The view starts hidden. Once onLoaded reports a vehicle with a
 * paID, buildBottomBar wires or hides each button from the vehicle and dealer, the view is shown,
 * and the activity's VIN-scan flag is copied into vinScan. Favorite toggles from the menu item or
 * a finished login flow go through handleFavoriteToggle with the shared
 * toggleFavoriteVehicleCallback, which sets the heart icon and shows error dialogs or toasts.
 * initFavoriteState is called from onCreateOptionsMenu, onResume and onLoaded, so the heart is
 * synced whichever of menu creation or loading happens first. The save callbacks and the update
 * path reset vinScan, so a scan-triggered save or update is not repeated on later calls.
 */
package com.torsavex.android.listingsearch.detail.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.VolleyError
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.activity.EmailDealerActivity
import com.torsavex.android.activity.SettingsActivity
import com.torsavex.android.activity.VDPActivity
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.listingsearch.detail.model.getVDPTrackingPrefix
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageId
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.tracking.consumershadow.model.Attributes
import com.torsavex.android.tracking.consumershadow.model.EventType
import com.torsavex.android.tracking.consumershadow.model.ShadowSettings
import com.torsavex.android.tracking.consumershadow.model.Source
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.TextCarsUtils
import com.torsavex.android.utils.ToggleFavoriteVehicleCallback
import com.torsavex.android.utils.dealerInspireChatIsAvailable
import com.torsavex.android.utils.dealerMessagingIsAvailable
import com.torsavex.android.utils.handleFavoriteToggle
import com.torsavex.android.utils.startDealerInspireChat
import com.crashlytics.android.Crashlytics

import me.drakeet.support.toast.BadTokenListener
import me.drakeet.support.toast.ToastCompat

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import java.util.Calendar

import org.json.JSONObject

class VDPBottomBarFragment : VDPMainContainerFragment() {

    /**
     * Null until onCreateOptionsMenu inflates the menu; until then setSaveHeartState changes
     * nothing visible.
     */
    private var favMenuItem: MenuItem? = null

    /**
     * True when the activity reports a scanned VIN; makes initFavoriteState save or update the
     * favorite automatically for logged-in users.
     */
    private var vinScan: Boolean = false

    private val apptentiveInterface: ApptentiveInterface by inject()

    /**
     * Preference key; a missing value reads as true, so the chat highlight shows until it is first
     * written false.
     */
    private val SHOW_CHAT_HIGHLIGHT: String = "show_chat_highlight_dialog"

    /**
     * Uses view!!, so it must only run while the fragment's view exists, as it does from onLoaded.
     */
    private fun buildBottomBar(vehicle: Vehicle, dealer: CSSDealer) {
        // A null seller or number becomes "" through orEmpty, which hides the Call button. Inside
        // apply, this is the formatted number.
        TextCarsUtils.formatPhoneNumber(vehicle.seller?.primaryPhoneNumber?.number).orEmpty().apply {
            if (isBlank()) {
                view!!.findViewById<Button>(R.id.btn_call)?.visibility = View.GONE
            } else {
                view!!.findViewById<Button>(R.id.btn_call)?.setOnClickListener {
                    // On each tap the shadow event is tracked first, then the ISS impression is
                    // logged, and then the call is placed.
                    val shadowSettings = ShadowSettings(
                        Attributes.builder(vehicle, dealer, source = Source.AppVDP),
                        EventType.PhoneClick)
                    vdpActivity?.vdpViewModel?.trackEvent(shadowSettings)

                    // The impression id depends on isNew: a new vehicle logs
                    // NEW_VEHICLE_CALL_IMPRESSION and any other logs USED_VEHICLE_CALL_IMPRESSION.
                    val payloadPageID =
                        if (vehicle.isNew) PageId.NEW_VEHICLE_CALL_IMPRESSION.id
                        else PageId.USED_VEHICLE_CALL_IMPRESSION.id

                    // The explicit label makes this call the fragment's Koin get rather than a
                    // member of the String receiver of apply.
                    this@VDPBottomBarFragment.get<ISSLogger>().logImpression(vehicle, payloadPageID)
                    // Passes the formatted number, not the raw seller number.
                    callPhoneNumber(vehicle.seller.name, this@apply)
                }
            }
        }

        // The text button is shown only when DealerInspire chat is available. If messaging is
        // unavailable it is hidden, and if messaging is available without chat it is hidden too.
        if (!vehicle.dealerMessagingIsAvailable(dealerInspireLocationId)) {
            view!!.findViewById<Button>(R.id.btn_text)?.visibility = View.GONE
        } else if (vehicle.dealerInspireChatIsAvailable(dealerInspireLocationId)) {
            view!!.findViewById<Button>(R.id.btn_text)?.text = getString(R.string.chat)
            view!!.findViewById<Button>(R.id.btn_text)?.visibility = View.VISIBLE
            view!!.findViewById<Button>(R.id.btn_text)?.setOnClickListener {
                // A tap whose view has no context skips starting the chat but still logs and
                // tracks it.
                it?.context?.let { ctx ->
                    ctx.startDealerInspireChat(vehicle, dealerInspireLocationId)
                }

                val payloadPageID =
                    if (vehicle.isNew) PageId.NEW_VEHICLE_CHAT_IMPRESSION.id
                    else PageId.USED_VEHICLE_CHAT_IMPRESSION.id
                get<ISSLogger>().logImpression(vehicle, payloadPageID)

                trackLinkInVDPActivity("Chat Dealer")
            }

            // show chat highlight modal on first time it is available
            context?.let {
                val prefs = get<SharedPreferences>()
                if (prefs.getBoolean(SHOW_CHAT_HIGHLIGHT, true)) {
                    showChatHighlightDialog(it)
                    // The flag is cleared right after showing, so the highlight appears only once
                    // per stored preferences, however the dialog is closed.
                    prefs.edit().putBoolean(SHOW_CHAT_HIGHLIGHT, false).apply()
                }
            }
        } else {
            view!!.findViewById<Button>(R.id.btn_text)?.visibility = View.GONE
        }

        // A null seller counts as not lead-enabled, which hides Check Availability.
        val sellerEnabled = vehicle.seller?.isLeadEnabled ?: false

        if (!sellerEnabled) {
            view!!.findViewById<Button>(R.id.btn_check_availability)?.visibility = View.GONE

        } else {
            view!!.findViewById<Button>(R.id.btn_check_availability)?.setOnClickListener {
                // proUser keeps its default of false here.
                sendEmail(vehicle)
            }
        }
    }

    /**
     * Reacts only to a successful login or signup result. The intent action picks the tracking
     * label, and "fb" is tracked as a login. Any non-null data then runs the favorite toggle again
     * for this vehicle, even if the action matched no label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((resultCode == Activity.RESULT_OK) && (requestCode == SettingsActivity.LOGIN_SIGNUP_REQUEST)) {
            when (data?.action) {
                "login" -> trackLinkInVDPActivity("Logged In")
                "signup" -> trackLinkInVDPActivity("Account Created")
                "fb" -> trackLinkInVDPActivity("Logged In")
            }
            data?.let { _ ->
                vehicle?.paID?.let { paID ->
                    handleSaveBtnClick(paID)
                }
            }
        }
    }

    /**
     * Tracks the link and delegates dialing to the activity. If there is no activity, nothing
     * happens.
     */
    private fun callPhoneNumber(sellerName: String, phoneNumber: String) {
        vdpActivity?.apply {
            trackLink(pageName, "Call Dealer")
            handleCall(sellerName, phoneNumber, pageName)
        }
    }

    /**
     * Adds isActive = "true" to the shutter properties only when the user is logged in and the
     * paID is not yet a favorite, which means the click is a save. Removals and logged-out clicks
     * send an empty map.
     */
    private fun handleSaveBtnClick(paID: String) {
        vdpActivity?.run {
            val shutterProperties = hashMapOf<String, String>()
            if (ProfileManager.isLoggedIn() && !FavoriteManager.hasVehicle(paID)) {
                shutterProperties[OmnitureMap.omnitureMapKeys.isActive.name] = "true"
            }
            handleFavoriteToggle(
                vehicle = this@VDPBottomBarFragment.vehicle,
                isScanned = vinScan,
                pageType = PageType.VDP.name,
                saveVehicleCallback = toggleFavoriteVehicleCallback,
                fragment = this@VDPBottomBarFragment,
                pageName = pageName,
                shutterProperties = shutterProperties
            )
        }
    }

    /**
     * Shared by handleSaveBtnClick and initFavoriteState, so every save or remove outcome on this
     * screen updates the same heart and flags.
     */
    private val toggleFavoriteVehicleCallback = object : ToggleFavoriteVehicleCallback {

        // Clears vinScan so the scan-triggered auto-save is not attempted again.
        override fun onSaved(vehicle: Vehicle) {
            setSaveHeartState(true)
            context?.let {
                apptentiveInterface.engage(it, "click_vehicle_details_add_favorite")
            }
            vinScan = false
        }

        // success means some error UI was shown. For example, a ServerError shows a toast, returns
        // early and leaves the heart unchanged. A null error, or a generic dialog whose show()
        // returned null, falls through: the heart is reset to unselected and the not-saved dialog
        // is shown. Without a context, only vinScan is cleared.
        override fun onSaveFailure(vehicle: Vehicle, error: VolleyError?) {
            val ctx = context
            if (ctx != null) {
                var success = false
                if (error != null) {
                    when (error) {
                        is NoConnectionError -> showNoConnectionDialog(ctx).also { success = true }
                        is ServerError -> {
                            ToastCompat.makeText(
                                ctx,
                                getString(R.string.profile_services_down_message_save_favorites),
                                Toast.LENGTH_LONG
                            ).also { toast ->
                                toast.setBadTokenListener(object : BadTokenListener {
                                    // Called by ToastCompat when showing the toast hits a bad
                                    // window token. It records a non-fatal exception in
                                    // Crashlytics and does not throw.
                                    override fun onBadTokenCaught(toast: Toast) {
                                        val exception = Exception("BadTokenException")
                                        Crashlytics.logException(exception)
                                    }
                                })
                                toast.show()
                                success = true
                            }
                        }
                        else -> success = Dialogs.getNotSavedBuilder(ctx, true).show() != null
                    }

                    if (success) {
                        vinScan = false
                        return
                    }
                }
                setSaveHeartState(false)
                Dialogs.getNotSavedBuilder(ctx, true).show()
            }

            vinScan = false
        }

        override fun onRemove(listingId: String) {
            setSaveHeartState(false)
        }

        // The heart is left as it was. A missing connection gets the remove-specific dialog, and
        // any other error, including null, gets a toast.
        override fun onRemoveFailure(listingId: String, error: VolleyError?) {
            val ctx = context
            if (ctx != null) {
                when (error) {
                    is NoConnectionError -> {
                        val message = String.format(
                            resources.getString(R.string.dialog_no_connection_remove_error_message),
                            "vehicle"
                        )
                        Dialogs.getNoConnectionCustomBuilder(
                            ctx, message, "No Connection Error Modal"
                        ).show()
                    }
                    else -> {
                        ToastCompat.makeText(ctx, "Sorry, couldn't remove vehicle.", Toast.LENGTH_LONG)
                            .also { toast ->
                                toast.setBadTokenListener(object : BadTokenListener {
                                    override fun onBadTokenCaught(toast: Toast) {
                                        val exception = Exception("BadTokenException")
                                        Crashlytics.logException(exception)
                                    }
                                })
                                toast.show()
                            }
                    }
                }
            }
        }

        // Needs no action on this screen.
        override fun onUserShownLoginPrompt() {}
    }

    /**
     * The heart always reflects FavoriteManager's local state first. Then, only for a scanned VIN
     * with a logged-in user and a context, an absent vehicle is saved through handleFavoriteToggle
     * and a present one is updated instead.
     */
    private fun initFavoriteState(paID: String) {
        setSaveHeartState(FavoriteManager.hasVehicle(paID))
        if (vinScan && ProfileManager.isLoggedIn()) {
            context?.let {
                if (!FavoriteManager.hasVehicle(paID)) {
                    vdpActivity?.let { activity ->
                        activity.handleFavoriteToggle(
                            vehicle = vehicle,
                            isScanned = vinScan,
                            pageType = PageType.VDP.name,
                            saveVehicleCallback = toggleFavoriteVehicleCallback,
                            fragment = this,
                            pageName = activity.pageName
                        )
                    }
                } else {
                    updateVehicleInFavorites(paID, it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the heart item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_vdp_bottom_bar, container, false)?.apply {
            // Stays hidden until onLoaded has wired the buttons, so an unconfigured bar is never
            // visible.
            visibility = View.GONE
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.favorites, menu)
        favMenuItem = menu.findItem(R.id.item_menu_vdp_fav)
        // Favorites are keyed by paID, so a vehicle without one gets no heart.
        favMenuItem?.isVisible = vehicle?.paID != null
        vehicle?.paID?.let { paID -> initFavoriteState(paID) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the click even when the vehicle or paID is null.
        return if (item.itemId == R.id.item_menu_vdp_fav) {
            vehicle?.let { it.paID?.let { paID -> handleSaveBtnClick(paID) } }
            true
        }
        else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Re-syncs the heart when the screen comes back, for example after favorites changed
        // elsewhere.
        vehicle?.let { it.paID?.let { paID -> initFavoriteState(paID) } }
    }

    override fun onLoaded() {
        super.onLoaded()

        // If the vehicle or its paID is null, the bar stays hidden and the favorite state is not
        // initialized here.
        vehicle?.let { v ->
            v.paID?.let { paID ->
                buildBottomBar(v, dealer)
                view?.visibility = View.VISIBLE
                // Read before initFavoriteState so that a scan-triggered save can see it.
                vinScan = vdpActivity?.vinWasScanned ?: false

                initFavoriteState(paID)
            }
        }
    }

    /**
     * Tracks the link, then opens the email-dealer screen with the search id, dealer, drv and the
     * VDP page type. Nothing happens without an activity.
     */
    private fun sendEmail(vehicle: Vehicle, proUser: Boolean = false) {
        vdpActivity?.apply {
            trackLink(pageName, "Email Dealer")
            startActivity(
                EmailDealerActivity.getLaunchIntent(
                    this,
                    vehicle,
                    MainApplication.getVehicleSearchId(),
                    dealer,
                    drv,
                    PageType.VDP.id,
                    vehicle.getVDPTrackingPrefix(),
                    proUser
                )
            )
        }
    }

    private fun setSaveHeartState(saved: Boolean) {
        // Callbacks can arrive after the fragment is detached. Checking isAdded and context avoids
        // loading a drawable without a context.
        if (isAdded) {
            context?.let { ctx ->
                ContextCompat.getDrawable(
                    ctx, if (saved) R.drawable.icon_heart_white_selected
                    else R.drawable.icon_heart_white_unselected
                ).also { drawable ->
                    favMenuItem?.icon = drawable
                }
            }
        }
    }

    private fun updateVehicleInFavorites(paID: String, ctx: Context) {
        // The scan time is sent only when this update comes from a VIN scan. Otherwise null is
        // sent.
        val now = if (vinScan) Calendar.getInstance().time else null

        FavoriteManager.updateVehicle(
            vehicle, PageType.VDP.name, null, now, FavoriteManager.getFeatureInstanceId(paID),
            Response.Listener<JSONObject> { response ->
                if (response != null) {
                    vdpActivity?.dismissProgressDialog()

                    ToastCompat.makeText(ctx, "You have updated this vehicle", Toast.LENGTH_LONG)
                        .also { toast ->
                            toast.setBadTokenListener(object : BadTokenListener {
                                override fun onBadTokenCaught(toast: Toast) {
                                    val exception = Exception("BadTokenException")
                                    Crashlytics.logException(exception)
                                }
                            })
                            toast.show()
                        }

                    apptentiveInterface.engage(ctx, "click_vehicle_details_add_favorite")
                } else {
                    vdpActivity?.dismissProgressDialog()
                    FavoriteManager.removeInternalVehicle(paID)
                    Dialogs.getNotSavedBuilder(ctx, true).show()
                }
            },
            Response.ErrorListener {
                // Any error removes the local entry. The no-connection dialog appears only for a
                // NoConnectionError while the fragment is still attached.
                FavoriteManager.removeInternalVehicle(paID)
                vdpActivity?.dismissProgressDialog()
                if (it is NoConnectionError && isAdded) {
                    showNoConnectionDialog(ctx)
                }
            }
        )

        // Cleared as soon as the request is queued rather than in the listeners, so onResume
        // cannot send a second update while this one is pending.
        vinScan = false
    }

    private fun showChatHighlightDialog(context: Context) {
        // Shows a dialog built from the chat highlight layout. Its own dismiss button closes it if
        // the layout contains one.
        Dialogs.getBasicBuilder(context)
            .apply { customView(R.layout.dialog_chat_highlight_layout, true) }
            .show().run {
                (findViewById(R.id.chat_highlight_dismiss) as? Button)?.setOnClickListener {
                    this.dismiss()
                }
            }
    }

    private fun showNoConnectionDialog(context: Context) {
        // Fills the save-error message with the word "vehicle".
        val message = String.format(
            resources.getString(R.string.dialog_no_connection_save_error_message),
            "vehicle"
        )
        Dialogs.getNoConnectionCustomBuilder(
            context, message, "No Connection Error Modal"
        ).show()
    }
}
