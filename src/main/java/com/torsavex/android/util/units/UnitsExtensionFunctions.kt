/*
 * Converts an Int dp value to whole pixels using system display density.
 */
package com.torsavex.android.util.units

import android.content.res.Resources

val Int.toPixelsFromDp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
