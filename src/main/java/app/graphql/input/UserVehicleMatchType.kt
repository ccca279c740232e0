package app.graphql.input

internal abstract class UserVehicleMatchType {
  public companion object {
    /**
     * A val, so every read returns the same instance built at load.
     */
    public val userVehicleMatchType: K1.V_2 = K1.V_2.a_2("UserVehicleMatch").a()
  }
}
