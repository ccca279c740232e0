package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list to its end
 */
internal suspend fun scrollListToEnd(listState: LazyListState) {
    // Int.MAX_VALUE exceeds any real index, so the end is targeted.
    listState.scrollToItem(Int.MAX_VALUE)
}
