/*
 * Sealed swatch type; ColorSwatch pairs an Int color with an optional test tag, null by default.
 */
package com.torsavex.android.components

sealed class Swatch {
    data class ColorSwatch(
        val color: Int,
        val testTag: String? = null
    ) : Swatch()
}
