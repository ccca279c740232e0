/*
 * Maps the stack layout fragment between JSON and SharedStackProperties. fromJson fills six locals
 * from whichever known names appear, in any order, then rejects the result if alignItems or
 * direction is absent. Enum fields go through their own type adapters, and the optional ones are
 * wrapped with nullable() so a JSON null is accepted. toJson writes all six names in a fixed order
 * into an object the caller has opened.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.torsavex.android.apollo.type.AlignItems
import com.torsavex.android.apollo.type.GapSize
import com.torsavex.android.apollo.type.JustifyContent
import com.torsavex.android.apollo.type.StackDirection
import com.torsavex.android.apollo.type.adapter.AlignItems_ResponseAdapter
import com.torsavex.android.apollo.type.adapter.GapSize_ResponseAdapter
import com.torsavex.android.apollo.type.adapter.JustifyContent_ResponseAdapter
import com.torsavex.android.apollo.type.adapter.StackDirection_ResponseAdapter

object SharedStackPropertiesImpl_ResponseAdapter {

  object SharedStackProperties : Adapter<com.torsavex.android.apollo.fragment.SharedStackProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SharedStackProperties {
      var _alignItems: AlignItems? = null
      var _customGap: Int? = null
      var _direction: StackDirection? = null
      var _gap: GapSize? = null
      var _justifyContent: JustifyContent? = null
      var _wrap: Boolean? = null
      loop@ while (true) {
        // Indices follow RESPONSE_NAMES, so the name wrap yields 5; a field that appears twice
        // keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alignItems = AlignItems_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _customGap = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _direction = StackDirection_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // With nullable(), {"gap": null} leaves _gap null, just as an absent gap does.
          3 -> _gap = GapSize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _justifyContent = JustifyContent_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _wrap = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only the two required fields are checked, and missingField does not return. For input such
      // as {"alignItems": ...} that lacks direction, it reports direction and no object is built.
      if (_alignItems == null) {
        missingField(reader, "alignItems")
      }
      if (_direction == null) {
        missingField(reader, "direction")
      }
      return com.torsavex.android.apollo.fragment.SharedStackProperties(
        alignItems = _alignItems,
        customGap = _customGap,
        direction = _direction,
        gap = _gap,
        justifyContent = _justifyContent,
        wrap = _wrap
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SharedStackProperties) {
      // Every field is written, nulls included, so the output always carries all six names.
      writer.name("alignItems")
      AlignItems_ResponseAdapter.toJson(writer, customScalarAdapters, value.alignItems)
      writer.name("customGap")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.customGap)
      writer.name("direction")
      StackDirection_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
      writer.name("gap")
      GapSize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gap)
      writer.name("justifyContent")
      JustifyContent_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.justifyContent)
      writer.name("wrap")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wrap)
    }

    /**
     * Reordering this list changes the indices that the when branches in fromJson expect.
     */
    val RESPONSE_NAMES: List<String> = listOf("alignItems", "customGap", "direction", "gap", "justifyContent", "wrap")
  }
}
