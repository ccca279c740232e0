/*
 * Renders the string resource labelRes as text, and the RowScope receiver limits it to row content
 * such as a button label.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun RowScope.TextButtonLabelContent(
  labelRes: Int,
) {
  Text(
    text = stringResource(labelRes),
  )
}
