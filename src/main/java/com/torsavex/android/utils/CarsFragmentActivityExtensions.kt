@file:JvmName("CarsFragmentActivityExtensionsKt")

package com.torsavex.android.utils

import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.torsavex.android.activity.CarsFragmentActivity
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.ui.Dialogs
import java.util.Date

/**
 * Saves the vehicle, or removes it when it is saved already, and reports the outcome to the
 * callback. A guest is asked to sign in instead (from the fragment when one is given, so the
 * result comes back to it). A scanned vehicle is saved with today as its acquisition date. The
 * link is tracked on the page with the caller's properties; pageType names the calling page kind.
 */
@JvmOverloads
fun CarsFragmentActivity.handleFavoriteToggle(
    vehicle: Vehicle?,
    isScanned: Boolean,
    pageType: String,
    saveVehicleCallback: ToggleFavoriteVehicleCallback?,
    fragment: Fragment? = null,
    pageName: String? = null,
    shutterProperties: HashMap<String, String>? = null,
    additionalData: OmnitureMap? = null
) {
    if (vehicle == null) return
    if (!ProfileManager.isLoggedIn()) {
        saveVehicleCallback?.onUserShownLoginPrompt()
        if (fragment != null) {
            Dialogs.presentSaveDialogToNonProfileUser(fragment, true, pageName)
        } else {
            Dialogs.presentSaveDialogToNonProfileUser(this, true, pageName)
        }
        return
    }
    val properties = HashMap<String, String>().apply {
        additionalData?.let { putAll(it) }
        shutterProperties?.let { putAll(it) }
    }
    if (FavoriteManager.hasVehicle(vehicle.paID)) {
        trackLink(pageName, "Unsave Vehicle", properties)
        FavoriteManager.removeVehicle(vehicle.paID,
            Response.Listener { saveVehicleCallback?.onRemove(vehicle.vin) },
            Response.ErrorListener { error -> saveVehicleCallback?.onRemoveFailure(vehicle.vin, error) })
    } else {
        trackLink(pageName, "Save Vehicle", properties)
        FavoriteManager.saveVehicle(vehicle, vehicle.paID, if (isScanned) Date() else null,
            Response.Listener { saveVehicleCallback?.onSaved(vehicle) },
            Response.ErrorListener { error -> saveVehicleCallback?.onSaveFailure(vehicle, error) })
    }
}
