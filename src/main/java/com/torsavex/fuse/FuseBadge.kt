/*
 * Renders a badge as a compact Material button that takes its container and content colors from
 * the model's variant and runs onClick when pressed. The label sits between optional 16 dp start
 * and end icons, each tinted with the variant's text color.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.FuseBadgeModel

@Composable
fun FuseBadge(
    model: FuseBadgeModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Providing Dp.Unspecified turns off the minimum touch-target size Material enforces, so the
    // badge is not padded out to it; this holds for everything composed inside.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = 1.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = model.variant.backgroundColor(),
                    contentColor = model.variant.textColor(),
                ),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp), // custom padding
        ) {
            // The start icon and its following 4 dp spacer appear only when startIcon is non-null,
            // so a badge without icons has no extra gap.
            if (model.startIcon != null) {
                FuseIcon(
                    model.startIcon!!,
                    tint = model.variant.textColor(),
                    modifier = Modifier.size(16.dp),
                )
                Spacer(modifier = Modifier.size(4.dp))
            }
            Text(model.label, style = MaterialTheme.typography.labelLarge)
            // The spacer goes before the end icon, mirroring the start side, so a badge with both
            // icons has a 4 dp gap on each side of the label.
            if (model.endIcon != null) {
                Spacer(modifier = Modifier.size(4.dp))
                FuseIcon(
                    model.endIcon!!,
                    tint = model.variant.textColor(),
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
