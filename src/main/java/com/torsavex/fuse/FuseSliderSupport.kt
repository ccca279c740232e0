@file:OptIn(ExperimentalMaterial3Api::class)

package com.torsavex.fuse

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.fuseColors

/**
 * Renders the circular slider thumb used in Fuse range sliders.
 *
 * Parameters:
 * colors: Slider colors that define the thumb fill for enabled and disabled states.
 * enabled: Whether the slider is interactive, used to select the active thumb color.
 *
 */
@Composable
fun SliderThumb(
    colors: SliderColors,
    enabled: Boolean,
) {
    // The thumb fill depends only on enabled. No other slider state changes it.
    val thumbColor = if (enabled) colors.thumbColor else colors.disabledThumbColor
    // A fixed 24dp circle with no padding. Its size does not follow the 4dp track height.
    Box(
        modifier =
            Modifier
                .padding(0.dp)
                .size(24.dp)
                .background(thumbColor, CircleShape),
    )
}

/**
 * Renders the rounded rectangular slider track used in Fuse range sliders.
 *
 * Parameters:
 * rangeSliderState: Range-slider state that provides active and inactive track positions.
 * colors: Slider colors that define active, inactive, and disabled track colors.
 * enabled: Whether the slider track is interactive.
 *
 */
@Composable
fun SliderTrack(
    rangeSliderState: RangeSliderState,
    colors: SliderColors,
    enabled: Boolean,
) {
    // A thumbTrackGapSize of 0dp lets the track run unbroken under each thumb, with no cut-out
    // around it. Height 4dp fixes the track thickness for both active and inactive parts. Pass the
    // same colors and enabled here and to SliderThumb so the thumb and the track stay in step.
    SliderDefaults.Track(
        rangeSliderState = rangeSliderState,
        enabled = enabled,
        colors = colors,
        modifier = Modifier.height(4.dp),
        thumbTrackGapSize = 0.dp,
    )
}

/**
 * Creates the slider color set for Fuse range sliders from the active Fuse theme.
 *
 * Returns the Material slider colors mapped to Fuse theme colors for all active, inactive, and
 * disabled slider states.
 */
@Composable
fun carsSliderColors() = SliderDefaults.colors(
    thumbColor = MaterialTheme.fuseColors.primary,
    activeTrackColor = MaterialTheme.fuseColors.primary,
    activeTickColor = Color.White,
    inactiveTrackColor = MaterialTheme.fuseColors.neutral,
    inactiveTickColor = Color.White,
    disabledThumbColor = MaterialTheme.fuseColors.disabled,
    disabledActiveTrackColor = MaterialTheme.fuseColors.disabled,
    disabledActiveTickColor = Color.White,
    disabledInactiveTrackColor = MaterialTheme.fuseColors.neutral,
    disabledInactiveTickColor = Color.White,
)
