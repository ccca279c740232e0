/*
 * Builds the body-style options refinement from the query's body style list and the values already
 * selected in the search parcel. During construction the companion's createOptions turns each
 * query entry into a RefinementOption, and marks it selected when its value is in the selected
 * list. selectedRefinements then maps the options flagged as selected back to the matching query
 * entries, so callers get the full query objects rather than options.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.ui.home.BodyStyle
import app.graphql.operations.RefinementsQuery

class BodyStyleRefinement(
    private val queryOptions: List<RefinementsQuery.BodyStyle>,
    private val selectedOptionsValueFromSearchParcel: List<String>
) : OptionsRefinement(
    label = RefinementId.BODY_STYLE,
    options = createOptions(queryOptions, selectedOptionsValueFromSearchParcel),
) {
    /**
     * This is recomputed on each read. Every query entry whose value equals a selected option's
     * value is returned, and a selected value with no matching entry contributes nothing.
     */
    val selectedRefinements get() = options
            .filter { it.isSelected }
            .flatMap { selected ->
                queryOptions.filter { it.value == selected.value }
            }

    /**
     * Resolved from AppContextHolder.context on each read, so it follows that context's current
     * resources.
     */
    override val queryName: String
        get() = AppContextHolder.context.getString(R.string.body_style_title)

    companion object {
        // Output order and size follow queryOptions exactly, with one option per entry and no
        // deduplication. An empty query list yields an empty option list.
        private fun createOptions(
            queryOptions: List<RefinementsQuery.BodyStyle>,
            selectedOptionsValue: List<String>
        ): List<RefinementOption> {
            return queryOptions.fold(mutableListOf()) { acc, option ->
                acc.apply {

                    add(
                        RefinementOption(
                            name = option.name,
                            value = option.value,
                            count = option.count,
                            // The pickup truck option is also selected by the generic pickup body style slug
                            isSelected = when (option.value) {
                                "pickup_truck" -> selectedOptionsValue.contains(option.value) || selectedOptionsValue.contains(
                                    BodyStyle.PICKUP.slug
                                )
                                else -> selectedOptionsValue.contains(option.value)
                            }
                        )
                    )
                }
            }

        }
    }

}
