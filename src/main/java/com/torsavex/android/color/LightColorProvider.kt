/*
 * Supplies the light-theme value for each ColorVariant role through the same
 * sharedPreferencesColorVariant call pattern as DarkColorProvider. Each key is the property name
 * plus a "Light" suffix, and each default is a FuseColor tone turned into a hex string. Because
 * the suffix differs, the light and dark keys for one role are never equal. The getters have no
 * backing field, so each property read calls sharedPreferencesColorVariant again and yields a new
 * ColorData.
 */
package com.torsavex.android.color

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import com.torsavex.fuse.theme.FuseColor

/**
 * A class that provides colors for light mode.
 */
internal class LightColorProvider(private val preferences: SharedPreferences) : ColorVariant {
    override val onPrimary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onPrimaryLight", FuseColor.toHexString(FuseColor.whiteTone()))
    /**
     * outlineVariant, surfaceVariant and background all default to lightGrayTone, so these three
     * roles share one fallback.
     */
    override val outlineVariant: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "outlineVariantLight",
            FuseColor.toHexString(FuseColor.lightGrayTone())
        )
    override val surfaceVariant: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "surfaceVariantLight",
            FuseColor.toHexString(FuseColor.lightGrayTone())
        )
    override val background: ColorData
        get() = sharedPreferencesColorVariant(preferences, "backgroundLight", FuseColor.toHexString(FuseColor.lightGrayTone()))
    override val errorContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "errorContainerLight",
            FuseColor.toHexString(FuseColor.lightErrorContainerTone())
        )
    override val onError: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onErrorLight", FuseColor.toHexString(FuseColor.whiteTone()))
    /**
     * Defaults to white, while primaryContainer defaults to primaryTone, giving white content on a
     * primary-toned container.
     */
    override val onPrimaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onPrimaryContainerLight",
            FuseColor.toHexString(FuseColor.whiteTone())
        )
    override val surface: ColorData
        get() = sharedPreferencesColorVariant(preferences, "surfaceLight", FuseColor.toHexString(FuseColor.whiteTone()))
    override val primary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "primaryLight", FuseColor.toHexString(FuseColor.primaryTone()))
    override val secondary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "secondaryLight", FuseColor.toHexString(FuseColor.secondaryTone()))
    /**
     * Content on background defaults to grayTone here, whereas the dark provider uses white for
     * this role.
     */
    override val onBackground: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onBackgroundLight", FuseColor.toHexString(FuseColor.grayTone()))
    override val error: ColorData
        get() = sharedPreferencesColorVariant(preferences, "errorLight", FuseColor.toHexString(FuseColor.errorTone()))
    override val surfaceTint: ColorData
        get() = sharedPreferencesColorVariant(preferences, "surfaceTintLight", FuseColor.toHexString(Color.g))
    /**
     * Reuses secondaryTone, the same default as secondary, so content on surface and the secondary
     * role start out matching.
     */
    override val onSurface: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onSurfaceLight", FuseColor.toHexString(FuseColor.secondaryTone()))
    /**
     * This is the only role here that uses the light-specific on-surface-variant tone; the dark
     * provider passes onSurfaceVariantTone instead.
     */
    override val onSurfaceVariant: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onSurfaceVariantLight",
            FuseColor.toHexString(FuseColor.lightOnSurfaceVariantTone())
        )
    override val onSecondary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onSecondaryLight", FuseColor.toHexString(FuseColor.whiteTone()))
    /**
     * Defaults to the same primaryTone as primary, so in light mode the container and the primary
     * colour share a default.
     */
    override val primaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "primaryContainerLight",
            FuseColor.toHexString(FuseColor.primaryTone())
        )
    /**
     * A gray container paired with the white onSecondaryContainer below, the reverse of the dark
     * provider's white container with gray content.
     */
    override val secondaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "secondaryContainerLight",
            FuseColor.toHexString(FuseColor.grayTone())
        )
    override val onSecondaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onSecondaryContainerLight",
            FuseColor.toHexString(FuseColor.whiteTone())
        )
    /**
     * Same onErrorContainerTone default as the dark provider, paired here with
     * lightErrorContainerTone for errorContainer.
     */
    override val onErrorContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onErrorContainerLight",
            FuseColor.toHexString(FuseColor.onErrorContainerTone())
        )
}
