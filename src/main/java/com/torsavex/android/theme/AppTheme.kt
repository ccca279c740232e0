package com.torsavex.android.theme

import android.content.SharedPreferences
import android.graphics.Color

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.o1_2
import androidx.compose.ui.graphics.q1_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.v_2

import com.torsavex.android.R
import com.torsavex.android.carsui.color.ColorVariantProvider

import hg.b_2

val sharpSansDisplayNo1 = FontFamily(
    Font(R.font.sharp_sans_disp_no_1_bold, v_2.b.a())
)

/**
 * Defaults to the system dark setting; callers can pass darkTheme to force a scheme.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    sharedPreferences: SharedPreferences = b_2.get().get(),
    colorVariantProvider: ColorVariantProvider = b_2.get().get(),
    content: @Composable () -> Unit
) {
    // Reads a stored hex color string, falling back to the given default
    fun getColor(
        sharedPreferences: SharedPreferences,
        colorVariantKey: String,
        defaultColor: Long
    ): Long {
        val colorHexString = sharedPreferences.getString(colorVariantKey, null)
        return if (colorHexString != null) {
            q1_2.b(Color.parseColor(colorHexString))
        } else {
            defaultColor
        }
    }

    // Container roles reuse their base colors, so filled containers match primary, secondary and
    // error.
    val darkColors = darkColorScheme(
        primary = q1_2.d(0xFF65299D),
        onPrimary = o1_2.b.g(),
        primaryContainer = q1_2.d(0xFF65299D),
        onPrimaryContainer = o1_2.b.g(),
        secondary = q1_2.d(0xFFEE33FF),
        onSecondary = o1_2.b.g(),
        secondaryContainer = q1_2.d(0xFFEE33FF),
        onSecondaryContainer = o1_2.b.g(),
        background = o1_2.b.a(),
        onBackground = o1_2.b.g(),
        surface = q1_2.d(0xFF212121),
        onSurface = q1_2.d(0xFFF2F2F2),
        surfaceVariant = q1_2.d(0xFF212121),
        onSurfaceVariant = q1_2.d(0xFFF2F2F2),
        surfaceTint = o1_2.b.e(),
        error = q1_2.d(0xFFCC1100),
        onError = o1_2.b.g(),
        errorContainer = q1_2.d(0xFFCC1100),
        onErrorContainer = o1_2.b.g()
    )

    // Both schemes are built on every call, though only the one chosen below is used.
    val lightColors = lightColorScheme(
        primary = q1_2.d(0xFF532380),
        onPrimary = q1_2.d(0xFFF2F2F2),
        primaryContainer = q1_2.d(0xFF532380),
        onPrimaryContainer = q1_2.d(0xFFF2F2F2),
        secondary = q1_2.d(0xFFBB00CC),
        onSecondary = o1_2.b.g(),
        secondaryContainer = q1_2.d(0xFFBB00CC),
        onSecondaryContainer = o1_2.b.g(),
        background = q1_2.d(0xFFF2F2F2),
        onBackground = q1_2.d(0xFF212121),
        surface = o1_2.b.g(),
        onSurface = q1_2.d(0xFF212121),
        surfaceVariant = o1_2.b.g(),
        onSurfaceVariant = q1_2.d(0xFF919191),
        surfaceTint = o1_2.b.e(),
        error = q1_2.d(0xFFCC1100),
        onError = o1_2.b.g(),
        errorContainer = q1_2.d(0xFFCC1100),
        onErrorContainer = o1_2.b.g()
    )

    // Only the color scheme is set; typography and shapes keep MaterialTheme defaults.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColors else lightColors,
        content = content
    )
}
