/*
 * Exposes one shared ObjectType named UserVehicleMatchByVin, with only its name given to the
 * builder.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class UserVehicleMatchByVinType {
  public companion object {
    public val userVehicleMatchByVinType: ObjectType =
        ObjectType.Builder("UserVehicleMatchByVin").build()
  }
}
