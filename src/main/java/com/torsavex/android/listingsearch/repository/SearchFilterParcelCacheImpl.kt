/*
 * Persists one SearchFilterParcel as Gson JSON under a single SharedPreferences key. save
 * overwrites it, clear removes it, and load parses it back.
 */
package com.torsavex.android.listingsearch.repository

import android.content.SharedPreferences
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.google.gson.Gson

class SearchFilterParcelCacheImpl(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : SearchFilterParcelCache {
    override fun save(searchFilterParcel: SearchFilterParcel) {
        with(sharedPreferences.edit()) {
            putString(SEARCH_FILTER_KEY, gson.toJson(searchFilterParcel))
            apply()
        }
    }

    override fun clear() {
        with(sharedPreferences.edit()) {
            remove(SEARCH_FILTER_KEY)
            apply()
        }
    }

    override fun load(): SearchFilterParcel? {
        // Returns null when nothing is stored or when the stored JSON fails to parse, because
        // runCatching turns a Gson exception into null.
        return runCatching {
            gson.fromJson(
                sharedPreferences.getString(SEARCH_FILTER_KEY, null),
                SearchFilterParcel::class.java
            )
        }.getOrNull()
    }

    companion object {
        private const val SEARCH_FILTER_KEY = "widget.search.filter.parcel.key"
    }
}
