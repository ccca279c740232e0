/*
 * Writes the DeleteUserVehiclePhotosMutation variables as JSON, sending each one only when it is
 * Optional.Present.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.DeleteUserVehiclePhotosMutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object DeleteUserVehiclePhotosMutation_VariablesAdapter: Adapter<DeleteUserVehiclePhotosMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserVehiclePhotosMutation {
    // These variables are only ever written, so reading them throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserVehiclePhotosMutation) {
    // An absent value is left out entirely, which differs from a present null.
    // Optional.Present(listOf("a", null)) writes "photoIds": ["a", null], Optional.Present(null)
    // writes "photoIds": null, and Optional.Absent writes nothing.
    if(value.photoIds is Optional.Present) {
      writer.name("photoIds")
      // present() unwraps the Optional; reading inside out, the chain allows null strings, inside
      // a list, which may itself be null.
      StringAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.photoIds)
    }
    if(value.userVehicleId is Optional.Present) {
      writer.name("userVehicleId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userVehicleId)
    }
  }
}
