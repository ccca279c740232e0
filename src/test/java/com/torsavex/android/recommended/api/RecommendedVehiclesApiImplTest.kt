/*
 * Builds the recommended-vehicles API by hand and checks that one fetch gives ten listings, each
 * with a non-empty make. Its parts are an Apollo client aimed at the server rule's GraphQL path, a
 * guest UserRepository defined in the test and a SharedPreferences file. Koin is not used, and the
 * config runs the plain Application class.
 */
package com.torsavex.android.recommended.api

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.user.model.User
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home screen's recommended cars, fetched for a guest trip from stubs/backend/server.py. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendedVehiclesApiImplTest {
    /**
     * A per-test rule, so each test gets its own server and port.
     */
    @get:Rule
    val backend = StandInServer()

    @Test
    fun fetchesRecommendedListingsForTheTrip() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        // The guest has an empty email, a fixed trip id and no verification. Refreshing gives back
        // the current value, and saving an update only refreshes, so the user never changes.
        val guest = object : UserRepository {
            override val userFlow = MutableStateFlow(User(email = "", tripId = "0b6f3c62-5d7e-4c1a-9b8e-2f4d6a8c0e11", emailVerified = false))
            override val name = "user"
            override suspend fun initialize() {}
            override fun reset() {}
            override suspend fun refreshUser() = Result.success(userFlow.value)
            override suspend fun saveUserUpdate(updateInfo: app.graphql.input.UserInfoInput) = refreshUser()
        }
        // Mode 0 is MODE_PRIVATE; the file name "recommended" keeps these preferences apart from
        // other files.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("recommended", 0)
        // The second argument is a lambda that always gives null.
        val api = RecommendedVehiclesApiImpl(apollo, { null }, guest, prefs)

        val recommendations = api.fetchRecommended().getOrThrow()
        assertEquals(10, recommendations.size)
        // isNullOrEmpty treats a null anywhere along the chain as a missing make, so every listing
        // must carry a make.
        assertTrue(recommendations.all { !it.listing?.listingProperties?.inventory?.inventoryDisplay?.make.isNullOrEmpty() })
    }
}
