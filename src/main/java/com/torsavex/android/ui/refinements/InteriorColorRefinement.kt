/*
 * Builds the interior colour refinement: every query entry becomes an option carrying its name,
 * value, count and hex colour code, selected when the search parcel lists its value. The base
 * OptionsRefinement holds these options, and selectedOptions walks the selected ones and collects
 * each query entry with the same value.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class InteriorColorRefinement(
    private val queryOptions: List<RefinementsQuery.InteriorColor>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.INTERIOR_COLOR,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.InteriorColor>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            val options = mutableListOf<RefinementOption>()
            // If the parcel list is empty, every option starts unselected.
            queryOptions.forEach { interiorColor ->
                options.add(
                    RefinementOption(
                        interiorColor.name,
                        value = interiorColor.value,
                        count = interiorColor.count,
                        isSelected = selectedOptionsValue.contains(interiorColor.value),
                        colorCode = interiorColor.hexCode
                    )
                )
            }
            return options
        }
    }

    override val queryName get() = AppContextHolder.context.getString(ResourceIdsPrimary.interiorColorTitle)

    /**
     * Each selected option scans the whole query list, so the cost grows with options times
     * entries.
     */
    val selectedOptions: List<RefinementsQuery.InteriorColor> get() {
        return options
            .filter { it.isSelected }
            .flatMap { option ->
                queryOptions.filter { interiorColor ->
                    interiorColor.value == option.value
                }
            }
    }
}
