/*
 * Converts the NumberEntryProperties fragment between JSON and its model. fromJson collects
 * __typename and numericValue, rewinds the reader, then lets the EntryCommonProperties adapter
 * read the same object, so one JSON object fills both the flat fields and the nested
 * entryCommonProperties model. toJson writes the two fields and then the common properties into
 * the object the caller has opened.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object NumberEntryPropertiesImpl_ResponseAdapter {

  object NumberEntryProperties : Adapter<com.torsavex.android.apollo.fragment.NumberEntryProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "numericValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.NumberEntryProperties {
      var __typename: String? = null
      var numericValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, and if the key is absent, numericValue
          // simply stays null without an error.
          1 -> numericValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.rewind() precedes handing the reader to the EntryCommonProperties adapter, which reads
      // the rest of this object.
      reader.rewind()
      val entryCommonProperties = EntryCommonPropertiesImpl_ResponseAdapter.EntryCommonProperties.fromJson(reader, customScalarAdapters)
      // Only __typename is enforced here; missingField throws with its name if the loop never set
      // it, even though entryCommonProperties has already been read.
      return com.torsavex.android.apollo.fragment.NumberEntryProperties(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          numericValue = numericValue,
          entryCommonProperties = entryCommonProperties
      )
    }

    /**
     * numericValue is written even when null, and the common properties are written without a key
     * of their own, so they sit beside __typename rather than under a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.NumberEntryProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("numericValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.numericValue)
      EntryCommonPropertiesImpl_ResponseAdapter.EntryCommonProperties.toJson(writer, customScalarAdapters, value.entryCommonProperties)
    }
  }
}
