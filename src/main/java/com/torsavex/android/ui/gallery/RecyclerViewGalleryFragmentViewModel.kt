/*
 * Backs a listing photo gallery that switches between a single-photo view and a grid. A listing
 * fetched by id becomes gallery state. That state is combined with the mode flow for the layout
 * and with the position flow for a position/count title. The screen reports the current photo
 * through setPosition, and a photo click logs an analytics event with that position and the
 * listing.
 */
package com.torsavex.android.ui.gallery

import analytics.event.ScreenActionEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.listingdetails.repository.ListingDetailsRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.listing.details.Listing
import org.koin.core.component.KoinComponent

class RecyclerViewGalleryFragmentViewModel(
    private val listingId: String,
    val position: Int,
    private val listingDetailsApi: ListingDetailsRemoteSource,
    private val analyticsApi: AnalyticsListener,
) : ViewModel(), KoinComponent {
    enum class GalleryMode {
        SINGLE,
        GRID,
    }

    val positionState: MutableStateFlow<Int> = MutableStateFlow(position)
    private val modeState: MutableStateFlow<GalleryMode> = MutableStateFlow(GalleryMode.SINGLE)

    /**
     * Cold flow, so every collector calls fetchListing again, including galleryConfigFlow,
     * dynamicTitleFlow and each click log; a failed or null result emits nothing, so the flows
     * built on it stay silent.
     */
    val listingFlow: Flow<Listing> = flowOf(listingId).map { listingId ->
        listingDetailsApi.fetchListing(listingId)
    }.mapNotNull { result -> result.getOrNull()?.first }

    private val galleryFlow: Flow<GalleryState> = listingFlow.map {
            listing -> listing.createGalleryConfig()
    }
    data class GalleryConfig(
        val data: GalleryState,
        val mode: GalleryMode,
    )
    val galleryConfigFlow: Flow<GalleryConfig> =
        combine(galleryFlow, modeState) { galleryState, galleryMode ->
            GalleryConfig(galleryState, galleryMode)
        }

    /**
     * Mode starts as SINGLE, so the title can emit at once. After a switch to GRID the last SINGLE
     * is kept, so position changes still update the title, and returning to SINGLE emits it again.
     */
    private val singleModeFlow: Flow<GalleryMode> = modeState.filter { mode -> mode == GalleryMode.SINGLE }

    // Current position paired with the media count; starts once single mode has been seen.
    val dynamicTitleFlow: Flow<Pair<Int, Int>> = combine(
        combine(positionState, singleModeFlow) { position, _ -> position },
        galleryFlow.map { galleryState -> galleryState.media.size },
    ) { position, galleryCount -> Pair(position, galleryCount) }

    fun isSingleMode() = modeState.value == GalleryMode.SINGLE

    /**
     * This gallery does not slide on its own, so a swipe or tap has no auto-slide to stop.
     */
    fun pauseAutoSlide() = Unit

    fun toggleGalleryMode() {
        // Flipping the mode makes galleryConfigFlow emit the latest gallery state with the new
        // mode.
        modeState.value =
            if (modeState.value == GalleryMode.SINGLE) GalleryMode.GRID else GalleryMode.SINGLE
    }

    fun setPosition(newPosition: Int) {
        positionState.value = newPosition
    }

    fun alsLogGalleryClick() {
        // Read before launching so the event carries the position at click time, not the one
        // current when the fetch returns.
        val clickedPosition = positionState.value
        listingFlow.take(1).onEach { listing: Listing ->
            analyticsApi.track(
                ScreenActionEvent(Screen.gallery(), Element.PHOTO, ListingContext(listing, clickedPosition)),
            )
        }.launchIn(viewModelScope)
    }
}
