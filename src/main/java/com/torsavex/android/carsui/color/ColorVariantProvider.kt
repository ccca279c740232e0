/*
 * Chooses the ColorVariant to use from one dark-theme flag.
 */
package com.torsavex.android.carsui.color

interface ColorVariantProvider {
    fun getColorVariant(isDarkTheme: Boolean): ColorVariant
}
