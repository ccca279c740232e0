/*
 * Draws a criterion's options as one lazy list: an optional search field at the top, then, for
 * each group, an optional heading and the options that match the typed text. The field does no
 * filtering itself. It reports each edit through onSoftSearch, and the list narrows only when the
 * caller passes the new text back as softSearchValue. A tap hands the whole option back through
 * onSelection.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.listingsearch.filters.model.CriterionOptionGroup

/**
 * The option list of a criterion's sheet: a search field when the options are soft-searchable,
 * then each group's title and its options whose titles hold the search text, with check boxes for
 * a multi-select criterion and radio buttons otherwise.
 */
@Composable
internal fun CheckedAndSoftSearch(
    checkedItems: List<CriterionOptionGroup>,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    softSearchEnabled: Boolean,
    softSearchPlaceholder: String,
    softSearchValue: String,
    onSoftSearch: (String) -> Unit,
    multiSelect: Boolean,
    onSelection: (com.torsavex.android.listingsearch.filters.model.CriterionOption) -> Unit,
) {
    LazyColumn(modifier = modifier, contentPadding = paddingValues) {
        if (softSearchEnabled) {
            item {
                OutlinedTextField(
                    value = softSearchValue,
                    onValueChange = onSoftSearch,
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    placeholder = { Text(softSearchPlaceholder) },
                    singleLine = true,
                )
            }
        }
        // A group without a title adds no heading row, so its options follow the previous group's
        // options directly.
        checkedItems.forEach { group ->
            group.title?.let { title ->
                item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
            }
            // Matching ignores case, and an empty search text matches every option because any
            // string contains the empty string. For example, "cam" keeps "Camry" and drops
            // "Corolla". The filter runs even when the search field is hidden.
            items(group.options.filter { it.title.contains(softSearchValue, ignoreCase = true) }) { option ->
                if (multiSelect) {
                    // Both row kinds take the same option fields. Only the selection control
                    // depends on multiSelect.
                    MultiSelectionCriterionListItem(
                        name = option.title,
                        selected = option.selected,
                        enabled = option.enabled,
                        colorInt = option.color,
                        onSelection = { onSelection(option) },
                    )
                } else {
                    SingleSelectionCriterionListItem(
                        name = option.title,
                        selected = option.selected,
                        enabled = option.enabled,
                        colorInt = option.color,
                        onSelection = { onSelection(option) },
                    )
                }
            }
        }
    }
}
