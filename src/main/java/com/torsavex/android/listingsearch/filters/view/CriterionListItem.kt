package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * This composable renders a criterion item in a list with associated color, name, and optional
 * count.
 *
 * Usage example:
 * ```
 * CriterionListItem(
 *     name = "Red",
 *     selected = true,
 *     enabled = true,
 *     colorInt = Color.Red.toArgb(),
 *     count = 42,
 *     onSelection = { /* handle selection */ },
 *     trailingContent = { CheckmarkIcon() }
 * )
 * ```
 *
 * @param modifier Modifier to be applied to the criterion row inside the ListItem
 * @param name The display name of the criterion item
 * @param selected Whether this item is currently selected
 * @param enabled Whether this item is shown as enabled
 * @param colorInt Optional color value as an integer
 * @param count Optional count value to display
 * @param onSelection Selection callback; not invoked by this composable
 * @param trailingContent Content to display at the end of the list item
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CriterionListItem(
    modifier: Modifier = Modifier,
    name: String,
    selected: Boolean,
    enabled: Boolean,
    colorInt: Int? = null,
    count: Int? = null,
    onSelection: () -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    // The caller's modifier goes to the inner row, not to the ListItem. The selected state and the
    // callback are not used here.
    androidx.compose.material3.ListItem(
        headlineContent = {
            CriterionItemRow(
                modifier = modifier,
                name = name,
                enabled = enabled,
                colorInt = colorInt,
                count = count,
            )
        },
        trailingContent = {
            // Drop the minimum touch target size for the trailing content
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Turning off minimum touch-target enforcement applies only inside this provider,
                // so trailing controls keep their drawn size instead of padding out to the minimum
                // and making the item taller.
                trailingContent()
            }
        },
    )
}
