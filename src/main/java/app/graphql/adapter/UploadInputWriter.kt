/*
 * Writes the variables of UploadUserVehicleImageMutation: fileKey always, and fileData and
 * userVehicleId only when they are Present.
 */
package app.graphql.adapter

import app.graphql.operations.UploadUserVehicleImageMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.UploadAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object UploadInputWriter {
  fun write(
    writer: JsonWriter,
    value: UploadUserVehicleImageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // An Absent optional is skipped so its key is not sent; a Present null still writes the key
    // with JSON null.
    if (value.fileData is Optional.Present) {
      writer.name("fileData")
      UploadAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.fileData)
    }

    // fileKey is a plain non-optional String, so it is written unconditionally.
    writer.name("fileKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileKey)

    if (value.userVehicleId is Optional.Present) {
      writer.name("userVehicleId")
      // NullableAnyAdapter writes whatever value userVehicleId holds, without a specific scalar
      // type.
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.userVehicleId)
    }
  }
}
