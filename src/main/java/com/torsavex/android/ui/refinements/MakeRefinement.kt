/*
 * Builds the make refinement from the query's stock-type makes. Each option takes its count from
 * the available make with the same value and its selection from the values passed in.
 * selectedOptions maps the checked options back to the query's StockTypeMake entries by value.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import app.graphql.operations.RefinementsQuery.AvailableMake
import app.graphql.operations.RefinementsQuery.StockTypeMake

class MakeRefinement(
    private val queryOptions: List<StockTypeMake>,
    availableMakes: List<AvailableMake>,
    var selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.MAKE,
    toItems(queryOptions, availableMakes, selectedOptionsValueFromSearchParcel)
) {
    override val queryName: String
        get() = AppContextHolder.context.getString(R.string.refinement_make)

    /**
     * Every query entry whose value equals a selected option's value is returned, so duplicate
     * values give duplicate entries.
     */
    val selectedOptions: List<StockTypeMake>
        get() = options.filter { it.isSelected }.flatMap { option -> queryOptions.filter { it.value == option.value } }

    companion object {
        private fun toItems(
            queryOptions: List<StockTypeMake>,
            availableMakes: List<AvailableMake>,
            selectedValues: List<String>
        ) =
            queryOptions
                .map {
                    // A make with no matching available entry shows a count of 0, and find takes
                    // the first match.
                    RefinementOption(
                        it.name,
                        value = it.value,
                        count = availableMakes.find { avail -> avail.value == it.value }?.count ?: 0,
                        isSelected = selectedValues.contains(it.value)
                    )
                }
    }
}
