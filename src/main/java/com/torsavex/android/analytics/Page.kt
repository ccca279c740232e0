/*
 * Lists the pages and page-level elements that analytics events name, each paired with the exact
 * string reported for it. impression builds an EventStreamEvent.Impression from an entry's string
 * and, if given, the string of the page it was reached from. ConnectionType.lead and
 * SearchType.from read these same strings, so one Page value can be the source or destination in
 * all three event kinds.
 */
package com.torsavex.android.analytics

import com.torsavex.android.analytics.eventstream.EventStreamEvent

/**
 * Only type leaves the app: the shown methods never send a constant's name, so renaming a constant
 * does not change the event stream, while editing a string changes what is reported.
 */
enum class Page(val type: String) {
    HOME("homepage"),
    SPLASH_SCREEN("apps-intro-screen"),
    /**
     * SRP and SRP_SHOPPING report different strings, and SearchType.from defaults its destination
     * to SRP_SHOPPING, not SRP.
     */
    SRP("search-results-listing"),
    SRP_SHOPPING("shopping/search-results"),
    SRP_VIEWABILITY("search-results-viewable-listing"),
    /**
     * Many later strings extend this one as a path; for example, SHOPPING_SAVED_LISTINGS_VDP
     * reports "shopping/vehicle-details/saved-listing" and keeps this prefix.
     */
    VDP("shopping/vehicle-details"),
    VDP_CALC_VIEWABLE("calculate-payment-viewable"),
    VDP_CREDIT_IQ_CALCULATOR_VIEWABLE("credit-iq-vdp-calculator-viewable"),
    VDP_CREDIT_IQ_POST_LEAD_VIEWABLE("credit-iq-vdp-post-lead-viewable"),
    VEHICLE_REVIEWS("research/make-model-year-consumer-reviews"),
    LEAD_FORM("email-form-modal"),
    CALL_INTENT("call-intent"),
    THANK_YOU_LISTING("thank-you-listing"),
    /**
     * The saved and unsave variants share the "thank-you-listing/" prefix and differ only in their
     * last segment.
     */
    THANK_YOU_SAVED_REC("thank-you-listing/saved-listing"),
    THANK_YOU_UNSAVE_REC("thank-you-listing/unsave-listing"),
    SAVED_CARS("profiles/saved-cars"),
    SAVED_SEARCHES("profiles/saved-searches"),
    MY_SAVED_LISTINGS("my-saved-listings"),
    MY_SAVED_LISTINGS_VIEWABLE("my-saved-listings-viewable"),
    UNSAVE_LISTING("unsave-listing"),
    /**
     * Reports the same string as ConnectionType.EMAIL_LEAD_SUBMISSION, so a page event and a
     * connection event can carry identical values.
     */
    EMAIL_LEAD_SUBMIT("email-lead-submit"),
    AFFORDABILITY_CALC("affordability-calculator"),
    CALC_PAYMENT("calculate-payment"),
    LEAD_BANNER("vdp-lead-submitted-banner"),
    FINANCE_LEAD_SUBMITTED("credit-iq-open-vdp-lead-submitted"),
    PRE_QUAL_LEAD_SUBMITTED("credit-iq-open-vdp-lead-submitted-pre-qual"),
    UNSAVE_SEARCH("unsave-search"),
    EMAIL_LEAD_FORM("email-lead-form"),
    SHOPPING_SAVED_LISTINGS("shopping/search-results/saved-listing"),
    SHOPPING_UNSAVE_LISTINGS("shopping/search-results/unsave-listing"),
    SHOPPING_SAVED_LISTINGS_VDP("shopping/vehicle-details/saved-listing"),
    SHOPPING_UNSAVED_LISTINGS_VDP("shopping/vehicle-details/unsave-listing"),
    SHOPPING_VDP_SHARE_THIS("shopping/vehicle-details/share-this-page"),
    PROFILES_SAVED_CARS_UNSAVE_LISTING("profiles/saved-cars/unsave-listing"),
    PROFILES_SAVED_SEARCHES_UNSAVE_SEARCH("profiles/saved-searches/unsave-search"),
    SHOPPING_SRP_SAVE_SEARCH("shopping/search-results/save-search"),
    SHOPPING_SRP_UNSAVE_SEARCH("shopping/search-results/unsave-search"),
    /**
     * Each history-report module has an impression entry and a viewable entry, and the viewable
     * string is the impression string with "-viewable" appended.
     */
    AUTOCHECK_MODULE_IMPRESION("autocheck-vehicle-history-report-vdp-module"),
    CARFAX_MODULE_IMPRESION("carfax-vehicle-history-report-vdp-module"),
    AUTOCHECK_MODULE_VIEWABLE("autocheck-vehicle-history-report-vdp-module-viewable"),
    CARFAX_MODULE_VIEWABLE("carfax-vehicle-history-report-vdp-module-viewable"),
    PRICE_HISTORY_VIEWABLE("price-history-viewable"),
    CARFAX_REPORT("carfax-report"),
    CARFAX_FREE("carfax-free"),
    CARFAX_FREE_SINGLE_OWNER("carfax-free-single-owner"),
    CARFAX_PAID("carfax-paid"),
    AUTOCHECK_FREE("autocheck-free"),
    AUTOCHECK_PAID("autocheck-paid"),
    REC_VIEWABLE("recommended-vehicles-viewable-listing"),
    /**
     * The HOMEPAGE_REC strings are path children of "homepage/recommended-vehicles", while
     * REC_VIEWABLE has no such prefix.
     */
    HOMEPAGE_REC("homepage/recommended-vehicles"),
    HOMEPAGE_SAVED_REC("homepage/recommended-vehicles/saved-listing"),
    HOMEPAGE_UNSAVE_REC("homepage/recommended-vehicles/unsave-listing"),
    PHOTO_POPUP("shopping/vehicle-details/photo-popup"),
    /**
     * The onboarding and location entries are flat strings with no "/" path, unlike the shopping
     * and profiles entries.
     */
    ONBOARDING_LOCATION("onboarding-location"),
    ONBOARDING_AUTHENTICATE("onboarding-authenticate"),
    ONBOARDING_AUTHENTICATE_SKIP("onboarding-authenticate-skip"),
    ONBOARDING_AUTHENTICATE_SIGN("onboarding-authenticate-sign"),
    USE_MY_LOCATION("use-my-location"),
    SEARCH_BY_ZIPCODE("search-by-zipcode"),
    LOCATION_SKIP("onboarding-location-skip"),
    LOCATION_PROMPT("location-prompt"),
    INPUT_SEARCH_ZIPCODE("input-search-zipcode"),
    CANCEL_INPUT_SEARCH_ZIPCODE("cancel-input-search-zipcode"),
    CONTINUE_INPUT_SEARCH_ZIPCODE("continue-input-search-zipcode"),
    LOCATION_DONT_ALLOW("location-dont-allow"),
    LOCATION_ALLOW_WHILE_USING("location-allow-while-using"),
    LOCATION_ALLOW_ALWAYS("location-always"),
    PREMIER_MODULE("premier-module"),
    PREMIER_VIEWABLE("premier-viewable"),
    EXPIRED_VIEWABLE("expired-my-saved-listings-viewable"),
    DEAL_GAUGE_VIEWABLE("deal-gauge-viewable"),
    DEAL_GAUGE_FACTORS("deal-gauge-factors"),
    DEAL_GAUGE_WHY("deal-gauge-why"),
    /**
     * The two dealer-reviews entries differ only by the "dealers/" prefix: DEALER_REVIEWS reports
     * "dealers/dealer-details-reviews" and the other reports "dealer-details-reviews".
     */
    DEALER_REVIEWS("dealers/dealer-details-reviews"),
    DEALER_REVIEWS__FROM_SELLER_INVENTORY("dealer-details-reviews"),
    DEALER_DETAILS("dealers/dealer-details"),
    DEALER_INVENTORY("dealer-details-inventory"),
    DEALER_INVENTORY_LISTING("dealer-details-inventory-listing"),
    DEALER_INVENTORY_LISTING_VIEWABLE("dealer-details-inventory-listing-viewable"),
    NVI_MODULE_VIEWABLE("nvi-module-viewable"),
    /**
     * The top, middle and bottom link entries differ only in their position word, here and in the
     * CPO group below.
     */
    NVI_MODULE_DYNAMIC_TOP("nvi-module-top-link"),
    NVI_MODULE_DYNAMIC_MIDDLE("nvi-module-middle-link"),
    NVI_MODULE_DYNAMIC_BOTTOM("nvi-module-bottom-link"),
    NVI_MODULE_THUMBNAIL("nvi-module-vehicle-thumbnail"),
    CPO_MODULE_VIEWABLE("cpo-vdp-module-viewability"),
    CPO_MODULE_DYNAMIC_TOP_LINK("cpo-vdp-module-top-link"),
    CPO_MODULE_DYNAMIC_MIDDLE_LINK("cpo-vdp-module-middle-link"),
    CPO_MODULE_DYNAMIC_BOTTOM_LINK("cpo-vdp-module-bottom-link"),
    CPO_MODULE_VEHICLE_THUMBNAIL("cpo-vdp-module-vehicle-thumbnail"),
    CPO_MODULE_LOGO("cpo-vdp-module-logo"),
    CPO_MODULE_CTA("cpo-vdp-module-cta"),
    BODYSTYLE_CAROUSEL_VIEWABLE("bodystyle-carousel-viewable"),
    BODYSTYLE_CAROUSEL("bodystyle-carousel"),
    FIND_YOUR_MATCH("find-your-match"),
    FIND_YOUR_MATCH_VIEWWABLE("find-your-match-viewable"),
    RESEARCH_INDEX("research/index"),
    INSTANT_OFFER_HOME("instant-offer-home"),
    INSTANT_OFFER_MENU("instant-offer-menu"),
    PROFILES_SIGNIN("profiles/signin"),
    /**
     * The sell flow entries share the "sell/" prefix; for example, SELL_ADD_PHOTOS reports
     * "sell/add-photo".
     */
    SELL_INDEX("sell/index"),
    SELL_CAR_DETAILS("sell/car-details"),
    SELL_CAR_FEATURES("sell/car-features"),
    SELL_SELLER_INFO("sell/seller-info"),
    SELL_LISTING_DETAILS("sell/listing-details"),
    SELL_ADD_PHOTOS("sell/add-photo"),
    SELL_PREVIEW_LISTING("sell/preview-listing"),
    SELL_LISTING_SUBMIT("sell/listing-submit"),
    SELL_ACCU_TRADE_CONNECTED("sell/accu-trade-connected"),
    VIEW_INSPECTION_REPORT("view-inspection-report"),
    CPO_PROGRAM_DETAILS("cpo-program-details"),
    VDP_CREDIT_IQ("credit-iq-vdp"),
    THANK_YOU_PAGE("thank-you"),
    CALCULATOR("calculator"),
    APP_MENU("mobile-app-menu"),
    MORE_OPTIONS("more-options"),
    DELETE_ACCOUNT("delete-account");

    /**
     * from defaults to null, so HOME.impression() gives Impression("homepage", null) and
     * VDP.impression(SRP_SHOPPING) gives Impression("shopping/vehicle-details",
     * "shopping/search-results"); with a null from, ?. passes null instead of throwing.
     */
    fun impression(from: Page? = null) = EventStreamEvent.Impression(type, from?.type)
}
