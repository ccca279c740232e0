package com.torsavex.android.ui.vehicledetailspage

import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.click
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vehicle details page against stubs/backend/server.py: its price details show the deal gauge's rating of the
 * listing's price, and the price history opens to its rows (listed at $8,500, dropped by $1,000 ten days later). */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VdpPriceDetailsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun priceDetailsShowTheDealRatingAndThePriceHistory() {
        val activity = VdpPage.open(backend)
        val shown = VdpPage.shown(backend, activity, "Price history")
        println("Price details: $shown")
        assertTrue("This car is priced high" in shown)
        assertTrue("\$1,000 below the first listed price" in shown)

        backend.click(activity, "Price history")
        val rows = VdpPage.shown(backend, activity, "2/14/25")
        assertTrue(rows.containsAll(listOf("-\$1,000", "\$7,500", "2/4/25", "Listed", "\$8,500")))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
