package com.torsavex.android.ui.vehicledetailspage

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragment
import com.torsavex.android.ui.vehicledetailspage.view.VehicleDetailsPageFragmentArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The vehicle details page of a dealer's listing against stubs/backend/server.py: its dealer's info module shows
 * the dealership's name and rating, and a tap on the phone row calls the dealer. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VdpDealerModuleTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun dealerListingShowsTheDealerAndItsPhoneCallsIt() {
        val activity = openPage()

        val shown = backend.await { nodes(activity).flatMap { texts(it) }.takeIf { "Lakeshore Motors" in it } }
        println("Dealer module: $shown")
        assertTrue("4.6" in shown)

        val phone = backend.await { nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && "(312) 555-0142" in texts(it) } }
        phone.config[SemanticsActions.OnClick].action?.invoke()
        val call = backend.await { shadowOf(activity).nextStartedActivity }
        assertTrue("$call", call.data.toString() == "tel:3125550142")
    }

    private fun openPage(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        backend.await { runCatching { activity.navController }.getOrNull() }
        val args = VehicleDetailsPageFragmentArgs(listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a", attributionType = "SY")
        activity.navController.navigate(R.id.action_global_vehicle_details_page, args.toBundle())
        backend.await { primary(activity) as? VehicleDetailsPageFragment }
        return activity
    }

    private fun primary(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /** The semantics nodes of the window's Compose views, measured and laid out first. */
    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList()

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
