/*
 * Exposes one shared ObjectType named UserVehicleIntakeOptions through the companion, setting only
 * its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class UserVehicleIntakeOptionsType {
  public companion object {
    public val userVehicleIntakeOptionsType: ObjectType =
        ObjectType.Builder("UserVehicleIntakeOptions").build()
  }
}
