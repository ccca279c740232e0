package com.torsavex.android.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Optional
import org.robolectric.RuntimeEnvironment
import com.torsavex.android.R
import com.torsavex.android.apollo.UploadUserVehicleImageMutation
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.srp.SRPRecyclerViewAdapter
import com.torsavex.android.testing.forgetG2Profile
import com.torsavex.android.testing.signInOnG2
import com.torsavex.android.testing.signUp
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

/** The G2 results list: a make searched near a ZIP lists the vehicles the back-end has of that make there; a row opens
 * that vehicle's details. */
@RunWith(RobolectricTestRunner::class)
class G2SearchResultsTest {
    @After
    fun stop() {
        forgetG2Profile()
        stopKoin()
    }

    @Test
    fun makeSearchListsTheStandInsVehicles() {
        val search = VehicleSearch(MVISObject(1, "BMW"), null, "100", "60654")
        val intent = VehicleSRPActivity.getStartIntent(RuntimeEnvironment.getApplication(), search)
        val srp = Robolectric.buildActivity(VehicleSRPActivity::class.java, intent).setup().get()
        val list = srp.findViewById<RecyclerView>(android.R.id.list)
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        val makes = (0 until adapter.itemCount).mapNotNull { adapter.vehicleAt(it)?.make?.name }
        assertEquals(listOf("BMW", "BMW"), makes)
    }

    @Test
    fun rowOpensItsListingsDetails() = backend.feeding(StandInServer.SEATTLE_LISTINGS) {
        // Subaru is make 2 of the test data; the ids of its two Foresters near 98101 share their first 12 hex digits.
        val search = VehicleSearch(MVISObject(2, "Subaru"), null, "30", "98101")
        val srp = Robolectric.buildActivity(VehicleSRPActivity::class.java, VehicleSRPActivity.getStartIntent(RuntimeEnvironment.getApplication(), search)).setup().get()
        val list = srp.findViewById<RecyclerView>(android.R.id.list)
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        val row = (0 until adapter.itemCount).first { adapter.vehicleAt(it)?.vin == "JF2SKADC8MH512846" }
        adapter.createViewHolder(list, adapter.getItemViewType(row)).also { adapter.bindViewHolder(it, row) }.itemView.performClick()

        val vdp = Robolectric.buildActivity(VDPActivity::class.java, shadowOf(srp).nextStartedActivity).setup().get()
        val title = vdp.findViewById<TextView>(R.id.year_make_model_text)
        assertEquals("Used 2021 Subaru Forester Base", backend.await { title.text.toString().ifEmpty { null } })
    }

    /** A favorite changed after the list was left and shown again refreshes the list once, not once for each time it was shown. */
    @Test
    fun favoriteChangeAfterAReturnRefreshesTheListOnce() {
        val search = VehicleSearch(MVISObject(1, "BMW"), null, "100", "60654")
        val controller = Robolectric.buildActivity(VehicleSRPActivity::class.java, VehicleSRPActivity.getStartIntent(RuntimeEnvironment.getApplication(), search)).setup()
        val list = controller.get().findViewById<RecyclerView>(android.R.id.list)
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        controller.pause().resume()
        var refreshes = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                refreshes++
            }
        })
        FavoriteManager.sendFavoritesChangedBroadcast()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, refreshes)
    }

    /** A car that a private seller listed near the ZIP is listed with the dealers' cars of its make; the back-end sends
     * the dealer fields it lacks as JSON nulls. */
    @Test
    fun privateSellersCarIsListed() = backend.feeding(StandInServer.LISTINGS) {
        val token = signUp("private.seller@example.com", "Pat", "Seller")
        val vehicle = Regex("\"id\":\\s*\"([^\"]+)\"")
            .find(backend.graphql(token, "{ matchUserVehicle(vin: \\\"F5U37E3S3E28JT97K\\\") { userVehicle { id } } }"))!!.groupValues[1]
        backend.graphql(token, "mutation { updateUserVehicle(userVehicleIntake: { id: \\\"$vehicle\\\", mileage: 42000, price: 15000, zipCodeInput: { zipCode: \\\"60654\\\" } }) { id } }")
        runBlocking {
            ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").addHttpHeader("Authorization", "Bearer $token").build()
                .mutation(UploadUserVehicleImageMutation(Optional.present(DefaultUpload.Builder().content("png".toByteArray()).fileName("car.png").build()),
                    "car", Optional.present(vehicle))).execute()
        }
        backend.graphql(token, "mutation { submitListing(userVehicleId: \\\"$vehicle\\\") }")

        // Toyota is make 9 of the shipped data.
        val search = VehicleSearch(MVISObject(9, "Toyota"), null, "30", "60654")
        val srp = Robolectric.buildActivity(VehicleSRPActivity::class.java, VehicleSRPActivity.getStartIntent(RuntimeEnvironment.getApplication(), search)).setup().get()
        val list = srp.findViewById<RecyclerView>(android.R.id.list)
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        assertTrue((0 until adapter.itemCount).any { adapter.vehicleAt(it)?.price == "15000" })
    }

    /** Signed in, the heart of a car listed below the list's first banner ad saves it, and it is that car's row that is
     * refreshed to show the filled heart. */
    @Test
    fun heartBelowAnAdRefreshesItsOwnRow() {
        FavoriteManager.savedApigeeVehicles = null
        backend.await { backend.signInOnG2("sam@example.com", "password1").takeIf { it.isFinishing } }
        // The sign-in's own refresh of the saved vehicles answers first, so its list can't overwrite the save below.
        backend.await { FavoriteManager.savedApigeeVehicles }
        // Toyota is make 9 of the stand-in's data: six of them near 60654, so the first banner ad (row 3) sits among them.
        val search = VehicleSearch(MVISObject(9, "Toyota"), null, "100", "60654")
        val srp = Robolectric.buildActivity(VehicleSRPActivity::class.java, VehicleSRPActivity.getStartIntent(RuntimeEnvironment.getApplication(), search)).setup().get()
        val list = srp.findViewById<RecyclerView>(android.R.id.list)
        val adapter = backend.await { (list.adapter as? SRPRecyclerViewAdapter)?.takeIf { it.itemCount > 0 } }
        val row = (0 until adapter.itemCount).first { adapter.vehicleAt(it)?.vin == "F5U37E3S3E28JT97K" }
        val refreshed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                refreshed += positionStart until positionStart + itemCount
            }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onItemRangeChanged(positionStart, itemCount)
        })
        adapter.createViewHolder(list, adapter.getItemViewType(row)).also { adapter.bindViewHolder(it, row) }
            .itemView.findViewById<View>(R.id.favorite).performClick()

        assertEquals(listOf(row), backend.await { refreshed.toList().ifEmpty { null } })
        assertEquals(true, FavoriteManager.hasVehicle(adapter.vehicleAt(row)!!.paID))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
