/*
 * Shows two sliders over an ordered option list so the user can pick a lower and an upper option.
 * The starting indices come from the first and last selected options, and each slider's 0–1
 * position maps linearly to an index. Dragging one thumb past the other pulls the other along, so
 * min never exceeds max. Every change reports both chosen options through onChange.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.listingsearch.filters.model.CriterionOption

@Composable
fun MinMaxCriterionView(
    minName: String,
    maxName: String,
    options: List<CriterionOption>,
    onChange: (min: CriterionOption, max: CriterionOption) -> Unit
) {
    // Slider steps counts only interior stops, so lastIndex - 1 gives one stop per option
    // including both ends; with 5 options, steps is 3 and the stops are 0, 0.25, 0.5, 0.75 and 1.
    val steps = options.lastIndex - 1

    // first and last with a predicate throw if no option is selected; a single selected option
    // makes min and max the same.
    val min = options.first { it.selected }
    val max = options.last { it.selected }

    // Slider positions run from 0 to 1 and map linearly onto the option indices.
    var minIndex by remember { mutableIntStateOf(options.indexOf(min)) }
    // remember has no keys, so these states are set once and later selection changes in options do
    // not reset them; index 1 of lastIndex 4 starts at 0.25.
    var minPosition by remember { mutableFloatStateOf((minIndex / options.lastIndex.toDouble()).toFloat()) }

    var maxIndex by remember { mutableIntStateOf(options.indexOf(max)) }
    var maxPosition by remember { mutableFloatStateOf((maxIndex / options.lastIndex.toDouble()).toFloat()) }

    Surface {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = minName)
                // Reads the index state, so the title recomposes as the thumb moves.
                Text(text = options[minIndex].title)
            }

            // onChange fires on every drag update; with 5 options, a value of 0.5 gives index 4 *
            // 0.5 = 2.
            Slider(
                value = minPosition,
                onValueChange = { newValue ->
                    minPosition = newValue
                    minIndex = (options.lastIndex * newValue).toInt()

                    if (minPosition > maxPosition) {
                        // Moves the max thumb to the same stop so the range cannot invert.
                        maxPosition = newValue
                        maxIndex = minIndex
                    }

                    onChange(options[minIndex], options[maxIndex])
                },
                steps = steps
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = maxName)
                Text(text = options[maxIndex].title)
            }

            Slider(
                value = maxPosition,
                onValueChange = { newValue ->
                    maxPosition = newValue
                    maxIndex = (options.lastIndex * newValue).toInt()

                    if (maxPosition < minPosition) {
                        // Dragging max below min pulls min down with it.
                        minPosition = newValue
                        minIndex = maxIndex
                    }

                    onChange(options[minIndex], options[maxIndex])
                },
                steps = steps
            )
        }
    }
}
