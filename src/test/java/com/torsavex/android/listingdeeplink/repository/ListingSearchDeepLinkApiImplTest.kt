package com.torsavex.android.listingdeeplink.repository

import com.apollographql.apollo3.ApolloClient
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Turns a web search link into its search filter through stubs/backend/server.py. */
class ListingSearchDeepLinkApiImplTest {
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
    fun searchLinkBecomesItsFilter() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:$port/graphql/api").build()
        val filter = ListingSearchDeepLinkApiImpl(apollo)
            .getListingSearchDeepLink("http://127.0.0.1:$port/shopping/results/?makes[]=honda&list_price_max=25000")
            .getOrThrow().searchFilterProperties
        assertEquals(listOf("honda"), filter.taxonomies?.map { it.make })
        assertEquals(25000, filter.listPriceMax)
    }
}
