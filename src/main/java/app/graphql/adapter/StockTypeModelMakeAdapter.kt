/*
 * Converts RefinementsQuery.Make1 to and from JSON. fromJson takes the name and value keys in any
 * order into holders and then checks them, and toJson writes name then value without opening an
 * object of its own, so the caller must have begun one.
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
 * Name/value pair for RefinementsQuery.Make1; both strings are required.
 */
object StockTypeModelMakeAdapter : Adapter<RefinementsQuery.Make1> {
  private val RESPONSE_NAMES = listOf("name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.Make1 {
    var __name: String? = null
    var __value: String? = null
    // The loop exits when selectName returns a number outside 0 and 1, which happens once no
    // further listed key remains.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so value is checked only when name was found.
    if (__name == null) {
      missingField(reader, "name")
    }
    if (__value == null) {
      missingField(reader, "value")
    }
    return RefinementsQuery.Make1(
      name = __name,
      `value` = __value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefinementsQuery.Make1
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
