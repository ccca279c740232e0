/*
 * Shows the highlights tab as one card inside a column with 16dp horizontal padding. The card
 * fills the width and has a rounded card-coloured background. When highlights exist, it holds a
 * collapsible bullet list whose expand and collapse texts come from string resources and whose
 * colour is the theme accent.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsavex.android.R
import com.torsavex.android.vehicledetails.model.HighlightsTabPanelModel
import com.torsavex.fuse.FuseCollapsibleBulletList
import com.torsavex.fuse.theme.fuseColors

@Composable
fun HighlightTabView(
    model: HighlightsTabPanelModel,
    modifier: Modifier = Modifier,
) {

    // The caller's modifier comes first, and the 16dp horizontal padding is added after it.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {

        // Padding is set on the start, top and end only, so the bullet list's own bottom spacing
        // closes the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.fuseColors.cardBackground,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // With null highlights the card is still drawn, holding only its 16dp top padding.
            model.highlights?.let { highlights ->
                FuseCollapsibleBulletList(
                    highlights,
                    showMoreText = stringResource(id = R.string.highlights_inline_label),
                    showLessText = stringResource(id = R.string.highlights_popover_label),
                    color = MaterialTheme.fuseColors.accent
                )
            }
        }
    }
}
