/*
 * Enumerates search refinement identifiers: vehicle attributes, feature groups, deal rating,
 * mileage, distance and EV figures.
 */
package com.torsavex.android.listingsearch.domain

/**
 * Year and price each have a MIN entry, a MAX entry and a plain entry.
 */
enum class RefinementId {
    BODY_STYLE,
    FUEL_TYPE,
    TRANSMISSION,
    DRIVETRAIN,
    CYLINDER_COUNT,
    MAKE,
    CAB_TYPE,
    DOOR_COUNT,
    EXTERIOR_COLOR,
    INTERIOR_COLOR,
    SELLER_TYPE,
    MODEL,
    TRIM,
    SEATING_FEATURE,
    EXTERIOR_FEATURE,
    ENTERTAINMENT_FEATURE,
    CONVENIENCE_FEATURE,
    SAFETY_FEATURE,
    DEAL_RATING,
    MILEAGE,
    YEAR_MAX,
    YEAR_MIN,
    YEAR,
    STOCK_TYPE,
    PRICE_MAX,
    PRICE_MIN,
    PRICE,
    DISTANCE,
    EV_CHARGE_TIME_HOURS_240V,
    EV_RANGE_MILES
}
