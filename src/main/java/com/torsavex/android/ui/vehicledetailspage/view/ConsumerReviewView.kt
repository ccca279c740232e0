/*
 * Draws the consumer-reviews section of the vehicle details page: a summary card, a horizontal row
 * of review cards, then an optional see-all button. ConsumerReviewView reads every value from one
 * ConsumerReviewsModule and sends user actions out through onEvent as
 * VehicleDetailsPageEvent.InteractionsEvent. The summary card shows either a no-review message or
 * the overall rating followed by breakdown rows. Each review card keeps its own expanded flag,
 * which ReviewerContent uses to lift the height cap and the line limit on the body and to show
 * bullet points and breakdown rows. BreakdownRow is shared by the summary card and the expanded
 * review cards; only the review cards pass a rating color.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsavex.android.R
import com.torsavex.android.apollo.type.ButtonVariant
import com.torsavex.android.model.BreakDownModel
import com.torsavex.android.model.RichTextToken
import com.torsavex.android.model.toButtonStyle
import com.torsavex.android.model.toTextSnippets
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.ConsumerReviewsModule
import com.torsavex.fuse.DividersStyle
import com.torsavex.fuse.FuseBullethWithText
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.FuseRating
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Wraps FuseRating in a full-width column and row; the row holds only one child, so SpaceBetween
 * leaves the rating at the start edge.
 */
@Composable
private fun OverAllRatingCard(model: RatingModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FuseRating(ratingModel = model)
        }
    }
}

/**
 * The caller's modifier is applied only to the outermost column; every inner element builds its
 * own Modifier. Button clicks forward that button's onClickInteractions through onEvent, while
 * expand and collapse toggles stay local to each review card.
 */
