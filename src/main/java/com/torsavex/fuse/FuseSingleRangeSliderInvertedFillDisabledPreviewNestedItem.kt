/*
 * A private, file-scoped option that holds a title, a value and an isSelected flag, all given at
 * construction.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

private class FuseSingleRangeSliderInvertedFillDisabledPreviewNestedItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean
) : FuseRangeSliderOptionModel
