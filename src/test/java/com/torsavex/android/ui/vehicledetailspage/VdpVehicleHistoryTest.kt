/*
 * Opens the vehicle details page through VdpPage against the class-wide StandInServer. It reads
 * the vehicle history module's text, then taps its link and checks the data URL of the intent that
 * the tap starts.
 */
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

/** The vehicle details page against stubs/backend/server.py: its vehicle history report shows the listing's history
 * and opens the full report. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VdpVehicleHistoryTest {
    /**
     * Stops the global Koin context after each test, so nothing held there carries into the next
     * test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun vehicleHistoryReportShowsTheListingsHistoryAndOpensTheReport() {
        val activity = VdpPage.open(backend)
        val shown = VdpPage.shown(backend, activity, "Vehicle history")
        assertTrue("No accidents reported" in shown)
        assertTrue("87,970 miles" in shown)

        val opened = VdpPage.tapStarts(backend, activity, "View the full report")
        // When the URL differs, the failure message prints the whole started intent.
        assertTrue("$opened", opened.data.toString() == "https://example.com/vehicle-history/F5U37E3S3E28JT97K")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
