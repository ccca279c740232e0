package com.torsavex.android.ui.leads

import android.widget.EditText
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.listingdetails.ListingDetailsFragment
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The details screen holds the lead form; sending it creates a lead at stubs/backend/server.py and opens the thank-you page. */
@RunWith(RobolectricTestRunner::class)
class LeadFormFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun sendingTheFormOnTheDetailsScreenShowsTheThankYouPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = backend.await { runCatching { activity.navController }.getOrNull() }
        nav.navigate(R.id.action_global_listing_details, ListingDetailsFragmentArgs(listingId = LISTING).toBundle())
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val details = backend.await { host.childFragmentManager.primaryNavigationFragment as? ListingDetailsFragment }
        val form = backend.await { details.childFragmentManager.findFragmentById(R.id.fragmentHostSeven) as? LeadFormFragment }
        // The message is filled from the listing once it has loaded.
        val view = backend.await { form.view?.takeIf { it.findViewById<EditText>(R.id.lead_form_message).text.isNotBlank() } }
        view.findViewById<EditText>(R.id.first_name).setText("Pat")
        view.findViewById<EditText>(R.id.last_name).setText("Doe")
        view.findViewById<EditText>(R.id.lead_form_email).setText("pat.doe@example.com")
        view.findViewById<android.view.View>(R.id.submit_button).performClick()

        val thanks = backend.await { host.childFragmentManager.primaryNavigationFragment as? ThankYouPageFragment }
        val args = ThankYouPageFragmentArgs.fromBundle(thanks.requireArguments())
        assertEquals(LISTING, args.listingId)
        assertTrue(args.leadId.isNotBlank())
    }

    companion object {
        const val LISTING = "11e20b8f-6b0d-449b-af03-675a1600a35a"

        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
