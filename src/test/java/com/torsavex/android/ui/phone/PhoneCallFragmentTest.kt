/*
 * Drives the whole app from MainActivity to a listing's details screen, taps the call button in
 * the part hosted at fragmentHostFourteen, and reads the PhoneCallFragment that then sits among
 * the nav host's fragments. One test grants CALL_PHONE and checks that tapping the number starts
 * an ACTION_CALL intent; the other refuses the permission through the activity's result callback.
 * Each wait goes through backend.await, whose block returns null until the awaited state is
 * reached.
 */
package com.torsavex.android.ui.phone

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.listingdetails.ListingDetailsFragment
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The listing details' call button opens the phone call sheet (the graph's `phoneCall`) with the dealer's name and
 * number from stubs/backend/server.py; with the call permission given, tapping the number dials it. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun callsTheDealer() {
        val (activity, sheet) = openSheet()
        assertEquals("Lakeshore Motors", sheet.findViewById<TextView>(R.id.title).text.toString())
        val number = sheet.findViewById<TextView>(R.id.phone_number)
        assertEquals("(312) 555-0142", number.text.toString())

        // The permission is granted after the sheet is open and before the tap, so the click takes
        // the dialling path instead of asking for permission.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        number.performClick()
        // Robolectric records started activities on the application's shadow instead of launching
        // them; the first one taken off is the dial intent.
        val call = backend.await { shadowOf(activity.application).nextStartedActivity }
        assertEquals(Intent.ACTION_CALL, call.action)
        // The data holds the shown number with its punctuation and spaces dropped: "(312)
        // 555-0142" becomes tel:3125550142.
        assertEquals("tel:3125550142", call.dataString)
    }

    /** Refused the call permission, the sheet hides the number and dials nothing. */
    @Test
    fun aRefusedPermissionDialsNothing() {
        val (activity, sheet) = openSheet()
        // No permission is granted here, so the tap makes the activity request CALL_PHONE, and
        // Robolectric keeps that request on the activity's shadow.
        sheet.findViewById<TextView>(R.id.phone_number).performClick()
        val request = backend.await { shadowOf(activity).lastRequestedPermission }
        // No prompt is shown, so the refusal is delivered by hand: the request's own code and
        // permissions go back with a single PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        backend.await { sheet.findViewById<View>(R.id.no_permissions).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.phone_number).visibility)
        // The only activity started is the permission prompt.
        assertEquals(listOf("android.content.pm.action.REQUEST_PERMISSIONS"), generateSequence { shadowOf(activity.application).nextStartedActivity }.map { it.action }.toList())
    }

    /** Starts the app, opens a dealer's listing by the graph's global action and taps its call button. */
    private fun openSheet(): Pair<MainActivity, View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reading navController is wrapped in runCatching, so a throw before the nav host is ready
        // counts as not ready yet and await tries again.
        backend.await { runCatching { activity.navController }.getOrNull() }.navigate(
            R.id.action_global_listing_details,
            ListingDetailsFragmentArgs(listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a").toBundle(),
        )
        // The container's child fragment manager is the nav host's: the details screen is its
        // primary navigation fragment, and the call sheet later joins its fragments.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager
        val details = backend.await { host.primaryNavigationFragment as? ListingDetailsFragment }
        // The button is awaited until isShown, which needs the button and all its parents visible,
        // so the click lands on a button a user could see.
        backend.await {
            details.childFragmentManager.findFragmentById(R.id.fragmentHostFourteen)?.view
                ?.findViewById<View>(R.id.btn_call)?.takeIf { it.isShown }
        }.performClick()
        // The sheet is found by type among the host's fragments and awaited until its view exists.
        return activity to backend.await { host.fragments.filterIsInstance<PhoneCallFragment>().firstOrNull()?.view }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
