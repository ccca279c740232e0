/*
 * Keeps a shared, current list of the user's saved listings and lets callers save or unsave
 * listings. The user flow and a mutation counter are combined, so a change to either starts a
 * fresh fetch, and mapLatest cancels any fetch still running when a newer trigger arrives. Each
 * write call bumps the counter once, whether it succeeded or failed. The resulting StateFlow
 * starts eagerly in the given scope with an empty list, and listingIsSaved and savedListingIds
 * both read from it.
 */
package com.torsavex.android.saved.repository

import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.saved.api.SavedApi
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import com.torsavex.android.saved.model.SavedListingSummary

/**
 * Default implementation of [SavedListingRepository].
 *
 * The saved listings are fetched again whenever the user changes or after
 * a listing has been saved or unsaved.
 */
internal class SavedListingRepositoryImpl(
    private val userRepository: UserRepository,
    private val savedApi: SavedApi,
    private val coroutineScope: CoroutineScope
) : SavedListingRepository {

    /**
     * Only its changes matter: the combine ignores its value, but each increment emits and forces
     * a refetch for the current user.
     */
    private val mutationCount = MutableStateFlow(0)

    /**
     * An unauthenticated user gets a failure without any network call, and that failure becomes an
     * empty list like any failed request.
     */
    override val savedListingSummaries:
        StateFlow<List<SavedListingSummary>> =
            combine(userRepository.userFlow(), mutationCount) { user, _ ->
                user
            }.mapLatest { user ->
                if (user.isAuthenticated()) savedApi.getSavedListings(includeListingData = false)
                else Result.failure(UnauthorizedException())
            }.mapNotNull { result ->
                // A failed request yields an empty list
                result.getOrNull()?.savedListings?.filterNotNull() ?: emptyList()
            }.map { listingItems -> // Mapping network items to internal model
                listingItems.mapNotNull { listingItem ->
                    runCatching {
                        // If a required field is null, requireNotNull throws and runCatching turns
                        // the throw into null, so only that entry is dropped.
                        SavedListingSummary(
                            requireNotNull(listingItem.listingId.toString()),
                            requireNotNull(listingItem.savedAt),
                            requireNotNull(listingItem.description)
                        )
                    }.getOrNull() // Ignore entries that are not valid, marking them null
                }
            }.stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())

    override fun retry() {
        // Going from 3 to 4, for example, emits a new value, so combine re-emits the user and the
        // list is fetched again.
        mutationCount.value = mutationCount.value + 1
    }

    override suspend fun unsaveListings(listingIds: List<String>): Result<Boolean?> =
        savedApi.unsaveListings(listingIds).map { it.unsaveListings }.also {
            // On success the refetch is queued here; on failure onFailure queues it instead, so
            // each call queues exactly one.
            if (it.isSuccess) retry()
        }.onFailure {
            retry()
        }

    override suspend fun saveListing(listingId: String): Result<Boolean?> =
        savedApi.saveListing(listingId).map { it.saveListing != null }.also {
            if (it.isSuccess) retry()
        }.onFailure {
            retry()
        }

    override suspend fun unsaveListing(listingId: String): Result<Boolean?> =
        savedApi.unsaveListing(listingId).map { it.unsaveListing }.also {
            if (it.isSuccess) retry()
        }.onFailure {
            retry()
        }

    /**
     * Reads the cached value synchronously, so it returns false until the first fetch has
     * finished.
     */
    override fun listingIsSaved(listingId: String): Boolean =
        savedListingSummaries.value.any { it.listingId == listingId }

    /**
     * Emits the ids again each time the summary list changes.
     */
    override val savedListingIds: Flow<List<String>?> =
        savedListingSummaries.map { listings ->
            listings.map {
                it.listingId
            }
        }
}
