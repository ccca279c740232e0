/*
 * Shows a boolean filter criterion as a full-width row, with the title on the left and a switch on
 * the right, centred vertically. The state lives with the caller: the switch shows toggleStatus
 * and reports each change through onToggle, so the caller must pass the new value back for the
 * switch to move.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.torsavex.android.view.compose.localContentColor

@Composable
internal fun ToggleCriterionView(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean,
    toggleStatus: Boolean,
    onToggle: (newToggleStatus: Boolean) -> Unit,
) {
    Surface {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = modifier.fillMaxWidth()
        ) {
            // The title colour comes from localContentColor with the same enabled flag that
            // disables the switch.
            Text(
                text = title,
                modifier = modifier.testTag("criterionTitle"),
                color = localContentColor(enabled = enabled),
            )
            // The caller's modifier is reused here and on the row and title, so whatever it
            // carries applies to all three. The switch adds a fixed size of 35 by 25 dp.
            Switch(
                checked = toggleStatus,
                onCheckedChange = { onToggle(it) },
                modifier = modifier.width(35.dp).height(25.dp).testTag("criterionToggle"),
                enabled = enabled
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun ToggleViewPreview() {
    ToggleCriterionView(
        title = "One Owner",
        enabled = true,
        toggleStatus = false,
        onToggle = {},
    )
}
