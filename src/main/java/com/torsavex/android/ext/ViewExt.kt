/*
 * View helpers that resolve a theme color attribute through the view's context and build a
 * Snackbar without throwing.
 */
package com.torsavex.android.ext

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar
import kotlin.Result

@ColorInt
fun View.getColorFromThemeAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    return context.getColorFromThemeAttr(attrColor, typedValue, resolveRefs)
}

/**
 * runCatching returns any exception from building the Snackbar as a failed Result; the action is
 * set only when ctaResource is given, and the Snackbar is not shown here.
 */
fun View.safeSnackbar(messageResource: Int, duration: Int = Snackbar.LENGTH_LONG, ctaResource: Int? = null, listener: View.OnClickListener? = null): Result<Snackbar> = runCatching {
    Snackbar.make(this, context.getString(messageResource), duration).apply {
        ctaResource?.let { setAction(context.getString(ctaResource), listener) }
    }
}
