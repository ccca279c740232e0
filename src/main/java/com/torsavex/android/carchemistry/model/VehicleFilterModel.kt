/*
 * Converts a LifestyleFilterer of vehicle filters to and from a model that Gson can serialize,
 * with likes and dislikes stored under the JSON keys brand, model, color and other. deserialize
 * rebuilds a filter for each stored value. serialize sorts each filter into its category by its
 * VehicleFilterType and then by its likes flag. After a round trip, each category lists its
 * dislikes before its likes, so the original order within a category is not kept.
 */
package com.torsavex.android.carchemistry.model

import com.google.gson.annotations.SerializedName

import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType.VehicleFilterTypes
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType.VehicleFilterTypes.Brand
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType.VehicleFilterTypes.Color
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType.VehicleFilterTypes.Model
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType.VehicleFilterTypes.Other
import com.torsavex.android.carchemistry.filter.LifestyleFilter
import com.torsavex.android.carchemistry.filter.LifestyleFilterer
import com.torsavex.android.data.search.vehicle.model.Vehicle

data class VehicleFilterModel(
    @SerializedName("brand")
    val brandPreferences: FilterPreferences,
    @SerializedName("model")
    val modelPreferences: FilterPreferences,
    @SerializedName("color")
    val colorPreferences: FilterPreferences,
    @SerializedName("other")
    val otherPreferences: FilterPreferences
) {
    companion object {
        /**
         * Adds to the preferences object passed in, so the likes and dislikes lists must be
         * mutable.
         */
        private fun addToPreferences(filter: LifestyleFilter<Vehicle>, preferences: FilterPreferences) {
            if (filter.filterType.likes) {
                preferences.likes.add(filter.value)
            } else {
                preferences.dislikes.add(filter.value)
            }
        }

        /**
         * Dislikes come before likes, and every filter uses the shared vehiclePredicate, so only
         * the value and the type tell filters apart.
         */
        private fun createFilters(
            preferences: FilterPreferences,
            type: VehicleFilterTypes
        ): List<LifestyleFilter<Vehicle>> =
            preferences.dislikes.map {
                LifestyleFilter(
                    it,
                    VehicleFilterType(type, likes = false),
                    LifestyleFilter.vehiclePredicate
                )
            } +
                preferences.likes.map {
                    LifestyleFilter(
                        it,
                        VehicleFilterType(type, likes = true),
                        LifestyleFilter.vehiclePredicate
                    )
                }

        /**
         * Categories are added in the order brand, model, color, other, and a category with no
         * values adds no filters.
         */
        fun deserialize(model: VehicleFilterModel): LifestyleFilterer<Vehicle> {
            return LifestyleFilterer<Vehicle>().apply {
                addFilters(createFilters(model.brandPreferences, Brand))
                addFilters(createFilters(model.modelPreferences, Model))
                addFilters(createFilters(model.colorPreferences, Color))
                addFilters(createFilters(model.otherPreferences, Other))
            }
        }

        /**
         * Fresh, empty preferences are built here, so a category with no matching filters
         * serializes as empty lists.
         */
        fun serialize(filterer: LifestyleFilterer<Vehicle>): VehicleFilterModel {
            val brandPreferences = FilterPreferences()
            val modelPreferences = FilterPreferences()
            val colorPreferences = FilterPreferences()
            val otherPreferences = FilterPreferences()

            filterer.filters.forEach {
                // A filter whose type is not a VehicleFilterType, or has no category, is skipped
                // and is not saved.
                when ((it.filterType as? VehicleFilterType)?.type ?: return@forEach) {
                    Brand -> addToPreferences(it, brandPreferences)
                    Model -> addToPreferences(it, modelPreferences)
                    Color -> addToPreferences(it, colorPreferences)
                    Other -> addToPreferences(it, otherPreferences)
                }
            }

            // For example, a liked Brand "X" and a disliked Color "red" give brand likes [X] and
            // color dislikes [red], with model and other left empty.
            return VehicleFilterModel(
                brandPreferences,
                modelPreferences,
                colorPreferences,
                otherPreferences
            )
        }
    }
}
