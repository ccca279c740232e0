package com.torsavex.android.ui.vehicledetailspage

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.MainActivity
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.testing.click
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.texts
import com.torsavex.android.testing.type
import com.torsavex.android.ui.leads.ThankYouPageFragment
import com.torsavex.android.ui.srp.ListingSearchResultsFragment
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragment
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** With the developer flag VDP_FOUNDATION on (a debug build, the setting `torsavex.debug`), a results row opens the
 * vehicle details page, whose sticky buttons work against stubs/backend/server.py: Call asks for the phone permission
 * and then dials the dealer; Check availability opens the page's lead form in a sheet, which refuses a bad email and
 * sends a good one, opening the thank-you page and closing. */
@RunWith(RobolectricTestRunner::class)
class VdpStickyButtonsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun callDialsTheDealerAndCheckAvailabilitySendsTheLeadForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = backend.await { runCatching { activity.navController }.getOrNull() }
        runBlocking { GlobalContext.get().get<FeatureFlagManager>().fetchFlagForVariant(FeatureFlag.VDP_FOUNDATION, "on") }
        navController.navigate(MainGraphDirections.actionSrp(
            SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "toyota", model = "camry"))), SearchSource.deepLinkSearchSource()))
        val list = backend.await { (primary(activity) as? ListingSearchResultsFragment)?.view?.findViewById<RecyclerView>(R.id.srp_container) }
        // The first row: North Shore Imports' 2020 Toyota Camry LE.
        backend.await { list.children.firstOrNull { it.findViewById<View>(R.id.vehicle_title) != null } }.performClick()
        backend.await { primary(activity) as? VehicleDetailsPageFragment }

        // Call: the permission first, then the dealer's number.
        backend.click(activity, "Call")
        val request = backend.await { shadowOf(activity).lastRequestedPermission }
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = backend.await { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CALL } }
        assertEquals("tel:8475550111", call.dataString)

        // Check availability: the lead form in a sheet (the only dialog shown; at this screen size the page lays out
        // only its first modules, so the form's fields and its send button are the sheet's).
        backend.click(activity, "Check availability")
        backend.await { ShadowDialog.getShownDialogs().singleOrNull { it.isShowing } }
        for ((label, value) in listOf("First name" to "Pat", "Last name" to "Lee", "Email" to "pat.lee@")) backend.type(activity, label, value)
        backend.click(activity, "Send")
        backend.await { nodes(activity).flatMap { texts(it) }.takeIf { "Enter valid email address" in it } }
        backend.type(activity, "Email", "pat.lee@example.com")
        backend.click(activity, "Send")
        backend.await { primary(activity) as? ThankYouPageFragment }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer(debugBuild = true)
    }
}
