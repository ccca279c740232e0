package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.utils.format

/**
 * There is no "all" entry here, so no leading false is added. Null flags count as not selected.
 */
class FuelRefinement(
    options: List<Pair<RefinementsQuery.FuelType, Boolean?>>
) : MultiSelectRefinement(
    context.getString(R.string.filter_fuel),
    refinementOptions(options),
    options.map { it.second ?: false }
) {

    companion object {
        /**
         * Each title appends the formatted count to the fuel type name.
         */
        private fun refinementOptions(options: List<Pair<RefinementsQuery.FuelType, Boolean?>>): List<RefinementOption> =
            options.map { (fuelType, _) ->
                RefinementOption(
                    name = fuelType.name,
                    displayText = "${fuelType.name} (${fuelType.count.format()})",
                    value = fuelType.value
                )
            }
    }
}
