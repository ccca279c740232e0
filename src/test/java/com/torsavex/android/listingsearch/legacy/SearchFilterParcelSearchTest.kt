package com.torsavex.android.listingsearch.legacy

import com.apollographql.apollo3.ApolloClient
import com.google.gson.JsonParser
import com.torsavex.android.apollo.ListingSearchResultsQuery
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** A search kept as the app's filter parcel, sent through its query input, against stubs/backend/server.py. */
class SearchFilterParcelSearchTest {
    private val port = ServerSocket(0).use { it.localPort }
    private lateinit var server: Process

    @Before
    fun start() {
        server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port").start()
        server.inputStream.bufferedReader().readLine()
    }

    @After
    fun stop() {
        server.destroy()
    }

    @Test
    fun parcelSearchReturnsTheMatchingListings() = runBlocking {
        val parcel = SearchFilterParcel(taxonomies = listOf(TaxonomyParcel(make = "toyota")), listPriceMax = 30000, pageSize = 50)
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:$port/graphql/api").build()
        val search = apollo.query(ListingSearchResultsQuery(parcel.searchFilterInput)).execute().dataAssertNoErrors.listingSearch!!
        val expected = JsonParser.parseString(File("stubs/backend/listings.json").readText())
            .asJsonObject["listings"].asJsonArray.map { it.asJsonObject }
            .filter { it["make"].asString == "Toyota" && it["price"].asInt <= 30000 }
            .map { it["id"].asString }.toSet()
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, search.listing!!.map { it.listingProperties.id }.toSet())
    }
}
