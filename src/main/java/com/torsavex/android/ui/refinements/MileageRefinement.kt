/*
 * Turns mileage buckets into range options, each carrying the bucket's own count. A bucket is
 * selected when its value as a string equals the selected value, and the selected bucket is found
 * again by position.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import app.graphql.operations.RefinementsQuery.MileageBucket

class MileageRefinement(private val queryOptions: List<MileageBucket>, private val selectedValue: String?) :
    RangeRefinementBase(
        RefinementId.MILEAGE,
        toItems(queryOptions, selectedValue)
    ) {
    override val title: String
        get() = AppContextHolder.context.getString(R.string.refinement_mileage)

    val selectedOption: MileageBucket?
        get() {
            val index = options.indexOfFirst { it.isSelected }
            // The index is valid here because toItems maps each bucket to exactly one option in
            // the same order. If no option is selected, the result is null.
            return if (index >= 0) queryOptions[index] else null
        }

    companion object {
        private fun toItems(queryOptions: List<MileageBucket>, selectedValue: String?) =
            queryOptions
                .map {
                    // A null selectedValue matches no bucket, so nothing starts selected.
                    RefinementOption(
                        it.name,
                        value = it.value.toString(),
                        count = it.count,
                        isSelected = it.value.toString() == selectedValue
                    )
                }
    }
}
