package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * show() finishes before the event is sent; without a success state or selection, the event carries a
 * null criterion.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showSheetAndSelectRow(
    sheetState: SheetState,
    onEvent: (CriteriaScreenEvent) -> Unit,
    success: CriteriaScreenState.Success?
) {
    sheetState.show()
    onEvent(CriteriaScreenEvent.CriterionRowSelected(success?.criterion?.selectedCriterion))
}
