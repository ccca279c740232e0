/*
 * Builds the safety-feature options from the refinements query and flags each one whose value
 * appears in the search parcel values. selectedSafetyFeatures maps the selected options back to
 * the query entries. The title is read from a string resource on each access.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class SafetyFeatureRefinement(private val queryOptions: List<RefinementsQuery.SafetyFeature>, selectedOptionsValueFromSearchParcel: List<String>) : OptionsRefinement(
    RefinementId.SAFETY_FEATURE,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {
    private val selectedOptions = selectedOptionsValueFromSearchParcel

    override val queryName: String get() {
        return AppContextHolder.context.getString(ResourceIdsPrimary.safetyFeaturesTitle)
    }

    /**
     * Returns the query entries in the order of the selected options. Entries that share a value
     * with a selected option are all included.
     */
    val selectedSafetyFeatures: List<RefinementsQuery.SafetyFeature>
        get() = options.filter { it.isSelected }.flatMap { option ->  queryOptions.filter { it.value == option.value }
        }

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.SafetyFeature>,
            selectedOptions: List<String>
        ) : List<RefinementOption> {
            // Produces exactly one option per query entry, including entries with no count. Values
            // missing from the query but present in the parcel are dropped.
            return queryOptions.map {
                RefinementOption(
                    name = it.name,
                    value = it.value,
                    count = it.count,
                    isSelected = selectedOptions.contains(it.value)
                )
            }
        }
    }
}
