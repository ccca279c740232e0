/*
 * Passes the message at a given index of items to MessageBubble. Before that, the scope and index
 * checks are folded into dirty flags, which decide whether the whole body is skipped.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j_2
import messagemodel.MessageItem
import o8.o_2

/**
 * Composes individual message item
 *
 * @param items List of messages
 */
class MessageHistoryItem(private val items: List<Any?>) : o_2<b_2, Int, h_2, Int, Unit> {
    override fun invoke(scope: b_2, index: Int, composer: h_2, changed: Int) {
        var dirty: Int
        // Scope bits are added only when changed has neither bit of 6 set; composer.T(scope) then
        // picks 4 or 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.T(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.c(index)) 32 else 16
        }
        // Skips when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.i()) {
            composer.K()
        } else {
            if (j_2.H()) {
                j_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // Every element reached by index must be a MessageItem, or the cast throws
            // ClassCastException.
            val message = items[index] as MessageItem
            composer.U(-2096561254)
            MessageBubble(message, null, composer, 8, 2)
            composer.O()
            if (j_2.H()) {
                j_2.P()
            }
        }
    }
}
