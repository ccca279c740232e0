package com.torsavex.fuse.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.torsavex.fuse.R

/**
 * Case and surrounding spaces are ignored, so " Large_Bold " gives largeBold. Empty or unknown
 * names fall back to medium instead of failing.
 */
fun String.textStyleOf(): TextStyle {
     return when(this.trim().lowercase()) {
         "h1_display" -> FuseTypography.h1Display
         "h2_headline" -> FuseTypography.h2Headline
         "h3_title" -> FuseTypography.h3Title
         "large" -> FuseTypography.large
         "large_bold" -> FuseTypography.largeBold
         "medium" -> FuseTypography.medium
         "medium_bold" -> FuseTypography.mediumBold
         "small" -> FuseTypography.small
         "small_bold" -> FuseTypography.smallBold
         "xlarge" -> FuseTypography.xlarge
         "xlarge_bold" -> FuseTypography.xlargeBold
         "xsmall" -> FuseTypography.xsmall
         "xsmall_bold" -> FuseTypography.xsmallBold
         else -> FuseTypography.medium
     }

}
/**
 * Only one weight is registered, so every weight asked of this family resolves to this single font
 * file.
 */
val fuseFontFamily: FontFamily = FontFamily(
    Font(R.font.fuse, FontWeight.Normal),
)

/**
 * Builds a new Typography on each read. Display, headline and title reuse the same three styles,
 * so displayLarge and titleLarge look identical, and labelSmall is the only bold slot.
 */
val FuseThemeTypography: Typography
    @Composable
    get() {
        return Typography(
            displayLarge = FuseTypography.h1Display,
            displayMedium = FuseTypography.h2Headline,
            displaySmall = FuseTypography.h3Title,
            headlineLarge = FuseTypography.h1Display,
            headlineMedium = FuseTypography.h2Headline,
            headlineSmall = FuseTypography.h3Title,
            titleLarge = FuseTypography.h1Display,
            titleMedium = FuseTypography.h2Headline,
            titleSmall = FuseTypography.h3Title,
            bodyLarge = FuseTypography.large,
            bodyMedium = FuseTypography.medium,
            bodySmall = FuseTypography.small,
            labelLarge = FuseTypography.large,
            labelMedium = FuseTypography.medium,
            labelSmall = FuseTypography.smallBold
        )
    }
