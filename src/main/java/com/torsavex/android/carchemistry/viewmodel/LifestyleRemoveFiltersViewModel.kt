/*
 * Removes saved lifestyle vehicle filters. The filterer is built from SharedPreferences on first
 * use. Each removal updates the filterer and then writes the result back under
 * ReturnUserViewModel's key, where refreshFilters there can reload it.
 */
package com.torsavex.android.carchemistry.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import com.torsavex.android.carchemistry.filter.LifestyleFilter
import com.torsavex.android.carchemistry.filter.LifestyleFilterer
import com.torsavex.android.carchemistry.model.VehicleFilterModel
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.utils.edit

class LifestyleRemoveFiltersViewModel(private val preferences: SharedPreferences) : ViewModel() {
    private val gson = Gson()
    /**
     * Lazy, so preferences are read only when filterMap, filters or a removal first touches the
     * filterer.
     */
    private val filterer: LifestyleFilterer<Vehicle> by lazy {
        LifestyleFilterer.getVehicleFiltererFromPreferences(preferences)
    }

    val filterMap: Map<String, List<LifestyleFilter<Vehicle>>>
        get() = filterer.getFilterMap()

    val filters: List<LifestyleFilter<Vehicle>>
        get() = filterer.filters

    private fun savePreferences() {
        preferences.edit {
            val model = VehicleFilterModel.serialize(filterer)
            putString(ReturnUserViewModel.vehicleFilterPreferencesKey, gson.toJson(model))
        }
    }

    fun removeAllFilters() {
        filterer.removeAllFilters()
        // The key is deleted outright rather than saved as an empty model.
        preferences.edit { remove(ReturnUserViewModel.vehicleFilterPreferencesKey) }
    }

    fun removeFilter(lsFilter: LifestyleFilter<Vehicle>) {
        filterer.removeFilter(lsFilter)
        savePreferences()
    }
}
