/*
 * Exposes one shared ObjectType named UserVehiclePhoto; the builder sets only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class UserVehiclePhotoType {
  public companion object {
    public val userVehiclePhotoType: ObjectType = ObjectType.Builder("UserVehiclePhoto").build()
  }
}
