/*
 * Two composable lambdas are built once through b_2.c with fixed integer keys, so callers reuse
 * one instance each. In both, a bit test on the changed flags plus composer.r() picks between
 * drawing the content and calling composer.z(). When i_2.G() holds, i_2.S receives the same key
 * and a source-location string before the content, and i_2.R() follows after it.
 */
package com.torsavex.android.listingsearch.filters.view

import a0.a_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.a_2 as lazy_a_2
import androidx.compose.material3.IconKt
import androidx.compose.runtime.g_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.h_2
import ce.n_2
import com.torsavex.android.R
import r0.c_2
import y.b_2 as y_b_2

// Cached composable lambdas used by the criteria screen.
@Suppress("ktlint")
internal object `ComposableSingletons$CriteriaScreenKt` {
    // Back icon of the top bar.
    internal val lambda_1: (g_2, Int) -> Unit = b_2.c(
        2014506320,
        false,
    ) { composer: g_2, changed: Int ->
        // Skip when the composer reports that nothing changed.
        if ((changed and 0xB) != 2 || !composer.r()) {
            // Worked case for the test above: changed = 2 masks to 2, so the icon is drawn only
            // when composer.r() is false, while changed = 3 masks to 3 and the icon is always
            // drawn.
            if (i_2.G()) {
                i_2.S(
                    2014506320,
                    changed,
                    -1,
                    "com.torsavex.android.listingsearch.filters.view.ComposableSingletons\$CriteriaScreenKt.lambda-1.<anonymous> (CriteriaScreen.kt:457)",
                )
            }
            // The icon's text comes from R.string.back, resolved through c_2.a with this composer,
            // so removing that resource breaks the build.
            IconKt.c(
                a_2.a(y_b_2.a_2.a),
                c_2.a(R.string.back, composer, 0),
                null,
                0L,
                composer,
                0,
                12,
            )
            if (i_2.G()) {
                i_2.R()
            }
        } else {
            composer.z()
        }
    }

    // Trailing spacer at the end of the list.
    internal val lambda_2: n_2 = b_2.c(
        -2141524493,
        false,
    ) { item: lazy_a_2, composer: g_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.r()) {
            // This is the same test with mask 0x51: changed = 16 keeps 16 and leaves the choice to
            // composer.r(), while changed = 17 keeps 17 and the spacer is drawn.
            if (i_2.G()) {
                i_2.S(
                    -2141524493,
                    changed,
                    -1,
                    "com.torsavex.android.listingsearch.filters.view.ComposableSingletons\$CriteriaScreenKt.lambda-2.<anonymous> (CriteriaScreen.kt:537)",
                )
            }
            SpacerKt.a(
                SizeKt.i(h_2.l, x0.h_2.l(100f)),
                composer,
                6,
            )
            if (i_2.G()) {
                i_2.R()
            }
        } else {
            composer.z()
        }
    }
}
