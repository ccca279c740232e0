/*
 * Converts DniInteractionProperties, three required strings, between Apollo JSON and its data
 * class: fromJson collects dniCorrelationData, fallbackNumber and listingId by name in any order
 * and then checks that each one is present, while toJson writes them in the order listed in
 * RESPONSE_NAMES.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DniInteractionPropertiesImpl_ResponseAdapter {
  object DniInteractionProperties : Adapter<com.torsavex.android.apollo.fragment.DniInteractionProperties> {
    @JvmField
    val RESPONSE_NAMES = listOf("dniCorrelationData", "fallbackNumber", "listingId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DniInteractionProperties {
      var dniCorrelationData: String? = null
      var fallbackNumber: String? = null
      var listingId: String? = null

      while (true) {
        // The index returned is the name's position in RESPONSE_NAMES, so reordering that list
        // without reordering these branches would store values in the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dniCorrelationData = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fallbackNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The arguments are checked in order: if fallbackNumber and listingId arrive but
      // dniCorrelationData does not, missingField is raised for "dniCorrelationData" first.
      return com.torsavex.android.apollo.fragment.DniInteractionProperties(
          dniCorrelationData = dniCorrelationData ?: missingField(reader, "dniCorrelationData"),
          fallbackNumber = fallbackNumber ?: missingField(reader, "fallbackNumber"),
          listingId = listingId ?: missingField(reader, "listingId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DniInteractionProperties,
    ) {
      writer.name("dniCorrelationData")
      StringAdapter.toJson(writer, customScalarAdapters, value.dniCorrelationData)
      writer.name("fallbackNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.fallbackNumber)
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    }
  }
}
