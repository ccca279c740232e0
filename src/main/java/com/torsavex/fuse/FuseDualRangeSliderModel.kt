/*
 * Describes the state a dual range slider reads: visibility, entry mode, options and min/max
 * selections, plus a sort order worked out from the options.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseRangeMinMaxOptionModel
import com.torsavex.fuse.models.FuseRangeSliderOptionModel

import kotlinx.collections.immutable.PersistentList

interface FuseDualRangeSliderModel {
    val sliderVisible: Boolean
    val entryMode: FuseDualRangeSliderEntryMode
    val options: PersistentList<FuseRangeSliderOptionModel>
    val minOption: FuseRangeMinMaxOptionModel
    val maxOption: FuseRangeMinMaxOptionModel
    val sortOrder: FuseMinMaxSort
        get() =
            if (options.first().value.toFloat() <= options.last().value.toFloat()) {
                FuseMinMaxSort.ASCENDING
            } else {
                FuseMinMaxSort.DESCENDING
            }
}
