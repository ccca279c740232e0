/*
 * Draws one lazy-list entry per filter group: an optional section title, then one list item for
 * each option, with the trailing selection state computed per option and taps routed to
 * onSelection through SelectionCallback.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torsavex.android.components.LeadingContent
import com.torsavex.android.components.ListItem
import com.torsavex.android.components.SelectionState
import listingsearch.filters.selection.CriterionOptions
import listingsearch.filters.selection.FilterGroup
import composable.ComposableItemContent

internal class ItemContentLambda(
    val optionGroups: List<FilterGroup>,
    val trailingContentType: (CriterionOptions) -> SelectionState?,
    val onSelection: (CriterionOptions?) -> Unit,
) : ComposableItemContent<LazyItemScope> {
    @Composable
    override fun LazyItemScope.Render(index: Int) {
        // The index must lie in 0 until optionGroups.size, or the list lookup throws; SheetContent
        // passes exactly that count.
        val optionGroup = optionGroups[index]
        if (optionGroup.title != null) {
            showSectionTitle(optionGroup.title ?: "")
        }
        for (option in optionGroup.options) {
            // Options with no iconRes get no leading content.
            ListItem(
                title = option.title,
                subtitle = option.subtitle,
                leadingContent = option.iconRes?.let { LeadingContent.ColorSwatch(it) },
                trailingContent = trailingContentType(option),
                enabled = option.enabled,
                onCheckedChange = SelectionCallback(onSelection, option),
            )
        }
    }
}
