/*
 * Combines location provider state and permission grants into one readiness check.
 */
package com.torsavex.android.location.model

data class LocationReadiness(
    val providersEnabled: Boolean,
    val coarseLocationGranted: Boolean,
    val fineLocationGranted: Boolean
) {
    /**
     * Granting coarse or fine alone is enough.
     */
    val hasLocationPermission get() = coarseLocationGranted || fineLocationGranted
    val isReady get() = providersEnabled && hasLocationPermission
}
