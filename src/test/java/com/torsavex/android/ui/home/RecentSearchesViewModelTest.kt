package com.torsavex.android.ui.home

import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.legacy.TaxonomyParcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The searches the home widget saves: newest first, and a search already among them is not saved again. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchesViewModelTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun newestFirstWithoutRepeats() {
        val toyota = SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "toyota")))
        val honda = SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "honda")))
        RecentSearchesViewModel().run { saveSearch(toyota); saveSearch(honda); saveSearch(toyota) }

        // A new view model reads what the first one stored.
        val searches = RecentSearchesViewModel()
        assertEquals(honda, searches.getSearchOneLiveData().value?.appliedFiltersParcel)
        assertEquals("New & used Toyota for sale", searches.getSearchTwoLiveData().value?.title)
        assertNull(searches.getSearchThreeLiveData().value)
    }
}
