/*
 * Renders a titled section of criteria as a padded column and draws one CriterionView per item.
 * Every item receives the same location toggle state, notification flags and callbacks. The
 * preview stacks two sections in a LazyColumn that differ only in the toggle state, both fed by a
 * one-item sample list.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torsavex.android.listingsearch.filters.model.Criterion
import com.torsavex.android.listingsearch.filters.model.ToggleCriterion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The location flags apply to the whole section, so items cannot get different values through this
 * function.
 */
@Composable
fun CriteriaSectionView(
    title: String,
    items: ImmutableList<Criterion>,
    locationToggleState: Boolean,
    notifyLocationTimedOut: Boolean,
    notifyLocationDisabled: Boolean,
    notifyLocationPermissionDenied: Boolean,
    onShowSelections: (Criterion) -> Unit,
    modifier: Modifier = Modifier,
    onEvent: (CriteriaScreenEvent) -> Unit,
) {
    // The column adds 8dp of padding and the title adds another 8dp, so the title text sits 16dp
    // inside the section's outer edge.
    Column(
        modifier
            .padding(8.dp)) {
        Text(
            text = title,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.labelSmall
        )
        // A plain forEach inside a Column composes every item at once, with no lazy loading. An
        // empty list leaves only the title.
        items.forEach {
            // Each criterion is passed the section's shared flags and callbacks unchanged.
            CriterionView(
                criterion = it,
                onShowSelections = onShowSelections,
                locationToggleState = locationToggleState,
                notifyLocationTimedOut = notifyLocationTimedOut,
                notifyLocationDisabled = notifyLocationDisabled,
                notifyLocationPermissionDenied = notifyLocationPermissionDenied,
                onEvent = onEvent
            )

        }
    }
}

/**
 * Previews the section with the location toggle off and then on, so both renderings can be
 * compared side by side.
 */
@Preview(showBackground = true)
@Composable
private fun SectionViewPreview() {
    LazyColumn {
        item {
            CriteriaSectionView(
                title = "FEATURED SEARCHES",
                items = getCriterionItems(),
                locationToggleState = false,
                notifyLocationTimedOut = false,
                notifyLocationDisabled = false,
                notifyLocationPermissionDenied = false,
                onShowSelections = { },
                onEvent = { }
            )
        }
        // Identical to the first item except that locationToggleState is true.
        item {
            CriteriaSectionView(
                title = "FEATURED SEARCHES",
                items = getCriterionItems(),
                locationToggleState = true,
                notifyLocationTimedOut = false,
                notifyLocationDisabled = false,
                notifyLocationPermissionDenied = false,
                onShowSelections = { },
                onEvent = { }
            )
        }
    }


}

// Sample criteria used by the preview.
fun getCriterionItems(): ImmutableList<Criterion> {
    // An enabled toggle criterion that starts switched off.
    val item = ToggleCriterion(id = "123", title = "Area", enabled = true, toggleState = false)

    // Converted because CriteriaSectionView's items parameter requires an ImmutableList.
    return listOf(item).toImmutableList()
}
