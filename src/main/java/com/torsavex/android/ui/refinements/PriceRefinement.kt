/*
 * Builds a price range refinement from the query's minimum and maximum price buckets, marking the
 * option whose stringified value equals the matching selection. selectedMinOption and
 * selectedMaxOption map the first selected option back to its bucket by position.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class PriceRefinement(
    val minPriceQueryOptions: List<RefinementsQuery.PriceBucket>,
    val maxPriceQueryOptions: List<RefinementsQuery.PriceBucket>,
    val minPriceSelection: String?,
    val maxPriceSelection: String?
): DualListRangeRefinement(
    RefinementId.PRICE,
    buildOptions(minPriceQueryOptions, minPriceSelection),
    buildOptions(maxPriceQueryOptions, maxPriceSelection)
) {
    override val queryName: String = ""

    val selectedMinOption: RefinementsQuery.PriceBucket? get() {
        val index = firstOptions.indexOfFirst { it.isSelected }
        // The index lookup relies on the options being mapped one-to-one, in order, from
        // minPriceQueryOptions; when several are selected, the first wins.
        return if (index < 0) null else minPriceQueryOptions[index]
    }

    val selectedMaxOption: RefinementsQuery.PriceBucket? get() {
        val index = secondOptions.indexOfFirst { it.isSelected }
        return if (index < 0) null else maxPriceQueryOptions[index]
    }

    companion object {
        private fun buildOptions(options: List<RefinementsQuery.PriceBucket>, selectedValue: String?) =
            options.toRefinementOptions(selectedValue)

        private fun List<RefinementsQuery.PriceBucket>.toRefinementOptions(selectedValue: String?) =
            map { bucket ->
                RefinementOption(
                    name = bucket.name,
                    value = bucket.value.toString(),
                    count = null,
                    isSelected = bucket.value.toString() == selectedValue
                )
            }
    }
}
