/*
 * Maps Apollo tab fragments onto the sealed TabPanelModel family used by the vehicle details
 * screen. toTabModel keeps the label and builds its panel through toTabPanelModel, which picks the
 * first non-null variant field and either hands it to a variant-specific mapper or builds the
 * model inline. Nested lists are turned into persistent lists, and a panel with no recognized
 * variant becomes null.
 */
package com.torsavex.android.vehicledetails.model

import com.torsavex.android.apollo.fragment.TabLabelProperties
import com.torsavex.android.apollo.fragment.TabPanelProperties
import com.torsavex.android.model.BreakDownModel
import com.torsavex.android.model.mapToRatingModel
import com.torsavex.android.model.toBadgeModel
import com.torsavex.android.model.toLinkedTextSnippets
import com.torsavex.android.model.toMediaElementModel
import com.torsavex.android.model.toRichTextTokens
import com.torsavex.android.model.toSDUIButton
import com.torsavex.android.ui.vehicledetailspage.view.SalesPersonModule
import kotlinx.collections.immutable.toPersistentList

fun TabLabelProperties.toTabModel(): TabModel = TabModel(
    label = tabLabel,
    tabPanelModel = tabPanel.tabPanelProperties.toTabPanelModel(),
)

/**
 * Branches are tested top to bottom, so if more than one variant field were set, the earliest one
 * (About, then Reviews, Sales, Service, Highlights) decides the panel. requireNotNull re-reads
 * each checked property to get the non-null type that a smart cast cannot give here.
 */
fun TabPanelProperties.toTabPanelModel(): TabPanelModel? {
    return when {
        onAdmAboutTab != null -> {
            // Body is the only required field here; tagline, badge, popover and other locations
            // stay null when absent.
            AboutTabPanelModel(
                tagLine = onAdmAboutTab?.tagline?.textProperties?.toLinkedTextSnippets(),
                badgeModel = onAdmAboutTab?.badge?.badgeProperties?.toBadgeModel(),
                badgePopoverModel = onAdmAboutTab?.badgePopover?.toBadgePopoverModel(),
                body = requireNotNull(onAdmAboutTab).body.textProperties.toLinkedTextSnippets(),
                otherLocationsModel = onAdmAboutTab?.otherLocations?.toOtherLocationsModel(),
            )
        }

        onAdmReviewsTab != null -> requireNotNull(onAdmReviewsTab).toReviewTabPanelModel()

        onAdmSalesTeamTab != null -> requireNotNull(onAdmSalesTeamTab).toSalesTabPanelModel()

        onAdmServiceTab != null -> requireNotNull(onAdmServiceTab).toServiceTabPanelModel()

        // A highlights tab without a highlights list still produces a panel, holding a null list.
        onAdmHighlightsTab != null -> {
            HighlightsTabPanelModel(
                onAdmHighlightsTab?.highlights?.map { highlight ->
                    highlight.textProperties.toLinkedTextSnippets()
                }?.toPersistentList(),
            )
        }

        else -> null
    }
}

/**
 * Salespeople keep their source order and each starts unselected with no radio button; position is
 * the only field allowed to be missing.
 */
fun TabPanelProperties.OnAdmSalesTeamTab.toSalesTabPanelModel(): SalesTabPanelModel {
    return SalesTabPanelModel(
        salesPeople = salespeople.map {
            SalesPersonModule(
                name = it.salespersonProperties.name.textProperties.toRichTextTokens(),
                position = it.salespersonProperties.position?.textProperties?.toRichTextTokens(),
                image = it.salespersonProperties.image.mediaElementProperties.toMediaElementModel().media,
                ratingModel = it.salespersonProperties.averageRating.ratingProperties.mapToRatingModel(),
                selected = false,
                value = it.salespersonProperties.value,
                showRadioButton = false,
            )
        }.toPersistentList(),
    )
}

fun TabPanelProperties.OnAdmServiceTab.toServiceTabPanelModel(): ServiceTabPanelModel =
    ServiceTabPanelModel(
        services = services.descriptionListProperties.descriptionListPropertiesItems.map { item -> item.toServiceModel() }.toPersistentList(),
    )

/**
 * Null bullet points are dropped, but null breakdown items are kept as BreakDownModel entries with
 * null text and rating: bullets [a, null, b] give two entries, and breakdown [x, null] gives two
 * models. A missing seeAllReviewsButton yields null.
 */
fun TabPanelProperties.OnAdmReviewsTab.toReviewTabPanelModel(): ReviewTabPanelModel {
    return ReviewTabPanelModel(
        reviews = reviews.map { review ->
            ReviewModel(
                userInfo = review.reviewProperties.userInfo,
                date = review.reviewProperties.date,
                rating = review.reviewProperties.rating.ratingProperties.mapToRatingModel(),
                reviewBody = review.reviewProperties.reviewBody,
                bulletPoints = review.reviewProperties.reviewBulletPoints?.mapNotNull {
                    it?.textProperties?.toRichTextTokens()
                }?.toPersistentList(),
                breakdown = review.reviewProperties.breakdown?.map { breakdownItem ->
                    BreakDownModel(
                        richTexts = breakdownItem?.breakdownItemProperties?.breakdownText?.textProperties?.toRichTextTokens(),
                        ratingModel = breakdownItem?.breakdownItemProperties?.breakdownRating?.ratingProperties?.mapToRatingModel(),
                    )
                }?.toPersistentList(),
                openReviewRevealButton = review.reviewProperties.openReviewRevealButton,
                closeReviewRevealButton = review.reviewProperties.closeReviewRevealButton,
            )
        }.toPersistentList(),
        seeAllReviewsButton = seeAllReviewsButton?.buttonProperties?.toSDUIButton(),
    )
}
