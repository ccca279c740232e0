/*
 * Renders the price-and-location block of a vehicle details page from a PriceAndLocationModule: an
 * optional MSRP, headline prices, a monthly-payment popover, indicator chips and tappable badges.
 * User actions are not handled here. Each one is turned into a VehicleDetailsPageEvent and passed
 * up through onEvent. Tapping a badge reports analytics through trackBadgeInteraction and sets the
 * local isSheetOpen flag. That flag drives a bottom sheet listing every badge with its explainer
 * text and optional navigation button. Dismissing the sheet clears the same flag, so the inline
 * badges and the sheet share that one piece of state.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torsavex.android.analytics.toAnalyticsInteraction
import com.torsavex.android.components.MonthlyPaymentPopoverContent
import com.torsavex.android.components.MonthlyPaymentPopoverCta
import com.torsavex.android.components.toMonthlyPaymentPopoverModel
import com.torsavex.android.messagecenter.toNavigateAction
import com.torsavex.android.model.interaction.AnalyticsInteraction
import com.torsavex.android.model.interaction.InteractionMethod
import com.torsavex.android.model.toLinkedTextSnippets
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.PriceAndLocationModule
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseBottomSheet
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FusePopover
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.FuseBadge
import com.torsavex.fuse.FuseTextIcon
import com.torsavex.fuse.models.TextIconModel
import com.torsavex.fuse.models.createFuseBadgeModel
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.persistentListOf

/**
 * Draws nothing for null sections, so a module with only pricing yields just the price row. The
 * bottom sheet sits outside the Column, so its layout is independent of the block's padding.
 */
