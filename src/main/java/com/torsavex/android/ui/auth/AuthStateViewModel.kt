/*
 * Tracks whether the user is signed in and keeps their saved searches and saved listings loaded
 * from the server, with loading, saving and error flags for the UI. Each list lives in a
 * MediatorLiveData fed by the sign-in state and by a trigger. Any emission from either source
 * launches a network-only fetch, and a shared counter of running fetches drives the loading flag.
 * Save and unsave calls go through performAuthenticatedApollo. It shows the sign-in prompt when
 * signed out, otherwise optionally asks for confirmation, then posts the mutation and pokes the
 * matching trigger so the affected list reloads.
 */
package com.torsavex.android.ui.auth

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.torsavex.android.apollo.FetchListingsQuery
import com.torsavex.android.apollo.FetchSearchesQuery
import com.torsavex.android.apollo.SaveListingMutation
import com.torsavex.android.apollo.SaveSearchMutation
import com.torsavex.android.apollo.UnsaveListingMutation
import com.torsavex.android.apollo.UnsaveListingsMultMutation
import com.torsavex.android.apollo.UnsaveSearchMutation
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.auth.UserState
import com.torsavex.android.ext.apollo.ApolloResult
import com.torsavex.android.ext.apollo.fetch
import com.torsavex.android.ext.apollo.logErrors
import com.torsavex.android.ext.apollo.post
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AuthStateViewModel(
    private val userRepository: UserRepository
) : ViewModel(), KoinComponent {
    /**
     * A true isAuthenticated() maps to AUTHENTICATED and anything else to NOT_AUTHENTICATED. The
     * value stays null until the flow first emits, because asLiveData only collects while
     * observed.
     */
    val userState: LiveData<UserState> = userRepository.userFlow
        .map { it.isAuthenticated() }
        .map { isAuthenticated ->
            when (isAuthenticated) {
                true -> UserState.AUTHENTICATED
                else -> UserState.NOT_AUTHENTICATED
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    internal val _loadingSaved = MutableLiveData<Boolean>()
    /**
     * Counts observeAny coroutines that have started but not finished dataLoad, so loadingSaved
     * stays true until the last overlapping load ends. For example, two overlapping loads take the
     * count 1, 2, 1, 0, and the flag turns false only at 0.
     */
    private var pendingLoads = 0
    val loadingSaved: LiveData<Boolean> get() = _loadingSaved

    private val _savingSearch = MutableLiveData<Boolean>()
    val savingSearch: LiveData<Boolean> = _savingSearch

    private val _savingListing = MutableLiveData<Boolean>()
    val savingListing: LiveData<Boolean> = _savingListing

    private val _error = MutableLiveData<Exception?>()
    val error: LiveData<Exception?> = _error

    /**
     * Holds the last stored search fetch result, or null after a failed fetch or signOut.
     * savedSearches is derived from it.
     */
    private val savedSearchesResult = MediatorLiveData<ApolloResult<FetchSearchesQuery.Data>?>()
    /**
     * The posted value is never read; every set notifies the observer, even with the same value,
     * which makes this a reload signal.
     */
    private val saveSearchesTrigger = MutableLiveData<Any>()
    /**
     * One observer instance serves both sources, so a sign-in change and a trigger both run the
     * same load.
     */
    private val savedSearchObserver = observeAny {
        loadSearches()
    }

    private val savedListingsResult = MediatorLiveData<ApolloResult<FetchListingsQuery.Data>?>()
    internal val saveListingsTrigger = MutableLiveData<Any>()
    private val savedListingObserver = observeAny {
        loadListings()
    }

    /**
     * LiveData delivers these sources only while the mediator has an active observer. The loads
     * themselves return early unless signed in, so the emission from signing out fetches nothing.
     */
    init {
        savedSearchesResult.addSource(userState, savedSearchObserver)
        savedSearchesResult.addSource(saveSearchesTrigger, savedSearchObserver)
        savedListingsResult.addSource(userState, savedListingObserver)
        savedListingsResult.addSource(saveListingsTrigger, savedListingObserver)
    }

    /**
     * Yields null when no result is stored, or when asSuccess or the data gives null.
     */
    val savedSearches: LiveData<List<FetchSearchesQuery.SavedSearch>?> = savedSearchesResult
        .map { result -> result?.asSuccess()?.data?.savedSearches }
    val savedListings: LiveData<List<FetchListingsQuery.SavedListing>?> = savedListingsResult
        .map { result -> result?.asSuccess()?.data?.savedListings }
    /**
     * Keeps null when savedListings is null, otherwise lists only the listing ids in the same
     * order.
     */
    val savedListingIds = savedListings.map { listings ->
        listings?.map { it.listingId }
    }

    /**
     * The optional dialog asks for confirmation before the unsave runs; when done,
     * saveListingsTrigger makes savedListings reload.
     */
    fun unsaveListing(
        listingId: String,
        authViewFragment: AuthViewFragment,
        authPromptDialog: AlertDialog,
        dialog: AlertDialog? = null,
        callback: ((ApolloResult<UnsaveListingMutation.Data>) -> Unit)? = null
    ) = performAuthenticatedApollo(
        fragment = authViewFragment,
        authPromptDialog = authPromptDialog,
        confirmActionDialog = dialog,
        authenticatedAction = {
            authenticatedMutation(
                mutation = UnsaveListingMutation(listingId = listingId),
                authPromptDialog = authPromptDialog,
                actionInProgress = _savingListing,
                updateWhenDone = saveListingsTrigger,
                callback = callback
            )
        }
    )

    /**
     * listingIds is non-null here, so the Optional is always present.
     */
    fun unsaveListingsMult(
        listingIds: List<String>,
        authViewFragment: AuthViewFragment,
        authPromptDialog: AlertDialog,
        dialog: AlertDialog? = null,
        callback: ((ApolloResult<UnsaveListingsMultMutation.Data>) -> Unit)? = null
    ) = performAuthenticatedApollo(
        fragment = authViewFragment,
        authPromptDialog = authPromptDialog,
        confirmActionDialog = dialog,
        authenticatedAction = {
            authenticatedMutation(
                mutation = UnsaveListingsMultMutation(listingIds = Optional.presentIfNotNull(listingIds)),
                authPromptDialog = authPromptDialog,
                actionInProgress = _savingListing,
                updateWhenDone = saveListingsTrigger,
                callback = callback
            )
        }
    )

    /**
     * No confirmation dialog is passed, so a signed-in user's save runs at once.
     */
    fun saveListing(
        listingId: String,
        authViewFragment: AuthViewFragment,
        authPromptDialog: AlertDialog,
        callback: ((ApolloResult<SaveListingMutation.Data>) -> Unit)? = null
    ) = performAuthenticatedApollo(
        fragment = authViewFragment,
        authPromptDialog = authPromptDialog,
        authenticatedAction = {
            authenticatedMutation(
                mutation = SaveListingMutation(listingId = listingId),
                authPromptDialog = authPromptDialog,
                actionInProgress = _savingListing,
                updateWhenDone = saveListingsTrigger,
                callback = callback
            )
        }
    )

    /**
     * Shares _savingSearch with unsaveSearch and reloads savedSearches through
     * saveSearchesTrigger.
     */
    fun saveSearch(
        searchFilterInput: SearchFilterInput,
        authViewFragment: AuthViewFragment,
        authPromptDialog: AlertDialog,
        callback: ((ApolloResult<SaveSearchMutation.Data>) -> Unit)? = null
    ) = performAuthenticatedApollo(
        fragment = authViewFragment,
        authPromptDialog = authPromptDialog,
        authenticatedAction = {
            authenticatedMutation(
                mutation = SaveSearchMutation(filter = searchFilterInput),
                authPromptDialog = authPromptDialog,
                actionInProgress = _savingSearch,
                updateWhenDone = saveSearchesTrigger,
                callback = callback
            )
        }
    )

    /**
     * Unlike the other actions, callback has no default, so callers must pass one, even if null.
     */
    fun unsaveSearch(
        searchId: String,
        authViewFragment: AuthViewFragment,
        authPromptDialog: AlertDialog,
        dialog: AlertDialog? = null,
        callback: ((ApolloResult<UnsaveSearchMutation.Data>) -> Unit)?
    ) = performAuthenticatedApollo(
        fragment = authViewFragment,
        authPromptDialog = authPromptDialog,
        confirmActionDialog = dialog,
        authenticatedAction = {
            authenticatedMutation(
                mutation = UnsaveSearchMutation(searchId = searchId),
                authPromptDialog = authPromptDialog,
                actionInProgress = _savingSearch,
                updateWhenDone = saveSearchesTrigger,
                callback = callback
            )
        }
    )

    /**
     * Clears all user-specific data to ensure a sign out is thorough.
     */
    fun signOut() {
        // Setting both results to null empties the derived lists right away, without waiting for a
        // refetch.
        userRepository.reset()
        savedListingsResult.value = null
        savedSearchesResult.value = null
    }

    // TODO: put this somewhere shared?
    private fun <D : Mutation.Data> authenticatedMutation(
        mutation: Mutation<D>,
        authPromptDialog: AlertDialog,
        actionInProgress: MutableLiveData<Boolean>? = null,
        updateWhenDone: MutableLiveData<Any>? = null,
        callback: ((ApolloResult<D>) -> Unit)? = null
    ) = viewModelScope.launch {
        // viewModelScope runs on the main thread, so value can be set directly here.
        actionInProgress?.value = true
        val result: ApolloResult<D> = post(mutation)

        when {
            // On an unauthorized result the callback is skipped and the sign-in prompt is shown
            // instead; the list is still reloaded.
            result.isUnauthorized() -> {
                authPromptDialog.show()
                actionInProgress?.value = false
                // The Unit value is irrelevant; only the notification matters.
                updateWhenDone?.postValue(Unit) // equivalent to func toggle
            }
            else -> {
                callback?.invoke(result)
                actionInProgress?.value = false
                updateWhenDone?.postValue(Unit) // equivalent to func toggle
            }
        }
    }

    /**
     * Each emission launches its own coroutine, so loads can overlap; pendingLoads keeps the
     * loading flag true until all of them finish.
     */
    private fun observeAny(dataLoad: suspend () -> Unit): Observer<Any> =
        Observer {
            viewModelScope.launch {
                pendingLoads++
                _loadingSaved.value = true
                dataLoad()
                pendingLoads--
                _loadingSaved.value = pendingLoads > 0
            }
        }

    suspend fun loadSearches() {
        // The state is checked before the fetch and again after it. The second check keeps a
        // response that arrives after sign-out from refilling the data signOut cleared.
        if (userState.value != UserState.AUTHENTICATED) return

        val query = FetchSearchesQuery()
        val result = query.fetch(FetchPolicy.NetworkOnly)
        if (userState.value != UserState.AUTHENTICATED) return

        // A plain success stores the data and clears any error. A partial success keeps its list
        // if present; if the list is missing it clears the data and raises an error while signed
        // in. Any other result clears the data and raises an error.
        if (result is ApolloResult.Success) {
            savedSearchesResult.value = result
            _error.value = null
        } else if (result is ApolloResult.SuccessWithErrors) {
            result.logErrors("FetchSearches")
            if (result.data.savedSearches != null) {
                savedSearchesResult.value = result
            } else {
                savedSearchesResult.value = null
                // Trigger the error dialog when the user is signed-in
                when (userState.value) {
                    UserState.AUTHENTICATED -> _error.value = Exception("FetchSearches")
                    else -> {}
                }
            }
        } else {
            // Covers every result that is neither Success nor SuccessWithErrors.
            result.logErrors("FetchSearches")
            savedSearchesResult.value = null
            _error.value = Exception("FetchSearches")
        }
    }

    suspend fun loadListings() {
        if (userState.value != UserState.AUTHENTICATED) return

        // A null search config becomes an absent Optional, so the query is sent without
        // coordinates.
        val coordinates = get<SearchConfigProvider>().getSearchConfig()
        val query = FetchListingsQuery(Optional.presentIfNotNull(coordinates), includeListingData = true)
        val result = query.fetch(FetchPolicy.NetworkOnly)
        if (userState.value != UserState.AUTHENTICATED) return

        // Same three-way handling as loadSearches, applied to the listing results.
        if (result is ApolloResult.Success) {
            savedListingsResult.value = result
            _error.value = null
        } else if (result is ApolloResult.SuccessWithErrors) {
            result.logErrors("FetchListings")
            if (result.data.savedListings != null) {
                savedListingsResult.value = result
            } else {
                savedListingsResult.value = null
                // Trigger the error dialog when the user is signed-in
                when (userState.value) {
                    UserState.AUTHENTICATED -> _error.value = Exception("FetchListings")
                    else -> {}
                }
            }
        } else {
            result.logErrors("FetchListings")
            savedListingsResult.value = null
            _error.value = Exception("FetchListings")
        }
    }

    private fun performAuthenticatedApollo(
        fragment: AuthViewFragment,
        authPromptDialog: AlertDialog,
        confirmActionDialog: AlertDialog? = null,
        authenticatedAction: () -> Unit
    ) {
        // The prompt and action are handed to the fragment on every call, whatever the sign-in
        // state.
        fragment.alertDialogWrap(authPromptDialog, authenticatedAction)
        // Only an explicit NOT_AUTHENTICATED shows the prompt. A null state, before userState
        // first emits, takes the else branch and proceeds.
        when (userState.value) {
            UserState.NOT_AUTHENTICATED -> authPromptDialog.show()
            else -> {
                // The listener is set before show(), because the dialog's buttons exist only once
                // it is shown. Replacing the positive button's click listener makes the button run
                // the action and then dismiss the dialog explicitly.
                confirmActionDialog?.setOnShowListener { dialog ->
                    confirmActionDialog
                        .getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener {
                            authenticatedAction()
                            dialog.dismiss()
                        }
                }
                confirmActionDialog?.show()
                // Execute at least once, when dialog parameter is null
                if (confirmActionDialog == null) {
                    // Without a confirmation dialog the action runs immediately; with one, it runs
                    // only from the positive button.
                    authenticatedAction()
                }
            }
        }
    }
}
