package com.torsavex.android.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Ref
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a Fragment that drops its value once the lifecycle it observes
 * after the Fragment's first start is destroyed, so the Fragment does not keep it alive.
 *
 * Reading the value while it is cleared throws an [IllegalStateException].
 *
 * ```
 * var mAdapter by autoCleared()
 * ```
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: T? = null

    class DestroyObserver(
        private val ref: Ref.BooleanRef,
        private val autoCleared: AutoClearedValue<*>
    ) : DefaultLifecycleObserver {
        /**
         * Resetting ref lets the next onStart register this observer again.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            ref.element = false
            autoCleared.cachedValue = null
        }
    }

    class StartObserver(
        private val ref: Ref.BooleanRef,
        private val autoCleared: AutoClearedValue<*>,
        private val destroyObserver: DestroyObserver
    ) : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // ref makes sure destroyObserver is added only once between destroys, however often
            // onStart runs.
            if (!ref.element) {
                autoCleared.fragment.viewLifecycleOwner.lifecycle.addObserver(destroyObserver)
                ref.element = true
            }
        }
    }

    init {
        val ref = Ref.BooleanRef()

        val destroyObserver = DestroyObserver(ref = ref, autoCleared = this)

        // Stays registered on the fragment's own lifecycle, so the value can be cleared and set
        // again over and over.
        fragment.lifecycle.addObserver(StartObserver(ref, this, destroyObserver))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws both before the first set and after a destroy has cleared the value.
        return cachedValue ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
