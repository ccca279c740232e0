package com.torsavex.android.ui.listingdetails.models

// Holds the data passed from the view model to the fragment; no business logic.
data class PrivateSellerOfferModuleUIModel(
    val bulletPoints: List<String>,
    val description: String,
    val makeAnOfferButtonText: String,
    val makeAnOfferButtonUrl: String,
    val thirdPartySlogan: String,
    val title: String,
    val tutorialTitle: String,
    val tutorialUrl: String,
)
