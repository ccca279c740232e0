/*
 * Holds return-user state. A profile LiveData drives the return-user request. An in-memory list of
 * lifestyle filters is applied to the raw vehicle listings to produce filteredListings, which
 * getListings exposes. Filters are loaded from SharedPreferences, and every pass through
 * getFilteredListings saves the current filters back, so the stored filters follow the list. Some
 * filter and listing changes post their results, while others set them directly and therefore need
 * the main thread.
 */
package com.torsavex.android.carchemistry.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import com.torsavex.android.MainApplication
import com.torsavex.android.carchemistry.api.ReturnUserAPI
import com.torsavex.android.carchemistry.api.SampleCarAPI
import com.torsavex.android.carchemistry.filter.FilterType
import com.torsavex.android.carchemistry.filter.LifestyleFilter
import com.torsavex.android.carchemistry.filter.LifestyleFilterer
import com.torsavex.android.carchemistry.model.ReturnUserResponse
import com.torsavex.android.carchemistry.model.VehicleFilterModel
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.profiles.ProfileIdData
import com.torsavex.android.profiles.profileIdData
import com.torsavex.android.resource.Resource
import com.torsavex.android.utils.edit

import java.util.Calendar
import java.util.TimeZone

class ReturnUserViewModel(val api: ReturnUserAPI,
                          val sampleCarAPI:
                          SampleCarAPI,
                          val preferences: SharedPreferences) : ViewModel() {

    val liveProfile: MutableLiveData<ProfileIdData> = MutableLiveData()
    /**
     * This is the working copy of the filters. getFilters returns this same list, so callers see
     * later edits.
     */
    private val lifestyleFilters = mutableListOf<LifestyleFilter<Vehicle>>()
    private val vehicleListings: MutableLiveData<List<Vehicle>?> = MutableLiveData()
    /**
     * Recomputes whenever vehicleListings changes, but only while filteredListings has an active
     * observer.
     */
    private val filteredListings = MediatorLiveData<List<Vehicle>>()
    private val gson = Gson()

    val returnUserData: LiveData<Resource<ReturnUserResponse>> = liveProfile.switchMap {
        val pdid = it?.pdid
        // With a null profile or pdid, returnUserData gets no source and no request is made.
        if (pdid == null || it == null) {
            null
        } else {
            api.getReturnUserResponse(pdid, it.pcid)
        }
    }

    init {
        lifestyleFilters.addAll(LifestyleFilterer.getVehicleFiltererFromPreferences(preferences).filters)
        // A null raw list is filtered as an empty one.
        filteredListings.addSource(vehicleListings) { filteredListings.value = getFilteredListings(it ?: emptyList()) }
    }

    private fun getFilteredListings(listings: List<Vehicle>?): List<Vehicle> {
        // Null listings return an empty list early and leave preferences untouched.
        return (listings ?: return emptyList()).run {
            val lifestyleFilterer = LifestyleFilterer(toMutableList(), lifestyleFilters)

            // Saving here means every refilter rewrites the stored filters, not only filter edits.
            preferences.edit {
                val model = VehicleFilterModel.serialize(lifestyleFilterer)
                putString(vehicleFilterPreferencesKey, gson.toJson(model))
            }
            // The filtered result becomes the value of run and the method's return value.
            lifestyleFilterer.applyAllFilters()
        }
    }

    private fun removeAllFiltersFromPrefs() {
        preferences.edit().remove(vehicleFilterPreferencesKey).apply()
        // When listings exist, getFilteredListings writes the key again with whatever filters are
        // current.
        filteredListings.postValue(getFilteredListings(vehicleListings.value))
    }

    fun addFilter(value: String, filterType: FilterType.VehicleFilterType): Boolean {
        val filter = LifestyleFilter(value, filterType, LifestyleFilter.Companion.vehiclePredicate)
        // A duplicate is detected through LifestyleFilter equality. It returns false and triggers
        // no recompute. Otherwise add returns true and the refiltered list is posted.
        return if (lifestyleFilters.contains(filter)) {
            false
        } else lifestyleFilters.add(filter).also { filteredListings.postValue(getFilteredListings(vehicleListings.value)) }
    }

    fun clearFilters() {
        // When there are no filters, nothing is posted and preferences are not touched.
        if (lifestyleFilters.isNotEmpty()) {
            lifestyleFilters.clear()
            removeAllFiltersFromPrefs()
            filteredListings.postValue(getFilteredListings(vehicleListings.value))
        }
    }

    fun dislike(vehicle: Vehicle, zipCode: String): LiveData<Resource<Void?>> {
        // Without a pdid no report is sent, and the caller gets a LiveData that already holds an
        // error.
        val pdid = liveProfile.value?.pdid
        return pdid?.let {
            // position receives the current epoch time in milliseconds, not a list index.
            sampleCarAPI.reportDisliked(pdid = pdid,
                                        pcid = liveProfile.value?.pcid,
                                        vehicle = vehicle,
                                        zipCode = zipCode,
                                        sid = MainApplication.getVehicleSearchId(),
                                        position = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
        } ?: MutableLiveData<Resource<Void?>>().apply {
            value = Resource.error("pdid null, could not attempt dislike", null)
        }
    }

    fun getFilterMap(): Map<String, List<LifestyleFilter<Vehicle>>> {
        // Groups filters by filterType.key in first-seen key order, keeping list order within each
        // key. For example, two filters of one type and one of another give two entries, the first
        // holding both filters.
        return mutableMapOf<String, List<LifestyleFilter<Vehicle>>>().also {
            lifestyleFilters.forEach { lifestyleFilter ->
                if (it.containsKey(lifestyleFilter.filterType.key)) {
                    // Stored lists are read-only, so the list is copied, extended and put back.
                    val filterList = it[lifestyleFilter.filterType.key]!!.toMutableList()
                    filterList.add(lifestyleFilter)
                    it[lifestyleFilter.filterType.key] = filterList.toList()
                } else {
                    it[lifestyleFilter.filterType.key] = listOf(lifestyleFilter)
                }
            }
        }
    }

    fun getFilters(): List<LifestyleFilter<Vehicle>> {
        return lifestyleFilters
    }

    fun getListings(): LiveData<List<Vehicle>> {
        // Set synchronously so that a newly attached observer receives current results at once.
        filteredListings.value = getFilteredListings(vehicleListings.value)
        return filteredListings
    }

    fun postListings(listings: List<Vehicle>) {
        vehicleListings.postValue(listings)
        // postValue is asynchronous, so the filtered list is computed right away from the
        // argument. The mediator may filter again when the posted value lands.
        filteredListings.value = getFilteredListings(listings)
    }

    fun refreshFilters() {
        lifestyleFilters.clear()
        // Reloading from preferences picks up removals saved by LifestyleRemoveFiltersViewModel.
        lifestyleFilters.addAll(LifestyleFilterer.getVehicleFiltererFromPreferences(preferences).filters)
        filteredListings.value = getFilteredListings(vehicleListings.value)
    }

    fun removeFilter(value: String, filterType: FilterType.VehicleFilterType) {
        // A new filter with the same value and type is built, so removal depends on it equalling
        // the stored one.
        removeFilter(LifestyleFilter(value, filterType, LifestyleFilter.Companion.vehiclePredicate))
    }

    fun removeFilter(filter: LifestyleFilter<Vehicle>) {
        // Even when the filter was absent, the list is recomputed and the filters are re-saved.
        lifestyleFilters.remove(filter)
        filteredListings.postValue(getFilteredListings(vehicleListings.value))
    }

    fun retry() {
        liveProfile.value = profileIdData()
    }

    fun retryFilters() {
        filteredListings.value = getFilteredListings(vehicleListings.value)
    }

    companion object {
        /**
         * LifestyleRemoveFiltersViewModel reads and writes this same key.
         */
        const val preferencesKeyPrefix = "com.torsavex.android.carchemistry.returnuser."
        const val vehicleFilterPreferencesKey = preferencesKeyPrefix + "vehicle.filter"
    }
}
