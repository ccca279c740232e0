/*
 * Enumerates sections of a screen as TrackingIdProvider values. No entry carries a literal id; the
 * id comes from the delegate on the last line.
 */
package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.lazySuffixedLowerCamelCaseName
import analytics.tracking.TrackingIdProvider

@Suppress("EnumNaming")
enum class ScreenModule : TrackingIdProvider {
    ABOUT_SELLER,
    BODY_STYLE_SEARCH_CAROUSEL,
    CONSUMER_REVIEWS,
    CPO,
    CREDIT_IQ,
    DEAL_GAUGE,
    EXPIRED_SAVED_LISTING,
    INCLUDED_WARRANTY,
    INSTANT_OFFER,
    LEAD_FORM,
    MONTHLY_PAYMENT,
    NVI,
    OVERVIEW,
    PRICE_HISTORY,
    PRIVATE_SELLER_OFFER,
    RESEARCH,
    RECOMMENDED_LISTING,
    SAVED_LISTING,
    SAVED_SEARCH,
    SEARCH_RESULT_LISTING,
    SEARCH_RESULT_PREMIER_LISTING,
    SEARCH_RESULT_INVENTORY_SEARCH_AD_LISTING,
    VEHICLE_HISTORY;

    /**
     * Typed to ScreenModule, this delegate serves every constant, including those whose names also
     * appear in Element.
     */
    override val trackingId by lazySuffixedLowerCamelCaseName<ScreenModule>()
}
