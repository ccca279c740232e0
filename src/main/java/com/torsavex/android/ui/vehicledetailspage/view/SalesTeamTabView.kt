/*
 * Renders a rounded panel listing the sales people from a SalesTabPanelModel. The first three are
 * shown at once, and the rest sit behind a show more / show less toggle. The toggle flag lives in
 * saveable state keyed by the model's hash. Both the always-visible list and the collapsible list
 * draw each entry through SalesPerson, so spacing stays the same in both.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.torsavex.android.vehicledetails.model.SalesTabPanelModel
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors

@Composable
fun SalesPeopleTabView(model: SalesTabPanelModel, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The inner panel pads start, top and end but not bottom, because the bottom gap comes
        // from the spacer that SalesPerson adds after the last entry.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.fuseColors.panelBackground, RoundedCornerShape(16.dp))
            .padding(start = 16.dp, top = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Because the key comes from hashCode, a model whose hash differs starts collapsed
            // again. The same model keeps its flag across recomposition and saved-state restore.
            var expandedState by rememberSaveable(key = model.hashCode().toString()) { mutableStateOf(false) }

            // take(3) on a shorter list returns all of it, so lists of zero to three people are
            // fully shown here.
            for (salesPerson in model.salesPeople.take(3)) {
                SalesPerson(salesPerson)
            }

            // The sales people beyond the first three are only shown when expanded
            AnimatedVisibility(visible = expandedState) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With five people, drop(3) leaves two entries. take(size) never shortens that
                    // further, since the remainder is always smaller than size. With three or
                    // fewer, the list is empty.
                    for (salesPerson in model.salesPeople.drop(3).take(model.salesPeople.size)) {
                        SalesPerson(salesPerson)
                    }
                }
            }

            // With exactly three people there is nothing hidden, so no toggle appears. The label
            // and chevron both follow expandedState.
            if (model.salesPeople.size > 3) {
                FuseButtonComponent(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = if (expandedState) stringResource(AppResources.string.show_less) else stringResource(AppResources.string.show_more),
                    textStyle = FuseTypography.buttonText,
                    onClick = { expandedState = !expandedState },
                    style = ButtonStyle.Text,
                    endIcon = if (expandedState) "chevron-up" else "chevron-down")
            }
        }
    }
}

@Composable
private fun SalesPerson(module: SalesPersonModule) {
    // The 16dp spacer also follows the last entry, which gives the panel its bottom spacing.
    SalesPersonView(module, { })
    Spacer(modifier = Modifier.height(16.dp))
}
