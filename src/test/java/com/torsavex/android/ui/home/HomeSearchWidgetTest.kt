/*
 * Taps tiles in the home body-style row after starting past onboarding, then reads where
 * navigation lands. One test checks the search results entry's arguments for the filter and the
 * search source. The other checks each listed result title against the pickups in the back end's
 * listings file.
 */
package com.torsavex.android.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.testing.resultTitles
import com.torsavex.android.testing.startPastOnboarding
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** From the app's start to home: picking a body style in the home search navigates to the search
 * results with that body style in the filter; the Pickup tile lists the back-end's pickups. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchWidgetTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun bodyStyleSearchNavigatesToResults() {
        val activity = backend.startPastOnboarding()
        val bodyStyles = backend.await { activity.findViewById<RecyclerView>(R.id.body_style_recycler_view)?.takeIf { it.isShown } }
        // Adapter position 0 is taken to be the SUV tile, so the filter must hold exactly the SUV
        // slug.
        backend.await { bodyStyles.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        // Waits until the top back stack entry is the search results destination, whose arguments
        // carry the filter the tile built.
        val entry = backend.await { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.srp } }
        val filter = entry.arguments!!.getParcelable<SearchFilterParcel>("searchFilterParcel")!!
        assertEquals(listOf(BodyStyle.SUV.slug), filter.bodyStyleSlugs)
        assertEquals(SearchSource.homeBodyStyleSearchSearchSource(), entry.arguments!!.getParcelable<SearchSource>("searchSource"))
    }

    @Test
    fun pickupSearchListsPickups() {
        val activity = backend.startPastOnboarding()
        val bodyStyles = backend.await { activity.findViewById<RecyclerView>(R.id.body_style_recycler_view)?.takeIf { it.isShown } }
        // The tile's position follows the order of BodyStyleSearch.all instead of a fixed index.
        val pickup = BodyStyleSearch.all.indexOfFirst { it is BodyStyleSearch.Pickup }
        backend.await { bodyStyles.findViewHolderForAdapterPosition(pickup) }.itemView.performClick()

        val titles = backend.resultTitles(activity)
        // Reads the listings file relative to the working directory and keeps "make model" for
        // each entry whose body is "Pickup Truck".
        val pickups = JsonParser.parseString(File("stubs/backend/listings.json").readText()).asJsonObject["listings"].asJsonArray
            .map { it.asJsonObject }.filter { it["body"].asString == "Pickup Truck" }.map { "${it["make"].asString} ${it["model"].asString}" }
        // Each shown title must contain one of those make-and-model strings, and the title serves
        // as the failure message.
        titles.forEach { title -> assertTrue(title, pickups.any { it in title }) }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
