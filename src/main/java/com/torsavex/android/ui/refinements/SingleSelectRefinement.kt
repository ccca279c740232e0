/*
 * Models a refinement where at most one option is chosen, stored in selectedIndex with -1 meaning
 * no choice.
 */
package com.torsavex.android.ui.refinements

open class SingleSelectRefinement(label: String, options: List<RefinementOption>, var selectedIndex: Int = -1) :
    Refinement(label, options) {

    override fun defaultRefinementOption(): RefinementOption {
        return RefinementOption("", value = "")
    }

    override fun initialSelections() = if (selectedIndex != -1) mutableListOf(selectedIndex) else mutableListOf()
}
