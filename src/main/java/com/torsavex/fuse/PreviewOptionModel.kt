/*
 * Preview slider option whose isSelected simply reports the selected constructor flag.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

data class PreviewOptionModel(
    override val title: String,
    override val value: String,
    val selected: Boolean
) : FuseRangeSliderOptionModel {
    override val isSelected get() = selected
}
