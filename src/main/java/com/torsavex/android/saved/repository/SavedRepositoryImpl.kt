/*
 * Merges the saved-listing and saved-search repositories behind one SavedRepository, delegating
 * their other members to them. Whenever the saved listing ids emit, the saved listings are fetched
 * again from the backend and shared as a StateFlow while it has subscribers. Saved searches are
 * copied from the search repository with a null list turned into an empty one. All six save and
 * unsave calls share one pending flag that drives isSaving, and isLoading is true while either
 * stream is loading.
 */
package com.torsavex.android.saved.repository

import android.security.keystore.UserNotAuthenticatedException
import com.torsavex.android.api.exception.UnauthorizedException
import app.graphql.operations.FetchListingsQuery
import com.torsavex.android.apollo.type.SearchFilterInput
import app.listing.details.Listing
import app.listing.details.SavedListing
import com.torsavex.android.saved.api.SavedApi
import com.torsavex.android.saved.model.SavedSearch
import com.torsavex.android.user.repository.UserRepository
import java.util.concurrent.CancellationException
import result.ApiFailure
import result.ApiLoading
import result.ApiResult
import result.ApiSuccess
import result.None
import result.NotInitialized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class SavedRepositoryImpl(
	private val savedApi: SavedApi,
	private val savedListingRepository: SavedListingRepository,
	private val savedSearchRepository: SavedSearchRepository,
	private val userRepository: UserRepository,
	coroutineScope: CoroutineScope,
) : SavedRepository,
	SavedListingRepository by savedListingRepository,
	SavedSearchRepository by savedSearchRepository {
	/**
	 * Set to true before each delegated mutation and back to false once its Result returns,
	 * whether it succeeded or failed.
	 */
	private val pendingMutation = MutableStateFlow(false)

	/**
	 * flatMapLatest cancels any fetch still running when new ids arrive. The upstream runs only
	 * while subscribed and starts as NotInitialized.
	 */
	@OptIn(ExperimentalCoroutinesApi::class)
	override val savedListings: StateFlow<ApiResult<SavedData>> =
		savedListingRepository.savedListingIds
			.flatMapLatest {
				flow<ApiResult<SavedData>> {
					// Reads the user's current value once for each id emission. An unauthenticated
					// user gets ApiFailure(UnauthorizedException) and no backend call is made.
					val user = userRepository.userFlow().value
					if (!user.isAuthenticated()) {
						emit(ApiFailure<SavedData>(UnauthorizedException()))
						return@flow
					}
					emit(ApiLoading<SavedData>())

					// Fetch current saved listings from the backend.
					val listingsResult = savedApi.getSavedListings()
						.mapCatching { data -> toSavedListings(data) }

					// mapCatching turns a throw from toSavedListings into a failure, so a null
					// savedListings list takes the failure branch below.
					if (listingsResult.isSuccess) {
						emit(ApiSuccess(listingsResult.getOrThrow()))
					}
					// These two exception types emit nothing, so collectors keep the ApiLoading
					// emitted above.
					listingsResult.exceptionOrNull()?.let {
						when (it) {
							is UserNotAuthenticatedException -> {}
							is CancellationException -> {}
							else -> emit(ApiFailure(it))
						}
					}
				}
			}.stateIn(
				scope = coroutineScope,
				started = SharingStarted.WhileSubscribed(),
				NotInitialized,
			)

	/**
	 * The saved searches of the search repository, with a missing list read as empty.
	 */
	override val savedSearches: StateFlow<ApiResult<List<SavedSearch>>> =
		savedSearchRepository.userSavedSearches
			.map { result ->
				when (result) {
					is ApiSuccess -> ApiSuccess(result.data.orEmpty())
					is ApiFailure -> ApiFailure(result.throwable)
					is ApiLoading -> ApiLoading()
					None -> None
					NotInitialized -> NotInitialized
				}
			}.stateIn(
				scope = coroutineScope,
				started = SharingStarted.WhileSubscribed(),
				NotInitialized,
			)

	/**
	 * Null entries are removed. Entries missing savedAt or description throw inside runCatching
	 * and are dropped, and listing stays null when listingProperties is absent. For example, three
	 * entries (one null, one without savedAt, one complete) give one SavedListing.
	 */
	private fun toSavedListings(data: FetchListingsQuery.Data): List<SavedListing> {
		return requireNotNull(data.savedListings).filterNotNull().mapNotNull {
			runCatching {
				SavedListing(
					listingId = it.listingId,
					savedAt = requireNotNull(it.savedAt),
					description = requireNotNull(it.description),
					listing =
						it.listing
							?.listingProperties
							?.let {
								Listing(it)
							},
				)
			}.getOrNull()
		}
	}

	override val isSaving: Flow<Boolean> = pendingMutation

	/**
	 * Each mutation below follows the same pattern: raise the flag, delegate, then clear the flag
	 * in both result branches.
	 */
	override suspend fun unsaveListings(listingIds: List<String>): Result<Boolean?> {
		pendingMutation.value = true
		return savedListingRepository
			.unsaveListings(listingIds)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun saveListing(listingId: String): Result<Boolean?> {
		pendingMutation.value = true
		return savedListingRepository
			.saveListing(listingId)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun saveSearch(searchFilterInput: SearchFilterInput): Result<Boolean?> {
		pendingMutation.value = true
		return savedSearchRepository
			.saveSearch(searchFilterInput)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun unsaveSearch(searchId: String): Result<Boolean?> {
		pendingMutation.value = true
		return savedSearchRepository
			.unsaveSearch(searchId)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun unsaveListing(listingId: String): Result<Boolean?> {
		pendingMutation.value = true
		return savedListingRepository
			.unsaveListing(listingId)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun unsaveAll(searchFilterInput: SearchFilterInput): Result<Boolean?> {
		pendingMutation.value = true
		return savedSearchRepository
			.unsaveAll(searchFilterInput)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	/**
	 * Only the delegates are asked to retry. savedListings here fetches again only when
	 * savedListingIds emits.
	 */
	override fun retry() {
		savedListingRepository.retry()
		savedSearchRepository.retry()
	}

	/**
	 * The predicate never returns null, so every state passes through as a Boolean that is true
	 * only for ApiLoading.
	 */
	private val savedListingsLoaded = savedListings.mapNotNull { it is ApiLoading }
	private val savedSearchesLoaded = savedSearches.mapNotNull { it is ApiLoading }
	/**
	 * combine emits only after both sides have emitted once. For example, listings at ApiSuccess
	 * and searches at ApiLoading give true.
	 */
	override val isLoading = savedListingsLoaded.combine(savedSearchesLoaded) { listingsLoaded, searchesLoaded ->
		listingsLoaded || searchesLoaded
	}
}
