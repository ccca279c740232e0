/*
 * Tracks whether the observed lifecycle owner is out of view and exposes that as a read-only
 * StateFlow. onStart clears the flag and onStop sets it, while the other callbacks only call the
 * default behaviour.
 */
package com.torsavex.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Starts false, so collectors see foreground until the first onStop; setting an equal value
     * again emits nothing new.
     */
    private val backgroundState = MutableStateFlow(false)
    val backgroundFlow: StateFlow<Boolean> = backgroundState

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        backgroundState.value = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // True from onStop until the next onStart.
        backgroundState.value = true
    }
}
