package com.torsavex.fuse

import com.torsavex.fuse.models.FuseTextSnippet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.fuseColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * A FuseBullet with a label and a list of values shown below it
 * @param label The label for this list item
 * @param values The values to be displayed, one per line
 * @param modifier modifiers for this Composable
 * @param color Optional color override for the bullet
 * @param style Style of the label
 * @param valueStyle Style of each value
 */

@Composable
fun FuseBulletTextWithValue(
    label: String,
    values: PersistentList<String>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.fuseColors.bullet,
    style: TextStyle = LocalTextStyle.current,
    valueStyle: TextStyle = LocalTextStyle.current,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 6dp top padding makes the bullet's box taller. Because the Row centres it
        // vertically, the dash sits below the row's centre, near the first line of text.
        FuseBulletWithDash(color = color, modifier = Modifier.padding(top = 6.dp))
        // weight(1f) gives the text all width left after the bullet. Long text then wraps instead
        // of pushing the bullet aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                style = style,
                text = label
            )
            // An empty list shows only the label. Each value gets 4dp above it, one Text per line.
            values.forEach {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),
                    style = valueStyle,
                )
            }

        }
    }
}

/**
 * A dash bullet followed by text
 * @param snippets An ImmutableList<[FuseTextSnippet]> of annotatedstrings
 * @param modifier modifiers for this Composable
 * @param color Optional color override for the bullet
 * @param maxLines Maximum lines that the Text may occupy
 * @param overflow Overflow options
 * @param textAlign Optional alignment override
 * @param fontStyle Optional font style override
 */
@Composable
fun FuseBulletWithDashWithText(
    snippets: ImmutableList<FuseTextSnippet>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.fuseColors.bullet,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    fontStyle: FontStyle? = null
) {
    // Starts as true, so the first layout always uses the 3dp nudge. onTextLayout then records the
    // real line count, and multi-line text recomposes once with no nudge. The flag has no key, so
    // after snippets change it keeps the old value until the next layout reports.
    var singleLine by remember { mutableStateOf(true) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FuseBulletWithDash(color = color, modifier = Modifier.padding(top = 6.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top padding depends on singleLine, which this Text's own layout sets. The
            // padding only changes when the line count crosses one, so this settles after at most
            // one extra pass.
            FuseText(
                snippets = snippets,
                // Single-line text is nudged down to line up with the bullet
                modifier = Modifier.padding(top = if (singleLine) 3.dp else 0.dp),
                maxLines = maxLines,
                overflow = overflow,
                onTextLayout = { singleLine = it.lineCount == 1 },
                textAlign = textAlign,
                fontStyle = fontStyle,
            )
        }
    }
}

/**
 * A FuseBullet followed by text
 * @param snippets An ImmutableList<[FuseTextSnippet]> of annotatedstrings
 * @param modifier modifiers for this Composable
 * @param color Optional color override for the bullet
 * @param maxLines Maximum lines that the Text may occupy
 * @param overflow Overflow options
 * @param textAlign Optional alignment override
 * @param fontStyle Optional font style override
 */
@Composable
fun FuseBullethWithText(
    snippets: ImmutableList<FuseTextSnippet>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.fuseColors.bullet,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
    fontStyle: FontStyle? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FuseBullet(color = color, modifier = Modifier.padding(top = 6.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text gets no line-count nudge here, so its top stays the same whether it wraps
            // or not.
            FuseText(
                snippets = snippets,
                maxLines = maxLines,
                overflow = overflow,
                textAlign = textAlign,
                fontStyle = fontStyle,
            )
        }
    }
}
