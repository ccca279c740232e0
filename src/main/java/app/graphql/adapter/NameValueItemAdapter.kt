/*
 * Converts RefinementsQuery.Make2 between JSON and its model, with name and value both required
 * strings; fromJson collects the two keys in any order and toJson writes name then value into an
 * object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Name/value pair for RefinementsQuery.Make2.
 */
object NameValueItemAdapter : Adapter<RefinementsQuery.Make2> {
  /**
   * Position 0 feeds name and position 1 feeds value in fromJson's when.
   */
  private val RESPONSE_NAMES = listOf("name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.Make2 {
    var __name: String? = null
    var __value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so for {"value":"v"} parsing stops with an error naming name and no
    // Make2 is built.
    if (__name == null) {
      missingField(reader, "name")
    }
    if (__value == null) {
      missingField(reader, "value")
    }
    return RefinementsQuery.Make2(
      name = __name,
      `value` = __value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefinementsQuery.Make2
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
