/*
 * Drives the app's FCM service with built RemoteMessages and reads what the shadow
 * NotificationManager recorded. Each message's data map carries a title, a body, a relative uri
 * and an "itbl" JSON string whose isGhostPush flag decides whether a notification is posted. The
 * posted notification's content intent is replayed into MainActivity. The test then waits until
 * the nav host's primary fragment is the listing details screen for the payload's listing id. The
 * server is a class rule shared by all three tests.
 */
package com.torsavex.android.notifications

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.environment.Environment
import com.torsavex.android.ui.listingdetails.ListingDetailsFragment
import com.torsavex.android.ui.listingdetails.ListingDetailsFragmentArgs
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handed to the app's FCM service posts a notification whose tap opens MainActivity
 * with the payload's deep link, which shows the listing's details; a ghost push posts none. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun messagePostsNotificationWhoseTapOpensTheListing() {
        val service = Robolectric.buildService(CarsMessagingService::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The ghost push is sent first and must leave the list empty, so single() below also
        // proves that the plain push added exactly one notification.
        service.onMessageReceived(message(ghost = true))
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(message(ghost = false))
        val posted = notifications.allNotifications.single()
        assertEquals("Price drop", posted.extras.getString(Notification.EXTRA_TITLE))
        // The shadow of the PendingIntent exposes the Intent it wraps, so the tap can be checked
        // and replayed without a real click.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // The payload's relative uri is expected joined to the environment's base URL:
        // "/vehicledetail/$LISTING/" becomes baseUrl followed by that path.
        assertEquals("${GlobalContext.get().get<Environment>().baseUrl}/vehicledetail/$LISTING/", tap.dataString)

        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // Navigation from the intent happens after setup, so the block gives null until the host's
        // primary fragment is a ListingDetailsFragment.
        val details = backend.await {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment as? ListingDetailsFragment
        }
        assertEquals(LISTING, ListingDetailsFragmentArgs.fromBundle(details.requireArguments()).listingId)
        // The title depends on the listing loaded from the server, so it is waited for rather than
        // read once.
        backend.await { activity.supportActionBar?.title?.takeIf { it == "2018 Toyota Camry" } }
    }

    @Test
    fun tapOnMessageWithoutGhostFlagOpensTheListing() {
        val service = Robolectric.buildService(CarsMessagingService::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The "itbl" payload carries no isGhostPush key at all, which counts as a plain push.
        service.onMessageReceived(message(itbl = JSONObject(mapOf("campaignId" to 1))))
        // single() fails if a push without the flag posted no notification or more than one.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val details = backend.await {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.childFragmentManager?.primaryNavigationFragment as? ListingDetailsFragment
        }
        assertEquals(LISTING, ListingDetailsFragmentArgs.fromBundle(details.requireArguments()).listingId)
    }

    @Test
    fun twoMessagesInARowPostTwoNotifications() {
        val service = Robolectric.buildService(CarsMessagingService::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Two pushes within the same second: neither replaces the other.
        service.onMessageReceived(message(ghost = false))
        // Both messages carry identical data, so a count of 2 needs the second notification to be
        // posted without replacing the first.
        service.onMessageReceived(message(ghost = false))
        assertEquals(2, notifications.allNotifications.size)
    }

    /**
     * Builds the itbl payload with the flag present, set to true or false.
     */
    private fun message(ghost: Boolean) = message(JSONObject(mapOf("isGhostPush" to ghost, "campaignId" to 1)))

    /**
     * itbl is passed as JSON text because RemoteMessage data values are strings.
     */
    private fun message(itbl: JSONObject) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .setData(mapOf("title" to "Price drop", "body" to "A saved car costs less", "uri" to "/vehicledetail/$LISTING/",
            "itbl" to itbl.toString()))
        .build()

    companion object {
        // The same id goes into the payload uri and is expected back as the details screen's
        // listingId argument.
        const val LISTING = "11e20b8f-6b0d-449b-af03-675a1600a35a"

        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
