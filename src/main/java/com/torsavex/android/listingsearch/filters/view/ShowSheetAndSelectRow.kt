package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.SheetState

/**
 * p() finishes before the event is sent; without a success state or selection, the event carries a
 * null criterion.
 */
internal suspend fun showSheetAndSelectRow(
    sheetState: SheetState,
    onEvent: (CriteriaScreenEvent) -> Unit,
    success: CriteriaScreenState.Success?
) {
    sheetState.p()
    onEvent(CriteriaScreenEvent.CriterionRowSelected(success?.selectedCriterion?.criterion))
}
