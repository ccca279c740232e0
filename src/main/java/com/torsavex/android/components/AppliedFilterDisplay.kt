/*
 * Renders the applied search filters as tappable chips, either wrapping onto several lines or in
 * one horizontally scrolling lazy row, chosen by a flag. Both layouts draw each filter with the
 * same private chip composable and pass the same click callback, so a tap hands that chip's filter
 * back to the caller. The caller owns the list and decides what a click does.
 */
package com.torsavex.android.components

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.torsavex.android.listingsearch.filters.model.AppliedFilter
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors

import kotlinx.collections.immutable.ImmutableList

/**
 * Shows the applied filters as chips, either wrapping in a [FlowRow] or in a
 * horizontally scrolling [LazyRow].
 */
@Composable
public fun AppliedFilterDisplay(
    appliedFilters: ImmutableList<AppliedFilter>,
    modifier: Modifier = Modifier,
    isFlowLayout: Boolean = true,
    onAppliedFilterClick: (AppliedFilter) -> Unit,
) {
    // The caller's modifier goes on the outer container in both branches. The chips never receive
    // it.
    if (isFlowLayout) {
        FlowRow(modifier = modifier) {
            // Every chip is composed at once and wraps to new lines, so all filters are shown
            // however many there are.
            appliedFilters.forEach {
                AppliedFilterChip(
                    filter = it,
                    onAppliedFilterClick = onAppliedFilterClick,
                )
            }
        }
    } else {
        LazyRow(
            modifier = modifier,
        ) {
            // Only chips near the visible area are composed. They are looked up by index with no
            // key, so they are tracked by position.
            items(
                count = appliedFilters.size,
            ) { index ->
                AppliedFilterChip(
                    filter = appliedFilters[index],
                    onAppliedFilterClick = onAppliedFilterClick,
                )
            }
        }
    }
}

/**
 * The whole chip is the click target, and the close icon has no handler of its own.
 */
@Composable
private fun AppliedFilterChip(
    filter: AppliedFilter,
    onAppliedFilterClick: (AppliedFilter) -> Unit,
) {
    // The test tag embeds the label, so filters with equal labels get equal tags.
    InputChip(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .testTag("applied_filter_chip_${filter.label}"),
        selected = false,
        onClick = {
            onAppliedFilterClick.invoke(filter)
        },
        shape = RoundedCornerShape(16.dp),
        colors = InputChipDefaults.inputChipColors(
            containerColor = MaterialTheme.fuseColors.chipContainer,
        ),
        label = {
            Text(
                text = filter.label,
                color = MaterialTheme.colorScheme.onSurface,
                style = FuseTypography.chipLabel,
            )
        },
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        },
    )
}
