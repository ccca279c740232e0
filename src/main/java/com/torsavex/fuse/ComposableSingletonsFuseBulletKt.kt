/*
 * Keeps two BoxScope preview lambdas, one for each bullet variant, as shared object values.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Preview content for the bullet composables. */
object ComposableSingletonsFuseBulletKt {
    /**
     * Both previews pass Color.Unspecified rather than a concrete color.
     */
    val firstBulletPreview: @Composable BoxScope.() -> Unit = {
        FuseBullet(Color.Unspecified)
    }

    val secondBulletPreview: @Composable BoxScope.() -> Unit = {
        FuseBulletWithDash(Color.Unspecified)
    }
}
