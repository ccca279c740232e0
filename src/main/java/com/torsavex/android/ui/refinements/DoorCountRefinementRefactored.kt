/*
 * Builds door-count filter options from query results and maps the user's picks back to query
 * items. Each item's value is turned into a string both when the options are built and when
 * selected options are matched back, so the two steps must use the same conversion.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class DoorCountRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.DoorCount>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<RefinementsQuery.DoorCount>
    (
    id = RefinementId.DOOR_COUNT,
    options = queryOptions.toFilerOptions(selectedOptionsValueFromSearchParcel)
) {

    override val selectedOptions: List<RefinementsQuery.DoorCount>
        get() {
            // An item whose value is 4 becomes option "4". If that option is selected, every query
            // item whose value also prints as "4" is returned.
            return options.filter { it.isSelected }.map { selectedOption ->
                queryOptions.filter { it.value.toString() == selectedOption.value }
            }.flatten()
        }

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_doorcount_default_option)

    companion object {
        private fun List<RefinementsQuery.DoorCount>.toFilerOptions(selectedOptions: List<String>) =
            this.map { doorCountItem ->
                RefinementOption(
                    text = doorCountItem.name,
                    value = doorCountItem.value.toString(),
                    isSelected = selectedOptions.contains(doorCountItem.value.toString()),
                    resultCount = doorCountItem.count
                )
            }
    }
}
