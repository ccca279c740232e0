/*
 * Builds the cylinder count multi-select refinement. Each query cylinder entry becomes an option
 * whose value is the string form of its cylinder value, and the option is selected when that
 * string is in the search's selected values. The selectedOptions getter matches back through the
 * same string conversion.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class CylinderRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.Cylinder>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : MultiSelectRefinementRefactored<RefinementsQuery.Cylinder>(
    refinementId = RefinementId.CYLINDER_COUNT,
    options = queryOptions.toFilerOptions(selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun List<RefinementsQuery.Cylinder>.toFilerOptions(
            selectedOptionsFromSearchQuery: List<String>
        ): List<RefinementOption> = map {
            // Example: a value of 6 is stored as "6", so a search value of "6" selects it. The
            // conversion must match the one in selectedOptions, or selected cylinders would not be
            // found again.
            RefinementOption(
                name = it.name,
                value = it.value.toString(),
                count = it.count,
                isSelected = selectedOptionsFromSearchQuery.contains(it.value.toString())
            )
        }
    }

    override fun defaultOptionText() = context.getString(R.string.filter_cylinder_default_option)

    override val selectedOptions: List<RefinementsQuery.Cylinder>
        get() = options.filter { it.isSelected }.run {
            mutableListOf<RefinementsQuery.Cylinder>().apply {
                this@run.forEach { option ->
                    queryOptions.filter { option.value == it.value.toString() }.also {
                        addAll(it)
                    }
                }
            }
        }
}
