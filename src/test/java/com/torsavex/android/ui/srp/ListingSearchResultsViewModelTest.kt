/*
 * Tests that the search results view model, taken from Koin with an empty filter, pages listings
 * in ascending price and without repeats across pages. cheapestFirst feeds the model's paging flow
 * into an AsyncPagingDataDiffer that works on Dispatchers.Main, then sets the sort. Each test then
 * drives the paging by idling Robolectric's main looper in a loop bounded by real time.
 * pagesEachListingOnce runs with 200 generated listings handed to backend.feeding, so the results
 * span several pages. Prices and ids are checked against stubs/backend/listings.json read
 * directly.
 */
package com.torsavex.android.ui.srp

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import app.search.ListingSearchResultArgs
import com.google.gson.JsonParser
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.ui.srp.model.SortOption
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search results view model pages the back-end's listings (stubs/backend/server.py) in the sort picked. */
@RunWith(RobolectricTestRunner::class)
class ListingSearchResultsViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pagesListingsCheapestFirst() {
        // parametersOf hands the view model's Koin definition its results arguments: an empty
        // filter and a deep-link search source.
        val viewModel = GlobalContext.get().get<ListingSearchResultsViewModel> {
            parametersOf(ListingSearchResultArgs(SearchFilterParcel(), SearchSource.deepLinkSearchSource()))
        }
        val differ = cheapestFirst(viewModel)
        // Each pass advances the main looper's clock by 50 ms and runs what falls due, then sleeps
        // 20 ms of real time for background loads. The loop stops at the first item or after 10
        // seconds.
        val end = System.currentTimeMillis() + 10000
        while (differ.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Maps each listing id in the file to its integer price.
        val price = JsonParser.parseString(File("stubs/backend/listings.json").readText()).asJsonObject["listings"]
            .asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject["price"].asInt }
        // Only listing items are priced. getValue throws for an id not in the file, so an unknown
        // listing fails the test.
        val prices = differ.snapshot().items.filterIsInstance<SearchResultItem.ListingSearchItem>().map { price.getValue(it.listing.listingId) }
        assertTrue(prices.size > 1)
        // The prices must equal their ascending sort: for example, 7500, 8200, 8200 passes and
        // 8200, 7500 fails.
        assertEquals(prices.sorted(), prices)
    }

    /** Collects the view model's pages, cheapest first, as the results list does. */
    private fun cheapestFirst(viewModel: ListingSearchResultsViewModel): AsyncPagingDataDiffer<SearchResultItem> {
        // The update callback ignores every change, since only the differ's snapshot is read. Both
        // dispatchers are Main, so all diffing runs on the looper the tests idle.
        val differ = AsyncPagingDataDiffer(ListingSearchDiffCallback(), object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, Dispatchers.Main, Dispatchers.Main)
        // collectLatest hands each new PagingData to submitData and cancels a submission still
        // running when a newer one arrives.
        MainScope().launch { viewModel.getPagingDataFlow().collectLatest(differ::submitData) }
        // The sort is set after collection has begun, and the assertions expect pages in ascending
        // price.
        viewModel.setSortOption(SortOption.LOWEST_PRICE_SORT)
        return differ
    }

    /** 200 listings: the shipped ones again and again under new ids and VINs, so a search spans several pages. */
    private fun manyListings(): String {
        val data = JsonParser.parseString(File("stubs/backend/listings.json").readText()).asJsonObject
        val shipped = data["listings"].asJsonArray.map { it.asJsonObject }
        data.add("listings", com.google.gson.JsonArray().apply {
            // Entry i copies shipped[i % size], so with eight shipped listings entry 10 copies the
            // third.
            repeat(200) { i ->
                add(shipped[i % shipped.size].deepCopy().apply {
                    // The id ends in i padded to twelve digits, so i = 42 gives "000000000042".
                    // The VIN is "TEST" plus thirteen digits, seventeen characters in all.
                    addProperty("id", "00000000-0000-4000-8000-%012d".format(i))
                    addProperty("vin", "TEST%013d".format(i))
                })
            }
        })
        // The temp file is deleted when the JVM exits, and its path is what backend.feeding is
        // given.
        return File.createTempFile("listings", ".json").apply { deleteOnExit(); writeText(data.toString()) }.path
    }

    @Test
    fun pagesEachListingOnce() = backend.feeding(manyListings()) {
        val viewModel = GlobalContext.get().get<ListingSearchResultsViewModel> {
            parametersOf(ListingSearchResultArgs(SearchFilterParcel(), SearchSource.deepLinkSearchSource()))
        }
        // The results screen observes the count, which the paging reads for its next page.
        viewModel.getListingSearchCount().observeForever { }
        val differ = cheapestFirst(viewModel)
        val ids = { differ.snapshot().items.filterIsInstance<SearchResultItem.ListingSearchItem>().map { it.listing.listingId } }
        val end = System.currentTimeMillis() + 20000
        // The loop runs until all 200 ids have arrived or 20 seconds pass.
        while (ids().size < 200 && System.currentTimeMillis() < end) {
            // Reading the last row scrolls to the end, which loads the next page.
            if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // At least 101 ids must have arrived, and comparing with distinct() fails on any id seen
        // twice, as overlapping pages would cause.
        assertTrue(ids().size > 100)
        assertEquals(ids().distinct(), ids())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
