/*
 * Suspending lookup of a search location by zip code, wrapped in Result.
 */
package com.torsavex.android.listingsearch.api

import app.graphql.operations.ZipCodeQuery

interface SearchLocationApi {
    suspend fun getSearchLocation(zipCode: String): Result<ZipCodeQuery.Location>
}
