package com.torsavex.fuse

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import com.torsavex.fuse.models.FuseTextSnippet
import com.torsavex.fuse.theme.fuseColors
import com.torsavex.fuse.theme.textStyleOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * UI element that allows clients to display a paragraph of text within the app, with several different visual options.
 *
 * @param snippets - the styled and colored text to show to the user
 * @param modifier - optional modifier to provide display properties
 * @param maxLines - optional value to limit the maximum number of lines that can be shown
 * @param overflow - optional value to manage how text overflow should be handled
 * @param onTextLayout - optional callback to handle text layout calculations
 * @param textAlign - optional alignment info
 * @param fontStyle - optional styling config to override any specified style
 */
@Composable
fun FuseText(
    snippets: ImmutableList<FuseTextSnippet>,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {
        // No-op
    },
    textAlign: TextAlign? = null,
    fontStyle: FontStyle? = null,
) {
    // Read once and used for every link-styled snippet.
    val fuseColors = MaterialTheme.fuseColors
    val linkColor = fuseColors.linkColor
    val bodyFontSize = MaterialTheme.typography.bodyMedium.fontSize
    
    val annotatedString = buildAnnotatedString {
        snippets.forEach { snippet ->
            val textStyle = snippet.style?.let { styleName ->
                styleName.textStyleOf()
            }

            // A snippet with no color uses the theme's default color.
            val colorToUse = snippet.color
                ?.let { fuseColors.color(it) }
                ?: fuseColors.textPrimary

            val fontFamily = textStyle?.fontFamily
            val fontWeight = textStyle?.fontWeight
            // Falls back to the theme's body medium size when the snippet has no style, so
            // unstyled text still gets an explicit size.
            val fontSize = textStyle?.fontSize ?: bodyFontSize

            pushStyle(
                style = SpanStyle(
                    color = colorToUse,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily
                )
            )
            
            if (snippet.onClick != null) {
                // Without link styles the clickable text keeps the snippet's own color. With them,
                // the link color is applied over it.
                val linkStyles = if (snippet.isLinkStyle) {
                    TextLinkStyles(
                        style = SpanStyle(
                            color = linkColor
                        )
                    )
                } else {
                    null
                }
                val interactionListener = LinkInteractionListener { link ->
                    snippet.onClick?.invoke()
                }
                
                // The tag is the snippet text, so snippets with the same text share a tag. Each
                // one still runs its own onClick through its own listener.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = snippet.text,
                        styles = linkStyles,
                        linkInteractionListener = interactionListener
                    )
                ) {
                    append(snippet.text)
                }
            } else {
                append(snippet.text)
            }
            
            // Closes the style pushed for this snippet, so each snippet's color, size, weight and
            // family stay within its own text and don't carry into the next snippet.
            pop()
        }
    }
    
    // Passing TextStyle.Default instead of the ambient text style means each span's own color,
    // size, weight and family are what show.
    Text(
        text = annotatedString,
        modifier = modifier,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        overflow = overflow,
        fontStyle = fontStyle,
        textAlign = textAlign,
        style = TextStyle.Default
    )
}

/**
 * Sample snippets mixing styles, colors and clickable links, for previews.
 */
@Composable
fun generateTestData(): ImmutableList<FuseTextSnippet> {
    return listOf(
        FuseTextSnippetForPreview("This "),
        FuseTextSnippetForPreview("is ", "teal_30", "h3_title"),
        FuseTextSnippetForPreview("a test ", "rose_70", "xlarge"),
        FuseTextSnippetForPreview("with links ", "neutral_40", "xsmall"),
        FuseTextSnippetForPreview("with colors", "rose_50", "small_bold", true, {}),
        FuseTextSnippetForPreview(" and no colors", style = "xsmall_bold", isLinkStyle = true, onClick = {})
    ).toImmutableList()
}
