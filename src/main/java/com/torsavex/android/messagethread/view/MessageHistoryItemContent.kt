/*
 * Index-based item content for a lazy list that draws the entry of items at the given index as a
 * MessageBubble.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torsavex.android.messagecenter.model.DirectMessage

private class MessageHistoryItemContent(
    private val items: List<Any?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every entry reached here must be a DirectMessage, or the cast throws ClassCastException.
        MessageBubble(items[index] as DirectMessage)
    }
}
