/*
 * Adapts one range bound to the slider option model, using defaultOption as the slider option and
 * the formatted value as its title.
 */
package com.torsavex.android.listingsearch.filters.model

import com.torsavex.fuse.models.FuseRangeMinMaxOptionModel

data class MinMaxOption(
    val defaultOption: CriterionOption,
    override val value: String,
    val limit: Int,
    val formattedValue: String,
) : FuseRangeMinMaxOptionModel {
    override val sliderOption: CriterionOption
        get() = defaultOption
    override val title: String
        get() = formattedValue
}
