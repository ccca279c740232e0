/*
 * Hands out a fresh dark or light color set that reads from the injected preferences.
 */
package com.torsavex.android.carsui.color

import android.content.SharedPreferences

class SharedPreferencesColorVariantProvider(
    private val sharedPreferences: SharedPreferences
) : ColorVariantProvider {
    /**
     * Builds a new instance on every call. Holding the result does not freeze the colors, because
     * its getters keep reading the preferences.
     */
    override fun getColorVariant(isDarkTheme: Boolean): ColorVariant {
        return if (isDarkTheme) {
            DarkColorProvider(sharedPreferences)
        } else {
            LightCorProvider(sharedPreferences)
        }
    }
}
