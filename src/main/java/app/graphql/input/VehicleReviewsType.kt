/*
 * Holds one Apollo object type named VehicleReviews, built once as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class VehicleReviewsType {
  companion object {
    val vehicleReviewsType: ObjectType =
        ObjectType.Builder(
            "VehicleReviews",
        ).build()
  }
}
