/*
 * Drives MainActivity under Robolectric against the StandInServer class rule. The test opens
 * results with an empty filter and checks that some rows are not Hondas. It then opens the filter
 * screen from the results' filter entry, selects Honda through the screen's view model, and clicks
 * the Compose "Show " button once its text has changed. Finally it checks that the new results
 * list only Hondas and that reopening the filters shows Honda. Each backend.await block returns
 * null until its condition holds, and the value it gives is then used as non-null.
 */
package com.torsavex.android.ui.refinements

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.torsavex.android.MainActivity
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.filters.model.MultiSelectChange
import com.torsavex.android.listingsearch.filters.model.MultiSelectCriterion
import com.torsavex.android.listingsearch.filters.view.CriteriaFragment
import com.torsavex.android.listingsearch.filters.view.CriteriaScreenEvent
import com.torsavex.android.listingsearch.filters.view.CriteriaScreenState
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.testing.titles
import com.torsavex.android.ui.srp.ListingSearchResultsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** From the results, the filter entry opens the filter screen; picking a make and searching lists only that make's cars from the back-end. */
@RunWith(RobolectricTestRunner::class)
class RefinementsTest {
    /**
     * Stops the global Koin context after each test, so the next activity's startup can start Koin
     * again.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Gets the primary navigation fragment of the host in fragment_container, which is the current
     * destination; it is null while either fragment is absent.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)
        ?.childFragmentManager?.primaryNavigationFragment

    /** The merged Compose nodes under a view, with their texts. */
    private fun View.nodes(): List<SemanticsNode> = when {
        // A Compose view root gives its whole semantics tree, flattened from the root node.
        this is ViewRootForTest -> mutableListOf<SemanticsNode>().also { semanticsOwner.rootSemanticsNode.collect(it) }
        // Plain view groups are searched child by child, and any other view adds nothing.
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
        else -> emptyList()
    }

    /**
     * Walks the tree pre-order, adding each node before its children.
     */
    private fun SemanticsNode.collect(into: MutableList<SemanticsNode>) {
        into += this
        children.forEach { it.collect(into) }
    }

    /**
     * Joins the node's Text values with the default ", ", so ["Show", "12"] becomes "Show, 12"; a
     * node without text gives "".
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    /** Waits for the results' rows and taps their filter entry. */
    private fun MainActivity.openFilters(results: ListingSearchResultsFragment): CriteriaFragment {
        // Waiting for the rows first ensures the tap lands on loaded results.
        backend.await { results.titles() }
        // The filter entry is clicked only once it is enabled.
        backend.await { results.requireView().findViewById<View>(R.id.srp_filter).takeIf { it.isEnabled } }.performClick()
        // The fragment is returned only once it has a view, because callers read its Compose
        // nodes.
        return backend.await { (shown() as? CriteriaFragment)?.takeIf { it.view != null } }
    }

    @Test
    fun filteringByAMakeListsOnlyThatMake() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // navController throws until the nav host is ready; runCatching turns that into null so
        // the wait keeps polling.
        backend.await { runCatching { activity.navController }.getOrNull() }
            .navigate(MainGraphDirections.actionSrp(SearchFilterParcel(), SearchSource.deepLinkSearchSource()))
        val results = backend.await { activity.shown() as? ListingSearchResultsFragment }
        val before = backend.await { results.titles() }
        // Without a non-Honda row before filtering, the all-Honda check below would prove nothing.
        assertTrue(before.toString(), before.any { "Honda" !in it })
        val criteria = activity.openFilters(results)
        // first throws if the loaded filter model has no multi-select criterion with id "makes".
        val makes = backend.await { criteria.viewModel.state.value as? CriteriaScreenState.Success }.listingSearchFilterModel.sections
            .flatMap { it.criteria }.filterIsInstance<MultiSelectCriterion>().first { it.id == "makes" }
        // Records the button's text before the pick, so the change made by the back-end's Honda
        // count can be detected.
        val shownBefore = backend.await { criteria.view?.nodes()?.map { it.text() }?.firstOrNull { it.startsWith("Show ") } }
        criteria.viewModel.handleEvent(
            CriteriaScreenEvent.CriterionSelected(MultiSelectChange(makes, makes.optionGroups.flatMap { it.options }.first { it.title == "Honda" })),
        )
        // The search button gives the back-end's count for Hondas; tapping it searches.
        val button = backend.await {
            // The node must differ from the earlier text and be clickable, which excludes plain
            // labels that also start with "Show ".
            criteria.view?.nodes()?.firstOrNull { it.text().startsWith("Show ") && it.text() != shownBefore && SemanticsActions.OnClick in it.config }
        }
        println("Filter screen after picking Honda: ${button.text()}")
        // Invokes the Compose click action directly; !! throws if the action has no lambda.
        button.config[SemanticsActions.OnClick].action!!.invoke()

        // The identity check makes the wait skip the old results fragment until the new one is
        // primary.
        val filtered = backend.await { (activity.shown() as? ListingSearchResultsFragment)?.takeIf { it !== results } }
        val after = backend.await { filtered.titles() }
        println("Filtered results: $after")
        // all is true on an empty list, so this assertion alone does not require any rows.
        assertTrue(after.toString(), after.all { "Honda" in it })

        // The filter entry of these results opens the filter screen on their filter.
        val again = activity.openFilters(filtered)
        val shown = backend.await { again.view?.nodes()?.map { it.text() }?.takeIf { texts -> texts.any { it.startsWith("Show ") } } }
        println("Filter screen from the filtered results: $shown")
        // The button text from the first filter screen must appear again, so the reopened screen
        // shows the same Honda count.
        assertTrue(shown.toString(), shown.any { "Honda" in it } && button.text() in shown)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
