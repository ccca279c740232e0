/*
 * Checks that a search link aimed at the server rule's port is turned by the Koin-provided
 * DeepLinkHandler into a SearchResultsDirection whose filter parcel holds the link's make and
 * maximum price. The server is a class rule, so one instance and port serve every test in the
 * class.
 */
package com.torsavex.android.navigation

import android.net.Uri
import com.torsavex.android.backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's deep link handler turns a web search link into the search results screen with its filter. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    /**
     * stopKoin clears the global context that GlobalContext.get() reads, so no Koin state carries
     * into the next test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun searchLinkOpensSearchResults() = runBlocking {
        // The link has a list-style parameter (makes[]=honda) and a numeric one
        // (list_price_max=25000), and the test expects them as one taxonomy make and the Int
        // 25000.
        val uri = Uri.parse("http://127.0.0.1:${backend.port}/shopping/results/?makes[]=honda&list_price_max=25000")
        // The test fails on a failed Result, which getOrThrow rethrows, and on any other direction
        // type, which makes the cast throw ClassCastException.
        val direction = GlobalContext.get().get<DeepLinkHandler>().handleDeepLink(uri).getOrThrow() as SearchResultsDirection
        assertEquals(listOf("honda"), direction.searchFilterParcel.taxonomies?.map { it?.make })
        assertEquals(25000, direction.searchFilterParcel.listPriceMax)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
