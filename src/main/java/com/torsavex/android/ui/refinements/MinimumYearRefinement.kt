/*
 * Builds a single-select oldest-year filter with one option per year, keeping only the year's name
 * and value.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery

/**
 * selectedIndex is passed through unchanged, so it must index the year list as given, since no
 * leading entry is added.
 */
class MinimumYearRefinement(
    options: List<RefinementsQuery.Year>,
    selectedIndex: Int
) : SingleSelectRefinement(
    context.getString(R.string.filter_oldest_year),
    refinementOptions(options),
    selectedIndex
) {

    companion object {
        private fun refinementOptions(options: List<RefinementsQuery.Year>): List<RefinementOption> =
            options.map { year ->
                RefinementOption(
                    name = year.name,
                    value = year.value
                )
            }
    }
}
