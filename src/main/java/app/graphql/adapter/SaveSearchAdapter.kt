/*
 * Converts the data object of SaveSearchMutation, a single nullable string named saveSearch, to
 * and from JSON. fromJson yields null both when the name is missing and when its value is JSON
 * null. toJson always writes the name.
 */
package app.graphql.adapter

import app.graphql.operations.SaveSearchMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object SaveSearchAdapter : Adapter<SaveSearchMutation.Data> {
  val RESPONSE_NAMES = listOf("saveSearch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveSearchMutation.Data {
    var saveSearch: String? = null

    // Only index 0 is known, so the first other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> saveSearch = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SaveSearchMutation.Data(
      saveSearch = saveSearch
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveSearchMutation.Data
  ) {
    writer.name("saveSearch")
    // A null saveSearch is written as JSON null, not left out.
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.saveSearch)
  }
}
