/*
 * Reads and writes the saveSearch mutation result, one nullable string under the saveSearch key,
 * as SaveSearchMutation.Data.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.torsavex.android.apollo.SaveSearchMutation
import com.apollographql.apollo3.api.json.JsonWriter

object SaveSearchMutation_ResponseAdapter {
  // region: Data adapter
  object Data: Adapter<SaveSearchMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("saveSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSearchMutation.Data {
      var saveSearch: String? = null
      // Reading continues until selectName no longer returns index 0, and then the else branch
      // exits the loop.
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> saveSearch = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // saveSearch stays null whether the key was absent or held JSON null; neither case throws.
      return SaveSearchMutation.Data(
        saveSearch = saveSearch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSearchMutation.Data) {
      writer.name("saveSearch")
      // The key is always emitted, so a null saveSearch is serialized as an explicit JSON null.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.saveSearch)
    }
  }
  // endregion
}
