/*
 * Single-list refinement, enabled by default only when it has options; subclasses supply
 * queryName, which names the placeholder option that createOption returns.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.listingsearch.domain.RefinementId

abstract class OptionsRefinement (
    label: RefinementId,
    options: List<RefinementOption>,
    enabled: Boolean = options.isNotEmpty()
): BaseRefinement(label, options, enabled) {
    abstract val queryName: String

    override fun createOption(): RefinementOption {
        // If no option is selected, or the list is empty, the placeholder comes back selected.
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
