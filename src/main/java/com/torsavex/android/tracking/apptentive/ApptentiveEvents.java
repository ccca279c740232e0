/*
 * Collects event-name strings for Apptentive as public constants, grouped by prefix into page
 * views, clicks, dialogs and actions. Because they are compile-time constant Strings, their values
 * are inlined into any class that uses them, so changing a value requires recompiling those
 * callers.
 */
package com.torsavex.android.tracking.apptentive;

public class ApptentiveEvents {

    public static final String pageResearchInput = "page_research_input";

    public static final String actionSidePanel = "action_side_panel";

    public static final String actionBookAppraisalEmailSent = "action_book_appraisal_email_sent";

    public static final String actionCheckAvailabilityThankYou = "action_check_availability_thank_you";

    public static final String clickVehicleDetailsAddFavorite = "click_vehicle_details_add_favorite";

    public static final String clickVehicleDetailsToDealerDetails = "click_vehicle_details_to_dealer_details";

    public static final String pageCalculator = "page_calculator";

    public static final String pageDealerDetails = "page_dealer_details";

    /**
     * The field name and value differ: this constant holds the save-click event for dealer
     * details, not a generic click.
     */
    public static final String clickDealerDetails = "click_dealer_details_save";

    public static final String dialogDealerReview = "dialog_dealer_review";

    /**
     * The value names the write-submit step of a dealer review, while the field name leaves out
     * write.
     */
    public static final String clickDealerReviewSubmit = "click_dealer_review_write_submit";

    public static final String pageFavorites = "page_favorites";

    public static final String clickFavoritesOpenVdp = "click_favorites_open_vdp";

    /**
     * This differs from the next constant only by the top segment, so the top entry point and the
     * other one are logged as separate events.
     */
    public static final String clickHomeFavoritesTopOpenFavorites = "click_homepage_favorites_top_open_favorites";

    public static final String clickHomeFavoritesOpenFavorites = "click_homepage_favorites_open_favorites";

    public static final String clickHomeFavoritesOpenVdp = "click_homepage_favorites_open_vdp";

    public static final String pageVehicleSRP = "page_vehicle_srp";

    public static final String pageVehicleDetails = "page_vehicle_details";

    public static final String pageVehicleSearchInput = "page_vehicle_search_input";

    public static final String actionSRPNoResults = "action_srp_no_results";

    public static final String actionResearchNoResults = "action_research_no_results";

    public static final String clickFiltersDone = "click_filters_done";

    public static final String clickNoOtlOkay = "click_no_otl_okay";

    public static final String androidOTLVisit = "android_otl_visit";

    public static final String clickNotificationsOff = "click_notifications_off";

    public static final String clickNotificationsOn = "click_notifications_on";

    /**
     * These are the Iterable variants of the notification toggles above, kept as event names
     * distinct from the plain on and off ones.
     */
    public static final String clickNotificationsOffIterable = "click_notifications_off_iterable";

    public static final String clickNotificationsOnIterable = "click_notifications_on_iterable";
}
