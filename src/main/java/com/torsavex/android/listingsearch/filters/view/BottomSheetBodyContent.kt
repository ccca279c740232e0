/*
 * Lays out the action row of a filter bottom sheet: a centered search button and, while a
 * criterion is selected, a second button that calls onDismissRequest and then onSuggestedCriteria.
 * The enabled states come from the caller's searchIfEnabled flag and from
 * SuggestedCriteria.enabled, so the row keeps no state of its own.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import listingsearch.filters.selection.SuggestedCriteria
import selection.CriteriaAction as SelectionCriteriaAction

@Composable
internal fun BottomSheetBodyContent(
  searchIfEnabled: Boolean,
  onSearch: () -> Unit,
  selectedCriteria: SelectionCriteriaAction?,
  label: String,
  suggestedCriteria: SuggestedCriteria?,
  onDismissRequest: () -> Unit,
  onSuggestedCriteria: () -> Unit,
) {
  Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
    Button(
      onClick = {
        if (searchIfEnabled) {
          // The check repeats the enabled flag, so no search runs from a disabled state.
          onSearch()
        }
      },
      enabled = searchIfEnabled,
    ) {
      Text(label)
    }
    // The suggestion button is only shown while there is a selected criterion
    selectedCriteria?.let {
      // Dismiss is requested before the suggestion callback runs.
      Button(
        onClick = {
          onDismissRequest()
          onSuggestedCriteria()
        },
        modifier =
          Modifier.padding(horizontal = 12.dp).testTag("SuggestedCriteriaButton"),
        enabled = suggestedCriteria?.enabled ?: false,
        colors =
          ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.onPrimary,
          ),
      ) {
        // When suggestedCriteria is null, the button is disabled and its label is empty.
        Text(
          suggestedCriteria?.suggestionText ?: "",
          color = MaterialTheme.colorScheme.tertiary,
        )
      }
    }
  }
}
