/*
 * Serializes a SelectedSearchFilterInput into the name/value pairs of an object the caller has
 * opened. fromJson throws because the type is only ever written. filter is the one key that is
 * always written, and the others appear only when present, with keys in alphabetical order. point
 * can hold an object that in turn holds coordinates as an object, so one call can write two levels
 * of nested braces.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.SelectedSearchFilterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present


object SelectedSearchFilterInput_InputAdapter : Adapter<SelectedSearchFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedSearchFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelectedSearchFilterInput,
  ) {
    // Optional fields here are emitted only when they are a Optional.Present. Otherwise their key is
    // omitted.
    if (value.enabled is Optional.Present) {
      writer.name("enabled")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.enabled)
    }
    // filter has no Optional wrapper and is written on every call. It sits between enabled and
    // point so the alphabetical order holds. For example, filter "f" with radiusMiles Present(25)
    // and all else Absent yields only "filter": "f" and "radiusMiles": 25.
    writer.name("filter")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.filter)
    if (value.point is Optional.Present) {
      writer.name("point")
      // Present(null) writes "point": null. Present(p) hands p to
      // SearchFilterPointInput_InputAdapter inside new braces, and if both of p's fields are
      // Absent, the result is an empty object {}.
      SearchFilterPointInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.point)
    }
    if (value.radiusMiles is Optional.Present) {
      writer.name("radiusMiles")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.radiusMiles)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.value)
    }
    if (value.values is Optional.Present) {
      writer.name("values")
      // values sends its elements through StringAdapter, the same adapter that writes filter, while the
      // single value goes through NullableStringAdapter. The two fields therefore take different element types.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.values)
    }
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.zipCode)
    }
  }
}
