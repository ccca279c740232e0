/*
 * Keeps a single page counter, starting at zero, exposed through pgv.
 */
package com.torsavex.android.ui

import androidx.lifecycle.ViewModel

open class PageCounterViewModel : ViewModel() {
    private var counter = 0

    var pgv: Int
        get() = counter
        set(value) {
            counter = value
        }
}
