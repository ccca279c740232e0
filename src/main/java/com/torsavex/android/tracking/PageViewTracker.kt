/*
 * Runs the tracking closure on resume until it reports success, then rearms on pause so each
 * return to the screen is tracked once. Registering as an observer in init ties it to the owner's
 * lifecycle.
 */
package com.torsavex.android.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.atomic.AtomicBoolean

class PageViewTracker(lifecycleOwner: LifecycleOwner, var pageTrackingClosure: () -> Boolean) : LifecycleObserver {
    internal val pageViewTracked = AtomicBoolean(false)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun cleanUp() {
        // After destroy, the closure is replaced with one that does nothing and returns true.
        pageTrackingClosure = { true }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun reset() {
        pageViewTracked.set(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun track() {
        if (!pageViewTracked.get()) {
            pageViewTracked.set(pageTrackingClosure())
        }

    }

    fun trackNow() {
        track()
    }
}
