/*
 * Exposes one shared ObjectType named VehicleDefinition, with only its name given to the builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class VehicleDefinitionType {
  public companion object {
    public val vehicleDefinitionType: ObjectType = ObjectType.Builder("VehicleDefinition").build()
  }
}
