package app.graphql.input

abstract class CoordinatesType {
  companion object {
    /**
     * A single immutable instance; initialization happens once, with the companion.
     */
    val coordinatesType: K1.V_2 =
        K1.V_2.a_2("Coordinates")
            .a()
  }
}
