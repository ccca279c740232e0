/*
 * Serializes the variables of UploadUserVehicleImageMutation as JSON name/value pairs; reading
 * them back is unsupported, and fromJson always throws IllegalStateException.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.torsavex.android.apollo.UploadUserVehicleImageMutation

object UploadUserVehicleImageMutation_VariablesAdapter : Adapter<UploadUserVehicleImageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserVehicleImageMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserVehicleImageMutation) {
    // With Optional.Absent, fileData is left out entirely, while Optional.Present(null) writes the
    // key with a JSON null, so callers can choose between not sending the value and sending null.
    if (value.fileData is Optional.Present) {
      writer.name("fileData")
      UploadAdapter.nullable().present().toJson(writer, customScalarAdapters, value.fileData)
    }
    // fileKey is not Optional, so it is written on every call.
    writer.name("fileKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileKey)
    // The same rule as for fileData applies: userVehicleId appears only when Present.
    if (value.userVehicleId is Optional.Present) {
      writer.name("userVehicleId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userVehicleId)
    }
  }
}
