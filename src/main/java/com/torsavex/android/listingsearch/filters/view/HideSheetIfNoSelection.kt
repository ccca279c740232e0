package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.torsavex.android.listingsearch.filters.model.Criterion

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheetIfNoSelection(
    selected: Criterion?,
    sheetState: SheetState
) {
    // hide() runs only when nothing is selected; a selection leaves the sheet untouched.
    if (selected == null) {
        sheetState.hide()
    }
}
