/*
 * Holds a fixed table that maps traced event names to the dotted interaction identifiers tied to
 * each, plus the set of those event names.
 */
package com.torsavex.android.tracing

object TracingConstants {
    /**
     * Several keys, such as the save and unsave entries, map to empty lists. An identifier can sit
     * under more than one key: mobileapps.homeView.tapToSearch appears under both
     * ListingSearchResults and SearchResultsPageSearch.
     */
    val eventTags = mapOf(
        "FetchDealerDynamicPhoneNumber" to emptyList<String>(),
        "ListingSearchResults" to listOf(
            "mobileapps.homeView.tapToSearch",
            "mobileapps.savedView.tapSavedSearch"
        ),
        "ListingDetails" to listOf(
            "mobileapps.searchPageResultsView.tapForListing.legacyVDP",
            "mobileapps.savedView.tapSavedListing"
        ),
        "SearchResultsPageSearch" to listOf(
            "mobileapps.homeView.tapToSearch",
            "mobileapps.savedView.tapSavedSearch"
        ),
        "VehicleDetailsView" to listOf(
            "mobileapps.searchPageResultsView.tapForListing",
            "mobileapps.savedView.tapSavedListing"
        ),
        "previewListing" to listOf(
            "mobileapps.vehicleIntake.privateSellerOfferView.tapContinue"
        ),
        "updateUserVehicle" to listOf(
            "mobileapps.vehicleIntake.carDetailsView.tapCarFeatures",
            "mobileapps.vehicleIntake.carFeaturesView.tapCarSellerInfo",
            "mobileapps.vehicleIntake.sellerFeaturesView.tapCarListingDetails",
            "mobileapps.vehicleIntake.listingDetailsView.tapAddPhotos"
        ),
        "submitListing" to listOf(
            "mobileapps.vehicleIntake.listingView.tapListForFree"
        ),
        "LookupVehicle" to listOf(
            "mobileapps.vehicleIntake.tapStartListing"
        ),
        "ListingSearchFilterView" to listOf(
            "mobileapps.searchPageResultsView.tapSearchFilter"
        ),
        "SaveSelectedSearch" to emptyList<String>(),
        "UnsaveSearch" to emptyList<String>(),
        "SaveListing" to emptyList<String>(),
        "UnsaveListing" to emptyList<String>()
    )

    /**
     * Holds every event name once, including those with empty lists, in the order the map was
     * declared.
     */
    val eventNames = eventTags.keys
}
