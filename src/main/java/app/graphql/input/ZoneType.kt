package app.graphql.input

abstract class ZoneType {
  companion object {
    /**
     * Held in the companion, so all callers read one value.
     */
    val zoneType: K1.V_2 =
        K1.V_2.a_2(
            "Zone",
        ).a()
  }
}
