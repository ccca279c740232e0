/*
 * Builds the seating feature refinement from refinements query entries, giving each an option with
 * its name, value and count, selected when the search parcel's value list contains it. The options
 * are handed to OptionsRefinement, and selectedOptions recovers the matching query entries for
 * whichever options are selected.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class SeatingFeatureRefinement(
    private val queryOptions: List<RefinementsQuery.SeatingFeature>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.SEATING_FEATURE,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.SeatingFeature>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            val options = mutableListOf<RefinementOption>()
            // Order of the options matches the query list; duplicates in the parcel list have no
            // extra effect.
            queryOptions.forEach { seatingFeature ->
                options.add(
                    RefinementOption(
                        seatingFeature.name,
                        value = seatingFeature.value,
                        count = seatingFeature.count,
                        isSelected = selectedOptionsValue.contains(seatingFeature.value)
                    )
                )
            }
            return options
        }
    }

    /**
     * Reads the title through the Koin-held Context each time it is accessed.
     */
    override val queryName get() = AppContextHolder.context.getString(ResourceIdsPrimary.seatingFeatureTitle)

    val selectedOptions: List<RefinementsQuery.SeatingFeature> get() {
        return options
            .filter { it.isSelected }
            .flatMap { option ->
                queryOptions.filter { seatingFeature ->
                    seatingFeature.value == option.value
                }
            }
    }
}
