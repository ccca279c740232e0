/*
 * Reads and writes EntryCommonProperties as a flat JSON object of nine scalar fields. fromJson
 * stores each known name in a nullable local and builds the object only after the loop, so the
 * order of fields in the JSON does not matter. toJson writes the nine names back in a fixed order
 * into an object its caller has already opened.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType")
object EntryCommonPropertiesImpl_ResponseAdapter {
  object EntryCommonProperties : Adapter<com.torsavex.android.apollo.fragment.EntryCommonProperties> {
    /**
     * The position of a name here is its when index in fromJson. For example, "maxLength" is 4 and
     * goes to IntAdapter, so this list and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("error", "heading", "hint", "key", "maxLength",
        "minLength", "required", "visible", "readonly")

    /**
     * The loop stops once selectName gives an index outside 0..8. error, heading and hint are
     * optional and end up null whether absent or null. The other six must appear; the constructor
     * arguments are checked in order, so with several missing, the one reported by missingField is
     * the first of key through readonly.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.EntryCommonProperties {
      var error: String? = null
      var heading: String? = null
      var hint: String? = null
      var key: String? = null
      var maxLength: Int? = null
      var minLength: Int? = null
      var required: Boolean? = null
      var visible: Boolean? = null
      var readonly: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> maxLength = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> minLength = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> readonly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nullable locals only record whether a value was seen; the elvis checks turn them into
      // the non-null constructor arguments.
      return com.torsavex.android.apollo.fragment.EntryCommonProperties(
          error = error,
          heading = heading,
          hint = hint,
          key = key ?: missingField(reader, "key"),
          maxLength = maxLength ?: missingField(reader, "maxLength"),
          minLength = minLength ?: missingField(reader, "minLength"),
          required = required ?: missingField(reader, "required"),
          visible = visible ?: missingField(reader, "visible"),
          readonly = readonly ?: missingField(reader, "readonly")
      )}

    /**
     * Every field is written, nulls included, under the names fromJson reads, so the output parses
     * back into an equal EntryCommonProperties.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.EntryCommonProperties
    ) {
      writer.name("error")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.error)
      writer.name("heading")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.heading)
      writer.name("hint")
      NullableStringAdapter.toJson(writer,
          customScalarAdapters, value.hint)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.key)
      writer.name("maxLength")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.maxLength)
      writer.name("minLength")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.minLength)
      writer.name("required")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.required)
      writer.name("visible")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.visible)
      writer.name("readonly")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.readonly)
    }
  }
}
