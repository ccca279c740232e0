/*
 * A private option type that implements FuseRangeSliderOptionModel through three constructor
 * properties: title, value and isSelected.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

private class FuseSingleRangeSliderInvertedFillDisabledPreviewItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean
) : FuseRangeSliderOptionModel
