/*
 * Reads and writes the DescriptionListProperties fragment as JSON. The outer adapter handles a
 * single field, an array of objects, and passes each element to the DescriptionListPropertiesItem
 * adapter through obj().list(). The item adapter reads a label string and a list of strings. Both
 * fromJson loops collect fields by their index in RESPONSE_NAMES, and then every field is
 * required, so no field in the result is null.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DescriptionListPropertiesImpl_ResponseAdapter {
  object DescriptionListProperties : Adapter<com.torsavex.android.apollo.fragment.DescriptionListProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DescriptionListProperties {
      // Null here only means the field has not been seen yet.
      var descriptionListPropertiesItems: List<com.torsavex.android.apollo.fragment.DescriptionListProperties.DescriptionListPropertiesItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads one object per element and list() reads the array. An empty array yields
          // an empty list, which is not treated as missing.
          0 -> descriptionListPropertiesItems = DescriptionListPropertiesItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"descriptionListPropertiesItems": []} gives an empty list, while leaving the
      // key out makes missingField fail the read.
      return com.torsavex.android.apollo.fragment.DescriptionListProperties(
        descriptionListPropertiesItems = descriptionListPropertiesItems ?: missingField(reader, "descriptionListPropertiesItems")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DescriptionListProperties) {
      writer.name("descriptionListPropertiesItems")
      // Uses the same obj().list() wrapping as fromJson, so the output can be read back by this
      // adapter.
      DescriptionListPropertiesItem.obj().list().toJson(writer, customScalarAdapters, value.descriptionListPropertiesItems)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>("descriptionListPropertiesItems")
  }

  object DescriptionListPropertiesItem : Adapter<com.torsavex.android.apollo.fragment.DescriptionListProperties.DescriptionListPropertiesItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DescriptionListProperties.DescriptionListPropertiesItem {
      var label: String? = null
      var value: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // For example, {"label":"Hours","value":["9-5","Sat"]} gives label "Hours" and a value
          // list with two strings.
          1 -> value = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both label and value must have appeared, or the read fails.
      return com.torsavex.android.apollo.fragment.DescriptionListProperties.DescriptionListPropertiesItem(
        label = label ?: missingField(reader, "label"),
        value = value ?: missingField(reader, "value")
      )
    }

    /**
     * The parameter is named value, so value.value below is the item's list of strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DescriptionListProperties.DescriptionListPropertiesItem) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Index 0 is label and index 1 is value, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("label", "value")
  }
}
