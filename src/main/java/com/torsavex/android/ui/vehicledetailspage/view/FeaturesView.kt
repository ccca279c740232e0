/*
 * Renders a vehicle's feature details as one vertical column. It shows an optional title, then one
 * row per feature with its label on the left and its values stacked on the right, then an optional
 * auto-corrected label and value pair, then an optional underlined link. The one piece of local
 * state is a flag for the bottom sheet: tapping the link sets it true and dismissing the sheet
 * sets it false. While it is true, the sheet shows the full popover text from allFeatures.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties
import com.torsavex.fuse.FuseBottomSheet
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FeaturesView(
    summaryLabel: String?,
    allFeatures: VehicleDetailsViewProperties.AllFeatures?,
    autoCorrectedFeatures: VehicleDetailsViewProperties.AutoCorrectedFeatures?,
    vehicleFeatures: ImmutableList<VehicleDetailsViewProperties.Feature>?,
    modifier: Modifier = Modifier
) {

    // Held with remember, so the flag survives recomposition. It is read only by the bottom sheet
    // below.
    val isSheetOpen = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null summary emits nothing, so the column starts with the first feature row.
        summaryLabel?.let { summary -> Text(text = summary, style = FuseTypography.title) }

        // A null list produces no rows. Each feature takes one Row whose two children both have
        // weight 1f, so the label and the values column split the width evenly.
        vehicleFeatures?.forEach { item ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = item.label,
                    modifier = Modifier.weight(1f),
                    style = FuseTypography.label
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each string in item.items becomes its own Text. A feature with three items
                    // shows three lines beside one label, 10dp apart.
                    item.items.forEach { listItem ->
                        Text(
                            text = listItem,
                            style = FuseTypography.body
                        )
                    }
                }
            }
            // The divider is emitted after every row, including the last one.
            Divider(thickness = 1.dp)
        }

        // The label and value are checked for null separately, so either one can appear without
        // the other.
        Column(horizontalAlignment = Alignment.Start) {
            autoCorrectedFeatures?.label?.let { label ->
                Text(text = label, style = FuseTypography.label)
            }
            autoCorrectedFeatures?.value?.let { value ->
                Text(text = value, style = FuseTypography.body)
            }
        }

        // Both the link and the sheet exist only when allFeatures is non-null. The caller's
        // modifier is applied to this link text, with the click handler added to it.
        allFeatures?.let {
            Text(
                text = allFeatures.label,
                modifier = modifier
                    .clickable(onClick = { isSheetOpen.value = true }),
                style = FuseTypography.label,
                textDecoration = TextDecoration.Underline
            )

            // Full feature list shown in a scrollable bottom sheet
            FuseBottomSheet(isSheetOpen.value, onDismissRequest = { isSheetOpen.value = false }) {
                // The scroll state is remembered inside the sheet content, so a long popover list
                // scrolls within the sheet.
                val scrollState = rememberScrollState()

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The popover label, its body and then each of its items are laid out top to
                    // bottom, in list order.
                    Text(text = allFeatures.popover.label, style = FuseTypography.label)
                    Text(text = allFeatures.popover.body, style = FuseTypography.body)
                    for (entry in allFeatures.popover.items) {
                        Text(text = entry, style = FuseTypography.body)
                    }
                }
            }
        }
    }
}
