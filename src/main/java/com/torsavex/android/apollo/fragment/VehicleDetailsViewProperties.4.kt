package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.torsavex.android.apollo.type.GalleryMediaType

// Data of the VehicleDetailsViewProperties fragment, with its nested holders for display,
// media, incentive, indicator and offer elements.
public data class VehicleDetailsViewProperties(
    public val modules: List<*>,
    public val analyticsContext: AnalyticsContext,
    public val __typename: String,
    public val shareItem: ShareItem,
) : Fragment.Data {

    /**
     * __typename holds the GraphQL type name of the object this holder was read from.
     */
    public data class Disclaimer1(
        public val __typename: String,
        public val datumDisplayProperties: DatumDisplayProperties,
    )

    public data class Disclaimer2(
        public val __typename: String,
        public val text: String,
        public val displayProperties: DisplayProperties,
    )

    public data class DisplayItem(
        public val __typename: String,
        public val datumDisplayProperties: DatumDisplayProperties,
    )

    public data class Element(
        public val __typename: String,
        public val elementItemProperties: ElementItemProperties,
    )

    public data class ExternalDealerVdpLink(
        public val __typename: String,
        public val buttonProperties: ButtonProperties,
    )

    /**
     * items is List<*>, so its element type is unchecked and readers must cast each entry.
     */
    public data class Feature(
        public val label: String,
        public val items: List<*>,
    )

    /**
     * Only url and type are always present. altText and analyticsContext can be null, so
     * displaying the media must not depend on them.
     */
    public data class GalleryMedium(
        public val analyticsContext: AnalyticsContext12?,
        public val altText: String?,
        public val type: GalleryMediaType,
        public val url: String,
    )

    public data class Header(
        public val __typename: String,
        public val datumIconProperties: DatumIconProperties,
    )

    /**
     * items is unchecked here as well. header is always present.
     */
    public data class Highlight(
        public val header: Header,
        public val items: List<*>,
    )

    public data class HistoryItem(
        public val __typename: String,
        public val datumIconProperties: DatumIconProperties,
    )

    public data class Image(
        public val __typename: String,
        public val mediaElementProperties: MediaElementProperties,
    )

    public data class IncentiveBanner(
        public val __typename: String,
        public val incentiveBannerProperties: IncentiveBannerProperties,
    )

    public data class IncentiveCarousel(
        public val __typename: String,
        public val incentiveCardProperties: IncentiveCardProperties,
    )

    /**
     * Either property may be null, and nothing here requires exactly one of them to be set, so
     * callers must check both.
     */
    public data class Indicator(
        public val __typename: String,
        public val datumDisplayProperties: DatumDisplayProperties?,
        public val datumIconProperties: DatumIconProperties?,
    )

    /**
     * webView is a plain String, and analyticsContext may be null.
     */
    public data class InstantOfferPopover(
        public val analyticsContext: AnalyticsContext22?,
        public val button: Button,
        public val webView: String,
    )

    public data class MakeOfferButton(
        public val __typename: String,
        public val onNavigateButton: OnNavigateButton,
    )
}
