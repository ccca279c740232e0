/*
 * Keeps the signed-in user's saved searches as a StateFlow and changes them through SavedApi. The
 * list reloads whenever the user flow emits or refreshTrigger changes; a user who is not
 * authenticated gets an UnauthorizedException failure instead of a fetch. Save and unsave calls go
 * to the API, then call retry on either outcome so the list reloads. searchIsSaved and unsaveAll
 * read the last loaded list, so they see an empty list until a load succeeds.
 */
package com.torsavex.android.saved.repository

import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.saved.api.SavedApi
import com.torsavex.android.listingsearch.legacy.SearchFilterParcel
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
import com.torsavex.android.listingsearch.legacy.searchFilterParcel
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import result.NotInitialized

class SavedSearchRepositoryImpl(
    private val userRepository: UserRepository,
    private val savedApi: SavedApi,
    private val coroutineScope: CoroutineScope,
) : SavedSearchRepository {
    /**
     * Its value is never read; it only exists so that combine emits again and the fetch reruns for
     * the same user.
     */
    private val refreshTrigger = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    override val userSavedSearches: StateFlow<ApiResult<List<SavedSearch>?>> = userRepository.userFlow()
        .combine(refreshTrigger) { user, _ -> user }
        .mapLatest {
            if (it.isAuthenticated()) {
                savedApi.getSavedSearches()
            } else {
                Result.failure(UnauthorizedException())
            }
        }
        .map { result ->
            result.fold(
                onSuccess = { data ->
                    // Entries that cannot be converted are skipped
                    ApiSuccess(data.savedSearches?.mapNotNull {
                        // A null savedSearches list yields ApiSuccess(null), not an empty list;
                        // requireNotNull throwing on a missing id or filter properties is what
                        // makes an entry unconvertible.
                        runCatching {
                            SavedSearch(
                                requireNotNull(it.id),
                                it.title,
                                it.subtitle,
                                it.date,
                                requireNotNull(it.searchFilter?.searchFilterProperties).searchFilterParcel,
                            )
                        }.getOrNull()
                    })
                },
                onFailure = { ApiFailure(it) },
            )
        }
        .stateIn(coroutineScope, SharingStarted.Eagerly, NotInitialized)

    /**
     * Falls back to an empty list when no successful data is held, such as before the first load
     * or after a failure.
     */
    private val savedSearchList: List<SavedSearch> get() = userSavedSearches.value.success?.data.orEmpty()

    /**
     * Matches by equality of the whole filter parcel against the cached list, with no network
     * call.
     */
    override fun searchIsSaved(searchFilterParcel: SearchFilterParcel): Boolean =
        savedSearchList.any { it.searchFilterParcel == searchFilterParcel }

    override suspend fun saveSearch(searchFilterInput: SearchFilterInput): Result<Boolean?> {
        // Succeeds with true only when the response's saveSearch field is non-null.
        return savedApi.saveSearch(searchFilterInput).map { it.saveSearch != null }
            .onSuccess { retry() }
            .onFailure { retry() }
    }

    override suspend fun unsaveSearch(searchId: String): Result<Boolean?> {
        return savedApi.unsaveSearch(searchId).map { it.unsaveSearch }
            .onSuccess { retry() }
            .onFailure { retry() }
    }

    override suspend fun unsaveAll(searchFilterInput: SearchFilterInput): Result<Boolean?> {
        return runCatching {
            run {
                // Collects every saved search whose filter equals the input's, so duplicates are
                // all deleted.
                val savedSearches = savedSearchList
                    .filter { it.searchFilterParcel == searchFilterInput.searchFilterParcel }
                    .map { it.searchId }
                // Any failed deletion aborts the rest and fails the whole result
                savedSearches.onEach { savedApi.unsaveSearch(it).getOrThrow() }
            }
            // Also true when nothing matched and no call was made.
            true
        }.onSuccess { retry() }
            .onFailure { retry() }
    }

    /**
     * Each increment changes the StateFlow's value, which is what makes combine emit and the list
     * reload.
     */
    override fun retry() {
        refreshTrigger.value++
    }
}
