/*
 * Keeps one SearchFilterParcel as JSON under a single SharedPreferences key, so each save
 * overwrites the previous one and clearFilters removes it.
 */
package com.torsavex.android.listingsearch.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.google.gson.Gson

/**
 * Stores/retrieves [SearchFilterParcel] instances from an android [SharedPreferences] instance.
 *
 * This works by serializing/deserializing json strings to/from an android [SharedPreferences]
 * instance.
 */
class SharedPreferencesSearchFilterParcelCache(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) : SearchFilterStore {
    override fun clearFilters() {
        sharedPreferences.edit {
            remove(LEGACY_FILTER_PARCEL_KEY)
        }
    }

    /**
     * The androidx edit helper applies the change asynchronously, since it is called without
     * commit.
     */
    override fun saveFilters(searchFilterParcel: SearchFilterParcel) {
        sharedPreferences.edit {
            putString(LEGACY_FILTER_PARCEL_KEY, gson.toJson(searchFilterParcel))
        }
    }

    override fun loadFilters(): SearchFilterParcel? {
        // Any Gson parse error becomes null instead of an exception.
        return runCatching {
            // When nothing is stored this is null, and Gson answers a null string with null, so an
            // empty store also yields null.
            val json = sharedPreferences.getString(LEGACY_FILTER_PARCEL_KEY, null)
            gson.fromJson(json, SearchFilterParcel::class.java)
        }.getOrNull()
    }

    private companion object Companion {
        private const val LEGACY_FILTER_PARCEL_KEY = "widget.search.filter.parcel.key"
    }
}
