/*
 * Maximum dropdown entry for one list option, selected when its title equals the current maximum
 * label.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

internal class MaxDropDownListOption(it: FuseRangeSliderOptionModel, maximumAndNext: String) : DropDownSelectorOption {
    override val label = it.title
    override val isSelected = it.title == maximumAndNext
}
