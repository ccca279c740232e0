/*
 * Holds a refinement chosen from two option lists, enabled by default only when both lists are
 * non-empty. The first list is stored as the base options and read back through firstOptions, and
 * the second is kept in secondOptions.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.listingsearch.domain.RefinementId

abstract class DualListRangeRefinement (
    label: RefinementId,
    firstRefinementOptions: List<RefinementOption>,
    secondRefinementOptions: List<RefinementOption>,
    enabled: Boolean = firstRefinementOptions.isNotEmpty() && secondRefinementOptions.isNotEmpty()
): BaseRefinement(label, firstRefinementOptions, enabled) {
    abstract val queryName: String
    val firstOptions: List<RefinementOption> get() = options
    val secondOptions: List<RefinementOption>

    init {
        this.secondOptions = secondRefinementOptions
    }

    override fun createOption(): RefinementOption {
        // Only the first list is checked, so a selection made only in secondOptions still leaves
        // the placeholder selected.
        val anyOptionSelected = options.any { it.isSelected }

        // Option with the "null" value, selected when no other option is
        return RefinementOption(
            name = queryName,
            value = "null",
            count = null,
            isSelected = !anyOptionSelected
        )
    }
}
