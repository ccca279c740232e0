/*
 * Robolectric tests that start MainActivity, go to one listing's details, tap its seller part's
 * "view all inventory" button and check the seller inventory screen against the StandInServer
 * class rule. Each test calls open() first. It stores the activity that current() reads and
 * returns the inventory fragment once that fragment is the nav host's primary fragment. Every wait
 * goes through backend.await with a block that yields null until the view, fragment or text it
 * looks for is ready. Each result is then used as non-null, so each step runs only after the
 * previous one has taken effect.
 */
package com.torsavex.android.ui.sellerinventory

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.filters.view.CriteriaFragment
import com.torsavex.android.testing.onScreen
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import com.torsavex.android.ui.phone.PhoneCallFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The listing details' "view all inventory" opens the seller inventory: the dealer's header, the count and the
 * dealer's listings from stubs/backend/server.py; its filter button opens the filter screen, the dealer's phone the call sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SellerInventoryTest {
    /**
     * Stopping the global Koin context after each test lets the next test's app start it again
     * instead of finding one already running.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Set only by open(), so current() and the call sheet lookup work only after open() has run.
     */
    private lateinit var activity: MainActivity

    /**
     * The fragment_container holds the nav host, and its child manager's primary navigation
     * fragment is the destination shown now. This is null while the host or the destination is not
     * yet in place.
     */
    private fun current(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager?.primaryNavigationFragment

    /** From the app's start to a Lakeshore Motors listing, then its seller part's "view all inventory". */
    private fun open(): SellerInventoryFragment {
        // setup() takes the activity through create, start, resume and visible, so its nav host
        // exists before navigating.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reading navController throws until the nav host is ready, so runCatching turns that into
        // null and await keeps waiting for a controller.
        backend.await { runCatching { activity.navController }.getOrNull() }.navigate(
            R.id.action_global_listing_details,
            ListingDetailsFragmentArgs(listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a").toBundle(),
        )
        // The seller part sits in fragmentHostEight inside the details screen. The button is taken
        // only once it has a click listener, since a click before then would do nothing.
        val seller = backend.await {
            current()?.childFragmentManager?.findFragmentById(R.id.fragmentHostEight)?.view
                ?.findViewById<View>(R.id.view_all_inventory_btn)?.takeIf { it.hasOnClickListeners() }
        }
        seller.performClick()
        // The cast yields null until navigation has made the inventory fragment the primary
        // destination.
        return backend.await { current() as? SellerInventoryFragment }
    }

    /**
     * An empty or missing text keeps await waiting, so assertions compare the bound value and not
     * an empty placeholder.
     */
    private fun SellerInventoryFragment.text(id: Int): String = backend.await {
        view?.findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun listsTheDealersCars() {
        val inventory = open()
        // The rating summary's summary view carries the dealer's name here, and the count view
        // reads "6 cars" for the dealer's six listings.
        assertEquals("Lakeshore Motors", inventory.text(R.id.ratingSummarySummary))
        assertEquals("6 cars", inventory.text(R.id.seller_inventory_count))
        val list = inventory.requireView().findViewById<RecyclerView>(R.id.seller_inventory_rv)
        // the dealer header and the count come before the six listings (and the ads among them)
        assertTrue(backend.await { list.adapter?.itemCount }.let { it >= 8 })
        // the first listing's card is drawn under them
        backend.await { list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.vehicle_title)?.takeIf { it.onScreen() } }
    }

    @Test
    fun filterOpensTheFilterScreen() {
        val inventory = open()
        val filter = inventory.requireView().findViewById<View>(R.id.seller_inventory_filter)
        // The filter button is clicked only once enabled. The test then passes when
        // CriteriaFragment becomes the primary destination, with no further assertion.
        backend.await { filter.takeIf { it.isEnabled } }.performClick()
        backend.await { current() as? CriteriaFragment }
    }

    @Test
    fun theDealersPhoneOpensTheCallSheet() {
        val inventory = open()
        // The phone number is shown in the rating summary's body view, and the click on that view
        // is what opens the call sheet.
        assertEquals("(312) 555-0142", inventory.text(R.id.ratingSummaryBody))
        inventory.requireView().findViewById<View>(R.id.ratingSummaryBody).performClick()
        // The call sheet is not the primary destination, so it is looked up among all of the nav
        // host's child fragments by type.
        val sheet = backend.await {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.childFragmentManager
                ?.fragments?.filterIsInstance<PhoneCallFragment>()?.firstOrNull()?.view
        }
        // The sheet's title must carry the dealer's name, tying the call to this seller.
        assertEquals("Lakeshore Motors", sheet.findViewById<TextView>(R.id.title).text.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
