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

/**
 * tabPanelModel is null when the panel carries none of the tab types handled below.
 */
fun TabLabelProperties.toTabModel(): TabModel = TabModel(
    tabLabel = tabLabel,
    tabPanelModel = tabPanel.tabPanelProperties.toTabPanelModel(),
)

/**
 * Only the first non-null tab wins, checked in the order about, reviews, sales team, service,
 * highlights; later tabs are ignored, and null is returned when none is set.
 */
fun TabPanelProperties.toTabPanelModel(): TabPanelModel? {
    return when {
        aboutTab != null -> {
            // Only the body is required here; tagline, badge, popover and other locations stay
            // null when absent.
            AboutTabPanelModel(
                tagline = aboutTab?.tagline?.textProperties?.toLinkedTextSnippets(),
                badge = aboutTab?.badge?.badgeProperties?.toBadgeModel(),
                badgePopover = aboutTab?.badgePopover?.toBadgePopoverModel(),
                body = requireNotNull(aboutTab).body.textProperties.toLinkedTextSnippets(),
                otherLocations = aboutTab?.otherLocations?.toOtherLocationsModel(),
            )
        }

        // The property is read again after the check, so requireNotNull supplies the non-null type
        // and throws if that second read is null.
        reviewsTab != null -> requireNotNull(reviewsTab).toReviewTabPanelModel()

        salesTeamTab != null -> requireNotNull(salesTeamTab).toSalesTabPanelModel()

        serviceTab != null -> requireNotNull(serviceTab).toServiceTabPanelModel()

        // The list is null, not empty, when highlights is absent.
        highlightsTab != null -> {
            HighlightsTabPanelModel(
                highlightsTab?.highlights?.map { highlight ->
                    highlight.textProperties.toLinkedTextSnippets()
                }?.toPersistentList(),
            )
        }

        else -> null
    }
}

fun TabPanelProperties.OnAdmSalesTeamTab.toSalesTabPanelModel(): SalesTabPanelModel {
    return SalesTabPanelModel(
        salespeople = salespeople.map {
            // Every salesperson starts collapsed with the rating shown; a missing position gives a
            // null jobTitle.
            SalesPersonModule(
                name = it.salespersonProperties.name.textProperties.toRichTextTokens(),
                jobTitle = it.salespersonProperties.position?.textProperties?.toRichTextTokens(),
                image = it.salespersonProperties.image.mediaElementProperties.toMediaElementModel().imageModel,
                rating = it.salespersonProperties.averageRating.ratingProperties.mapToRatingModel(),
                isExpanded = false,
                contactText = it.salespersonProperties.value,
                shouldHideRating = false,
            )
        }.toPersistentList(),
    )
}

fun TabPanelProperties.OnAdmServiceTab.toServiceTabPanelModel(): ServiceTabPanelModel =
    ServiceTabPanelModel(
        descriptionList = services.descriptionList.items.map { item -> item.toServiceModel() }.toPersistentList(),
    )

fun TabPanelProperties.OnAdmReviewsTab.toReviewTabPanelModel(): ReviewTabPanelModel {
    return ReviewTabPanelModel(
        reviews = reviews.map { review ->
            ReviewModel(
                userInfo = review.reviewProperties.userInfo,
                date = review.reviewProperties.date,
                rating = review.reviewProperties.rating.ratingProperties.mapToRatingModel(),
                description = review.reviewProperties.reviewBody,
                reviewBulletPoints = review.reviewProperties.reviewBulletPoints?.mapNotNull {
                    // Null bullets and bullets without text are dropped, so this list can be
                    // shorter than the source, unlike breakdown items, which keep one entry per
                    // item.
                    it?.textProperties?.toRichTextTokens()
                }?.toPersistentList(),
                breakdownItems = review.reviewProperties.breakdown?.map { breakdownItem ->
                    BreakDownModel(
                        displayText = breakdownItem?.breakdownItemProperties?.breakdownText?.textProperties?.toRichTextTokens(),
                        rating = breakdownItem?.breakdownItemProperties?.breakdownRating?.ratingProperties?.mapToRatingModel(),
                    )
                }?.toPersistentList(),
                revealButton = review.reviewProperties.openReviewRevealButton,
                closeButton = review.reviewProperties.closeReviewRevealButton,
            )
        }.toPersistentList(),
        seeAllButton = seeAllReviewsButton?.buttonProperties?.toSDUIButton(),
    )
}
