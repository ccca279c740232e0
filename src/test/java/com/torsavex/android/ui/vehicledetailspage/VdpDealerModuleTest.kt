package com.torsavex.android.ui.vehicledetailspage

import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vehicle details page of a dealer's listing against stubs/backend/server.py: its dealer's info module shows
 * the dealership's name and rating, and a tap on the phone row calls the dealer. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VdpDealerModuleTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun dealerListingShowsTheDealerAndItsPhoneCallsIt() {
        val activity = VdpPage.open(backend)

        val shown = VdpPage.shown(backend, activity, "Lakeshore Motors")
        println("Dealer module: $shown")
        assertTrue("4.6" in shown)

        val call = VdpPage.tapStarts(backend, activity, "(312) 555-0142")
        assertTrue("$call", call.data.toString() == "tel:3125550142")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
