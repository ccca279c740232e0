/*
 * Builds one preview that stacks button examples in a column: five buttons with labels, then four
 * with only an icon, across every ButtonStyle used here.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Preview content showing the button styles. */
object ComposableSingletonsFuseButtonComponentKt {
    /**
     * The column background comes from MaterialTheme.colorScheme.surface, so it follows whatever
     * theme surrounds the preview.
     */
    val buttonComponentPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
            FuseButtonComponent(
                text = "Label",
                style = ButtonStyle.PrimaryFilled,
                onClick = { },
                endIcon = "arrow-top-right",
            )
            // Only the first button sets onClick. This call and every later one leave it out, so
            // they use the parameter's default value.
            FuseButtonComponent(
                text = "Label",
                style = ButtonStyle.SecondaryFilled,
                endIcon = "arrow-top-right"
            )
            FuseButtonComponent(
                text = "Label",
                style = ButtonStyle.Outlined,
                endIcon = "arrow-top-right"
            )
            FuseButtonComponent(
                text = "Label",
                style = ButtonStyle.Text,
                endIcon = "arrow-top-right"
            )
            // Uses the same primary filled style as the first button, but puts the icon at the
            // start instead of the end.
            FuseButtonComponent(
                text = "Label",
                style = ButtonStyle.PrimaryFilled,
                startIcon = "heart-outline"
            )
            // just icon buttons
            FuseButtonComponent(
                style = ButtonStyle.PrimaryFilled,
                startIcon = "arrow-right"
            )
            // These icon-only buttons leave out text and use its default value, showing a single
            // icon.
            FuseButtonComponent(
                style = ButtonStyle.SecondaryFilled,
                endIcon = "star"
            )
            FuseButtonComponent(
                style = ButtonStyle.Outlined,
                endIcon = "star"
            )
            FuseButtonComponent(
                style = ButtonStyle.Text,
                endIcon = "star"
            )

        }
    }
}
