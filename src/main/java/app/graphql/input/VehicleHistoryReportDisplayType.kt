package app.graphql.input

abstract class VehicleHistoryReportDisplayType {
  companion object {
    /**
     * Initialized with the companion on first access and shared by all readers.
     */
    val vehicleHistoryReportDisplayType: K1.V_2 =
        K1.V_2.a_2(
            "VehicleHistoryReportDisplay",
        ).a()
  }
}
