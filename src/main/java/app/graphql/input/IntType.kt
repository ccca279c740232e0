package app.graphql.input

abstract class IntType {
  companion object {
    /**
     * Pairs the name "Int" with "kotlin.Int"; both strings are fixed here.
     */
    val intType: K1.B_2 =
        K1.B_2(
            "Int",
            "kotlin.Int",
        )
  }
}
