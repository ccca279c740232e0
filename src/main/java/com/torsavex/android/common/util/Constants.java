/*
 * Shared constant values: namespaced string keys for search and calculator settings, size and
 * radius limits, server and map app names, and a unit conversion.
 */
package com.torsavex.android.common.util;

public class Constants {


    /**
     * The standard XML namespace of Android's own attributes.
     */
    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /* Maximum number of bullets allowed within a header */
    public static final int BULLET_LIST_MAX_LENGTH = 4;

    public static final String DEALER_PHOTO_SERVER = "http://images.vehiclesite.example/supersized/";
    /**
     * DealerHours splits raw weekly hours strings on this character.
     */
    public static final String DEALER_HOURS_PHOTOS_DELIMITER = "@";

    public static final String SEARCH_RADIUS = "com.torsavex.vehicle.search.vehicle.search.radius";
    public static final String SEARCH_ZIP = "com.torsavex.vehicle.search.vehicle.search.manual.zip";
    public static final String VEHICLE_MAKE = "com.torsavex.vehicle.search.vehicle.make";
    public static final String VEHICLE_MODEL = "com.torsavex.vehicle.search.vehicle.model";
    public static final String VEHICLE_MODEL_ALIASID = "com.torsavex.vehicle.search.vehicle.model.aliasid";
    public static final String VEHICLE_MODEL_ISALIAS = "com.torsavex.vehicle.search.vehicle.model.isalias";
    public static final String VEHICLE_STOCK_TYPE = "com.torsavex.vehicle.search.stock.type";
    public static final String SEARCH_PRICE = "com.torsavex.vehicle.search.vehicle.search.price";
    public static final String TRADEIN_STYLE = "com.torsavex.calculator.tradein.style";
    public static final String TRADEIN_CONDITION = "com.torsavex.calculator.tradein.condition";

    public static final String SUGGESTED_SEARCH_EXPIRE_DATE = "com.torsavex.search.suggested.expiration";

    public static final String RESEARCH_YEAR = "com.torsavex.research.search.year";

    public static final int SEARCH_RADIUS_MAX_MILES = 100000;
    public static final int LEGACY_SEARCH_RADIUS_MAX_MILES = 99999;

    /**
     * Package and activity class names of the Google Maps app.
     */
    public static final String MAP_GOOGLE_ACTIVITY_NAME = "com.google.android.maps.MapsActivity";
    public static final String MAP_GOOGLE_PACKAGE_NAME = "com.google.android.apps.maps";
    /**
     * One statute mile is exactly 1609.344 meters, so a radius in miles times this gives meters;
     * MAP_MILE_RADIUS 2.0 becomes 3218.688 meters.
     */
    public static final double METERS_IN_MILE = 1609.344;
    public static final double MAP_MILE_RADIUS = 2.0;
}
