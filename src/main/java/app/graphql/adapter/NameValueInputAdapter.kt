/*
 * Maps the StockTypeMake entries of RefinementsQuery to and from JSON objects with the keys name
 * and value. fromJson gathers both strings regardless of key order and requires each, and toJson
 * emits them as name, then value.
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
 * Same shape as StockTypeOptionAdapter but builds StockTypeMake; name and value are both required
 * strings.
 */
object NameValueInputAdapter : Adapter<RefinementsQuery.StockTypeMake> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.StockTypeMake {
    var _name: String? = null
    var _value: String? = null
    // Each selectName result is the key's index in RESPONSE_NAMES; the loop ends on any result
    // other than 0 or 1.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws rather than returning, so a response such as {"name": "A"} fails here on
    // value and no partial StockTypeMake is built.
    val name: String = _name ?: missingField(reader, "name")
    val value: String = _value ?: missingField(reader, "value")
    return RefinementsQuery.StockTypeMake(
      name = name,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefinementsQuery.StockTypeMake
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "value"
  )
}
