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

/** The vehicle details page of a listing whose dealer has a full profile, against stubs/backend/server.py: the advanced
 * dealer module shows its tabs (the first one's panel; a tap on another shows its own) and the dealer's other listings. */
@Config(qualifiers = "w411dp-h6000dp")
@RunWith(RobolectricTestRunner::class)
class VdpAdvancedDealerModuleTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun fullProfileDealerShowsItsTabsAndListings() {
        val activity = VdpPage.open(backend, listingId = "77bd891f-f7b1-43df-a323-1e1ee2015522")

        val shown = VdpPage.shown(backend, activity, "More from Circle City Autos")
        println("Advanced dealer module: $shown")
        assertTrue("A family-run dealership serving Indianapolis since 1998." in shown)
        assertTrue("2025 Toyota Tacoma SR5" in shown)

        backend.click(activity, "Sales team")
        VdpPage.shown(backend, activity, "Dana Reyes")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
