package com.torsavex.android.messagethread.view

import U.f_2
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.k0_2
import androidx.compose.runtime.h_2
import androidx.compose.ui.graphics.t0_2
import com.torsavex.android.ResourceIdsPrimary
import kotlin.jvm.functions.Function2

/**
 * Renders the icon of the reply button in the message thread detail screen.
 *
 * The icon is tinted with a theme color if enabled, otherwise it is tinted
 * with the current content color.
 *
 * @param enabled Whether the button is enabled.
 */
class ReplyIconContent(private val enabled: Boolean) : Function2<h_2, Int, Unit> {
    fun replyIcon(it: h_2, changed: Int) {
        if ((changed and 0xB) != 2 || !it.i()) {
            // Icon and description are built whether or not enabled; only the tint differs.
            val icon = z.c_2.a(y.a_2.a)
            val description = f_2.a(ResourceIdsPrimary.replyIconDescription, it, 0)
            val tint: Long
            if (enabled) {
                // Each branch uses its own key with U and closes with O; keep them paired when
                // editing.
                it.U(-1181403598)
                tint = k0_2.a.a(it, k0_2.b).h0()
                it.O()
            } else {
                it.U(-1181285798)
                // The ambient value is cast to t0_2, and u() yields the Long tint.
                tint = (it.n(ContentColorKt.a()) as t0_2).u()
                it.O()
            }
            IconKt.d(icon, description, null, tint, it, 0, 4)
        } else {
            it.K()
        }
    }

    override fun invoke(composer: h_2, changed: Int) {
        return replyIcon(composer, changed)
    }
}
