/*
 * Builds a single-select distance refinement from a list of mile radii, where a radius of 0 uses
 * the all-miles label. The selectedOption getter reports the chosen radius as an Int.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId

class DistanceRefinementRefactored(
    private val queryOptions: List<Int>,
    private val selectedOptionValueFromSearchParcel: Int,
) : SingleSelectRefinementRefactored<Int>(
    refinementId = RefinementId.DISTANCE,
    options = queryOptions.toFilterOptions(selectedOptionValueFromSearchParcel)
) {

    companion object {
        private fun List<Int>.toFilterOptions(selectedIntval: Int): List<RefinementOption> {
            return map {
                // Example: 25 is named "25 miles", while 0 takes the all-miles string. The count
                // is always null.
                val optionName = if (it != 0) {
                    "$it miles"
                } else {
                    context.getString(R.string.all_miles)
                }
                RefinementOption(
                    name = optionName,
                    value = it.toString(),
                    count = null,
                    isSelected = it == selectedIntval
                )
            }
        }
    }

    override fun defaultOptionText() = context.getString(R.string.all_miles)

    /**
     * Returns null when nothing is selected or when the selected radius is 0. With options [0, 10,
     * 25] and 25 from the search, the result is 25. Values built here come from Int.toString, so
     * they parse back to the same number.
     */
    override val selectedOption: Int?
        get() =
            options.firstOrNull { it.isSelected }
                ?.value
                ?.let { Integer.parseInt(it) }
                ?.takeIf { it != 0 }
}
