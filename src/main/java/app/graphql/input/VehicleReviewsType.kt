package app.graphql.input

abstract class VehicleReviewsType {
  companion object {
    /**
     * Built once with the companion and shared by all readers afterward.
     */
    val vehicleReviewsType: K1.V_2 =
        K1.V_2.a_2(
            "VehicleReviews",
        ).a()
  }
}
