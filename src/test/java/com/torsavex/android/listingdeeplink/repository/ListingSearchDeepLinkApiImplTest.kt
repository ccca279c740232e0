/*
 * Points an Apollo 3 client at the backend's GraphQL path and asks ListingSearchDeepLinkApiImpl to
 * turn a results URL with makes[] and list_price_max into a search filter.
 */
package com.torsavex.android.listingdeeplink.repository

import com.apollographql.apollo3.ApolloClient
import com.torsavex.android.backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Turns a web search link into its search filter through stubs/backend/server.py. */
class ListingSearchDeepLinkApiImplTest {
    /**
     * A method-level rule, so the backend runs around each test.
     */
    @get:Rule
    val backend = StandInServer()

    @Test
    fun searchLinkBecomesItsFilter() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val filter = ListingSearchDeepLinkApiImpl(apollo)
            .getListingSearchDeepLink("http://127.0.0.1:${backend.port}/shopping/results/?makes[]=honda&list_price_max=25000")
            .getOrThrow().searchFilterProperties
        // The make keeps the lowercase form from the link, and the price comes back as an Int.
        assertEquals(listOf("honda"), filter.taxonomies?.map { it.make })
        assertEquals(25000, filter.listPriceMax)
    }
}
