package app.graphql.input

internal abstract class VehicleType {
  public companion object {
    /**
     * Plain "Vehicle"; "VehicleDefinition" is a separate name with its own holder.
     */
    public val vehicleType: K1.V_2 = K1.V_2.a_2("Vehicle").a()
  }
}
