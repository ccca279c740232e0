/*
 * Hides the bottom sheet, suspending until the hide finishes, only when no criterion is selected;
 * when a selection is present the sheet is left as it is.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.torsavex.android.listingsearch.filters.model.SelectedCriterion

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheetIfUnselected(
    selected: SelectedCriterion?,
    modalBottomSheetState: SheetState,
) {
    if (selected == null) {
        modalBottomSheetState.hide()
    }
}
