/*
 * Starts the app past onboarding and works the home search widget's model, year and distance
 * controls as a user would, checking both the widget's text and the SearchFilterParcel handed to
 * the results screen. The RefinementsRepository is taken from Koin, the same instance the widget
 * uses, and awaited until its refinement data has arrived. openSheet, search and pick hold the
 * shared steps: tapping a row's container, reading the results destination's argument, and handing
 * a dropdown entry to its item-click listener. The last test builds its own
 * RefinementsRepositoryImpl against the server's GraphQL path with a MemoryFilterStore to see what
 * a selection writes.
 */
package com.torsavex.android.ui.refinements

import android.app.Application
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonParser
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.customviews.FilterListItem
import com.torsavex.android.listingsearch.api.RefinementsApiImpl
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import com.torsavex.android.listingsearch.repository.RefinementsRepositoryImpl
import com.torsavex.android.listingsearch.repository.SearchLocationRepository
import com.torsavex.android.testing.MemoryFilterStore
import com.torsavex.android.testing.resultTitles
import com.torsavex.android.testing.startPastOnboarding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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
import ui.refinements.view.RefinementViewHolder

/** Home search widget, the rows besides the make: the model row lists the picked make's models, the year row
 * its range, and the ZIP slot's distance dropdown the search radii; each pick shows in the widget and goes
 * with its search, and the results screen lists the picked model's and years' listings. */
@RunWith(RobolectricTestRunner::class)
class RefinementRowsTest {
    @After
    fun stop() = stopKoin()

    /**
     * Tapping the row's container opens the options sheet; it is found by type among the child
     * fragments of the activity's primary navigation fragment and returned only once its view
     * exists, so callers can call requireView at once.
     */
    private fun openSheet(activity: MainActivity, row: FilterListItem): RefinementOptionsSelectionFragment {
        row.binding.container.performClick()
        return backend.await {
            activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<RefinementOptionsSelectionFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
    }

    /** Searches from the widget: the filter that the results screen opens with, and the titles of the rows it lists. */
    private fun search(activity: MainActivity): Pair<SearchFilterParcel, List<String>> {
        activity.findViewById<Button>(R.id.launch_search_fab_scrolling).performClick()
        // The click navigates asynchronously, so the back stack is awaited until its current
        // destination is the results screen (srp).
        val entry = backend.await { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.srp } }
        // The filter is the parcel stored under "searchFilterParcel" in that entry's arguments; it
        // comes back paired with the titles that resultTitles reads off the listed results.
        return entry.arguments!!.getParcelable<SearchFilterParcel>("searchFilterParcel")!! to backend.resultTitles(activity)
    }

    /** A tap on a dropdown's entry, as its popup list hands it on. */
    private fun AutoCompleteTextView.pick(position: Int) =
        onItemClickListener.onItemClick(ListView(context).also { it.adapter = adapter }, null, position, position.toLong())

