/*
 * Supplies the dark-theme value for each ColorVariant role by calling
 * sharedPreferencesColorVariant with the injected SharedPreferences, a role key, and a default hex
 * string built by FuseColor.toHexString. Each key is the interface property name plus a "Dark"
 * suffix, which keeps these keys apart from the "Light" keys that LightColorProvider passes. The
 * properties are custom getters with no backing field, so every read makes a fresh call and
 * nothing is cached between reads.
 */
package com.torsavex.android.color

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import com.torsavex.fuse.theme.FuseColor

/**
 * A class that provides colors for dark mode.
 */
internal class DarkColorProvider(private val preferences: SharedPreferences) : ColorVariant {
    /**
     * Defaults to white, as onError, onBackground and onSecondary do, so content on primary,
     * error, background and secondary all share one fallback tone.
     */
    override val onPrimary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onPrimaryDark", FuseColor.toHexString(FuseColor.whiteTone()))
    override val outlineVariant: ColorData
        get() = sharedPreferencesColorVariant(preferences, "outlineVariantDark", FuseColor.toHexString(FuseColor.outlineTone()))
    override val surfaceVariant: ColorData
        get() = sharedPreferencesColorVariant(preferences, "surfaceVariantDark", FuseColor.toHexString(FuseColor.grayTone()))
    /**
     * Falls back to the same secondaryTone as secondary, so the dark background and secondary
     * roles share a default.
     */
    override val background: ColorData
        get() = sharedPreferencesColorVariant(preferences, "backgroundDark", FuseColor.toHexString(FuseColor.secondaryTone()))
    /**
     * Uses the dark-specific error container tone, while LightColorProvider passes
     * lightErrorContainerTone for this role.
     */
    override val errorContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "errorContainerDark",
            FuseColor.toHexString(FuseColor.darkErrorContainerTone())
        )
    override val onError: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onErrorDark", FuseColor.toHexString(FuseColor.whiteTone()))
    override val onPrimaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onPrimaryContainerDark",
            FuseColor.toHexString(FuseColor.onPrimaryContainerTone())
        )
    override val surface: ColorData
        get() = sharedPreferencesColorVariant(preferences, "surfaceDark", FuseColor.toHexString(FuseColor.surfaceTone()))
    /**
     * primaryTone is also the light provider's default for primary, so the two modes share this
     * default.
     */
    override val primary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "primaryDark", FuseColor.toHexString(FuseColor.primaryTone()))
    override val secondary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "secondaryDark", FuseColor.toHexString(FuseColor.secondaryTone()))
    override val onBackground: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onBackgroundDark", FuseColor.toHexString(FuseColor.whiteTone()))
    override val error: ColorData
        get() = sharedPreferencesColorVariant(preferences, "errorDark", FuseColor.toHexString(FuseColor.errorTone()))
    override val surfaceTint: ColorData
        get() = sharedPreferencesColorVariant(preferences, "surfaceTintDark", FuseColor.toHexString(Color.g))
    override val onSurface: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onSurfaceDark", FuseColor.toHexString(FuseColor.onSurfaceTone()))
    override val onSurfaceVariant: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onSurfaceVariantDark",
            FuseColor.toHexString(FuseColor.onSurfaceVariantTone())
        )
    override val onSecondary: ColorData
        get() = sharedPreferencesColorVariant(preferences, "onSecondaryDark", FuseColor.toHexString(FuseColor.whiteTone()))
    override val primaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "primaryContainerDark",
            FuseColor.toHexString(FuseColor.primaryContainerTone())
        )
    /**
     * Dark pairs a white secondaryContainer with a gray onSecondaryContainer, the reverse of the
     * light provider's pairing; keep the two defaults distinct so the container and its content do
     * not share a tone.
     */
    override val secondaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "secondaryContainerDark",
            FuseColor.toHexString(FuseColor.whiteTone())
        )
    override val onSecondaryContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onSecondaryContainerDark",
            FuseColor.toHexString(FuseColor.grayTone())
        )
    /**
     * Shares onErrorContainerTone with the light provider, even though the errorContainer default
     * differs between modes.
     */
    override val onErrorContainer: ColorData
        get() = sharedPreferencesColorVariant(
            preferences,
            "onErrorContainerDark",
            FuseColor.toHexString(FuseColor.onErrorContainerTone())
        )
}
