package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torsavex.android.model.BreakDownModel
import com.torsavex.android.model.RichTextToken
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.fuse.FuseRating
import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.ImmutableList

/**
 * One review: who wrote it and when, the title and vehicle rating when given, the review's rating and body
 * (cut to collapsedMaxLines until expanded) and, expanded, its bullet points and breakdown scores. Whoever
 * hides the expand button expands the card itself; the card has no button of its own.
 */
@Composable
fun ReviewCarouselCard(
    profile: String,
    date: String,
    title: String?,
    vehicleRating: RatingModel?,
    rating: RatingModel,
    reviewBody: String,
    expanded: Boolean,
    bulletPoints: ImmutableList<ImmutableList<RichTextToken>>?,
    breakdownScores: ImmutableList<BreakDownModel>?,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    hideExpandButton: Boolean,
    collapsedMaxLines: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(profile, style = FuseTypography.mediumBold)
        Text(date, style = FuseTypography.small)
        title?.let { Text(it, style = FuseTypography.title) }
        vehicleRating?.let { FuseRating(it) }
        FuseRating(rating)
        Text(
            reviewBody,
            style = FuseTypography.body,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
            overflow = TextOverflow.Ellipsis,
        )
        if (expanded) {
            bulletPoints?.forEach { point -> Text("• " + point.joinToString("") { it.text }, style = FuseTypography.body) }
            breakdownScores?.forEach { score ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(score.richTexts?.joinToString("") { it.text }.orEmpty(), style = FuseTypography.body)
                    score.ratingModel?.let { FuseRating(it) }
                }
            }
        }
    }
}
