/*
 * Animates a lazy list toward its end by requesting the largest possible item index.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.animateScrollToEnd() {
    animateScrollToItem(Int.MAX_VALUE)
}