    @Test
    fun modelRowListsTheMakesModels() {
        val activity = backend.startPastOnboarding()
        // Changes made to this repository show in the widget, since both use the instance Koin
        // gives.
        val repository = GlobalContext.get().get<RefinementsRepository>()
        // The make is picked on its own sheet (RefinementSheetTest); here it goes straight into the filter.
        backend.await { repository.findRefinement(RefinementId.MAKE) }
        // A filter holding only the make "toyota" is set directly on the repository.
        repository.setSearchFilterParcel(SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "toyota"))))
        val modelRow = activity.findViewById<FilterListItem>(R.id.filter_model)
        // The model refinement changes after the filter is set, so it is awaited until enabled
        // with every option's makeValue "toyota" before the sheet opens.
        backend.await { repository.findRefinement(RefinementId.MODEL)?.takeIf { it.enabled && it.options.all { o -> o.makeValue == "toyota" } } }

        val list = openSheet(activity, modelRow).requireView().findViewById<RecyclerView>(R.id.refinements_recyclerView)
        // Models start at position 1; waiting for that holder means the list has been laid out.
        backend.await { list.findViewHolderForAdapterPosition(1) }
        // The sheet shows a few rows at a time: each model's row is scrolled to before it is read.
        val models = (1 until list.adapter!!.itemCount).map { list.scrollToPosition(it); (backend.await { list.findViewHolderForAdapterPosition(it) } as RefinementViewHolder).refinementName.text.toString() }
        // The expected list comes from stubs/backend/listings.json: every Toyota listing's model,
        // duplicates dropped and sorted ignoring case, so models Camry, corolla, Camry give Camry,
        // corolla, which must equal the sheet's order.
        val data = JsonParser.parseString(File("stubs/backend/listings.json").readText()).asJsonObject
        val toyotas = data["listings"].asJsonArray.map { it.asJsonObject }.filter { it["make"].asString == "Toyota" }.map { it["model"].asString }
        assertEquals(toyotas.distinct().sortedBy { it.lowercase() }, models)

        // The loop left the list at its last row, so it is scrolled back to bring the first
        // model's row into view again.
        list.scrollToPosition(0)
        val first = backend.await { list.findViewHolderForAdapterPosition(1) } as RefinementViewHolder
        // The count on the row is kept to compare with the search button's text after the pick.
        val count = first.refinementsCount.text.toString()
        first.clickTarget.performClick()
        // The tap rebinds the list, so the holder at position 1 is fetched again and awaited until
        // its check is on.
        backend.await { (list.findViewHolderForAdapterPosition(1) as? RefinementViewHolder)?.selectedCheck?.takeIf { it.isChecked } }
        // The selected option's value, not its shown name, is what the filter's taxonomy carries
        // as model.
        val picked = repository.findRefinement(RefinementId.MODEL)!!.options.single { it.isSelected }.value
        (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<RefinementOptionsSelectionFragment>().first()).dismiss()
        // Dismissing the sheet keeps the pick, and the widget's model row then shows the first
        // model's name.
        assertEquals(models[0], backend.await { modelRow.filterValue?.takeIf { it.isNotEmpty() } })
        val button = activity.findViewById<Button>(R.id.launch_search_fab_scrolling)
        // The button's text starts with a number and a space; that number must equal the picked
        // model's count, so a text starting "12 " gives "12".
        backend.await { button.text.toString().takeIf { it.substringBefore(' ') == count } }

        val (filter, titles) = search(activity)
        // The filter holds exactly one taxonomy, carrying the make and the picked model's value.
        val taxonomy = filter.taxonomies!!.single()!!
        assertEquals("toyota", taxonomy.make)
        assertEquals(picked, taxonomy.model)
        // Each result title must contain "Toyota " followed by the first model's name; the title
        // itself is the failure message.
        titles.forEach { assertTrue(it, it.contains("Toyota ${models[0]}")) }
    }

    /** Scrolled down and back up, the model sheet heads each make's first row, and only that row, with the make. */
    @Test
    fun modelHeadersStayOnEachMakesFirstRow() {
        val activity = backend.startPastOnboarding()
        val repository = GlobalContext.get().get<RefinementsRepository>()
        backend.await { repository.findRefinement(RefinementId.MAKE) }
        val makes = listOf("ford", "honda", "toyota")
        // Three makes at once give the model sheet rows from several makes, so headers appear
        // where the make changes.
        repository.setSearchFilterParcel(SearchFilterParcel(taxonomies = makes.map { TaxonomyParcel(make = it) }))
        val modelRow = activity.findViewById<FilterListItem>(R.id.filter_model)
        val options = backend.await {
            // The makes are compared as sets, so the order the repository lists them in does not
            // matter; the options' order is then taken as the sheet's row order.
            repository.findRefinement(RefinementId.MODEL)?.takeIf { it.enabled && it.options.map { o -> o.makeValue }.toSet() == makes.toSet() }
        }.options

        val list = openSheet(activity, modelRow).requireView().findViewById<RecyclerView>(R.id.refinements_recyclerView)
        backend.await { list.findViewHolderForAdapterPosition(1) }
        val last = list.adapter!!.itemCount - 1
        // The adapter has one more item than there are options, the row at position 0, so the last
        // position equals options.size.
        assertEquals(options.size, last)
        // Row p shows options[p - 1]; its header is its make when the row above has another make.
        fun expected(p: Int) = options[p - 1].makeValue.takeIf { p == 1 || it != options[p - 2].makeValue }
        // One row at a time, down to the last row and back up to the first, as a user scrolls.
        ((1..last) + (last downTo 1)).forEach { p ->
            list.scrollToPosition(p)
            // Each row is scrolled to before its holder is read, since holders exist only for rows
            // near the visible ones; going back up checks that recycled holders reset their
            // header.
            val row = backend.await { list.findViewHolderForAdapterPosition(p) } as RefinementViewHolder
            // A hidden header counts as none: options ford, ford, honda must give headers ford,
            // none and honda on rows 1 to 3.
            assertEquals("row $p", expected(p), row.sectionHeader.takeIf { it.visibility == View.VISIBLE }?.text?.toString())
        }
    }

    @Test
    fun yearRowSetsTheOldestYear() {
        val activity = backend.startPastOnboarding()
        val repository = GlobalContext.get().get<RefinementsRepository>()
        // The sheet's dropdowns are filled from the year refinement, so it is awaited until
        // enabled before the row is tapped.
        backend.await { repository.findRefinement(RefinementId.YEAR)?.takeIf { it.enabled } }
        val yearRow = activity.findViewById<FilterListItem>(R.id.filter_year)
        val sheet = openSheet(activity, yearRow)
        val oldest = sheet.requireView().findViewById<AutoCompleteTextView>(R.id.first_refinement_dropdown)
        // Each dropdown entry is a RefinementOption whose value is a year string; the index of
        // "2020" among them is the entry to pick.
        val years = (0 until oldest.adapter.count).map { (oldest.adapter.getItem(it) as RefinementOption).value }
        val index = years.indexOf("2020")
        // pick hands the index to the dropdown's own item-click listener, so the sheet handles it
        // as a tap on that entry.
        oldest.pick(index)
        sheet.dismiss()
        backend.await { yearRow.filterValue?.takeIf { it.contains("2020") } }
        val (filter, titles) = search(activity)
        // Only the oldest year is set: yearMin becomes 2020 and yearMax stays null, leaving the
        // range open at the top.
        assertEquals(2020, filter.yearMin)
        assertEquals(null, filter.yearMax)
        // Each result title starts with its year, so "2018 Toyota Camry" would give 2018 and fail.
        titles.forEach { assertTrue(it, it.substringBefore(' ').toInt() >= 2020) }
    }

    @Test
    fun distancePickSetsTheRadius() {
        val activity = backend.startPastOnboarding()
        // The ZIP field is awaited until shown before its text is set.
        backend.await { activity.findViewById<EditText>(R.id.zip_code_edit_text)?.takeIf { it.isShown } }.setText("46268")
        // The radius list is read only once the location repository has coordinates for the ZIP,
        // and its adapter is awaited until it holds more than one entry.
        backend.await { GlobalContext.get().get<SearchLocationRepository>().takeIf { it.hasCoordinates() } }
        val distance = activity.findViewById<AutoCompleteTextView>(R.id.radius_dropdown)
        val radii = backend.await { distance.adapter?.takeIf { it.count > 1 } }
            .let { adapter -> (0 until adapter.count).map { (adapter.getItem(it) as RefinementOption).value } }
        // The dropdown's values must equal the search_radius_refinements array, in the same order.
        assertEquals(activity.resources.getStringArray(R.array.search_radius_refinements).toList(), radii)
        distance.pick(radii.indexOf("100"))
        // The picked value "100" shows in the field as "100 miles".
        assertEquals("100 miles", distance.text.toString())
        val repository = GlobalContext.get().get<RefinementsRepository>()
        // The pick reaches the repository's filter asynchronously, so its area is awaited until
        // radiusMi is 100 before searching.
        backend.await { repository.getSearchFilterParcel().value?.area?.takeIf { it.radiusMi == 100 } }
        assertEquals(100, search(activity).first.area!!.radiusMi)
    }

    /** Unpicking a make drops its models from the filter; a make still picked keeps its model. */
    @Test
    @Config(application = Application::class)
    fun unpickedMakeDropsItsModels() = runBlocking {
        // The plain Application keeps the app's own application class from starting; the
        // repository is built by hand against the server's GraphQL path on its port.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val store = MemoryFilterStore()
        // The repository runs on this scope, which is cancelled at the end so its work stops with
        // the test.
        val scope = CoroutineScope(Dispatchers.Default)
        val repository = RefinementsRepositoryImpl(RefinementsApiImpl(apollo), store, scope)
        repository.setSearchFilterParcel(SearchFilterParcel(taxonomies = listOf(TaxonomyParcel("toyota"), TaxonomyParcel("honda"))))
        // The wait is bounded to ten seconds and passes only when the stock-type models' makes are
        // exactly honda then toyota, so both makes' models are present.
        withTimeout(10_000) {
            repository.refinementData.first { result ->
                (result.success?.data as? RefinementsQuery.RefinementData)?.searchOptions?.stockTypeModels?.map { it.make.value } == listOf("honda", "toyota")
            }
        }
        val models = repository.findRefinement(RefinementId.MODEL)!!
        // One model of each make is selected in place on the options, then the whole refinement
        // goes back through selectRefinement, which writes the filter to the store.
        val toyota = models.options.first { it.makeValue == "toyota" }.apply { isSelected = true }
        models.options.first { it.makeValue == "honda" }.isSelected = true
        repository.selectRefinement(models)
        // Two taxonomies carry a model, one for each make.
        assertEquals(2, store.saved!!.taxonomies!!.count { it?.model != null })
        val makes = repository.findRefinement(RefinementId.MAKE)!!
        makes.options.single { it.value == "honda" }.isSelected = false
        // Unselecting honda on the make refinement leaves only Toyota's taxonomy, still carrying
        // the Toyota model's value.
        repository.selectRefinement(makes)
        assertEquals(listOf(TaxonomyParcel("toyota", toyota.value)), store.saved!!.taxonomies)
        scope.cancel()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
