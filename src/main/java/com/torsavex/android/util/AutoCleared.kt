package com.torsavex.android.util

import androidx.fragment.app.Fragment

/**
 * See [AutoClearedValue] for documentation.
 */
fun Fragment.autoCleared() = AutoClearedValue(this)
