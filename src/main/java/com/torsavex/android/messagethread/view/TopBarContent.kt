package com.torsavex.android.messagethread.view

import androidx.compose.material3.AppBarKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import messageevent.MessageThreadEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import messagedetail.ElementFieldMap

/**
 * Renders the top app bar of the message thread detail screen.
 *
 * @param element The [ElementFieldMap] for this screen.
 * @param onEvent The callback that receives [MessageThreadEvent]s.
 */
class TopBarContent(private val element: ElementFieldMap, private val onEvent: Function1<MessageThreadEvent?, Unit>) : Function2<h_2, Int, Unit> {
    fun topBar(it: h_2, changed: Int) {
        if ((changed and 0xB) != 2 || !it.i()) {
            // Each run wraps a fresh TitleTextContent and BackButtonContent with the current
            // element and onEvent, under two separate keys.
            AppBarKt.p(b_2.e(1988922077, true, TitleTextContent(element), it, 54), null, b_2.e(-2095327009, true, BackButtonContent(onEvent), it, 54), null, 0.0f, null, null, null, it, 390, 250)
        } else {
            it.K()
        }
    }

    override fun invoke(composer: h_2, changed: Int) {
        return topBar(composer, changed)
    }
}
