/*
 * Holds one Apollo object type named VehicleFeatures, built once as a companion constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class VehicleFeaturesType {
  companion object {
    val vehicleFeaturesType: ObjectType =
        ObjectType.Builder(
            "VehicleFeatures",
        ).build()
  }
}
