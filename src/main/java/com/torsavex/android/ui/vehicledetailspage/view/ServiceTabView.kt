/*
 * Lists a service panel's entries on a rounded surface card, always showing the first five entries
 * and revealing the rest with an animated expand/collapse toggle. A single saved Boolean drives
 * both the hidden block's visibility and the toggle button's label and icon. The button appears
 * only when there are more than five entries, so with five or fewer the hidden block is empty and
 * no toggle is offered.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torsavex.android.AppResources
import com.torsavex.android.vehicledetails.model.ServiceTabPanelModel
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseBulletTextWithValue
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors

import kotlinx.collections.immutable.toPersistentList

@Composable
fun ServiceTabView(
    model: ServiceTabPanelModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The card has start, top and end padding but none at the bottom; each entry row adds 16dp
        // below itself and the toggle button adds 4dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.fuseColors.surface,
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // rememberSaveable keeps the flag across configuration changes; keying it on the
            // model's hash string means a model with a different hash starts collapsed again.
            var isExpanded: Boolean by rememberSaveable(key = model.hashCode().toString()) { mutableStateOf(false) }

            // The first five services are always shown; the rest only when expanded.
            model.services.take(5).forEach { panelItem ->
                FuseBulletTextWithValue(
                    label = panelItem.header,
                    values = panelItem.items.toPersistentList(),
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = MaterialTheme.fuseColors.bullet,
                    style = FuseTypography.label,
                    valueStyle = FuseTypography.caption,
                )
            }

            // Rows past the fifth are animated in and out rather than appearing or vanishing
            // abruptly.
            AnimatedVisibility(visible = isExpanded) {
                Column(horizontalAlignment = Alignment.Start) {
                    // drop(5) leaves the entries from index five onward; take(services.size) never
                    // shortens that remainder, so with eight services exactly three rows render
                    // here.
                    model.services.drop(5).take(model.services.size).forEach { panelItem ->
                        FuseBulletTextWithValue(
                            label = panelItem.header,
                            values = panelItem.items.toPersistentList(),
                            modifier = Modifier.padding(bottom = 16.dp),
                            color = MaterialTheme.fuseColors.bullet,
                            style = FuseTypography.label,
                            valueStyle = FuseTypography.caption,
                        )
                    }
                }
            }

            if (model.services.size > 5) {
                FuseButtonComponent(
                    text = if (isExpanded) {
                        stringResource(AppResources.string.service_tab_collapse)
                    } else {
                        stringResource(AppResources.string.service_tab_expand)
                    },
                    textStyle = FuseTypography.label,
                    onClick = { isExpanded = !isExpanded },
                    style = ButtonStyle.Text,
                    endIcon = if (isExpanded) "chevron-up" else "chevron-down",
                    modifier = Modifier.padding(bottom = 4.dp),
                )
            }
        }
    }
}
