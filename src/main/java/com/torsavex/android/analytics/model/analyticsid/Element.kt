/*
 * Enumerates identifiers handed to analytics tracking as TrackingIdProvider values. No constant
 * spells out its own id string; the trackingId property below supplies it for every entry. Some
 * constants share a name with entries in ScreenModule, such as CONSUMER_REVIEWS, CREDIT_IQ and
 * LEAD_FORM, but they are still different values of different types.
 */
package com.torsavex.android.analytics.model.analyticsid

import com.torsavex.android.ext.lazySuffixedLowerCamelCaseName
import analytics.tracking.TrackingIdProvider

@Suppress("EnumNaming")
enum class Element : TrackingIdProvider {
    ABANDONED_LEAD_FORM,
    CALCULATE_PAYMENT,
    CALCULATOR,
    CALL,
    CANCEL,
    CONSUMER_REVIEWS,
    CONTINUE,
    CPO_TOP_LINK,
    CPO_CTA,
    CPO_INSPECTION_REPORT,
    CPO_LOGO,
    CPO_MIDDLE_LINK,
    CPO_BOTTOM_LINK,
    CPO_VEHICLE_THUMBNAIL,
    CPO_PROGRAM_DETAILS,
    CREDIT_IQ,
    DEAL_GAUGE_FACTORS,
    DEAL_GAUGE_WHY,
    ENABLE_NOTIFICATIONS,
    ENTER_ZIP_CODE,
    EXPLAIN_BADGE,
    FORGET_PASSWORD,
    HOME,
    INSTANT_OFFER,
    LISTING_DETAILS_MAKE_OFFER_CLOSE,
    MESSAGE_OFFER_FORM_CLOSE,
    LEAD_FORM,
    LISTING_DETAILS,
    LOCATION_TOGGLE_OFF,
    LOCATION_TOGGLE_ON,
    LISTING_ON_SELLER_WEBSITE,
    MESSAGE_CENTER,
    MESSAGE_THREAD_DETAILS,
    PHOTO,
    PRIMARY_ACTION,
    MORE,
    NEXT_STEP,
    PRIVACY_POLICY,
    PRIVATE_SELLER_MAKE_AN_OFFER,
    PROFILE_SIGN_IN,
    PUSH_NOTIFICATION_TOGGLE_OFF,
    PUSH_NOTIFICATION_TOGGLE_ON,
    RESET,
    SAVE,
    SAVED,
    SEARCH,
    SEARCH_MORE_CARS,
    SELL,
    SELLER_MAP,
    SELLER_REVIEWS,
    SELLER_WEBSITE,
    SEND,
    START_YOUR_LISTING,
    SHARE,
    SKIP,
    SUBMIT,
    UNSAVE,
    USE_MY_LOCATION,
    VIEW_SELLER_INVENTORY,
    VIEW_VEHICLE_HISTORY_REPORT;

    /**
     * The delegate is given Element as its type argument and backs this one property for all
     * constants, so adding a constant needs no further code here.
     */
    override val trackingId by lazySuffixedLowerCamelCaseName<Element>()
}
