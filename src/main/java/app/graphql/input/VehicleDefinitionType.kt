package app.graphql.input

internal abstract class VehicleDefinitionType {
  public companion object {
    /**
     * Distinct from "Vehicle"; the literal is case-sensitive and must stay exact.
     */
    public val vehicleDefinitionType: K1.V_2 = K1.V_2.a_2("VehicleDefinition").a()
  }
}
