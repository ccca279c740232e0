/*
 * Builds the seating refinement: each seating feature from the query becomes an option whose text
 * is its name followed by its formatted count, and a null selection flag counts as false.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.utils.format

/**
 * Null selection flags are read as unselected, so values holds one entry per option.
 */
class SeatingFeaturesRefinement(
    options: List<Pair<RefinementsQuery.SeatingFeature, Boolean?>>
) : MultiSelectRefinement(
    label = context.getString(R.string.seating),
    options = refinementOptions(options),
    selectedIndices = options.map { it.second ?: false }
) {
    companion object {
        /**
         * The fold keeps input order, so option i still matches selection flag i.
         */
        private fun refinementOptions(
            list: List<Pair<RefinementsQuery.SeatingFeature, Boolean?>>
        ): List<RefinementOption> =
            list.fold(mutableListOf()) { options, pair ->
                val text = "${pair.first.name} (${pair.first.count.format()})"
                val value = pair.first.name
                options.add(RefinementOption(value, text, pair.first.value))
                options
            }
    }
}
