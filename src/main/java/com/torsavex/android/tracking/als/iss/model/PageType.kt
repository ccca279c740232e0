/*
 * Maps each tracked page, module or lead step to the fixed string id it is reported under, and
 * looks constants up by their Kotlin name. Callers that hold only a stored or passed-along name
 * can turn it back into a constant with fromName. The lookup works on names, never on the numeric
 * ids, so those ids cannot be resolved back to a constant here.
 */
package com.torsavex.android.tracking.als.iss.model

@Suppress("MagicNumber")
enum class PageType(val id: String) {

    CALCULATE_PAYMENT_WEBPAGE_ID("2250"),
    CPO_WEBPAGE_ID("2169"),
    DEALER_SEARCH_RESULTS_PAGE("2247"),
    DEALER_SELL_DIRECTORY_WEBPAGE_ID("2282"),
    DPP_WEBPAGE_ID("2204"),
    EMAIL_LEAD_FORM("2275"),
    ESO_MODULE("2289"),
    HOME_PAGE_FAVORITES("2326"),
    HOME_PAGE_RECOMMENDATIONS("2371"),
    INVENTORY_LEVEL_VIDEO("2180"),
    LEAD_THANK_YOU("2407"),
    LINER_AD("2246"),
    LINER_AD_CLICK_OUT("2268"),
    LINER_AD_DISPLAY_BANNER("2269"),
    LINER_AD_CLICK_OUT_REDIRECT("2270"),
    LINER_AD_DISPLAY_BANNER_REDIRECT("2271"),
    NEW_PREMIER_UNIT_PAGE_ID("2221"),
    NEW_PREMIER_VEHICLE_PAGE_ID("2224"),
    NEW_SIMILAR_VEHICLES("2294"),
    NEW_SIMILAR_VEHICLES_THANK_YOU("2298"),
    ON_THE_LOT_DEALERS("2280"),
    MESSAGE_HUB("2313"),
    PRICE_DROP_ALERT_NOTIFICATION("2311"),
    PRICE_DROP_ALERT_OPT_OUT("2312"),
    PSRP("2395"),
    SAVE_VEHICLE("2238"),
    SAVED_VEHICLES("2108"),
    SAVE_SEARCH("2242"),
    MATCH_MAKER("2363"),
    SELL_AND_TRADE_MODAL_WEBPAGE_ID("2284"),
    SELL_AND_TRADE_DEALER_APPRAISAL_WEBPAGE_ID("2283"),
    SPECIAL_OFFERS_WEBPAGE_ID("2210"),
    USED_PREMIER_UNIT_PAGE_ID("2191"),
    USED_PREMIER_VEHICLE_PAGE_ID("2277"),
    USED_ALL_MAKE_PREMIER_UNIT_PAGE_ID("2207"),
    USED_SIMILAR_VEHICLES("2295"),
    USED_SIMILAR_VEHICLES_THANK_YOU("2299"),
    VDP("2104"),
    VEHICLE_COMPARE("2107"),
    VEHICLE_SRP("2102"),
    VIN_INPUT_PRODUCT_DETAILS("2315"),
    VIN_SCAN_PRODUCT_DETAILS("2314");

    companion object {

        /**
         * Cached once, because values() returns a new array on every call.
         */
        private val types: Array<PageType> = values()

        /**
         * Scans the constants in declaration order and returns the first whose name matches
         * exactly, with case counting; for example "VDP" gives VDP, while "vdp" or "2104" give
         * null.
         */
        fun fromName(name: String): PageType? {
            types.forEach {
                if (it.name == name) return it
            }

            return null
        }
    }

    /**
     * Returns the constant name, not id, so string templates show "VDP" rather than its id.
     */
    override fun toString(): String =
        this.name
}
