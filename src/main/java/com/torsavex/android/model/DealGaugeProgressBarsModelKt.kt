/*
 * Converts the progress-bars part of a deal gauge fragment into a DealGaugeProgressBarsModel. The
 * numeric boundaries, list price and color strings are copied unchanged. The three display texts
 * are turned into rich text tokens with toRichTextTokens.
 */
package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.DealGaugeModuleProperties

/**
 * Every value is read from the nested dealGaugeProgressBarsProperties. The source names
 * displayGoodMax, displayGoodMin and progressDotSecondaryColor feed the differently named fields
 * displayBoundaryGoodMax, displayBoundaryGoodMin and progressSecondaryDotColor.
 */
fun DealGaugeModuleProperties.ProgressBars.toDealGaugeProgressBarsModel() = DealGaugeProgressBarsModel(
    boundaryGoodMax = dealGaugeProgressBarsProperties.boundaryGoodMax,
    boundaryGoodMin = dealGaugeProgressBarsProperties.boundaryGoodMin,
    boundaryMax = dealGaugeProgressBarsProperties.boundaryMax,
    boundaryMin = dealGaugeProgressBarsProperties.boundaryMin,
    displayBoundaryGoodMax = dealGaugeProgressBarsProperties.displayGoodMax.textProperties.toRichTextTokens(),
    displayBoundaryGoodMin = dealGaugeProgressBarsProperties.displayGoodMin.textProperties.toRichTextTokens(),
    displayPrice = dealGaugeProgressBarsProperties.displayPrice.textProperties.toRichTextTokens(),
    fairDealColor = dealGaugeProgressBarsProperties.fairDealColor,
    goodDealColor = dealGaugeProgressBarsProperties.goodDealColor,
    greatDealColor = dealGaugeProgressBarsProperties.greatDealColor,
    listPrice = dealGaugeProgressBarsProperties.listPrice,
    progressDotColor = dealGaugeProgressBarsProperties.progressDotColor,
    progressSecondaryDotColor = dealGaugeProgressBarsProperties.progressDotSecondaryColor,
)
