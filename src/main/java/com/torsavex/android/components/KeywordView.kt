package com.torsavex.android.components

import androidx.compose.foundation.ExperimentalFoundationApi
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
 * A composable function that displays a list of keywords along with an input text field.
 *
 * This composable can be used to allow users to add keywords by typing in the text field,
 * and the selected keywords will be displayed as chips which can be removed individually.
 *
 * Example usage:
 *
 * KeywordView(
 *     keywords = keywordsSet,
 *     modifier = Modifier.padding(8.dp),
 *     onKeywordsUpdated = { updatedKeywords ->
 *         // Callback invoked when keywords are added or removed
 *     }
 * )
 *
 * @param keywords An immutable set of initial keywords to be displayed.
 * @param modifier A modifier for the layout of the KeywordView.
 * @param onKeywordsUpdated A callback function that is invoked when the keywords are updated,
 * providing the updated set of keywords as a parameter.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun KeywordView(
    keywords: ImmutableSet<String>,
    modifier: Modifier = Modifier,
    onKeywordsUpdated: (ImmutableSet<String>) -> Unit,
) {
    val textState = remember { mutableStateOf("") }
    val bringIntoViewRequest = remember { BringIntoViewRequester() }

    // Overwritten with the caller's set on every recomposition, so each add or remove starts from
    // the latest `keywords`, not a stale copy.
    val keywordState = remember { mutableStateOf(keywords) }
    keywordState.value = keywords

    ListItem(
        headlineContent = {
            Column {
                // Chips are drawn from the `keywords` parameter, so a removal shows only once the
                // caller passes the updated set back in.
                FlowRow {
                    // Display existing keywords as chips
                    keywords.forEach { keyword ->
                        InputChip(
                            selected = false,
                            onClick = {
                                keywordState.value = (keywordState.value - keyword).toImmutableSet()
                                onKeywordsUpdated(keywordState.value)
                            },
                            label = {
                                Text(
                                    text = keyword,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            },
                            modifier = Modifier.padding(horizontal = 6.dp),
                            leadingIcon = SearchBarComposables.leadingIcon,
                        )
                    }
                }
                // Done splits the text at commas, adds each trimmed, non-empty part, fires the
                // callback and clears the field. Adding a keyword already present leaves the set
                // unchanged, but the callback still fires.
                OutlinedTextField(
                    value = textState.value,
                    onValueChange = { textState.value = it },
                    modifier = modifier
                        .fillMaxWidth()
                        .bringIntoViewRequester(bringIntoViewRequest) // Allow the field to be scrolled into view
                        .clearFocusOnKeyboardDismiss(bringIntoViewRequest), // Clear focus when keyboard is dismissed
                    label = SearchBarComposables.label,
                    placeholder = SearchBarComposables.placeholder,
                    supportingText = SearchBarComposables.supportingText,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        if (textState.value.isNotBlank()) {
                            keywordState.value = (keywordState.value + textState.value.split(",").map { it.trim() }.filter { it.isNotEmpty() }).toImmutableSet()
                            onKeywordsUpdated(keywordState.value)
                        }
                        textState.value = ""
                    }),
                    singleLine = true,
                )
            }
        },
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 0.dp
        ),
    )
}

/**
 * `composed` is needed because each modified element keeps its own remembered focus and IME state.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(bringIntoViewRequest: BringIntoViewRequester): Modifier =
    this.composed {
        val isImeVisible = WindowInsets.isImeVisible
        val focusManager = LocalFocusManager.current
        var isFocused by remember { mutableStateOf(false) }
        var wasImeVisible by remember { mutableStateOf(false) }

        // If the input is focused and the IME was previously visible, clear focus
        if (isFocused && !isImeVisible && wasImeVisible) {
            focusManager.clearFocus() // Clear focus when the keyboard is dismissed
        }
        // Recorded only while focused, so focus is cleared once, on the visible-to-hidden step.
        // For example, focused with IME shown, then IME hidden, clears focus. Hiding the IME while
        // unfocused does nothing.
        wasImeVisible = isFocused && isImeVisible

        // Bring the field into view when focused
        if (isFocused) {
            // Keyed on Unit, so this runs once each time focus enters. It is cancelled when focus
            // is lost and runs again on the next focus.
            LaunchedEffect(Unit) {
                bringIntoViewRequest.bringIntoView() // Ensure that the focused composable is in view
            }
        }

        // Writing this state causes a recomposition, which is what re-runs the IME check above.
        onFocusChanged { isFocused = it.isFocused }
    }
