/*
 * Turns seller type entries from a refinements query into options for OptionsRefinement, restoring
 * selection from the value list in the search parcel, and lets callers get the selected query
 * entries back through selectedOptions.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class SellerTypeRefinement(
    private val queryOptions: List<RefinementsQuery.SellerType>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    RefinementId.SELLER_TYPE,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.SellerType>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            val options = mutableListOf<RefinementOption>()
            // Worked case: entries with values x and y and a parcel list [y] give two options,
            // only the second selected.
            queryOptions.forEach { sellerType ->
                options.add(
                    RefinementOption(
                        sellerType.name,
                        value = sellerType.value,
                        count = sellerType.count,
                        isSelected = selectedOptionsValue.contains(sellerType.value)
                    )
                )
            }
            return options
        }
    }

    override val queryName
        get() = AppContextHolder.context.getString(ResourceIdsPrimary.sellerTypeTitle)

    /**
     * Returns an empty list when nothing is selected; entries that share a selected value are all
     * returned.
     */
    val selectedOptions: List<RefinementsQuery.SellerType> get() {
        return options
            .filter { it.isSelected }
            .flatMap { option ->
                queryOptions.filter { sellerType ->
                    sellerType.value == option.value
                }
            }
    }
}
