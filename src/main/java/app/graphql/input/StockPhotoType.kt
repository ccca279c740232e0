package app.graphql.input

abstract class StockPhotoType {
  companion object {
    /**
     * Shared by all readers; created once on companion initialization.
     */
    val stockPhotoType: K1.V_2 =
        K1.V_2.a_2("StockPhoto")
            .a()
  }
}
