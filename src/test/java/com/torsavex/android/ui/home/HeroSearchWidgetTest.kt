package com.torsavex.android.ui.home

import android.view.View
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import com.torsavex.android.testing.startPastOnboarding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** From the app's start to home: the search widget's make row opens the make picker; with a make
 * picked, its search button navigates to the search results with that make, from the widget. */
@RunWith(RobolectricTestRunner::class)
class HeroSearchWidgetTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun widgetSearchNavigatesToResultsWithMake() {
        val activity = backend.startPastOnboarding()
        backend.await { activity.findViewById<View>(R.id.filter_make)?.takeIf { it.isShown } }.findViewById<View>(R.id.row_title).let {
            (it.parent as View).performClick()
        }
        val picker = backend.await { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.refinementOptionsSelection } }
        assertEquals(RefinementId.MAKE, picker.arguments!!.getSerializable("refinementId"))

        // What the make picker does with a pick: the filter being edited gets the make.
        GlobalContext.get().get<RefinementsRepository>().setSearchFilterParcel(SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "toyota"))))
        activity.navController.popBackStack()
        backend.await { activity.findViewById<View>(R.id.launch_search_fab_scrolling)?.takeIf { it.isShown } }.performClick()

        val entry = backend.await { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.srp } }
        val filter = entry.arguments!!.getParcelable<SearchFilterParcel>("searchFilterParcel")!!
        assertEquals(listOf(TaxonomyParcel(make = "toyota")), filter.taxonomies)
        assertEquals(SearchSource.homeSearchWidgetSearchSource(), entry.arguments!!.getParcelable<SearchSource>("searchSource"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
