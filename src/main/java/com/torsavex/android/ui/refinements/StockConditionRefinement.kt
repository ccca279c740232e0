/*
 * Builds the single-select stock-condition filter. Query stock types other than the lowercased ALL
 * raw value become RefinementOptions without counts. The one whose value equals the lowercased
 * saved value is marked selected, and selectedOption reads that ticked position back into
 * queryOptions.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.apollo.type.StockType
import com.torsavex.android.listingsearch.domain.RefinementId

internal class StockConditionRefinement(
    private val queryOptions: List<RefinementsQuery.StockType>,
    private val selectedOptionValueFromSearchParcel: String?
) : SingleSelectRefinementRefactored<RefinementsQuery.StockType>(
    label = RefinementId.STOCK_TYPE,
    options = toFilterOptions(queryOptions, selectedOptionValueFromSearchParcel)
) {

    override val selectedOption: RefinementsQuery.StockType?
        get() {
            val index = options.indexOfFirst {s -> s.isSelected }
            // Offset by one against queryOptions, which still holds the ALL entry left out of options
            return if (index >= 0) queryOptions[index + 1] else null
        }

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_condition_default_option)

    companion object {
        // Only the saved value is lowercased, not the query values, so a saved "NEW" matches the
        // query value "new" but not "New".
        private fun toFilterOptions(
            queryOptions: List<RefinementsQuery.StockType>,
            selectedOption: String?
        ) = queryOptions.filter { it.value != StockType.ALL.rawValue.lowercase() }.map {
            RefinementOption(it.name, value = it.value, count = null, isSelected = (it.value == selectedOption?.lowercase()))
        }
    }
}
