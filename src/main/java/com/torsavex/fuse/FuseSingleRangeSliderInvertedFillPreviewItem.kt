/*
 * A private option type that implements FuseRangeSliderOptionModel through title, value and
 * isSelected constructor properties.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

private class FuseSingleRangeSliderInvertedFillPreviewItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean
) : FuseRangeSliderOptionModel
