/*
 * Builds the convenience feature multi-select refinement from query features. Each feature becomes
 * an option that is selected when its value is among the search's selected values. The
 * selectedOptions getter turns the selected options back into the original query objects by
 * comparing values. The text shown when nothing is selected comes from a string resource.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId

class ConvenienceFeaturesRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.ConvenienceFeature>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : MultiSelectRefinementRefactored<RefinementsQuery.ConvenienceFeature>(
    refinementId = RefinementId.CONVENIENCE_FEATURE,
    options = queryOptions.toFilerOptions(selectedOptionsValueFromSearchParcel)
) {

    companion object {
        private fun List<RefinementsQuery.ConvenienceFeature>.toFilerOptions(
            selectedOptionsFromSearchQuery: List<String>
        ): List<RefinementOption> = map {
            // A search value that no query feature offers marks nothing selected and is dropped,
            // because only query features become options.
            RefinementOption(
                name = it.name,
                value = it.value,
                count = it.count,
                isSelected = selectedOptionsFromSearchQuery.contains(it.value)
            )
        }
    }

    override fun defaultOptionText() =
        context.getString(R.string.filter_convenience_features_default_option)

    /**
     * Returns query features in the order of the selected options. Duplicate values in the query
     * list yield several entries for one selected option.
     */
    override val selectedOptions: List<RefinementsQuery.ConvenienceFeature>
        get() = options.filter { it.isSelected }.run {
            mutableListOf<RefinementsQuery.ConvenienceFeature>().apply {
                this@run.forEach { option ->
                    queryOptions.filter { option.value == it.value }.also {
                        addAll(it)
                    }
                }
            }
        }
}
