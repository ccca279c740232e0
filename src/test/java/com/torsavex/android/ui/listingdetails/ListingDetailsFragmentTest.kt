package com.torsavex.android.ui.listingdetails

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.appcompat.app.AlertDialog
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.calculator.PriceAdviceFragment
import com.torsavex.android.ui.features.AllFeaturesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Reached from the app's start by the nav graph, the details screen loads a listing from stubs/backend/server.py through the app's Koin definitions and shows it in its header and seller parts; a guest's save asks to sign in. */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsFragmentTest {
    @After
    fun stop() = stopKoin()

    /** Starts the app and goes to the details screen by the nav graph's global action. */
    private fun open(listingId: String = "11e20b8f-6b0d-449b-af03-675a1600a35a"): Pair<MainActivity, ListingDetailsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }.navigate(
            R.id.action_global_listing_details,
            ListingDetailsFragmentArgs(listingId = listingId).toBundle(),
        )
        val details = backend.await {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment as? ListingDetailsFragment
        }
        backend.await { details.view?.findViewById<View>(R.id.layoutRelative)?.takeIf { it.visibility == View.GONE } }
        return activity to details
    }

    @Test
    fun showsTheListing() {
        val (activity, details) = open()
        assertEquals("2018 Toyota Camry", activity.supportActionBar?.title)
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.scrollView).visibility)
        assertEquals("2018 Toyota Camry LE", details.childText(R.id.fragmentHostOne, R.id.year_make_model_text))
        assertEquals("$7,500", details.childText(R.id.fragmentHostOne, R.id.price_text))
        assertEquals("Lakeshore Motors", details.childText(R.id.fragmentHostEight, R.id.dealer_name))
    }

    /** An electric listing (key specs are for electric cars) with four photos and a price drop: the gallery pages its photos, and the key specs, features, payment and price history parts show; View all features lists its features. */
    @Test
    fun hostsTheChildParts() {
        val (activity, details) = open("4767e1fa-7982-4eb2-9579-da0a61b2480c")
        val gallery = details.childFragmentManager.findFragmentById(R.id.fragmentHostTwo)!!.requireView()
        assertEquals(4, backend.await { gallery.findViewById<ViewPager2>(R.id.pager).adapter?.itemCount })
        assertEquals(4, gallery.findViewById<LinearLayout>(R.id.tabLayout).childCount)
        assertEquals("Mileage", details.childText(R.id.fragmentHostFive, R.id.primary_text))
        assertEquals("Basic features", details.childText(R.id.fragmentHostNine, R.id.header))
        assertEquals("View all features", details.childText(R.id.fragmentHostNine, R.id.view_all_features))
        assertEquals("-$1,000", details.childText(R.id.fragmentHostTen, R.id.price_reduction_feature))
        assertEquals(View.VISIBLE, details.requireView().findViewById<View>(R.id.fragmentHostSix).visibility)
        details.childFragmentManager.findFragmentById(R.id.fragmentHostNine)!!.requireView().findViewById<View>(R.id.view_all_features).performClick()
        val features = backend.await {
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment as? AllFeaturesFragment)
                ?.view?.findViewById<RecyclerView>(R.id.all_features_container)?.takeIf { it.childCount > 0 }
        }
        assertEquals(listOf("Android Auto", "Backup Camera", "Bluetooth", "Keyless Entry", "Leather Seats"), features.children.map { (it as TextView).text.toString() }.toList())
    }

    /** A listing whose price never changed shows no price history. */
    @Test
    fun noPriceHistoryWithoutAPriceChange() {
        val (_, details) = open("c7a2ea20-b2f1-4c94-ae05-319acb5c7427")
        backend.await { details.childFragmentManager.findFragmentById(R.id.fragmentHostTen)?.view?.takeIf { it.findViewById<View>(R.id.header) != null } }
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.fragmentHostTen).visibility)
    }

    /** The text of a view in the child part hosted at [host], once it shows some. */
    private fun ListingDetailsFragment.childText(host: Int, id: Int): String = backend.await {
        childFragmentManager.findFragmentById(host)?.view?.findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun savingAsAGuestAsksToSignIn() {
        val (activity, details) = open()
        details.onMenuItemSelected(RoboMenuItem(R.id.saveItem))
        val dialog = backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(ResourceIdsPrimary.signInPositiveText), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    /** A badge of the header opens its explanation. */
    @Test
    fun tappingABadgeExplainsIt() {
        val (activity, details) = open()
        val header = details.childFragmentManager.findFragmentById(R.id.fragmentHostOne)!!.requireView()
        backend.await { header.findViewById<View>(R.id.badge_layout)?.takeIf { it.visibility == View.VISIBLE } }
        header.findViewById<ViewGroup>(R.id.badge_layout).children.first { it.visibility == View.VISIBLE && it.hasOnClickListeners() }.performClick()
        assertEquals(R.id.badgeExplain, backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.badgeExplain } })
    }

    /** The header's calculate-payment link opens the payment calculator on the listing's price. */
    @Test
    fun calculatePaymentOpensTheCalculatorOnTheListing() {
        val (activity, details) = open()
        val header = details.childFragmentManager.findFragmentById(R.id.fragmentHostOne)!!.requireView()
        backend.await { header.findViewById<View>(R.id.price_advice)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val calculator = backend.await {
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment as? PriceAdviceFragment)?.view
        }
        assertEquals("7500", calculator.findViewById<EditText>(R.id.carPrice_or_monthlyPayment_input).text.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
