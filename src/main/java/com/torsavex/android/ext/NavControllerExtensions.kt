/*
 * Navigates by id or by directions, catching any Exception so that a failed navigation leaves the
 * current destination unchanged.
 */
package com.torsavex.android.ext

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

internal fun NavController.tryNavigate(@IdRes id: Int) {
    runSafely { navigate(id) }
}

internal fun NavController.tryNavigate(directions: NavDirections) {
    runSafely { navigate(directions) }
}

private fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // Navigation failures are ignored.
    }
}
