/*
 * Carries a screen identifier for analytics as a plain string, with named factory functions for
 * the known screens. Unlike the enums beside it, the constructor accepts any string, so the set of
 * screens is open. Because Screen is a data class, equality and hashing use only trackingId. Two
 * separate objects from the same factory therefore compare equal.
 */
package com.torsavex.android.analytics.model.analyticsid

import java.io.Serializable
import analytics.tracking.TrackingIdProvider

/**
 * Implementing java.io.Serializable lets a Screen be stored wherever Serializable is accepted,
 * such as an Android Bundle. Its single String field needs no custom serialization code.
 */
data class Screen(override val trackingId: String) : TrackingIdProvider, Serializable {
    /**
     * Each factory builds a new instance on every call; none of them is cached.
     */
    companion object {
        fun sellCarLookupScreen() = Screen("sellCarLookupScreen")
        fun sellerInventoryFilterV2Screen() = Screen("sellerInventoryFilterV2Screen")
        fun sellerInventoryScreen() = Screen("sellerInventoryScreen")
        fun affordabilityCalculatorScreen() = Screen("affordabilityCalculatorScreen")
        fun appIntroScreen() = Screen("appIntroScreen")
        fun authEmail() = Screen("authEmailScreen")
        fun signIn() = Screen("signInScreen")
        fun signUp() = Screen("signUpScreen")
        /**
         * Not every id follows the name-plus-Screen pattern. This one yields "application", and
         * listingSearchWidget() and pushNotificationPrompt() have no suffix either, so match on
         * the string itself.
         */
        fun applicationScreen() = Screen("application")
        fun calculatePaymentScreen() = Screen("calculatePaymentScreen")
        fun financingApplicationScreen() = Screen("financingApplicationScreen")
        fun homeScreen() = Screen("homeScreen")
        fun listingSearchWidget() = Screen("listingSearchWidget")
        fun leadFormScreen() = Screen("leadFormScreen")
        fun leadThankYouScreen() = Screen("leadThankYouScreen")
        fun listingDetailScreen() = Screen("listingDetailScreen")
        fun messageCenterScreen() = Screen("messageCenterScreen")
        fun messageThreadDetailsScreen() = Screen("messageThreadDetailsScreen")
        fun offerMessageForm() = Screen("offerMessageFormScreen")
        fun saleForm() = Screen("saleFormScreen")
        fun moreScreen() = Screen("moreScreen")
        fun onboardingLocationScreen() = Screen("onboardingLocationScreen")
        fun onboardingNotificationScreen() = Screen("onboardingNotificationScreen")
        fun pushNotificationPrompt() = Screen("pushNotificationPrompt")
        fun onboardingProfileScreen() = Screen("onboardingProfileScreen")
        fun startup() = Screen("startupScreen")
        fun bottomNavigation() = Screen("bottomNavigationScreen")
        fun p2pAddPhotosScreen() = Screen("p2pAddPhotosScreen")
        fun p2pListingDetailsScreen() = Screen("p2pListingDetailsScreen")
        fun p2pReviewListingScreen() = Screen("p2pReviewListingScreen")
        fun p2pSellerInfoScreen() = Screen("p2pSellerInfoScreen")
        fun p2pSubmittedListingScreen() = Screen("p2pSubmittedListingScreen")
        fun p2pVehicleDetailsScreen() = Screen("p2pVehicleDetailsScreen")
        fun p2pVehicleFeaturesScreen() = Screen("p2pVehicleFeaturesScreen")
        fun p2pCaramelOfferConsentScreen() = Screen("p2pCaramelOfferConsentScreen")
        fun savedListingsScreen() = Screen("savedListingsScreen")
        fun savedSearchesScreen() = Screen("savedSearchesScreen")
        fun searchResultFilterV2Screen() = Screen("searchResultFilterV2Screen")
        fun searchResultScreen() = Screen("searchResultScreen")
        fun signInToProceed() = Screen("signInToProceedScreen")
        fun gallery() = Screen("galleryScreen")
        fun vehicleDetailsPage() = Screen("vehicleDetailsPageScreen")
        fun listingDetailsMakeOffer() = Screen("listingDetailsMakeOfferScreen")
        fun saveVehicle() = Screen("saveVehicleScreen")
    }
}
