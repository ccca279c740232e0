/*
 * Builds exterior-color filter options from query results, carrying each item's hex code for
 * display, and maps selected options back to query items by exact value match.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class ExteriorColorRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.ExteriorColor>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<RefinementsQuery.ExteriorColor>
    (
    id = RefinementId.EXTERIOR_COLOR,
    options = queryOptions.toFilterOptions(selectedOptionsValueFromSearchParcel)
) {

    override val selectedOptions: List<RefinementsQuery.ExteriorColor>
        get() {
            // Each selected option scans all query items, so cost grows with the number selected
            // times the total. Unmatched options contribute nothing.
            return options.filter { it.isSelected }.map { selectedOption ->
                queryOptions.filter { it.value == selectedOption.value }
            }.flatten()
        }

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_exterior_color_default_option)

    companion object {
        // isSelected is set once here from the parcel values, and selectedOptions reads only these
        // flags, not the parcel list.
        private fun List<RefinementsQuery.ExteriorColor>.toFilterOptions(selectedOptions: List<String>) =
            this.map { colorItem ->
                RefinementOption(
                    text = colorItem.name,
                    value = colorItem.value,
                    isSelected = selectedOptions.contains(colorItem.value),
                    resultCount = colorItem.count,
                    colorHex = colorItem.hexCode
                )
            }
    }
}
