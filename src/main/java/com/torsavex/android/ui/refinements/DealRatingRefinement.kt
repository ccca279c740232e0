/*
 * Maps the deal-rating entries from the refinements query to options. Each option is flagged
 * selected when its value appears in the values passed in from the search parcel.
 * selectedDealRatings finds the matching query entries for whichever options are currently
 * selected.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class DealRatingRefinement(private val queryOptions: List<RefinementsQuery.DealRating>, selectedOptionsValueFromSearchParcel: List<String>) : OptionsRefinement(
    RefinementId.DEAL_RATING,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    private val selectedOptions = selectedOptionsValueFromSearchParcel

    override val queryName: String get() {
        return AppContextHolder.context.getString(ResourceIdsPrimary.dealRatingTitle)
    }

    /**
     * Returns an empty list when nothing is selected. An entry is returned more than once only if
     * several selected options share its value.
     */
    val selectedDealRatings: List<RefinementsQuery.DealRating>
        get() = options.filter { it.isSelected }.flatMap { option ->  queryOptions.filter { it.value == option.value }
        }

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.DealRating>,
            selectedOptions: List<String>
        ) : List<RefinementOption> {
            // Keeps the query order and takes count straight from each entry. Selection is an
            // exact, case-sensitive value match.
            return queryOptions.map {
                RefinementOption(
                    name = it.name,
                    value = it.value,
                    count = it.count,
                    isSelected = selectedOptions.contains(it.value)
                )
            }
        }
    }
}
