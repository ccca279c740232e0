package com.torsavex.android.ui.saved

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.MainActivity
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.saved.repository.SavedListingRepository
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.signInBeforeStart
import com.torsavex.android.testing.signUpAndAuthorize
import com.torsavex.android.testing.startOnHome
import com.torsavex.android.ui.listingdetails.ListingDetailsFragment
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import com.torsavex.android.ui.srp.ListingSearchResultsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** Signed in, a user saves a vehicle with the details screen's save button and a search with the
 * results screen's save-search button, then finds both in the saved tab (stubs/backend/server.py). */
@RunWith(RobolectricTestRunner::class)
class SaveSignedInTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun savesAVehicleAndASearch() {
        val activity = signInAndStart("sue@example.com")

        // The details screen's save button.
        activity.navController.navigate(R.id.action_global_listing_details,
            ListingDetailsFragmentArgs(listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a").toBundle())
        val details = backend.await { primary(activity) as? ListingDetailsFragment }
        backend.await { details.view?.findViewById<View>(R.id.layoutRelative)?.takeIf { it.visibility == View.GONE } }
        details.onMenuItemSelected(RoboMenuItem(R.id.saveItem))
        backend.await { GlobalContext.get().get<SavedListingRepository>().takeIf { it.listingIsSaved("11e20b8f-6b0d-449b-af03-675a1600a35a") } }

        // The results screen's save-search button.
        val (results, _) = openResults(activity)
        results.requireView().findViewById<View>(R.id.srp_save_search).performClick()

        // Both show in the saved tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.saved
        backend.await { activity.findViewById<RecyclerView>(R.id.saved_tab_container)?.takeIf { it.adapter?.itemCount == 1 } }
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val search = backend.await { activity.findViewById<TextView>(R.id.saved_search_name)?.takeIf { it.isShown } }
        assertTrue(search.text.isNotBlank())
    }

    @Test
    fun savesAVehicleWithTheResultsRowHeart() {
        val activity = signInAndStart("sid@example.com")
        val (results, row) = openResults(activity)
        row.findViewById<View>(R.id.srp_row_save_button).performClick()
        // The saved list read back from the stand-in holds it (the saved tab shows that list, see above).
        backend.await { GlobalContext.get().get<SavedListingRepository>().savedListingSummaries.value.takeIf { it.size == 1 } }
        // The row, found again after the list has settled, shows the heart saved; a second tap unsaves it.
        backend.await { firstRow(results)?.takeIf { it.findViewById<View>(R.id.srp_row_save_icon).run { isSelected && isEnabled } } }
            .findViewById<View>(R.id.srp_row_save_button).performClick()
        backend.await { GlobalContext.get().get<SavedListingRepository>().savedListingSummaries.value.takeIf { it.isEmpty() } }
        backend.await { firstRow(results)?.takeIf { it.findViewById<View>(R.id.srp_row_save_icon).run { !isSelected && isEnabled } } }
    }

    /** Signs [email] up and in before the app's startup (see SavedTabFragmentTest), starts the app and skips the onboarding. */
    private fun signInAndStart(email: String): MainActivity {
        signInBeforeStart(signUpAndAuthorize(email, "Sue", "Saver"))
        return backend.startOnHome()
    }

    /** Opens the results for Hondas and waits for the first row with a save button. */
    private fun openResults(activity: MainActivity): Pair<ListingSearchResultsFragment, View> {
        activity.navController.navigate(MainGraphDirections.actionSrp(
            SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "honda"))), SearchSource.deepLinkSearchSource()))
        val results = backend.await { primary(activity) as? ListingSearchResultsFragment }
        return results to backend.await { firstRow(results) }
    }

    private fun firstRow(results: ListingSearchResultsFragment) = results.requireView().findViewById<RecyclerView>(R.id.srp_container)
        .children.firstOrNull { it.findViewById<View>(R.id.srp_row_save_button) != null }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
