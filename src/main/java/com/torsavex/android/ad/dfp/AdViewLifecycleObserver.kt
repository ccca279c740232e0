/*
 * Forwards a lifecycle owner's resume, pause and destroy events to one or more Ad Manager views.
 * Every other event is ignored.
 */
package com.torsavex.android.ad.dfp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference

class AdViewLifecycleObserver(vararg adView: AdManagerAdView) : LifecycleEventObserver {
    /**
     * Weak references keep this observer from holding the views alive. A view that has already
     * been collected is skipped through the null check.
     */
    private val adViewRefs = adView.map { WeakReference(it) }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                adViewRefs.forEach { it.get()?.resume() }
            }

            Lifecycle.Event.ON_PAUSE -> {
                adViewRefs.forEach { it.get()?.pause() }
            }

            Lifecycle.Event.ON_DESTROY -> {
                adViewRefs.forEach { it.get()?.destroy() }
            }
            else -> {
            }
        }
    }
}
