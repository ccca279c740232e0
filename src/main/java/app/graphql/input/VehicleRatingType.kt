package app.graphql.input

abstract class VehicleRatingType {
  companion object {
    /**
     * Stored in the companion, so every caller reads one shared value.
     */
    val vehicleRatingType: K1.V_2 =
        K1.V_2.a_2(
            "VehicleRating",
        ).a()
  }
}
