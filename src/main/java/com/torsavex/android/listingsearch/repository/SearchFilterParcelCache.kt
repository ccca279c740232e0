/*
 * Abstracts a SearchFilterParcel cache; load's result is nullable, so callers must handle a
 * missing parcel.
 */
package com.torsavex.android.listingsearch.repository

import com.torsavex.android.listingsearch.legacy.SearchFilterParcel

interface SearchFilterParcelCache {
    fun save(searchFilterParcel: SearchFilterParcel)
    fun clear()
    fun load(): SearchFilterParcel?
}
