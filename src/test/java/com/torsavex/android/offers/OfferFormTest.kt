package com.torsavex.android.offers

import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.click
import com.torsavex.android.testing.field
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.signUp
import com.torsavex.android.testing.texts
import com.torsavex.android.testing.threadMessages
import com.torsavex.android.testing.type
import com.torsavex.android.ui.listingdetails.offers.view.ListingDetailsOfferLeadFormFragment
import com.torsavex.android.ui.listingdetails.offers.view.ListingDetailsOfferLeadFormFragmentArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The listing's make-an-offer form (the CTA's offer destination) against stubs/backend/server.py: an empty offer is
 * refused on the device, an offer of 0 by the back-end (the error under the field); one typed into the form's fields is
 * sent, the confirmation shown, and the seller's thread holds the offer. */
@RunWith(RobolectricTestRunner::class)
class OfferFormTest {
    private val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"

    @After
    fun stop() = stopKoin()

    @Test
    fun sendsAnOfferTheSellersThreadHolds() {
        val email = "offer.buyer@example.com"
        val token = signUp(email, "Pat", "Buyer")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }
            .navigate(R.id.action_to_listingDetailsOfferLeadForm, ListingDetailsOfferLeadFormFragmentArgs(listingId).toBundle())
        backend.await { primary(activity) as? ListingDetailsOfferLeadFormFragment }
        backend.await { activity.supportActionBar?.title?.takeIf { it.startsWith("Make an offer on the") } }

        // Nothing filled in: the form stays, with the offer's error under its field.
        backend.click(activity, "Send offer")
        backend.await { field(activity, "Your offer")?.takeIf { "Enter your offer" in texts(it) } }

        // An offer of 0 passes the device's check; the back-end refuses it and its form shows the error.
        backend.type(activity, "Your offer", "0")
        backend.type(activity, "Email", email)
        backend.await { field(activity, "Your offer")?.takeIf { "Enter your offer" !in texts(it) } }
        backend.click(activity, "Send offer")
        backend.await { field(activity, "Your offer")?.takeIf { "Enter your offer" in texts(it) } }

        backend.type(activity, "Your offer", "15000")
        backend.click(activity, "Send offer")
        backend.await { nodes(activity).firstOrNull { "Offer sent" in texts(it) } }

        val threads = backend.graphql(token, "{ messagesCenterView { ... on ConversationContent { threads { threadId summaryMessage } } } }")
        assertTrue(threads, threads.contains("Your offer was sent to"))
        val threadId = Regex("\"threadId\":\\s*\"([^\"]+)\"").find(threads)!!.groupValues[1]
        val details = backend.threadMessages(token, threadId)
        assertTrue(details, details.contains("I would like to offer \$15,000 for this vehicle."))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
