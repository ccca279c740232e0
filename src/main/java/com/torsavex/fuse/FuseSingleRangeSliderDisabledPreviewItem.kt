/*
 * A private option type that implements FuseRangeSliderOptionModel with a title, a value and a
 * selected flag.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

private class FuseSingleRangeSliderDisabledPreviewItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean
) : FuseRangeSliderOptionModel
