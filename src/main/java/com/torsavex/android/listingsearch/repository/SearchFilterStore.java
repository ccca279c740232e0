/*
 * Declares load, clear and save of the persisted SearchFilterParcel.
 */
package com.torsavex.android.listingsearch.repository;

import com.torsavex.android.listingsearch.legacy.SearchFilterParcel;

public interface SearchFilterStore {
    SearchFilterParcel loadFilters();

    void clearFilters();

    void saveFilters(SearchFilterParcel searchFilterParcel);
}
