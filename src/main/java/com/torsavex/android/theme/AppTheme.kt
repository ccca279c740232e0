/*
 * Wraps composable content in the app's Material 3 theme, choosing between fixed dark and light
 * color schemes by the darkTheme flag, which defaults to the system setting. The same flag selects
 * the matching fuse palette. That palette is provided through LocalFuseColors around
 * MaterialTheme, so every descendant sees a fuse palette and a Material scheme that agree.
 */
package com.torsavex.android.theme

import android.content.SharedPreferences

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.torsavex.fuse.theme.LocalFuseColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

import com.torsavex.android.R
import com.torsavex.android.carsui.color.ColorVariantProvider

import org.koin.androidx.compose.get

/**
 * This family holds only the bold weight of the bundled font resource. The theme below does not
 * set typography, so text uses this family only where a style names it.
 */
val sharpSansDisplayNo1 = FontFamily(
    Font(R.font.sharp_sans_disp_no_1_bold, FontWeight.Bold)
)

/**
 * isSystemInDarkTheme is read during composition, so a change to the system theme recomposes this
 * function and swaps both palettes together.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    sharedPreferences: SharedPreferences = get(),
    colorVariantProvider: ColorVariantProvider = get(),
    content: @Composable () -> Unit
) {
    // Reads a stored hex color string, falling back to the given default
    fun getColor(
        sharedPreferences: SharedPreferences,
        colorVariantKey: String,
        defaultColor: Color
    ): Color {
        val colorHexString = sharedPreferences.getString(colorVariantKey, null)
        return if (colorHexString != null) {
            Color(android.graphics.Color.parseColor(colorHexString))
        } else {
            defaultColor
        }
    }

    // In the dark scheme each container slot repeats its base color, and surfaceTint is
    // transparent, so elevated surfaces keep the flat 0xFF212121 instead of receiving a
    // primary-tinted overlay.
    val darkColors = darkColorScheme(
        primary = Color(0xFF65299D),
        onPrimary = Color.White,
        primaryContainer = Color(0xFF65299D),
        onPrimaryContainer = Color.White,
        secondary = Color(0xFFEE33FF),
        onSecondary = Color.White,
        secondaryContainer = Color(0xFFEE33FF),
        onSecondaryContainer = Color.White,
        background = Color.Black,
        onBackground = Color.White,
        surface = Color(0xFF212121),
        onSurface = Color(0xFFF2F2F2),
        surfaceVariant = Color(0xFF212121),
        onSurfaceVariant = Color(0xFFF2F2F2),
        surfaceTint = Color.Transparent,
        error = Color(0xFFCC1100),
        onError = Color.White,
        errorContainer = Color(0xFFCC1100),
        onErrorContainer = Color.White
    )

    // The light scheme fills the same slots as the dark one, with a darker primary and secondary.
    // The error colors are identical in both schemes, so an error looks the same in either mode.
    val lightColors = lightColorScheme(
        primary = Color(0xFF532380),
        onPrimary = Color(0xFFF2F2F2),
        primaryContainer = Color(0xFF532380),
        onPrimaryContainer = Color(0xFFF2F2F2),
        secondary = Color(0xFFBB00CC),
        onSecondary = Color.White,
        secondaryContainer = Color(0xFFBB00CC),
        onSecondaryContainer = Color.White,
        background = Color(0xFFF2F2F2),
        onBackground = Color(0xFF212121),
        surface = Color.White,
        onSurface = Color(0xFF212121),
        surfaceVariant = Color.White,
        onSurfaceVariant = Color(0xFF919191),
        surfaceTint = Color.Transparent,
        error = Color(0xFFCC1100),
        onError = Color.White,
        errorContainer = Color(0xFFCC1100),
        onErrorContainer = Color.White
    )

    // Only the color scheme is set; typography and shapes keep MaterialTheme defaults. The fuse
    // palette of the same theme is provided for the fuse components the screens draw.
    CompositionLocalProvider(LocalFuseColors provides if (darkTheme) com.torsavex.fuse.theme.darkColors else com.torsavex.fuse.theme.lightColors) {
        // Both palettes are chosen from the single darkTheme value. Passing darkTheme = true
        // forces the dark Material scheme and the dark fuse palette whatever the system setting
        // is.
        MaterialTheme(
            colorScheme = if (darkTheme) darkColors else lightColors,
            content = content
        )
    }
}
