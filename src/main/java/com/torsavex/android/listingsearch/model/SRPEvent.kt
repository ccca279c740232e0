/*
 * Defines every event the search results screen can send: raw interactions, button actions and
 * selections on items with their list index, save toggles, sort and filter choices, navigation and
 * Carson text input.
 */
package com.torsavex.android.listingsearch.model

import com.torsavex.android.listingsearch.filters.model.AppliedFilter
import com.torsavex.android.model.interaction.Interaction
import com.torsavex.android.screenmodel.ButtonAction
import kotlinx.collections.immutable.ImmutableList

/**
 * Being sealed, a when over SRPEvent can cover all subclasses without an else branch.
 */
sealed class SRPEvent {
    data class HandleInteractions(val interactions: ImmutableList<Interaction>) : SRPEvent()
    data class SRPButtonAction(val action: ButtonAction, val item: SRPListingModel, val index: Int) : SRPEvent()
    data class ItemSelected(val item: SRPItemModel, val index: Int) : SRPEvent()
    data class ToggleSaveListing(val model: SRPListingModel): SRPEvent()
    data class SortSelected(val sortOption: String) : SRPEvent()
    data class AppliedFilterClicked(val appliedFilter: AppliedFilter) : SRPEvent()
    data object GoBack : SRPEvent()
    data object NewSearch : SRPEvent()
    data object Filter : SRPEvent()
    /**
     * As a plain object, its toString is the default one rather than the bare name that data
     * objects print.
     */
    object ToggleSaveSearch : SRPEvent()
    data class CarsonInput(val input: String) : SRPEvent()
}
