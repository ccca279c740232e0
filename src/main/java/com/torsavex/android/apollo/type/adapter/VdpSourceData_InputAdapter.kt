/*
 * Writes the fields of a VdpSourceData input object to JSON. The adapter works in one direction
 * only: fromJson always throws IllegalStateException.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.torsavex.android.apollo.type.VdpSourceData

object VdpSourceData_InputAdapter : Adapter<VdpSourceData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VdpSourceData = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VdpSourceData) {
    // An Absent attributionType leaves its key out entirely. A Present one writes the key, and
    // Present(null) writes a JSON null through the nullable adapter.
    if (value.attributionType is Optional.Present) {
      writer.name("attributionType")
      AttributionType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.attributionType)
    }
  }
}
