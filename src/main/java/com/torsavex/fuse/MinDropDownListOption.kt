/*
 * Minimum dropdown entry for one list option, selected when its title equals the current minimum
 * label.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

internal class MinDropDownListOption(it: FuseRangeSliderOptionModel, minimumAndTo: String) : DropDownSelectorOption {
    override val label = it.title
    override val isSelected = it.title == minimumAndTo
}
