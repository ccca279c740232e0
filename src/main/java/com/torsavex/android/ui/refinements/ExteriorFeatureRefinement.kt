/*
 * Builds the exterior feature refinement from query results, one option per entry, marked selected
 * when its value appears in the list taken from the search parcel. Unlike the colour refinements
 * it carries no colour code. The options feed the OptionsRefinement base, and selectedOptions
 * turns the selected ones back into query entries.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class ExteriorFeatureRefinement(
    private val queryOptions: List<RefinementsQuery.ExteriorFeature>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.EXTERIOR_FEATURE,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.ExteriorFeature>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            val options = mutableListOf<RefinementOption>()
            queryOptions.forEach { exteriorFeature ->
                options.add(
                    RefinementOption(
                        exteriorFeature.name,
                        value = exteriorFeature.value,
                        count = exteriorFeature.count,
                        isSelected = selectedOptionsValue.contains(exteriorFeature.value)
                    )
                )
            }
            return options
        }
    }

    /**
     * The title string is looked up through the Koin-held Context on each read, so Koin must be
     * running first.
     */
    override val queryName get() = AppContextHolder.context.getString(ResourceIdsPrimary.exteriorFeatureTitle)

    val selectedOptions: List<RefinementsQuery.ExteriorFeature> get() {
        return options
            .filter { it.isSelected }
            .flatMap { option ->
                queryOptions.filter { exteriorFeature ->
                    exteriorFeature.value == option.value
                }
            }
    }
}
