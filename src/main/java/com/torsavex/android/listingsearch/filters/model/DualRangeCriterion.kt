/*
 * Describes a range filter with lower and upper bounds and adapts it to the dual slider model:
 * visibility follows enabled, options reuse the dropdown items, and each bound passes through
 * unchanged.
 */
package com.torsavex.android.listingsearch.filters.model

import com.torsavex.fuse.FuseDualRangeSliderEntryMode
import com.torsavex.fuse.FuseDualRangeSliderModel
import kotlinx.collections.immutable.PersistentList

data class DualRangeCriterion(
    override val id: String,
    override val title: String,
    override val summary: String?,
    val enabled: Boolean,
    val dropdownDisplayItems: PersistentList<CriterionOption>,
    val min: MinMaxOption,
    val max: MinMaxOption,
    override val entryMode: FuseDualRangeSliderEntryMode,
) : SummaryCriterion, FuseDualRangeSliderModel {

    override val sliderVisible: Boolean
        get() = enabled

    override val options: PersistentList<CriterionOption>
        get() = dropdownDisplayItems

    override val minOption: MinMaxOption
        get() = min

    override val maxOption: MinMaxOption
        get() = max

    // Keys for the lower and upper bound of this range
    val minId: String = "${id}_MIN"
    /**
     * With id "price" the keys are "price_MIN" and "price_MAX"; as body properties they stay out
     * of equals and toString, but copy recomputes them from the new id.
     */
    val maxId: String = "${id}_MAX"
}
