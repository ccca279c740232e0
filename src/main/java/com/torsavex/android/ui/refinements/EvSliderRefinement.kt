/*
 * Represents a single-value range slider whose positions are the given integers, with unit labels,
 * step size and selection type exposed for display. The chosen position is the option whose value
 * equals the parcel value, read back as an Int.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.listingsearch.domain.RefinementId

class EvSliderRefinement(
    queryOptions: List<Int>,
    selectedOptionValueFromSearchParcel: Int,
    val unit: String,
    val unitSingular: String,
    val stepSize: Int,
    val selectionType: RangeSelectionType,
    refinementId: RefinementId
) : SingleSelectRefinementRefactored <Int?>(
    id = refinementId,
    options = queryOptions.toFilterOptions(selectedOptionValueFromSearchParcel)
) {
    /**
     * Bounds come from the last and first entries as given, so they are the range's ends only when
     * queryOptions is sorted ascending. Both are null for an empty list.
     */
    val maxValue = options.lastOrNull()?.value?.toFloat()
    val minValue = options.firstOrNull()?.value?.toFloat()

    override fun defaultOptionText(): String {
        return ""
    }

    override val selectedOption: Int?
        get() = options.firstOrNull { it.isSelected }?.value?.toInt()?.run {
            // Any value less than or equal to 0 should be ignored.
            if(this <= 0){
                null
            } else {
                this
            }
        }

    companion object {
        private fun List<Int>.toFilterOptions(selectedOption: Int) = this.map { optionValue ->
            RefinementOption(
                text = "",
                value = optionValue.toString(),
                isSelected = optionValue == selectedOption
            )
        }
    }
}
