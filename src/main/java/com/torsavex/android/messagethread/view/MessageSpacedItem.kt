/*
 * Calls DateHeader with the group's date, then g0_2.a with a modifier from SizeKt.i and
 * b0.h_2.m(4), as a lazy list item body.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.h_2
import messagemodel.MessageGroup
import o8.n_2

/**
 * Composes the DateHeader of a message group followed by a spacer
 */
class MessageSpacedItem(private val group: MessageGroup?) : n_2<b_2, h_2, Int, Unit> {
    override fun invoke(scope: b_2, composer: h_2, changed: Int) {
        if ((changed and 0x51) != 16 || !composer.i()) {
            // group must be non-null here, because the !! throws NullPointerException otherwise.
            DateHeader(group!!.date, null, composer, 0, 2)
            g0_2.a(SizeKt.i(androidx.compose.ui.h_2.l, b0.h_2.m(4)), composer, 6)
        } else {
            composer.K()
        }
    }
}
