package com.torsavex.android.ui.srp

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import app.search.ListingSearchResultArgs
import com.google.gson.JsonParser
import com.torsavex.android.analytics.model.analyticsid.SearchSource
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.leads.repository.LeadsRepository
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.repository.RefinementsRepository
import com.torsavex.android.ui.srp.model.SortOption
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search results view model pages the back-end's listings (stubs/backend/server.py) in the sort picked. */
@RunWith(RobolectricTestRunner::class)
class ListingSearchResultsViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun pagesListingsCheapestFirst() {
        val koin = GlobalContext.get()
        // No class implements these two yet; of them the view model only reads the leads flow.
        val leads = MutableStateFlow(emptyList<Any>())
        fun <T> absent(type: Class<T>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> leads.takeIf { m.name == "observeLeads" } })
        val viewModel = ListingSearchResultsViewModel(
            ListingSearchResultArgs(SearchFilterParcel(), SearchSource.deepLinkSearchSource()), koin.get(),
            RuntimeEnvironment.getApplication().resources, koin.get(), absent(RefinementsRepository::class.java),
            koin.get(), koin.get(), koin.get(), absent(LeadsRepository::class.java)
        )
        val differ = AsyncPagingDataDiffer(ListingSearchDiffCallback(), object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, Dispatchers.Main, Dispatchers.Main)
        MainScope().launch { viewModel.getPagingDataFlow().collectLatest(differ::submitData) }
        viewModel.setSortOption(SortOption.LOWEST_PRICE_SORT)
        val end = System.currentTimeMillis() + 10000
        while (differ.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val price = JsonParser.parseString(File("stubs/backend/listings.json").readText()).asJsonObject["listings"]
            .asJsonArray.associate { it.asJsonObject["id"].asString to it.asJsonObject["price"].asInt }
        val prices = differ.snapshot().items.filterIsInstance<SearchResultItem.ListingSearchItem>().map { price.getValue(it.listing.listingId) }
        assertTrue(prices.size > 1)
        assertEquals(prices.sorted(), prices)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
