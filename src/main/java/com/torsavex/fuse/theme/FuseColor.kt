/*
 * Holds the app's fixed palette as numbered Color constants, then adds role names that alias those
 * constants, plus helpers for disabled tinting and hex output. The theme builds its Material
 * schemes from the numbered constants, while components read the role names. The disabled and
 * localContentColor helpers work together so a composable can dim the ambient content colour when
 * it is not enabled. Several numbered entries share one value, such as color03 and color05,
 * color08 and color31, or color33 and color70, so changing one leaves its twin as it was.
 */
package com.torsavex.fuse.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object FuseColor {
    /**
     * Every literal uses the 0xAARRGGBB form with alpha FF, so the whole palette is fully opaque;
     * transparency comes only from disabled().
     */
    val color01     = Color(0xFFF2F2F2)

    val color02     = Color(0xFF8C1D18)
    val color03     = Color(0xFFF9DEDC)
    val color04     = Color(0xFFE03D2E)
    val color05     = Color(0xFFF9DEDC)
    val color06     = Color(0xFF410E0B)
    val color07     = Color(0xFFF0F2F1)

    val color08     = Color(0xFFE0E4E3)
    val color09     = Color(0xFFC2C9C8)

    val color10     = Color(0xFFA3AEAC)
    val color11     = Color(0xFF859391)
    val color12     = Color(0xFF667875)
    val color13     = Color(0xFF52605E)
    val color14     = Color(0xFF3D4846)
    val color15     = Color(0xFF29302F)
    val color16     = Color(0xFF141817)
    val color17     = Color(0xFFFEECF1)
    val color18     = Color(0xFFEADDFA)
    val color19     = Color(0xFFD5BAF5)
    val color20     = Color(0xFFC098EF)
    val color21     = Color(0xFFB072F9)
    val color22     = Color(0xFF9754E6)
    val color23     = Color(0xFF7740B6)
    val color24     = Color(0xFF65299D)
    val color25     = Color(0xFF482077)
    val color26     = Color(0xFF1E112E)
    val color27     = Color(0xFFF5EEFC)
    val color28     = Color(0xFF141218)
    val color29     = Color(0xFFFFFFFF)
    val color30     = Color(0xFF000000)

    val color31     = Color(0xFFE0E4E3)
    val color32     = Color(0xFFE6F4F5)
    val color33     = Color(0xFF00909D)
    val color34     = Color(0xFF3D4846)

    val color35     = Color(0xFFFEEFE6)
    val color36     = Color(0xFFFEE0CC)
    val color37     = Color(0xFFFDC19A)
    val color38     = Color(0xFFFBA167)
    val color39     = Color(0xFFFA7412)
    val color40     = Color(0xFFC6530A)
    val color41     = Color(0xFFA14001)
    val color42     = Color(0xFF732E01)
    val color43     = Color(0xFF471D00)
    val color44     = Color(0xFF321400)

    val color45     = Color(0xFFFEECF1)
    val color46     = Color(0xFFFDDAE2)
    val color47     = Color(0xFFFBB3C4)
    val color48     = Color(0xFFF989A4)
    val color49     = Color(0xFFF6587E)
    val color50     = Color(0xFFDB335A)
    val color51     = Color(0xFFBA123A)
    val color52     = Color(0xFF8E0E2C)
    val color53     = Color(0xFF630A1F)
    val color54     = Color(0xFF3C0613)

    val color55     = Color(0xFFE3F4F1)
    val color56     = Color(0xFFC6EAE3)
    val color57     = Color(0xFF8CD4C6)

    val color58     = Color(0xFF4FBDA8)

    val color59     = Color(0xFF21A38A)
    val color60     = Color(0xFF2C8474)
    val color61     = Color(0xFF23695C)
    val color62     = Color(0xFF1A4F45)
    val color63     = Color(0xFF12362F)
    val color64     = Color(0xFF0A1F1B)

    val color65     = Color(0xFFE6F4F5)
    val color66     = Color(0xFFCCE9EB)
    val color67     = Color(0xFF99D3D8)

    val color68     = Color(0xFF66BCC4)

    val color69     = Color(0xFF03AEB9)
    val color70     = Color(0xFF00909D)
    val color71     = Color(0xFF00737E)
    val color72     = Color(0xFF00565E)
    val color73     = Color(0xFF003A3F)
    val color74     = Color(0xFF001D1F)

    val color75     = Color(0xFFF2F1EF)
    val color76     = Color(0xFFE5E3DF)
    val color77     = Color(0xFFCAC8BF)
    val color78     = Color(0xFFB0AC9F)
    val color79     = Color(0xFF95917F)
    val color80     = Color(0xFF7B755F)
    val color81     = Color(0xFF625E4C)
    val color82     = Color(0xFF4A4639)
    val color83     = Color(0xFF312F26)
    val color84     = Color(0xFF191713)
    val color85     = Color(0xFF4CB155)
    val color86     = Color(0xFFE03D2E)
    val color87     = Color(0xFFFFEB4C)

    /**
     * This is an alias rather than a second literal, so it always matches color11.
     */
    val color88     = color11

    // Role names the components read: each is an alias of one colour above.
    val primary = color22
    val primaryDark = color20
    val surface = color29
    val surfaceLight = color29
    val surfaceDark = color28
    val contentLight = color16
    val contentDark = color07
    val defaultBackgroundLight = color08
    val defaultBackgroundDark = color14
    val defaultTextLight = color16
    val defaultTextDark = color07
    val criticalBackgroundLight = color03
    val criticalBackgroundDark = color02
    val criticalTextLight = color06
    val criticalTextDark = color05
    /**
     * Each Light and Dark pair swaps two shades between roles. For example, attention uses color36
     * as the light background and the dark text, and color42 the other way round.
     */
    val attentionBackgroundLight = color36
    val attentionBackgroundDark = color42
    val attentionTextLight = color42
    val attentionTextDark = color36
    val benefitBackgroundLight = color56
    val benefitBackgroundDark = color62
    val benefitTextLight = color62
    val benefitTextDark = color56
    val heroBackgroundLight = color18
    val heroBackgroundDark = color24
    val heroTextLight = color24
    val heroTextDark = color18
    val openStrong = color71
    val openSubtle = color66
    val dividerLight = color08
    val dividerDark = color14
    val labelLight = color13
    val labelDark = color09
    val lightBoxBackground = color30
    val carsonGradientStart = color22
    val carsonGradientMiddle = color49
    val carsonGradientEnd = color39

    /**
     * This is applied as an absolute alpha, not as a multiplier.
     */
    private const val disabledAlpha = 0.38f

    /**
     * Replaces the alpha and keeps red, green and blue, so a colour already at alpha 0.6 becomes
     * 0.38 rather than 0.6 × 0.38 = 0.228.
     */
    fun Color.disabled(): Color {
        return this.copy(alpha = disabledAlpha)
    }

    /**
     * Reads the ambient LocalContentColor, so it must run inside composition. When not enabled, it
     * returns that colour at alpha 0.38 through disabled().
     */
    @Composable
    fun localContentColor(enabled: Boolean): Color {
        return if(enabled) LocalContentColor.current else LocalContentColor.current.disabled()
    }

    /**
     * toArgb packs the colour into an Int, and %08X prints all eight hex digits in upper case with
     * alpha first, so color22 becomes #FF9754E6 and color29 becomes #FFFFFFFF.
     */
    fun Color.toHexString(): String {
        return String.format("#%08X", this.toArgb())
    }
}
