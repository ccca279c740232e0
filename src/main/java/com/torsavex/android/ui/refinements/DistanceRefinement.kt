/*
 * Builds the distance range options from a plain list of integers, marking the option equal to the
 * selected distance. Both inputs are also kept as public fields. The title comes from the distance
 * string resource.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.ResourceIdsPrimary
import com.torsavex.android.listingsearch.domain.RefinementId

class DistanceRefinement(queryOptions: List<Int>, selectedDistance: Int) : RangeRefinementBase(
    RefinementId.DISTANCE,
    buildDistanceOptions(queryOptions, selectedDistance)
) {
    override val title: String
        get() {
            return AppContextHolder.context.getString(ResourceIdsPrimary.distanceTitle)
        }

    /**
     * These are the raw integers before labelling, so callers can compare them without parsing the
     * option strings.
     */
    val distanceOptions = queryOptions

    val selectedDistance = selectedDistance

    companion object {
        private fun buildDistanceOptions(
            distanceOptions: List<Int>,
            selectedDistance: Int
        ): List<RefinementOption> {
            // Each integer becomes one option with a null count. For example, [0, 25, 50] with 25
            // selected gives "<distance title>", "25 miles" and "50 miles", with only "25"
            // selected. Zero is labelled with the title resource instead of "0 miles".
            return distanceOptions.map {
                RefinementOption(
                    name = if (it == 0) {
                        AppContextHolder.context.getString(ResourceIdsPrimary.distanceTitle)
                    } else {
                        "$it miles"
                    },
                    value = """$it""",
                    count = null,
                    isSelected = it == selectedDistance
                )
            }
        }
    }
}
