/*
 * Comparators that order saved vehicles and saved searches by sortableDate. Ties are broken first
 * by a case-insensitive name and then by hashCode, so distinct items with the same date and name
 * seldom compare as equal.
 */
package com.torsavex.android.data.sorting

import com.torsavex.android.profiles.api.ApigeeSavedVehicle
import com.torsavex.android.request.custom.VehicleSearch

object SortByDate {
    @JvmStatic
    val apigeeSavedVehicleAsc: Comparator<ApigeeSavedVehicle> =
            compareBy<ApigeeSavedVehicle> { it.sortableDate }
                    .thenBy(nullsFirst(String.CASE_INSENSITIVE_ORDER)) { it.vehicleLabel }
                    .thenBy { it.hashCode() }

    /**
     * Both the dates and the labels descend here, and reversing nullsFirst moves null labels after
     * all named ones.
     */
    @JvmStatic
    val apigeeSavedVehicleDesc: Comparator<ApigeeSavedVehicle> =
            compareByDescending<ApigeeSavedVehicle> { it.sortableDate }
                    .thenByDescending(nullsFirst(String.CASE_INSENSITIVE_ORDER)) { it.vehicleLabel }
                    .thenBy { it.hashCode() }

    @JvmStatic
    val vehicleSearchAsc: Comparator<VehicleSearch> =
            compareBy<VehicleSearch> { it.sortableDate }
                    .thenBy(String.CASE_INSENSITIVE_ORDER) { it.searchName }
                    .thenBy { it.hashCode() }
    /**
     * Only the date is reversed here, so searches with equal dates still sort by searchName
     * ascending.
     */
    @JvmStatic
    val vehicleSearchDesc: Comparator<VehicleSearch> =
            compareByDescending<VehicleSearch> { it.sortableDate }
                    .thenBy(String.CASE_INSENSITIVE_ORDER) { it.searchName }
                    .thenBy { it.hashCode() }
}
