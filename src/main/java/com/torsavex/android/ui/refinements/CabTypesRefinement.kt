/*
 * Builds the cab type multi-select filter from query results, each paired with a selection flag.
 * It passes one option and one flag per pair, in the same order, so indexes line up.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.utils.format

class CabTypesRefinement(options: List<Pair<RefinementsQuery.CabType, Boolean>>) :
    MultiSelectRefinement(
        context.getString(R.string.filter_cab_type),
        CabTypesRefinement.refinementOptions(options),
        options.mapNotNull { it.second }.toMutableList()
    ) {
    companion object {
        /**
         * Uses the name as the id and the query value as the value. The label is the name followed
         * by the formatted count in parentheses.
         */
        private fun refinementOptions(options: List<Pair<RefinementsQuery.CabType, Boolean>>): List<RefinementOption> {
            return options.map {
                RefinementOption(
                    it.first.name,
                    "${it.first.name} (${it.first.count.format()})",
                    it.first.value
                )
            }
        }
    }
}
