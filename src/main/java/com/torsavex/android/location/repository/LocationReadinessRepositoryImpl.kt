/*
 * Merges provider availability with the permission map into one LocationReadiness stream, emitting
 * once both sources have produced a value and again whenever either changes.
 */
package com.torsavex.android.location.repository

import android.Manifest
import com.torsavex.android.location.model.LocationReadiness
import com.torsavex.android.permissions.repository.PermissionStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class LocationReadinessRepositoryImpl(
    locationProvidersEnabledRepository: LocationProvidersEnabledRepository,
    permissionStateRepository: PermissionStateRepository,
) : LocationReadinessRepository {

    override val locationReadiness: Flow<LocationReadiness> = combine(
        locationProvidersEnabledRepository.locationProvidersEnabled,
        permissionStateRepository.permissionState
    ) { providersEnabled, permissions ->
        LocationReadiness(
            locationAvailable = providersEnabled,
            coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false,
            preciseLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false,
        )
    }.distinctUntilChanged()
}
