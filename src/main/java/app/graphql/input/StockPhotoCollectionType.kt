package app.graphql.input

abstract class StockPhotoCollectionType {
  companion object {
    /**
     * Immutable reference, initialized once when the companion loads.
     */
    val stockPhotoCollectionType: K1.V_2 =
        K1.V_2.a_2("StockPhotoCollection")
            .a()
  }
}
