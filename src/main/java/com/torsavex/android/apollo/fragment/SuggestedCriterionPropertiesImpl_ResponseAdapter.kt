/*
 * Maps a suggested criterion between JSON and SuggestedCriterionProperties, and requires all three
 * fields.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuggestedCriterionPropertiesImpl_ResponseAdapter {

  object SuggestedCriterionProperties : Adapter<com.torsavex.android.apollo.fragment.SuggestedCriterionProperties> {
    /**
     * Each name's index in this list is what selectName returns and what the when branches in
     * fromJson match, so changing the order of one needs the same change in the other.
     */
    val fieldNames: List<String> = listOf(
      "listingSearchFilterInputKey",
      "suggestionText",
      "enabled"
    )

    /**
     * Values are collected in any key order, and the elvis checks only catch null. So enabled =
     * false passes, while an object without enabled, such as one holding just the key and the
     * text, throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.SuggestedCriterionProperties {
      var listingSearchFilterInputKey: String? = null
      var suggestionText: String? = null
      var enabled: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> listingSearchFilterInputKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> suggestionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.torsavex.android.apollo.fragment.SuggestedCriterionProperties(
        listingSearchFilterInputKey = listingSearchFilterInputKey ?: missingField(reader, "listingSearchFilterInputKey"),
        suggestionText = suggestionText ?: missingField(reader, "suggestionText"),
        enabled = enabled ?: missingField(reader, "enabled")
      )
    }

    /**
     * Writes the three pairs in fieldNames order into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.SuggestedCriterionProperties) {
      writer.name("listingSearchFilterInputKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingSearchFilterInputKey)

      writer.name("suggestionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.suggestionText)

      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
