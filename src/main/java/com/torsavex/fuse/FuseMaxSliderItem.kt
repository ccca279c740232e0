/*
 * Fallback maximum item, pairing the label's value at construction with the model's maximum value,
 * always selected.
 */
package com.torsavex.fuse

import androidx.compose.runtime.MutableState
import com.torsavex.fuse.models.FuseRangeSliderOptionModel

internal class FuseMaxSliderItem(model: FuseDualRangeSliderModel, maximumLabel: MutableState<String>) : FuseRangeSliderOptionModel {
    override val title = maximumLabel.value
    override val value = model.maxOption.value
    override val isSelected = true
}
