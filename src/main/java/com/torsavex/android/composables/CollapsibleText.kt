/*
 * Shows text cut to a line limit with an ellipsis, plus a toggle button that lifts the limit and
 * later restores it. The text's layout callback sets an overflow flag, and the button reads that
 * flag together with the expanded flag. Both flags are kept with rememberSaveable, so they survive
 * recreation, and each call site keeps its own pair. The String overload wraps its text and hands
 * it to the AnnotatedString overload, while the snippet overload repeats the same logic around
 * FuseText.
 */
package com.torsavex.android.composables

import com.torsavex.fuse.models.FuseTextSnippet
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.torsavex.android.AppResources
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseText
import kotlinx.collections.immutable.PersistentList

@Composable
fun CollapsibleText(
    text: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    expandLabel: String = stringResource(AppResources.string.collapsible_text_expand),
    collapseLabel: String = stringResource(AppResources.string.collapsible_text_collapse),
    maxLines: Int = 4,
    buttonStyle: TextStyle? = null,
) {
    // Starts collapsed, and only the button's onClick changes it.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Stays false until the first layout finishes, so the button can appear one frame after the
    // text.
    var isOverflowed by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Int.MAX_VALUE as maxLines removes the limit, so expanded text is never cut.
        Text(
            text = text,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            // The toggle button is only offered once the text no longer fits
            onTextLayout = { isOverflowed = it.hasVisualOverflow },
        )
        AdditionalContentButton(
            isOverflowed = isOverflowed,
            isExpanded = isExpanded,
            expandLabel = expandLabel,
            collapseLabel = collapseLabel,
            onClick = { isExpanded = !isExpanded },
            style = buttonStyle,
        )
    }
}

@Composable
fun CollapsibleText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    expandLabel: String = stringResource(AppResources.string.collapsible_text_expand),
    collapseLabel: String = stringResource(AppResources.string.collapsible_text_collapse),
    maxLines: Int = 4,
    buttonStyle: TextStyle? = null,
) {
    // The text gets no extra spans, so all styling comes from textStyle.
    CollapsibleText(
        text = buildAnnotatedString { append(text) },
        textStyle = textStyle,
        modifier = modifier,
        maxLines = maxLines,
        expandLabel = expandLabel,
        collapseLabel = collapseLabel,
        buttonStyle = buttonStyle,
    )
}

/**
 * Works like the AnnotatedString overload, but the text is built from snippets and has no separate
 * textStyle.
 */
@Composable
fun CollapsibleText(
    snippets: PersistentList<FuseTextSnippet>,
    modifier: Modifier = Modifier,
    expandLabel: String = stringResource(AppResources.string.collapsible_text_expand),
    collapseLabel: String = stringResource(AppResources.string.collapsible_text_collapse),
    maxLines: Int = 4,
    buttonStyle: TextStyle? = null,
) {
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    var isOverflowed by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier) {
        FuseText(
            snippets = snippets,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Ellipsis,
            // The toggle button is only offered once the text no longer fits
            onTextLayout = { isOverflowed = it.hasVisualOverflow },
        )
        AdditionalContentButton(
            isOverflowed = isOverflowed,
            isExpanded = isExpanded,
            expandLabel = expandLabel,
            collapseLabel = collapseLabel,
            onClick = { isExpanded = !isExpanded },
            style = buttonStyle,
        )
    }
}

/**
 * Draws nothing unless there is hidden text or the text is already expanded, and the label and
 * chevron show which way a tap will go.
 */
@Composable
fun AdditionalContentButton(
    isOverflowed: Boolean,
    isExpanded: Boolean,
    expandLabel: String,
    collapseLabel: String,
    onClick: () -> Unit,
    style: TextStyle? = null,
) {
    // Once expanded, the text fits, so hasVisualOverflow turns false. isExpanded keeps the
    // collapse button on screen. For example, six lines with maxLines 4 show "expand" with a down
    // chevron, then "collapse" with an up chevron. Two lines show no button.
    if (isOverflowed || isExpanded) {
        FuseButtonComponent(
            text = if (isExpanded) collapseLabel else expandLabel,
            textStyle = style,
            onClick = onClick,
            style = ButtonStyle.Text,
            endIcon = if (isExpanded) "chevron-up" else "chevron-down",
        )
    }
}
