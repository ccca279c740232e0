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

/** The vehicle details page of a new car against stubs/backend/server.py: its incentives module shows the maker's
 * cash-back card and the special financing banner. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VdpIncentivesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun newCarShowsItsIncentives() {
        val activity = VdpPage.open(backend, listingId = "c7702420-8aa4-448c-8857-f9a43908f227")
        val shown = VdpPage.shown(backend, activity, "Incentives")
        println("Incentives: $shown")
        assertTrue(shown.containsAll(listOf("\$1,000 customer cash", "From Honda on a new 2025 Accord", "Ends 3/31/26")))
        assertTrue("APR from 1.9% for qualified buyers" in shown)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
