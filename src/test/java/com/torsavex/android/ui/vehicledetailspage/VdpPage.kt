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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the vehicle details page's tests share: the app started and the page opened from the nav graph for a
 * listing of stubs/backend/listings.json, and the texts and clickable nodes of the window's Compose views. */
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

    fun primary(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment

    /** Every text shown on the page. */
    fun shown(activity: Activity): List<String> = nodes(activity).flatMap { texts(it) }

    /** The first node that takes a tap and shows [text]. */
    fun clickable(activity: Activity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && text in texts(it) }

    fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /** The semantics nodes of the window's Compose views, measured and laid out first. */
    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList()
}
