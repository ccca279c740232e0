/*
 * A private, file-scoped option that supplies its title, value and selected flag through the
 * constructor.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

private class FuseSingleRangeSliderInvertedFillPreviewNestedItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean
) : FuseRangeSliderOptionModel
