/*
 * Turns rich text into TextSnippet lists for display, either from RichTextToken lists or from
 * TextProperties fragments, which can also become tokens first. The token path decides link
 * styling and the click handler for each token. The direct TextProperties path applies one link
 * flag and one handler to every snippet.
 */
package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.TextProperties
import com.torsavex.android.model.interaction.toClickInteractions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * isLinkStyle comes from the token alone, so a null callback still styles linked tokens. For
 * example, three tokens with one linked give one link-styled snippet, whose handler passes that
 * token's full interaction list.
 */
fun toTextSnippets(
    richText: ImmutableList<RichTextToken>,
    onClickInteraction: ((ImmutableList<ClickInteractionModel>) -> Unit)?
) = richText.map { richTextToken ->
    TextSnippet(
        text = richTextToken.text,
        color = richTextToken.color,
        style = richTextToken.style,
        isLinkStyle = richTextToken.onClickInteractions.isNotEmpty(),
        onClick = if (onClickInteraction != null && richTextToken.onClickInteractions.isNotEmpty()) {
            { onClickInteraction(richTextToken.onClickInteractions) }
        } else {
            null
        }
    )
}.toImmutableList()

/**
 * Copies text, fontColor and textStyle from each snippet and maps its click properties into
 * models, keeping snippet order.
 */
fun TextProperties.toRichTextTokens(): ImmutableList<RichTextToken> = textSnippets.map { snippet ->
    RichTextToken(
        text = snippet.textSnippetProperties.text,
        color = snippet.textSnippetProperties.fontColor,
        style = snippet.textSnippetProperties.textStyle,
        onClickInteractions = snippet.textSnippetProperties.hasClickInteractionProperties.toClickInteractions()
    )
}.toImmutableList()

/**
 * Drops each snippet's own click data; with the defaults, every snippet is plain and has no
 * handler.
 */
fun TextProperties.toLinkedTextSnippets(
    isLinkStyle: Boolean = false,
    onClick: (() -> Unit)? = null
): PersistentList<TextSnippet> = textSnippets.map { snippet ->
    TextSnippet(
        text = snippet.textSnippetProperties.text,
        color = snippet.textSnippetProperties.fontColor,
        style = snippet.textSnippetProperties.textStyle,
        isLinkStyle = isLinkStyle,
        onClick = onClick
    )
}.toPersistentList()
