/*
 * Builds a multi-select filter row by handing name, selection, enabled state, color and count to
 * CriterionListItem and adding a trailing Checkbox that mirrors the selected flag. The same
 * onSelection callback goes both to CriterionListItem and to the checkbox, so the caller holds the
 * selection state and flips it.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview

/**
 * The modifier is applied only to the checkbox, where the "criterionCheckbox" test tag is appended
 * to it, not to the row.
 */
@Composable
fun MultiSelectionCriterionListItem(
    modifier: Modifier = Modifier,
    name: String,
    selected: Boolean,
    enabled: Boolean,
    colorInt: Int? = null,
    count: Int? = null,
    onSelection: () -> Unit,
) {
    CriterionListItem(
        name = name,
        selected = selected,
        enabled = enabled,
        colorInt = colorInt,
        count = count,
        onSelection = onSelection,
        trailingContent = {
            Checkbox(
                checked = selected,
                onCheckedChange = { onSelection() },
                modifier = modifier.testTag("criterionCheckbox"),
                enabled = enabled,
            )
        },
    )
}

/**
 * Renders an unselected, enabled row with a red color swatch and a count of 1000.
 */
@Preview
@Composable
fun MultiSelectionCriterionListItemPreview() {
    MultiSelectionCriterionListItem(
        name = "Red",
        selected = false,
        enabled = true,
        colorInt = Color.Red.toArgb(),
        count = 1000,
        onSelection = {},
    )
}
