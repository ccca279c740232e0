/*
 * Maps the Apollo incentive card and banner fragments into the display models for the vehicle
 * detail screen. Each mapper reads nested fragment fields directly and converts badges with
 * toFuseBadgeModel, text with toRichTextTokens and popover triggers with toSDUIButton. There are
 * no null checks, so every fragment field read here must be a non-null type.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.IncentiveBannerProperties
import com.torsavex.android.apollo.fragment.IncentiveCardProperties
import com.torsavex.android.model.toFuseBadgeModel
import com.torsavex.android.model.toRichTextTokens
import com.torsavex.android.model.toSDUIButton
import kotlinx.collections.immutable.toImmutableList

/**
 * Flattens a card fragment. The card's own badge, header, subheader, trigger button and expiration
 * date are placed beside the label and disclaimers, which are lifted out of incentiveCardPopover
 * into the same flat model.
 */
fun IncentiveCardProperties.toIncentiveCardModel(): IncentiveCardModel {
        return IncentiveCardModel(
                badge = this.badge.badgeProperties.toFuseBadgeModel(),
                header = this.header.textProperties.toRichTextTokens(),
                subHeader = this.subheader,
                buttonPopover = this.incentiveCardPopoverTrigger.buttonProperties.toSDUIButton(),
                expirationDate = this.expirationDate.textProperties.toRichTextTokens(),
                label = this.incentiveCardPopover.label,
                disclaimerLabel = this.incentiveCardPopover.disclaimerLabel.textProperties.toRichTextTokens(),
                disclaimerBody = this.incentiveCardPopover.disclaimerBody.textProperties.toRichTextTokens()
        )
}

/**
 * Builds the banner model the same way, but maps each popover offer group to an
 * IncentiveOfferGroup in the same order. An empty offerGroups list gives an empty immutable list.
 */
fun IncentiveBannerProperties.toIncentiveBannerModel(): IncentiveBannerModel {
        return IncentiveBannerModel(
                badge = this.badge.badgeProperties.toFuseBadgeModel(),
                body = this.body.textProperties.toRichTextTokens(),
                buttonPopover = this.incentiveBannerPopoverTrigger.buttonProperties.toSDUIButton(),
                label = this.incentiveBannerPopover.label,
                offerGroups = this.incentiveBannerPopover.offerGroups.map {
                        IncentiveOfferGroup(
                                header = it.header,
                                bestRate = it.bestRate,
                                subHeader = it.subheader,
                                otherRates = it.otherRates.map { s -> s }.toImmutableList(),
                                helperText = it.helperText.textProperties.toRichTextTokens(),
                                expirationDate = it.expirationDate.textProperties.toRichTextTokens()
                        )
                }.toImmutableList(),
        )
}
