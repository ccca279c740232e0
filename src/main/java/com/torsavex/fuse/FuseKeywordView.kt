package com.torsavex.fuse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/**
 * A Composable that allows the user to manage a set of keywords.
 *
 * It displays a list of keywords as chips and provides a text field to add new ones.
 * Users can add a keyword by typing it and pressing the "Done" button on the keyboard,
 * or remove an existing keyword by tapping its corresponding chip.
 *
 * This Composable uses the provided `keywords` set as a single source of truth.
 * When the set of keywords changes (additions, removals), the `onKeywordsUpdated`
 * callback is invoked with the new complete set of keywords.
 *
 * @param keywords The current set of keywords to display.
 * @param modifier The [Modifier] to be applied to the keyword text field.
 * @param onKeywordsUpdated A callback invoked when the set of keywords is updated,
 *   either by adding a new keyword or removing an existing one. It provides the
 *   new updated set of keywords.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FuseKeywordView(
    keywords: ImmutableSet<String>,
    modifier: Modifier = Modifier,
    onKeywordsUpdated: (ImmutableSet<String>) -> Unit,
) {
    var inputText by remember { mutableStateOf("") }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    var mutableKeywords by remember { mutableStateOf(keywords) }

    // The parameter overwrites the local copy on every recomposition, so the caller's set always
    // wins. An edit only persists if the caller passes the new set back. The local copy lets a
    // second event in the same frame build on the first.
    mutableKeywords = keywords

    ListItem(
        headlineContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FlowRow {
                    // Chips come from the parameter, so a removal shows only once the caller
                    // supplies the updated set.
                    keywords.forEach { keyword ->
                        InputChip(
                            modifier = Modifier.padding(horizontal = 6.dp),
                            selected = false,
                            label = {
                                Text(
                                    text = keyword,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            },
                            onClick = {
                                mutableKeywords = mutableKeywords.toMutableSet().apply { remove(keyword) }.toImmutableSet()
                                onKeywordsUpdated(mutableKeywords)
                            },
                            leadingIcon = {
                                Icon(
                                    imageVector = Icons.Rounded.Close,
                                    contentDescription = "Remove keyword",
                                )
                            },
                        )
                    }
                }

                // On Done the input is split at commas and each trimmed, non-empty part is added as
                // a keyword. A duplicate leaves the set unchanged, but the callback still fires and
                // the field is cleared.
                OutlinedTextField(
                    value = inputText,
                    onValueChange = { inputText = it },
                    modifier = modifier
                        .fillMaxWidth()
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .clearFocusOnKeyboardDismiss(bringIntoViewRequester),
                    label = {
                        Text("Enter keywords")
                    },
                    placeholder = {
                        Text("ex: work, tech, personal")
                    },
                    singleLine = true,
                    supportingText = {
                        Text("Separate keywords with a comma")
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (inputText.isNotBlank()) {
                                mutableKeywords = (mutableKeywords + inputText.split(",").map { it.trim() }.filter { it.isNotEmpty() }).toImmutableSet()
                                onKeywordsUpdated(mutableKeywords)
                            }
                            inputText = ""
                        },
                    ),
                )
            }
        },
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
    )
}

/**
 * Clears focus when the keyboard is dismissed while this element is focused,
 * and brings the element into view while it has focus.
 */
@OptIn(ExperimentalLayoutApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(bringIntoViewRequest: BringIntoViewRequester): Modifier = composed {
    // Reading the IME inset here recomposes this modifier whenever the keyboard shows or hides.
    val isVSVisible = WindowInsets.isImeVisible
    val focusManager = LocalFocusManager.current
    var isFocused by remember { mutableStateOf(false) }
    var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
    // This reads the flag from the previous composition, before it is updated below. A field that
    // has just gained focus, while the keyboard has not yet appeared, is therefore not cleared.
    // Focus is cleared only after the keyboard was seen open while focused and is now closed.
    if (isFocused && !isVSVisible && keyboardAppearedSinceLastFocused) {
        focusManager.clearFocus()
    }
    // Recomputed on every composition, so losing focus or closing the keyboard resets it to false.
    keyboardAppearedSinceLastFocused = isFocused && isVSVisible
    if (isFocused) {
        // Keyed on Unit, the effect runs once each time focus brings it into composition. Losing
        // focus removes it, so the next focus scrolls into view again.
        LaunchedEffect(Unit) {
            bringIntoViewRequest.bringIntoView()
        }
    }
    onFocusChanged {
        isFocused = it.isFocused
    }
}
