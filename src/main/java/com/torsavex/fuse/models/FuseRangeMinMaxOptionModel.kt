package com.torsavex.fuse.models

/**
 * Represents a single option which typically will be represented as a
 * selectable dropdown item in FuseRangeMinMax Component
 */
interface FuseRangeMinMaxOptionModel {
    /**
     * String value of the option
     */
    val value: String

    /**
     * Human readable label of the option
     */
    val title: String

    /**
     * Slider option matching this option.
     */
    val sliderOption: FuseRangeSliderOptionModel
}
