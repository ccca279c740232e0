/*
 * Renders a theme editor that reads the view model's UI state and shows a dark-theme switch above
 * grouped color editors. A flat list of String headers and ColorData items is cut into sections by
 * groupSections, and each section is drawn as a header with a card of rows. Every edit, switch
 * toggle and reset goes back through ThemeViewModel, and the screen only redraws from the updated
 * state it collects.
 */
package com.torsavex.android.ui.themebuilder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.carsui.color.ColorData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ThemeScreen(
    themeViewModel: ThemeViewModel,
    modifier: Modifier = Modifier,
) {
    // The collection pauses when the lifecycle drops below STARTED, so recompositions follow state
    // changes only while the screen is visible.
    val uiState by themeViewModel.uiState.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()

    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The caller's modifier goes on this scrolling Column rather than on the Surface.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(8.dp)
                .verticalScroll(scrollState)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Enable Dark Theme"
                )
                Spacer(modifier = Modifier.width(8.dp))
                Switch(
                    checked = uiState.isDarkThemeEnabled,
                    onCheckedChange = { themeViewModel.setDarkTheme(it) }
                )
            }
            HorizontalDivider()
            Spacer(Modifier.height(16.dp))
            // Break up your colors view by section
            var lastSectionEnd = 0
            // The section sizes add up to the list length, so walking them in order with
            // lastSectionEnd as a cursor covers each item exactly once. For example, sizes [3, 2]
            // over five items give the ranges 0..3 and 3..5.
            groupSections(uiState.listItems).forEach { sectionSize ->
                val sectionEnd = minOf(lastSectionEnd + sectionSize, uiState.listItems.size)

                // The minOf clamp and this bound keep subList inside the list.
                if (lastSectionEnd < uiState.listItems.size) {
                    // Create a subList of size sectionSize starting at the end of the previous section
                    val sectionItems =
                        uiState.listItems.subList(lastSectionEnd, sectionEnd)

                    // Separate the Header from the items
                    if (sectionItems.isNotEmpty() && sectionItems[0] is String) {
                        // A leading group with no header, such as the single ColorData in [c0,
                        // "A", c1], gets no card, although its spacer and cursor advance still
                        // run.
                        val header = sectionItems[0] as String
                        // filterIsInstance drops anything after the header that is not a
                        // ColorData.
                        val colorDataList = sectionItems.subList(1, sectionItems.size)
                            .filterIsInstance<ColorData>().toImmutableList()
                        ColorContainerCard(
                            header,
                            colorDataList,
                            themeViewModel
                        )
                    }
                    Spacer(Modifier.height(16.dp))

                    lastSectionEnd = sectionEnd
                }
            }
        }
    }
}

/**
 * Draws one section as its header text above a rounded card that stacks a ColorRow for each entry.
 */
@Composable
fun ColorContainerCard(
    header: String,
    colorContainer: ImmutableList<ColorData>,
    themeViewModel: ThemeViewModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = header,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        Card(
            shape = RoundedCornerShape(4.dp)
        ) {
            colorContainer.forEach { colorData ->
                ColorRow(colorData, themeViewModel)
            }
        }
    }
}

/**
 * Shows a swatch for one color key, an editable field holding its value and a button that restores
 * its default.
 */
@Composable
fun ColorRow(
    colorData: ColorData,
    themeViewModel: ThemeViewModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.Left,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(42.dp)
                .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
                .background(themeViewModel.parseColorValue(colorData), RoundedCornerShape(8.dp))
        )
        Spacer(Modifier.width(12.dp))
        // The field shows colorData.value, so typed text appears only after updateColor changes
        // the state and this row recomposes.
        OutlinedTextField(
            value = colorData.value,
            onValueChange = { themeViewModel.updateColor(colorData.key, it) },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            label = {
                Text(
                    text = colorData.key
                )
            },
            maxLines = 1
        )
        Spacer(Modifier.width(4.dp))
        // The reset button writes colorData.default through the same updateColor path used for
        // typed edits.
        IconButton(
            onClick = { themeViewModel.updateColor(colorData.key, colorData.default) }
        ) {
            Icon(Icons.AutoMirrored.Filled.Undo, "Reset to default color")
        }
    }
}

/**
 * Returns the size of each section in [items]; a section starts at a String header
 * and runs until the next header.
 */
fun groupSections(items: List<*>): List<Int> {
    val sectionSizes = mutableListOf<Int>()
    // The count holds the size of the section being built, and each header starts a new one at 1.
    var count = 0
    for (item in items) {
        if (item is String) {
            // A header finishes the previous section only if that section has items, so the first
            // header adds nothing.
            if (count > 0) {
                sectionSizes.add(count)
            }
            count = 1
        } else {
            // Items before the first header are counted too, so [c0, "A", c1] yields [1, 2].
            count++
        }
    }
    // This flushes the last section. An empty list returns an empty result, and ["A", c1, c2, "B",
    // c3] yields [3, 2].
    if (count > 0) {
        sectionSizes.add(count)
    }
    return sectionSizes
}
