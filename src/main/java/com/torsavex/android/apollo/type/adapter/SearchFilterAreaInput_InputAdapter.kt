/*
 * Encodes SearchFilterAreaInput as a GraphQL input object made of an optional nested point and an
 * optional radius in kilometres; each key is written only when its Optional is Present, and
 * decoding is refused.
 */
package com.torsavex.android.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.type.SearchFilterAreaInput
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SearchFilterAreaInput_InputAdapter : Adapter<SearchFilterAreaInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterAreaInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFilterAreaInput,
  ) {

    // Checking Present first means an Absent point adds no key, while Present(null) writes an
    // explicit null.
    if (value.point is Optional.Present) {
      writer.name("point")
      // obj() nests the point's own fields inside a JSON object, nullable() permits a null point,
      // and present() unwraps the Optional.
      SearchFilterPointInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.point)
    }

    // The radius follows the same rule, for example Present(2.5) writes "radiusKm": 2.5.
    if (value.radiusKm is Optional.Present) {
      writer.name("radiusKm")
      DoubleAdapter.nullable().present().toJson(writer, customScalarAdapters, value.radiusKm)
    }

  }
}
