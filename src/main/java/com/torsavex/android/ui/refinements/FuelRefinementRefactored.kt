/*
 * Turns fuel types from the refinements query into a multi-select refinement and marks each option
 * selected whose value is among the values restored from the search parcel. The companion
 * extension builds the options once, at construction. selectedOptions later maps the selected
 * options back to the original query items by value.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.FuelType
import com.torsavex.android.listingsearch.domain.RefinementId

internal class FuelRefinementRefactored(
    private val queryOptions: List<FuelType>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<FuelType>(
    label = RefinementId.FUEL_TYPE,
    options = queryOptions.toFilerOptions(selectedOptions = selectedOptionsValueFromSearchParcel)
) {
    /**
     * This matches by value, not by position, so if several query items share one selected value,
     * all of them are returned; with nothing selected the list is empty.
     */
    val selectedOptions: List<FuelType>
        get() = options.filter { it.isSelected }
            .flatMap { selectedOption ->
                queryOptions.filter { queryOption -> queryOption.value == selectedOption.value }
            }

    override fun defaultOptionText() =
        getContext().getString(R.string.filter_fueltype_default_option)

    companion object {
        private fun List<FuelType>.toFilerOptions(selectedOptions: List<String>): List<RefinementOption> {
            return map {
                RefinementOption(
                    text = it.name,
                    value = it.value,
                    isSelected = selectedOptions.contains(it.value),
                    count = it.count
                )
            }
        }
    }
}
