/*
 * Builds the make multi-select refinement by listing every make from the stock-type query, while
 * each count comes from a separate list of available makes. A make that is missing from that list
 * still appears, with count 0. Selection is restored from the search parcel values, and
 * selectedOptions maps the chosen options back to query makes by value.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.AvailableMake
import com.torsavex.android.apollo.RefinementsQuery.StockTypeMake
import com.torsavex.android.listingsearch.domain.RefinementId

internal class MakeRefinementRefactored(
    private val queryOptions: List<StockTypeMake>,
    availableMakes: List<AvailableMake>,
    selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<StockTypeMake>(
    label = RefinementId.MAKE,
    options = queryOptions.toFilterOptions(
        availableMakes = availableMakes,
        selectedOptions = selectedOptionsValueFromSearchParcel
    ),
) {

    val selectedOptions: List<StockTypeMake>
        get() = options.filter { it.isSelected }
            .flatMap { selectedOption ->
                queryOptions.filter { queryOption -> queryOption.value == selectedOption.value }
            }

    override fun defaultOptionText() =
        getContext().getString(R.string.filter_make_default_option)

    companion object {
        private fun List<StockTypeMake>.toFilterOptions(
            availableMakes: List<AvailableMake>,
            selectedOptions: List<String>
        ): List<RefinementOption> {
            return map {
                // find takes the first available make with an equal value, and when nothing
                // matches the elvis falls back to 0, so a make absent from availableMakes shows a
                // count of 0 rather than disappearing.
                RefinementOption(
                    text = it.name,
                    value = it.value,
                    count = availableMakes.find { availableMake ->
                        availableMake.value == it.value
                    }?.count ?: 0,
                    isSelected = selectedOptions.contains(it.value)
                )
            }

        }
    }

}
