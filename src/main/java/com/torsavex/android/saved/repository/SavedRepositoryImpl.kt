package com.torsavex.android.saved.repository

import android.security.keystore.UserNotAuthenticatedException
import com.torsavex.android.api.exception.UnauthorizedException
import com.torsavex.android.saved.api.SavedApi
import com.torsavex.android.saved.model.SavedSearch
import com.torsavex.android.user.repository.UserRepository
import app.graphql.input.SearchFilterInput
import listing.Listing
import listing.SavedListing
import app.graphql.operations.FetchListingsQuery
import result.ApiFailure
import result.ApiLoading
import result.ApiNotInitialized
import result.ApiSuccess
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Saved listing and search reads come from the two delegates, while the overrides below wrap each
 * mutation so the pendingMutation flag is raised around it.
 */
class SavedRepositoryImpl(
	private val savedApi: SavedApi,
	private val savedListingRepository: SavedListingsRepository,
	private val savedSearchRepository: SavedSearchRepository,
	private val userRepository: UserRepository,
	coroutineScope: CoroutineScope,
) : SavedRepository,
	SavedListingsRepository by savedListingRepository,
	SavedSearchRepository by savedSearchRepository {
	/**
	 * The flag is set true before each mutation and false once it finishes, whether it succeeds or
	 * fails.
	 */
	private val pendingMutation = MutableStateFlow(false)

	@OptIn(ExperimentalCoroutinesApi::class)
	override val savedListings =
		savedListingRepository.observeSaved()
			.flatMapLatest {
				flow {
					// The user is read once per upstream emission and not observed, so a login
					// change alone does not restart this fetch.
					val user = userRepository.userFlow().value
					if (!user.isAuthenticated()) {
						emit(ApiFailure<List<SavedListing>>(UnauthorizedException()))
						return@flow
					}
					emit(ApiLoading<List<SavedListing>>())

					// Fetch current saved listings from the backend.
					val listingsResult = savedApi.getSavedListings()
						.mapCatching { data -> toSavedListings(data) }

					if (listingsResult.isSuccess) {
						emit(ApiSuccess(listingsResult.getOrThrow()))
					}
					// A UserNotAuthenticatedException or CancellationException emits nothing
					// further, so the last state seen stays ApiLoading.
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
				ApiNotInitialized(),
			)

	@OptIn(ExperimentalCoroutinesApi::class)
	override val savedSearches =
		savedSearchRepository.observeSavedSearches()
			.flatMapLatest {
				flow {
					val user = userRepository.userFlow().value
					if (!user.isAuthenticated()) {
						emit(ApiFailure(UnauthorizedException()))
						return@flow
					}
					emit(ApiLoading<List<SavedSearch>>())

					// Fetch current saved search from the backend.
					val searchesResult = savedApi.getSavedSearches()

					if (searchesResult.isSuccess) {
						emit(ApiSuccess(searchesResult.getOrThrow()))
					}
					// A failure other than the two ignored types is surfaced as ApiFailure after
					// ApiLoading.
					searchesResult.exceptionOrNull()?.let {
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
				ApiNotInitialized(),
			)

	private fun toSavedListings(data: FetchListingsQuery.Data): List<SavedListing> {
		// A null list throws here, and mapCatching turns that into a failed result. An entry with
		// no savedAt or description is dropped, but a missing listing is kept as null.
		return requireNotNull(data.savedListings()).mapNotNull {
			runCatching {
				SavedListing(
					listingId = it.listingId().toString(),
					lastRetrieved = requireNotNull(it.savedAt()),
					description = requireNotNull(it.description()),
					listing =
						it.listing()
							?.listingProperties()
							?.let {
								Listing(it)
							},
				)
			}.getOrNull()
		}
	}

	/**
	 * This emits true while a save or unsave is in flight.
	 */
	override fun observeCounts() = pendingMutation

	override suspend fun unsaveListings(listingIds: List<String>): Result<Unit> {
		pendingMutation.value = true
		return savedListingRepository
			.unsaveListings(listingIds)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun saveListing(listingId: String): Result<String> {
		pendingMutation.value = true
		return savedListingRepository
			.saveListing(listingId)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun saveSearch(searchFilter: SearchFilterInput): Result<String> {
		pendingMutation.value = true
		return savedSearchRepository
			.saveSearch(searchFilter)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun unsaveSearch(searchId: String): Result<Unit> {
		pendingMutation.value = true
		return savedSearchRepository
			.unsaveSearch(searchId)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun unsaveListing(listingId: String): Result<Unit> {
		pendingMutation.value = true
		return savedListingRepository
			.unsaveListing(listingId)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override suspend fun unsaveAll(searchFilter: SearchFilterInput): Result<Unit> {
		pendingMutation.value = true
		return savedSearchRepository
			.unsaveAll(searchFilter)
			.onSuccess { pendingMutation.value = false }
			.onFailure { pendingMutation.value = false }
	}

	override fun reset() {
		savedListingRepository.clearAll()
		savedSearchRepository.flush()
	}

	/**
	 * The mapped value is never null, so every state gives true or false: true only while that
	 * flow holds ApiLoading.
	 */
	private val savedListingsLoaded = savedListings.mapNotNull { it is ApiLoading }
	private val savedSearchesLoaded = savedSearches.mapNotNull { it is ApiLoading }
	/**
	 * This is true while either the listings fetch or the searches fetch is loading.
	 */
	override val isLoading = savedListingsLoaded.combine(savedSearchesLoaded) { listingsLoaded, searchesLoaded ->
		listingsLoaded || searchesLoaded
	}
}
