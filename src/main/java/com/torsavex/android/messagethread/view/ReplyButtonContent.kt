package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messageevent.MessageThreadEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Renders an icon button, whose onClick callback reads the value of
 * the given message text state and passes it to [onEvent] wrapped in
 * [MessageThreadEvent.SendMessage], then scrolls the list to its last item.
 *
 * @param enabled Whether the button is enabled.
 * @param onEvent The callback that receives [MessageThreadEvent]s.
 * @param coroutineScope A [CoroutineScope] used to launch the scrolling.
 * @param messageText The state that holds the current message text.
 * @param listState A [LazyListState] used for scrolling to the last item upon
 * button click.
 */
class ReplyButtonContent(private val enabled: Boolean, private val onEvent: Function1<MessageThreadEvent?, Unit>, private val coroutineScope: CoroutineScope, private val messageText: d0_2<String>, private val listState: LazyListState) : Function2<h_2, Int, Unit> {

    companion object {
        fun sendAndScroll(
            onEvent: Function1<MessageThreadEvent?, Unit>,
            coroutineScope: CoroutineScope,
            messageText: d0_2<String>,
            listState: LazyListState
        ) {
            // The text is read at click time, and the event is sent before any scrolling starts.
            onEvent(MessageThreadEvent.SendMessage(messageText.readMessageText()))
            // Scrolling runs in coroutineScope, so onClick returns without waiting for it.
            coroutineScope.launch {
                // With f() = 5 the target index is 4; with f() = 0 it is -1.
                val index = listState.x().f() - 1
                if (index >= 0) {
                    listState.m(index)
                }
            }
        }
    }

    fun replyButton(it: h_2, changed: Int) {
        if ((changed and 0xB) != 2 || !it.i()) {
            val onClick: () -> Unit = { sendAndScroll(onEvent, coroutineScope, messageText, listState) }

            // enabled sets both the button state and the tint in ReplyIconContent.
            IconButtonKt.e(onClick, null, enabled, null, null, b_2.e(-2094904341, true, ReplyIconContent(enabled), it, 54), it, 196608, 26)
        } else {
            it.K()
        }
    }

    override fun invoke(composer: h_2, changed: Int) {
        return replyButton(composer, changed)
    }
}
