/*
 * Exposes one shared ObjectType named Vehicle, built with only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class VehicleType {
  public companion object {
    public val vehicleType: ObjectType = ObjectType.Builder("Vehicle").build()
  }
}
