/*
 * Turns the variables of MoveUserVehiclePhotoMutation into JSON. Reading them back is not
 * supported, and fromJson throws. Each of the three variables is an Optional and is written or
 * left out on its own.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.MoveUserVehiclePhotoMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object MoveUserVehiclePhotoMutation_VariablesAdapter : Adapter<MoveUserVehiclePhotoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoveUserVehiclePhotoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoveUserVehiclePhotoMutation) {
    // Each variable is written only when it is a Optional.Present. Any other value writes neither name nor
    // value, so the key is left out entirely.
    if (value.userVehicleId is Optional.Present) {
      writer.name("userVehicleId")
      // present unwraps the Present value and nullable lets the inner value be null, so
      // Optional.Present(null) writes "userVehicleId": null.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userVehicleId)
    }
    if (value.photoId is Optional.Present) {
      writer.name("photoId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.photoId)
    }
    if (value.newIndex is Optional.Present) {
      writer.name("newIndex")
      // NullableIntAdapter already accepts null, so no nullable wrapper is added. A present 2
      // writes "newIndex": 2.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.newIndex)
    }
  }
}
