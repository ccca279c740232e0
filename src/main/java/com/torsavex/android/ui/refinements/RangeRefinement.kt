/*
 * Represents a range refinement built from a list of integer steps, one of which may be selected;
 * unit, index and selection type are carried through unchanged.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.listingsearch.domain.RefinementId

class RangeRefinement(
    queryOptions: List<Int>,
    selectedValue: Int,
    val unit: String,
    val unitSingular: String,
    val selectedIndex: Int,
    val selectionType: RangeSelectionType,
    refinementId: RefinementId
) : RangeRefinementBase(refinementId, buildOptions(queryOptions, selectedValue)) {

    /**
     * Taken by position, so these are the bounds only if queryOptions is ascending; both are null
     * when the list is empty.
     */
    val minValue = options.firstOrNull()?.value?.toFloat()
    val maxValue = options.lastOrNull()?.value?.toFloat()

    override val title: String
        get() = ""

    companion object {
        /**
         * A selectedValue missing from the list leaves every step unselected.
         */
        private fun buildOptions(queryOptions: List<Int>, selectedValue: Int): List<RefinementOption> =
            queryOptions.map { value ->
                RefinementOption(
                    name = "",
                    value = value.toString(),
                    count = null,
                    isSelected = value == selectedValue
                )
            }
    }

    // Non-positive values count as no selection
    val selectedValue: Int? get() = options
        .find { it.isSelected }
        ?.value
        ?.toInt()
        ?.takeIf { it > 0 }
}
