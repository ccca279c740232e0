/*
 * Builds the multi-select transmission filter under RefinementId.TRANSMISSION from the query's
 * transmission entries. Each entry starts ticked when the saved list contains its value.
 * selectedOptions maps ticked options back to Transmission entries by value, so renaming or
 * changing values in either list breaks that join.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.Transmission
import com.torsavex.android.listingsearch.domain.RefinementId

internal class TransmissionRefinementRefactored(
    private val queryOptions: List<Transmission>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : MultiSelectRefinementRefactored<Transmission>(
    RefinementId.TRANSMISSION,
    toFilerOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_transmission_default_option)

    override val selectedOptions: List<Transmission>
        get() = options.filter { it.isSelected }.flatMap { selectedMake ->
            queryOptions.filter { queryOption ->
                queryOption.value == selectedMake.value
            }
        }

    companion object {
        /**
         * The saved values must match query values exactly: saved [manual] over query values
         * [automatic, manual] ticks only the second option.
         */
        private fun toFilerOptions(
            selectOptions: List<Transmission>,
            selectedOption: List<String>
        ): List<RefinementOption> {
            return selectOptions.map { option ->
                RefinementOption(
                    label = option.name,
                    value = option.value,
                    count = option.count,
                    isSelected = selectedOption.contains(option.value)
                )
            }
        }

    }

}
