/*
 * Renders a vehicle's features-and-specs block as one column: an optional headline and title, one
 * icon-prefixed row per text-icon item, then an outlined button that opens a bottom sheet. The
 * local showSheet flag is the only state here. The button sets it to true and the sheet's dismiss
 * callback sets it to false. Link taps inside item labels are wrapped as button events and passed
 * to onEvent. The sheet is composed only when popoverModel is present.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.util.buildTextWithLinks
import com.torsavex.android.vehicledetails.model.FeaturesAndSpecsModule
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseBottomSheet
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseTextIcon
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.toImmutableList

/**
 * Vertical gaps: 20dp below each item row, 16dp above the subheader, 24dp between the header block
 * and the list; 14dp separates icon and text.
 */
private val featuresAndSpecsSpacingModule = 20.dp
private val featuresAndSpecsSpacingText = 16.dp
private val featuresAndSpecsSpacingButtonTitle = 24.dp
private val fuseTextIconSpacing = 14.dp
private const val seeAllFeaturesAndSpecs: String = "See all features and specs"
private const val arrowTrailingIcon: String = "arrow-right"

@Composable
fun FeaturesAndSpecsView(
    featuresAndSpecs: FeaturesAndSpecsModule,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the flag across recompositions, and it starts false, so the sheet is closed
    // on first display.
    var showSheet by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        featuresAndSpecs.header?.let {
            Text(
                text = it,
                style = FuseTypography.headline,
            )
        }
        featuresAndSpecs.subHeader?.let {
            // The 16dp gap is added only together with the subheader, so a missing subheader
            // leaves no extra space.
            Spacer(modifier = Modifier.padding(bottom = featuresAndSpecsSpacingText))
            Text(
                text = it,
                style = FuseTypography.title,
            )
        }
        // Added unconditionally, so the 24dp gap appears even when both header and subHeader are
        // null.
        Spacer(modifier = Modifier.padding(bottom = featuresAndSpecsSpacingButtonTitle))

        // A null textIcons list renders no rows, but the button below still appears.
        featuresAndSpecs.textIcons
            ?.forEach { item ->
                Row {
                    // An item with a null label yields an empty Row, yet still gets the 20dp
                    // spacer after it.
                    item.label?.let { label ->
                        // Falls back to the plain label text when the label has no links
                        val text: AnnotatedString =
                            item.links
                                ?.toImmutableList()
                                ?.let { links ->
                                    val onLinkClick =
                                        remember(onEvent) {
                                            { action: ButtonAction ->
                                                onEvent(VehicleDetailsPageEvent.ButtonEvent(action))
                                            }
                                        }
                                    // The click lambda is remembered keyed on onEvent, so it stays
                                    // the same object until the callback changes.
                                    label.buildTextWithLinks(links, onLinkClick)
                                }
                                ?: AnnotatedString(label)
                        // weight(1f) gives the text all remaining row width so long labels wrap
                        // instead of overflowing.
                        FuseTextIcon(
                            model =
                                TextIconModel.Rich(
                                    text = text,
                                    iconAlignment = Alignment.Top,
                                    iconTextSpacing = fuseTextIconSpacing,
                                    prefixIcon = item.icon,
                                    style = FuseTypography.body,
                                ),
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
                // Also follows the last item, which spaces the list from the button.
                Spacer(modifier = Modifier.padding(bottom = featuresAndSpecsSpacingModule))
            }
        FuseButtonComponent(
            modifier = Modifier.fillMaxWidth(),
            text = seeAllFeaturesAndSpecs,
            onClick = { showSheet = true },
            style = ButtonStyle.Outlined,
            endIcon = arrowTrailingIcon,
        )
        featuresAndSpecs.popoverModel?.let {
            // Visibility follows showSheet; while false the sheet stays hidden even though it is
            // composed.
            FuseBottomSheet(
                showBottomSheet = showSheet,
                title = it.title,
                onDismissRequest = { showSheet = false },
            ) {
                // With null popoverContent the sheet shows only its title.
                it.popoverContent?.let {
                    PopoverView(PopoverModule.FEATURES_AND_SPECS, it)
                }
            }
        }
    }
}
