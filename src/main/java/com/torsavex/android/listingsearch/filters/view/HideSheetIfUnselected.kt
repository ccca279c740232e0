package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.SheetState
import listingsearch.filters.selection.SelectedCriterion

/**
 * Acts only when nothing is selected; otherwise the sheet is untouched.
 */
internal suspend fun hideSheetIfUnselected(
    selected: SelectedCriterion?,
    modalBottomSheetState: SheetState,
) {
    if (selected == null) {
        modalBottomSheetState.k()
    }
}
