/*
 * Builds the multi-select seller-type filter under RefinementId.SELLER_TYPE. The companion copies
 * each query entry's name, value and count into a RefinementOption and ticks it when the saved
 * list holds its value. selectedOptions turns ticked options back into SellerType entries by
 * matching values.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.SellerType
import com.torsavex.android.listingsearch.domain.RefinementId

internal class SellerTypesRefinementRefactored(
    private val queryOptions: List<SellerType>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : MultiSelectRefinementRefactored<SellerType>(
    RefinementId.SELLER_TYPE,
    toFilterOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_sellertype_default_option)

    override val selectedOptions: List<SellerType>
        get() = options.filter { it.isSelected }.flatMap { selectedSellerType ->
            queryOptions.filter { queryOption ->
                queryOption.value == selectedSellerType.value
            }
        }

    companion object {
        private fun toFilterOptions(
            queryOptions: List<SellerType>,
            selectedOption: List<String>
        ): List<RefinementOption> {
            // Uses contains on the saved list, so duplicates there change nothing, and an empty
            // saved list leaves every option unticked.
            return queryOptions.map { option ->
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
