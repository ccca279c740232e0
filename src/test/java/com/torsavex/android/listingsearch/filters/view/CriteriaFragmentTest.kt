/*
 * One test starts MainActivity and sends its nav controller to the criteria destination with the
 * arguments the results screen's directions build. It then reads the Compose texts the screen
 * shows. The other two tests set KeywordCriterionView directly in a bare ComponentActivity. The
 * text reader walks the view tree to each ViewRootForTest and collects every Text property of its
 * unmerged semantics tree, depth first. Waits go through the class-wide backend's await, whose
 * blocks return null until the screen is ready.
 */
package com.torsavex.android.listingsearch.filters.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticscontext.SearchContext
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.domain.SelectedSearchFilterParcel
import com.torsavex.android.listingsearch.filters.domain.SelectedSearchFilterSafeArgsWrapper
import com.torsavex.android.listingsearch.filters.model.MultiSelectChange
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.testing.field
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.type
import com.torsavex.android.ui.srp.ListingResultsMode
import com.torsavex.android.ui.srp.ListingSearchResultsFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filter screen, opened by the nav graph with the arguments the results screen gives it, shows the back-end's filters. */
@RunWith(RobolectricTestRunner::class)
class CriteriaFragmentTest {
    /**
     * Stops Koin so the next activity's application can start it again.
     */
    @After
    fun stop() = stopKoin()

    /** The texts the screen's Compose views show. */
    private fun View.texts(): List<String> = when {
        // For a Compose root, the unmerged tree is read so that texts inside merged nodes, such as
        // buttons, are listed one by one.
        this is ViewRootForTest -> mutableListOf<String>().also { semanticsOwner.unmergedRootSemanticsNode.collect(it) }
        // Other ViewGroups are searched child by child, which finds Compose roots nested inside
        // fragments.
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun SemanticsNode.collect(into: MutableList<String>) {
        // A node can carry several text entries; all of them are added, with the parent before its
        // children.
        config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        children.forEach { it.collect(into) }
    }

    @Test
    fun showsTheFiltersAndThePickedMake() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Builds the Bundle the results screen passes: a used-cars filter, SRP mode and a
        // deep-link search context.
        val args = ListingSearchResultsFragmentDirections.actionNavigationSrpToCriteriaFragment(
            SelectedSearchFilterSafeArgsWrapper(listOf(SelectedSearchFilterParcel(filter = "stock_type", value = "USED"))),
            ListingResultsMode.SRP,
            SearchContext(SearchSource.deepLinkSearchSource(), "", 0, 0),
        ).arguments
        // navController throws until it is ready, so runCatching turns that into null and await
        // tries again.
        backend.await { runCatching { activity.navController }.getOrNull() }.navigate(R.id.criteriaFragment, args)
        val criteria = backend.await {
            // The criteria fragment is the primary navigation fragment of the host in
            // fragment_container; the safe cast gives null until it is there.
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment as? CriteriaFragment
        }
        // Waits for the Make row, by which point the backend's filters are on screen.
        val shown = backend.await { criteria.view?.texts()?.takeIf { "Make" in it } }
        println("Filter screen: $shown")
        // containsAll means extra rows and their order do not matter.
        assertTrue(shown.containsAll(listOf("Location", "Vehicle", "New/used", "Used", "Make", "Max price")))

        // Reads the loaded state directly; the cast fails if the screen is not in Success.
        val makes = (criteria.viewModel.state.value as CriteriaScreenState.Success).listingSearchFilterModel.sections
            .flatMap { it.criteria }.filterIsInstance<MultiSelectCriterion>().first { it.id == "makes" }
        // Picks whichever enabled make the backend lists first.
        val make = makes.optionGroups.flatMap { it.options }.first { it.enabled }
        criteria.viewModel.handleEvent(CriteriaScreenEvent.CriterionSelected(MultiSelectChange(makes, make)))
        // The make's row sums up the pick and the search button gives the back-end's new count.
        val picked = backend.await { criteria.view?.texts()?.takeIf { make.title in it && it != shown } }
        println("After picking ${make.title}: $picked")
        // Some Show text must be new, which means the button's count changed.
        assertTrue(picked.any { it.startsWith("Show ") && it !in shown })
    }

    @Test
    fun doneOnABlankKeywordAddsNoKeyword() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var updated: Set<String>? = null
        // The callback records whatever set it is given; updated stays null if it never fires.
        activity.setContent { KeywordCriterionView(keywords = setOf("sunroof"), onKeywordsUpdated = { updated = it }) }
        backend.type(activity, "Enter keyword", "  ")
        // Idles the main looper so the composition picks up the typed text before the action runs.
        shadowOf(Looper.getMainLooper()).idle()
        // Calls the field's IME action directly, as pressing Done would; the field is found by its
        // Enter keyword label.
        field(activity, "Enter keyword")!!.config[SemanticsActions.OnImeAction].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // A blank entry triggers no update at all, not even one with the unchanged set.
        assertNull(updated)
    }

    @Test
    fun theCallersModifierTagsTheRowOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KeywordCriterionView(modifier = Modifier.testTag("keywords"), keywords = setOf("sunroof"), onKeywordsUpdated = {})
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one node carries the tag, so the caller's modifier is applied once and not to
        // several inner nodes.
        assertEquals(1, nodes(activity).count { it.config.getOrNull(SemanticsProperties.TestTag) == "keywords" })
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
