/*
 * Lists vehicle body styles, each paired with a lowercase slug string.
 */
package com.torsavex.android.ui.home

enum class BodyStyle(val slug: String) {
    SUV("suv"),
    SEDAN("sedan"),
    /**
     * PICKUP maps to the slug "truck", not to its own name.
     */
    PICKUP("truck"),
    COUPE("coupe"),
    CONVERTIBLE("convertible"),
    CARGO_VAN("cargo_van"),
    HATCHBACK("hatchback"),
    MINIVAN("minivan"),
    PASSENGER_VAN("passenger_van"),
    WAGON("wagon")
}
