/*
 * Converts exterior-feature query results into multi-select filter options and resolves the
 * selected options back to query items. Construction marks options from the parcel values, and the
 * selectedOptions getter recomputes its list from the option flags on every access.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class ExteriorFeaturesRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.ExteriorFeature>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<RefinementsQuery.ExteriorFeature>
    (
    id = RefinementId.EXTERIOR_FEATURE,
    options = queryOptions.toFilerOptions(selectedOptionsValueFromSearchParcel)
) {

    override val selectedOptions: List<RefinementsQuery.ExteriorFeature>
        get() {
            // A value shared by two query items returns both, and a selected value with no item
            // returns nothing.
            return options.filter { it.isSelected }.map { selectedOption ->
                queryOptions.filter { it.value == selectedOption.value }
            }.flatten()
        }

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_exterior_feature_default_option)

    companion object {
        // Each option keeps the item's name as text and its count as resultCount, so only the
        // value string links an option back to its item.
        private fun List<RefinementsQuery.ExteriorFeature>.toFilerOptions(selectedOptions: List<String>) =
            this.map { exteriorFeatureItem ->
                RefinementOption(
                    text = exteriorFeatureItem.name,
                    value = exteriorFeatureItem.value,
                    isSelected = selectedOptions.contains(exteriorFeatureItem.value),
                    resultCount = exteriorFeatureItem.count
                )
            }
    }
}
