/*
 * Writes the MoveUserVehiclePhotoMutation variables userVehicleId, photoId and newIndex, in that
 * order, into the writer as name/value pairs.
 */
package app.graphql.adapter

import app.graphql.operations.MoveUserVehiclePhotoMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object VehicleActionInputAdapter {
  fun write(
    writer: JsonWriter,
    value: `MoveUserVehiclePhotoMutation`,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Each variable is written only when it is a Optional.Present. Otherwise its key is left out entirely
    // rather than sent as null.
    if (value.userVehicleId is Optional.Present) {
      writer.name("userVehicleId")
      // StringAdapter.nullable() accepts a null string, so a Present holding null still writes the
      // userVehicleId key with a JSON null value.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userVehicleId)
    }
    if (value.photoId is Optional.Present) {
      writer.name("photoId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.photoId)
    }
    if (value.newIndex is Optional.Present) {
      writer.name("newIndex")
      // newIndex goes through NullableIntAdapter, so a Present index of 3 is written as the number
      // 3 and a Present null as JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.newIndex)
    }
  }
}
