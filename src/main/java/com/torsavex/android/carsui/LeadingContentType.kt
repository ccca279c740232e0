/*
 * Describes content shown before an item, currently only a color swatch.
 */
package com.torsavex.android.carsui

sealed class LeadingContentType {
    data class ColorSwatch(
        val color: Int,
        val testTag: String? = null
    ) : LeadingContentType()
}
