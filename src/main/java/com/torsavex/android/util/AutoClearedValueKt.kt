/*
 * Extension that builds an AutoClearedValue bound to the receiving fragment.
 */
package com.torsavex.android.util

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> {
    return AutoClearedValue(this)
}
