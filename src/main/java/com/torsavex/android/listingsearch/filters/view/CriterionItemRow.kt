package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torsavex.android.view.compose.SecondaryListItemText
import com.torsavex.android.view.compose.localContentColor

@Preview
@Composable
internal fun CriteriaRowPreview() {
    CriterionItemRow(name = "Red", enabled = true, colorInt = Color.Red.toArgb(), count = 100)
}

/**
 * This composable displays a single row in a list of criteria. It includes an optional color
 * indicator, a name, and an optional count.
 *
 * Example usage:
 * ```
 * CriterionItemRow(
 *     name = "Red",
 *     enabled = true,
 *     colorInt = Color.Red.toArgb(),
 *     count = 42
 * )
 * ```
 *
 * The composable will:
 * - Display a colored circle if a non-transparent color is provided
 * - Show the criterion name with appropriate styling based on enabled state
 * - Display an optional count if it is greater than 0
 *
 * @param modifier Modifier applied to the row
 * @param name The name of the criterion to display
 * @param enabled Whether the criterion is shown as enabled
 * @param colorInt Optional color integer value to display as a colored circle. If null or
 * transparent, no color indicator is shown. Defaults to null.
 * @param count Optional count to display next to the criterion name. If null or 0, no count is
 *     shown. Defaults to null.
 */
@Composable
internal fun CriterionItemRow(
    modifier: Modifier = Modifier,
    name: String,
    enabled: Boolean,
    colorInt: Int? = null,
    count: Int? = null,
) {
    // Filling the width lets the weighted name absorb the spare space, keeping the count at the
    // trailing edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only an ARGB value of 0 equals Color.Transparent, so a zero-alpha int with nonzero RGB
        // bits still gets a circle and its spacing.
        colorInt
            ?.takeUnless { Color(it) == Color.Transparent } // Don't display transparent colors
            ?.let {
                // Padding comes before size, so the circle stays 15dp and the 8dp end gap sits
                // outside it, taking 23dp in all. Clip precedes background so the fill is round.
                Box(
                    modifier =
                        Modifier
                            .testTag("criterionColor")
                            .padding(
                                start = 0.dp,
                                end = 8.dp,
                                top = 0.dp,
                                bottom = 0.dp,
                            )
                            .size(15.dp)
                            .clip(CircleShape)
                            .background(Color(it))
                )
            }
        // The weight of 1 gives the name all width left after the circle and the count, so long
        // names wrap instead of pushing the count off the row.
        Text(
            modifier =
                Modifier
                    .padding(
                        start = 0.dp,
                        end = 8.dp,
                        top = 0.dp,
                        bottom = 0.dp,
                    )
                    .weight(1f),
            text = name,
            color = localContentColor(enabled = enabled),
        )
        // Zero and negative counts are hidden along with null. The enabled state is passed on so
        // the count follows the name's styling.
        count?.takeIf { it > 0 }?.let { SecondaryListItemText(text = count.toString(), enabled = enabled) }
    }
}
