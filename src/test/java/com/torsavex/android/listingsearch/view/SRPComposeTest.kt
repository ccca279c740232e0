package com.torsavex.android.listingsearch.view

import android.content.SharedPreferences
import androidx.compose.ui.semantics.SemanticsActions
import android.os.Looper
import com.google.gson.Gson
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.api.SRPApi
import com.torsavex.android.listingsearch.domain.toInput
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.navigation.SRPResolver
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.texts
import com.torsavex.android.ui.listingdetails.ListingDetailsFragment
import io.split.android.client.SplitResult
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search results page's route and data against stubs/backend/server.py: with the search results foundation flag
 * on (as the remote flag sync stores it) SRPResolverImpl routes a search to the page with its filters converted by
 * the back-end, the page's API lists the stand-in's listings, and the page shows them; a row tap opens the listing details. */
@RunWith(RobolectricTestRunner::class)
class SRPComposeTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun routesASearchToThePageAndOpensARow() {
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>().edit().putString("srp_foundation_remote_split", Gson().toJson(SplitResult("on"))).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }

        val directions = io { koin.get<SRPResolver>().resolve(SearchFilterParcel(), SearchSource.homeBodyStyleSearchSearchSource()) }
        assertEquals(R.id.listingSearch, directions.actionId)
        val args = SRPFragmentArgs.fromBundle(directions.arguments)
        val page = io { koin.get<SRPApi>().searchSrp(args.selectedSearchFilterWrapper.filterList.map { it.toInput() }, 1, 5, null, null, null, null) }.getOrThrow()
        assertEquals(5, page.results.size)
        assertTrue(page.totalResults > 5)

        // The page itself: its rows show the listings' titles and prices, and a row tap opens the listing details.
        activity.navController.navigate(directions)
        backend.await { primary(activity) as? SRPFragment }
        val row = backend.await { nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && texts(it).any { t -> t.startsWith("20") } } }
        assertTrue(texts(row).any { it.startsWith("$") })
        row.config[SemanticsActions.OnClick].action?.invoke()
        backend.await { primary(activity) as? ListingDetailsFragment }
    }

    /** Runs [block] off the main thread while the main looper idles, as the app's own calls run. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> io(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        val end = System.currentTimeMillis() + 15000
        while (!call.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        return call.getCompleted()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
