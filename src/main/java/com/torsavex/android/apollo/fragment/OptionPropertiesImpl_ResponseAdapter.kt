/*
 * Converts the OptionProperties fragment between Apollo JSON streams and its Kotlin data classes.
 * The outer adapter reads or writes the options list by handing each element to the nested Option
 * adapter, wrapped so that each element is an object, the list is an array and the whole value may
 * be null. Reading matches keys against RESPONSE_NAMES and fills local variables until the key
 * loop ends. Writing emits the same keys in the same order. The adapter objects share their names
 * with the data classes, so the data types are written with their full package path.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionPropertiesImpl_ResponseAdapter {
  object Option : Adapter<com.torsavex.android.apollo.fragment.OptionProperties.Option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.OptionProperties.Option {
      // Every field starts as null so the code can tell which keys were seen. The non-null ones
      // are checked with !! after the loop.
      var _default: Boolean? = null
      var _enabled: Boolean? = null
      var hexCode: String? = null
      var _name: String? = null
      var _selected: Boolean? = null
      var summary: String? = null
      var _value: String? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order. For example, the key "hexCode" gives 2 and is
        // read as a nullable string. Any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _default = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hexCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If default, enabled, name, selected or value never appeared, its !! throws
      // NullPointerException. hexCode and summary may stay null.
      return com.torsavex.android.apollo.fragment.OptionProperties.Option(
        default = _default!!,
        enabled = _enabled!!,
        hexCode = hexCode,
        name = _name!!,
        selected = _selected!!,
        summary = summary,
        `value` = _value!!
      )
    }

    /**
     * Writes only the fields. The begin and end of the surrounding JSON object come from the
     * caller, as with the obj() wrapper used for options below.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.OptionProperties.Option
    ) {
      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("hexCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("selected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
      writer.name("summary")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }

    /**
     * The order of this list must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("default", "enabled", "hexCode", "name",
        "selected", "summary", "value")
  }

  object OptionProperties : Adapter<com.torsavex.android.apollo.fragment.OptionProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.OptionProperties {
      var options: List<com.torsavex.android.apollo.fragment.OptionProperties.Option>? = null
      var groupName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads null or an array whose elements are each decoded as objects by the Option
          // adapter above. An absent key leaves options null.
          0 -> options =
              Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> groupName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.OptionProperties(
        options = options,
        groupName = groupName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.OptionProperties
    ) {
      writer.name("options")
      // Mirrors the reader by writing null or an array of option objects.
      Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("groupName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupName)
    }

    /**
     * Index 0 is options and index 1 is groupName, matching the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("options", "groupName")
  }
}