@Composable
fun ConsumerReviewView(
    module: ConsumerReviewsModule,
    modifier: Modifier = Modifier,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = module.header,
                style = FuseTypography.headline,
            )
            Spacer(modifier = Modifier.Companion.height(8.dp))
            // When recommendation is null, both its text and its 24dp gap are skipped, so only the
            // 8dp spacer separates the header from the card.
            module.recommendation?.let { recommendation ->
                Text(
                    text = recommendation,
                    style = FuseTypography.title,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.Companion.height(24.dp))
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(MaterialTheme.fuseColors.cardBackground),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A non-empty noReviewHeader takes precedence: the overall rating, divider and
                    // breakdown rows are then not drawn, even if the module also carries a rating.
                    // Null or empty falls through to the rating branch.
                    if (!module.noReviewHeader.isNullOrEmpty()) {
                        NoConsumerReviewView(module.noReviewHeader, module.noReviewSubHeader)
                        Spacer(modifier = Modifier.height(8.dp))
                    } else {
                        // The adapter is built anew from the module on each recomposition; it
                        // reads the module's values and holds no other state.
                        OverAllRatingCard(ConsumerReviewRatingModel(module))
                        Spacer(modifier = Modifier.Companion.height(16.dp))
                        FuseDividers(style = DividersStyle.FullWidth)
                        Spacer(modifier = Modifier.Companion.height(8.dp))
                        // map is used only to emit rows, and the resulting list is discarded. Each
                        // breakdown entry becomes one row with 6dp vertical padding, and a null
                        // breakdownList emits nothing.
                        module.breakdownList?.map { breakDownData ->
                            BreakdownRow(
                                breakDownData.richTexts,
                                breakDownData.ratingModel,
                                onEvent = onEvent,
                                modifier = Modifier
                                    .padding(vertical = 6.dp),
                            )
                        }
                    }
                    // This part runs after either branch, so the write-a-review button is drawn
                    // whether or not reviews exist.
                    Spacer(modifier = Modifier.Companion.height(10.dp))
                    val button = module.writeAReviewButton
                    FuseButtonComponent(
                        modifier = Modifier.fillMaxWidth(),
                        text = button.label,
                        onClick = {
                            onEvent(
                                VehicleDetailsPageEvent.InteractionsEvent(
                                    button.onClickInteractions,
                                ),
                            )
                        },
                        style = button.variant,
                        startIcon = button.prefixIcon,
                    )
                }
            }
        }
        // Review cards are sized relative to the screen width.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Worked example: on a 400dp-wide screen each card is 320dp wide and a collapsed card's
        // content is 280dp tall; with the 16dp start inset and 16dp spacing, the next card starts
        // at 352dp, so part of it shows.
        val itemWidth = screenWidth * .8f
        val itemHeight = screenWidth * .7f
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The reviews header is optional; without it the row of cards starts directly below
            // the 8dp vertical padding.
            module.reviewsHeader?.let { reviewsHeader ->
                Text(
                    text = reviewsHeader,
                    style = FuseTypography.title,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, bottom = 20.dp),
                )
            }
            LazyRow(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // A null consumerReview gives an empty row, while the header above and the see-all
                // button below are still drawn.
                val reviews = module.consumerReview ?: emptyList()
                itemsIndexed(reviews) { index, reviewData ->
                    var isContentExpanded by remember {
                        mutableStateOf(false)
                    }
                    // Only the first card gets 16dp start padding and only the last gets 16dp end
                    // padding, so the row's outer edges line up with the 16dp inset used above.
                    // The gaps between cards come from spacedBy. With a single review, both
                    // paddings apply to the same card.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = if (index == 0) 16.dp else 0.dp,
                                end = if (module.consumerReview?.let { index == it.size - 1 } == true) 16.dp else 0.dp,
                            )
                            .width(itemWidth)
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.outlineVariant,
                                shape = RoundedCornerShape(12.dp),
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null userInfo becomes an empty string here, which matches the fallback
                        // inside ReviewerContent.
                        val title = reviewData.userInfo ?: ""
                        // The lists are converted to persistent lists on each recomposition of the
                        // item. Null stays null, so ReviewerContent skips those sections.
                        val bulletPoints = reviewData.bulletPoints?.toPersistentList()
                        val breakdown = reviewData.breakdown?.toPersistentList()
                        ReviewerContent(
                            userInfo = title,
                            date = reviewData.date,
                            userAttrs = reviewData.userAttrs,
                            title = reviewData.title,
                            vehicleRating = reviewData.vehicleRating,
                            reviewBody = reviewData.reviewBody,
                            expanded = isContentExpanded,
                            bulletPoints = bulletPoints,
                            breakdown = breakdown,
                            onEvent = onEvent,
                            modifier = Modifier
                                .height(if (isContentExpanded) Dp.Unspecified else itemHeight),
                            isCompact = false,
                        )
                        // The label and the chevron icon are chosen from the same flag, so they
                        // always switch together.
                        val label: String = if (isContentExpanded) {
                            stringResource(R.string.consumer_review_collapse)
                        } else {
                            stringResource(R.string.consumer_review_expand)
                        }
                        val icon = if (isContentExpanded) "chevron-up" else "chevron-down"
                        FuseButtonComponent(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 0.dp, bottom = 8.dp),
                            text = label,
                            onClick = { isContentExpanded = !isContentExpanded },
                            style = ButtonVariant.TEXT.toButtonStyle(),
                            endIcon = icon,
                        )
                    }
                }
            }
            // The see-all button appears only when the module provides one. Unlike the
            // write-a-review button, it also receives postfixIcon as an end icon.
            module.seeAllReviewsButton?.let { button ->
                FuseButtonComponent(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = button.label,
                    onClick = {
                        onEvent(
                            VehicleDetailsPageEvent.InteractionsEvent(
                                button.onClickInteractions,
                            ),
                        )
                    },
                    style = button.variant,
                    startIcon = button.prefixIcon,
                    endIcon = button.postfixIcon,
                )
            }
        }
    }
}

/**
 * The header is always shown. The subheader text appears only when it is non-null, but the 8dp
 * spacer before it is drawn either way.
 */
@Composable
private fun NoConsumerReviewView(noReviewHeader: String, noReviewSubHeader: String?) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = noReviewHeader,
            color = MaterialTheme.fuseColors.textPrimary,
            style = FuseTypography.headline,
        )
        Spacer(modifier = Modifier.Companion.height(8.dp))
        noReviewSubHeader?.let {
            Text(
                text = it,
                color = MaterialTheme.fuseColors.textTertiary,
                style = FuseTypography.title,
            )
        }
    }
}

