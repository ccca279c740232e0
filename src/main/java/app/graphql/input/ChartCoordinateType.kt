package app.graphql.input

abstract class ChartCoordinateType {
  companion object {
    /**
     * Evaluated once; every reader shares this same instance.
     */
    val chartCoordinateType: K1.V_2 =
        K1.V_2.a_2("ChartCoordinate")
            .a()
  }
}
