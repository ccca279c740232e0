package com.torsavex.android.ui.leads

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.Shadows.shadowOf

/** The details screen holds the lead form and a contact button that opens the stand-alone form; sending either creates a lead at stubs/backend/server.py and opens the thank-you page, which thanks the user; a form that misses a required field is not sent. */
@RunWith(RobolectricTestRunner::class)
class LeadFormFragmentTest {
    @After
    fun stop() = stopKoin()

    /** Opens the details screen and returns its host and the details screen once the listing has filled the lead form's message. */
    private fun openDetails(): Pair<Fragment, ListingDetailsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = backend.await { runCatching { activity.navController }.getOrNull() }
        nav.navigate(R.id.action_global_listing_details, ListingDetailsFragmentArgs(listingId = LISTING).toBundle())
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val details = backend.await { host.childFragmentManager.primaryNavigationFragment as? ListingDetailsFragment }
        formView(details)
        return host to details
    }

    /** The view of the lead form the details screen holds, once the listing has filled its message. */
    private fun formView(details: ListingDetailsFragment): View {
        val form = backend.await { details.childFragmentManager.findFragmentById(R.id.fragmentHostSeven) as? LeadFormFragment }
        return backend.await { form.view?.takeIf { it.findViewById<EditText>(R.id.lead_form_message).text.isNotBlank() } }
    }

    @Test
    fun sendingTheFormOnTheDetailsScreenShowsTheThankYouPage() {
        val (host, details) = openDetails()
        val view = formView(details)
        view.findViewById<EditText>(R.id.first_name).setText("Pat")
        view.findViewById<EditText>(R.id.last_name).setText("Doe")
        view.findViewById<EditText>(R.id.lead_form_email).setText("pat.doe@example.com")
        view.findViewById<View>(R.id.submit_button).performClick()

        val thanks = backend.await { host.childFragmentManager.primaryNavigationFragment as? ThankYouPageFragment }
        val args = ThankYouPageFragmentArgs.fromBundle(thanks.requireArguments())
        assertEquals(LISTING, args.listingId)
        assertTrue(args.leadId.isNotBlank())
        val headline = backend.await { thanks.view?.findViewById<TextView>(R.id.typ_headline)?.takeIf { it.isShown } }
        assertEquals("Thank you!", headline.text.toString())
        assertTrue(thanks.requireView().findViewById<TextView>(R.id.typ_message).run { isShown && text.isNotBlank() })
    }

    /** Sends a lead through the contact button's stand-alone form; gives the host and the thank-you page. */
    private fun sendThroughTheStandAloneForm(): Pair<Fragment, ThankYouPageFragment> {
        val (host, details) = openDetails()
        val cta = details.childFragmentManager.findFragmentById(R.id.fragmentHostFourteen)!!.requireView()
        // The call button shows once the buttons are bound to the loaded (dealer) listing.
        backend.await { cta.findViewById<View>(R.id.btn_call).takeIf { it.visibility == View.VISIBLE } }
        cta.findViewById<View>(R.id.btn_check_availability).performClick()

        val standAlone = backend.await { host.childFragmentManager.primaryNavigationFragment as? StandAloneLeadFormFragment }
        val form = backend.await { standAlone.childFragmentManager.findFragmentById(R.id.lead_form_fragment) as? LeadFormFragment }
        val view = backend.await { form.view?.takeIf { it.findViewById<EditText>(R.id.lead_form_message).text.isNotBlank() } }
        view.findViewById<EditText>(R.id.first_name).setText("Sam")
        view.findViewById<EditText>(R.id.last_name).setText("Lee")
        view.findViewById<EditText>(R.id.lead_form_email).setText("sam.lee@example.com")
        view.findViewById<View>(R.id.submit_button).performClick()

        return host to backend.await { host.childFragmentManager.primaryNavigationFragment as? ThankYouPageFragment }
    }

    @Test
    fun theContactButtonOpensTheStandAloneFormThatSendsTheLead() {
        val (_, thanks) = sendThroughTheStandAloneForm()
        assertTrue(ThankYouPageFragmentArgs.fromBundle(thanks.requireArguments()).leadId.isNotBlank())
    }

    /** Back from the thank-you page of a lead sent through the stand-alone form returns to the details screen, not to the sent form. */
    @Test
    fun backFromTheThankYouPageSkipsTheSentStandAloneForm() {
        val (host, _) = sendThroughTheStandAloneForm()
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ListingDetailsFragment)
    }

    @Test
    fun aFormWithoutNamesIsNotSentAndMarksTheNameFields() {
        val (host, details) = openDetails()
        val view = formView(details)
        view.findViewById<EditText>(R.id.lead_form_email).setText("pat.doe@example.com")
        view.findViewById<View>(R.id.submit_button).performClick()

        val firstName = view.findViewById<TextInputLayout>(R.id.first_name_layout)
        assertEquals(view.context.getString(R.string.str_invalid_firstname), backend.await { firstName.error })
        assertEquals(view.context.getString(R.string.str_invalid_lastname), view.findViewById<TextInputLayout>(R.id.last_name_layout).error)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ListingDetailsFragment)
    }

    companion object {
        const val LISTING = "11e20b8f-6b0d-449b-af03-675a1600a35a"

        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
