package app.graphql.input

abstract class ChartRangeType {
  companion object {
    /**
     * Only the name string separates this from the other K1.V_2 holders.
     */
    val chartRangeType: K1.V_2 =
        K1.V_2.a_2("ChartRange")
            .a()
  }
}
