/*
 * Closed set of location change events: singleton notices for disabled location, denied permission
 * and timeout, plus data-carrying updates.
 */
package com.torsavex.android.listingsearch.filters.model

sealed class LocationChange : CriterionChange() {
    data object DidNotifyLocationDisabled : LocationChange()
    data object DidNotifyLocationPermissionDenied : LocationChange()
    data object DidNotifyLocationTimeout : LocationChange()

    /**
     * Zip code and radius are both nullable, so either may be absent from an update.
     */
    data class Update(
        val criterion: LocationCriterion,
        val zipCode: String?,
        val radiusMiles: CriterionOption?,
    ) : LocationChange()
    data class UseMyLocation(
        val state: Boolean,
    ) : LocationChange()
}
