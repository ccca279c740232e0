/*
 * Renders a single-line search field whose text belongs to the caller. It shows `value` and
 * reports each edit through `onValueChanged`. A trailing clear icon reports an empty string the
 * same way, so the caller must write changes back for the field to update.
 */
package com.torsavex.android.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.twotone.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torsavex.android.R

@Composable
fun SoftSearchView(
    value: String,
    modifier: Modifier = Modifier,
    placeholderText: String = "",
    onValueChanged: (String) -> Unit = {}
) {
    // Keystrokes go straight to `onValueChanged` and the field keeps no text of its own, so
    // ignoring the callback leaves the shown text unchanged.
    TextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        placeholder = {
            Text(
                text = placeholderText
            )
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        maxLines = 1,
        trailingIcon = {
            // Clear button, shown only while the field has text
            AnimatedVisibility(visible = value.isNotEmpty()) {
                Icon(
                    imageVector = Icons.TwoTone.Clear,
                    modifier = Modifier.clickable {
                        // Clearing uses the same callback as typing; once the caller stores "",
                        // `value` is empty and the icon hides.
                        onValueChanged("")
                    },
                    contentDescription = stringResource(R.string.clear)
                )
            }
        }
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun FilterSearchViewPreview() {
    // Remembered state gives the stateless field something to edit in the preview.
    var searchValue by remember {
        mutableStateOf("")
    }

    // The trailing lambda is `onValueChanged`, and storing `newValue` recomposes the field with
    // it.
    SoftSearchView(value = searchValue, placeholderText = "Filter Search") { newValue ->
        searchValue = newValue
    }
}
