/*
 * Converts ListingSearchFilterOptionProperties to and from JSON for Apollo. fromJson reads each
 * field name and fills a local variable according to that name's index in RESPONSE_NAMES. When the
 * index falls outside 0–4, it builds the data class from those locals. toJson writes all five
 * fields back in the same order. Neither method opens or closes the JSON object, so the caller
 * must do that around each call.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter



object ListingSearchFilterOptionPropertiesImpl_ResponseAdapter {
  object ListingSearchFilterOptionProperties : Adapter<com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties> {
    /**
     * fromJson switches on each name's position in this list, so reordering the list without
     * changing the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "hexCode", "name", "selected", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties {
      var count: String? = null
      var hexCode: String? = null
      var name: String? = null
      var selected: Boolean? = null
      var value: String? = null
      // Fields missing from the JSON stay null, and a key that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hexCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> selected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties(
            count = count,
            hexCode = hexCode,
            name = name,
            selected = selected,
            value = value
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.ListingSearchFilterOptionProperties
    ) {
      // The nullable adapters write null values too, so the output always contains all five keys.
      writer.name("count")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("hexCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("selected")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
