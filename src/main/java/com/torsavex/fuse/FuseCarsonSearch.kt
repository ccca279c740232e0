/*
 * Shows a pill-shaped, single-line search field that passes trimmed, non-blank queries to a caller
 * callback, along with an animated placeholder that cycles through suggestion prompts. The query
 * text and a focus flag are held in remembered state. Focus changes drive the border width, the
 * icon tint and which placeholder is shown. Both the keyboard's search action and a tap on the
 * leading icon submit through one local function, which also clears focus and hides the keyboard.
 * While the field is empty and unfocused, AnimatedCarsonHint types each suggestion out after its
 * bold prefix.
 */
package com.torsavex.fuse

import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.CarsonSearchSuggestion
import com.torsavex.fuse.theme.FuseColor
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

@Composable
fun FuseCarsonSearch(
    searchSuggestions: ImmutableList<CarsonSearchSuggestion>,
    modifier: Modifier = Modifier,
    onCarsonSearch: (String) -> Unit
) {
    // One gradient brush serves both focus states; focus changes only the border width drawn with
    // it.
    val gradientBrush = Brush.linearGradient(
        colors = listOf(
            FuseColor.carsonGradientStart,
            FuseColor.carsonGradientMiddle,
            FuseColor.carsonGradientEnd
        )
    )

    // These are held with remember rather than rememberSaveable, so the typed query and the focus
    // flag are lost on a configuration change.
    var query by remember { mutableStateOf("") }
    var isFocused by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Blank input such as "   " does nothing, and focus and keyboard stay as they are. Input "
    // cars  " is passed on as "cars", but the stored query keeps its spaces, so the field still
    // shows them after submitting.
    fun submitSearch() {
        if (query.isNotBlank()) {
            onCarsonSearch(query.trim())
            // Clearing focus flips isFocused to false through onFocusChanged, so the static hint
            // gives way to the animated one once the query is emptied.
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    BasicTextField(
        value = query,
        onValueChange = { query = it },
        modifier = modifier
            .border(
                width = if (isFocused) 2.dp else 1.dp,
                brush = gradientBrush,
                shape = CircleShape
            )
            .background(
                MaterialTheme.colorScheme.surface,
                shape = CircleShape
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .onFocusChanged {
                // This single flag picks a 2dp or 1dp border, an accent or secondary icon tint,
                // and a static or animated placeholder.
                isFocused = it.isFocused
            },
        textStyle = FuseTypography.body.copy(color = MaterialTheme.fuseColors.textPrimary),
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.fuseColors.iconDefault),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = { submitSearch() }),
        decorationBox = { innerTextField ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Tapping this icon submits just as the keyboard's search action does, and the
                // hint string doubles as its content description.
                FuseIcon(
                    name = "ai-magic",
                    modifier = Modifier
                        .clickable { submitSearch() }
                        .padding(4.dp)
                        .testTag("carson_search_icon"),
                    contentDescription = stringResource(R.string.carson_search_hint),
                    tint = if (isFocused) {
                        MaterialTheme.fuseColors.iconAccent
                    } else {
                        MaterialTheme.fuseColors.textSecondary
                    }
                )
                Spacer(Modifier.size(8.dp))
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // A placeholder appears only while the text is empty. It is drawn before
                    // innerTextField in the same Box, so the cursor renders over it.
                    if (query.isEmpty()) {
                        if (isFocused) {
                            Text(
                                text = stringResource(R.string.carson_search_hint),
                                color = MaterialTheme.fuseColors.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        } else {
                            AnimatedCarsonHint(searchSuggestions = searchSuggestions)
                        }
                    }
                    innerTextField()
                }
                // The clear button is shown only when there is text. Tapping it empties the query
                // without submitting or changing focus.
                if (query.isNotEmpty()) {
                    Spacer(Modifier.size(8.dp))

                    FuseIcon(
                        name = "close",
                        modifier = Modifier
                            .clickable {
                                query = ""
                            }
                            .padding(4.dp),
                        tint = MaterialTheme.fuseColors.iconDefault
                    )
                }
            }
        }
    )
}

/**
 * Both durations are in milliseconds: typingSpeed is the delay per character, and pauseDuration is
 * how long a fully typed suggestion stays before the next one.
 */
@Composable
fun AnimatedCarsonHint(
    searchSuggestions: ImmutableList<CarsonSearchSuggestion>,
    typingSpeed: Long = 50L,
    pauseDuration: Long = 5000L
) {
    // Both are keyed on the list, so passing a new list instance resets the index to 0 and the
    // text to empty, and the effect below restarts with the same key.
    var currentIndex by remember(searchSuggestions) { mutableIntStateOf(0) }
    var visibleText by remember(searchSuggestions) { mutableStateOf("") }
    // Types each suggestion out character by character, pauses, then moves on to the next one
    LaunchedEffect(searchSuggestions) {
        while (true) {
            // For a 7-character suggestion, the loop shows 1 through 7 characters 50 ms apart
            // (about 350 ms), waits 5000 ms, then advances. With 3 suggestions, the index goes 0,
            // 1, 2, 0.
            val text = searchSuggestions[currentIndex].suggestion
            visibleText = ""
            text.indices.forEach { i ->
                visibleText = text.substring(0, i + 1)
                delay(typingSpeed)
            }
            delay(pauseDuration)
            currentIndex = (currentIndex + 1) % searchSuggestions.size
        }
    }
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            // The prefix is shown in full at once, while only the suggestion body is typed. After
            // the index advances, the next pass blanks visibleText, so the new prefix appears with
            // an empty body.
            append(searchSuggestions[currentIndex].prefix)
        }
        append(" ")
        append(visibleText)
    }
    // Because the text is held to one line, the marquee scrolls it sideways whenever it is wider
    // than the space available.
    Text(
        text = text,
        modifier = Modifier.basicMarquee(animationMode = MarqueeAnimationMode.Immediately),
        color = MaterialTheme.fuseColors.textSecondary,
        maxLines = 1
    )
}
