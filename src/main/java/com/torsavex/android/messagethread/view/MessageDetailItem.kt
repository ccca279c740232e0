/*
 * Calls DisclaimerText with the stored prompt element, viewer and click callback, plus null, 8 and
 * 8, as the body of a lazy list item.
 */
package com.torsavex.android.messagethread.view

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.h_2
import com.torsavex.android.url.UrlViewer
import messagemodel.PromptElementType
import o8.n_2

/**
 * Composes the [DisclaimerText] item of the message list
 */
class MessageDetailItem(
    private val promptElement: PromptElementType?,
    private val urlViewer: UrlViewer,
    private val onClick: (Any?) -> Unit
) : n_2<b_2, h_2, Int, Unit> {
    override fun invoke(lazyRow: b_2, composer: h_2, changed: Int) {
        // For changed = 16 the mask gives 16, so DisclaimerText is called only when composer.i()
        // returns false.
        if ((changed and 0x51) != 16 || !composer.i()) {
            DisclaimerText(promptElement, urlViewer, onClick, null, composer, 8, 8)
        } else {
            composer.K()
        }
    }
}
