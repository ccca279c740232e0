/*
 * Builds cylinder-count options from the refinements query, using the string form of each entry's
 * value. An entry is marked selected when that string is among the values passed in from the
 * search parcel. selectedCylinders maps the selected options back to the query entries.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class CylinderCountRefinement(private val queryOptions: List<RefinementsQuery.Cylinder>, selectedOptionsValueFromSearchParcel: List<String>) : OptionsRefinement(
    RefinementId.CYLINDER_COUNT,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    private val selectedOptions = selectedOptionsValueFromSearchParcel

    override val queryName: String get() {
        return AppContextHolder.context.getString(ResourceIdsPrimary.cylindersTitle)
    }

    /**
     * Compares by toString because option values are strings. For example, an entry whose value is
     * 6 is stored as "6", so a selected option "6" finds it again.
     */
    val selectedCylinders: List<RefinementsQuery.Cylinder>
        get() = options.filter { it.isSelected }.flatMap { option ->  queryOptions.filter { it.value.toString() == option.value }
        }

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.Cylinder>,
            selectedOptions: List<String>
        ) : List<RefinementOption> {
            // The same toString form is used for both the option value and the selection check. A
            // parcel value of "06" would therefore not select the entry with value 6.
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
