package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.LazyListState
import com.torsavex.android.messagecenter.model.DirectMessage

private suspend fun LazyListState.scrollToGroupEnd(groupMessages: List<DirectMessage>) {
    // The maximal offset moves to the bottom of the last message
    scrollToItem(groupMessages.lastIndex, Int.MAX_VALUE)
}
