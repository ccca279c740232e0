/*
 * Two states a location services change can report: enabled or disabled.
 */
package com.torsavex.android.location

enum class LocationServicesEvent {
    ENABLED,
    DISABLED
}
