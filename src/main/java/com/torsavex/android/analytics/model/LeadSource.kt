/*
 * Lists the places a lead can come from, and lazily maps each one to three analytics values: a
 * short screen code, a Screen object, and a lead source string. Each value is computed on first
 * access for each constant and then reused. SRP, SRP_PREMIER and SRP_ISA share one screen code and
 * one Screen, but each has its own lead source string, so code that must tell these three apart
 * has to read leadSourceValue.
 */
package com.torsavex.android.analytics.model

import com.torsavex.android.analytics.model.analyticsid.Screen

enum class LeadSource {
    VDP,
    SRP,
    SRP_PREMIER,
    SRP_ISA,
    SRP_DEALER_INVENTORY,
    SAVED,
    FINANCING_APPLICATION;

    /**
     * Short screen code; SRP_DEALER_INVENTORY gets "dpp" here rather than the search code "srp".
     */
    val screenIdentifier: String by lazy {
        when (this) {
            VDP -> SCREEN_IDENTIFIER_VDP
            SRP_ISA,
            SRP_PREMIER,
            SRP -> SCREEN_IDENTIFIER_SRP
            SRP_DEALER_INVENTORY -> SCREEN_IDENTIFIER_DEALER_PROMO_PAGE
            SAVED -> SCREEN_IDENTIFIER_SAVED_SEARCHES
            FINANCING_APPLICATION -> SCREEN_IDENTIFIER_FINANCING_APPLICATION
        }
    }

    val screen: Screen by lazy {
        when (this) {
            VDP -> Screen.listingDetailScreen()
            // The same three search variants share the search result screen here too.
            SRP_ISA,
            SRP_PREMIER,
            SRP -> Screen.searchResultScreen()
            SRP_DEALER_INVENTORY -> Screen.sellerInventoryScreen()
            SAVED -> Screen.savedListingsScreen()
            FINANCING_APPLICATION -> Screen.financingApplicationScreen()
        }
    }

    /**
     * Unlike the two mappings above, this one gives every constant a distinct string.
     */
    val leadSourceValue: String by lazy {
        when (this) {
            VDP -> LEAD_SOURCE_LEAD_VDP
            SAVED -> LEAD_SOURCE_LEAD_SAVED
            SRP -> LEAD_SOURCE_LEAD_SRP
            SRP_PREMIER -> LEAD_SOURCE_LEAD_SRP_PREMIER
            SRP_ISA -> LEAD_SOURCE_LEAD_SRP_ISA
            SRP_DEALER_INVENTORY -> LEAD_SOURCE_LEAD_SRP_INVENTORY
            FINANCING_APPLICATION -> LEAD_SOURCE_FINANCING_APPLICATION
        }
    }

    /**
     * All constants are private, so callers reach these strings only through the three properties.
     */
    companion object {
        private const val SCREEN_IDENTIFIER_VDP = "vdp"
        private const val SCREEN_IDENTIFIER_SRP = "srp"
        private const val SCREEN_IDENTIFIER_SAVED_SEARCHES = "saved-cars"
        private const val SCREEN_IDENTIFIER_FINANCING_APPLICATION = "fa"
        private const val SCREEN_IDENTIFIER_DEALER_PROMO_PAGE = "dpp"
        private const val LEAD_SOURCE_LEAD_VDP = "listingDetailLeadSource"
        private const val LEAD_SOURCE_LEAD_SRP = "searchResultLeadSource"
        private const val LEAD_SOURCE_LEAD_SRP_PREMIER = "premierSearchResultLeadSource"
        private const val LEAD_SOURCE_LEAD_SRP_ISA = "isaSearchResultLeadSource"
        private const val LEAD_SOURCE_LEAD_SRP_INVENTORY = "sellerInventorySearchResultLeadSource"
        private const val LEAD_SOURCE_LEAD_SAVED = "savedListingLeadSource"
        private const val LEAD_SOURCE_FINANCING_APPLICATION = "financingApplicationLeadSource"
    }
}
