/*
 * Draws a titled column of criteria and passes the same selectable, count, enabled and highlight
 * flags and both callbacks to every item, so any per-item difference must come from the criterion
 * itself.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.listingsearch.filters.selection.CriteriaAction
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FilterSection(
    title: String,
    items: ImmutableList<CriteriaAction>,
    isSelectable: Boolean,
    showCount: Boolean,
    isEnabled: Boolean,
    isHighlighted: Boolean,
    onShowSelections: (CriteriaAction) -> Unit,
    modifier: Modifier = Modifier,
    onEvent: (CriteriaAction) -> Unit,
) {
    Column(
        modifier = modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.titleMedium
        )
        // Items are drawn in list order without a lazy layout, so all of them are composed at
        // once; an empty list shows only the title.
        items.forEach { filter ->
            CriterionContent(
                criterion = filter,
                isSelectable = isSelectable,
                onShowSelections = onShowSelections,
                showCount = showCount,
                isEnabled = isEnabled,
                isHighlighted = isHighlighted,
                onEvent = onEvent
            )
        }
    }
}
