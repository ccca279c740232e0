/*
 * Maps badge variant keys to themed colours. Each constant holds a string key and optional icon
 * names. findByVariant turns a key into a constant, and backgroundColor and textColor pick a
 * FuseColor pair by constant and by whether the system is in dark theme. Both colour methods are
 * composable, so they must be called during composition. The deal constants reuse the attention,
 * benefit and hero colour pairs.
 */
package com.torsavex.fuse

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.torsavex.fuse.theme.FuseColor

/**
 * variant is the key that findByVariant matches. startIcon and endIcon default to null, and no
 * constant sets endIcon.
 */
enum class FuseBadgeVariant(
    val variant: String,
    val startIcon: String? = null,
    val endIcon: String? = null
) {
    DEFAULT("default"),
    CRITICAL("critical"),
    ATTENTION("attention"),
    BENEFIT("benefit"),
    HERO("hero"),
    PAID("paid"),
    TEXT("text"),
    OPEN("open"),
    CLOSED("closed"),
    /**
     * Only the three deal constants set startIcon.
     */
    FAIR_DEAL(
        "fair-deal",
        startIcon = "arrow-right"
    ),
    GOOD_DEAL(
        variant = "good-deal",
        startIcon = "arrow-top-right"
    ),
    GREAT_DEAL(
        variant = "great-deal",
        startIcon = "arrow-up"
    );

    companion object {

        // Falls back to DEFAULT when no variant matches
        fun findByVariant(variant: String?): FuseBadgeVariant {
            // The comparison is exact and case-sensitive: "good-deal" gives GOOD_DEAL, but
            // "Good-Deal" or null gives DEFAULT.
            return FuseBadgeVariant.entries.find { it.variant == variant } ?: DEFAULT
        }
    }

    @Composable
    fun backgroundColor(): Color {
        val isDarkTheme = isSystemInDarkTheme()
        // This when has no else branch, so a new constant will not compile until both colour
        // methods handle it.
        return when (this) {
            DEFAULT -> if (isDarkTheme) FuseColor.defaultBackgroundDark else FuseColor.defaultBackgroundLight
            CRITICAL -> if (isDarkTheme) FuseColor.criticalBackgroundDark else FuseColor.criticalBackgroundLight
            ATTENTION -> if (isDarkTheme) FuseColor.attentionBackgroundDark else FuseColor.attentionBackgroundLight
            BENEFIT -> if (isDarkTheme) FuseColor.benefitBackgroundDark else FuseColor.benefitBackgroundLight
            HERO -> if (isDarkTheme) FuseColor.heroBackgroundDark else FuseColor.heroBackgroundLight
            // PAID and TEXT mirror each other: PAID fills with the content colour and uses surface
            // text, and TEXT does the reverse.
            PAID -> if (isDarkTheme) FuseColor.contentDark else FuseColor.contentLight
            TEXT -> if (isDarkTheme) FuseColor.surfaceDark else FuseColor.surfaceLight

            OPEN -> if (isDarkTheme) FuseColor.openStrong else FuseColor.openSubtle
            // CLOSED inverts the theme pairing here, using contentLight in dark theme. Its text
            // colour below does the opposite, so text and fill always differ.
            CLOSED -> if (isDarkTheme) FuseColor.contentLight else FuseColor.contentDark

            FAIR_DEAL -> if (isDarkTheme) FuseColor.attentionBackgroundDark else FuseColor.attentionBackgroundLight
            GOOD_DEAL -> if (isDarkTheme) FuseColor.benefitBackgroundDark else FuseColor.benefitBackgroundLight
            GREAT_DEAL -> if (isDarkTheme) FuseColor.heroBackgroundDark else FuseColor.heroBackgroundLight
        }
    }

    @Composable
    fun textColor(): Color {
        val isDarkTheme = isSystemInDarkTheme()
        return when (this) {
            DEFAULT -> if (isDarkTheme) FuseColor.defaultTextDark else FuseColor.defaultTextLight
            CRITICAL -> if (isDarkTheme) FuseColor.criticalTextDark else FuseColor.criticalTextLight
            ATTENTION -> if (isDarkTheme) FuseColor.attentionTextDark else FuseColor.attentionTextLight
            BENEFIT -> if (isDarkTheme) FuseColor.benefitTextDark else FuseColor.benefitTextLight
            HERO -> if (isDarkTheme) FuseColor.heroTextDark else FuseColor.heroTextLight
            PAID -> if (isDarkTheme) FuseColor.surfaceDark else FuseColor.surfaceLight
            TEXT -> if (isDarkTheme) FuseColor.contentDark else FuseColor.contentLight
            // OPEN text uses the other open shade from its background, so light theme gives
            // openStrong text on openSubtle.
            OPEN -> if (isDarkTheme) FuseColor.openSubtle else FuseColor.openStrong
            CLOSED -> if (isDarkTheme) FuseColor.contentDark else FuseColor.contentLight
            FAIR_DEAL -> if (isDarkTheme) FuseColor.attentionTextDark else FuseColor.attentionTextLight
            GOOD_DEAL -> if (isDarkTheme) FuseColor.benefitTextDark else FuseColor.benefitTextLight
            GREAT_DEAL -> if (isDarkTheme) FuseColor.heroTextDark else FuseColor.heroTextLight
        }
    }
}
