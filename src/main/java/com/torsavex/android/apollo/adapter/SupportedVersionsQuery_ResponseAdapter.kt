/*
 * Converts the SupportedVersionsQuery response between JSON and model objects. Data requires a
 * getOldestSupportedVersions object, whose two string fields, applicationVersion and
 * operatingSystemVersion, may each be null. Parsing follows the same selectName loop as the other
 * response adapters, and toJson writes every key in list order.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.torsavex.android.apollo.SupportedVersionsQuery
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SupportedVersionsQuery_ResponseAdapter {
  object Data : Adapter<SupportedVersionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getOldestSupportedVersions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedVersionsQuery.Data {
      var getOldestSupportedVersions: SupportedVersionsQuery.GetOldestSupportedVersions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses obj() without nullable(), so unlike the suggested-search adapters this one does
          // not turn a JSON null into a Kotlin null here.
          0 -> getOldestSupportedVersions = GetOldestSupportedVersions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response had no getOldestSupportedVersions
      // key, because the variable then keeps its initial null.
      return SupportedVersionsQuery.Data(
        getOldestSupportedVersions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupportedVersionsQuery.Data) {
      writer.name("getOldestSupportedVersions")
      GetOldestSupportedVersions.obj().toJson(writer, customScalarAdapters, value.getOldestSupportedVersions)
    }
  }

  object GetOldestSupportedVersions : Adapter<SupportedVersionsQuery.GetOldestSupportedVersions> {
    val RESPONSE_NAMES: List<String> = listOf("applicationVersion", "operatingSystemVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedVersionsQuery.GetOldestSupportedVersions {
      var applicationVersion: String? = null
      var operatingSystemVersion: String? = null
      while (true) {
        // Either key may be missing or null, and the matching property then stays null; for
        // example, {"applicationVersion": "v"} yields operatingSystemVersion = null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applicationVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> operatingSystemVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupportedVersionsQuery.GetOldestSupportedVersions(
        applicationVersion = applicationVersion,
        operatingSystemVersion = operatingSystemVersion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupportedVersionsQuery.GetOldestSupportedVersions) {
      // Null values are written as explicit JSON nulls and not left out.
      writer.name("applicationVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.applicationVersion)
      writer.name("operatingSystemVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.operatingSystemVersion)
    }
  }
}
