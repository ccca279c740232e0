/*
 * Renders one ValueProposition as a full-width Compose row: an icon chosen by matching its
 * iconType string, then its heading and description, all tinted with the theme's primary color.
 * The caller's modifier is applied first, with fillMaxWidth and the semantics merge added after
 * it, so padding or sizing passed in still takes effect. The icon has no content description, so
 * accessibility services read only the heading and description of the merged row.
 */
package com.torsavex.android.ui.sell.wizard.offer.privateseller.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material.icons.outlined.VerifiedUser
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.ValueProposition

/**
 * Draws one value proposition as an icon beside a title stacked over a description. Any iconType
 * outside the four mapped keys shows the info icon.
 */
@Composable
fun ValuePropositionItem(
    valueProposition: ValueProposition,
    modifier: Modifier = Modifier
) {
    // Full width bounds what the text column can use, so after the icon and spacer are measured,
    // long headings or descriptions wrap inside the row instead of running past it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            // Merge the row's children into a single accessibility node
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon
        Icon(
            imageVector = when (valueProposition.iconType) {
                "verified_user" -> Icons.Outlined.VerifiedUser
                "chat" -> Icons.AutoMirrored.Outlined.Chat
                "lock" -> Icons.Outlined.Lock
                "thumb_up" -> Icons.Outlined.ThumbUp
                else -> Icons.Outlined.Info
            },
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )

        // This fixed 16dp gap is the row's only horizontal spacing, so any outer padding must come
        // from the caller's modifier.
        Spacer(modifier = Modifier.width(16.dp))

        // Text content
        Column {
            // Title
            Text(
                text = valueProposition.heading,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )

            // Description
            Text(
                text = valueProposition.description,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
