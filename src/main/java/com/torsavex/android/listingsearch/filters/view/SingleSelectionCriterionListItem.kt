/*
 * Renders one option of a single-choice filter as a criterion row with a radio button as its
 * trailing control. The name, selection, enabled state, optional count and colour pass unchanged
 * to CriterionListItem.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.annotation.ColorInt
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

@Composable
internal fun SingleSelectionCriterionListItem(
    modifier: Modifier = Modifier,
    name: String,
    selected: Boolean,
    enabled: Boolean,
    count: Int? = null,
    @ColorInt colorInt: Int? = null,
    onSelection: () -> Unit,
) {
    CriterionListItem(name = name, selected = selected, enabled = enabled, colorInt = colorInt, count = count, onSelection = onSelection) {
        // The same onSelection callback drives both the row and the radio button, and the caller's
        // modifier applies only to this button.
        RadioButton(
            selected = selected,
            onClick = onSelection,
            modifier = modifier.testTag("criterionRadioButton"),
            enabled = enabled,
        )
    }
}

@Preview
@Composable
fun SingleSelectionCriterionListItemPreview() {
    SingleSelectionCriterionListItem(
        name = "Used cars",
        selected = false,
        enabled = true,
        onSelection = {},
    )
}
