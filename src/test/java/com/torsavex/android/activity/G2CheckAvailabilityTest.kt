package com.torsavex.android.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.testing.forgetG2Profile
import com.torsavex.android.testing.openG2Details
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Check availability on the G2 vehicle details page: its button opens the email form, which refuses an empty name and
 * a bad email and sends the lead; the thank-you page after the page's own lead form names the dealer and lists the
 * cars the back-end recommends near it. */
@RunWith(RobolectricTestRunner::class)
class G2CheckAvailabilityTest {
    @After
    fun stop() {
        forgetG2Profile()
        stopKoin()
    }

    @Test
    fun checkAvailabilityFormChecksTheFieldsAndSendsTheLead() {
        // The stand-in's first listing: a used 2018 Toyota Camry LE at Lakeshore Motors.
        val vdp = backend.openG2Details("1000")
        vdp.findViewById<Button>(R.id.btn_check_availability).performClick()
        val form = Robolectric.buildActivity(EmailDealerActivity::class.java, shadowOf(vdp).nextStartedActivity).setup().get()
        assertEquals("Lakeshore Motors", form.findViewById<TextView>(R.id.dealerName).text.toString())
        assertEquals("Hi, I'm interested in the 2018 Toyota Camry LE. Is it still available?",
            form.findViewById<EditText>(R.id.email_additional).text.toString())

        form.findViewById<EditText>(R.id.emailAddress).setText("pat@")
        form.findViewById<Button>(R.id.submitButton).performClick()
        assertEquals(form.getString(R.string.email_error_first_name), form.findViewById<TextInputLayout>(R.id.emailFirstNameInputLayout).error)
        assertEquals(form.getString(R.string.email_error_email), form.findViewById<TextInputLayout>(R.id.email_address_hint).error)
        assertNull(shadowOf(form).nextStartedActivity)

        form.findViewById<EditText>(R.id.emailFirstName).setText("Pat")
        form.findViewById<EditText>(R.id.emailLastName).setText("Buyer")
        form.findViewById<EditText>(R.id.emailAddress).setText("pat@example.com")
        form.findViewById<EditText>(R.id.emailPhone).setText("3125550100")
        form.findViewById<Button>(R.id.submitButton).performClick()
        val thanks = backend.await { shadowOf(form).nextStartedActivity }
        assertEquals(ThankYouActivity::class.java.name, thanks.component?.className)
    }

    @Test
    fun thankYouPageNamesTheDealerAndListsTheCarsRecommendedNearIt() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        // The recommendations are asked for the device that the app's start registered.
        // The test data's first listing: a new 2024 Subaru Forester at Pike Street Motors (98101).
        val vdp = backend.openG2Details("1000")
        vdp.findViewById<TextInputEditText>(R.id.email_first_name).setText("Pat")
        vdp.findViewById<TextInputEditText>(R.id.email_last_name).setText("Buyer")
        vdp.findViewById<TextInputEditText>(R.id.email_email).setText("pat@example.com")
        vdp.findViewById<Button>(R.id.submit_button).performClick()
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java, backend.await { shadowOf(vdp).nextStartedActivity }).setup().get()

        val dealer = thanks.findViewById<ViewGroup>(R.id.dealer_vehicles_fragment_container)
        assertEquals("More from Pike Street Motors", dealer.findViewById<TextView>(R.id.thank_you_vehicles_title).text.toString())
        // All of the test data's cars are within 50 miles of the dealer: newest listed first.
        val listed = JsonParser.parseString(File(StandInServer.SEATTLE_LISTINGS).readText()).asJsonObject["listings"].asJsonArray
            .map { it.asJsonObject }.sortedByDescending { it["listed"].asString }
            .map { "${it["year"].asInt} ${it["make"].asString} ${it["model"].asString}" }
        val recommended = thanks.findViewById<ViewGroup>(R.id.recommended_vehicles_fragment_container).findViewById<LinearLayout>(R.id.thank_you_vehicles)
        backend.await { recommended.takeIf { it.childCount > 0 } }
        assertEquals(listed, recommended.children.map { (it as TextView).text.toString() }.toList())
        assertEquals(View.GONE, thanks.findViewById<View>(R.id.spacerView).visibility)

        thanks.findViewById<Button>(R.id.new_searchButton).performClick()
        assertEquals(LifestyleActivity::class.java.name, shadowOf(thanks).nextStartedActivity.component?.className)
    }

    /** A dealer handed on that is not the car's seller (as an SRP's dealer) leaves the heading on the seller whose cars are listed. */
    @Test
    fun thankYouPageNamesTheSellerWhoseCarsItLists() {
        // The stand-in's first listing: a used 2018 Toyota Camry LE at Lakeshore Motors.
        val vdp = backend.openG2Details("1000")
        vdp.findViewById<Button>(R.id.btn_check_availability).performClick()
        val lead = shadowOf(vdp).nextStartedActivity
        val vehicle = lead.getParcelableExtra<Vehicle>(EmailDealerActivity.ARG_VEHICLE)
        val other = CSSDealer().apply { nameFromFavorites = "Harbor Autos" }
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java,
            ThankYouActivity.getStartIntent(vdp, listOf(other), vehicle, null, false, null, null, null)).setup().get()
        val dealer = thanks.findViewById<ViewGroup>(R.id.dealer_vehicles_fragment_container)
        assertEquals("More from Lakeshore Motors", dealer.findViewById<TextView>(R.id.thank_you_vehicles_title).text.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
