/*
 * Lets each setValue call reach the observer at most once: setValue raises a flag, and the wrapper
 * registered in observe clears it before forwarding.
 */
package com.torsavex.android.livedata.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that only notifies its single observer when it changes from an outside [setValue] for the data.
 */
class SingleNotifyLiveData<T> : MutableLiveData<T>() {
    /**
     * Cleared on first delivery, so when LiveData redelivers the latest value after a lifecycle
     * restart, that repeat is dropped.
     */
    private val shouldNotifyObserver = AtomicBoolean(false)

    fun asLiveData(): LiveData<T> = this

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            throw IllegalStateException("${SingleNotifyLiveData::class.java.simpleName} can only have one observer")
        }
        super.observe(owner, Observer { t ->
            if (shouldNotifyObserver.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue, which dispatches synchronously to active observers.
        shouldNotifyObserver.set(true)
        super.setValue(value)
    }
}
