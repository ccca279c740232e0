package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.SheetState

/**
 * Calls p() on the sheet and nothing else.
 */
internal suspend fun showSuccessSheet(sheetState: SheetState) {
    sheetState.p()
}
