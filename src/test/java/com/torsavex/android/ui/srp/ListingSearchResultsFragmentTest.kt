/*
 * Robolectric tests that open the search results screen for the make "honda" through
 * MainGraphDirections.actionSrp, against a StandInServer class rule. They check the shown rows,
 * that a row tap opens a Honda listing, and that saving the search as a guest raises a sign-in
 * dialog. open() builds MainActivity, navigates, waits for the results fragment as the nav host's
 * primary fragment and then for at least one drawn row. It returns the activity, fragment and rows
 * for each test to destructure. hondaIds reads stubs/backend/listings.json so the tap test checks
 * the opened listing against that file instead of a fixed id.
 */
package com.torsavex.android.ui.srp

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.torsavex.android.MainActivity
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.ui.listingdetails.ListingDetailsFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reached by the nav graph's results direction, the results screen lists the listings the back-end (stubs/backend/server.py) finds for a make; a row tap opens that listing's details. */
@RunWith(RobolectricTestRunner::class)
class ListingSearchResultsFragmentTest {
    @After
    fun stop() = stopKoin()

    /**
     * Keeps entries whose make is exactly "Honda" and gathers their ids into a set. The path is
     * relative to the working directory, and the file is read once per test instance.
     */
    private val hondaIds = JsonParser.parseString(File("stubs/backend/listings.json").readText()).asJsonObject["listings"]
        .asJsonArray.map { it.asJsonObject }.filter { it["make"].asString == "Honda" }.map { it["id"].asString }.toSet()

    /** Starts the app, searches for Hondas by the results direction and waits for the first rows. */
    private fun open(): Triple<MainActivity, ListingSearchResultsFragment, List<View>> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav controller is read through runCatching until the host is ready. The direction
        // then carries a filter with one make taxonomy and a deep-link search source.
        backend.await { runCatching { activity.navController }.getOrNull() }.navigate(
            MainGraphDirections.actionSrp(SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "honda"))), SearchSource.deepLinkSearchSource())
        )
        val results = backend.await {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment as? ListingSearchResultsFragment
        }
        val list = results.requireView().findViewById<RecyclerView>(R.id.srp_container)
        // Only attached children holding a vehicle_title count as listing rows, which leaves out
        // other items and rows not laid out. The result stays null until at least one row is
        // drawn.
        val rows = backend.await { list.children.filter { it.findViewById<View>(R.id.vehicle_title) != null }.toList().takeIf { it.isNotEmpty() } }
        return Triple(activity, results, rows)
    }

    @Test
    fun listsOnlyTheMake() {
        val (_, _, rows) = open()
        rows.forEach { row ->
            val text = { id: Int -> row.findViewById<TextView>(id).text.toString() }
            // Prints each row's title, price and mileage text to the test output next to the
            // assertions.
            println("row: ${text(R.id.vehicle_title)} | ${text(R.id.price)} | ${text(R.id.miles_or_msrp)}")
            // The failure message is the title itself, so a row of another make shows which title
            // failed.
            assertTrue(text(R.id.vehicle_title), text(R.id.vehicle_title).contains("Honda"))
            assertTrue(text(R.id.price).isNotBlank())
        }
    }

    @Test
    fun rowTapOpensTheListing() {
        val (activity, _, rows) = open()
        // Only the first drawn row is tapped.
        rows.first().performClick()
        val details = backend.await {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment as? ListingDetailsFragment
        }
        // The listingId argument given to the details fragment must be one of the Honda ids read
        // from the file.
        assertTrue(details.requireArguments().getString("listingId") in hondaIds)
    }

    @Test
    fun savingTheSearchAsAGuestAsksToSignIn() {
        val (activity, results, _) = open()
        // No sign-in happens in this test, so the save button is pressed as a guest.
        results.requireView().findViewById<View>(R.id.srp_save_search).performClick()
        val dialog = backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The dialog's positive button must read the sign-in text resource.
        assertEquals(activity.getString(ResourceIdsPrimary.signInPositiveText), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
