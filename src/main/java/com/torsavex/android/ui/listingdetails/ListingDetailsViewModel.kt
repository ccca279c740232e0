/*
 * Loads one listing's details and exposes it, or its load failure, through LiveData, along with a
 * flow telling whether the listing is saved. Both entry points, fragment arguments and a bundle,
 * record a position string and then call loadListingId. loadListingId points the store at the
 * listing and keeps the first settled result from its seller stream. The user, saved and analytics
 * interfaces are delegated to the injected objects, so calls such as track and savedListingIds go
 * to them.
 */
package com.torsavex.android.ui.listingdetails

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.user.repository.UserRepository
import analytics.event.ScreenActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import app.graphql.operations.ListingDetailsQuery.Disclaimers
import app.listing.details.Listing
import org.koin.core.component.KoinComponent
import com.torsavex.android.data.ApiSuccess
import com.torsavex.android.data.Failure

class ListingDetailsViewModel(
    private val listingDetailsRepository: ListingDetailsStore,
    private val userRepository: UserRepository,
    private val savedRepository: SavedRepository,
    private val analyticsApi: AnalyticsListener,
) : ViewModel(),
    KoinComponent,
    UserRepository by userRepository,
    SavedRepository by savedRepository,
    AnalyticsListener by analyticsApi {
    private val listingData = MutableLiveData<Pair<Listing, Disclaimers?>?>()
    private val errorData = MutableLiveData<Throwable?>()
    val errorsLiveData: LiveData<Throwable?> = errorData

    val listingLiveData: LiveData<Pair<Listing, Disclaimers?>?> get() = listingData

    /**
     * Holds the position string from the arguments, not the id; it is parsed to an int for
     * analytics, so "" or non-numeric text gives null.
     */
    private var listingId = ""

    fun applyArgs(args: ListingDetailsFragmentArgs) {
        listingId = args.listingPosition ?: ""
        loadListingId(
            listingId = args.listingId ?: "",
            listingIdInt = listingId.toIntOrNull(),
        )
    }

    fun loadFromBundle(bundle: Bundle) {
        // Bundle loads carry no position, so the previous one is cleared to keep it out of later
        // share events.
        listingId = ""
        loadListingId(
            listingId = bundle.getString("listingId") ?: "",
            listingIdInt = null,
        )
    }

    fun loadListingId(
        listingId: String,
        listingIdInt: Int?,
    ) {
        // Both values are reset with the synchronous setter before loading, so observers see
        // neither the previous listing nor a stale error.
        listingData.value = null
        errorData.value = null
        listingDetailsRepository.setListingId(listingId, listingIdInt)
        // Only ApiSuccess or Failure results pass the filter, and take(1) ends collection after
        // the first of them, so one load gives one update. Collection runs in viewModelScope,
        // which stops it when the view model is cleared.
        listingDetailsRepository
            .observeSeller()
            .filter { it is ApiSuccess || it is Failure }
            .take(1)
            .onEach { result ->
                when (result) {
                    is ApiSuccess -> listingData.value = result.data
                    is Failure -> errorData.postValue(result.error)
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    fun shareListing() {
        // Does nothing until a listing has loaded; the position goes with the share event, e.g.
        // "3" gives 3 and "" gives null.
        listingLiveData.value?.first?.let { listing ->
            track(
                ScreenActionEvent(
                    screen = Screen.listingDetailScreen(),
                    analyticsId = Element.SHARE,
                    context =
                        ListingContext(
                            listing = listing,
                            position = listingId.toIntOrNull(),
                        ),
                ),
            )
        }
    }

    // Whether the current listing is among the saved ones; starts out as false.
    private val listingSaved =
        savedListingIds.map {
            // The listing id is read from the store's observeError value at each emission rather
            // than observed, so the result changes only when the saved ids change; a null set
            // counts as empty.
            listingDetailsRepository.observeError().value?.listingId in it.orEmpty()
        }.onStart { emit(false) }

    val listingSavedFlow: Flow<Boolean> get() = listingSaved
}
