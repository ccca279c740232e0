package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeSliderOptionModel
import kotlinx.collections.immutable.PersistentList

/**
 * Sample model for previewing the dual range slider.
 */
internal data class PreviewDualRangeSliderModel(
    override var options: PersistentList<FuseRangeSliderOptionModel>,
    override var minOption: PreviewMinMaxOptionModel,
    override var maxOption: PreviewMinMaxOptionModel,
    override var sortOrder: FuseMinMaxSort,
    override var entryMode: FuseDualRangeSliderEntryMode,
    override var sliderVisible: Boolean,
) : FuseDualRangeSliderModel
