/*
 * Serves the dark-theme color set by reading SharedPreferences through getColorData. Each role
 * uses its own key, made of the role name plus "Dark". The light set's keys end in "Light", so
 * both themes can be stored in the same preferences file without clashing.
 */
package com.torsavex.android.carsui.color

import android.content.SharedPreferences

/**
 * Every property is a custom getter with no backing field. Each access therefore reads the
 * preferences again, and an edited value shows up on the next read without a new instance.
 */
internal class DarkColorProvider(
    val sharedPreferences: SharedPreferences
) : ColorVariant {
    /**
     * Worked example: with "primaryDark" unset this yields ColorData("primaryDark", "#65299D",
     * "#65299D"). If it is stored as "#123456", value becomes "#123456" and default stays
     * "#65299D". Stored strings are passed through unchecked.
     */
    override val primary: ColorData get() = sharedPreferences.getColorData("primaryDark", "#65299D")
    override val onPrimary: ColorData get() = sharedPreferences.getColorData("onPrimaryDark", "#FFFFFF")
    override val primaryContainer: ColorData get() = sharedPreferences.getColorData("primaryContainerDark", "#65299D")
    override val onPrimaryContainer: ColorData get() = sharedPreferences.getColorData("onPrimaryContainerDark", "#FFFFFF")
    override val secondary: ColorData get() = sharedPreferences.getColorData("secondaryDark", "#EE33ff")
    override val onSecondary: ColorData get() = sharedPreferences.getColorData("onSecondaryDark", "#FFFFFF")
    override val secondaryContainer: ColorData get() = sharedPreferences.getColorData("secondaryContainerDark", "#EE33ff")
    override val onSecondaryContainer: ColorData get() = sharedPreferences.getColorData("onSecondaryContainerDark", "#EE33ff")
    override val background: ColorData get() = sharedPreferences.getColorData("backgroundDark", "#000000")
    override val onBackground: ColorData get() = sharedPreferences.getColorData("onBackgroundDark", "#FFFFFF")
    override val surface: ColorData get() = sharedPreferences.getColorData("surfaceDark", "#212121")
    override val onSurface: ColorData get() = sharedPreferences.getColorData("onSurfaceDark", "#F2F2F2")
    override val surfaceVariant: ColorData get() = sharedPreferences.getColorData("surfaceVariantDark", "#212121")
    override val onSurfaceVariant: ColorData get() = sharedPreferences.getColorData("onSurfaceVariantDark", "#F2F2F2")
    /**
     * Unlike the other defaults, this one has eight hex digits rather than six. Any code that
     * parses these strings must accept both lengths.
     */
    override val surfaceTint: ColorData get() = sharedPreferences.getColorData("surfaceTintDark", "#00000000")
    override val outlineVariant: ColorData get() = sharedPreferences.getColorData("outlineVariantDark", "#3D4846")
    override val error: ColorData get() = sharedPreferences.getColorData("errorDark", "#CC1100")
    override val onError: ColorData get() = sharedPreferences.getColorData("onErrorDark", "#FFFFFF")
    override val errorContainer: ColorData get() = sharedPreferences.getColorData("errorContainerDark", "#CC1100")
    override val onErrorContainer: ColorData get() = sharedPreferences.getColorData("onErrorContainerDark", "#FFFFFF")
}
