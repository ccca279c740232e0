/*
 * Renders a scrollable popover body whose layout is picked by PopoverModule: the CPO layout or the
 * features-and-specs layout. Both layouts walk the same list of ContentElements. Each element
 * draws an optional header and then its items. Text items become plain Text. Navigate-button items
 * become text-style buttons that send their action upward as a ButtonEvent through onEvent. The
 * two layouts differ only in spacing and in the divider that closes each features element.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsavex.android.model.ContentElements
import com.torsavex.android.model.Value
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseTextIcon

import kotlinx.collections.immutable.ImmutableList

@Composable
private fun CPOPopoverView(
    contents: ImmutableList<ContentElements>,
    onEvent: (VehicleDetailsPageEvent) -> Unit = {},
) {
    // Elements are drawn in list order and the index is ignored, so an empty list draws nothing at
    // all.
    contents.forEachIndexed { _, item ->
        item.header?.let { model ->
            FuseTextIcon(model)
        }
        // A null items list skips the element's body but still shows its header.
        item.items?.forEachIndexed { _, content ->
            when (content) {
                is Value.TextDisplay -> {
                    // Each text gets 16dp above and below, so two texts in a row end up 32dp
                    // apart.
                    Spacer(modifier = Modifier.size(16.dp))
                    Text(text = content.text)
                    Spacer(modifier = Modifier.size(16.dp))
                }

                is Value.NavigateButton -> {
                    // When action is null the label is null too and the click does nothing,
                    // because the let below skips the event.
                    FuseButtonComponent(
                        text = content.action?.label,
                        onClick = {
                            content.action?.let {
                                onEvent(VehicleDetailsPageEvent.ButtonEvent(it))
                            }
                        },
                        style = ButtonStyle.Text,
                    )
                }
            }
        }
    }
}

@Composable
private fun FeaturesAndSpecsPopoverView(
    contents: ImmutableList<ContentElements>,
    onEvent: (VehicleDetailsPageEvent) -> Unit = {},
) {
    contents.forEachIndexed { _, item ->
        item.header?.let { model ->
            FuseTextIcon(model)
        }
        Spacer(modifier = Modifier.size(16.dp))
        item.items?.forEachIndexed { _, content ->
            when (content) {
                is Value.TextDisplay -> {
                    Text(text = content.text)
                }

                is Value.NavigateButton -> {
                    FuseButtonComponent(
                        text = content.action?.label,
                        onClick = {
                            content.action?.let {
                                onEvent(VehicleDetailsPageEvent.ButtonEvent(it))
                            }
                        },
                        style = ButtonStyle.Text,
                    )
                }
            }
            Spacer(modifier = Modifier.size(16.dp))
        }
        // The divider and the gap after it close every element, the last one included.
        FuseDividers()
        Spacer(modifier = Modifier.size(16.dp))
    }
}

@Composable
fun PopoverView(
    popoverModule: PopoverModule,
    popoverContent: ImmutableList<ContentElements>,
    modifier: Modifier = Modifier,
    onEvent: (VehicleDetailsPageEvent) -> Unit = {}
) {
    // Remembering the scroll state keeps the scroll position across recompositions.
    val state = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(state)
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Puts 16dp of padding on every side of whichever layout is chosen.
        FlowColumn(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            // Only the module decides the layout, and either branch gets the same content list and
            // callback.
            when (popoverModule) {
                PopoverModule.CPO_DETAIL -> CPOPopoverView(popoverContent, onEvent)
                PopoverModule.FEATURES_AND_SPECS -> FeaturesAndSpecsPopoverView(popoverContent, onEvent)
            }
        }
    }
}
