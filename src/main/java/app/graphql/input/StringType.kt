package app.graphql.input

abstract class StringType {
  companion object {
    /**
     * Pairs the name "String" with "kotlin.String"; both strings are fixed here.
     */
    val stringType: K1.B_2 =
        K1.B_2(
            "String",
            "kotlin.String",
        )
  }
}
