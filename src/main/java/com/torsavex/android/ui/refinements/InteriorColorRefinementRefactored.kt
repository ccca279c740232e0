/*
 * Builds the interior colour multi-select refinement from query results and carries each colour's
 * hex code into its option along with its name, value and count. Selection is restored by matching
 * the values from the search parcel. selectedOptions resolves the chosen options back to query
 * items.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.InteriorColor
import com.torsavex.android.listingsearch.domain.RefinementId

internal class InteriorColorRefinementRefactored(
    private val queryOptions: List<InteriorColor>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<InteriorColor>(
    label = RefinementId.INTERIOR_COLOR,
    options = queryOptions.refinementOptions(selectedOptionsValueFromSearchParcel)
) {
    override fun defaultOptionText() =
        getContext().getString(R.string.filter_interior_color_default_option)

    /**
     * The result is empty when nothing is selected; otherwise every query item whose value equals
     * a selected option's value is returned, in the order of the selected options.
     */
    val selectedOptions: List<InteriorColor>
        get() = options.filter { it.isSelected }
            .flatMap { selectedOption ->
                queryOptions.filter { queryOption -> queryOption.value == selectedOption.value }
            }

    companion object {
        private fun List<InteriorColor>.refinementOptions(selectedOptions: List<String>): List<RefinementOption> {
            return map {
                RefinementOption(
                    text = it.name,
                    value = it.value,
                    isSelected = selectedOptions.contains(it.value),
                    count = it.count,
                    colorHexValue = it.hexCode
                )
            }
        }
    }
}
