/*
 * Holds the design-system palette as one immutable object, gives semantic role names that map onto
 * its ramp shades, and looks colours up by string key. Two instances, lightColors and darkColors,
 * are built from FuseColor constants. LocalFuseColors carries a palette down the composition, and
 * reading it with no provider throws. Role getters and key lookups read only the instance's own
 * fields, so a role name resolves to the shade of whichever palette was provided. A composable
 * lambda draws pairs of squares to compare a property with its key lookup.
 */
package com.torsavex.fuse.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The palette FuseTheme provides: the theme flag, three single colours and seven ramps of ten
 * shades, in the slot order of lightColors and darkColors. The roles below read ramp shades, so
 * they follow the theme that built the palette.
 */
class FuseFoundationColor(
    val isLight: Boolean,
    val primary: Color,
    val surface: Color,
    val text: Color,
    val rose10: Color,
    val rose20: Color,
    val rose30: Color,
    val rose40: Color,
    val rose50: Color,
    val rose60: Color,
    val rose70: Color,
    val rose80: Color,
    val rose90: Color,
    val rose100: Color,
    val orange10: Color,
    val orange20: Color,
    val orange30: Color,
    val orange40: Color,
    val orange50: Color,
    val orange60: Color,
    val orange70: Color,
    val orange80: Color,
    val orange90: Color,
    val orange100: Color,
    val mint10: Color,
    val mint20: Color,
    val mint30: Color,
    val mint40: Color,
    val mint50: Color,
    val mint60: Color,
    val mint70: Color,
    val mint80: Color,
    val mint90: Color,
    val mint100: Color,
    val teal10: Color,
    val teal20: Color,
    val teal30: Color,
    val teal40: Color,
    val teal50: Color,
    val teal60: Color,
    val teal70: Color,
    val teal80: Color,
    val teal90: Color,
    val teal100: Color,
    val purple10: Color,
    val purple20: Color,
    val purple30: Color,
    val purple40: Color,
    val purple50: Color,
    val purple60: Color,
    val purple70: Color,
    val purple80: Color,
    val purple90: Color,
    val purple100: Color,
    val sand10: Color,
    val sand20: Color,
    val sand30: Color,
    val sand40: Color,
    val sand50: Color,
    val sand60: Color,
    val sand70: Color,
    val sand80: Color,
    val sand90: Color,
    val sand100: Color,
    val neutral10: Color,
    val neutral20: Color,
    val neutral30: Color,
    val neutral40: Color,
    val neutral50: Color,
    val neutral60: Color,
    val neutral70: Color,
    val neutral80: Color,
    val neutral90: Color,
    val neutral100: Color
) {
    // Because this is a getter, a new map is built on every access. Each list holds shades 10 to
    // 100 in order, so shade n sits at index n / 10 - 1. The map keys are the only ramp prefixes
    // that get accepts.
    private val ramps: Map<String, List<Color>>
        get() = mapOf(
            "rose" to listOf(rose10, rose20, rose30, rose40, rose50, rose60, rose70, rose80, rose90, rose100),
            "orange" to listOf(orange10, orange20, orange30, orange40, orange50, orange60, orange70, orange80, orange90, orange100),
            "mint" to listOf(mint10, mint20, mint30, mint40, mint50, mint60, mint70, mint80, mint90, mint100),
            "teal" to listOf(teal10, teal20, teal30, teal40, teal50, teal60, teal70, teal80, teal90, teal100),
            "purple" to listOf(purple10, purple20, purple30, purple40, purple50, purple60, purple70, purple80, purple90, purple100),
            "sand" to listOf(sand10, sand20, sand30, sand40, sand50, sand60, sand70, sand80, sand90, sand100),
            "neutral" to listOf(neutral10, neutral20, neutral30, neutral40, neutral50, neutral60, neutral70, neutral80, neutral90, neutral100)
        )

    // Roles are getters, not stored fields, so each one reads the shade this instance was built
    // with, and the same role resolves to a different FuseColor in darkColors. Several roles share
    // one slot: secondary, iconDefault and bullet all return neutral80, and panelBackground and
    // backgroundSecondary both return neutral10. Changing that slot moves all of them together.
    val textPrimary get() = neutral100
    val textSecondary get() = neutral70
    val textTertiary get() = neutral60
    val textSubtle get() = neutral50
    val secondary get() = neutral80
    val iconDefault get() = neutral80
    // iconAccent and borderSelected follow primary rather than a ramp shade, and cardBackground
    // follows surface, which darkColors swaps with text.
    val iconAccent get() = primary
    val linkColor get() = teal70
    val bullet get() = neutral80
    val inactive get() = neutral30
    val neutral get() = neutral20
    val disabled get() = neutral40
    val activeDot get() = neutral90
    val inactiveDot get() = neutral40
    val cardBackground get() = surface
    val panelBackground get() = neutral10
    val backgroundSecondary get() = neutral10
    val chipContainer get() = purple20
    val accent get() = purple20
    val border get() = neutral20
    val borderDefault get() = neutral30
    val borderSelected get() = primary
    val shadow get() = neutral100
    val ratingSecondary get() = neutral50

    /** Looks a colour up by key: "primary", "surface", "text" or a ramp shade such as "mint_10". */
    operator fun get(key: String): Color = when (key) {
        "primary" -> primary
        "surface" -> surface
        "text" -> text
        else -> {
            // For a key with no underscore, both substring calls return the whole key, so "rose"
            // fails toIntOrNull and ends up as Color.Unspecified.
            val shade = key.substringAfterLast('_').toIntOrNull()
            val ramp = ramps[key.substringBeforeLast('_')]
            // Tracing "mint_10": shade is 10, ramp is mint, and the index is 10 / 10 - 1 = 0,
            // which gives mint10; "rose_100" gives index 9. "rose_15" fails the % 10 test.
            // "rose_0" and "rose_110" give indices -1 and 10, which getOrNull turns into
            // Color.Unspecified instead of throwing. An unknown prefix also gives
            // Color.Unspecified.
            if (ramp != null && shade != null && shade % 10 == 0) ramp.getOrNull(shade / 10 - 1) ?: Color.Unspecified
            else Color.Unspecified
        }
    }

    // Runs the same lookup as get, under a named method for callers that don't use the index
    // operator.
    fun color(key: String): Color = get(key)
}

