/*
 * Names twenty color roles, each delivered as a ColorData. The dark and light implementations
 * answer every role from SharedPreferences, using a theme-suffixed key and a built-in default.
 */
package com.torsavex.android.carsui.color

interface ColorVariant {
    val primary: ColorData
    val onPrimary: ColorData
    val primaryContainer: ColorData
    val onPrimaryContainer: ColorData
    val secondary: ColorData
    val onSecondary: ColorData
    val secondaryContainer: ColorData
    val onSecondaryContainer: ColorData
    val background: ColorData
    val onBackground: ColorData
    val surface: ColorData
    val onSurface: ColorData
    val surfaceVariant: ColorData
    val onSurfaceVariant: ColorData
    val surfaceTint: ColorData
    val outlineVariant: ColorData
    val error: ColorData
    val onError: ColorData
    val errorContainer: ColorData
    val onErrorContainer: ColorData
}
