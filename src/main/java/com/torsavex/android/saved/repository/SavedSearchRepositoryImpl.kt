package com.torsavex.android.saved.repository

import app.graphql.input.SearchFilterInput
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.saved.api.SavedApi
import com.torsavex.android.saved.model.SavedSearch
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import search.parcel.parcelFromParams

class SavedSearchRepositoryImpl(
    private val userRepository: UserRepository,
    private val savedApi: SavedApi,
    private val coroutineScope: CoroutineScope,
) : SavedSearchRepository {
    /**
     * Each increment is a new value, so combine re-emits the current user and the list is
     * refetched even when the user is unchanged.
     */
    private val refreshTrigger = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val userSavedSearches = userRepository.userFlow()
        .combine(refreshTrigger) { user, _ -> user }
        .mapLatest {
            if (it.isAuthenticated) {
                savedApi.getSavedSearches()
            } else {
                Result.failure(UnauthorizedException())
            }
        }
        .map { it.getOrNull() ?: emptyList() }
        .stateIn(coroutineScope, SharingStarted.Eagerly, listOf<SavedSearch>())

    /**
     * The list is refreshed whether the call succeeds or fails.
     */
    override suspend fun saveSearch(searchFilterInput: SearchFilterInput): Result<String> {
        return savedApi.saveSearch(searchFilterInput)
            .onSuccess { flush() }
            .onFailure { flush() }
    }

    override suspend fun unsaveSearch(id: String): Result<Unit> {
        return savedApi.deleteSearch(id)
            .onSuccess { flush() }
            .onFailure { flush() }
    }

    override suspend fun unsaveAll(searchFilterInput: SearchFilterInput): Result<Unit> {
        return runCatching {
            runBlocking {
                // Deletes every saved search whose parcel equals the one built from this filter.
                val savedSearches = observeSearches().value
                    .filter { it.parcel == searchFilterInput.parcelFromParams() }
                    .map { it.id }
                // Any failed deletion aborts the rest and fails the whole result
                savedSearches.onEach { savedApi.deleteSearch(it).getOrThrow() }
            }
            Unit
        }.onSuccess { flush() }
            .onFailure { flush() }
    }

    override fun flush() {
        refreshTrigger.value++
    }

    override fun observeSearches(): StateFlow<List<SavedSearch>> = userSavedSearches
}
