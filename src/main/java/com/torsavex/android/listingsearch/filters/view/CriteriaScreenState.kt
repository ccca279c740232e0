/*
 * Models the criteria screen as loading, loaded or failed. A loaded state carries the filter
 * model, the selected criterion, location flags and an optional dialog, and an error state can
 * hold the last loaded state.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.listingsearch.filters.model.ListingSearchFilterModel
import com.torsavex.android.listingsearch.filters.model.SelectedCriterion
import com.torsavex.android.screenmodel.AlertDialogData

sealed class CriteriaScreenState {
    data object Loading : CriteriaScreenState()
    /**
     * The three notify flags are separate booleans, so more than one can be true at once.
     */
    data class Success(
        val listingSearchFilterModel: ListingSearchFilterModel,
        val locationToggleState: Boolean,
        val criterion: SelectedCriterion?,
        val notifyLocationTimedOut: Boolean,
        val notifyLocationDisabled: Boolean,
        val notifyLocationPermissionDenied: Boolean,
        val alertDialogData: AlertDialogData<CriteriaScreenEvent>?,
    ) : CriteriaScreenState()

    /**
     * Both fields are nullable, so an Error may carry neither a dialog nor an earlier Success.
     */
    data class Error(
        val alertDialogData: AlertDialogData<CriteriaScreenEvent>?,
        val lastSuccess: Success?,
    ) : CriteriaScreenState()
}
