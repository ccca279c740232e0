/*
 * Holds one listing's detail load as LiveData for VDPActivity, with the search id and source the
 * detail was opened from. It also keeps a persisted count of detail views and passes tracking
 * events through. Each init call replaces vdpData with a new LiveData, so observers must subscribe
 * after init to see that load.
 */
package com.torsavex.android.listingsearch.detail.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavex.android.listingsearch.detail.api.VDPData
import com.torsavex.android.listingsearch.detail.api.VehicleDetailAPI
import com.torsavex.android.resource.Resource
import com.torsavex.android.tracking.consumershadow.api.ConsumerShadowAPI
import com.torsavex.android.tracking.consumershadow.model.ShadowSettings

/** Loads one listing's detail for VDPActivity, by listing id or by VIN. */
class VDPViewModel(
    private val vehicleDetailAPI: VehicleDetailAPI,
    private val consumerShadowAPI: ConsumerShadowAPI,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {
    /**
     * Starts as an empty MutableLiveData that never emits. Each init swaps in the API's LiveData
     * rather than posting into this one.
     */
    var vdpData: LiveData<Resource<VDPData>> = MutableLiveData()
        private set
    var searchId: String? = null
        private set
    var searchSource: String? = null
        private set

    fun init(vehicleId: String, searchId: String?, searchSource: String?) {
        this.searchId = searchId
        this.searchSource = searchSource
        vdpData = vehicleDetailAPI.getVehicleDetail(vehicleId, null, null)
    }

    fun initWithVin(vin: String?, searchId: String?, searchSource: String?, vinWasScanned: Boolean) {
        this.searchId = searchId
        this.searchSource = searchSource
        vdpData = vehicleDetailAPI.getVehicleDetailForVin(vin.orEmpty(), null, null, vinWasScanned)
    }

    fun increaseViewCount() {
        // Reads the count, adds one and writes it back with apply, which stores it asynchronously.
        // A missing key counts as 0, so the first view stores 1.
        sharedPreferences.edit().putInt(KEY_VDP_VIEW_COUNT, sharedPreferences.getInt(KEY_VDP_VIEW_COUNT, 0) + 1).apply()
    }

    fun trackEvent(settings: ShadowSettings) = consumerShadowAPI.postEvent(settings)

    companion object {
        const val KEY_VDP_VIEW_COUNT = "vdp_view_count"
    }
}
