/*
 * Models the criteria screen as exactly one of three states: Success with the loaded
 * CriteriaResponse, the selected criterion and the location flags, Error with optional dialog
 * data, or Loading.
 */
package com.torsavex.android.listingsearch.filters.view

import messagedetail.AlertDialogData
import listingsearch.filters.selection.CriteriaResponse
import listingsearch.filters.selection.SelectedCriterion

sealed class ViewState {

    data class Success(
        val listingSearchFilterModel: CriteriaResponse,
        val locationToggleState: Boolean,
        val criterion: SelectedCriterion?,
        val notifyLocationTimedOut: Boolean,
        val notifyLocationDisabled: Boolean,
        val notifyLocationPermissionDenied: Boolean,
        val alertDialogData: AlertDialogData?,
    ) : ViewState()

    /**
     * Error optionally carries the last Success state alongside its dialog data.
     */
    data class Error(
        val alertDialogData: AlertDialogData?,
        val lastSuccess: Success?,
    ) : ViewState()

    data object Loading : ViewState()
}
