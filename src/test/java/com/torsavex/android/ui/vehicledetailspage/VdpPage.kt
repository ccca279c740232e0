package com.torsavex.android.ui.vehicledetailspage

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.click
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.texts
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragment
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragmentArgs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the vehicle details page's tests share: the app started and the page opened from the nav graph for a
 * listing of stubs/backend/listings.json, the texts of the window's Compose views, and a tap that starts an activity. */
internal object VdpPage {
    /** A dealer's 2018 Toyota Camry LE, $7,500, listed at $8,500. */
    const val LISTING = "11e20b8f-6b0d-449b-af03-675a1600a35a"

    fun open(backend: StandInServer, listingId: String = LISTING): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        backend.await { runCatching { activity.navController }.getOrNull() }
        val args = VehicleDetailsPageFragmentArgs(listingId = listingId, attributionType = "SY")
        activity.navController.navigate(R.id.action_global_vehicle_details_page, args.toBundle())
        backend.await { primary(activity) as? VehicleDetailsPageFragment }
        return activity
    }

    /** Every text shown on the page, once it shows [wanted]. */
    fun shown(backend: StandInServer, activity: Activity, vararg wanted: String): List<String> =
        backend.await { nodes(activity).flatMap { texts(it) }.takeIf { it.containsAll(wanted.toList()) } }

    /** Taps the node that shows [label] and gives the intent the tap started. */
    fun tapStarts(backend: StandInServer, activity: MainActivity, label: String): Intent {
        backend.click(activity, label)
        return backend.await { shadowOf(activity).nextStartedActivity }
    }
}
