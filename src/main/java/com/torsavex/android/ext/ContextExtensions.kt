/*
 * Gathers small Context helpers for theme, permissions and launching activities. isDarkMode reads
 * the current configuration's night bits, and setMenuIconForTheme uses it to choose between two
 * drawables. resolveThemeData looks up a theme attribute, and createSpinner uses it for its
 * default tint. startActivitySafely wraps the launch in a Result and turns any failure into an
 * optional toast.
 */
package com.torsavex.android.ext

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.torsavex.android.Bools
import com.torsavex.android.Colors

fun Context.isDarkMode(): Boolean {
    // Masking keeps only the night bits, so both NO and UNDEFINED yield false.
    val nightModeFlags: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
}

/** Resolves a theme attribute and returns its data. */
fun Context.resolveThemeData(
    @AttrRes
    attr: Int,
    value: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // The Boolean returned by resolveAttribute is ignored, so an unresolved attribute returns
    // whatever data the passed TypedValue already held.
    theme.resolveAttribute(attr, value, resolveRefs)
    return value.data
}

fun Context.getDeviceType(): String {
    return if (resources.getBoolean(Bools.IS_TABLET)) "tablet" else "mobile"
}

fun Context.createSpinner(
    @ColorInt
    tintColor: Int = resolveThemeData(Colors.PROGRESS_TINT),
    strokeWidth: Float = 15f,
    radius: Float = 75f
): CircularProgressDrawable = CircularProgressDrawable(this).apply {
    setStrokeWidth(strokeWidth)
    setCenterRadius(radius)
    colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
    // Starting here means callers receive a drawable that is already animating.
    start()
}

fun Context.hasLocationPermission(): Boolean {
    val hasFineLocationAccess = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    val hasCoarseLocationAccess = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    // Either grant is enough, so an app holding only coarse access still gets true.
    return hasFineLocationAccess || hasCoarseLocationAccess
}

fun Context.startActivitySafely(
    intent: Intent,
    toastMessageHandler: (Throwable) -> String? = {
        when (it) {
            is ActivityNotFoundException -> "No application available to handle request"
            else -> "Unable to complete action : ${it.message}"
        }
    }
): Result<Unit> = runCatching { startActivity(intent) }
        .onFailure {
            // A handler that returns null suppresses the toast, but the failure is still returned
            // in the Result, so callers can react either way.
            toastMessageHandler(it)
                    ?.let { message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
        }

fun Context.setMenuIconForTheme(
    item: MenuItem?,
    @DrawableRes iconLightTheme: Int,
    @DrawableRes iconDarkTheme: Int,
) {
    val icon = if (isDarkMode()) iconDarkTheme else iconLightTheme
    // A null item is skipped, but the drawable lookup still runs.
    item?.setIcon(ContextCompat.getDrawable(this, icon))
}
