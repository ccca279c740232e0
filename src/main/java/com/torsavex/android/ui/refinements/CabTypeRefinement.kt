/*
 * Builds the cab-type options refinement from the query's cab types and the values selected in the
 * search parcel, and passes isEnabled through to OptionsRefinement as enabled. Options are built
 * once at construction, and selectedRefinements maps selected options back to their query entries
 * by value.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import app.graphql.operations.RefinementsQuery

class CabTypeRefinement(
    private val queryOptions: List<RefinementsQuery.CabType>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
    isEnabled: Boolean
) : OptionsRefinement(
    label = RefinementId.CAB_TYPE,
    options = createOptions(queryOptions, selectedOptionsValueFromSearchParcel),
    enabled = isEnabled
) {
    /**
     * This is recomputed on each read. It returns every query entry whose value equals a selected
     * option's value, so duplicate values in the query list all appear.
     */
    val selectedRefinements get() = options
        .filter { it.isSelected }
        .flatMap { selected ->
            queryOptions.filter { it.value == selected.value }
        }

    override val queryName: String
        get() = AppContextHolder.context.getString(R.string.cab_type_title)

    companion object {
        private fun createOptions(
            queryOptions: List<RefinementsQuery.CabType>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            // Keeps query order with one option per entry. An option is selected only on an exact
            // value match, with no alias handling.
            return queryOptions.fold(mutableListOf()) { acc, option ->
                acc.apply {
                    add(
                        RefinementOption(
                            name = option.name,
                            value = option.value,
                            count = option.count,
                            isSelected = selectedOptionsValue.contains(option.value)
                        )
                    )
                }
            }

        }
    }
}
