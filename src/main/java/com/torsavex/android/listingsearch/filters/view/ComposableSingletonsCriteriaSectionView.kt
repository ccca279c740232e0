/*
 * Two composable lambdas, each built once through b_2.c under its own integer key, render a
 * CriteriaSectionView titled "Materials" from criterionItems. In both, all four boolean arguments
 * are false, the callbacks are empty and null sits between them. Neither uses its item parameter,
 * and they differ only in key and source-location text, so any change to the rendered content has
 * to be made in both.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.g_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.b_2
import ce.n_2

// Cached composable lambdas used by the criteria section previews.
@Suppress("ktlint")
internal object `ComposableSingletons$CriteriaSectionViewKt` {
    internal val lambda_1: n_2 = b_2.c(
        332837046,
        false,
    ) { item: a_2, composer: g_2, changed: Int ->
        // Skip when the composer reports that nothing changed.
        if ((changed and 0x51) != 16 || !composer.r()) {
            // Mask 0x51 example: changed = 16 keeps 16, so the section is drawn only if
            // composer.r() is false, while changed = 17 keeps 17 and the section is always drawn.
            if (i_2.G()) {
                i_2.S(
                    332837046,
                    changed,
                    -1,
                    "com.torsavex.android.listingsearch.filters.view.ComposableSingletons\$CriteriaSectionViewKt.lambda-1.<anonymous> (CriteriaSectionView.kt:59)",
                )
            }
            CriteriaSectionView(
                "Materials",
                criterionItems,
                false,
                false,
                false,
                false, {
                },
                null,
                {
                },
                composer,
                102460870,
                128,
            )
            if (i_2.G()) {
                i_2.R()
            }
        } else {
            composer.z()
        }
    }

    /**
     * This second instance uses key -231882209, and its body makes the same CriteriaSectionView
     * call as lambda_1, so the two have to be kept in step.
     */
    internal val lambda_2: n_2 = b_2.c(
        -231882209,
        false,
    ) { item: a_2, composer: g_2, changed: Int ->
        if ((changed and 0x51) != 16 || !composer.r()) {
            if (i_2.G()) {
                i_2.S(
                    -231882209,
                    changed,
                    -1,
                    "com.torsavex.android.listingsearch.filters.view.ComposableSingletons\$CriteriaSectionViewKt.lambda-2.<anonymous> (CriteriaSectionView.kt:72)",
                )
            }
            CriteriaSectionView(
                "Materials",
                criterionItems,
                false,
                false,
                false,
                false, {
                },
                null,
                {
                },
                composer,
                102460870,
                128,
            )
            if (i_2.G()) {
                i_2.R()
            }
        } else {
            composer.z()
        }
    }
}
