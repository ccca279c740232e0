package com.torsavex.android.location

import android.app.Application
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.core.content.edit
import com.torsavex.android.eventbus.EventBus
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Receives location updates and publishes every [Location] and its resolved
 * [Address] on the [EventBus]. The last [Location] and [Address] are kept in
 * memory and the coordinates of the last address are stored in preferences.
 */
class LocationProcessor : LocationCallback(), KoinComponent {
    private val locationLifecycleCallbacks: LocationLifecycleCallbacks by inject()
    private val geocoder: Geocoder? by inject()
    private val eventBus: EventBus by inject()
    private val sp: SharedPreferences by inject()

    var lastLocation: Location? = null
    var lastAddress: Address? = null

    init {
        // Registering here means constructing this class also requires Application and
        // LocationLifecycleCallbacks to be resolvable from Koin.
        get<Application>().registerActivityLifecycleCallbacks(locationLifecycleCallbacks)
    }

    /**
     * Each call launches an independent IO coroutine, so overlapping lookups may finish out of
     * order and the last to finish wins.
     */
    private fun updateAddress(location: Location): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            // single address lookup
            lastAddress = try {
                geocoder?.getFromLocation(location.latitude, location.longitude, 1)?.getOrNull(0)
            } catch (e: Exception) {
                // A geocoder failure clears lastAddress instead of keeping a stale one, and
                // nothing is stored or published.
                null
            }
            lastAddress?.let {
                // Coordinates are stored as strings, for example "41.88", in two separate edits.
                sp.edit {
                    putString(SP_KEY_REAL_LAT, it.latitude.toString())
                }
                sp.edit {
                    putString(SP_KEY_REAL_LONG, it.longitude.toString())
                }
                // notify observers of the updated address
                eventBus.send(it)
            }

        }
    }

    override fun onLocationAvailability(p0: LocationAvailability) {
        super.onLocationAvailability(p0)
        if (!p0.isLocationAvailable) {
            // invalidate cached location data
            lastLocation = null
            // A lookup already in flight can still set lastAddress after this.
            lastAddress = null
        }
    }

    override fun onLocationResult(result: LocationResult?) {
        super.onLocationResult(result)

        // A null result or a null last location clears lastLocation and publishes nothing.
        lastLocation = (result?.lastLocation)?.also {
            // push to event bus
            eventBus.send(it)

            // can block, do it off the main thread
            updateAddress(it)
        }
    }

    companion object {
        const val SP_KEY_REAL_LAT = "location.processor.lat"
        const val SP_KEY_REAL_LONG = "location.processor.long"
    }
}
