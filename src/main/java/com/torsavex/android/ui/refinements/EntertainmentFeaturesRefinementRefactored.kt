/*
 * Wraps entertainment-feature query results as multi-select filter options and rebuilds the list
 * of chosen query items from whichever options are marked selected. Option values are copied
 * straight from the items, so matching in either direction is exact equality.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class EntertainmentFeaturesRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.EntertainmentFeature>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<RefinementsQuery.EntertainmentFeature>
    (
    id = RefinementId.ENTERTAINMENT_FEATURE,
    options = queryOptions.toFilerOptions(selectedOptionsValueFromSearchParcel)
) {

    override val selectedOptions: List<RefinementsQuery.EntertainmentFeature>
        get() {
            // Output order follows the options list, which keeps the order of queryOptions.
            // Duplicate item values would make each selected option return every duplicate.
            return options.filter { it.isSelected }.map { selectedOption ->
                queryOptions.filter { it.value == selectedOption.value }
            }.flatten()
        }

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_entertainment_feature_default_option)

    companion object {
        // Parcel values that match no item are dropped silently, since only items from the query
        // become options.
        private fun List<RefinementsQuery.EntertainmentFeature>.toFilerOptions(selectedOptions: List<String>) =
            this.map { entertainmentFeatureItem ->
                RefinementOption(
                    text = entertainmentFeatureItem.name,
                    value = entertainmentFeatureItem.value,
                    isSelected = selectedOptions.contains(entertainmentFeatureItem.value),
                    resultCount = entertainmentFeatureItem.count
                )
            }
    }
}
