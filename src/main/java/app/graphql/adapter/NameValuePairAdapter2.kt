/*
 * Converts RefinementsQuery.Make to and from JSON as a pair of required strings, name and value,
 * in the same way as the other name/value adapters but bound to a different model type. fromJson
 * loops until selectName finds no more listed keys, then checks and builds; toJson writes both
 * keys without opening an object.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameValuePairAdapter2 : Adapter<RefinementsQuery.Make> {
  private val RESPONSE_NAMES = listOf("name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.Make {
    var __name: String? = null
    var __value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With both keys absent only name is reported, because missingField throws at the first failed
    // check.
    if (__name == null) {
      missingField(reader, "name")
    }
    if (__value == null) {
      missingField(reader, "value")
    }
    return RefinementsQuery.Make(
      name = __name,
      `value` = __value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefinementsQuery.Make
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
