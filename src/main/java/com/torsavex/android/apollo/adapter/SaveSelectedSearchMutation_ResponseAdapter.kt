/*
 * Converts the saveSelectedSearch mutation response between JSON and
 * SaveSelectedSearchMutation.Data, which carries one nullable string stored under the key
 * saveSelectedSearch.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.torsavex.android.apollo.SaveSelectedSearchMutation

public object SaveSelectedSearchMutation_ResponseAdapter {
  public object Data : Adapter<SaveSelectedSearchMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("saveSelectedSearch")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSelectedSearchMutation.Data {
      var saveSelectedSearch: String? = null
      while (true) {
        // selectName yields 0 only for saveSelectedSearch, and any other result ends the loop. If
        // that key never matches, the local stays null and Data is built with a null
        // saveSelectedSearch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> saveSelectedSearch = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveSelectedSearchMutation.Data(
        saveSelectedSearch = saveSelectedSearch
      )
    }

    /**
     * The key is written even when the value is null, so the output always holds
     * saveSelectedSearch, either as a string or as JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SaveSelectedSearchMutation.Data) {
      writer.name("saveSelectedSearch")
      StringAdapter.nullable().toJson(writer, customScalarAdapters,
          value.saveSelectedSearch)
    }
  }
}
