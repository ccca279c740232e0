package com.torsavex.android.vehicledetails

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.apollo.type.LocationInput
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import com.torsavex.android.vehicledetails.model.VehicleTitleModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The vehicle details page's call: API → VehicleDetailsViewQuery (Apollo 4) against stubs/backend/server.py.
 * Under Robolectric, since the lead form module's model reads stored form values through Koin.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsApiImplTest {
    @After
    fun stop() = stopKoin()

    @get:Rule
    val backend = StandInServer()

    @Test
    fun loadsTheVehicleThePageShows() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        // getOrThrow rethrows a failed result, and the cast fails the test if the call returns
        // some other kind of model than the page model.
        val model = VehicleDetailsApiImpl(apollo, VehicleDetailsParserImpl())
            .getVehicleDetailsView("11e20b8f-6b0d-449b-af03-675a1600a35a", AttributionType.SY, LocationInput(zipCode = Optional.present("60654")))
            .getOrThrow() as VehicleDetailsViewModel
        assertEquals("2018 Toyota Camry LE", model.mobileTitle)
        assertEquals("2018 Toyota Camry LE", (model.modules.first() as VehicleTitleModule).header)
        assertEquals(7, model.modules.size)
        // A list comparison is element by element, so the order Check availability, then Call, is
        // part of the check.
        assertEquals(listOf("Check availability", "Call"), model.ctaButtons.map { it.label })
        assertFalse(model.saveListing.saveListingProperties.isSaved)
    }
}
