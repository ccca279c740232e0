/*
 * Lays out a text with an optional icon before it and after it, styled from a TextIconModel. The
 * two model kinds get separate rows. Plain follows the caller's arrangement and alignment,
 * ellipsizes overflow and can underline. Rich fixes its own row layout and pins the leading icon
 * to the top. Colour keys in the model are resolved through MaterialTheme.fuseColors.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.theme.fuseColors

@Composable
fun FuseTextIcon(
    model: TextIconModel,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The horizontalArrangement and verticalAlignment parameters only reach the Plain branch, and
    // Rich always lays out Start and centred vertically.
    when (model) {
        is TextIconModel.Plain -> {
            Row(
                modifier = modifier,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment,
            ) {
                // The spacer sits inside the let, so a missing icon leaves no gap before the text;
                // the same holds for the suffix.
                model.prefixIcon?.let { iconRes ->
                    FuseIcon(
                        name = iconRes,
                        modifier = Modifier.size(model.iconSize),
                        contentDescription = null,
                        tint = model.iconColor?.let { MaterialTheme.fuseColors.color(it) }
                    )
                    Spacer(Modifier.width(model.iconTextSpacing))
                }

                // A null textColor becomes Color.Unspecified, which lets the colour in model.style
                // or the surrounding content colour apply. The default maxLines of Int.MAX_VALUE
                // sets no line limit, so ellipsis only shows when the caller passes a limit.
                Text(
                    text = model.text,
                    color = model.textColor?.let { MaterialTheme.fuseColors.color(it) } ?: Color.Unspecified,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    textDecoration = if (model.underline) TextDecoration.Underline else null,
                    style = model.style
                )

                model.suffixIcon?.let { iconRes ->
                    Spacer(Modifier.width(model.iconTextSpacing))
                    // Only the trailing icon takes model.iconAlignment; the leading icon follows
                    // the row's verticalAlignment.
                    FuseIcon(
                        name = iconRes,
                        modifier = Modifier.size(model.iconSize).align(model.iconAlignment),
                        contentDescription = null,
                        tint = model.iconColor?.let { MaterialTheme.fuseColors.color(it) }
                    )
                }
            }
        }
        is TextIconModel.Rich -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                model.prefixIcon?.let { iconRes ->
                    FuseIcon(
                        name = iconRes,
                        modifier = Modifier.size(model.iconSize).align(Alignment.Top),
                        contentDescription = null,
                        tint = model.iconColor?.let { MaterialTheme.fuseColors.color(it) }
                    )
                    Spacer(Modifier.width(model.iconTextSpacing))
                }

                // No overflow or underline is set here, so text beyond maxLines is clipped by
                // Text's default, and any decoration has to come from the text or the style.
                Text(
                    text = model.text,
                    color = model.textColor?.let { MaterialTheme.fuseColors.color(it) } ?: Color.Unspecified,
                    maxLines = maxLines,
                    style = model.style
                )

                model.suffixIcon?.let { iconRes ->
                    Spacer(Modifier.width(model.iconTextSpacing))
                    FuseIcon(
                        name = iconRes,
                        modifier = Modifier.size(model.iconSize),
                        contentDescription = null,
                        tint = model.iconColor?.let { MaterialTheme.fuseColors.color(it) }
                    )
                }
            }
        }
    }
}
