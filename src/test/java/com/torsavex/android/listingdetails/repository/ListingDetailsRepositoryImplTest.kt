/*
 * A ListingDetailsRepositoryImpl is built over a real ListingDetailsApiImpl whose Apollo client
 * points at the backend. It has no search config and a split flag whose execute always returns
 * false. Each test sets a listing id and position, then waits on observeSeller for the first
 * ApiSuccess or Failure, skipping any other states emitted before it.
 */
package com.torsavex.android.listingdetails.repository

import com.apollographql.apollo.ApolloClient
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.ApiSuccess
import com.torsavex.android.data.Failure
import com.torsavex.android.listingdetails.domain.ListingNotAvailableException
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.split.usecase.SplitLoadUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.FeatureFlagTreatmentMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The details job: repository → API → ListingDetailsQuery (Apollo 4) against stubs/backend/server.py. */
class ListingDetailsRepositoryImplTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Takes the test's own coroutine scope, so any work the repository launches runs inside
     * runBlocking.
     */
    private fun repository(scope: kotlinx.coroutines.CoroutineScope): ListingDetailsRepositoryImpl {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val flag = object : SplitLoadUseCase { override suspend fun execute(): Any? = false }
        return ListingDetailsRepositoryImpl(
            ListingDetailsApiImpl(apollo, SearchConfigProvider { null }, flag, FeatureFlagTreatmentMapper()), scope,
        )
    }

    @Test
    fun loadsTheListingTheScreenShows() = runBlocking {
        val repository = repository(this)
        // 3 is the listing's position, which is read back from observeError below.
        repository.setListingId("11e20b8f-6b0d-449b-af03-675a1600a35a", 3)
        val result = repository.observeSeller().first { it is ApiSuccess || it is Failure }
        // data is a pair, and its first holds the listing.
        val listing = (result as ApiSuccess).data.first
        assertEquals("2018 Toyota Camry", listing.ymm)
        assertEquals("Lakeshore Motors", listing.dealer?.name)
        // listPrice is a String, not a number.
        assertEquals("7500", listing.listPrice)
        // After a successful load, the position can still be read from observeError's current
        // value.
        assertEquals(3, repository.observeError().value?.listingPosition)
    }

    @Test
    fun anUnknownListingIsNotAvailable() = runBlocking {
        val repository = repository(this)
        // An id with no listing and no position: the result must be a Failure whose error is
        // ListingNotAvailableException.
        repository.setListingId("00000000-0000-0000-0000-000000000000", null)
        val result = repository.observeSeller().first { it is ApiSuccess || it is Failure }
        assertTrue((result as Failure).error is ListingNotAvailableException)
    }
}
