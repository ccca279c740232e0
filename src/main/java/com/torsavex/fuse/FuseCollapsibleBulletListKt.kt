/*
 * Shows bullet rows built from text snippets. Once there are more bullets than maxVisible, the
 * list collapses to that count and a toggle button appears. The expanded flag lives in the list,
 * and the button's onClick flips it. The button only turns that flag into its label and chevron
 * icon.
 */
package com.torsavex.fuse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors
import com.torsavex.fuse.models.FuseTextSnippet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

@Composable
public fun FuseCollapsibleBulletList(
    bullets: PersistentList<ImmutableList<FuseTextSnippet>>,
    showMoreText: String,
    showLessText: String,
    modifier: Modifier = Modifier,
    maxVisible: Int = 4,
    color: Color = MaterialTheme.fuseColors.bullet,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    align: TextAlign? = null,
    style: FontStyle? = null,

) {
    // The list starts collapsed, and rememberSaveable keeps the flag across configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // With 6 bullets and maxVisible 4, the list shows 4 rows collapsed and 6 expanded. With 3
    // bullets it always shows 3.
    val visibleCount = if (bullets.size > maxVisible) {
        if (!expanded) {
            maxVisible
        } else {
            bullets.size
        }
    } else {
        bullets.size
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (index in 0 until visibleCount) {
            FuseBulletWithDashWithText(
                snippets = bullets[index],
                modifier = if (index == visibleCount - 1 && bullets.size > maxVisible) {
                    Modifier
                } else {
                    Modifier.padding(bottom = 12.dp)
                },
                color = color,
                maxLines = maxLines,
                overflow = overflow,
                textAlign = align,
                fontStyle = style
            )
        }

        if (bullets.size > maxVisible) {
            FuseAdditionalContentButton(
                expanded = expanded,
                showMoreText = showMoreText,
                showLessText = showLessText,
                onClick = {
                    expanded = !expanded
                },
                modifier =
                Modifier.padding(top = 12.dp),
            )
        }
    }
}

@Composable
    public fun FuseAdditionalContentButton(
    expanded: Boolean,
    showMoreText: String,
    showLessText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An open list shows the show-less label with an up chevron. A closed list shows the show-more
    // label with a down chevron.
    val text =  if (expanded) showLessText else showMoreText
    FuseButtonComponent(
        modifier = modifier,
        text = text,
        textStyle = FuseTypography.buttonText,
        onClick = onClick,
        style = ButtonStyle.Text,
        endIcon = if (expanded) "chevron-up" else "chevron-down"
    )
}
