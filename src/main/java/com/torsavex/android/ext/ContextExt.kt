/*
 * Context helpers for theme colours, a tinted loading spinner, location permission checks, safe
 * activity launches and light or dark menu icons.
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
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.torsavex.android.R

/**
 * resolveAttribute fills typedValue, and data is returned as the colour. With resolveRefs true,
 * references are followed to the final value. Passing in a TypedValue lets callers reuse one
 * across calls.
 */
fun Context.getColorFromThemeAttr(@AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
  theme.resolveAttribute(attrColor, typedValue, resolveRefs)
  return typedValue.data
}

/**
 * The default colour comes from the theme's colorOutline attribute.
 */
fun Context.circularProgress(color: Int = getColorFromThemeAttr(R.attr.colorOutline), strokeWidth: Float = 15f, centerRadius: Float = 75f) = CircularProgressDrawable(this).apply {
  this.strokeWidth = strokeWidth
  this.centerRadius = centerRadius
  // SRC_ATOP tints the drawn arc with the given colour.
  setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
  // Starts the animation immediately, so the drawable spins as soon as it is shown.
  start()
}

/*
 * Checks whether either the fine or the coarse location permission is granted.
 */
fun Context.hasAnyLocationPermission(): Boolean {
  val fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
  val coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
  // Either grant is enough, so coarse-only access also returns true.
  return fine == PackageManager.PERMISSION_GRANTED || coarse == PackageManager.PERMISSION_GRANTED
}

typealias ToastMessageHandler = (Throwable) -> String?

@MainThread
fun Context.safeStartActivity(
  intent: Intent,
  toastMessageHandler: ToastMessageHandler = { exception ->
    if (exception is ActivityNotFoundException) {
      "No application available to handle request"
    } else {
      "Unable to complete action : ${exception.message}"
    }
  }
): Result<Unit> {
  // Any exception from startActivity is captured rather than thrown, including
  // ActivityNotFoundException when no app handles the intent.
  val startActivityResult = runCatching { startActivity(intent) }

  startActivityResult.exceptionOrNull()?.let { throwable ->
    val message = toastMessageHandler(throwable)

    // A handler that returns null suppresses the toast for that error.
    message?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
  }

  // The caller gets the same Result, so it can react to the failure as well.
  return startActivityResult
}

fun Context.isDarkTheme(): Boolean =
  this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.setMenuItemIcon(menuItem: MenuItem?, @DrawableRes lightModeResource: Int, @DrawableRes darkModeRes: Int) {
  val resource = if (isDarkTheme()) darkModeRes else lightModeResource
  // A null menuItem makes this a no-op.
  menuItem?.setIcon(ContextCompat.getDrawable(this, resource))
}
