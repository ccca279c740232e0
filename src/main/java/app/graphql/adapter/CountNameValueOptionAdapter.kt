/*
 * Converts one JSON object with count, name and value fields into a RefinementsQuery.FuelType and
 * back. fromJson expects the reader to be inside the object already, collects the three fields in
 * any order, and then fails on any field that never arrived. toJson writes the three name/value
 * pairs and leaves opening and closing the object to whatever wraps it.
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

/**
 * This has the same shape as ExteriorFeatureAdapter but builds FuelType; count, name and value are
 * all required.
 */
object CountNameValueOptionAdapter : Adapter<RefinementsQuery.FuelType> {
  /**
   * Order matters because selectName answers with an index into this list, and the when in
   * fromJson maps 0, 1 and 2 to count, name and value.
   */
  val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefinementsQuery.FuelType {
    var count: Int? = null
    var name: String? = null
    var value: String? = null
    // selectName skips unlisted keys, and once no listed key remains it yields -1, which ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so after these checks the compiler treats all three locals as non-null
    // when it builds the result.
    if (count == null) {
      missingField(reader, "count")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (value == null) {
      missingField(reader, "value")
    }
    return RefinementsQuery.FuelType(
      count = count,
      name = name,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefinementsQuery.FuelType,
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
