/*
 * A private, file-scoped option that holds title, value and isSelected from its constructor.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel

private class FuseSingleRangeSliderPreviewNestedItem(
    override val title: String,
    override val value: String,
    override val isSelected: Boolean
) : FuseRangeSliderOptionModel
