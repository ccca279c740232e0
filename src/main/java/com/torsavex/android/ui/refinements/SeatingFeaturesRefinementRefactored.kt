/*
 * Builds the multi-select seating-feature filter under RefinementId.SEATING_FEATURE from the
 * query's seating entries. Each entry keeps its name, value and count, and starts selected when
 * its value is in the saved list. selectedOptions joins the ticked options back to queryOptions by
 * value, giving the typed query objects.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.SeatingFeature
import com.torsavex.android.listingsearch.domain.RefinementId

internal class SeatingFeaturesRefinementRefactored(
    private val queryOptions: List<SeatingFeature>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : MultiSelectRefinementRefactored<SeatingFeature>(
    RefinementId.SEATING_FEATURE,
    toFilerOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_seating_feature_default_option)

    /**
     * The result follows the order of options, and each ticked option returns every query entry
     * with its value, so two entries sharing one value would both come back.
     */
    override val selectedOptions: List<SeatingFeature>
        get() = options.filter { it.isSelected }.flatMap { selectedSeatingOption ->
            queryOptions.filter { queryOption ->
                queryOption.value == selectedSeatingOption.value
            }
        }

    companion object {
        private fun toFilerOptions(
            queryOptions: List<SeatingFeature>,
            selectedOption: List<String>
        ): List<RefinementOption> {
            return queryOptions.map { option ->
                RefinementOption(
                    label = option.name,
                    value = option.value,
                    count = option.count,
                    isSelected = selectedOption.contains(option.value)
                )
            }
        }
    }

}
