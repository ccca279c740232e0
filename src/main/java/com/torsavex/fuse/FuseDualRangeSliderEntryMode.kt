/*
 * Entry modes for the dual range slider; each variant carries whether the slider is shown.
 */
package com.torsavex.fuse

sealed class FuseDualRangeSliderEntryMode(open val sliderVisible: Boolean) {
    data class SingleSelect(override val sliderVisible: Boolean): FuseDualRangeSliderEntryMode(sliderVisible)
    data class Text(override val sliderVisible: Boolean): FuseDualRangeSliderEntryMode(sliderVisible)
}
