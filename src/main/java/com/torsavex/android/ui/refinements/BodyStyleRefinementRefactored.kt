/*
 * Turns the body style options from a refinements query into options for a multi-select body style
 * filter, marking each one selected when its value appears in the search's selected values.
 * Selected query options are recovered later by matching the selected option values back against
 * the original query list. The text shown when nothing is selected comes from a string resource.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.ui.home.BodyStyle

class BodyStyleRefinementRefactored(
    private val queryOptions: List<RefinementsQuery.BodyStyle>,
    private val selectedOptionsValueFromSearchParcel: List<String>,
) : MultiSelectRefinementRefactored<RefinementsQuery.BodyStyle>(
    refinementId = RefinementId.BODY_STYLE,
    options = queryOptions.toFilterOptions(selectedOptionsValueFromSearchParcel)
) {
    /*
     * An option with the legacy "pickup_truck" value is also selected when the search
     * holds BodyStyle.PICKUP.slug.
     */
    companion object {
        const val LEGACY_PICKUP_SLUG = "pickup_truck"
        private fun List<RefinementsQuery.BodyStyle>.toFilterOptions(
            selectedOptionsFromSearchQuery: List<String>
        ): List<RefinementOption> = map {
            // Example: if the search list holds only BodyStyle.PICKUP.slug, a query option valued
            // pickup_truck is still marked selected, even though its own value is absent from the
            // list.
            val isSelected = if (it.value == LEGACY_PICKUP_SLUG) {
                selectedOptionsFromSearchQuery.contains(it.value) ||
                    selectedOptionsFromSearchQuery.contains(BodyStyle.PICKUP.slug)
            } else {
                selectedOptionsFromSearchQuery.contains(it.value)
            }
            RefinementOption(
                name = it.name,
                value = it.value,
                count = it.count,
                isSelected = isSelected
            )
        }
    }

    /**
     * Walks the selected options in order and adds every query option with an equal value, so
     * duplicate values in the query list all appear. When nothing is selected the result is empty.
     */
    override val selectedOptions: List<RefinementsQuery.BodyStyle>
        get() = options.filter { it.isSelected }.run {
            mutableListOf<RefinementsQuery.BodyStyle>().apply {
                this@run.forEach { option ->
                    queryOptions.filter { option.value == it.value }.also {
                        addAll(it)
                    }
                }
            }
        }

    override fun defaultOptionText(): String =
        context.getString(R.string.filter_body_style_default_option)
}
