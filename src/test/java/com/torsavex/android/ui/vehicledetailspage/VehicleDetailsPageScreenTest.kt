package com.torsavex.android.ui.vehicledetailspage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.leads.ThankYouPageFragment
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
import org.robolectric.annotation.Config

/** The vehicle details page's screen from the nav graph against stubs/backend/server.py: it shows the listing's
 * title, price and basics, and its lead form sends a lead and opens the thank-you page. The screen is tall, so the
 * page's list lays out every module down to the lead form. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsPageScreenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheListingAndSendsItsLeadForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }
        val args = VehicleDetailsPageFragmentArgs(listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a", attributionType = "SY")
        activity.navController.navigate(R.id.action_global_vehicle_details_page, args.toBundle())
        backend.await { primary(activity) as? VehicleDetailsPageFragment }

        val shown = backend.await { nodes(activity).flatMap { texts(it) }.takeIf { "Basics" in it && "Contact the seller" in it } }
        println("Vehicle details page: $shown")
        assertTrue("2018 Toyota Camry LE" in shown)
        assertTrue("\$7,500" in shown)
        assertTrue("Exterior color" in shown)

        // The lead form: its fields take the shopper's details, and its send button submits them.
        for ((label, value) in listOf("First name" to "Pat", "Last name" to "Lee", "Email" to "pat.lee@example.com")) {
            val field = backend.await { nodes(activity).firstOrNull { SemanticsActions.SetText in it.config && label in texts(it) } }
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        }
        val send = backend.await { nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && "Send" in texts(it) } }
        send.config[SemanticsActions.OnClick].action?.invoke()
        backend.await { primary(activity) as? ThankYouPageFragment }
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
