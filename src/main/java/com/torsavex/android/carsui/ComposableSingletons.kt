/*
 * Holds six fixed lambdas, each made once through b_2.c with its own integer key and kept as a
 * field of the nested DemoScreenKt object, so every read returns the same stored value. lambda_1,
 * lambda_2 and lambda_5 take a button, a composer and changed; lambda_3, lambda_4 and lambda_6
 * take only a composer and changed. Each lambda tests changed and composer.r(), then either calls
 * composer.z() alone or runs its body. The body's TextKt.c or IconKt.c call sits between i_2.S and
 * i_2.R, which run only while i_2.G() returns true.
 */
package com.torsavex.android.carsui

import androidx.compose.foundation.layout.l0_2
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c2_2
import androidx.compose.runtime.g_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.b_2

import ce.n_2

import y.a_2

internal object ComposableSingletons {

    internal object DemoScreenKt {

        /**
         * The integer given to b_2.c is repeated as the first argument of i_2.S below; every
         * lambda keeps the two equal, and no two lambdas share a key.
         */
        internal val lambda_1: n_2 =
            b_2.c(-1485082901, false) {
                    button: l0_2,
                    composer: g_2,
                    changed: Int
                ->
                    if ((changed and 0x51) == 0x10 && composer.r()) {
                        // Reached only when changed masked by 0x51 equals 0x10 and composer.r()
                        // returns true: changed 0x10 or 0x12 masks to 0x10 and can stop here,
                        // while 0x11 masks to 0x11 and always runs the body.
                        composer.z()
                    } else {
                        if (i_2.G()) {
                            // The label string is only evaluated inside the i_2.G() check.
                            i_2.S(-1485082901, changed, -1, "com.torsavex.android.carsui.ComposableSingletons\$DemoScreenKt.lambda-1.<anonymous> (DemoScreen.kt:66)")
                        }
                        TextKt.c("Call to Action", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                        // Runs after the TextKt.c call, under the same i_2.G() test that guarded
                        // i_2.S.
                        if (i_2.G()) {
                            i_2.R()
                        }
                    }
                }

        internal val lambda_2: n_2 =
            b_2.c(991962580, false) {
                    button: l0_2,
                    composer: g_2,
                    changed: Int
                ->
                    if ((changed and 0x51) == 0x10 && composer.r()) {
                        composer.z()
                    } else {
                        if (i_2.G()) {
                            i_2.S(991962580, changed, -1, "com.torsavex.android.carsui.ComposableSingletons\$DemoScreenKt.lambda-2.<anonymous> (DemoScreen.kt:111)")
                        }
                        TextKt.c("Cars Material Theme Builder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                        if (i_2.G()) {
                            i_2.R()
                        }
                    }
                }

        internal val lambda_3: (g_2, Int) -> Unit =
            b_2.c(1682861977, false) {
                    composer: g_2,
                    changed: Int
                ->
                    if ((changed and 0xB) == 2 && composer.r()) {
                        // Two-argument lambdas mask with 0xB against 2 instead: changed 2 or 6
                        // masks to 2 and can stop here if composer.r() is true, while 3 masks to 3
                        // and always runs the body.
                        composer.z()
                    } else {
                        if (i_2.G()) {
                            i_2.S(1682861977, changed, -1, "com.torsavex.android.carsui.ComposableSingletons\$DemoScreenKt.lambda-3.<anonymous> (DemoScreen.kt:131)")
                        }
                        TextKt.c(" Material theme update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                        if (i_2.G()) {
                            i_2.R()
                        }
                    }
                }

        internal val lambda_4: (g_2, Int) -> Unit =
            b_2.c(-1891748070, false) {
                    composer: g_2,
                    changed: Int
                ->
                    if ((changed and 0xB) == 2 && composer.r()) {
                        composer.z()
                    } else {
                        if (i_2.G()) {
                            i_2.S(-1891748070, changed, -1, "com.torsavex.android.carsui.ComposableSingletons\$DemoScreenKt.lambda-4.<anonymous> (DemoScreen.kt:137)")
                        }
                        // Passes an icon value and the description "Back" to IconKt.c, ending with
                        // 48 and 12 rather than the 6, 0, 131070 of the text calls.
                        IconKt.c(z.a_2.a(a_2.a), "Back", null, 0L, composer, 48, 12)
                        if (i_2.G()) {
                            i_2.R()
                        }
                    }
                }

        internal val lambda_5: n_2 =
            b_2.c(-227593652, false) {
                    button: l0_2,
                    composer: g_2,
                    changed: Int
                ->
                    if ((changed and 0x51) == 0x10 && composer.r()) {
                        composer.z()
                    } else {
                        if (i_2.G()) {
                            i_2.S(-227593652, changed, -1, "com.torsavex.android.carsui.ComposableSingletons\$DemoScreenKt.lambda-5.<anonymous> (DemoScreen.kt:168)")
                        }
                        TextKt.c("Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                        if (i_2.G()) {
                            i_2.R()
                        }
                    }
                }

        internal val lambda_6: (g_2, Int) -> Unit =
            b_2.c(843530316, false) {
                    composer: g_2,
                    changed: Int
                ->
                    if ((changed and 0xB) == 2 && composer.r()) {
                        composer.z()
                    } else {
                        if (i_2.G()) {
                            i_2.S(843530316, changed, -1, "com.torsavex.android.carsui.ComposableSingletons\$DemoScreenKt.lambda-6.<anonymous> (DemoScreen.kt:185)")
                        }
                        // Differs from the other text calls in two places: the third argument is
                        // read from c2_2.a.a(composer, c2_2.b).R() instead of 0L, and the last
                        // integer is 131066 rather than 131070.
                        TextKt.c("onPrimary is Text", null, c2_2.a.a(composer, c2_2.b).R(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
                        if (i_2.G()) {
                            i_2.R()
                        }
                    }
                }
    }
}
