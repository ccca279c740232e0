package com.torsavex.android.ui.vehicledetailspage

import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.click
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.type
import com.torsavex.android.ui.leads.ThankYouPageFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

/** The vehicle details page's screen from the nav graph against stubs/backend/server.py: it shows the listing's
 * title, price and basics, and its lead form sends a lead and opens the thank-you page. The screen is tall, so the
 * page's list lays out every module down to the lead form. */
@Config(qualifiers = "w411dp-h2400dp")
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsPageScreenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheListingAndSendsItsLeadForm() {
        val activity = VdpPage.open(backend)

        val shown = VdpPage.shown(backend, activity, "Basics", "Contact the seller")
        println("Vehicle details page: $shown")
        assertTrue("2018 Toyota Camry LE" in shown)
        assertTrue("\$7,500" in shown)
        assertTrue("Exterior color" in shown)

        // The lead form: its fields take the shopper's details, and its send button submits them.
        for ((label, value) in listOf("First name" to "Pat", "Last name" to "Lee", "Email" to "pat.lee@example.com")) backend.type(activity, label, value)
        backend.click(activity, "Send")
        backend.await { primary(activity) as? ThankYouPageFragment }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
