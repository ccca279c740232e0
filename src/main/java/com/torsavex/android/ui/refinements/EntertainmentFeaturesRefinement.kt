/*
 * Builds the entertainment features multi-select filter from query results paired with selection
 * flags. Options and flags are produced in input order, one of each per pair, so the flag at an
 * index belongs to the option at that index.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.utils.format

class EntertainmentFeaturesRefinement(options: List<Pair<RefinementsQuery.EntertainmentFeature, Boolean>>) :
        MultiSelectRefinement(
                context.getString(R.string.entertainment),
                EntertainmentFeaturesRefinement.refinementOptions(options),
                options.mapNotNull { it.second }.toMutableList()
        ) {
        companion object {
                /**
                 * Turns each feature into an option: the name as id, the name with its formatted
                 * count in parentheses as label, and the query value as value.
                 */
                private fun refinementOptions(options: List<Pair<RefinementsQuery.EntertainmentFeature, Boolean>>): List<RefinementOption> {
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
