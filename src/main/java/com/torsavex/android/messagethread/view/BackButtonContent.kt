/*
 * Builds a click handler that sends MessageThreadEvent.NavigateBack through onEvent and passes it,
 * with MessageThreadComposables.Instance.iconContent, to IconButtonKt.e. invoke only forwards to
 * navigationIcon, which keeps the handler between calls through it.B and it.r.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.h_2
import messageevent.MessageThreadEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Renders a back icon button for the message thread detail screen.
 *
 * @param onEvent The callback that receives `MessageThreadEvent`s.
 */
class BackButtonContent(private val onEvent: Function1<MessageThreadEvent?, Unit>) : Function2<h_2, Int, Unit> {
    private fun onBackClick(onEvent: Function1<MessageThreadEvent?, Unit>) {
        onEvent(MessageThreadEvent.NavigateBack)
    }

    fun navigationIcon(it: h_2, changed: Int) {
        // The body runs unless changed and 0xB is 2 and it.i() is true; for changed = 3 the mask
        // gives 3, so it runs.
        if ((changed and 0xB) != 2 || !it.i()) {
            it.U(-1775897938)
            val onEventChanged = it.T(onEvent)
            val callback = onEvent
            // Reuses the remembered click handler unless onEvent changed
            var remembered = it.B()
            // A new lambda is also built when it.B() returns the h_2.a.a() value.
            if (onEventChanged || remembered == h_2.a.a()) {
                remembered = { onBackClick(callback) }
                it.r(remembered)
            }
            // The stored value is untyped, so it is cast to a no-argument function.
            @Suppress("UNCHECKED_CAST")
            val icon = remembered as Function0<Unit>
            it.O()

            IconButtonKt.e(icon, null, false, null, null, MessageThreadComposables.Instance.iconContent, it, 196608, 30)
        } else {
            it.K()
        }
    }

    override fun invoke(composer: h_2, changed: Int) {
        return navigationIcon(composer, changed)
    }
}
