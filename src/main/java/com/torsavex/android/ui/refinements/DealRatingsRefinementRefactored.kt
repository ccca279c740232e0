/*
 * Builds the deal rating multi-select refinement. Each deal rating from the query becomes an
 * option that is selected when its value appears in the search's selected values. The
 * selectedOptions getter recovers the query deal ratings for the selected options by comparing
 * values. The text shown when nothing is selected comes from a string resource.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class DealRatingsRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.DealRating>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : MultiSelectRefinementRefactored<RefinementsQuery.DealRating>(
    refinementId = RefinementId.DEAL_RATING,
    options = queryOptions.toFilerOptions(selectedOptionsValueFromSearchParcel)
) {

    companion object {

        private fun List<RefinementsQuery.DealRating>.toFilerOptions(
            selectedOptionsFromSearchQuery: List<String>
        ): List<RefinementOption> = map {
            RefinementOption(
                name = it.name,
                value = it.value,
                count = it.count,
                isSelected = selectedOptionsFromSearchQuery.contains(it.value)
            )
        }
    }

    override fun defaultOptionText() = context.getString(R.string.filter_deal_rating_default_option)

    /**
     * Keeps the order of the selected options and adds every query rating with an equal value. If
     * no option is selected, the result is an empty list.
     */
    override val selectedOptions: List<RefinementsQuery.DealRating>
        get() = options.filter { it.isSelected }.run {
            mutableListOf<RefinementsQuery.DealRating>().apply {
                this@run.forEach { option ->
                    queryOptions.filter { option.value == it.value }.also {
                        addAll(it)
                    }
                }
            }
        }
}
