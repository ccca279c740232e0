/*
 * Maps each search kind to the string it reports, and builds an EventStreamEvent.Search from that
 * string plus the source and destination Page strings.
 */
package com.torsavex.android.analytics

import com.torsavex.android.analytics.eventstream.EventStreamEvent

enum class SearchType(val type: String) {
    INVENTORY("general-inventory-search"),
    INVENTORY_SORT("sort-inventory-search"),
    INVENTORY_FILTER_UPDATE("filter-update-inventory-search"),
    INVENTORY_FEATURE_ORIGIN("feature-origin-inventory-search"),
    MATCHMAKER("matchmaker-search"),
    MATCHMAKER_REFINEMENT("matchmaker-refinement"),
    RESEARCH_MMY_SEARCH("research-mmy-search"),
    RESEARCH_MM_SEARCH("research-mm-search"),
    RESEARCH_BODYSTYLE_SEARCH("research-bodystyle-search"),
    FILTER_CLEAR_ALL("filter-clear-all"),
    FILTER_STOCK_TYPE("filter-stock-type"),
    FILTER_MAKE("filter-make"),
    FILTER_MODEL("filter-model"),
    FILTER_INVENTORY("filter-inventory"),
    SORT_INVENTORY("sort-inventory");

    /**
     * pageTo defaults to SRP_SHOPPING, so INVENTORY.from(Page.HOME) yields
     * Search("general-inventory-search", "homepage", "shopping/search-results"), and a null
     * pageFrom is passed as null.
     */
    fun from(pageFrom: Page?, pageTo: Page = Page.SRP_SHOPPING): EventStreamEvent.Search =
        EventStreamEvent.Search(type, pageFrom?.type, pageTo.type)
}
