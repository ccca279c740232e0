/*
 * Renders the incentives section of the vehicle details page from an IncentivesModule: a title, an
 * optional horizontal carousel of fixed-height offer cards and an optional banner card. Each card
 * and the banner has a button that opens a popover with more detail, and the banner's popover
 * lists its rates by offer group. No state is kept here, and all content comes from the model
 * arguments. Every tappable text snippet wraps its interactions in
 * VehicleDetailsPageEvent.InteractionsEvent and sends them to the one onEvent callback that
 * IncentivesView passes down.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.model.toTextSnippets
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.IncentiveBannerModel
import com.torsavex.android.vehicledetails.model.IncentiveCardModel
import com.torsavex.android.vehicledetails.model.IncentivesModule
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseCarouselView
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.FusePopover
import com.torsavex.fuse.FuseBadge
import com.torsavex.fuse.FuseDividers
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors

/**
 * Entry composable for the section. The header always shows, while the carousel and the banner
 * each appear only when the module supplies them. If both are missing, only the title and its 24dp
 * spacer are drawn.
 */
@Composable
fun IncentivesView(
    module: IncentivesModule,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = module.header, style = FuseTypography.title, modifier = Modifier.padding(horizontal = 16.dp))
        Spacer(modifier = Modifier.height(24.dp))
        // With an empty carousel list, the carousel and its trailing spacer are both skipped, so
        // the banner sits 24dp below the title instead of 48dp.
        if (module.incentiveCarousel.isNotEmpty()) {
            FuseCarouselView(
                items = module.incentiveCarousel.map {
                    // Each card model becomes its own composable lambda, so the carousel receives
                    // one item slot per card. Every slot shares the same onEvent, which is how
                    // card interactions reach the page.
                    @Composable {
                        IncentiveCardView(model = it, onEvent = onEvent)
                    }
                },
                itemWidth = 312.dp,
                showIndicators = false,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // A null banner draws nothing, so the section ends after the carousel.
        module.incentiveBanner?.let { banner ->
            Card(
                modifier = Modifier.padding(horizontal = 16.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                border = BorderStroke(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outlineVariant,
                ),
            ) {
                // This column has no top padding. Instead, the badge and the popover button each
                // add 20dp on top themselves, which keeps the two aligned at the top edge of the
                // row.
                Column(
                    modifier = Modifier.padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 20.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        FuseBadge(model = banner.badge, modifier = Modifier.padding(top = 20.dp))
                        // The popover gives its CTA slot an openPopover action, which is wired
                        // straight into the button's onClick. The content slot ignores its own
                        // lambda argument and only shows the banner detail view.
                        FusePopover(
                            popoverCta = { openPopover ->
                                Box(modifier = Modifier.padding(top = 20.dp), contentAlignment = Alignment.TopStart) {
                                    FuseButtonComponent(
                                        modifier = Modifier.size(32.dp),
                                        text = banner.buttonPopover.label,
                                        onClick = openPopover,
                                        style = banner.buttonPopover.variant,
                                    )
                                }
                            },
                            popoverContent = { _ ->
                                IncentiveBannerPopoverView(model = banner, onEvent = onEvent)
                            },
                        )
                    }
                    // Banner body text is split into snippets, and any interaction a snippet
                    // reports is forwarded to the page as an InteractionsEvent.
                    FuseText(snippets = toTextSnippets(banner.body) { interactions ->
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                    }, modifier = Modifier.padding(top = 16.dp))
                }
            }
        }
    }
}

/**
 * One carousel card. The card has a fixed 260dp height, so its text lines are capped and the
 * button row is pushed to the bottom.
 */
