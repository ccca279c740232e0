/*
 * Builds a preview sheet of FuseRating for every combination of RatingType, rating value and
 * RatingSize. The outer loop emits one section per RatingType, made of a title line, the rating
 * rows, and a spacer-divider-spacer separator. Each rating value becomes one Row. Inside that Row,
 * each RatingSize gets an equal-width cell, so the same rating is shown side by side at every
 * size.
 */
package com.torsavex.fuse

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RatingContent() {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(
                16.dp
            )
    ) {

        // A section is emitted per RatingType in declaration order, and the title text carries the
        // enum constant's name.
        RatingType.entries.forEach { type ->
            // type Title
            Text(
                text = "com.torsavex.fuse.Rating - ${type.name}",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.size(8.dp))
            // body
            val ratingList = listOf(0.0, 0.5, 1.0, 1.5, 2.0, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0)

            ratingList.forEach { rating ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The number of cells per row equals the number of RatingSize entries.
                    RatingSize.entries.forEach { size ->
                        Box(
                            modifier = Modifier
                                .weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            FuseRating(RatingContentModel(rating, size, type))
                        }
                    }
                }
                Spacer(Modifier.size(8.dp))
            }
            // The separator follows every section, including the last one, so the sheet ends with
            // a divider.
            Spacer(Modifier.size(8.dp))
            HorizontalDivider()
            Spacer(Modifier.size(8.dp))
        }
    }
}
