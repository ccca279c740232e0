/*
 * Marks whether a location came from the device or from an entered zip code.
 */
package com.torsavex.android.location.model

enum class LocationSource {
    DEVICE_LOCATION,
    ZIP_ENTRY,
}
