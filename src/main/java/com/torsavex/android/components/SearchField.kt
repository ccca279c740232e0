/*
 * A single-line, full-width search text field with a placeholder and a clear icon; it keeps no
 * state, so the caller owns value and must feed each onValueChange result back in.
 */
package com.torsavex.android.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.torsavex.android.ResourceIdsPrimary

/**
 * label defaults to empty, giving an empty placeholder; the default onValueChange ignores edits,
 * so the field stays at value unless a handler is passed.
 */
@Composable
  fun SearchField(
      value: String,
      modifier: Modifier = Modifier,
      label: String = "",
      onValueChange: (String) -> Unit = {}
  ) {
      // fillMaxWidth and the 8 dp padding are appended after the caller's modifier, so they apply
      // on top of it.
      TextField(
          value = value,
          onValueChange = onValueChange,
          modifier = modifier
          .fillMaxWidth().padding(8.dp),
          placeholder = {
              Text(label)
          },
          trailingIcon = {
              // Clear button, shown only while there is text
              AnimatedVisibility(visible = value.isNotEmpty()) {
                  // Tapping the icon sends an empty string through onValueChange; the icon fades
                  // out once the caller passes that empty value back.
                  Icon(
                      imageVector = Icons.Default.Clear,
                      contentDescription = stringResource(ResourceIdsPrimary.clearIconDescription),
                      modifier = Modifier.clickable(
                          onClick = { onValueChange("") }
                      )
                  )
              }
          },
          keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
          maxLines = 1
      )
  }
