package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.LazyListState
import messagemodel.MessageItem

/**
 * Scrolls to the last of [groupMessages]
 *
 * @param listState State of the current list
 * @param groupMessages List of messageItems for group
 */
internal suspend fun scrollToLastGroup(listState: LazyListState, groupMessages: List<MessageItem>) =
    listState.K(groupMessages.lastIndex, Int.MAX_VALUE)