@Composable
fun IncentiveCardView(
    model: IncentiveCardModel,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.height(260.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant,
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 20.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FuseBadge(
                model = model.badge,
                modifier = Modifier.padding(top = 12.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            FuseText(
                snippets = toTextSnippets(model.header) { interactions ->
                    onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                },
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = model.subHeader,
                style = FuseTypography.body,
                color = MaterialTheme.fuseColors.text,
                maxLines = 2,
            )
            // The weighted spacer takes whatever height is left inside the fixed 260dp card. This
            // keeps the popover button and the expiration date on the bottom edge, whatever the
            // header and subheader lengths.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The button opens a popover holding IncentiveCardPopoverView for the same model,
                // so both views show the same header and subheader.
                FusePopover(
                    popoverCta = { openPopover ->
                        FuseButtonComponent(
                            text = model.buttonPopover.label,
                            onClick = openPopover,
                            style = model.buttonPopover.variant,
                        )
                    },
                    popoverContent = { _ ->
                        IncentiveCardPopoverView(model = model, onEvent = onEvent)
                    },
                )
                // The expiration text sits at the opposite end of the row from the button, because
                // the row uses SpaceBetween.
                FuseText(snippets = toTextSnippets(model.expirationDate) { interactions ->
                    onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                })
            }
        }
    }
}

/**
 * Detail popover for the banner. It lists each offer group in order, and the column scrolls
 * vertically because many groups can be taller than the popover.
 */
@Composable
fun IncentiveBannerPopoverView(
    model: IncentiveBannerModel,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = model.label, style = FuseTypography.title)
        Spacer(modifier = Modifier.height(20.dp))
        // For each group the layout is: header, best rate, optional subheader, remaining rates,
        // then a row with helper text and expiration date.
        model.offerGroups.forEachIndexed { groupIndex, group ->
            Text(text = group.header, style = FuseTypography.mediumBold)
            Spacer(modifier = Modifier.height(8.dp))
            // The best rate is always highlighted, whatever the alternation of the rates below it.
            LineRateView(highlighted = true, text = group.bestRate)
            // When subHeader is null, its text and both 8dp spacers are skipped. The other rates
            // then follow the best rate directly.
            group.subHeader?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = it, style = FuseTypography.caption)
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Alternate the row highlight for the remaining rates
            group.otherRates.forEachIndexed { index, rate ->
                LineRateView(highlighted = index % 2 == 0, text = rate)
                // With three other rates, indices 0 and 2 are highlighted and index 1 is not. Each
                // row is followed by a 4dp gap.
                Spacer(modifier = Modifier.height(4.dp))
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                FuseText(snippets = toTextSnippets(group.helperText) { interactions ->
                    onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                })
                FuseText(snippets = toTextSnippets(group.expirationDate) { interactions ->
                    onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
                })
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The divider goes only between groups. With three groups, dividers follow groups 0
            // and 1 but not group 2. An empty offerGroups list renders only the label.
            if (groupIndex < model.offerGroups.size - 1) {
                FuseDividers(modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Detail popover for one carousel card. It repeats the card's header and subheader, then adds the
 * disclaimer label and body, each as interactive snippets. Unlike the banner popover, this column
 * does not scroll.
 */
@Composable
fun IncentiveCardPopoverView(
    model: IncentiveCardModel,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = model.label, style = FuseTypography.title)
        Spacer(modifier = Modifier.height(20.dp))
        FuseText(snippets = toTextSnippets(model.header) { interactions ->
            onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
        })
        Spacer(modifier = Modifier.height(8.dp))
        // The subheader is capped at two lines here as well, just as on the card itself.
        Text(
            text = model.subHeader,
            style = FuseTypography.body,
            color = MaterialTheme.fuseColors.text,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        FuseText(snippets = toTextSnippets(model.disclaimerLabel) { interactions ->
            onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
        })
        Spacer(modifier = Modifier.height(8.dp))
        FuseText(snippets = toTextSnippets(model.disclaimerBody) { interactions ->
            onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
        })
    }
}

/**
 * One full-width rate line. When highlighted, the background uses the accent color; otherwise it
 * uses the surface color.
 */
@Composable
private fun LineRateView(highlighted: Boolean, text: String) {
    // The background is set on the full-width box, so the highlight covers the whole row and not
    // just the text. The text inside keeps 12dp of horizontal inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (highlighted) MaterialTheme.fuseColors.accent else MaterialTheme.colorScheme.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
        )
    }
}
