/*
 * Renders a tab of review cards followed by an optional right-aligned button that shows all
 * reviews. ReviewTabView turns each ReviewModel into a ReviewCard. Each card keeps its own
 * expanded flag and passes it to ReviewCarouselCard. The button below each card toggles that flag.
 * Clicks on the see-all button are sent upward through onEvent as an interactions event.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsavex.android.apollo.type.ButtonVariant
import com.torsavex.android.model.toButtonStyle
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.ReviewModel
import com.torsavex.android.vehicledetails.model.ReviewTabPanelModel
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors

@Composable
fun ReviewCard(
    model: ReviewModel,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is saved under the model's hash string, so it survives recomposition and
    // configuration changes. If the model's hash changes, the key changes too, and the card starts
    // collapsed again.
    var isExpanded by rememberSaveable(key = model.hashCode().toString()) { mutableStateOf(false) }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.fuseColors.cardBackground,
                    shape = RoundedCornerShape(16.dp),
                ),
    ) {
        // The carousel card's own expand control is hidden. While collapsed, the body is clipped
        // to four lines, so only the button below can expand it.
        ReviewCarouselCard(
            profile = model.userInfo,
            date = model.date,
            null,
            null,
            rating = model.rating,
            reviewBody = model.reviewBody,
            expanded = isExpanded,
            bulletPoints = model.bulletPoints,
            breakdownScores = model.breakdown,
            onEvent,
            hideExpandButton = true,
            collapsedMaxLines = 4,
        )
        // The label and chevron both follow isExpanded. For example, a collapsed card shows
        // openReviewRevealButton with chevron-down; one click sets the flag to true and shows
        // closeReviewRevealButton with chevron-up.
        FuseButtonComponent(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp),
            text = if (isExpanded) model.closeReviewRevealButton else model.openReviewRevealButton,
            textStyle = FuseTypography.buttonText,
            style = ButtonVariant.TEXT.toButtonStyle(),
            onClick = { isExpanded = !isExpanded },
            endIcon = if (isExpanded) "chevron-up" else "chevron-down",
        )
    }
}

@Composable
fun ReviewTabView(
    model: ReviewTabPanelModel,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Null reviews render no cards. The first card gets only horizontal padding, while later
        // cards get 12dp on every side, which spaces them vertically.
        model.reviews?.mapIndexed { index, review ->
            ReviewCard(
                model = review,
                onEvent = onEvent,
                modifier =
                    if (index == 0) {
                        Modifier.padding(horizontal = 12.dp)
                    } else {
                        Modifier.padding(12.dp)
                    },
            )
        }
        // The row is laid out even when no see-all button exists, with its content pushed to the
        // end and inset by 16dp.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // The click forwards this button's onClickInteractions, and its variant and icons are
            // passed through unchanged.
            model.seeAllReviewsButton?.let {
                FuseButtonComponent(
                    text = it.label,
                    textStyle = FuseTypography.buttonText,
                    onClick = {
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(it.onClickInteractions))
                    },
                    style = it.variant,
                    endIcon = it.postfixIcon,
                    startIcon = it.prefixIcon,
                )
            }
        }
    }
}
