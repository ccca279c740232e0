/*
 * Builds the deal gauge popover model from its fragment, turning each text field into rich-text
 * tokens and the breakdown badge into a FuseBadgeModel.
 */
@file:JvmName("DealGaugePopoverModelKt")

package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.DealGaugeModuleProperties

/**
 * Every field except the section entries is read without null checks, so the fragment must supply
 * them.
 */
fun DealGaugeModuleProperties.DealGaugePopover.toDealGaugePopoverModel(): DealGaugePopoverModel {
    val dealGaugePopoverProperties = this.dealGaugePopoverProperties

    val header = dealGaugePopoverProperties.textHeader.textProperties.toRichTextTokens()
    val dealBreakdownBadge =
        dealGaugePopoverProperties.dealBreakdown.badge.badgeProperties.toFuseBadgeModel()
    val dealBreakdownText =
        dealGaugePopoverProperties.dealBreakdown.text.textProperties.toRichTextTokens()
    val dealGaugeAnalysisSummary =
        dealGaugePopoverProperties.dealGaugeAnalysis.summary.textProperties.toRichTextTokens()

    val dealGaugeAnalysisSections = RichTextDescriptionList(
        dealGaugePopoverProperties.dealGaugeAnalysis.sections.filterNotNull().map {
            RichTextDescriptionListItem(
                header = it.textHeader.textProperties.toRichTextTokens(),
                items = it.bulletPoints.map { it.textProperties.toRichTextTokens() }
            )
        }
    )

    val footer = dealGaugePopoverProperties.footer.textProperties.toRichTextTokens()

    return DealGaugePopoverModel(
        header = header,
        dealBreakdownBadge = dealBreakdownBadge,
        dealBreakdownText = dealBreakdownText,
        dealGaugeAnalysisSummary = dealGaugeAnalysisSummary,
        dealGaugeAnalysisSections = dealGaugeAnalysisSections,
        footer = footer
    )
}
