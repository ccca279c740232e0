/*
 * Renders a scrollable list of financing applications with Jetpack Compose.
 * FinancingApplicationsScreen reads a FinancingListingsPageState, passes its loading flag to
 * AnimatedScreenLoading, and on Success hands the FinancingListings model to FinancingList, which
 * composes one FinancingApplicationCell per item. Each cell draws its image, texts, badge, dates,
 * dealer details, rating and optional buttons from a single FinancingListingApplicationModel. User
 * actions are never handled here; they are sent upward as FinancingPageEvent values through the
 * one shared onEvent callback, and the screen changes only when the caller supplies a new state.
 */
package com.torsavex.android.financing.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torsavex.android.R
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.financing.model.FinancingListingApplicationModel
import com.torsavex.android.financing.model.FinancingListings
import com.torsavex.android.financing.model.FinancingListingsPageState
import com.torsavex.android.financing.model.FinancingPageEvent
import com.torsavex.android.model.TextSnippet
import com.torsavex.fuse.AlignItems
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.CoilImageView
import com.torsavex.fuse.Direction
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseRating
import com.torsavex.fuse.FuseStack
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.GapSize
import com.torsavex.fuse.JustifyContent
import com.torsavex.fuse.RatingModel
import com.torsavex.fuse.RatingSize
import com.torsavex.fuse.RatingType
import com.torsavex.fuse.fuseBadge
import com.torsavex.fuse.models.createFuseBadgeModel
import com.torsavex.fuse.theme.FuseTypography

import kotlinx.collections.immutable.toImmutableList

/**
 * Stacks the submitted and expiry lines vertically; each line is composed only when its model
 * field is non-null, so with both null the stack has no children but still takes its vertical
 * padding.
 */
@Composable
private fun DateStacks(
    model: FinancingListingApplicationModel,
    modifier: Modifier = Modifier
) {
    FuseStack(
        modifier = modifier.padding(vertical = 8.dp),
        direction = Direction.Vertical,
        justifyContent = JustifyContent.Start,
        alignItems = AlignItems.Start,
        gap = GapSize.ExtraSmall
    ) { _, _ ->
        model.submittedAt?.let {
            val submittedString = stringResource(
                R.string.financing_submitted_on
            )
            DateText(submittedString, it)
        }
        model.expiresIn?.let {
            val expiresIn = stringResource(id = R.string.financing_expires_in)
            DateText(expiresIn, it)
        }
    }
}

/**
 * Puts the label and the value into one FuseText as two snippets with the same style; no separator
 * is inserted between them here, so any spacing must come from the label string or the value.
 */
@Composable
private fun DateText(
    label: String,
    value: String
) {
    FuseText(
        textSnippets = listOf(
            TextSnippet(
                text = label,
                style = "mediumBold"
            ),
            TextSnippet(
                text = value,
                style = "mediumBold"
            )
        ).toImmutableList()
    )
}

/**
 * Shows the dealer name in title style above the dealer address in body style.
 */
@Composable
private fun DealerDetailsStack(
    model: FinancingListingApplicationModel,
    modifier: Modifier = Modifier
) {
    FuseStack(
        modifier = Modifier.padding(vertical = 8.dp),
        direction = Direction.Vertical,
        justifyContent = JustifyContent.Start,
        alignItems = AlignItems.Start,
        gap = GapSize.ExtraSmall
    ) { _, _ ->
        Text(
            text = model.dealer,
            style = FuseTypography.titleStyle
        )
        Text(
            text = model.dealerAddress,
            style = FuseTypography.bodyStyle
        )
    }
}

/**
 * Lays out one application as a row: a thumbnail on the left and a column of details on the right,
 * with every tap turned into a FinancingPageEvent carrying the id or data the handler needs.
 */
