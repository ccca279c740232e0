package com.torsavex.android.listingsearch.api

import com.torsavex.android.apollo.GeocodeQuery

interface SearchLocationApi {
    /**
     * Looked up by zip code string; a successful Result is never null.
     */
    suspend fun getSearchLocation(zipCode: String): Result<GeocodeQuery.GeocodeByZip>
}
