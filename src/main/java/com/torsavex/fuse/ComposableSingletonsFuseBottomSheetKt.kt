/*
 * Supplies fixed sample content for a bottom sheet preview as one shared ColumnScope lambda.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Sample content shown inside the bottom sheet preview. */
object ComposableSingletonsFuseBottomSheetKt {
    /**
     * Seven passes of two texts and one 32 dp spacer give 14 texts and 224 dp of spacing, stacked
     * in the column.
     */
    val bottomSheetContent: @Composable ColumnScope.() -> Unit = {
        repeat(7) {
            Text("Hello, this is a bottom sheet!")
            Spacer(modifier = Modifier.size(32.dp))
            Text("This is a preview of the bottom sheet content.")
        }
    }
}
