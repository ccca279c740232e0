/*
 * Disposable effect result that, on dispose, removes the given global layout listener from the
 * given ViewTreeObserver, so the listener stops being called once the effect is disposed.
 */
package com.torsavex.android.messagethread.view

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

private class GlobalLayoutDisposable(
    val observer: ViewTreeObserver,
    val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }
}
