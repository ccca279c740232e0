/*
 * Lays out a row of server-driven buttons on an elevated surface, with an optional full-width
 * divider above them. Each SDUIButton supplies its own label and style, and a tap hands that same
 * button back through onButtonAction. The buttons share the row's width through Row weights, and a
 * later button can get double weight based on how its label length compares with the first one's.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsavex.android.model.SDUIButton
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.DividersStyle
import com.torsavex.fuse.FuseButtonComponent
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CtaButtons(
    ctaButtons: ImmutableList<SDUIButton>,
    onButtonAction: (SDUIButton) -> Unit,
    modifier: Modifier = Modifier,
    shadowElevation: Dp = 8.dp,
    showDivider: Boolean = true,
    padding: Dp = 16.dp,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = shadowElevation,
    ) {
        Column {
            if (showDivider) {
                FuseDividers(
                    style = DividersStyle.FullWidth,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A button whose label is more than twice as long as the first one gets double weight
                var firstLength = 0
                ctaButtons.forEach {
                    // A null label counts as length 0.
                    val labelLength = it.label?.length ?: 0
                    // The first button always gets 1f, because firstLength is still 0 when it is
                    // checked. For example, a first label "Buy" sets firstLength to 3, so a later
                    // 19-character label exceeds 6 and gets 2f, while one of exactly 6 characters
                    // gets 1f.
                    val weight: Float = if (firstLength != 0 && firstLength.times(2) < labelLength) {
                        2f
                    } else {
                        1f
                    }
                    // The padding comes after the weight, so the 8dp sits inside each button's
                    // weighted share; with the default 16dp row padding, the end buttons are inset
                    // 24dp from the surface edge.
                    FuseButtonComponent(
                        modifier = Modifier
                            .weight(weight)
                            .padding(8.dp),
                        text = it.label,
                        onClick = {
                            onButtonAction(it)
                        },
                        style = it.variant,
                    )
                    // firstLength is set only once. If the first label is null or empty it stays
                    // 0, so the next non-empty label becomes the reference and that button itself
                    // still gets 1f.
                    if (firstLength == 0) {
                        firstLength = labelLength
                    }
                }
            }
        }
    }
}
