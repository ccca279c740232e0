/*
 * Turns the convenience-feature entries from the refinements query into selectable options,
 * flagging each entry whose value is among the values passed in from the search parcel.
 * selectedConvenience later maps the flagged options back to their query entries by value. The
 * title is read from a string resource through AppContextHolder each time it is requested.
 */
package com.torsavex.android.ui.refinements

import app.graphql.operations.RefinementsQuery
import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class ConvenienceFeatureRefinement(private val queryOptions: List<RefinementsQuery.ConvenienceFeature>, selectedOptionsValueFromSearchParcel: List<String>) : OptionsRefinement(
    RefinementId.CONVENIENCE_FEATURE,
    buildOptions(queryOptions, selectedOptionsValueFromSearchParcel)
) {

    private val selectedOptions = selectedOptionsValueFromSearchParcel

    override val queryName: String get() {
        return AppContextHolder.context.getString(ResourceIdsPrimary.convenienceFeaturesTitle)
    }

    /**
     * Works from the options' isSelected flags, not the constructor's list. If several query
     * entries share one value, each is returned once per selected option carrying that value.
     */
    val selectedConvenience: List<RefinementsQuery.ConvenienceFeature>
        get() = options.filter { it.isSelected }.flatMap { option ->  queryOptions.filter { it.value == option.value }
        }

    companion object {
        private fun buildOptions(
            queryOptions: List<RefinementsQuery.ConvenienceFeature>,
            selectedOptions: List<String>
        ) : List<RefinementOption> {
            // Lives in the companion because it runs as a superclass constructor argument, before
            // any instance member exists. Matching is exact string containment, so "Keyless" does
            // not select "keyless".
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
