package app.graphql.input

abstract class VehicleFeaturesType {
  companion object {
    /**
     * Built once when the companion initializes; every reader gets that one value.
     */
    val vehicleFeaturesType: K1.V_2 =
        K1.V_2.a_2(
            "VehicleFeatures",
        ).a()
  }
}
