/*
 * Maps each transmission from the query to one option with its own count, selected when its value
 * is among the passed values. selectedOptions maps the selected options back to transmissions by
 * value.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import app.graphql.operations.RefinementsQuery.Transmission

class TransmissionRefinement(
    private val queryOptions: List<Transmission>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.TRANSMISSION,
    toItems(queryOptions, selectedOptionsValueFromSearchParcel)
) {
    override val queryName: String
        get() = AppContextHolder.context.getString(R.string.refinement_transmission)

    /**
     * Returns all transmissions sharing a selected value, in the order of the selected options.
     */
    val selectedOptions: List<Transmission>
        get() = options.filter { it.isSelected }.flatMap { option -> queryOptions.filter { it.value == option.value } }

    companion object {
        private fun toItems(queryOptions: List<Transmission>, selectedValues: List<String>) =
            queryOptions
                .map {
                    RefinementOption(
                        it.name,
                        value = it.value,
                        count = it.count,
                        isSelected = selectedValues.contains(it.value)
                    )
                }
    }
}
