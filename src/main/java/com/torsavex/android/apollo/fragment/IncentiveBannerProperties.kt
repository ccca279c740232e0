/*
 * Describes an incentive banner made of a badge, body text, a popover trigger button and a
 * popover. The popover groups offers with rate strings, helper text and an expiration date. Nested
 * types wrap shared fragments such as TextProperties alongside their __typename.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment

data class IncentiveBannerProperties(
    val badge: Badge,
    val body: Body,
    val incentiveBannerPopoverTrigger: IncentiveBannerPopoverTrigger,
    val incentiveBannerPopover: IncentiveBannerPopover,
) : Fragment.Data {
    data class Badge(
        val __typename: String,
        val badgeProperties: BadgeProperties,
    )

    data class Body(
        val __typename: String,
        val textProperties: TextProperties,
    )

    data class IncentiveBannerPopoverTrigger(
        val __typename: String,
        val buttonProperties: ButtonProperties,
    )

    data class IncentiveBannerPopover(
        val label: String,
        val offerGroups: List<OfferGroup>,
    )

    /**
     * subheader is the only nullable property in this fragment, so every other field must be
     * present. otherRates holds plain strings and may be empty.
     */
    data class OfferGroup(
        val header: String,
        val bestRate: String,
        val subheader: String?,
        val otherRates: List<String>,
        val helperText: HelperText,
        val expirationDate: ExpirationDate,
    )

    data class HelperText(
        val __typename: String,
        val textProperties: TextProperties,
    )

    data class ExpirationDate(
        val __typename: String,
        val textProperties: TextProperties,
    )
}
