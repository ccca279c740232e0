/*
 * Builds the sheet's top app bar from the given title, with a close icon on the left that calls
 * onDismissRequest and a bold, primary-colored reset text on the right that calls onReset. Both
 * actions are left to the caller's callbacks, so the bar holds no state.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torsavex.android.R

/**
 * The opt-in is needed because Material 3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SheetTopBarContent(
  title: String,
  onDismissRequest: () -> Unit,
  onReset: () -> Unit,
) {
  TopAppBar(
    title = {
      Text(title)
    },
    navigationIcon = {
      IconButton(onClick = onDismissRequest) {
        // The content description is a fixed string rather than a string resource.
        Icon(
          imageVector = Icons.Filled.Close,
          contentDescription = "close",
          tint = MaterialTheme.colorScheme.primary,
        )
      }
    },
    actions = {
      Text(
        stringResource(R.string.reset),
        modifier = Modifier.clickable(onClick = onReset).padding(16.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
      )
    },
  )
}
