package app.graphql.input

internal abstract class UserVehicleMatchByVinType {
  public companion object {
    /**
     * Separate from "UserVehicleMatch"; this literal differs only by its ByVin suffix.
     */
    public val userVehicleMatchByVinType: K1.V_2 =
        K1.V_2.a_2("UserVehicleMatchByVin").a()
  }
}
