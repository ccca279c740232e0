package com.torsavex.android.messagethread.view

import androidx.compose.material3.TextKt
import androidx.compose.material3.k0_2
import androidx.compose.runtime.h_2
import messagemodel.MessageThreadDetail
import kotlin.jvm.functions.Function2

/**
 * Renders the detail text of the message thread detail screen.
 * Nothing is rendered when [detail] or its text is null.
 *
 * @param detail The [MessageThreadDetail] to display.
 */
class DetailTextContent(private val detail: MessageThreadDetail?) : Function2<h_2, Int, Unit> {
    fun detailText(it: h_2, changed: Int) {
        if ((changed and 0xB) != 2 || !it.i()) {
            // A null detail or a null detailText composes no Text at all.
            val text = detail?.detailText
            if (text != null) {
                // Only the color argument is set, from the theme through k0_2.
                TextKt.c(text, null, k0_2.a.a(it, k0_2.b).P(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, it, 0, 0, 131066)
            }
        } else {
            it.K()
        }
    }

    override fun invoke(composer: h_2, changed: Int) {
        return detailText(composer, changed)
    }
}
