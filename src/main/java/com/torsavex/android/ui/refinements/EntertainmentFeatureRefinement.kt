/*
 * Turns the entertainment-feature entries from the refinements query into options. Each option is
 * flagged when its value is among the values from the search parcel. selectedEntertainmentFeatures
 * maps the flagged options back to the original query entries by value.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class EntertainmentFeatureRefinement(private val queryOptions: List<RefinementsQuery.EntertainmentFeature>, selectedOptionsValueFromSearchParcel: List<String>) : OptionsRefinement(
    RefinementId.ENTERTAINMENT_FEATURE,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    private val selectedOptions = selectedOptionsValueFromSearchParcel

    /**
     * The title is resolved from resources on every call, so AppContextHolder.context must
     * be set before this runs.
     */
    override val queryName: String get() {
        return AppContextHolder.context.getString(ResourceIdsPrimary.entertainmentFeaturesTitle)
    }

    /**
     * Reads the current isSelected flags on options rather than the parcel list. With no selection
     * it returns an empty list, and matching is an exact string comparison.
     */
    val selectedEntertainmentFeatures: List<RefinementsQuery.EntertainmentFeature>
        get() = options.filter { it.isSelected }.flatMap { option ->  queryOptions.filter { it.value == option.value }
        }

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.EntertainmentFeature>,
            selectedOptions: List<String>
        ) : List<RefinementOption> {
            // Preserves query order and passes name and count through unchanged. For example,
            // parcel values ["A"] over entries with values "A" and "B" select only the first
            // option.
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
