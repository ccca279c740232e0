package com.torsavex.fuse

import kotlinx.collections.immutable.PersistentList

/**
 * Sample model for previewing the dual range slider.
 */
internal data class PreviewDualRangeSliderModel(
    override var dropdownDisplayItems: PersistentList<FuseRangeMinMaxOptionModel>,
    override var min: PreviewMinMaxOptionModel,
    override var max: PreviewMinMaxOptionModel,
    override var dropdownDisplaySort: FuseMinMaxSort,
    override var entryMode: FuseDualRangeSliderEntryMode,
    override var enabled: Boolean,
) : FuseDualRangeSliderModel