@Composable
fun FinancingApplicationCell(
    model: FinancingListingApplicationModel,
    onEvent: (FinancingPageEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // sizeIn caps the thumbnail at 80 by 60 dp without forcing that size, so a smaller image
        // keeps its own size.
        CoilImageView(
            imageModel = model.thumbnail,
            modifier = Modifier.sizeIn(
                maxWidth = 80.dp,
                maxHeight = 60.dp
            )
        )
        // weight(1f) gives the column all width left after the thumbnail and start padding, so
        // long titles wrap inside the row instead of pushing it wider.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = model.displayStockType)
            Text(text = model.listingTitle)
            // A badge tap only reports badgeState upward; the dialog appears later, when the
            // caller sets showBadgeStateDialog on the screen state.
            fuseBadge(
                model = createFuseBadgeModel(
                    text = model.badgeContent
                ),
                modifier = Modifier.padding(vertical = 8.dp),
                onClick = {
                    onEvent(
                        FinancingPageEvent.ViewBadgeState(
                            state = model.badgeState
                        )
                    )
                }
            )
            DateStacks(model)
            // The three optional buttons are each gated by their own model flag, so a cell can
            // show any combination of them, including none.
            if (model.showDealerSummary) {
                FuseButtonComponent(
                    text = stringResource(R.string.financing_view_dealer_summary),
                    onClick = {
                        onEvent(
                            FinancingPageEvent.ViewDealerSummary(
                                financingApplicationId = model.financingApplicationId
                            )
                        )
                    },
                    buttonStyle = ButtonStyle.Text,
                    startIcon = "arrow-right"
                )
            }
            DealerDetailsStack(model)
            FuseRating(
                ratingModel = object : RatingModel {
                    // The rating is captured when the object is built, and a null rating is passed
                    // through unchanged.
                    override val rating: Double? = model.rating
                    override val size: RatingSize
                        get() = RatingSize.Small
                    override val action: Nothing? = null
                    override val type: RatingType
                        get() = RatingType.Expanded
                }
            )
            if (model.showCallSeller) {
                FuseButtonComponent(
                    modifier = Modifier.padding(vertical = 8.dp),
                    text = stringResource(R.string.financing_call_seller),
                    onClick = {
                        onEvent(
                            FinancingPageEvent.CallDealer(
                                phoneCall = model.phoneCall
                            )
                        )
                    },
                    buttonStyle = ButtonStyle.PrimaryFilled
                )
            }
            if (model.showViewCarDetails) {
                FuseButtonComponent(
                    text = stringResource(R.string.financing_view_car_details),
                    onClick = {
                        onEvent(
                            FinancingPageEvent.ViewCarDetails(
                                listingId = model.listingId
                            )
                        )
                    },
                    buttonStyle = ButtonStyle.Text,
                    startIcon = "arrow-right"
                )
            }
        }
    }
}

@Composable
fun FinancingApplicationsScreen(
    state: FinancingListingsPageState,
    onEvent: (FinancingPageEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's padding goes both to AnimatedScreenLoading and, through the modifier, to the
    // list.
    Scaffold { paddingValues ->
        AnimatedScreenLoading(
            padding = paddingValues,
            isLoading = state is FinancingListingsPageState.Loading
        ) {
            // Only the Success state composes content; Loading and any other state leave this area
            // empty apart from what AnimatedScreenLoading draws.
            if (state is FinancingListingsPageState.Success) {
                // The safe cast means a Success state whose model is not FinancingListings renders
                // nothing instead of throwing.
                val model = state.model as? FinancingListings
                if (model != null) {
                    // The dialog is composed next to the list rather than in place of it, so the
                    // list stays underneath while the dialog is open.
                    if (state.showBadgeStateDialog) {
                        BadgeContentAlertDialog(
                            state.badgeStateContent,
                            onEvent
                        )
                    }
                    FinancingList(
                        model = model,
                        onEvent = onEvent,
                        modifier = modifier.padding(paddingValues)
                    )
                }
            }
        }
    }
}

@Composable
fun FinancingList(
    model: FinancingListings,
    onEvent: (FinancingPageEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // LazyColumn composes only the cells in view, with 16 dp of padding around the whole list
    // content.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {
        val listItems = model.items
        items(listItems) { item ->
            FinancingApplicationCell(
                model = item,
                onEvent = onEvent
            )
            // The divider is emitted after every cell, the last one included.
            Divider()
        }
    }
}

/**
 * Shows the badge explanation text; both dismissing from outside and pressing the button send the
 * same DismissBadgeStateDialog event.
 */
@Composable
fun BadgeContentAlertDialog(
    badgeStateContent: String?,
    onEvent: (FinancingPageEvent) -> Unit
) {
    // The dialog does not close itself: it stays composed until the caller's state clears
    // showBadgeStateDialog, and the empty confirmButton leaves the dismiss button as the only
    // action.
    AlertDialog(
        onDismissRequest = {
            onEvent(
                FinancingPageEvent.DismissBadgeStateDialog
            )
        },
        confirmButton = { },
        dismissButton = {
            Button(
                onClick = {
                    onEvent(
                        FinancingPageEvent.DismissBadgeStateDialog
                    )
                },
                content = {
                    Text(stringResource(R.string.financing_badge_dialog_dismiss))
                }
            )
        },
        text = { Text(text = badgeStateContent.orEmpty()) }
    )
}
