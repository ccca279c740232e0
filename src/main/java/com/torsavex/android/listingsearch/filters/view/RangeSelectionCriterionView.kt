/*
 * Shows a stepped slider over an ordered list of options, labelled with the title of the option
 * under the thumb. Each slider move maps the 0..1 position to an index and reports that option
 * through onChange. Slider position and index are remembered locally, seeded from the option
 * flagged selected, and are not reset if options later changes.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.listingsearch.filters.model.CriterionOption

@Composable
fun RangeSelectionCriterionView(
    options: List<CriterionOption>,
    onChange: (selectedOption: CriterionOption) -> Unit,
) {
    // Slider steps count only the positions between the two ends
    val numberOfSteps = options.lastIndex - 1
    // Throws if no option is selected, including on an empty list. If several are selected, the
    // first one wins.
    val selectedOption = options.first { it.selected }
    val selectedIndex = options.indexOf(selectedOption)
    var sliderIndex by remember { mutableIntStateOf(selectedIndex) }
    // The initial thumb position is the index as a fraction of the last index. For example, with 5
    // options and index 2, it is 2 / 4 = 0.5.
    var sliderPosition by remember { mutableFloatStateOf((selectedIndex.toDouble() / options.lastIndex).toFloat()) }
    Surface {
        Column(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()) {
            Text(text = options[sliderIndex].title)
            Slider(
                value = sliderPosition,
                onValueChange = { position ->
                    sliderPosition = position
                    sliderIndex = (position*options.lastIndex).toInt()
                    onChange(options[sliderIndex])
                },
                steps = numberOfSteps,
            )
        }
    }
}
