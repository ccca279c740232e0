package com.torsavex.fuse.models

/**
 * Represents a single option model of a range slider which typically will be represented as a stop point in FuseRangeSlider Components
 */
interface FuseRangeSliderOptionModel {
    /**
     * String value of the option
     */
    val value: String

    /**
     * Human readable label of the option
     */
    val title: String

    /**
     * Indicates whether the option is marked as active on the slider.
     */
    val isSelected: Boolean
}