/**
 * isCompact switches the user and date text to bodySmall and cuts the gap before the title from
 * 20dp to 8dp. maxLines is both the cap on collapsed body lines and the minimum number of lines
 * the body occupies.
 */
@Composable
internal fun ReviewerContent(
    userInfo: String?,
    date: String,
    userAttrs: String?,
    title: String?,
    vehicleRating: RatingModel?,
    reviewBody: String,
    expanded: Boolean,
    bulletPoints: PersistentList<ImmutableList<RichTextToken>>?,
    breakdown: PersistentList<BreakDownModel>?,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    maxLines: Int = 6,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the user info all remaining width, which keeps the date at the
            // row's end; long user info wraps instead of pushing the date off.
            Text(
                text = userInfo ?: "",
                modifier = Modifier.weight(1f),
                style = if (isCompact) MaterialTheme.typography.bodySmall else LocalTextStyle.current,
            )
            Text(
                text = date,
                color = MaterialTheme.fuseColors.textSecondary,
                style = if (isCompact) MaterialTheme.typography.bodySmall else LocalTextStyle.current,
            )
        }
        if (userAttrs != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = userAttrs,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.fuseColors.textSubtle,
                style = FuseTypography.title,
            )
        }
        if (vehicleRating != null) {
            Spacer(modifier = Modifier.height(8.dp))
            FuseRating(vehicleRating)
        }
        // This gap is drawn whether or not userAttrs and the rating are present, so it always
        // separates the header block from the title or body.
        Spacer(modifier = Modifier.height(if (isCompact) 8.dp else 20.dp))
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = FuseTypography.title,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Because minLines equals maxLines, a collapsed body always takes exactly that many line
        // heights. With the default of 6, a 3-line review still reserves 6 lines, and a 10-line
        // review shows 6 lines ending in an ellipsis. Expanding swaps the cap for
        // Integer.MAX_VALUE, so the full text shows.
        Text(
            text = reviewBody,
            modifier = Modifier.fillMaxWidth(),
            style = FuseTypography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Integer.MAX_VALUE else maxLines,
            minLines = maxLines,
        )
        // Bullet points and breakdown rows enter and leave with an animation tied to expanded, so
        // they are hidden whenever the card is collapsed.
        AnimatedVisibility(
            visible = expanded,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Each bullet's rich-text tokens become snippets; any interactions they trigger
                // are wrapped in InteractionsEvent and passed to onEvent.
                bulletPoints?.forEach { bulletData ->
                    Row(
                        modifier = Modifier
                            .padding(vertical = 2.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        FuseBullethWithText(
                            snippets = toTextSnippets(bulletData) { interactions ->
                                onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                            },
                        )
                    }
                }
                // This spacer is drawn even when both bulletPoints and breakdown are null.
                Spacer(modifier = Modifier.height(8.dp))
                // These rows pass ratingSecondary as the rating color, while the summary card's
                // breakdown rows pass none. They also get no vertical padding, unlike the 6dp used
                // in the summary card.
                breakdown?.forEach { breakDownData ->
                    BreakdownRow(
                        breakDownData.richTexts,
                        breakDownData.ratingModel,
                        onEvent = onEvent,
                        color = MaterialTheme.fuseColors.ratingSecondary,
                    )
                }
            }
        }
    }
}

/**
 * When both parts are present, the weights give the text 1 of 2.5 shares (40%) and the rating 1.5
 * shares (60%) of the row width. When only one is present, that weighted child takes the whole
 * width.
 */
@Composable
private fun BreakdownRow(
    richTexts: ImmutableList<RichTextToken>?,
    model: RatingModel?,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        richTexts?.let {
            FuseText(
                snippets = toTextSnippets(it) { interactions ->
                    onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                },
                modifier = Modifier.weight(1f),
            )
        }
        model?.let {
            Box(
                modifier = Modifier.weight(1.5f),
            ) {
                // color is passed through as received, including null from the summary card.
                FuseRating(
                    model,
                    color,
                )
            }
        }
    }
}
