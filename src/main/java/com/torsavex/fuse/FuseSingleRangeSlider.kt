/*
 * Maps a list of options onto a Material3 slider whose stops are the option indices, keeping the
 * thumb position in local state. An effect moves the thumb when currentSelectedIndex changes from
 * outside, and drags move it only while enabled. The rounded index is reported once a drag ends.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.torsavex.fuse.models.FuseRangeSliderOptionModel
import kotlin.math.roundToInt

@Composable
internal fun FuseSingleRangeSlider(
    options: List<FuseRangeSliderOptionModel>,
    currentSelectedIndex: Int,
    onValueChangeFinished: ((Int) -> Unit)?,
    enabled: Boolean,
    modifier: Modifier
) {
    // This is seeded once from the index; later index changes arrive through the effect below.
    var sliderPosition by remember { mutableFloatStateOf(currentSelectedIndex.toFloat()) }

    // Move the slider when the selected index changes from outside
    LaunchedEffect(currentSelectedIndex) {
        if (sliderPosition.toInt() != currentSelectedIndex) {
            sliderPosition = currentSelectedIndex.toFloat()
        }
    }

    // These are the stops between the two ends: 5 options give 3 steps, so the thumb snaps to
    // 0..4, while fewer than 2 options give 0.
    val steps = (options.size - 2).coerceAtLeast(0)

    Slider(
        value = sliderPosition,
        onValueChange = { newValue ->
            // Only update slider position if enabled
            if (enabled) {
                sliderPosition = newValue
            }
        },
        onValueChangeFinished = {
            if (enabled) {
                // The listener is skipped when it is null.
                val finalIndex = sliderPosition.roundToInt()
                onValueChangeFinished?.invoke(finalIndex)
            }
        },
        valueRange = when {
            // A single option gives a zero-width range, and an empty list falls through to 0f..1f.
            options.size == 1 -> 0f..0f
            options.size >= 2 -> 0f..(options.size - 1).toFloat()
            else -> 0f..1f
        },
        steps = steps,
        enabled = enabled,
        modifier = modifier.fillMaxWidth()
    )
}
