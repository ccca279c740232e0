/*
 * Holds namespaced string constants used as keys, grouped by feature: dealer reviews, suggested
 * searches, vehicle search, research and the trade-in calculator.
 */
package com.torsavex.android.util;

public final class PreferenceKeys {
   /**
    * Every value starts with the same dotted prefix and no two values are equal, so each key is
    * distinct.
    */
   public static final String OTL_DEALER_REVIEWS_OPT_OUT = "com.torsavex.otl.dealer.reviews.opt.out";

   public static final String SUGGESTED_SEARCH_EXPIRE_DATE = "com.torsavex.search.suggested.expiration";

   public static final String VEHICLE_MAKE = "com.torsavex.vehicle.search.vehicle.make";
   public static final String VEHICLE_MODEL = "com.torsavex.vehicle.search.vehicle.model";
   public static final String VEHICLE_MODEL_ALIASID = "com.torsavex.vehicle.search.vehicle.model.aliasid";
   public static final String VEHICLE_STOCK_TYPE = "com.torsavex.vehicle.search.stock.type";

   /**
    * These two values repeat "vehicle.search" in their path, so callers should use the constants
    * rather than retyped strings.
    */
   public static final String SEARCH_PRICE_VALUE = "com.torsavex.vehicle.search.vehicle.search.price.value";
   public static final String SEARCH_RADIUS = "com.torsavex.vehicle.search.vehicle.search.radius";

   public static final String RESEARCH_YEAR = "com.torsavex.research.search.year";

   public static final String TRADEIN_CONDITION = "com.torsavex.calculator.tradein.condition";
   public static final String TRADEIN_STYLE = "com.torsavex.calculator.tradein.style";
}
