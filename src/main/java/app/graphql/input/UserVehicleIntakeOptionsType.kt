package app.graphql.input

internal abstract class UserVehicleIntakeOptionsType {
  public companion object {
    /**
     * GraphQL names are case-sensitive, so this literal must keep its exact spelling.
     */
    public val userVehicleIntakeOptionsType: K1.V_2 =
        K1.V_2.a_2("UserVehicleIntakeOptions").a()
  }
}
