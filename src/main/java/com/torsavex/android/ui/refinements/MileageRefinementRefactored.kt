/*
 * Builds a single-select mileage refinement that marks a bucket selected when the bucket's value,
 * turned into a string, equals the parcel value; a null parcel value selects none.
 * getSelectedOption finds the chosen bucket by its position.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.MileageBucket
import com.torsavex.android.listingsearch.domain.RefinementId

internal class MileageRefinementRefactored(
    private val queryOptions: List<MileageBucket>,
    private val selectedOptionValueFromSearchParcel: String?,
) : SingleSelectRefinementRefactored<MileageBucket>(
    label = RefinementId.MILEAGE,
    options = queryOptions.toFilterOptions(selectedOptionValueFromSearchParcel),
) {
    /**
     * This relies on options keeping the order of queryOptions, which map preserves: a selection
     * at index 2 returns queryOptions[2], while no selection gives indexOfFirst -1, and getOrNull
     * then returns null.
     */
    override fun getSelectedOption() =
        queryOptions.getOrNull(
            options.indexOfFirst { it.isSelected }
        )

    override fun defaultOptionText() =
        getContext().getString(R.string.filter_mileage_default_option)

    companion object {
        private fun List<MileageBucket>.toFilterOptions(selectedOption: String?): List<RefinementOption> {
            return map {
                RefinementOption(
                    text = it.name,
                    value = it.value.toString(),
                    count = it.count,
                    isSelected = it.value.toString() == selectedOption,
                )
            }
        }
    }
}
