/*
 * Renders a padded vertical section from a CpoModule: a headline, an optional image, a sub-header,
 * one icon row per detail, and an optional text button that opens a bottom sheet. The button and
 * the sheet share one remembered boolean. The button sets it to true and the sheet's dismiss
 * callback sets it back to false. onEvent is used only by the PopoverView inside the sheet.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.CpoModule
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseBottomSheet
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.FuseTextIcon
import com.torsavex.fuse.ext.coilImageModel
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.theme.FuseTypography

/**
 * onEvent defaults to a no-op, so popover events are dropped unless the caller passes a handler.
 */
@Composable
internal fun CpoDetailsView(
    cpoModule: CpoModule,
    modifier: Modifier = Modifier,
    onEvent: (VehicleDetailsPageEvent) -> Unit = {},
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = cpoModule.header,
            style = FuseTypography.headline,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The image and its trailing spacer are emitted together only when mediaElementModel is
        // non-null, so a missing image leaves a single 16 dp gap rather than two.
        cpoModule.mediaElementModel?.let {
            FuseImageView(
                model = it.media.coilImageModel(scale = ContentScale.FillWidth),
                modifier = Modifier.sizeIn(
                    maxWidth = 140.dp,
                    maxHeight = 50.dp,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Text(
            text = cpoModule.subHeader,
            style = FuseTypography.body,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each detail gets its own row followed by a spacer, so the list ends with a gap before
        // the button. An empty list adds nothing between the sub-header spacer and the button.
        cpoModule.cpoDetails.forEach { cpoDetail ->
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Joins label and value with one space, bold then normal: label "Mileage" and
                // value "12,000 mi" give a bold "Mileage" followed by " 12,000 mi".
                val title = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(cpoDetail.datumDisplayProperties.label)
                    }
                    append(" ")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                        append(cpoDetail.datumDisplayProperties.displayValue.displayProperties.text)
                    }
                }
                FuseTextIcon(
                    model = TextIconModel.Rich(
                        text = title,
                        // Falls back to the check icon when no icon is given
                        prefixIcon = cpoDetail.datumDisplayProperties.displayIcon ?: "check",
                        style = FuseTypography.body,
                        iconAlignment = Alignment.Top,
                    ),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // When cpoPopoverButton is null, neither the button nor the sheet is composed, and the
        // open state is not kept.
        cpoModule.cpoPopoverButton?.let { popoverButton ->
            val isExploreCpoOpen = remember { mutableStateOf(false) }
            // These local functions are passed by reference as onClick and onDismissRequest.
            // Writing the state value triggers recomposition, which shows or hides the sheet.
            fun openSheet() {
                isExploreCpoOpen.value = true
            }

            fun closeSheet() {
                isExploreCpoOpen.value = false
            }

            FuseButtonComponent(
                text = popoverButton.label,
                style = ButtonStyle.Text,
                endIcon = popoverButton.suffixIcon,
                onClick = ::openSheet,
            )
            // With a button but no popoverModel, a click still sets the state to true, but no
            // sheet exists to show it.
            cpoModule.popoverModel?.let { popoverModel ->
                FuseBottomSheet(
                    showBottomSheet = isExploreCpoOpen.value,
                    title = popoverModel.title,
                    onDismissRequest = ::closeSheet,
                    isExpanded = true,
                ) {
                    // If popoverContent is null, the sheet still opens, showing only its title.
                    popoverModel.popoverContent?.let {
                        PopoverView(
                            popoverModule = PopoverModule.CPO_DETAIL,
                            popoverContent = it,
                            onEvent = onEvent,
                        )
                    }
                }
            }
        }
    }
}
