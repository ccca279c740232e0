/*
 * Serves the light-theme color set and mirrors the dark provider role by role. The keys carry a
 * "Light" suffix, and some defaults differ from the dark ones. Each getter resolves its value
 * through getColorData on every access, so nothing is cached.
 */
package com.torsavex.android.carsui.color

import android.content.SharedPreferences

/**
 * Only the SharedPreferences reference is held. Any other object reading the same file sees the
 * same values.
 */
internal class LightCorProvider(
    val sharedPreferences: SharedPreferences
) : ColorVariant {
    /**
     * Worked example: with "primaryLight" unset this returns ColorData("primaryLight", "#65299D",
     * "#65299D"). A stored string replaces only value, and default keeps the built-in fallback.
     */
    override val primary: ColorData get() = sharedPreferences.getColorData("primaryLight", "#65299D")
    override val onPrimary: ColorData get() = sharedPreferences.getColorData("onPrimaryLight", "#F2F2F2")
    override val primaryContainer: ColorData get() = sharedPreferences.getColorData("primaryContainerLight", "#532380")
    override val onPrimaryContainer: ColorData get() = sharedPreferences.getColorData("onPrimaryContainerLight", "#F2F2F2")
    override val secondary: ColorData get() = sharedPreferences.getColorData("secondaryLight", "#BB00CC")
    override val onSecondary: ColorData get() = sharedPreferences.getColorData("onSecondaryLight", "#FFFFFF")
    override val secondaryContainer: ColorData get() = sharedPreferences.getColorData("secondaryContainerLight", "#BB00CC")
    override val onSecondaryContainer: ColorData get() = sharedPreferences.getColorData("onSecondaryContainerLight", "#FFFFFF")
    override val background: ColorData get() = sharedPreferences.getColorData("backgroundLight", "#F2F2F2")
    override val onBackground: ColorData get() = sharedPreferences.getColorData("onBackgroundLight", "#212121")
    override val surface: ColorData get() = sharedPreferences.getColorData("surfaceLight", "#FFFFFF")
    override val onSurface: ColorData get() = sharedPreferences.getColorData("onSurfaceLight", "#212121")
    override val surfaceVariant: ColorData get() = sharedPreferences.getColorData("surfaceVariantLight", "#FFFFFF")
    override val onSurfaceVariant: ColorData get() = sharedPreferences.getColorData("onSurfaceVariantLight", "#919191")
    /**
     * The eight-digit default is shared with the dark set's surfaceTint. It is the only default
     * here longer than six digits.
     */
    override val surfaceTint: ColorData get() = sharedPreferences.getColorData("surfaceTintLight", "#00000000")
    override val outlineVariant: ColorData get() = sharedPreferences.getColorData("outlineVariantLight", "#E0E4E3")
    override val error: ColorData get() = sharedPreferences.getColorData("errorLight", "#CC1100")
    override val onError: ColorData get() = sharedPreferences.getColorData("onErrorLight", "#FFFFFF")
    override val errorContainer: ColorData get() = sharedPreferences.getColorData("errorContainerLight", "#CC1100")
    override val onErrorContainer: ColorData get() = sharedPreferences.getColorData("onErrorContainerLight", "#FFFFFF")
}
