/*
 * Reads a JSON object carrying count, name and value into a RefinementsQuery.ExteriorFeature and
 * writes one back out. The reader must already be inside the object. fromJson gathers the fields
 * in whatever order they appear, throws through missingField for any absent one, and builds the
 * result positionally. toJson emits the three pairs without opening or closing the object.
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

object ExteriorFeatureAdapter : Adapter<RefinementsQuery.ExteriorFeature> {
  /**
   * The when branches below test positions in this list, so reordering it would swap fields.
   */
  val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.ExteriorFeature {
    var count: Int? = null
    var name: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each missingField call throws, which is what lets the nullable locals be passed as non-null
    // constructor arguments below.
    if (count == null) {
      missingField(reader, "count")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (value == null) {
      missingField(reader, "value")
    }
    // The arguments are positional, so they rely on the constructor declaring count, name and
    // value in that order.
    return RefinementsQuery.ExteriorFeature(
      count,
      name,
      value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefinementsQuery.ExteriorFeature,
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
