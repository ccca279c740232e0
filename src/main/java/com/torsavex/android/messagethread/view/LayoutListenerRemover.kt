package com.torsavex.android.messagethread.view

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

// Removes the global layout listener when the effect leaves the composition
internal class LayoutListenerRemover(
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    /**
     * Removal uses the observer captured when the listener was added. Dispose also runs when the
     * effect's keys change.
     */
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }
}
