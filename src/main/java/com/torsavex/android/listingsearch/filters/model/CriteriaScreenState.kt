/*
 * Models the criteria screen as one of three states: Loading, Success carrying the filter model,
 * location toggle and action, selected criterion and optional dialog, or Error.
 */
package com.torsavex.android.listingsearch.filters.model

import com.torsavex.android.location.model.LocationUiAction

sealed class CriteriaScreenState {
    data class Success(
        val listingSearchFilterModel: ListingSearchFilterModel,
        val locationToggleState: Boolean,
        val locationUiAction: LocationUiAction,
        val criterion: SelectedCriterion?,
        val alertDialogData: AlertDialogData<CriteriaScreenEvent>?
    ): CriteriaScreenState()

    /**
     * Error carries the last Success, if any, alongside an optional dialog; either may be null.
     */
    data class Error(
        val alertDialogData: AlertDialogData<CriteriaScreenEvent>?,
        val lastSuccess: Success?
    ) : CriteriaScreenState()

    data object Loading: CriteriaScreenState()
}
