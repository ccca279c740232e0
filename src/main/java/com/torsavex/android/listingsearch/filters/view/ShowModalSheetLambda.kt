/*
 * Calls the suspending SheetState.show, so callers must run it from a coroutine.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showModalSheetLambda(modalBottomSheetState: SheetState) = modalBottomSheetState.show()
