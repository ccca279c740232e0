/*
 * Reads and writes the native ad unit module fragment by making two passes over one JSON object.
 * The first pass takes __typename; then, after rewinding, the whole object goes to the ad-module
 * fragment adapter. The rewind relies on the reader being able to return to the object's start, as
 * a buffered obj(true) wrapper provides. Writing follows the same split.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object NativeAdUnitModulePropertiesImpl_ResponseAdapter {
  object NativeAdUnitModuleProperties :
      Adapter<com.torsavex.android.apollo.fragment.NativeAdUnitModuleProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.NativeAdUnitModuleProperties {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // The fragment adapter reads the object from its start, so it finds its fields wherever
      // __typename appeared.
      val adModuleProperties =
          AdModulePropertiesImpl_ResponseAdapter.AdModuleProperties.fromJson(reader,
          customScalarAdapters)
      // A missing __typename throws through missingField after the fragment has already been
      // parsed.
      return com.torsavex.android.apollo.fragment.NativeAdUnitModuleProperties(
        __typename = __typename ?: missingField(reader, "__typename"),
        adModuleProperties = adModuleProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.NativeAdUnitModuleProperties
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object right after __typename, without opening
      // a nested one.
      AdModulePropertiesImpl_ResponseAdapter.AdModuleProperties.toJson(writer, customScalarAdapters,
          value.adModuleProperties)
    }
  }
}
