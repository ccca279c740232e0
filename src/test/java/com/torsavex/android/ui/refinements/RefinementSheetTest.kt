package com.torsavex.android.ui.refinements

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.customviews.FilterListItem
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.torsavex.android.listingsearch.api.RefinementsApiImpl
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.listingsearch.repository.RefinementsRepositoryImpl
import com.torsavex.android.testing.MemoryFilterStore
import com.torsavex.android.testing.resultTitles
import com.torsavex.android.testing.startPastOnboarding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ApiSuccess
import ui.refinements.view.RefinementViewHolder

/** Home search widget: the make row opens the refinement sheet with the stand-in's makes; the make
 * picked there shows in the widget and goes with the widget's search, whose results list that make. */
@RunWith(RobolectricTestRunner::class)
class RefinementSheetTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pickedMakeShowsInWidgetAndSearch() {
        val activity = backend.startPastOnboarding()
        val makeRow = backend.await { activity.findViewById<FilterListItem>(R.id.filter_make) }
        // The sheet is built from the refinement data, so the row is tapped once the count has come.
        backend.await { GlobalContext.get().get<RefinementsRepository>().findRefinement(RefinementId.MAKE) }
        // The row hands its click listener to its container, the part a tap lands on.
        makeRow.binding.container.performClick()

        val fragment = backend.await {
            activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.refinementOptionsSelection }?.let {
                activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                    ?.filterIsInstance<RefinementOptionsSelectionFragment>()?.firstOrNull()?.takeIf { it.view != null }
            }
        }
        val sheet = fragment.requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.refinements_recyclerView)
        // Row 0 is the "any make" row; the makes follow.
        val first = backend.await { list.findViewHolderForAdapterPosition(1) as? RefinementViewHolder }
        val make = first.refinementName.text.toString()
        val count = first.refinementsCount.text.toString()
        println("Makes: " + (1 until list.adapter!!.itemCount).mapNotNull { (list.findViewHolderForAdapterPosition(it) as? RefinementViewHolder)?.refinementName?.text })
        assertTrue(list.adapter!!.itemCount > 2)
        first.clickTarget.performClick()
        // The tap redraws the list, so the row's holder is looked up again.
        backend.await { (list.findViewHolderForAdapterPosition(1) as? RefinementViewHolder)?.selectedCheck?.takeIf { it.isChecked } }
        // Closing the sheet (its toolbar's action) keeps the pick.
        fragment.dismiss()
        assertEquals(make, backend.await { makeRow.filterValue?.takeIf { it.isNotEmpty() } })
        // The widget's search button gives the picked make's count.
        val search = activity.findViewById<Button>(R.id.launch_search_fab_scrolling)
        backend.await { search.text.toString().takeIf { it.substringBefore(' ') == count } }

        search.performClick()
        val entry = backend.await { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.srp } }
        val filter = entry.arguments!!.getParcelable<SearchFilterParcel>("searchFilterParcel")!!
        assertEquals(1, filter.taxonomies!!.size)
        assertTrue(filter.taxonomies!![0]!!.make!!.isNotEmpty())
        backend.resultTitles(activity).forEach { assertTrue(it, it.contains(make)) }
    }

    /** A make picked and then unpicked on the sheet leaves the filter without it. */
    @Test
    @Config(application = Application::class)
    fun unpickedMakeLeavesTheFilter() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val store = MemoryFilterStore()
        val scope = CoroutineScope(Dispatchers.Default)
        val repository = RefinementsRepositoryImpl(RefinementsApiImpl(apollo), store, scope, emptyFlow<Nothing>())
        withTimeout(10_000) { repository.refinementData.first { it is ApiSuccess } }
        val makes = repository.findRefinement(RefinementId.MAKE)!!
        makes.options[0].isSelected = true
        repository.selectRefinement(makes)
        assertEquals(listOf(TaxonomyParcel(make = makes.options[0].value)), store.saved?.taxonomies)
        makes.options[0].isSelected = false
        repository.selectRefinement(makes)
        assertEquals(emptyList<TaxonomyParcel>(), store.saved?.taxonomies)
        scope.cancel()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
