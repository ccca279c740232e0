package app.graphql.input

abstract class YearType {
  companion object {
    /**
     * Built on first companion access, then shared by every reader.
     */
    val yearType: K1.V_2 =
        K1.V_2.a_2(
            "Year",
        ).a()
  }
}
