/*
 * Defines the Fuse text styles on one font family, maps them onto Material 3 typography slots, and
 * resolves style names given as strings. FuseTypography builds each size step with one helper.
 * FuseThemeTypography feeds those steps to MaterialTheme, while textStyleOf lets string-configured
 * callers pick a step by name.
 */
package com.torsavex.fuse.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import com.torsavex.fuse.R

/**
 * Matching ignores case and surrounding spaces, so " Large_Bold " yields largeBold. Any unknown or
 * empty name, such as "h1", falls back to medium.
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
 * The family holds one face at FontWeight.Normal, so the Bold styles have no separate bold font
 * file in this family to select.
 */
val fuseFontFamily: FontFamily = FontFamily(
    Font(R.font.fuse, FontWeight.Normal),
)

/**
 * Builds a new Typography on each read. The display, headline and title rows share h1Display,
 * h2Headline and h3Title, and labelSmall is the only bold slot among body and label.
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

/**
 * The Fuse text styles, all in fuseFontFamily. The role names used across the components are
 * aliases of the size steps.
 */
object FuseTypography {
    /**
     * Size and line height are in sp, so style(14, 20) gives 14.sp text on a 20.sp line; weight
     * defaults to Normal.
     */
    private fun style(size: Int, line: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = fuseFontFamily, fontSize = size.sp, lineHeight = line.sp, fontWeight = weight)

    val h1Display = style(32, 40, FontWeight.Bold)
    val h2Headline = style(24, 32, FontWeight.Bold)
    val h3Title = style(20, 28, FontWeight.Bold)
    val xlarge = style(18, 26)
    val xlargeBold = style(18, 26, FontWeight.Bold)
    val large = style(16, 24)
    val largeBold = style(16, 24, FontWeight.Bold)
    val medium = style(14, 20)
    val mediumBold = style(14, 20, FontWeight.Bold)
    val small = style(12, 16)
    val smallBold = style(12, 16, FontWeight.Bold)
    val xsmall = style(10, 14)
    val xsmallBold = style(10, 14, FontWeight.Bold)

    /**
     * These role aliases point at the same TextStyle objects, so headline and titleLarge are both
     * the 20/28 bold h3Title.
     */
    val headline = h3Title
    val titleLarge = h3Title
    val title = largeBold
    val titleStyle = largeBold
    val body = medium
    val bodyMedium = medium
    val buttonText = mediumBold
    val label = small
    val chipLabel = smallBold
    val caption = xsmall
    val valueTextStyle = xlargeBold
    val suffixTextStyle = small

    fun defaultTextStyle(): TextStyle = medium
    fun rangeTextStyle(): TextStyle = mediumBold
    fun minMaxLabelStyle(): TextStyle = small

    /**
     * Delegates to FuseColor.localContentColor, giving the ambient content colour or its version
     * at alpha 0.38.
     */
    @Composable
    fun textColor(enabled: Boolean): Color = FuseColor.localContentColor(enabled)
}
