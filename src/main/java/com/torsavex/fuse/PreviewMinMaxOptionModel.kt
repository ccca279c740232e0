/*
 * Preview range min/max option: the slider option is always defaultOption and the title is
 * formattedValue rather than the raw value.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeMinMaxOptionModel

data class PreviewMinMaxOptionModel(
    val defaultOption: PreviewOptionModel,
    val limit: Int,
    override val value: String,
    val formattedValue: String
) : FuseRangeMinMaxOptionModel {
    override val sliderOption: PreviewOptionModel get() = defaultOption
    override val title get() = formattedValue
}
