/*
 * Maps fuel type entries from a refinements query onto options for the OptionsRefinement base,
 * with selection restored from the values in the search parcel. selectedOptions reverses the
 * mapping, returning the query entries behind the options now marked selected.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class FuelTypeRefinement(
    private val queryOptions: List<RefinementsQuery.FuelType>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.FUEL_TYPE,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.FuelType>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            val options = mutableListOf<RefinementOption>()
            // Selection is exact string equality on value; the displayed name plays no part in it.
            queryOptions.forEach { fuelType ->
                options.add(
                    RefinementOption(
                        fuelType.name,
                        value = fuelType.value,
                        count = fuelType.count,
                        isSelected = selectedOptionsValue.contains(fuelType.value)
                    )
                )
            }
            return options
        }
    }

    override val queryName get() = AppContextHolder.context.getString(ResourceIdsPrimary.fuelTypeTitle)

    /**
     * Output follows option order; with options [a, b, c] and b, c selected, the result holds the
     * entries for b then c.
     */
    val selectedOptions: List<RefinementsQuery.FuelType> get() {
        return options
            .filter { it.isSelected }
            .flatMap { option ->
                queryOptions.filter { fuelType ->
                    fuelType.value == option.value
                }
            }
    }
}