// Swatches pairing each named color with the same color looked up by key
val fuseFoundationColorLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row draws an 18 dp square from the property and one from the matching key. Matching
        // colours show that get maps the key to the right field, while a failed lookup feeds
        // Color.Unspecified into the second square.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.fuseColors.mint10))
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.fuseColors["mint_10"]))
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.fuseColors.rose80))
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.fuseColors["rose_80"]))
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This row checks the fixed-name branch of get, not the ramp parsing checked by the
            // two rows above.
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.fuseColors.primary))
            Box(modifier = Modifier
                .size(18.dp)
                .background(MaterialTheme.fuseColors["primary"]))
        }

    }
}

/**
 * Declared as a getter rather than a stored value, so error runs only when this is read, not when
 * the file is initialised.
 */
private val defaultColors: FuseFoundationColor
    get() {
       // error throws IllegalStateException with this message.
       error("No FuseFoundationColor provided")
    }

/**
 * compositionLocalOf calls its default lambda only when LocalFuseColors is read with no provider
 * above it. That read then throws from defaultColors, so a missing palette fails straight away
 * instead of drawing wrong colours.
 */
val LocalFuseColors: ProvidableCompositionLocal<FuseFoundationColor> = compositionLocalOf { defaultColors }

/**
 * Arguments are positional and must follow the constructor order: isLight, primary, surface, text,
 * then the rose, orange, mint, teal, purple, sand and neutral ramps from 10 to 100. A shifted or
 * swapped group would still compile but would put one hue's shades under another's names.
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
 * Passes isLight false, keeps the same primary and swaps surface with text. In most ramps, dark
 * shade n reuses the light palette's shade 100 - n; for example, dark rose10 is color53, which is
 * light rose90. The 100 slot of every ramp is color29, the same constant used as light surface.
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
