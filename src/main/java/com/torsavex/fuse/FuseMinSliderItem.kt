/*
 * Fallback minimum item, pairing the label's value at construction with the model's minimum value,
 * always selected.
 */
package com.torsavex.fuse

import androidx.compose.runtime.MutableState
import com.torsavex.fuse.models.FuseRangeSliderOptionModel

internal class FuseMinSliderItem(model: FuseDualRangeSliderModel, labelState: MutableState<String>) : FuseRangeSliderOptionModel {
    override val title = labelState.value
    override val value = model.minOption.value
    override val isSelected = true
}
