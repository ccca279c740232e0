/*
 * Reads and writes the JSON for one range side: a nested defaultOption object plus the
 * formattedValue, limit and value scalars. The outer adapter matches keys by their position in
 * RESPONSE_NAMES, reads strings with StringAdapter and limit with IntAdapter, and passes
 * defaultOption to the DefaultOption adapter wrapped by obj(true). That adapter reads __typename,
 * rewinds the buffered object and lets the filter option fragment adapter read it a second time.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RangeSidePropertiesImpl_ResponseAdapter {
  object RangeSideProperties : Adapter<com.torsavex.android.apollo.fragment.RangeSideProperties> {
    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson; changing the order of
     * one without the other mixes up the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("defaultOption", "formattedValue", "limit",
        "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.RangeSideProperties {
      var defaultOption: com.torsavex.android.apollo.fragment.RangeSideProperties.DefaultOption? = null
      var formattedValue: String? = null
      // limit is held as Int? so that an absent key can be told apart from a real 0.
      var limit: Int? = null
      var `value`: String? = null
      // The loop stops at the first selectName result outside 0..3, and a repeated key overwrites
      // its earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> defaultOption = DefaultOption.obj(true).fromJson(reader, customScalarAdapters)
          1 -> formattedValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required; for example, JSON lacking limit leaves limit null, and
      // missingField fails with that name.
      return com.torsavex.android.apollo.fragment.RangeSideProperties(
        defaultOption = defaultOption ?: missingField(reader, "defaultOption"),
        formattedValue = formattedValue ?: missingField(reader, "formattedValue"),
        limit = limit ?: missingField(reader, "limit"),
        value = `value` ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.RangeSideProperties
    ) {
      // obj(true) supplies the braces for defaultOption, while each scalar is written directly
      // after its name.
      writer.name("defaultOption")
      DefaultOption.obj(true).toJson(writer, customScalarAdapters, value.defaultOption)
      writer.name("formattedValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedValue)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  object DefaultOption : Adapter<com.torsavex.android.apollo.fragment.RangeSideProperties.DefaultOption> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.RangeSideProperties.DefaultOption {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the object's start so FilterOptionPropertiesImpl_ResponseAdapter reads every
      // key; this relies on the buffering set up by obj(true) in the caller.
      reader.rewind()
      val filterOptionProperties =
          FilterOptionPropertiesImpl_ResponseAdapter.FilterOptionProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.RangeSideProperties.DefaultOption(
        __typename = __typename ?: missingField(reader, "__typename"),
        filterOptionProperties = filterOptionProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.RangeSideProperties.DefaultOption
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Filter option fields land in the same object right after __typename.
      FilterOptionPropertiesImpl_ResponseAdapter.FilterOptionProperties.toJson(writer,
          customScalarAdapters, value.filterOptionProperties)
    }
  }
}
