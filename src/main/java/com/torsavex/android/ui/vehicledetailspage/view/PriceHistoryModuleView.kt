/*
 * Renders a collapsible price history section in which a clickable header toggles a local expanded
 * flag and a table below animates in and out with it. The flag is held in PriceHistoryModuleView
 * and passed down with the model: the header uses it to pick the chevron, and TableView uses it
 * for visibility. Each table row takes the same index from three parallel lists of the model
 * (date, change and price), weighted 0.4, 0.4 and 0.2 to line up with the label row.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.model.toTextSnippets
import com.torsavex.android.vehicledetails.model.PriceHistoryModule
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.FuseIcon
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.FuseTextIcon

@Composable
fun PriceHistoryModuleView(
    model: PriceHistoryModule,
    modifier: Modifier = Modifier,
) {
    // Starts collapsed; remember keeps the flag across recompositions but not across configuration
    // changes.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The lambda flips the flag, which recomposes both the chevron in the header and the
        // visibility of the table.
        PriceHistoryHeader(model, isExpanded, { isExpanded = !isExpanded })
        TableView(isExpanded, model)
    }
}

@Composable
private fun PriceHistoryHeader(
    module: PriceHistoryModule,
    expanded: Boolean,
    onClickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column, including the subheader, is the click target, not just the chevron.
    Column(
        modifier = modifier.clickable { onClickListener() },
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null header the chevron is the row's only child, and SpaceBetween then places
            // it at the start.
            module.header?.let { FuseTextIcon(it) }
            FuseIcon(name = if (expanded) "chevron-up" else "chevron-down")
        }
        module.subHeader?.let {
            FuseText(
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                snippets = toTextSnippets(it, null),
            )
        }
    }
}

@Composable
private fun TableView(expanded: Boolean, model: PriceHistoryModule) {
    // Entering grows from the top edge while fading in, and exiting shrinks toward the top, so the
    // table unrolls beneath the header.
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            TableColumnLabels(model)
            TableRows(model)
            model.disclaimer?.let {
                Spacer(modifier = Modifier.height(12.dp))
                FuseText(snippets = toTextSnippets(it, null))
            }
        }
    }
}

@Composable
private fun TableColumnLabels(
    model: PriceHistoryModule,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first two labels get weight 0.4 and any later label 0.2, so three labels split
        // 0.4/0.4/0.2 like the row cells; a null list leaves an empty row that is still followed
        // by the divider.
        model.tableColumnLabels?.mapIndexed { index, label ->
            FuseText(
                snippets = toTextSnippets(label, null),
                modifier = Modifier.weight(if (index <= 1) 0.4f else 0.2f),
            )
        }
    }
    FuseDividers()
}

@Composable
private fun TableRows(
    model: PriceHistoryModule,
    modifier: Modifier = Modifier,
) {
    // The date list sets the row count, so change and price need an entry at every date index or
    // the lookup throws.
    model.date.forEachIndexed { index, data ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FuseText(
                snippets = toTextSnippets(data, null),
                modifier = Modifier.weight(0.4f),
            )
            FuseTextIcon(model.change[index], modifier = Modifier.weight(0.4f))
            FuseText(
                snippets = toTextSnippets(model.price[index], null),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.2f),
            )
        }
        // A divider follows every row, including the last, so any disclaimer sits below a divider.
        FuseDividers()
    }
}
