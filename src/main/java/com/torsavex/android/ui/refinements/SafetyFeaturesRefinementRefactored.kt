/*
 * Turns the safety-feature entries of the refinements query into RefinementOptions for a
 * multi-select filter under RefinementId.SAFETY_FEATURE. An entry starts selected when its value
 * is in the saved list. selectedOptions later maps the ticked options back to query entries by
 * value, so both lists must use the same value strings.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery.SafetyFeature
import com.torsavex.android.listingsearch.domain.RefinementId

internal class SafetyFeaturesRefinementRefactored(
    private val queryOptions: List<SafetyFeature>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : MultiSelectRefinementRefactored<SafetyFeature>(
    RefinementId.SAFETY_FEATURE,
    toFilerOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_safety_feature_default_option)

    override val selectedOptions: List<SafetyFeature>
        get() = options.filter { it.isSelected }.flatMap { selectedSafetyOption ->
            queryOptions.filter { queryOption ->
                queryOption.value == selectedSafetyOption.value
            }
        }

    companion object {
        private fun toFilerOptions(
            queryOptions: List<SafetyFeature>,
            selectedOption: List<String>
        ): List<RefinementOption> {
            // Matching is exact and case-sensitive, and saved values with no query entry are
            // dropped: saved [abs, x] over query values [abs, esp] selects only abs.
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
