/*
 * Dropdown entry for the model's minimum option, selected when the current minimum label matches
 * it.
 */
package com.torsavex.fuse

internal class MinDropDownCurrentOption(model: FuseDualRangeSliderModel, minimumAndTo: String) : DropDownSelectorOption {
    override val label = model.minOption.sliderOption.title
    override val isSelected = minimumAndTo == label
}