@Composable
fun PriceAndLocationView(
    priceAndLocationModule: PriceAndLocationModule,
    source: String?,
    modifier: Modifier = Modifier,
    onEvent: (VehicleDetailsPageEvent) -> Unit
) {
    // Written by any badge's onClick and cleared by the sheet's onDismissRequest. It is held with
    // remember, not rememberSaveable, so it returns to false whenever this composition is
    // recreated.
    var isSheetOpen by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // MSRP
        priceAndLocationModule.msrpModel?.let {
            // The spacers sit inside the let, so a module without an MSRP adds no extra vertical
            // gap above the price row.
            Spacer(modifier = Modifier.height(8.dp))
            MSRPView(msrpModel = it)
            Spacer(modifier = Modifier.height(8.dp))
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Basic pricing and price stack are checked independently. If both are present, both
            // prices appear side by side with 16dp between them. If neither is present, the row
            // holds at most the popover trigger.
            priceAndLocationModule.pricing.onBasicPricing?.let {
                Text(
                    text = it.price,
                    modifier = Modifier.padding(end = 16.dp),
                    style = FuseTypography.headline
                )
            }

            // Uses the same headline style and padding as basic pricing, so the two cases look
            // identical on screen.
            priceAndLocationModule.pricing.onPriceStack?.let {
                Text(
                    text = it.price,
                    modifier = Modifier.padding(end = 16.dp),
                    style = FuseTypography.headline
                )
            }

            // The popover appears only when the whole nullable chain resolves to a popover model.
            // The trigger's click sends an analytics event first, but only when the model has an
            // analytics context that converts to an interaction. It then opens the popover whether
            // or not analytics was sent. A link tapped inside the popover is sent as a Navigate
            // action that uses link.destination both as the destination and, parsed, as the Uri.
            priceAndLocationModule.monthlyPayment?.monthlyPaymentProperties?.toMonthlyPaymentPopoverModel()?.let { model ->
                FusePopover(
                    popoverCta = { openPopover ->
                        MonthlyPaymentPopoverCta(
                            model = model,
                            modifier = Modifier.size(18.dp),
                            onClick = {
                                model.externalAnalyticsContext?.let { contextProperties ->
                                    contextProperties.toAnalyticsInteraction()?.let { analyticsInteraction ->
                                        onEvent(
                                            VehicleDetailsPageEvent.InteractionsEvent(
                                                persistentListOf(analyticsInteraction)
                                            )
                                        )
                                    }
                                }
                                // open popover
                                openPopover()
                            }
                        )
                    },
                    popoverContent = { _ ->
                        MonthlyPaymentPopoverContent(
                            model = model,
                            onButtonAction = { link ->
                                onEvent(VehicleDetailsPageEvent.ButtonEvent(ButtonAction.Navigate(link.destination, null, null, uri = Uri.parse(link.destination))))
                            }
                        )
                    }
                )
            }
        }

        // Each indicator can produce zero, one or two chips, depending on which of its two
        // property sets is non-null. FlowRow wraps the chips onto new lines when they exceed the
        // width.
        FlowRow {
            priceAndLocationModule.indicators.forEach {
                it.datumIconProperties?.let { indicator ->
                    FuseTextIcon(
                        model = TextIconModel.Plain(
                            text = indicator.datumIconValue,
                            prefixIcon = indicator.datumIcon
                        ),
                        modifier = Modifier.padding(top = 8.dp, end = 16.dp)
                    )
                }

                // Joins the label and the display text with a single space. For example, label
                // "Mileage" and text "12,000 mi" become "Mileage 12,000 mi".
                it.datumDisplayProperties?.let { indicator ->
                    FuseTextIcon(
                        model = TextIconModel.Plain(
                            text = "${indicator.label} ${indicator.displayValue.displayProperties.text}",
                            prefixIcon = indicator.displayIcon
                        ),
                        modifier = Modifier.padding(top = 8.dp, end = 16.dp)
                    )
                }
            }
        }

        // A null badge list renders nothing, and null entries inside the list are dropped before
        // rendering. A badge whose analytics context is missing still opens the sheet; only the
        // analytics event is skipped.
        FlowRow(modifier = Modifier.padding(top = 8.dp)) {
            priceAndLocationModule.badge?.let { badges ->
                badges.filterNotNull().map { badge -> badge.badgeProperties }.forEach { badgeProperties ->
                    FuseBadge(
                        model = createFuseBadgeModel(
                            label = badgeProperties.badgeValue,
                            startIcon = badgeProperties.badgeIcon,
                            variant = badgeProperties.badgeVariant
                        ),
                        modifier = Modifier.padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
                        onClick = {
                            val context = badgeProperties.analyticsContext?.analyticsContextProperties
                            trackBadgeInteraction(context?.context, onEvent, source)
                            isSheetOpen = true
                        }
                    )
                }
            }
        }
    }

    // show sheet based on bottom sheet state
    FuseBottomSheet(
        isSheetOpen,
        onDismissRequest = { isSheetOpen = false },
        sheetContent = {
            Text(
                text = "Notable Highlights",
                modifier = Modifier.padding(16.dp),
                style = FuseTypography.title
            )

            FlowColumn(modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 16.dp)) {
                // Lists the same filtered badges as the inline row, but here they have no click
                // handler. Each badge is followed by its explainer, when present.
                priceAndLocationModule.badge?.let { listOfBadges ->
                    listOfBadges.filterNotNull().map { outerBadge -> outerBadge.badgeProperties }
                        .forEach { badgeProperties ->

                        FuseBadge(
                            model = createFuseBadgeModel(
                                label = badgeProperties.badgeValue,
                                startIcon = badgeProperties.badgeIcon,
                                variant = badgeProperties.badgeVariant
                            ), modifier = Modifier.padding(end = 8.dp)
                        )

                        // Without explainer properties a badge shows only its label chip and the
                        // trailing spacer.
                        badgeProperties.explainer?.explainerProperties?.let { explainer ->

                            FuseText(
                                snippets = explainer.body.textProperties.toLinkedTextSnippets(),
                                modifier = Modifier.padding(top = 12.dp)
                            )

                            // The button is shown only when every link in the chain, down to the
                            // converted navigate action, is non-null. Its label comes from that
                            // action, and tapping it forwards the action unchanged.
                            explainer.button?.navigateButtonProperties?.actionElementProperties?.toNavigateAction()?.let { navigateAction ->
                                FuseButtonComponent(
                                    modifier = Modifier.padding(top = 12.dp),
                                    text = navigateAction.label,
                                    textStyle = FuseTypography.label,
                                    style = ButtonStyle.Text,
                                    onClick = {
                                        onEvent(VehicleDetailsPageEvent.ButtonEvent(navigateAction))
                                    },
                                    endIcon = "arrow-top-right"
                                )
                            }
                        }

                        // Padding on an empty Spacer gives it 16dp above and below, so consecutive
                        // badge entries are separated by 32dp.
                        Spacer(modifier = Modifier.padding(vertical = 16.dp))
                    }
                }
            }
        }
    )
}

/** Reports a badge tap as an analytics interaction of the badge's context; a badge without one reports nothing. */
private fun trackBadgeInteraction(context: String?, onEvent: (VehicleDetailsPageEvent) -> Unit, source: String?) {
    // The context string is used unchanged as the interaction identifier, with the method fixed to
    // Click. It is wrapped in a one-element persistent list because the event carries a list of
    // interactions.
    context?.let { onEvent(VehicleDetailsPageEvent.InteractionsEvent(persistentListOf(AnalyticsInteraction(it, InteractionMethod.Click)))) }
}
