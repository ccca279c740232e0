package com.torsavex.android.backend

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.JsonParser
import com.torsavex.android.apollo.ListingSearchResultsQuery
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.apollo.type.SearchFilterTaxonomyInput
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Runs stubs/backend/server.py and searches it through the app's own listing search query. */
class BackendStandInTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun listingSearchFiltersByMakeAndPrice() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val filter = SearchFilterInput(
            taxonomies = Optional.present(listOf(SearchFilterTaxonomyInput(make = "honda"))),
            listPriceMax = Optional.present(25000),
            pageSize = Optional.present(50),
        )
        val search = apollo.query(ListingSearchResultsQuery(filter)).execute().dataAssertNoErrors.listingSearch!!
        val expected = JsonParser.parseString(File("stubs/backend/listings.json").readText())
            .asJsonObject["listings"].asJsonArray.map { it.asJsonObject }
            .filter { it["make"].asString == "Honda" && it["price"].asInt <= 25000 }
            .map { it["id"].asString }.toSet()
        val got = search.listing!!.map { it.listingProperties }
        assertTrue(expected.isNotEmpty())
        assertEquals(expected.size, search.totalEntries)
        assertEquals(expected, got.map { it.id }.toSet())
        got.forEach { assertEquals("Honda", it.inventory?.inventoryDisplay?.make) }
    }
}
