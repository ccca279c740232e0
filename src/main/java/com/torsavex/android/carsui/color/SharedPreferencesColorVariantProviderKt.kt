@file:JvmName("SharedPreferencesColorVariantProviderKt")

package com.torsavex.android.carsui.color

import android.content.SharedPreferences

// Falls back to the given default when the key has no stored value.
internal fun SharedPreferences.getColorData(key: String, defaultValue: String): ColorData {
    // getString throws ClassCastException when the key holds a non-String value.
    return ColorData(key, getString(key, null) ?: defaultValue, defaultValue)
}
