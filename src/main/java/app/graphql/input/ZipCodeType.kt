package app.graphql.input

abstract class ZipCodeType {
  companion object {
    /**
     * Built once when the companion initializes and shared by all readers.
     */
    val zipCodeType: K1.V_2 =
        K1.V_2.a_2(
            "ZipCode",
        ).a()
  }
}
