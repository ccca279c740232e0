/*
 * Renders an editable set of keywords as a horizontal row of removable chips above a single-line
 * text field. The caller owns the set: chip clicks and the Done action only report a new set
 * through the callback. The view then shows whatever set it is passed next, so the list changes
 * only when the caller feeds the update back in. Only the text being typed is held locally.
 */
package com.torsavex.android.listingsearch.filters.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KeywordCriterionView(
    modifier: Modifier = Modifier,
    keywords: Set<String>,
    onKeywordsUpdated: (Set<String>) -> Unit,
) {
    // The draft text is kept by remember, so it survives recomposition. It is separate from the
    // keywords set and is never written into it until Done.
    var keywordInputText: String by remember { mutableStateOf("") }
    ListItem(
        headlineContent = {
            Column {
                // Chips follow the set's iteration order. Items have no key, so they are
                // identified by position, and removing one shifts the chips after it.
                LazyRow {
                    // Clicking anywhere on a chip removes its keyword, because the close icon has
                    // no handler of its own and no content description. For example, with
                    // {"a","b"}, clicking "b" reports {"a"}.
                    items(keywords.toList()) { keyword ->
                        InputChip(
                            selected = false,
                            onClick = {
                                val updatedSet = (keywords - keyword).toSet()
                                onKeywordsUpdated(updatedSet)
                            },
                            label = { Text(keyword) },
                            modifier = Modifier.padding(horizontal = 6.dp),
                            trailingIcon = {
                                Icon(
                                    Icons.Default.Close,
                                    contentDescription = null,
                                    modifier = Modifier.size(InputChipDefaults.IconSize),
                                )
                            },
                        )
                    }
                }
                // On Done the trimmed text, unless blank, is added to the set. Re-entering an
                // existing keyword leaves the set unchanged but still clears the field.
                TextField(
                    value = keywordInputText,
                    onValueChange = { text ->
                        keywordInputText = text
                    },
                    modifier = Modifier
                        .testTag("keywordInput")
                        .fillMaxWidth(),
                    label = { Text(text = "Enter keyword") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            // Adds the trimmed input, unless blank, as a keyword and clears the field
                            val updatedSet = (keywords + keywordInputText.trim()).toSet()
                            if (keywordInputText.isNotBlank()) onKeywordsUpdated(updatedSet)
                            keywordInputText = ""
                        }
                    )
                )
            }
        },
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
    )
}

/**
 * The preview passes eleven keywords, "Keyword 0" through "Keyword 10", and ignores updates. Chips
 * therefore stay unchanged on click, while typed text is still cleared on Done.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun KeywordCriteriaRowPreview(
) {
    KeywordCriterionView(
        keywords = (0..10).map { "Keyword $it" }.toSet(),
        onKeywordsUpdated = { },
    )
}
