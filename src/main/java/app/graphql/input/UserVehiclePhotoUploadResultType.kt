/*
 * Exposes one shared ObjectType named UserVehiclePhotoUploadResult through the companion, setting
 * only its name.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

internal abstract class UserVehiclePhotoUploadResultType {
  public companion object {
    public val userVehiclePhotoUploadResultType: ObjectType =
        ObjectType.Builder("UserVehiclePhotoUploadResult").build()
  }
}
