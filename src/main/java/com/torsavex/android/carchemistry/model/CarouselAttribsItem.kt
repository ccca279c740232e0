/*
 * Holds one carousel vehicle entry: make and model ids and names, an optional sort order, and a
 * reassignable image.
 */
package com.torsavex.android.carchemistry.model

data class CarouselAttribsItem(var image: String?,
                               val sortingOrder: Double?,
                               val vehicleModelId: Int?,
                               val vehicleMakeId: Int?,
                               val vehicleMakeName: String?,
                               val vehicleModelName: String?)
