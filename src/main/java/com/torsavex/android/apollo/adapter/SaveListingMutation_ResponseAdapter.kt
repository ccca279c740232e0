/*
 * Reads and writes the saveListing mutation result, a single nullable string under the saveListing
 * key, as SaveListingMutation.Data.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.torsavex.android.apollo.SaveListingMutation
import com.apollographql.apollo3.api.json.JsonWriter

object SaveListingMutation_ResponseAdapter {
  // region: Data adapter
  object Data: Adapter<SaveListingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveListingMutation.Data {
      var saveListing: String? = null
      // The loop stops through the else branch once selectName finds no further listed name.
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> saveListing = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing key and a JSON null both give saveListing = null here, because no field is
      // required.
      return SaveListingMutation.Data(
        saveListing = saveListing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveListingMutation.Data) {
      writer.name("saveListing")
      // The key is written on every call, so a null value comes out as "saveListing": null rather
      // than being left out.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.saveListing)
    }
  }
  // endregion
}
