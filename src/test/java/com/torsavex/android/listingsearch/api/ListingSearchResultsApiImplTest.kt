/*
 * Reads stubs/backend/listings.json to work out which ids a Toyota search capped at 40000 should
 * return. It then pages through ListingSearchResultsApiImpl one listing per page and compares the
 * ids. The ISA flag use case returns false, and the trailing lambda returns null.
 */
package com.torsavex.android.listingsearch.api

import app.graphql.input.SearchFilterInput
import app.graphql.input.SearchFilterTaxonomyInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Companion.present
import com.google.gson.JsonParser
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.split.usecase.IsISAFeatureEnabled
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The search results page's search (ListingSearchResultsApiImpl) against stubs/backend/server.py. */
class ListingSearchResultsApiImplTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun searchReturnsTheMatchingListingsPageByPage() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val api = ListingSearchResultsApiImpl(apollo, object : IsISAFeatureEnabled {
            override suspend fun execute() = false
        }) { null }
        // The make match is case-sensitive and the price cap is inclusive, so the server's
        // filtering has to agree on both.
        val expected = JsonParser.parseString(File("stubs/backend/listings.json").readText())
            .asJsonObject["listings"].asJsonArray.map { it.asJsonObject }
            .filter { it["make"].asString == "Toyota" && it["price"].asInt <= 40000 }
            .map { it["id"].asString }.toSet()
        // At least two matches are needed so that paging is actually exercised.
        assertTrue(expected.size > 1)
        // With pageSize 1, page n holds the n-th match; three matches, for example, take pages 1,
        // 2 and 3.
        val filter = SearchFilterInput(
            taxonomies = present(listOf(SearchFilterTaxonomyInput("toyota", Optional.Absent, Optional.Absent))),
            listPriceMax = present(40000), pageSize = present(1)
        )
        // Requests exactly expected.size pages. A listing repeated across pages would leave
        // another one missing from the set below.
        val pages = (1..expected.size).map { page ->
            api.getSearchResults(filter.copy(page = present(page)), null).getOrThrow().listingSearch!!
        }
        // totalEntries counts every match, not just the single listing on the page.
        assertEquals(expected.size, pages.first().totalEntries)
        assertEquals(expected, pages.flatMap { it.listing!!.map { l -> l!!.listingProperties.id } }.toSet())
    }
}
