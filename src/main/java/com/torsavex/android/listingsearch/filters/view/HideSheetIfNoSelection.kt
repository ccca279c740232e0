package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.SheetState
import com.torsavex.android.listingsearch.filters.model.Criterion

internal suspend fun hideSheetIfNoSelection(
    selected: Criterion?,
    sheetState: SheetState
) {
    // k() runs only when nothing is selected; a selection leaves the sheet untouched.
    if (selected == null) {
        sheetState.k()
    }
}
