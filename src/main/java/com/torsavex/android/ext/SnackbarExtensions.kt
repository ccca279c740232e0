package com.torsavex.android.ext

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Returns the attribute's raw data, such as a color int, from this view's context theme.
 */
fun View.resolveThemeAttribute(
    @AttrRes attr: Int,
    value: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int = context.resolveThemeData(attr, value, resolveRefs)

/**
 * Builds a snackbar for [messageRes] with an optional action and returns it wrapped in a
 * [Result]; failures are caught and returned. The snackbar is not shown here.
 */
fun View.showSnackbar(
    @StringRes messageRes: Int,
    duration: Int = Snackbar.LENGTH_LONG,
    @StringRes actionTextRes: Int? = null,
    listener: View.OnClickListener? = null
) = runCatching {
    val snackbar = Snackbar.make(this, context.getString(messageRes), duration)
    // Without actionTextRes no action is added and listener is ignored.
    if (actionTextRes != null) {
        snackbar.setAction(snackbar.context.getString(actionTextRes), listener)
    }
    snackbar
}
