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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The vehicle details page against stubs/backend/server.py: its vehicle history report shows the listing's history
 * and opens the full report. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VdpVehicleHistoryTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun vehicleHistoryReportShowsTheListingsHistoryAndOpensTheReport() {
        val activity = VdpPage.open(backend)
        val shown = backend.await { VdpPage.shown(activity).takeIf { "Vehicle history" in it } }
        assertTrue("No accidents reported" in shown)
        assertTrue("87,970 miles" in shown)

        backend.click(activity, "View the full report")
        val opened = backend.await { shadowOf(activity).nextStartedActivity }
        assertTrue("$opened", opened.data.toString() == "https://example.com/vehicle-history/F5U37E3S3E28JT97K")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
