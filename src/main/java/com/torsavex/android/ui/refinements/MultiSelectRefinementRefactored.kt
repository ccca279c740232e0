/*
 * Base for multi-select refinements: subclasses supply the selected items and the default label,
 * and the base builds the extra default option; it is enabled by default only when options is
 * non-empty.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.listingsearch.domain.RefinementId

abstract class MultiSelectRefinementRefactored<T : Any>(
    label: RefinementId,
    options: List<RefinementOption>,
    isEnabled: Boolean = options.isNotEmpty(),
) : Refinement(label.name, options, isEnabled) {

    abstract fun getSelectedOptions(): List<T>

    abstract fun defaultOptionText(): String

    /**
     * The default option uses the string "null" as its value and no count, and it is selected only
     * while no real option is selected.
     */
    override fun defaultRefinementOption(): RefinementOption {
        val defaultOptionText = defaultOptionText()
        return RefinementOption(
            name = defaultOptionText,
            value = "null",
            count = null,
            isSelected = options.any { it.isSelected }.not()
        )
    }
}
