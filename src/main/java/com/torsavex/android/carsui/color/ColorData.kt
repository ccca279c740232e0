/*
 * Holds a preference key, the color string resolved for it, and its fallback default.
 */
package com.torsavex.android.carsui.color

data class ColorData(
    val key: String,
    val value: String,
    val default: String,
)
