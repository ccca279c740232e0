/*
 * Converts the JSON response of UnsaveSearchMutation to and from its Data class, which holds one
 * nullable Boolean under the key unsaveSearch; Data.fromJson scans the object by key and toJson
 * writes that same key back.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torsavex.android.apollo.UnsaveSearchMutation

object UnsaveSearchMutation_ResponseAdapter {

  /**
   * @see [com.torsavex.android.apollo.UnsaveSearchMutation.Data]
   */
  object Data : Adapter<UnsaveSearchMutation.Data> {
    /**
     * selectName returns an index into this list, so branch 0 in fromJson means unsaveSearch.
     */
    val RESPONSE_NAMES = listOf<String>(
      "unsaveSearch"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnsaveSearchMutation.Data {
      var _unsaveSearch: Boolean? = null
      // For {"unsaveSearch": true} the first pass matches 0 and reads true, and the next pass
      // breaks; for {} the value stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unsaveSearch = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnsaveSearchMutation.Data(
        unsaveSearch = _unsaveSearch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnsaveSearchMutation.Data) {
      writer.name("unsaveSearch")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unsaveSearch)
    }
  }
}
