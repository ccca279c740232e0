package com.torsavex.android.messagethread.view

import androidx.compose.material3.TextKt
import androidx.compose.runtime.h_2
import kotlin.jvm.functions.Function2
import messagedetail.ElementFieldMap

/**
 * Renders the title text of the message thread detail screen.
 *
 * @param element The [ElementFieldMap] which contains the title to display.
 */
class TitleTextContent(private val element: ElementFieldMap) : Function2<h_2, Int, Unit> {
    fun titleText(it: h_2, changed: Int) {
        if ((changed and 0xB) != 2 || !it.i()) {
            // The title is read from element on every run; the other Text arguments are all 0,
            // null or false.
            TextKt.c(element.elementProperties.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, it, 0, 0, 131070)
        } else {
            it.K()
        }
    }

    override fun invoke(composer: h_2, changed: Int) {
        return titleText(composer, changed)
    }
}
