/*
 * Builds a year range refinement from the query's minimum and maximum year lists, using each
 * year's value directly as the option value and marking the one equal to the matching selection.
 * selectedMinOption and selectedMaxOption return the year at the position of the first selected
 * option.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class YearRefinement(
    val minYearQueryOptions: List<RefinementsQuery.Year>,
    val maxYearQueryOptions: List<RefinementsQuery.Year>,
    val minYearSelection: String?,
    val maxYearSelection: String?
): DualListRangeRefinement(
    RefinementId.YEAR,
    buildOptions(minYearQueryOptions, minYearSelection),
    buildOptions(maxYearQueryOptions, maxYearSelection)
) {
    override val queryName: String = ""

    val selectedMinOption: RefinementsQuery.Year? get() {
        val index = firstOptions.indexOfFirst { it.isSelected }
        // Positions line up because buildOptions maps minYearQueryOptions in order without
        // filtering; when nothing is selected, this returns null.
        return if (index < 0) null else minYearQueryOptions[index]
    }

    val selectedMaxOption: RefinementsQuery.Year? get() {
        val index = secondOptions.indexOfFirst { it.isSelected }
        // Same lookup, using the second list's index into maxYearQueryOptions.
        return if (index < 0) null else maxYearQueryOptions[index]
    }

    companion object {
        private fun buildOptions(options: List<RefinementsQuery.Year>, selectedValue: String?) =
            options.toRefinementOptions(selectedValue)

        private fun List<RefinementsQuery.Year>.toRefinementOptions(selectedValue: String?) =
            map { year ->
                RefinementOption(
                    name = year.name,
                    value = year.value,
                    count = null,
                    isSelected = year.value == selectedValue
                )
            }
    }
}
