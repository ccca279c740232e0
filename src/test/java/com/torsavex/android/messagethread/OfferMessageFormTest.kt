package com.torsavex.android.messagethread

import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.messagethread.offers.view.OfferMessageFormFragment
import com.torsavex.android.messagethread.offers.view.OfferMessageFormFragmentArgs
import com.torsavex.android.testing.click
import com.torsavex.android.testing.field
import com.torsavex.android.testing.firstThreadId
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.signIn
import com.torsavex.android.testing.texts
import com.torsavex.android.testing.threadMessages
import com.torsavex.android.testing.type
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The message thread's offer form against stubs/backend/server.py: opened with its Args on a buyer's thread, an empty
 * offer is refused on the device; a typed one is sent, the thread holds it and the form goes back. */
@RunWith(RobolectricTestRunner::class)
class OfferMessageFormTest {
    private val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"

    @After
    fun stop() = stopKoin()

    @Test
    fun sendsAnOfferIntoTheThread() {
        val email = "thread.buyer@example.com"
        val token = signIn(email, "Pat", "Buyer")
        // The Kotlin escapes leave \" around each value in the query text.
        backend.graphql(token, "mutation { createLead(lead: { listingId: \\\"$listingId\\\", email: \\\"$email\\\" }) { id } }")
        val threadId = backend.firstThreadId(token)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // navController may throw before the activity's navigation is ready. runCatching turns
        // that into null, so await keeps polling.
        backend.await { runCatching { activity.navController }.getOrNull() }
            .navigate(R.id.offerMessageForm, OfferMessageFormFragmentArgs(null, threadId).toBundle())
        backend.await { primary(activity) as? OfferMessageFormFragment }
        // Waiting for the title confirms that the form has finished setting itself up before any
        // taps.
        backend.await { activity.supportActionBar?.title?.takeIf { it == "Make an offer" } }

        // The first send has an empty field. It should only show "Enter your offer" on the field.
        backend.click(activity, "Send offer")
        backend.await { field(activity, "Your offer")?.takeIf { "Enter your offer" in texts(it) } }
        backend.type(activity, "Your offer", "12000")
        backend.click(activity, "Send offer")
        // The form leaving the screen marks the send as done, so the thread is read only after
        // that.
        backend.await { primary(activity).takeIf { it !is OfferMessageFormFragment } }

        val details = backend.threadMessages(token, threadId)
        // The amount is expected as $12,000 (\$ stops the template). details is passed as the
        // message, so a failure shows the thread's text.
        assertTrue(details, details.contains("I would like to offer \$12,000 for this vehicle."))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
