package com.torsavex.fuse.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Throws on every read. Used as the composition-local default, so reading LocalFuseColors with no
 * provider fails fast with IllegalStateException instead of quietly using a palette.
 */
private val defaultColors: FuseFoundationColor
    get() {
       error("No FuseFoundationColor provided")
    }

/**
 * compositionLocalOf evaluates the default only when no provider is found, so the throw never
 * happens inside FuseTheme.
 */
val LocalFuseColors: ProvidableCompositionLocal<FuseFoundationColor> = compositionLocalOf { defaultColors }

/**
 * Arguments are positional: a flag, three single colours, then seven ramps of ten in fixed slot
 * order. Inserting or reordering a colour shifts every slot after it.
 */
val lightColors = FuseFoundationColor(
    true,
    FuseColor.color22,
    FuseColor.color29,
    FuseColor.color30,

    FuseColor.color45,
    FuseColor.color46,
    FuseColor.color47,
    FuseColor.color48,
    FuseColor.color49,
    FuseColor.color50,
    FuseColor.color51,
    FuseColor.color52,
    FuseColor.color53,
    FuseColor.color54,

    FuseColor.color35,
    FuseColor.color36,
    FuseColor.color37,
    FuseColor.color38,
    FuseColor.color39,
    FuseColor.color40,
    FuseColor.color41,
    FuseColor.color42,
    FuseColor.color43,
    FuseColor.color44,

    FuseColor.color55,
    FuseColor.color56,
    FuseColor.color57,
    FuseColor.color58,
    FuseColor.color59,
    FuseColor.color60,
    FuseColor.color61,
    FuseColor.color62,
    FuseColor.color63,
    FuseColor.color64,

    FuseColor.color65,
    FuseColor.color66,
    FuseColor.color67,
    FuseColor.color68,
    FuseColor.color69,
    FuseColor.color70,
    FuseColor.color71,
    FuseColor.color72,
    FuseColor.color73,
    FuseColor.color74,

    FuseColor.color17,
    FuseColor.color18,
    FuseColor.color19,
    FuseColor.color20,
    FuseColor.color21,
    FuseColor.color22,
    FuseColor.color23,
    FuseColor.color24,
    FuseColor.color25,
    FuseColor.color26,

    FuseColor.color75,
    FuseColor.color76,
    FuseColor.color77,
    FuseColor.color78,
    FuseColor.color79,
    FuseColor.color80,
    FuseColor.color81,
    FuseColor.color82,
    FuseColor.color83,
    FuseColor.color84,

    FuseColor.color07,
    FuseColor.color08,
    FuseColor.color09,
    FuseColor.color10,
    FuseColor.color11,
    FuseColor.color12,
    FuseColor.color13,
    FuseColor.color14,
    FuseColor.color15,
    FuseColor.color16
)

/**
 * Same slot order as lightColors with the two single colours after color22 swapped. Each ramp is
 * reversed: dark step k takes light step 10-k for k = 1..9, e.g. step 1 is color53 where light
 * step 9 is color53. Step 10 is always color29, and the color17 ramp ends on color27 instead.
 */
val darkColors = FuseFoundationColor(
    false,
    FuseColor.color22,
    FuseColor.color30,
    FuseColor.color29,

    FuseColor.color53,
    FuseColor.color52,
    FuseColor.color51,
    FuseColor.color50,
    FuseColor.color49,
    FuseColor.color48,
    FuseColor.color47,
    FuseColor.color46,
    FuseColor.color45,
    FuseColor.color29,

    FuseColor.color43,
    FuseColor.color42,
    FuseColor.color41,
    FuseColor.color40,
    FuseColor.color39,
    FuseColor.color38,
    FuseColor.color37,
    FuseColor.color36,
    FuseColor.color35,
    FuseColor.color29,

    FuseColor.color63,
    FuseColor.color62,
    FuseColor.color61,
    FuseColor.color60,
    FuseColor.color59,
    FuseColor.color58,
    FuseColor.color57,
    FuseColor.color56,
    FuseColor.color55,
    FuseColor.color29,

    FuseColor.color73,
    FuseColor.color72,
    FuseColor.color71,
    FuseColor.color70,
    FuseColor.color69,
    FuseColor.color68,
    FuseColor.color67,
    FuseColor.color66,
    FuseColor.color65,
    FuseColor.color29,

    FuseColor.color25,
    FuseColor.color24,
    FuseColor.color23,
    FuseColor.color22,
    FuseColor.color21,
    FuseColor.color20,
    FuseColor.color19,
    FuseColor.color18,
    FuseColor.color27,
    FuseColor.color29,

    FuseColor.color83,
    FuseColor.color82,
    FuseColor.color81,
    FuseColor.color80,
    FuseColor.color79,
    FuseColor.color78,
    FuseColor.color77,
    FuseColor.color76,
    FuseColor.color75,
    FuseColor.color29,

    FuseColor.color15,
    FuseColor.color14,
    FuseColor.color13,
    FuseColor.color12,
    FuseColor.color11,
    FuseColor.color10,
    FuseColor.color09,
    FuseColor.color08,
    FuseColor.color07,
    FuseColor.color29
)
