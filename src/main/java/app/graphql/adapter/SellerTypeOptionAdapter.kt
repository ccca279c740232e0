/*
 * Converts RefinementsQuery.SellerType to and from a JSON object holding an integer count and the
 * strings name and value. fromJson fills one nullable slot per key as selectName matches it
 * against RESPONSE_NAMES, then demands all three. toJson writes count, name and value in that
 * order.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SellerTypeOptionAdapter : Adapter<RefinementsQuery.SellerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.SellerType {
    var _count: Int? = null
    var _name: String? = null
    var _value: String? = null
    // Keys may come in any order; for example {"count": 3, "name": "A", "value": "a"} gives
    // SellerType(count = 3, name = "A", value = "a").
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // count is parsed with IntAdapter, so its JSON value must be readable as an Int.
        0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required. Each null slot makes missingField throw, checked in the order
    // count, name, value, so when both count and name are absent the error names count.
    val count: Int = _count ?: missingField(reader, "count")
    val name: String = _name ?: missingField(reader, "name")
    val value: String = _value ?: missingField(reader, "value")
    return RefinementsQuery.SellerType(
      count = count,
      name = name,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefinementsQuery.SellerType
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Positions 0, 1 and 2 here are the branch numbers in fromJson, so the list and the when must
   * change together.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "count",
    "name",
    "value"
  )
}
