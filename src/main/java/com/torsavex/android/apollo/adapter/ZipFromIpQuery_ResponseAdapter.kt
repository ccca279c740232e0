/*
 * Converts the JSON response of ZipFromIpQuery to and from its Kotlin classes, with one adapter
 * object per level. Data reads the top-level zipCodeFromIp field and hands the nested object to
 * ZipCodeFromIp, which reads zipCode. Both fields are nullable, so an absent or null value becomes
 * null instead of an error.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.ZipFromIpQuery

object ZipFromIpQuery_ResponseAdapter {


  object Data: Adapter<ZipFromIpQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipFromIpQuery.Data {
      var zipCodeFromIp : ZipFromIpQuery.ZipCodeFromIp? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps ZipCodeFromIp so the nested JSON object is opened and closed around it,
          // and nullable() passes a JSON null through as null.
          0 -> zipCodeFromIp = ZipCodeFromIp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return  ZipFromIpQuery.Data(
        zipCodeFromIp = zipCodeFromIp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipFromIpQuery.Data) {
      writer.name("zipCodeFromIp")
      ZipCodeFromIp.obj().nullable().toJson(writer, customScalarAdapters, value.zipCodeFromIp)
    }

    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("zipCodeFromIp")
  }

  object ZipCodeFromIp: Adapter<ZipFromIpQuery.ZipCodeFromIp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZipFromIpQuery.ZipCodeFromIp {
      var zipCode : String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return  ZipFromIpQuery.ZipCodeFromIp(
        zipCode = zipCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZipFromIpQuery.ZipCodeFromIp) {
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("zipCode")
  }
}
