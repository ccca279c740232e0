package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Calls show() on the sheet and nothing else.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showSuccessSheet(sheetState: SheetState) {
    sheetState.show()
}
