/*
 * Renders a full-width notification card with a round coloured badge holding an icon, followed by
 * the given text snippets in one row. The notification type supplies the badge background, icon
 * name and icon tint, and ERROR is used when the caller passes no type.
 */
package com.torsavex.fuse

import com.torsavex.fuse.models.FuseTextSnippet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.theme.fuseColors
import kotlinx.collections.immutable.ImmutableList

// Composable function to create a notification card with a text snippet and appropriate icon
@Composable
fun FuseNotificationCard(
    modifier: Modifier = Modifier,
    snippets: ImmutableList<FuseTextSnippet>,
    type: FuseNotificationType = FuseNotificationType.ERROR,
) {
    // fillMaxWidth is chained after the caller's modifier, so the outer box spans the parent's
    // width even when the caller sets no size.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart,) {
        Card(
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.fuseColors.cardBackground),
        ) {
            // The row fills the card's width, so the card grows to full width too; vertical
            // centring keeps the badge level with the middle of the text, however many lines it
            // wraps to.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 30 dp circle around the 20 dp icon leaves a 5 dp ring of badge colour on each
                // side.
                Box(
                    modifier = Modifier
                        .size(30.dp) // Adjust the size of the container box
                        .background(type.backgroundColor, CircleShape), // Background with color and circular shape
                    contentAlignment = Alignment.Center // Align icon to the center of the box
                ) {
                    FuseIcon(
                        name = type.fuseIconName, // Icon name
                        tint = type.fuseIconColor, // Icon tint color
                        modifier = Modifier.size(20.dp), // Adjust icon size
                        contentDescription = null,
                    )
                }
                // Fixed 12 dp gap between the badge and the text.
                Spacer(Modifier.width(12.dp))
                // All snippets go to a single FuseText call, in list order.
                FuseText(snippets,)
            }
        }
    }
}
