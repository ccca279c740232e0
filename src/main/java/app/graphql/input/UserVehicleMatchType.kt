/*
 * Exposes one shared ObjectType named UserVehicleMatch; the builder sets only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class UserVehicleMatchType {
  public companion object {
    public val userVehicleMatchType: ObjectType = ObjectType.Builder("UserVehicleMatch").build()
  }
}
