package com.torsavex.android.location.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsavex.android.location.model.LocationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementation of the LocationSourceRepository.
 *
 * This class is responsible for managing the source of location data.
 * It interacts with shared preferences to store and retrieve the current location source.
 *
 * @property sharedPreferences The shared preferences used for storing location source data.
 */
class LocationSourceRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : LocationSourceRepository {
    /**
     * Starts from the stored switch; a missing key reads as false, so the first value is
     * ZIP_ENTRY.
     */
    private val _locationSource = MutableStateFlow(currentValue())
    override fun getLocationSource(): StateFlow<LocationSource> = _locationSource

    private fun currentValue() = toLocationSource(
        sharedPreferences.getBoolean(LOCATION_SWITCH_IS_CHECKED_KEY, false)
    )

    override fun setLocationSource(source: LocationSource) {
        sharedPreferences.edit {
            putBoolean(LOCATION_SWITCH_IS_CHECKED_KEY, source.toBoolean())
        }

        // Re-reads the preference instead of emitting source, so collectors see what was actually
        // stored. edit applies to the in-memory map at once, even when the disk write is deferred.
        _locationSource.value = currentValue()
    }

    /**
     * Only DEVICE_LOCATION stores true; any other source stores false.
     */
    private fun LocationSource.toBoolean() = this == LocationSource.DEVICE_LOCATION

    private fun toLocationSource(value: Boolean) = when (value) {
        true -> LocationSource.DEVICE_LOCATION
        false -> LocationSource.ZIP_ENTRY
    }

    companion object {
        private const val LOCATION_SWITCH_IS_CHECKED_KEY = "switch.use.my.location"
    }
}
