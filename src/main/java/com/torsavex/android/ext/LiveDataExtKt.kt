package com.torsavex.android.ext

import androidx.lifecycle.MutableLiveData

/**
 * Sets [MutableLiveData] to the given value and then clears the data source.
 * This can be used when feeding one-shot events.
 */
fun <T: Any?> MutableLiveData<T>.setAndClear(newValue: T): MutableLiveData<T> {
    value = newValue
    // Active observers get newValue first; anyone observing later sees only null, so observers
    // must accept null.
    value = null
    return this
}
