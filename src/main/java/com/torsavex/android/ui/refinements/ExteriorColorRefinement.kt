/*
 * Builds the exterior colour refinement from query results: each query entry becomes an option
 * that keeps its hex colour code and is marked selected when its value is in the list from the
 * search parcel. The built options go to the OptionsRefinement base, and selectedOptions maps the
 * ones still selected back to their query entries by value.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class ExteriorColorRefinement(
    private val queryOptions: List<RefinementsQuery.ExteriorColor>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.EXTERIOR_COLOR,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.ExteriorColor>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            val options = mutableListOf<RefinementOption>()
            // One option per entry, in query order; parcel values with no matching entry select
            // nothing.
            queryOptions.forEach { exteriorColor ->
                options.add(
                    RefinementOption(
                        exteriorColor.name,
                        value = exteriorColor.value,
                        count = exteriorColor.count,
                        isSelected = selectedOptionsValue.contains(exteriorColor.value),
                        colorCode = exteriorColor.hexCode
                    )
                )
            }
            return options
        }
    }

    override val queryName get() = AppContextHolder.context.getString(ResourceIdsPrimary.exteriorColorTitle)

    /**
     * Entries are matched by value, so two entries sharing a selected value both come back.
     */
    val selectedOptions: List<RefinementsQuery.ExteriorColor> get() {
        return options
            .filter { it.isSelected }
            .flatMap { option ->
                queryOptions.filter { exteriorColor ->
                    exteriorColor.value == option.value
                }
            }
    }
}
