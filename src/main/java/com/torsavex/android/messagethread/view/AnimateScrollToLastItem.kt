/*
 * Animates a lazy list to its last item, using the item count from current layout info.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.animateScrollToLastItem() {
    // With five items this is 4; an empty list gives -1.
    val lastItemIndex = layoutInfo.totalItemsCount - 1
    animateScrollToItem(lastItemIndex)
}
