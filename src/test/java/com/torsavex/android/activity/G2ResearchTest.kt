package com.torsavex.android.activity

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.navigation.NavigationView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.research.client.ResearchClient
import com.torsavex.android.testing.onScreen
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's research: a year/make/model picked from the back-end's research data opens its styles, and a style
 * its details with the price; a model with similar models opens its research page, which lists them; a model with
 * reviews opens its expert and consumer reviews from that page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class G2ResearchTest {
    /**
     * Koin is stopped after every test, so each test begins without the previous test's Koin
     * context.
     */
    @After
    fun stop() = stopKoin()

    /**
     * The drawer's research item does not open the page itself; it only records a started intent,
     * which is then run as ResearchInputActivity.
     */
    private fun openFromDrawer(): ResearchInputActivity {
        val home = Robolectric.buildActivity(LifestyleActivity::class.java).setup().get()
        home.findViewById<NavigationView>(R.id.side_nav_view).menu.performIdentifierAction(R.id.nav_research, 0)
        return Robolectric.buildActivity(ResearchInputActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Selects the spinner item whose string form equals name.
     */
    private fun pick(spinner: Spinner, name: String) {
        // The spinner's adapter is filled from the back-end later, so this waits until an item
        // with that text is present.
        val adapter = backend.await { spinner.adapter?.takeIf { a -> (0 until a.count).any { "${a.getItem(it)}" == name } } }
        spinner.setSelection((0 until adapter.count).first { "${adapter.getItem(it)}" == name })
    }

    /**
     * Picks make, then model, then year, and waits for the search button to become enabled before
     * clicking it.
     */
    @Test
    fun pickedModelOpensItsStylesAndAStylesPrice() {
        val input = openFromDrawer()
        pick(input.findViewById(R.id.make_spinner), "Chevrolet")
        pick(input.findViewById(R.id.model_spinner), "Silverado 1500")
        pick(input.findViewById(R.id.year_spinner), "2022")
        backend.await { input.searchButton.takeIf { it.isEnabled } }.performClick()

        val browser = Robolectric.buildActivity(ResearchBrowserActivity::class.java,
            backend.await { shadowOf(input).nextStartedActivity }).setup().get()
        // The styles section tags each trim row "trimView", and findViewWithTag returns the first
        // such row, here the LT Pickup Truck 4WD.
        val row = browser.findViewById<View>(R.id.ymm_dashboard_section).findViewWithTag<View>("trimView")
        assertEquals("LT Pickup Truck 4WD", row.findViewById<TextView>(R.id.trimDescription).text.toString())
        assertEquals("MSRP: $29,430", row.findViewById<TextView>(R.id.trimMSRP).text.toString())

        (row as android.view.ViewGroup).getChildAt(0).performClick()
        val details = Robolectric.buildActivity(NewCarStyleDetailsActivity::class.java,
            shadowOf(browser).nextStartedActivity).setup().get()
        // ifEmpty turns blank text into null, so the wait lasts until the MSRP has loaded.
        assertEquals("$29,430", backend.await { details.msrp.text.toString().ifEmpty { null } })
        assertEquals("2022 Chevrolet Silverado 1500", details.modelInfo.text.toString())
        assertTrue(details.findViewById<TextView>(R.id.engine_label).text.contains("5.3L V8"))
        // a spec category lists that category's specs
        details.additionalInfoContainer.getChildAt(0).performClick()
        // The clicked first spec category opens its own page; its list alternates a spec name with
        // its availability.
        val category = Robolectric.buildActivity(NewCarCategoryActivity::class.java,
            shadowOf(details).nextStartedActivity).setup().get()
        assertEquals(listOf("Heated Seats", "Optional", "Power Liftgate", "Optional"),
            (0 until category.categoryDetails.childCount).map { (category.categoryDetails.getChildAt(it) as TextView).text.toString() })
    }

    /**
     * The search is launched directly with ResearchClient, which bypasses the spinners.
     */
    @Test
    fun modelTheBackEndDoesNotListGetsNoResults() {
        val input = openFromDrawer()
        ResearchClient(input, 2, 299, 2022, "U", input.pageName).launchResearchSearch()
        // Only a MaterialDialog with the no-result title counts, so any other dialog shown first
        // does not satisfy the wait.
        val dialog = backend.await {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.titleView.text == input.getString(R.string.dialog_research_no_result_title) }
        }
        assertEquals(input.getString(R.string.dialog_research_no_result_message), dialog.contentView?.text.toString())
        // A null next intent shows that no browser page was opened for this search.
        assertNull(shadowOf(input).nextStartedActivity)
    }

    @Test
    fun modelWithSimilarModelsListsThemByPrice() {
        val input = openFromDrawer()
        // Toyota RAV4 2020, as the research drop-down data numbers them; two other SUVs are listed that year
        ResearchClient(input, 9, 903, 2020, "U", input.pageName).launchResearchSearch()
        val browser = Robolectric.buildActivity(ResearchBrowserActivity::class.java,
            backend.await { shadowOf(input).nextStartedActivity }).setup().get()
        // the similar-models link and the photo count are drawn
        backend.await { browser.findViewById<View>(R.id.ymm_similar_models_clickable).takeIf { it.onScreen() } }
        // If the tracker is hidden or has no height, takeIf gives null and the text becomes
        // "null", so the assertion fails instead of passing on an undrawn view.
        assertEquals("1 photo", browser.findViewById<TextView>(R.id.image_tracker).takeIf { it.isShown && it.height > 0 }?.text.toString())
        browser.findViewById<View>(R.id.ymm_similar_models_clickable).performClick()
        val similar = Robolectric.buildActivity(SimilarModelsActivity::class.java,
            shadowOf(browser).nextStartedActivity).setup().get()
        // Every row is built straight from the adapter, so rows count even if the ListView has not
        // laid them out.
        val rows = (0 until similar.list.adapter.count).map { similar.list.adapter.getView(it, null, similar.list) }
        // The order is asserted as well as the titles, Forester before Grand Cherokee, matching
        // the by-price order the test's name states.
        assertEquals(listOf("2020 Subaru Forester", "2020 Jeep Grand Cherokee"),
            rows.map { it.findViewById<TextView>(R.id.title_string).text.toString() })
    }

    @Test
    fun modelWithReviewsOpensItsExpertAndConsumerReviews() {
        val input = openFromDrawer()
        ResearchClient(input, 9, 903, 2020, "U", input.pageName).launchResearchSearch()
        val browser = Robolectric.buildActivity(ResearchBrowserActivity::class.java,
            backend.await { shadowOf(input).nextStartedActivity }).setup().get()

        browser.findViewById<View>(R.id.ymm_expert_reviews_container).performClick()
        val expert = Robolectric.buildActivity(ExpertReviewsBrowserActivity::class.java,
            shadowOf(browser).nextStartedActivity).setup().get()
        // The review view is null or empty until the expert review has loaded.
        val page = backend.await { expert.findViewById<TextView>(R.id.reviewView)?.takeIf { it.text.isNotEmpty() } }
        assertTrue(page.text.startsWith("The RAV4 rides well"))
        assertEquals("Dana Whitfield", expert.findViewById<TextView>(R.id.author).text.toString())

        browser.findViewById<View>(R.id.ymm_consumer_reviews_clickable).performClick()
        val consumer = Robolectric.buildActivity(ConsumerReviewsActivity::class.java,
            shadowOf(browser).nextStartedActivity).setup().get()
        val list = consumer.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.consumer_reviews_list)
        // The wait lasts until the list has an adapter of the results type; reviewList is then
        // read directly instead of from its rows.
        val adapter = backend.await { list.adapter as? com.torsavex.android.consumerreviews.ConsumerReviewsResultsAdapter }
        assertEquals(listOf("Great commuter", "Good but noisy"), adapter.reviewList.map { it.title })
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
