/*
 * Lists six rating categories as enum constants in a fixed declaration order.
 */
package com.torsavex.android.ui.listingdetails

enum class Ratings {
    COMFORT, INTERIOR_DESIGN, PERFORMANCE, VALUE, EXTERIOR_STYLING, RELIABILITY
}
