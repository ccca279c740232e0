package com.torsavex.android.listingsearch.legacy

import com.apollographql.apollo3.ApolloClient
import com.google.gson.JsonParser
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.backend.StandInServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** A search kept as the app's filter parcel, sent through its query input, against stubs/backend/server.py. */
class SearchFilterParcelSearchTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun parcelSearchReturnsTheMatchingListings() = runBlocking {
        val parcel = SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "toyota")), listPriceMax = 30000, pageSize = 50)
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val search = apollo.query(ListingSearchResultsQuery(parcel.searchFilterInput)).execute().dataAssertNoErrors.listingSearch!!
        // The parcel carries "toyota" while the file is matched on "Toyota". The price check is
        // inclusive, so a listing at exactly 30000 is expected.
        val expected = JsonParser.parseString(File("stubs/backend/listings.json").readText())
            .asJsonObject["listings"].asJsonArray.map { it.asJsonObject }
            .filter { it["make"].asString == "Toyota" && it["price"].asInt <= 30000 }
            .map { it["id"].asString }.toSet()
        // Two empty sets would be equal, so this stops the test from passing on no data.
        assertTrue(expected.isNotEmpty())
        // Compared as sets, so order and repeats in the response don't matter. A pageSize of 50
        // must cover every match, or the sets differ.
        assertEquals(expected, search.listing!!.map { it.listingProperties.id }.toSet())
    }
}
