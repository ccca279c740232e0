/*
 * Base for a refinement built from two option lists, with one selected item read from each; by
 * default it is enabled only when both lists are non-empty.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.listingsearch.domain.RefinementId

abstract class RangeSelectBetweenRefinements<T : Any>(
    label: RefinementId,
    val firstRefinementOptions: List<RefinementOption>,
    val secondRefinementOptions: List<RefinementOption>,
    isEnabled: Boolean = firstRefinementOptions.isNotEmpty() && secondRefinementOptions.isNotEmpty(),
) : Refinement(label.name, firstRefinementOptions, isEnabled) {

    abstract fun getFirstRefinementSelectedOption(): T?

    abstract fun getSecondRefinementSelectedOption(): T?

    abstract fun defaultOptionText(): String

    /**
     * The default option is selected only while no entry in options is selected; the superclass
     * receives firstRefinementOptions, not the second list.
     */
    override fun defaultRefinementOption(): RefinementOption {
        val defaultOptionText = defaultOptionText()
        return RefinementOption(
            name = defaultOptionText,
            value = "null",
            count = null,
            isSelected = options.any { it.isSelected }.not())
    }

}
