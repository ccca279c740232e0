package com.torsavex.android.ext

import android.net.Uri
import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

fun NavController.tryNavigate(directions: NavDirections) {
    tryNavigateDoLog { navigate(directions) }
}

fun NavController.tryNavigate(@IdRes resId: Int) {
    tryNavigateDoLog { navigate(resId) }
}

fun NavController.tryNavigate(deepLink: Uri, navOptions: NavOptions?) {
    tryNavigateDoLog { navigate(deepLink, navOptions) }
}

/**
 * Any exception from navigate is logged and swallowed, for example an action unknown to the
 * current destination. Callers get no sign that navigation failed.
 */
private fun tryNavigateDoLog(navOperation: () -> Unit) {
    try {
        navOperation()
    } catch (e: Exception) {
        // Navigation failures are logged and otherwise ignored
        Log.w("NavControllerExt", "Navigation failed", e)
    }
}
