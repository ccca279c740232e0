package com.torsavex.android.listingsearch.repository

import android.app.Application
import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.ApolloClient
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.listingsearch.api.RefinementsApiImpl
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
import com.torsavex.android.testing.MemoryFilterStore
import com.torsavex.android.ui.refinements.MakeRefinement
import com.torsavex.android.ui.refinements.StockTypeRefinement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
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
        // The repository runs its work on this Default scope, not on runBlocking's thread, so the
        // test has to cancel the scope itself.
        val scope = CoroutineScope(Dispatchers.Default)
        val repository = RefinementsRepositoryImpl(RefinementsApiImpl(apollo), store, scope)
        // Emissions that are not ApiSuccess are skipped, and 10 seconds bounds the wait. The cast
        // fails the test if the data has another type.
        suspend fun data() = withTimeout(10_000) { repository.refinementData.first { it is ApiSuccess } }.success?.data as RefinementsQuery.RefinementData
        assertNotNull(data().totalEntries)

        repository.setOnlyWithPhotos(true)
        // This is read right after the call, with no wait, so the save must have reached the store
        // by the time setOnlyWithPhotos returns.
        assertEquals(true, store.saved?.onlyWithPhotos)
        scope.cancel()
    }

    @Test
    fun makesFollowTheStockType() = runBlocking {
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api").build()
        val scope = CoroutineScope(Dispatchers.Default)
        val repository = RefinementsRepositoryImpl(RefinementsApiImpl(apollo), MemoryFilterStore(SearchFilterParcel(stockType = StockType.USED)), scope)
        // Options are read through findRefinement only after this first successful load.
        withTimeout(10_000) { repository.refinementData.first { it is ApiSuccess } }
        // Used cars: a make is picked.
        val makes = repository.findRefinement(RefinementId.MAKE) as MakeRefinement
        // The option is changed in place, and the refinement is then handed back to the
        // repository.
        makes.options.first { it.value == "honda" }.isSelected = true
        repository.selectRefinement(makes)

        // New cars instead: the makes offered are the new cars' makes.
        val stockTypes = repository.findRefinement(RefinementId.STOCK_TYPE) as StockTypeRefinement
        // Exactly one stock type ends up selected: "new" is set true and every other option false.
        stockTypes.options.forEach { it.isSelected = it.value == "new" }
        repository.selectRefinement(stockTypes)
        fun offered() = (repository.findRefinement(RefinementId.MAKE) as MakeRefinement).options.map { it.value }
        // The options refresh asynchronously. The loop polls every 50 ms until "bmw", which is not
        // in the expected new-car list, has gone.
        withTimeout(10_000) { while ("bmw" in offered()) delay(50) }
        // This is a list comparison, so the order of the makes matters too.
        assertEquals(listOf("chevrolet", "ford", "honda", "hyundai", "tesla", "toyota"), offered())
        scope.cancel()
    }
}
