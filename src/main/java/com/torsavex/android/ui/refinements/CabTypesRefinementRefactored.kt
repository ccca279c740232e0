/*
 * Builds the cab type multi-select refinement. Each cab type from the query becomes an option that
 * is selected when its value is in the search's selected values. The isEnabled argument is passed
 * unchanged to the superclass as isSpyglassEnabled. Selected cab types are read back by matching
 * values against the query list.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class CabTypesRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.CabType>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
    isEnabled: Boolean
) : MultiSelectRefinementRefactored<RefinementsQuery.CabType>(
    refinementId = RefinementId.CAB_TYPE,
    options = queryOptions.toFilterOptions(selectedOptionsValueFromSearchParcel),
    isSpyglassEnabled = isEnabled
) {
    companion object {

        private fun List<RefinementsQuery.CabType>.toFilterOptions(
            selectedOptionsFromSearchQuery: List<String>
        ): List<RefinementOption> = map {
            // Selection is an exact string match, so a search value with different case or spacing
            // leaves the option unselected.
            RefinementOption(
                name = it.name,
                value = it.value,
                count = it.count,
                isSelected = selectedOptionsFromSearchQuery.contains(it.value)
            )
        }
    }

    override fun defaultOptionText() = context.getString(R.string.filter_cab_type_default_option)

    /**
     * Maps the selected options back to query cab types by value, in the order of the selected
     * options. Every query entry with a matching value is added, and a value with no match adds
     * nothing.
     */
    override val selectedOptions: List<RefinementsQuery.CabType>
        get() = options.filter { it.isSelected }.run {
            mutableListOf<RefinementsQuery.CabType>().apply {
                this@run.forEach { option ->
                    queryOptions.filter { option.value == it.value }.also {
                        addAll(it)
                    }
                }
            }
        }
}
