package com.torsavex.android.ui.pushnotification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torsavex.fuse.DividersStyle
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.FuseListRow
import com.torsavex.android.carsui.TrailingContentType

/**
 * Renders a row showing the given [label], and a switch that notifies the parent of
 * check changes via [onCheckChanged]. Optionally shows a [FuseDividers] below the row.
 * [PushNotificationBar] will be displayed as a full width column.
 *
 * @param label the name of the notification
 * @param checked the current checked state of the switch
 * @param onCheckChanged invoked when the switch is toggled
 * @param modifier an optional [Modifier] for this column
 * @param showDivider optional boolean indicating whether or not the [FuseDividers] will be rendered
 */
@Composable
fun PushNotificationBar(
    label: String,
    checked: Boolean,
    onCheckChanged: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    // The caller's modifier is applied first, so fillMaxWidth fills whatever width the caller's
    // modifiers leave.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FuseListRow(
            title = label,
            trailingContentType = TrailingContentType.Switch(selected = checked),
            onChange = { onCheckChanged() },
        )
        if (showDivider) {
            FuseDividers(style = DividersStyle.Inset)
        }
    }
}
