package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Marks this as Apollo fragment data. Every property here is non-null, so a response that lacks
 * any of these fields cannot be held in this class.
 */
data class VehicleDetailsViewProperties(
    val buttons: List<Button>,
    val analyticsContext: AnalyticsContext,
    val __typename: String,
    val shareItem: ShareItem,
    val saveListing: SaveListing,
    val basicPricings: List<Cta>,
    val modules: List<Module>
) : Fragment.Data {
    data class CpoPopoverButton(
        val analyticsContext: AnalyticsContext20?,
        val label: String,
        val suffixIcon: String,
        val popover: Popover2
    )

    data class CpoPopoverDetail(
        val label: String,
        val value: Value
    )

    data class CpoDetail(
        val __typename: String,
        val datumDisplayProperties: DatumDisplayProperties
    )

    data class Disclaimer(
        val __typename: String,
        val displayProperties: DisplayProperties
    )

    /**
     * date is kept as a plain String and is not parsed here.
     */
    data class ConsumerReview(
        val title: String,
        val date: String,
        val userInfo: String,
        val vehicleRating: VehicleRating,
        val userAttrs: String?,
        val reviewBody: String,
        val reviewBulletPoints: List<String>?,
        val breakdown: List<Breakdown1>?
    )
    
    /**
     * Has the same shape as Breakdown but is a separate type, so a Breakdown1 cannot be used where
     * a Breakdown is expected without copying its fields.
     */
    data class Breakdown1(
        val breakdownRating: BreakdownRating1?,
        val breakdownText: BreakdownText1
    )

    data class BreakdownRating1(
        val __typename: String,
        val ratingProperties: RatingProperties
    )

    data class BreakdownText1(
        val __typename: String,
        val textProperties: TextProperties
    )

    data class CallToActionButton(
        val __typename: String,
        val buttonProperties: ButtonProperties
    )

    /**
     * analyticsContext, suffixIcon and prefixIcon may be null, while label and enabled are always
     * present.
     */
    data class Button(
        val analyticsContext: AnalyticsContext23?,
        val label: String,
        val suffixIcon: String?,
        val prefixIcon: String?,
        val enabled: Boolean
    )

    data class DealUrl(
        val __typename: String,
        val linkDisplayProperties: LinkDisplayProperties
    )

    data class Breakdown(
        val breakdownRating: BreakdownRating?,
        val breakdownText: BreakdownText
    )

    data class BreakdownRating(
        val __typename: String,
        val ratingProperties: RatingProperties
    )

    data class BreakdownText(
        val __typename: String,
        val textProperties: TextProperties
    )

    data class Cta(
        val __typename: String,
        val actionElementProperties: ActionElementProperties
    )
}
