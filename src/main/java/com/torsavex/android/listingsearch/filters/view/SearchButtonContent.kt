/*
 * Renders a tagged search button inside an AnimatedVisibility scope that sends
 * CriteriaAction.Search through onEvent.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
internal fun AnimatedVisibilityScope.SearchButtonContent(
  enabled: Boolean,
  onEvent: (CriteriaAction) -> Unit,
  label: String,
) {
  Button(
    onClick = {
      if (enabled) {
        // The check mirrors the enabled flag, so no Search event is sent while disabled.
        onEvent(CriteriaAction.Search)
      }
    },
    modifier = Modifier.testTag("SearchButton"),
    enabled = enabled,
  ) {
    Text(label)
  }
}
