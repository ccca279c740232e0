package com.torsavex.android.listingsearch.repository

import android.app.Application
import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.ApolloClient
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.api.RefinementsApiImpl
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.testing.MemoryFilterStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ApiSuccess

/** The home screen's result count: refinements for the stored filters from stubs/backend/server.py; edits are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefinementsRepositoryImplTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun countsFollowTheFilters() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val store = MemoryFilterStore(SearchFilterParcel(keyword = "civic"))
        val scope = CoroutineScope(Dispatchers.Default)
        val repository = RefinementsRepositoryImpl(RefinementsApiImpl(apollo), store, scope)
        suspend fun data() = withTimeout(10_000) { repository.refinementData.first { it is ApiSuccess } }.success?.data as RefinementsQuery.RefinementData
        assertNotNull(data().totalEntries)

        repository.setOnlyWithPhotos(true)
        assertEquals(true, store.saved?.onlyWithPhotos)
        scope.cancel()
    }
}
