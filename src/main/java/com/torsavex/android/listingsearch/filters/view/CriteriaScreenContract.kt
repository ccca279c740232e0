/*
 * Defines the states, user events and host messages of the criteria screen as sealed hierarchies,
 * so a when over any of them can be exhaustive.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.navigation.NavDirections
import com.torsavex.android.data.SearchFilterParcel
import com.torsavex.android.listingsearch.filters.model.CriteriaSection
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.CriterionChange
import com.torsavex.android.location.model.LocationUiAction
import com.torsavex.android.view.HostCommunication
import com.torsavex.android.view.UiEvent
import com.torsavex.android.view.UiState

interface CriteriaScreenContract {

    sealed class State : UiState {
        data object Loading : State()
        /**
         * lastSuccess holds the previous Success, or null if none came before, so an error state
         * can still carry the earlier sections and button text.
         */
        data class Error(val error: Throwable, val lastSuccess: Success?) : State()
        data class Success(
            val sections: List<CriteriaSection>,
            val searchButtonText: String,
            val locationToggleState: Boolean,
            val locationUiAction: LocationUiAction,
        ) : State()
    }

    sealed class Event : UiEvent {
        data class CriterionSelected(val criterionChange: CriterionChange) : Event()
        data object ResetAll : Event()
        /**
         * Unlike ResetAll, which carries no data, Reset targets one criterion.
         */
        data class Reset(val criterion: Criterion) : Event()
        data object Search : Event()
        data object Retry : Event()
    }

    sealed class HostMessage : HostCommunication {
        /**
         * The filter parcel and the navigation directions travel together, so the host gets both
         * the destination and the selected filters in one message.
         */
        data class Navigate(
            val searchFilterParcel: SearchFilterParcel,
            val directions: NavDirections,
        ) : HostMessage()
    }
}
