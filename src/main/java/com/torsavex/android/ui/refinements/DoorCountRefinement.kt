/*
 * Converts the door-count entries of the refinements query into options, with each value turned
 * into a string. Options are marked selected when that string appears in the values from the
 * search parcel. selectedDoorCounts turns the selected options back into query entries.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class DoorCountRefinement(private val queryOptions: List<RefinementsQuery.DoorCount>, selectedOptionsValueFromSearchParcel: List<String>) : OptionsRefinement(
    RefinementId.DOOR_COUNT,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    private val selectedOptions = selectedOptionsValueFromSearchParcel

    override val queryName: String get() {
        return AppContextHolder.context.getString(ResourceIdsPrimary.doorsTitle)
    }

    /**
     * Matches on the string form of each value, the same form buildOptions stores. For example, an
     * entry with value 4 is found again through option value "4".
     */
    val selectedDoorCounts: List<RefinementsQuery.DoorCount>
        get() = options.filter { it.isSelected }.flatMap { option ->  queryOptions.filter { it.value.toString() == option.value }
        }

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.DoorCount>,
            selectedOptions: List<String>
        ) : List<RefinementOption> {
            // The selected check uses value.toString(). Values in the parcel list must be written
            // exactly in that form to count as selected.
            return queryOptions.map {
                RefinementOption(
                    name = it.name,
                    value = it.value.toString(),
                    count = it.count,
                    isSelected = selectedOptions.contains(it.value.toString())
                )
            }
        }
    }
}
