/*
 * Gets CriteriaScreenViewModel from the global Koin with a SavedStateHandle holding the arguments
 * the results screen passes. The tests wait until its state is Success with a makes criterion.
 * They pick a make and check the resulting search effect, toggle the make off again, and check
 * that each Search event delivers one navigate effect. The last test swaps LocationRepository for
 * one whose location action the test drives. Effects are read by launching collectors of
 * pendingResultFlow on MainScope and awaiting the captured value.
 */
package com.torsavex.android.listingsearch.filters.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.filters.model.MultiSelectChange
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.location.model.LocationUiAction
import com.torsavex.android.location.repository.LocationRepository
import com.torsavex.android.ui.srp.ListingResultsMode
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filter screen's view model, from Koin, against the back-end stand-in (stubs/backend/server.py). */
@RunWith(RobolectricTestRunner::class)
class CriteriaScreenViewModelTest {
    /**
     * Stops Koin so each test resolves from a freshly started context.
     */
    @After
    fun stop() = stopKoin()

    /** Opened with a search for used cars, as the results screen opens it. */
    private fun openWithUsedCars(): CriteriaScreenViewModel = GlobalContext.get().get {
        // parametersOf hands the handle to the view model's Koin definition.
        parametersOf(SavedStateHandle(mapOf(
            "selectedSearchFilterWrapper" to SelectedSearchFilterSafeArgsWrapper(listOf(SelectedSearchFilterParcel(filter = "stock_type", value = "USED"))),
            "listingMode" to ListingResultsMode.SRP,
            "searchContext" to SearchContext(SearchSource.deepLinkSearchSource(), "", 0, 0),
        )))
    }

    /**
     * Returns null until the state is Success and has a criterion with id makes, so await keeps
     * asking. Each call reads the current criterion rather than an earlier copy.
     */
    private fun CriteriaScreenViewModel.makes() = backend.await {
        (state.value as? CriteriaScreenState.Success)?.listingSearchFilterModel?.sections
            ?.flatMap { it.criteria }?.filterIsInstance<MultiSelectCriterion>()?.firstOrNull { it.id == "makes" }
    }

    @Test
    fun pickedMakeComesBackInTheSearch() {
        val viewModel = openWithUsedCars()
        val make = viewModel.makes().optionGroups.flatMap { it.options }.first { it.enabled }
        // The change is built from the current makes criterion and the chosen option.
        viewModel.handleEvent(CriteriaScreenEvent.CriterionSelected(MultiSelectChange(viewModel.makes(), make)))
        // The back-end counts again with the make picked, and marks it selected.
        backend.await { viewModel.makes().optionGroups.flatMap { it.options }.firstOrNull { it.value == make.value && it.selected } }

        // Search is sent before any collector exists, yet the collector below still receives the
        // effect.
        viewModel.handleEvent(CriteriaScreenEvent.Search)
        var effect: CriteriaEffect.Navigate? = null
        // first takes one effect and ends that collection; the cast fails on any other effect
        // type.
        MainScope().launch { effect = viewModel.pendingResultFlow.first() as CriteriaEffect.Navigate }
        val navigate = backend.await { effect }
        println("Search from the filters: ${navigate.searchFilterParcel.taxonomies} ${navigate.searchFilterParcel.stockType}")
        // The picked make's value becomes the taxonomy's make, and USED carries over from the
        // opening arguments.
        assertEquals(listOf(make.value), navigate.searchFilterParcel.taxonomies?.map { it?.make })
        assertEquals("USED", navigate.searchFilterParcel.stockType.toString())
        assertEquals(R.id.action_srp, navigate.directions.actionId)
    }

    @Test
    fun pickingAPickedMakeAgainDropsTheMakeFilter() {
        val viewModel = openWithUsedCars()
        val make = viewModel.makes().optionGroups.flatMap { it.options }.first { it.enabled }
        // The first pick adds makes to selectedFilters; the await waits until it is there.
        viewModel.handleEvent(CriteriaScreenEvent.CriterionSelected(MultiSelectChange(viewModel.makes(), make)))
        backend.await { viewModel.selectedFilters.value["makes"] }
        // Picking the same option again removes the makes key altogether.
        viewModel.handleEvent(CriteriaScreenEvent.CriterionSelected(MultiSelectChange(viewModel.makes(), make)))
        backend.await { viewModel.selectedFilters.value.takeUnless { "makes" in it } }
        assertFalse("makes" in viewModel.selectedFilters.value)
        // stock_type survives the toggle unchanged.
        assertEquals("USED", viewModel.selectedFilters.value.getValue("stock_type").value.getOrNull())
    }

    @Test
    fun eachSearchNavigatesOnce() {
        val viewModel = openWithUsedCars()
        // Waits for loading so that Search acts on a loaded screen.
        backend.await { viewModel.makes() }
        viewModel.handleEvent(CriteriaScreenEvent.Search)
        var effect: CriteriaEffect? = null
        MainScope().launch { effect = viewModel.pendingResultFlow.first() }
        backend.await { effect }

        // Back from the results, the screen's new view collects again: the search made before is not handed over again,
        // and searching once more navigates again.
        var again: CriteriaEffect? = null
        // A second collector, as a new view would start after returning; it must receive nothing
        // from the first Search.
        MainScope().launch { again = viewModel.pendingResultFlow.first() }
        // Advances the main looper by 40 × 50 ms = 2 s, giving any late replay time to arrive.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertNull(again)
        // A new Search must reach the collector that is still waiting.
        viewModel.handleEvent(CriteriaScreenEvent.Search)
        assertEquals(R.id.action_srp, (backend.await { again } as CriteriaEffect.Navigate).directions.actionId)
    }

    @Test
    fun aLocationNoticeAsksForNoPermission() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The test drives this flow, which starts at NoActionNeeded.
        val action = MutableStateFlow<LocationUiAction>(LocationUiAction.NoActionNeeded)
        val located = GlobalContext.get().get<LocationRepository>()
        // Delegates every member to the real repository except locationUiAction. The module is
        // loaded before the view model is opened, so the view model gets the replacement.
        loadKoinModules(module { single<LocationRepository> { object : LocationRepository by located { override val locationUiAction = action } } })
        val viewModel = openWithUsedCars()
        backend.await { viewModel.makes() }
        // Device location is off: the screen says so, and asks for no permission.
        action.value = LocationUiAction.Notify.LocationDisabled
        // Waits until the Success state flags location as disabled.
        backend.await { (viewModel.state.value as CriteriaScreenState.Success).notifyLocationDisabled.takeIf { it } }
        // A further 10 × 50 ms of looper time, so any permission request would already have been
        // made.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        // A null lastRequestedPermission means the activity requested no permission.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    companion object {
        /**
         * One backend serves the whole class.
         */
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
