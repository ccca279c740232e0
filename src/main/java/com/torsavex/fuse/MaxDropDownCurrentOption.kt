/*
 * Dropdown entry for the model's maximum option, selected when the current maximum label matches
 * it.
 */
package com.torsavex.fuse

internal class MaxDropDownCurrentOption(model: FuseDualRangeSliderModel, maximumAndNext: String) : DropDownSelectorOption {
    override val label = model.maxOption.sliderOption.title
    override val isSelected = maximumAndNext == label
}
