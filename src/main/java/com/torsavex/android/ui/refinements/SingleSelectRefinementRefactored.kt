/*
 * Base for filters with at most one choice. Subclasses supply the label text and selectedOption.
 * The added default option, whose value is the string "null" rather than a Kotlin null, is
 * selected only while no real option is.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.listingsearch.domain.RefinementId

abstract class SingleSelectRefinementRefactored<T> (
    label: RefinementId,
    options: List<RefinementOption>,
    isEnabled: Boolean = options.isNotEmpty()
): Refinement(label.name, options, isEnabled) {

    abstract fun defaultOptionText(): String
    abstract val selectedOption: T?

    override fun defaultRefinementOption(): RefinementOption =
        RefinementOption(
            label = defaultOptionText(),
            value = "null",
            count = null,
            isSelected = !options.any { it.isSelected }
        )
}
