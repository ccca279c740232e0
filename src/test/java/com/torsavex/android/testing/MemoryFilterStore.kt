package com.torsavex.android.testing

import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.listingsearch.repository.SearchFilterStore

/** A search filter store that keeps the filters in memory, starting with [saved]. */
class MemoryFilterStore(var saved: SearchFilterParcel? = null) : SearchFilterStore {
    override fun loadFilters() = saved
    override fun clearFilters() { saved = null }
    override fun saveFilters(searchFilterParcel: SearchFilterParcel) { saved = searchFilterParcel }
}
