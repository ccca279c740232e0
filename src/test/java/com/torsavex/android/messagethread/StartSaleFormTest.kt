package com.torsavex.android.messagethread

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Optional
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.apollo.UploadUserVehicleImageMutation
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.messagethread.offers.view.StartSaleFormFragment
import com.torsavex.android.messagethread.offers.view.StartSaleFormFragmentArgs
import com.torsavex.android.testing.click
import com.torsavex.android.testing.field
import com.torsavex.android.testing.firstThreadId
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.primary
import com.torsavex.android.testing.signIn
import com.torsavex.android.testing.signUp
import com.torsavex.android.testing.texts
import com.torsavex.android.testing.threadMessages
import com.torsavex.android.testing.type
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The message thread's start-sale form against stubs/backend/server.py, as OfferMessageFormTest opens the offer form
 * (in a class of its own: Compose's Koin lookup keeps the first Koin of the process): a private seller, whose car a
 * buyer asked about, opens it with its Args on the thread; an empty price is refused on the device, a typed one starts
 * the sale and the thread holds it. */
@RunWith(RobolectricTestRunner::class)
class StartSaleFormTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startsASaleInThePrivateSellersThread() {
        // The seller lists a car at the stand-in, and a buyer asks about it.
        val token = signIn("thread.seller@example.com", "Sam", "Seller")
        val vehicle = Regex("\"id\":\\s*\"([^\"]+)\"")
            .find(backend.graphql(token, "{ matchUserVehicle(vin: \\\"F5U37E3S3E28JT97K\\\") { userVehicle { id } } }"))!!.groupValues[1]
        backend.graphql(token, "mutation { updateUserVehicle(userVehicleIntake: { id: \\\"$vehicle\\\", mileage: 42000, price: 15000, zipCodeInput: { zipCode: \\\"60563\\\" } }) { id } }")
        runBlocking {
            ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").addHttpHeader("Authorization", "Bearer $token").build()
                .mutation(UploadUserVehicleImageMutation(Optional.present(DefaultUpload.Builder().content("png".toByteArray()).fileName("car.png").build()),
                    "car", Optional.present(vehicle))).execute()
        }
        val listing = Regex("\"submitListing\":\\s*\"([^\"]+)\"").find(backend.graphql(token, "mutation { submitListing(userVehicleId: \\\"$vehicle\\\") }"))!!.groupValues[1]
        backend.graphql(signUp("sale.buyer@example.com", "Bo", "Buyer"),
            "mutation { createLead(lead: { listingId: \\\"$listing\\\", email: \\\"sale.buyer@example.com\\\" }) { id } }")
        val threadId = backend.firstThreadId(token)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        backend.await { runCatching { activity.navController }.getOrNull() }.navigate(R.id.startSaleForm, StartSaleFormFragmentArgs(threadId).toBundle())
        backend.await { primary(activity) as? StartSaleFormFragment }

        backend.click(activity, "Start sale")
        backend.await { field(activity, "Sale price")?.takeIf { "Enter sale price" in texts(it) } }
        backend.type(activity, "Sale price", "14000")
        backend.click(activity, "Start sale")
        backend.await { nodes(activity).firstOrNull { "Sale started" in texts(it) } }

        val details = backend.threadMessages(token, threadId)
        assertTrue(details, details.contains("I would like to sell it for \$14,000 for this vehicle."))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
