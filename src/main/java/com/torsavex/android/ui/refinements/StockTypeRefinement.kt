/*
 * Builds stock-type range options from the query's stock types, leaving out the entry whose value
 * is the lowercased raw value of the ALL input. The option matching the lowercased selected value
 * is marked selected, and none of the options carries a count.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.type.StockType as StockTypeInput
import com.torsavex.android.listingsearch.domain.RefinementId
import app.graphql.operations.RefinementsQuery.StockType

class StockTypeRefinement(private val queryOptions: List<StockType>, private val selectedValue: String?) :
    RangeRefinementBase(
        RefinementId.STOCK_TYPE,
        toItems(queryOptions, selectedValue)
    ) {
    override val title: String
        get() = AppContextHolder.context.getString(R.string.refinement_stock_type)

    val selectedOption: StockType?
        get() {
            // Mapping back by index + 1 needs the ALL entry to come first in queryOptions. For
            // example, with all, new and used, option 0 (new) maps to queryOptions[1].
            val index = options.indexOfFirst { it.isSelected }
            // queryOptions still holds the ALL entry that the options leave out
            return if (index >= 0) queryOptions[index + 1] else null
        }

    companion object {
        private fun toItems(queryOptions: List<StockType>, selectedValue: String?) =
            queryOptions.filter { it.value != StockTypeInput.ALL.rawValue.lowercase() }
                .map {
                    // Only the selected value is lowercased, so option values are compared exactly
                    // as the query returns them.
                    RefinementOption(
                        it.name,
                        value = it.value,
                        count = null,
                        isSelected = it.value == selectedValue?.lowercase()
                    )
                }
    }
}
