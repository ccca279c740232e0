/*
 * Converts the DealersInfoBasicProperties fragment between JSON and its data class. fromJson reads
 * __typename from the current object, rewinds the reader, and then lets the DealersInfoProperties
 * adapter read the same object for its own fields. toJson mirrors this: it writes __typename and
 * then has that adapter write its fields into the same object, with no extra nesting.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DealersInfoBasicPropertiesImpl_ResponseAdapter {
  object DealersInfoBasicProperties : Adapter<com.torsavex.android.apollo.fragment.DealersInfoBasicProperties> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealersInfoBasicProperties {
      var __typename: String? = null
      while (true) {
        // Only index 0 (__typename) is collected; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val dealersInfoProperties = DealersInfoPropertiesImpl_ResponseAdapter.DealersInfoProperties.fromJson(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.DealersInfoBasicProperties(
        __typename = __typename ?: missingField(reader, "__typename"),
        dealersInfoProperties = dealersInfoProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.DealersInfoBasicProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes first, so the nested fragment's fields land flat beside __typename,
      // which matches the rewound read in fromJson.
      DealersInfoPropertiesImpl_ResponseAdapter.DealersInfoProperties.toJson(writer, customScalarAdapters, value.dealersInfoProperties)
    }

    /**
     * The position in this list is the index that selectName returns, so "__typename" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")
  }
}
