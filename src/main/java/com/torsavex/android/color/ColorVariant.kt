package com.torsavex.android.color

/**
 * Interface for defining color properties associated with a theme.
 * This interface provides methods to access various color attributes used in theming,
 * such as primary, secondary, background, and error colors.
 * Implement this interface with specific ColorData instances to represent the color system.
 */
interface ColorVariant {
    /**
     * Each property maps one theme color role to a ColorData. DarkColorProvider and
     * LightColorProvider implement it, one per mode. Declaration order carries no meaning.
     */
    val onPrimary: ColorData
    val outlineVariant: ColorData
    val surfaceVariant: ColorData
    val background: ColorData
    val errorContainer: ColorData
    val onError: ColorData
    val onPrimaryContainer: ColorData
    val primary: ColorData
    val secondary: ColorData
    val onBackground: ColorData
    val error: ColorData
    val surfaceTint: ColorData
    val onSurface: ColorData
    val onSurfaceVariant: ColorData
    val onSecondary: ColorData
    val primaryContainer: ColorData
    val secondaryContainer: ColorData
    val onSecondaryContainer: ColorData
    val onErrorContainer: ColorData
    val surface: ColorData
}
