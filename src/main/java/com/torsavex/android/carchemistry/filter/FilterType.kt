/*
 * Describes what a recommendation filter targets and builds the user-facing message for it. Each
 * VehicleFilterType passes its enum entry's key up as the parent's key, so filters can be grouped
 * by that string, and each enum entry picks its own string resource and formats the filter value
 * into it.
 */
package com.torsavex.android.carchemistry.filter

import android.content.Context

import com.torsavex.android.R

sealed class FilterType(val key: String, open val likes: Boolean) {
    data class VehicleFilterType(val type: VehicleFilterTypes, override val likes: Boolean = false) : FilterType(type.key, likes) {
        enum class VehicleFilterTypes(val key: String) {
            Brand("brand"),
            Model("model"),
            Color("color"),
            Other("other");

            /**
             * A null or empty value skips formatting and returns the generic
             * cc_removed_from_recommendations text; otherwise the value is formatted into the
             * chosen resource, e.g. Color with "red" fills the cars-removed text with "red".
             */
            private fun buildMessage(resource: Int, filterValue: String?, context: Context): String =
                if (filterValue.isNullOrEmpty()) context.getString(R.string.cc_removed_from_recommendations) else
                    context.getString(resource).format(filterValue)

            fun getRemovalMessage(filterValue: String?, context: Context): String =
                when (this) {
                    Brand -> buildMessage(R.string.cc_brand_removed_from_recommendations, filterValue, context)
                    Model -> buildMessage(R.string.cc_model_removed_from_recommendations, filterValue, context)
                    Color -> buildMessage(R.string.cc_cars_removed_from_recommendations, filterValue, context)
                    Other -> buildMessage(R.string.cc_removed_from_recommendations, filterValue, context)
                }

            /**
             * Other has no added-back text, so this returns null for it.
             */
            fun getAddedBackMessage(filterValue: String?, context: Context): String? =
                when (this) {
                    Brand -> buildMessage(R.string.cc_brand_added_back_to_recommendations, filterValue, context)
                    Model -> buildMessage(R.string.cc_model_added_back_to_recommendations, filterValue, context)
                    Color -> buildMessage(R.string.cc_cars_added_back_to_recommendations, filterValue, context)
                    else -> null
                }
        }
    }
}
