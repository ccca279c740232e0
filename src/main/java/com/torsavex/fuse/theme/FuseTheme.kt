/*
 * Wraps content in a Material 3 theme whose light or dark colour scheme is built from FuseColor,
 * and also provides the Fuse colour set through LocalFuseColors. One darkTheme flag picks both the
 * Material scheme and the Fuse set, so the two stay in step. Content then reads Material roles
 * from MaterialTheme and the Fuse set through the fuseColors extension.
 */
package com.torsavex.fuse.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun FuseTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only the listed roles are set; the rest keep the lightColorScheme defaults. A transparent
    // surfaceTint stops tonal elevation from tinting raised surfaces with the primary colour.
    val lightTheme = lightColorScheme(
        primary             = FuseColor.color22,
        onPrimary           = FuseColor.color29,
        primaryContainer    = FuseColor.color22,
        onPrimaryContainer  = FuseColor.color29,
        secondary           = FuseColor.color15,
        onSecondary         = FuseColor.color29,
        secondaryContainer  = FuseColor.color16,
        onSecondaryContainer  = FuseColor.color29,

        background = FuseColor.color01,
        onBackground = FuseColor.color16,
        surface = FuseColor.color29,
        onSurface = FuseColor.color15,
        surfaceVariant = FuseColor.color29,
        onSurfaceVariant = FuseColor.color81,
        surfaceTint = Color.Transparent,

        error = FuseColor.color04,
        onError = FuseColor.color29,
        errorContainer = FuseColor.color03,
        onErrorContainer = FuseColor.color06,

        outlineVariant = FuseColor.color08,

        )

    // Keeps the light scheme's primary but reverses the secondary container pair:
    // secondaryContainer is color29 with color16 text here, and the reverse in the light scheme.
    val darkScheme = darkColorScheme(
        primary             = FuseColor.color22,
        onPrimary           = FuseColor.color29,
        primaryContainer    = FuseColor.color20,
        onPrimaryContainer  = FuseColor.color26,
        secondary           = FuseColor.color15,
        onSecondary         = FuseColor.color29,
        secondaryContainer  = FuseColor.color29,
        onSecondaryContainer  = FuseColor.color16,

        background = FuseColor.color15,
        onBackground = FuseColor.color29,
        surface = FuseColor.color28,
        onSurface = FuseColor.color07,
        surfaceVariant = FuseColor.color16,
        onSurfaceVariant = FuseColor.color76,
        surfaceTint = Color.Transparent,

        error = FuseColor.color04,
        onError = FuseColor.color29,
        errorContainer = FuseColor.color02,
        onErrorContainer = FuseColor.color05,

        outlineVariant = FuseColor.color14,
        )

    val colors = if (darkTheme) darkScheme else lightTheme

    val fuseColors = if (darkTheme) com.torsavex.fuse.theme.darkColors else com.torsavex.fuse.theme.lightColors
    // The provider wraps MaterialTheme so the content lambda sees both the Fuse colours and the
    // Material scheme.
    CompositionLocalProvider(LocalFuseColors provides fuseColors) {
        MaterialTheme(
            colorScheme = colors,
            typography = FuseThemeTypography,
            content = content
        )
    }

}

/**
 * Returns the value provided by the nearest enclosing LocalFuseColors provider.
 */
val MaterialTheme.fuseColors: FuseFoundationColor
    @Composable get() = LocalFuseColors.current
