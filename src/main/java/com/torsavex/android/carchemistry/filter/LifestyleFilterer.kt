/*
 * Holds a list of items and an ordered, duplicate-free list of filters, and gets the visible items
 * by running every filter in turn over a copy of the items. Filters can be added, grouped by key
 * or removed without touching the items. The companion rebuilds a vehicle filterer from JSON
 * stored in SharedPreferences.
 */
package com.torsavex.android.carchemistry.filter

import android.content.SharedPreferences

import com.torsavex.android.carchemistry.model.VehicleFilterModel
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.google.gson.Gson

/**
 * Tracks filters applied to a data set.
 *
 * @param T is the class of objects to be filtered.
 */
class LifestyleFilterer<T>(private val allItems: MutableList<T> = mutableListOf(), filters: List<LifestyleFilter<T>> = mutableListOf()) {

    /**
     * Copied, unlike allItems, which is the caller's own list, so addItem and removeItem change
     * that list.
     */
    private val filterList = filters.toMutableList()
    val filters get() = filterList.toList()

    fun addFilter(lsFilter: LifestyleFilter<T>) {
        addFilters(listOf(lsFilter))
    }

    /**
     * Duplicates are found by data-class equality, and that includes the predicate reference, so
     * an equal value and type with a different lambda is still added.
     */
    fun addFilters(lsFilters: List<LifestyleFilter<T>>) {
        lsFilters.forEach {
            if (!filterList.contains(it)) {
                filterList.add(it)
            }
        }
    }
    fun addItem(o: T) {
        allItems.add(o)
    }

    /**
     * Filters run in insertion order; with none, this returns a plain copy of all items.
     */
    fun applyAllFilters(): List<T> {
        var filtered = allItems.toList()
        for (filter in filterList) {
            filtered = filter.apply(filtered)
        }
        return filtered
    }
    fun applyFilter(lsFilter: LifestyleFilter<T>): List<T> {
        addFilter(lsFilter)
        return applyAllFilters()
    }

    /**
     * Two Brand filters and one Color filter give "brand" mapped to two filters and "color" to
     * one.
     */
    fun getFilterMap(): Map<String, List<LifestyleFilter<T>>> {
        val map = mutableMapOf<String, List<LifestyleFilter<T>>>()
            for (filter in filterList) {
                val key = filter.filterType.key
                if (map.containsKey(key)) {
                    map[key] = map[key]!!.toMutableList().apply { add(filter) }.toList()
                } else {
                    map[key] = listOf(filter)
                }
            }
        return map
    }

    fun removeAllFilters() {
        filterList.clear()
    }
    fun removeFilter(filter: LifestyleFilter<T>) {
        filterList.remove(filter)
    }

    fun removeItem(index: Int) {
        allItems.removeAt(index)
    }
    fun removeItem(o: T) {
        allItems.remove(o)
    }

    companion object {
        /**
         * An empty or missing stored string gives an empty filterer; otherwise Gson parses a
         * VehicleFilterModel and deserialize builds the result.
         */
        fun getVehicleFiltererFromPreferences(preferences: SharedPreferences): LifestyleFilterer<Vehicle> {
            val oldFiltersJsonString = preferences.getString("com.torsavex.android.carchemistry.returnuser.vehicle.filter", "") as String
            return if (oldFiltersJsonString.isNotEmpty()) {
                val oldFilters: VehicleFilterModel = Gson().fromJson(oldFiltersJsonString, VehicleFilterModel::class.java)
                VehicleFilterModel.deserialize(oldFilters)
            } else {
                LifestyleFilterer()
            }
        }
    }
}
