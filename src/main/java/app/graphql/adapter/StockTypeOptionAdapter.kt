/*
 * Converts RefinementsQuery.StockType to and from a JSON object with two required string fields,
 * name and value. fromJson collects the keys in any order and then requires each one, and toJson
 * writes name, then value.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StockTypeOptionAdapter : Adapter<RefinementsQuery.StockType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.StockType {
    var _name: String? = null
    var _value: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Missing keys throw through missingField in the order name, then value, so an empty object {}
    // reports name.
    val name: String = _name ?: missingField(reader, "name")
    val value: String = _value ?: missingField(reader, "value")
    return RefinementsQuery.StockType(
      name = name,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefinementsQuery.StockType
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Index 0 is name and index 1 is value, matching the branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "value"
  )
}
