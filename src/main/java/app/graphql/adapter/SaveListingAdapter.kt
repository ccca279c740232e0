/*
 * Converts the data object of SaveListingMutation, which holds a single nullable string named
 * saveListing, to and from JSON. An absent key and a JSON null both read as null. toJson always
 * writes the name, with either the string or null.
 */
package app.graphql.adapter

import app.graphql.operations.SaveListingMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object SaveListingAdapter : Adapter<SaveListingMutation.Data> {
  val RESPONSE_NAMES = listOf("saveListing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveListingMutation.Data {
    var saveListing: String? = null

    // Any index other than 0 ends the loop, leaving saveListing null if the name never arrived.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> saveListing = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SaveListingMutation.Data(
      saveListing = saveListing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveListingMutation.Data
  ) {
    writer.name("saveListing")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.saveListing)
  }
}
