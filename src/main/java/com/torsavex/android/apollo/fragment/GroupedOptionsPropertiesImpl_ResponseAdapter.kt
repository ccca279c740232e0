/*
 * Converts GroupedOptionsProperties to and from JSON. Both fields are optional, so a missing or
 * null options or groupName key leaves the model field null without error. Each option object is
 * buffered and passed to Option. Option reads __typename, rewinds, and lets the
 * FilterOptionProperties fragment adapter parse the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GroupedOptionsPropertiesImpl_ResponseAdapter {
  object GroupedOptionsProperties : Adapter<com.torsavex.android.apollo.fragment.GroupedOptionsProperties> {
    /**
     * selectName returns 0 for options and 1 for groupName, matching the when branches below, so
     * the entries must stay in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "options",
      "groupName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.GroupedOptionsProperties {
      var _options: List<com.torsavex.android.apollo.fragment.GroupedOptionsProperties.Option>? = null
      var _groupName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() allows the whole array to be null, but the elements are not wrapped in
          // nullable(), so each element is read by Option as a non-null object.
          0 -> _options = Option.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _groupName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.GroupedOptionsProperties(
        options = _options,
        groupName = _groupName
      )
    }

    /**
     * Both keys are always written, with JSON null when a model field is null. A key absent from
     * the input therefore comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.GroupedOptionsProperties) {
      writer.name("options")
      Option.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)

      writer.name("groupName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupName)
    }
  }

  object Option : Adapter<com.torsavex.android.apollo.fragment.GroupedOptionsProperties.Option> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.GroupedOptionsProperties.Option {
      var _typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewinds past the consumed __typename scan so that the filter option adapter reads the
      // object from its start.
      reader.rewind()
      val filterOptionProperties = FilterOptionPropertiesImpl_ResponseAdapter.FilterOptionProperties.fromJson(reader, customScalarAdapters)
      // A missing __typename fails via missingField rather than leaving the field null.
      return com.torsavex.android.apollo.fragment.GroupedOptionsProperties.Option(
        __typename = _typename ?: missingField(reader, "__typename"),
        filterOptionProperties = filterOptionProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.GroupedOptionsProperties.Option) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Filter option fields are written into the same object as __typename, matching how fromJson
      // reads them from one object.
      FilterOptionPropertiesImpl_ResponseAdapter.FilterOptionProperties.toJson(writer, customScalarAdapters, value.filterOptionProperties)
    }
  }
}
