/*
 * Bundles a value, a FilterType and a predicate into a filter that keeps only the list items the
 * predicate accepts, and provides a ready predicate for vehicles.
 */
package com.torsavex.android.carchemistry.filter

import com.torsavex.android.data.search.vehicle.model.Vehicle

data class LifestyleFilter<T>(
    val value: String,
    val filterType: FilterType,
    val predicate: (T, FilterType, String) -> Boolean
) {
    // Returns the items the predicate keeps, leaving the given list untouched.
    fun apply(items: List<T>): List<T> {
        return items.filter { predicate(it, filterType, value) }
    }
    companion object {
        /**
         * Keeps non-matches: a Brand filter with value "X" drops vehicles whose make name is "X"
         * and keeps those with a null make. Anything other than a VehicleFilterType with likes
         * false yields false, which empties the list.
         */
        val vehiclePredicate: (Vehicle, FilterType, String) -> Boolean = { vehicle, filterType, value ->
            if (filterType is FilterType.VehicleFilterType && !filterType.likes) {
                when (filterType.type) {
                    FilterType.VehicleFilterType.VehicleFilterTypes.Brand -> vehicle.make?.name != value
                    FilterType.VehicleFilterType.VehicleFilterTypes.Model -> vehicle.model?.name != value
                    FilterType.VehicleFilterType.VehicleFilterTypes.Color -> vehicle.normalizedExteriorColor != value
                    FilterType.VehicleFilterType.VehicleFilterTypes.Other -> vehicle.paID != value
                }
            } else {
                false
            }
        }
    }
}
