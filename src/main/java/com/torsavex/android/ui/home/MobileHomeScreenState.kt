/*
 * Models the home screen as one of four states: loading, a loaded model with location and dialog
 * flags, or one of two failure states. Each failure state holds the last Success or null.
 */
package com.torsavex.android.ui.home

import com.torsavex.android.listingsearch.filters.model.CommonSelectionSummaryCriterion
import com.torsavex.android.listingsearch.filters.model.LocationCriterion
import com.torsavex.android.listingsearch.model.MobileHomeScreenModel
import com.torsavex.android.listingsearch.model.firstLocationCriterion
import com.torsavex.android.screenmodel.AlertDialogData

internal sealed class MobileHomeScreenState {
    data object Loading : MobileHomeScreenState()
    data class Success(
        val mobileHomeScreenModels: MobileHomeScreenModel,
        val selectedCriterion: CommonSelectionSummaryCriterion?,
        val locationToggleState: Boolean,
        val notifyLocationTimedOut: Boolean,
        val notifyLocationDisabled: Boolean,
        val notifyLocationPermissionDenied: Boolean,
        val alertDialogData: AlertDialogData<MobileHomeScreenEvent>?,
    ) : MobileHomeScreenState()

    data class Error(
        val alertDialogData: AlertDialogData<MobileHomeScreenEvent>?,
        val lastSuccess: Success?
    ) : MobileHomeScreenState()

    data class NetworkError(
        val lastSuccess: Success?
    ) : MobileHomeScreenState()

    /**
     * A member extension, callable only where MobileHomeScreenState is in scope as a receiver,
     * such as inside its subclasses; yields the model's first location criterion, possibly null.
     */
    fun Success.toLocationCriterion(): LocationCriterion? =
        this.mobileHomeScreenModels.firstLocationCriterion
}
