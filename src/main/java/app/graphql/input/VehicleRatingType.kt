/*
 * Holds one Apollo object type named VehicleRating as a shared companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class VehicleRatingType {
  companion object {
    val vehicleRatingType: ObjectType =
        ObjectType.Builder(
            "VehicleRating",
        ).build()
  }
}
