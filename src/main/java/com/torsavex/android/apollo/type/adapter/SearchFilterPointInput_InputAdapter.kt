/*
 * Writes the optional coordinates and srid of a SearchFilterPointInput as name/value pairs into an
 * object the caller has already opened. SelectedSearchFilterInput_InputAdapter reaches this
 * adapter through obj() for its point field. Reading the type back from JSON is not supported and
 * throws.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.SearchFilterPointInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present


object SearchFilterPointInput_InputAdapter : Adapter<SearchFilterPointInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFilterPointInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFilterPointInput,
  ) {
    // Both fields are optional. A point with neither coordinates nor srid as a Optional.Present
    // contributes no keys at all.
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      // obj() nests a further object under coordinates, filled by CoordinatesInput_InputAdapter.
      // Present(null) writes "coordinates": null, and Absent leaves the key out.
      CoordinatesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
    }
    if (value.srid is Optional.Present) {
      writer.name("srid")
      // NullableIntAdapter lets a Present(null) srid go out as JSON null rather than being
      // skipped.
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.srid)
    }
  }
}
